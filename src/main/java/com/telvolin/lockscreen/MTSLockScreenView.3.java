package com.telvolin.lockscreen;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import com.prilevio.app.R;
import com.prilevio.app.util.UIFont;
import com.telvolin.lockscreen.component.LockScreenButton;
import com.telvolin.lockscreen.component.LockScreenDailyChart;
import com.telvolin.lockscreen.component.LockScreenImage;
import com.telvolin.lockscreen.component.LockScreenLabel;
import java.util.ArrayList;
import unnamed.StringDecoder;

public class MTSLockScreenView extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
	
	public LockScreenLabel	mMainTimeLab;
	public LockScreenLabel	mMainDateLab;
	public LockScreenLabel	mMainKospiTextLab;
	public LockScreenLabel	mMainKospiHyeunjaegaLab;
	public LockScreenImage   mMainKospiDaebiImg;
	public LockScreenLabel	mMainKospiDaebi;
	public LockScreenLabel	mMainKosdaqTextLab;
	public LockScreenLabel	mMainKosdaqHyeunjaegaLab;
	public LockScreenImage	mMainKosdaqDaebiImg;
	public LockScreenLabel	mMainKosdaqDaebi;
	public LockScreenLabel	mMainKospi200TextLab;
	public LockScreenLabel	mMainKospi200HyeunjaegaLab;
	public LockScreenImage	mMainKospi200DaebiImg;
	public LockScreenLabel	mMainKospi200Daebi;
	public LockScreenButton	mMainRefreshBtn;
	public LockScreenLabel	mMainGroupName;
	
	public LinearLayout		m_LayoutJongmokDetail;
	
	public MTSLockScreenGwansimManger	mGwanMngr;
	
	public ListView			m_GwansimListView;
	public GwansimListAdt	m_GwansimListAdt;
	public ArrayList<GwansimFieldInfo> m_GwansimList;

	public String mChogiGroupName;
	public int     m_Gubun = 0;
	public String  m_macheType;
	public String  m_JongmokCode;
	
	
	public LockScreenGlobalDataManager   mPCommon;

	/**
	 * @brief 관심종목 관련 멤버 변수
	 */
	public int			  m_startListIndex;
	public int			  m_endListIndex;
	
	//종목상세 화면
	public LockScreenLabel  m_JongMokNameSangse;
	public LockScreenLabel  m_JongMokCodeSangse;
	
	public LockScreenLabel  m_JongMokSangseHyeonjaega;     //현재가
	public LockScreenImage  m_JongMokSangseDaebiImg;       //등락이미지
	public LockScreenLabel  m_JongMokSangseDaebi;          //등락값
	public LockScreenLabel  m_JongMokSangseDeungRakRate;   //등락율
	public LockScreenLabel  m_JongMokSangseGeoraeryang;  //거래량
	public LockScreenLabel  m_JongMokSangseGogaTitle; 
	public LockScreenLabel  m_JongMokSangseGoga;   //고가
	public LockScreenLabel  m_JongMokSangseGeogaTitle;
	public LockScreenLabel  m_JongMokSangseGeoga; //저가 
	
	public LockScreenLabel  m_JongMokSangseMaedoHoga1; //매도1호가
	public LockScreenLabel  m_JongMokSangseMaedoHoga1Surayng; //매도1호가 수량
	public LockScreenLabel  m_JongMokSangseMaesuHoga1; //매수1호가
	public LockScreenLabel  m_JongMokSangseMaesuHoga1Surayng; //매수1호가 수량
	
	public LockScreenImage  m_ImgListIconSangse;      //종목상세 화면 아이콘(차트)
	public LockScreenDailyChart  m_LblListIlbong;
	
	//리스트 팝업.
	public MTSLockScreenListPopup		 m_ListPopup;
	
	private void initGwansim(){
		mGwanMngr = new MTSLockScreenGwansimManger();
		
		//그룹명
		mMainGroupName = (LockScreenLabel) findViewById(R.id.lockscreen_list_groupname);
		mMainGroupName.setTextColor(Color.argb(255, 255, 198, 108));
		mMainGroupName.setFont(UIFont.defaultFontWithSize(18.0f));
		mMainGroupName.setBold();
		mMainGroupName.setText(mChogiGroupName);
		
		//리프레쉬 버튼
		mMainRefreshBtn = (LockScreenButton) findViewById(R.id.lockscreen_list_refresh_btn);
		mMainRefreshBtn.setTag(StringDecoder.decodeWithKeyPair(567380708, 278937412,
				new byte[]{}, 151414217, false));
		setRefreshBtn(StringDecoder.decodeWithKeyPair(567380708, 278937412,
				new byte[]{}, 151414217, false));
		mMainRefreshBtn.setOnClickListener(this);
		
		//시작 관심종목
		m_startListIndex	= 0;
		m_endListIndex		= 0;
		
		//관심종목 리스트.
		m_GwansimListView = (ListView) findViewById(R.id.lockscreen_list_listview);
		m_GwansimListView.setBackgroundResource(R.color.translate);
		m_GwansimListView.setVerticalScrollBarEnabled(false);
		m_GwansimListView.setCacheColorHint(0);
		m_GwansimListView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
	
		//관심종목 데이타셋화.
		m_GwansimList = new ArrayList<GwansimFieldInfo>();
		m_GwansimListAdt = new GwansimListAdt(this, R.layout.m_lockscreen_gwansim_list, m_GwansimList);
		m_GwansimListView.setAdapter(m_GwansimListAdt);
		m_GwansimListView.setOnItemClickListener(this);
		
		//종목 상세
		initJongmokSangsaeLab();
		
		//초기데이터 세팅.
		setChogiData();
		
		m_macheType = StringDecoder.decodeWithKeyPairExtended(368468167, 1263651949, new byte[0], -1437610698, 231417820, false);
		m_JongmokCode = StringDecoder.decodeWithKeyPairExtended(368468167, 1263651949, new byte[0], -1437610698, 231417820, false);
		
		//리스트 팝업
		m_ListPopup = new MTSLockScreenListPopup(this);
		m_ListPopup.setOnMoveBtnListener(new MTSLockScreenListPopup.OnMoveBtnListener(){
			@Override
			public void onClickBtn(int move_value, String item_value) {
				int screenType = getCurrentScreenState();
				if(move_value == 0){
					if(screenType == 400 ||
					   screenType == 200 ||
					   screenType == 230){
						
						m_Gubun = 2;
						m_macheType = StringDecoder.decodeWithSeed(833176652, new byte[]{}, -1077062856, -1148631901, false);
					}else{
						onChangeApp(StringDecoder.decodeWithTrailingBytes(-946590555, -1144768488, -33477475, -128407020,
								new byte[]{}, false), item_value);
						finish();
						return;
					}
					
				}else {
					if(screenType == 400 ||
					   screenType == 200 ||
					   screenType == 230){
						
						m_Gubun = 2;
						m_macheType = StringDecoder.decodeWithSeed(-744418140, new byte[]{}, -1887129046, 1926531839, false);
					}else{
						onChangeApp(StringDecoder.decodeWithKeyPair(873841892, -1310401264,
								new byte[]{},
								37403044, false), item_value);
						finish();
						return;
					}
				}
				m_JongmokCode = item_value;
				ProcessedMsgS(m_Gubun); 
				finish();
			}
		});
		m_Gubun = 0;
	}
	
	private void initJongmokSangsaeLab(){
		m_LayoutJongmokDetail = (LinearLayout) findViewById(R.id.lockscreen_jongmokdetail_lay);		
		//종목명
		m_JongMokNameSangse = (LockScreenLabel)findViewById(R.id.lockscreen_jongmokname_lab);
		m_JongMokNameSangse.setFont(UIFont.defaultFontWithSize(18.0f));
		 //종목코드
		m_JongMokCodeSangse =  (LockScreenLabel)findViewById(R.id.lockscreen_jongmokcode_lab);
		m_JongMokCodeSangse.setFont(UIFont.defaultFontWithSize(16.0f));
		m_JongMokCodeSangse.setTextColor(Color.argb(255, 136, 101, 77));
		String macheName = mPCommon.getDataString(
        		StringDecoder.decodeFromBytes(new byte[]{}, -886711195, -1399037894, 398452252, false),
        		StringDecoder.decodeWithKeyPair(-764733854, 152941498,
        				new byte[]{}, 801526742, false),
        		StringDecoder.decodeWithKeyPairExtended(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
  	    String intro = StringDecoder.decodeWithKeyPairExtended(368468167, 1263651949, new byte[0], -1437610698, 231417820, false);
  	    boolean ishaveIntro = macheName.equals(intro);
  	    
  	    if(ishaveIntro == false){
  	    	m_JongMokCodeSangse.setText(macheName);
  	    }
        //종목 심볼.
		m_ImgListIconSangse = (LockScreenImage) findViewById(R.id.lockscreen_icon_img);
		
		//일봉.
		m_LblListIlbong = (LockScreenDailyChart)findViewById(R.id.lockscreen_ilbong);
		m_LblListIlbong.setBGColorType(3);
		
		m_LblListIlbong.setScreenType(1);
		
		/**
	     *   종목상세 화면
	     */
		//종목상세 현재가 가격
		m_JongMokSangseHyeonjaega = (LockScreenLabel)findViewById(R.id.lockscreen_jongmoksangse_hyeunjaega_lab);
		m_JongMokSangseHyeonjaega.setFont(UIFont.defaultFontWithSize(23.0f));
		m_JongMokSangseHyeonjaega.setColorType(4); 
		m_JongMokSangseHyeonjaega.setFormatter(5);
		
		//종목상세 등락 이미지
		m_JongMokSangseDaebiImg = (LockScreenImage)findViewById(R.id.lockscreen_jongmoksangse_daebi_img);				
		m_JongMokSangseDaebiImg.setType(4);
		
		//종목상세 등락 가격.
		m_JongMokSangseDaebi = (LockScreenLabel)findViewById(R.id.lockscreen_jongmoksangse_daebi);
		m_JongMokSangseDaebi.setFont(UIFont.defaultFontWithSize(12.0f));
		m_JongMokSangseDaebi.setColorType(3); 
		m_JongMokSangseDaebi.setFormatter(5);
		
		
		//종목상세 등락율
		m_JongMokSangseDeungRakRate = (LockScreenLabel)findViewById(R.id.lockscreen_jongmoksangse_deungrakrate);
		m_JongMokSangseDeungRakRate.setFont(UIFont.defaultFontWithSize(12.0f));
		m_JongMokSangseDeungRakRate.setColorType(3); 
		m_JongMokSangseDeungRakRate.setFormatter(21);
		
		//종목상세 거래량
		m_JongMokSangseGeoraeryang = (LockScreenLabel)findViewById(R.id.lockscreen_jongmoksangse_georaeryang);
		m_JongMokSangseGeoraeryang.setFont(UIFont.defaultFontWithSize(12.0f));
		m_JongMokSangseGeoraeryang.setFormatter(65);
		
		//종목상세 고가
		m_JongMokSangseGogaTitle =   (LockScreenLabel)findViewById(R.id.lockscreen_jongmoksangse_goga_title);
		m_JongMokSangseGogaTitle.setFont(UIFont.defaultFontWithSize(13.0f));
		m_JongMokSangseGogaTitle.setText(StringDecoder.decodeWithSeed(-1743083422, new byte[]{}, 392592855,
				-1879814575, false));
		m_JongMokSangseGoga = (LockScreenLabel)findViewById(R.id.lockscreen_jongmoksangse_goga);
		m_JongMokSangseGoga.setFont(UIFont.defaultFontWithSize(13.0f));	
		m_JongMokSangseGoga.setColorType(3); 
		m_JongMokSangseGoga.setFormatter(5);
		
		//종목상세 저가
		m_JongMokSangseGeogaTitle = (LockScreenLabel)findViewById(R.id.lockscreen_jongmoksangse_geoga_title);
		m_JongMokSangseGeogaTitle.setFont(UIFont.defaultFontWithSize(13.0f));
		m_JongMokSangseGeogaTitle.setText(StringDecoder.decodeWithSeedExtended(92459715, new byte[]{}, -1853393569, -1544123951,
				-1041021458, false));
		m_JongMokSangseGeoga = (LockScreenLabel)findViewById(R.id.lockscreen_jongmoksangse_geoga);
		m_JongMokSangseGeoga.setFont(UIFont.defaultFontWithSize(13.0f));
		m_JongMokSangseGeoga.setColorType(3); 
		m_JongMokSangseGeoga.setFormatter(5);
		
		//매도1호가
		m_JongMokSangseMaedoHoga1 = (LockScreenLabel)findViewById(R.id.lockscreen_jongmoksangse_maedo);
		m_JongMokSangseMaedoHoga1.setFont(UIFont.defaultFontWithSize(14.0f));	
		m_JongMokSangseMaedoHoga1.setColorType(3); 
		m_JongMokSangseMaedoHoga1.setFormatter(5);
		
		m_JongMokSangseMaedoHoga1Surayng = (LockScreenLabel)findViewById(R.id.lockscreen_jongmoksangse_maedo_janyang);
		m_JongMokSangseMaedoHoga1Surayng.setFont(UIFont.defaultFontWithSize(14.0f));
		m_JongMokSangseMaedoHoga1Surayng.setFormatter(1);
		
		//매수1호가
		m_JongMokSangseMaesuHoga1 = (LockScreenLabel)findViewById(R.id.lockscreen_jongmoksangse_maesu);
		m_JongMokSangseMaesuHoga1.setFont(UIFont.defaultFontWithSize(14.0f));	
		m_JongMokSangseMaesuHoga1.setColorType(3); 
		m_JongMokSangseMaesuHoga1.setFormatter(5);
		
		m_JongMokSangseMaesuHoga1Surayng = (LockScreenLabel)findViewById(R.id.lockscreen_jongmoksangse_maesu_janyang);
		m_JongMokSangseMaesuHoga1Surayng.setFont(UIFont.defaultFontWithSize(14.0f));
		m_JongMokSangseMaesuHoga1Surayng.setFormatter(1);
		
	}
	
	private void initMainLabel(){
		//시간
		mMainTimeLab  = (LockScreenLabel) findViewById(R.id.lockscreen_main_Time);
		mMainTimeLab.setTextColor(Color.argb(255, 255, 198, 108));
		mMainTimeLab.setFont(UIFont.defaultFontWithSize(35.0f));
		
		//날짜
		mMainDateLab = (LockScreenLabel) findViewById(R.id.lockscreen_main_Date);
		mMainDateLab.setTextColor(Color.WHITE);
		mMainDateLab.setFont(UIFont.defaultFontWithSize(13.0f));	
		mMainDateLab.setGravity(Gravity.TOP);
		
		//코스피.
		mMainKospiTextLab = (LockScreenLabel) findViewById(R.id.lockscreen_main_Kospi_Text);
		mMainKospiTextLab.setTextColor(Color.WHITE);
		mMainKospiTextLab.setText(StringDecoder.decodeWithKeyPairExtended(1452028338, 1728387239, new byte[]{},
				-1317831050, -2112647708, false));
		mMainKospiTextLab.setFont(UIFont.defaultFontWithSize(11.0f));
		
		
		
		mMainKospiHyeunjaegaLab	 = (LockScreenLabel) findViewById(R.id.lockscreen_main_Kospi_hyeunjaega); 
		mMainKospiHyeunjaegaLab.setFont(UIFont.defaultFontWithSize(12.0f));
		mMainKospiHyeunjaegaLab.setColorType(7);
		mMainKospiHyeunjaegaLab.setFormatter(5);
		mMainKospiHyeunjaegaLab.setTextAutoFit(false);
		
		 
		mMainKospiDaebiImg = (LockScreenImage) findViewById(R.id.lockscreen_main_Kospi_deugrak_img);
		mMainKospiDaebiImg.setType(3);
		
		
		mMainKospiDaebi = (LockScreenLabel) findViewById(R.id.lockscreen_main_Kospi_deugrak); 
		mMainKospiDaebi.setFont(UIFont.defaultFontWithSize(12.0f));
		mMainKospiDaebi.setColorType(7);
		mMainKospiDaebi.setFormatter(5);
		
		//코스닥.
		mMainKosdaqTextLab = (LockScreenLabel) findViewById(R.id.lockscreen_main_Kosdaq_Text);
		mMainKosdaqTextLab.setTextColor(Color.WHITE);
		mMainKosdaqTextLab.setText(StringDecoder.decodeFromBytesExtended(new byte[]{}, 428087299, 1529502131,
				-944661583, -196116247, false));
		mMainKosdaqTextLab.setFont(UIFont.defaultFontWithSize(11.0f));
		
		
		mMainKosdaqHyeunjaegaLab = (LockScreenLabel) findViewById(R.id.lockscreen_main_Kosdaq_hyeunjaega); 
		mMainKosdaqHyeunjaegaLab.setFont(UIFont.defaultFontWithSize(12.0f));
		mMainKosdaqHyeunjaegaLab.setColorType(7);
		mMainKosdaqHyeunjaegaLab.setFormatter(5);
		mMainKosdaqHyeunjaegaLab.setTextAutoFit(false);
				
		mMainKosdaqDaebiImg = (LockScreenImage) findViewById(R.id.lockscreen_main_Kosdaq_deugrak_img);
		mMainKosdaqDaebiImg.setType(3);
		
		mMainKosdaqDaebi = (LockScreenLabel) findViewById(R.id.lockscreen_main_Kosdaq_deugrak); 
		mMainKosdaqDaebi.setFont(UIFont.defaultFontWithSize(12.0f));
		mMainKosdaqDaebi.setColorType(7);
		mMainKosdaqDaebi.setFormatter(5);
		
		
		
		
		
		//코스피200
		mMainKospi200TextLab = (LockScreenLabel) findViewById(R.id.lockscreen_main_Kospi200_Text);
		mMainKospi200TextLab.setTextColor(Color.WHITE);
		mMainKospi200TextLab.setText(StringDecoder.decodeWithKeyPairExtended(-1893690612, -34862631,
				new byte[]{}, -1938741979, -1659842816, false));
		mMainKospi200TextLab.setFont(UIFont.defaultFontWithSize(11.0f));
		mMainKospi200TextLab.setTextAutoFit(false);
		 
		mMainKospi200HyeunjaegaLab = (LockScreenLabel) findViewById(R.id.lockscreen_main_Kospi200_hyeunjaega); 
		mMainKospi200HyeunjaegaLab.setFont(UIFont.defaultFontWithSize(12.0f)); 
		mMainKospi200HyeunjaegaLab.setColorType(7);
		mMainKospi200HyeunjaegaLab.setFormatter(5);
		mMainKospi200HyeunjaegaLab.setTextAutoFit(false);
		
		 
		mMainKospi200DaebiImg = (LockScreenImage) findViewById(R.id.lockscreen_main_Kospi200_deugrak_img);
		mMainKospi200DaebiImg.setType(3);
		
		 
		mMainKospi200Daebi = (LockScreenLabel) findViewById(R.id.lockscreen_main_Kospi200_deugrak); 
		mMainKospi200Daebi.setFont(UIFont.defaultFontWithSize(12.0f));
		mMainKospi200Daebi.setColorType(7);
		mMainKospi200Daebi.setFormatter(5);
		
	}
	
}
