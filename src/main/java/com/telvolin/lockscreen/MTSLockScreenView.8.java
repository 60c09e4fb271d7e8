package com.telvolin.lockscreen;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.telvolin.lockscreen.component.LockScreenDailyChart;
import com.telvolin.lockscreen.component.LockScreenImage;
import com.telvolin.lockscreen.component.LockScreenLabel;
import java.util.ArrayList;
import unnamed.StringDecoder;

public class MTSLockScreenView extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener,
        AbsListView.OnScrollListener
{
		public LockScreenGlobalDataManager mPCommon;    // LockScreenGlobalDataManager instance
    	public LockScreenLabel mMainKospiHyeunjaegaLab;
    	public LockScreenImage mMainKospiDaebiImg;
    	public LockScreenLabel mMainKospiDaebi;
    	public LockScreenLabel mMainKosdaqHyeunjaegaLab;
    	public LockScreenImage mMainKosdaqDaebiImg;
    	public LockScreenLabel mMainKosdaqDaebi;
    	public LockScreenLabel mMainKospi200HyeunjaegaLab;
    	public LockScreenImage mMainKospi200DaebiImg;
    	public LockScreenLabel mMainKospi200Daebi;
    	
    	/*
    	 * 관심종목 상세 화면 쪽 부분 
    	 * @serial m_JongMokSangseHyeonjaega					[관심종목] 상세 화면쪽에 있는 종목 현재가 표시UI
    	 * @serial m_JongMokNameSangse								[관심종목] 상세 화면쪽에 있는 종목 이름 표시UI
    	 * @serial m_JongMokCodeSangse								[관심종목] 상세 화면쪽에 있는 종목 코드 표시UI
    	 * @serial m_JongMokSangseDaebiImg						[관심종목] 상세 화면쪽에 있는 대비 사인 이미지 표시UI
    	 * @serial m_JongMokSangseDaebi							[관심종목] 상세 화면쪽에 있는 대비 표시UI
    	 * @serial m_JongMokSangseDeungRakRate				[관심종목] 상세 화면쪽에 있는 등락율 퍼센트  표시UI
    	 * @serial m_JongMokSangseGeoraeryang					[관심종목] 상세 화면쪽에 있는 거래량  표시UI
    	 * @serial m_JongMokSangseGeoga							[관심종목] 상세 화면쪽에 있는 저가  표시UI
    	 * @serial m_JongMokSangseGoga							[관심종목] 상세 화면쪽에 있는 고가  표시UI
    	 * @serial m_JongMokSangseMaedoHoga1					[관심종목] 상세 화면쪽에 있는 매도 호가 표시UI
    	 * @serial m_JongMokSangseMaedoHoga1Surayng	 	[관심종목] 상세 화면쪽에 있는 매도 호가 잔량  표시UI
    	 * @serial m_JongMokSangseMaesuHoga1Surayng	 	[관심종목] 상세 화면쪽에 있는 매수 호가 잔량 표시UI
    	 * @serial m_JongMokSangseMaesuHoga1					[관심종목] 상세 화면쪽에 있는 매수 호가  표시UI
    	 */

    	public LockScreenLabel m_JongMokSangseHyeonjaega,
    											      m_JongMokNameSangse,
    											      m_JongMokCodeSangse,
    											      m_JongMokSangseDaebi,
    											      m_JongMokSangseDeungRakRate,
    											      m_JongMokSangseGeoraeryang,
    											      m_JongMokSangseGeoga,
    											      m_JongMokSangseGoga,
    											      m_JongMokSangseMaedoHoga1,
    												  m_JongMokSangseMaedoHoga1Surayng,
    											      m_JongMokSangseMaesuHoga1Surayng,
    											      m_JongMokSangseMaesuHoga1;
    											      
    	public LockScreenImage m_JongMokSangseDaebiImg,
    												         m_ImgListIconSangse;
    													   
    	//종목 일봉차트가 들어가 있는 UI
    	public LockScreenDailyChart m_LblListIlbong;    
    	
       	/*
    	* 캐시 저장용 변수들
    	* @serial mChogiDataName									관심 종목 이름 캐시
    	* @serial mChogiDataCode									관심 종목 코드 이름 캐시
    	* @serial mChogiDataHayunjaega							관심 종목 현재가 캐시
    	* @serial mChogiDataDaebi									관심 종목 대비 캐시
    	* @serial mChogiDataDaebisign								관심 종목 대비 사인 이미지 캐시
    	* @serial mChogiDataDeungrak								관심 종목 등락율 퍼센트 캐시
    	* @serial mChogiDataMaedo1Hoga								관심 종목 매도 1호가 캐시
    	* @serial mChogiDataMaedo1HogaSuryang					관심 종목 매도 1호가 잔량 캐시
    	* @serial mChogiDataGeoraeDaeGeum						관심 종목 거래대금 캐시
    	* @serial mChogiDataNujeokGeorae								관심 종목 누적거래량 캐시
    	* @serial mChogiDataGijunga											관심 종목 기준가 캐시
    	* @serial mChogiDataSangHanga										관심 종목 상한가 캐시
    	* @serial mChogiDataHahanga											관심 종목 하한가 캐시
    	* @serial mChogiDatasiga													관심 종목 시가 캐시
    	* @serial mChogiDatagoga													관심 종목 고가 캐시
    	* @serial mChogiDataJeoga													관심 종목 저가 캐시
    	* @serial mChogiDataJongga												관심 종목 종가 캐시
    	* @serial mChogiDataGeraeso												관심 종목 거래소 캐시
    	* @serial mChogiDataMaesu1Hoga 										관심 종목 매수 1호가 캐시
    	* @serial mChogiDataMaesu1HogaSuryng 							관심 종목 매수 1호가 잔량 캐시
    	* @serial mChogiDataIcon2		   													관심 종목 아이콘2 캐시
    	* @serial mChogiDataIcon1																관심 종목 아이콘1 캐시
     	*/
    	public ArrayList<String> 	 							mChogiDataHayunjaega           
        											                             ,mChogiDataDaebi
        											                             ,mChogiDataDaebisign
        											                             ,mChogiDataDeungrak		
        											                             ,mChogiDataMaedo1Hoga			
        											                             ,mChogiDataMaedo1HogaSuryang	
        											                             ,mChogiDataMaesu1Hoga			
        											                             ,mChogiDataGeoraeDaeGeum		
        											                             ,mChogiDataName		
        											                             ,mChogiDataIcon2
        											                             ,mChogiDataNujeokGeorae
        											                             ,mChogiDataGeraeso
        											                             ,mChogiDataCode
        											                             ,mChogiDataMaesu1HogaSuryng;
        											                 
        public ArrayList<Boolean> 						mChogiDataIsblank;
        
        public ArrayList<Integer> 						mChogiDataIcon1
        											                             ,mChogiDataGijunga
        											                             ,mChogiDataHahanga
        											                             ,mChogiDataJeoga
        											                             ,mChogiDataJongga
        											                             ,mChogiDataSangHanga
        											                             ,mChogiDatagoga
        											                             ,mChogiDatasiga;
    	
        /**
         * 관심 종목 / 관심 종목 상세 화면
         * @param mChogiJongmokCnt 					기본적으로 초기 데이터 생성할 관심종목 갯수
         * @param m_bFirst		   					상세 화면(디테일 화면)에 처음 들어가는지 안들어가는지 체크하기 위한 변수
         * @param m_GwansimList   			관심종목 데이터들의 집합체
         * @param m_GwansimListAdt 	관심종목 Adt
    	 */
        public int  mChogiJongmokCnt;
        public boolean m_bFirst;
        public ArrayList<MTSLockScreenView.GwansimFieldInfo> m_GwansimList;    
        public GwansimListAdt m_GwansimListAdt;
           
    	@SuppressWarnings({ "rawtypes", "unchecked" })
		private void setChogiData(){
    		String     			setKey    = StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false);

    		String     			setTitle    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    		String     			setData    = StringDecoder.decodeTr(-1799409359, 222862749, 1621503221, -1306573677, new byte[]{}, false);
    		mMainKospiHyeunjaegaLab.setText( mPCommon.getDataString(setTitle, setData, setKey));
    		
    		//[시장대표] 코스피 - 등락 표시
    		//코스피 대비 사인
    		setData    = StringDecoder.decodeTh(82404129, new byte[]{}, 1815996843, false);
    		mMainKospiDaebiImg.setText( mPCommon.getDataString(setTitle, setData, setKey));

    		//코스피 대비 
    		setData    = StringDecoder.decodeTk(-1880051506, new byte[]{}, -426071769, 1471108613, false);
    		mMainKospiDaebi.setText( mPCommon.getDataString(setTitle, setData, setKey));

    		//코스닥 - 현재가
    		setData    = StringDecoder.decodeTn(new byte[]{}, -981097265, 210527812, -1893109064, -134668431, false);
    		mMainKosdaqHyeunjaegaLab.setText( mPCommon.getDataString(setTitle, setData, setKey));
    		//코스닥 - 대비부호
    		setData    = StringDecoder.decodeTq(-2057036140, 2022403291, -784905116, new byte[]{}, -417604875, false);
    		mMainKosdaqDaebiImg.setText( mPCommon.getDataString(setTitle, setData, setKey));

    		//코스닥 대비
    		setData    = StringDecoder.decodeTo(2072173001, new byte[]{}, -1968835882, -932945460, -1415316032, false);
    		mMainKosdaqDaebi.setText( mPCommon.getDataString(setTitle, setData, setKey));

    		//코스피200 - 현재가
    		setData    = StringDecoder.decodeTq(-1066329880, 1551447526, 223486261, new byte[]{}, -1139364361, false);
    		mMainKospi200HyeunjaegaLab.setText( mPCommon.getDataString(setTitle, setData, setKey));

    		//코스피200 - 대비 표시 
    		setData    = StringDecoder.decodeTr(-1601879950, -2145703112, 1588063186, 1814815970, new byte[]{}, false);
    		mMainKospi200DaebiImg.setText( mPCommon.getDataString(setTitle, setData, setKey));

    		//코스피200 - 대비
    		setData    = StringDecoder.decodeTp(-1613950271, -327156420, new byte[]{}, -469418956, -1972113687, false);
    		mMainKospi200Daebi.setText( mPCommon.getDataString(setTitle, setData, setKey));

    		//관심종목 데이터 읽어옴
    		for(int i = 0; i < mChogiJongmokCnt ; i++)
    		{    		
    			//코드
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTg(new byte[]{}, 1297040909, -57524891, false) + i;
    			String sCode = mPCommon.getDataString(setKey, setData, StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false));
    			mChogiDataCode.add(sCode);
    			
    			//아이콘 1
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTi(-1632901479, 112971002, new byte[]{}, false) + i;
    			
    			mChogiDataIcon1.add(mPCommon.getDataInt(setKey, setData,0));
    			
    			//아이콘 2
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTq(-1950784804, 427858383, 1360978749, new byte[]{}, -1594514855, false)+i;
    			mChogiDataIcon2.add(mPCommon.getDataString(setKey, setData, StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false)));
    			
    			//이름
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTm(1958158078, -444390795, -940177391, new byte[]{}, false)+i;
    			mChogiDataName.add(mPCommon.getDataString(setKey, setData, StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false)));
    			
    			//현재가
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTn(new byte[]{}, 1358209550, -1947605814, 1780649210, -16673813, false)+i;
    			mChogiDataHayunjaega.add(mPCommon.getDataString(setKey, setData, StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false)));
    			
    			//대비 사인
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTq(-1213359276, 1692437472, 1020808451, new byte[]{}, -1890755619, false)+i;
    			mChogiDataDaebisign.add(mPCommon.getDataString(setKey, setData, StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false)));    
    			
    			//대비
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTm(264160855, -1562157118, -1611990473, new byte[]{}, false)+i;
    			mChogiDataDaebi.add(mPCommon.getDataString(setKey, setData, StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false)));    
    			
    			//등락율
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTq(1456866250, -271237340, -1412880178, new byte[]{}, -799018940, false)+i;
    			mChogiDataDeungrak.add(mPCommon.getDataString(setKey, setData, StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false)));
    			
    			//누적거래량
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTi(1458959083, 1664554191, new byte[]{}, false)+i;
    			mChogiDataNujeokGeorae.add(mPCommon.getDataString(setKey, setData, StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false)));
    			
    			//거래소
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTi(1582931406, -684968033, new byte[]{}, false) + i;
    			mChogiDataGeraeso.add(mPCommon.getDataString(setKey, setData, StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false)));
    			
    			//기준값
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTk(1546499122, new byte[]{}, 1269370792, -1037428010, false) + i;
    			mChogiDataGijunga.add(mPCommon.getDataInt(setKey, setData,0));
    			
    			
    			//상한가 
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTn(new byte[]{}, -616221893, -236130820, -1139763275, 282441573, false) + i;
    			mChogiDataSangHanga.add(mPCommon.getDataInt(setKey, setData,0));
    			
    			//하한가
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTq(2125114208, -1357776970, 436771275, new byte[]{}, -36789362, false) + i;
    			mChogiDataHahanga.add(mPCommon.getDataInt(setKey, setData,0));
    			
    			//시가
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTl(-120390741, 1906510004, new byte[]{}, -1545223235, false) + i;
    			mChogiDatasiga.add(mPCommon.getDataInt(setKey, setData,0));
    			
    			//고가
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTh(1690767618, new byte[]{}, 1085955372, false) + i;
    			mChogiDatagoga.add(mPCommon.getDataInt(setKey, setData,0));
    			
    			//저가 
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTh(454256260, new byte[]{}, -943450295, false) + i;
    			mChogiDataJeoga.add(mPCommon.getDataInt(setKey, setData,0));
    			
    			//종가
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTk(-1385008205, new byte[]{}, 818939467, 2043574772, false) + i;
    			mChogiDataJongga.add(mPCommon.getDataInt(setKey, setData,0));
    			
    			//블랭크 인지 아닌지 
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTn(new byte[]{}, 75092944, 1953556452, -1276730786, -45601081, false) + i;
    			if(mPCommon.getDataInt(setKey, setData,0) == 1)
    				mChogiDataIsblank.add(true);
    			else
    				mChogiDataIsblank.add(false);
      			    			
    			//누적거래대금
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTj(new byte[]{}, 862740410, 2091714061, -672249134, false) + i;
    			mChogiDataGeoraeDaeGeum.add(mPCommon.getDataString(setKey, setData, StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false)));     

    			//매도 1호가와 매도 1호가 잔량
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTl(-877805954, 1346524474, new byte[]{}, 716172779, false) + i;
    			mChogiDataMaedo1Hoga.add(mPCommon.getDataString(setKey, setData, StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false))); 
    			
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTo(1171997826, new byte[]{}, -769815153, 426777677, -445530068, false) + i;
    			mChogiDataMaedo1HogaSuryang.add(mPCommon.getDataString(setKey, setData, StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false)));     

    			
    			//매수 1호가와 매수 1호가 잔량
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTj(new byte[]{}, 1659499826, -1496596763, -101692198, false) + i;
    			mChogiDataMaesu1Hoga.add(mPCommon.getDataString(setKey, setData, StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false))); 
    			
    			setKey    = StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false);
    			setData    = StringDecoder.decodeTq(1964720642, -47877305, 610154007, new byte[]{}, -1074083767, false) + i;
    			mChogiDataMaesu1HogaSuryng.add(mPCommon.getDataString(setKey, setData, StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false)));     
    		}
    		
    		// [부가] 관심 종목 엔 아이템 값 세팅
    		m_GwansimList.clear();    	
			for (int i = 0; i < mChogiJongmokCnt; i++) {
	 			GwansimFieldInfo gwansim = new GwansimFieldInfo( mChogiDataCode.get(i), mChogiDataIcon1.get(i),mChogiDataIcon2.get(i),
	 					                                                                             mChogiDataName.get(i), mChogiDataHayunjaega.get(i), mChogiDataDaebisign.get(i), 
	 					                                                                             mChogiDataDaebi.get(i), mChogiDataDeungrak.get(i),
	 					                                                                             mChogiDataNujeokGeorae.get(i), mChogiDataGeraeso.get(i),StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false),
	 					                                                                             mChogiDataGijunga.get(i),mChogiDataSangHanga.get(i),mChogiDataHahanga.get(i),mChogiDatasiga.get(i),
	 					                                                                             mChogiDatagoga.get(i),mChogiDataJeoga.get(i),StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false),StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false),' ',mChogiDataIsblank.get(i), mChogiDataGeoraeDaeGeum.get(i));
	 			m_GwansimList.add(gwansim);
			}
			
			m_GwansimListAdt.notifyDataSetChanged();
    		
			// [부가] 관심 종목 상세 화면 초기 값 세팅
    		String sCheckIndex = mPCommon.getDataString(StringDecoder.decodeTj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.decodeTl(-764733854, 152941498, new byte[]{}, 801526742, false), StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false));
        	ArrayList<Integer> arrIdx = getIndexArrayByDkey(sCheckIndex);
	    	 
	    	if( arrIdx.size() > 0 && !sCheckIndex.equals(StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false)) )
			{
	    		int index = arrIdx.get(0);
				//--------------관심종목 상세 화면쪽 
	    		// 현재가 및 종목 이름 
	    		m_JongMokNameSangse.setText(mChogiDataName.get(index));
	    		m_JongMokCodeSangse.setText(mChogiDataCode.get(index));
				m_JongMokSangseHyeonjaega.setText(mChogiDataHayunjaega.get(index));
				
				// 등락율 
				m_JongMokSangseDaebiImg.setText(mChogiDataDaebisign.get(index));
				m_JongMokSangseDaebi.setText(mChogiDataDaebi.get(index));						
				m_JongMokSangseDeungRakRate.setText(mChogiDataDeungrak.get(index));
				
				//  거래량 
				m_JongMokSangseGeoraeryang.setText(mChogiDataNujeokGeorae.get(index));  
				
				//고가 / 저가 
				m_JongMokSangseGoga.setText(String.valueOf(mChogiDatagoga.get(index)));				
				m_JongMokSangseGeoga.setText(String.valueOf(mChogiDataJeoga.get(index)));
								
				//호가 
				m_JongMokSangseMaedoHoga1.setText(mChogiDataMaedo1Hoga.get(index) );
				m_JongMokSangseMaedoHoga1Surayng.setText(mChogiDataMaedo1HogaSuryang.get(index) );
				m_JongMokSangseMaesuHoga1Surayng.setText(mChogiDataMaesu1HogaSuryng.get(index));
				m_JongMokSangseMaesuHoga1.setText(mChogiDataMaesu1Hoga.get(index));
				
				//[부가] 관심 종목 상세 차트 값 초기화 
				m_LblListIlbong.SetInitPrice(Integer.valueOf(mChogiDataGijunga.get(index)),
						Integer.valueOf(mChogiDataSangHanga.get(index)),
						Integer.valueOf(mChogiDataHahanga.get(index)),
						Integer.valueOf(mChogiDatagoga.get(index)),
						Integer.valueOf(mChogiDataJeoga.get(index)),
						Integer.valueOf(mChogiDatasiga.get(index)),
						Integer.valueOf((int)Util.parseFloat( mChogiDataHayunjaega.get(index)))
						);
				
				// 종목 아이콘 설정 
				ArrayList<Integer> arrList;
				
				 arrList = getJongmokInfoRes(mChogiDataCode.get(index));
				 if(arrList != null)
				 {
					 m_ImgListIconSangse.setBackgroundResource( (int)arrList.get(0) );
				 }
				
				m_bFirst = false;
			}
	    	else
	    	{
	    		m_JongMokCodeSangse.setText(StringDecoder.decodeTp(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false));
	    		m_bFirst = true;
	    	}
    	}
}
