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

public class MTSLockScreenView extends Activity implements
		View.OnClickListener , AdapterView.OnItemClickListener, AbsListView.OnScrollListener {


	public static String IONM_GWANSIM = StringDecoder.STLtn(new byte[]{},-1230309720,-2015159328,-1104690164,1979909013,false);
	
	public static String IONM_JONGMOK = StringDecoder.STLtr( 53941575, 1242146023, 165413562, -1251978778, new byte[]{},false);


	
	public int[] m_JongDetailXY = new int[]{ 3830 } ;
	public int  m_iJongDetailXY=3830; 
	

//mts2 종합시세창 좌측 관심종목 리스트 위부분 메인화면에 나타나는  ex)코스피 지수, 등락율 .... 에 해당하는 변수들
	public LockScreenLabel mMainKospiHyeunjaegaLab;
    public LockScreenLabel mMainKospiDaebi;
	public LockScreenImage  mMainKospiDaebiImg;

	public LockScreenLabel  mMainKospi200HyeunjaegaLab;
	public LockScreenLabel  mMainKospi200Daebi;
	public LockScreenImage  mMainKospi200DaebiImg;
	
	public LockScreenLabel  mMainKosdaqHyeunjaegaLab;
	public LockScreenLabel  mMainKosdaqDaebi;
	public LockScreenImage  mMainKosdaqDaebiImg;
	
	
	//종목 상세 항목
	public LockScreenLabel m_JongMokNameSangse;
	public LockScreenLabel m_JongMokCodeSangse;
	public LockScreenLabel m_JongMokSangseHyeonjaega;
	public LockScreenImage  m_JongMokSangseDaebiImg;
	public LockScreenLabel m_JongMokSangseDaebi;
	public LockScreenLabel m_JongMokSangseDeungRakRate;
	public LockScreenLabel m_JongMokSangseGeoraeryang;
	
	public LockScreenLabel m_JongMokSangseGoga;
	public LockScreenLabel m_JongMokSangseGeoga;
	
	//매수 매도 1호가 정보 항목
	public LockScreenLabel m_JongMokSangseMaedoHoga1;
	public LockScreenLabel m_JongMokSangseMaedoHoga1Surayng;
	public LockScreenLabel m_JongMokSangseMaesuHoga1;
	public LockScreenLabel m_JongMokSangseMaesuHoga1Surayng;
	public LockScreenDailyChart m_LblListIlbong;
	public LockScreenImage m_ImgListIconSangse;

	
	
	public GwansimListAdt m_GwansimListAdt;
	public ArrayList<GwansimFieldInfo> m_GwansimList;
	public ArrayList<String> mJongmokCodeIndex;
	

	public boolean m_bFirst;
	public  boolean m_bDetailView;
	
	public LockScreenGlobalDataManager mPCommon;
	

	public int m_startListIndex;
	public int m_endListIndex;


	private void onReceivePacket(int tran, String[] item)
	{			

		int iCurrentRow = 0;
		
		if(tran == 84 )
		{

			if(item[1].equals(IONM_GWANSIM))
			{
				m_GwansimList.clear();
				
				int listCnt = Util.parseInteger(item[7]);
				for ( int i=0; i<listCnt; i++ )
				{
					boolean bTGTJ = false;
					final int istart = i*36;
					
					if( item[17+istart].equals(StringDecoder.STLtp( 368468167, 1263651949, new byte[0],-1437610698,231417820,false)) )
						bTGTJ = true;
					else if( item[17+istart].equals(StringDecoder.STLtl(-1332817443,-499101951,new byte[]{},-1466062430,false))  )
						bTGTJ = true;
					
					GwansimFieldInfo MGList  = new GwansimFieldInfo( 	
							item[17 + istart],
							0,
							StringDecoder.STLtp( 368468167, 1263651949, new byte[0],-1437610698,231417820,false),
							item[19+istart],
							item[21+istart].toString(),
							item[23+istart],
							item[25+istart],
							item[27+istart],
							item[29+istart],
							item[31+istart],
							item[33+istart],
							getIntegerByRemoveSign(item[35+istart ]) ,
							getIntegerByRemoveSign(item[37+istart ]) ,
							getIntegerByRemoveSign(item[39+istart ]) ,
							getIntegerByRemoveSign(item[41+istart ]) ,
							getIntegerByRemoveSign(item[43+istart ]) ,
							getIntegerByRemoveSign(item[45+istart ]) ,
							item[47+istart ] ,
							item[49+istart] 	,
							' ',
							bTGTJ,
							item[istart+51]);
					
					m_GwansimList.add(MGList);
								
					mJongmokCodeIndex.add(item[17 + istart ]);		

				}


				m_GwansimListAdt.notifyDataSetChanged();
				

				//	쉐어드에 종목 저장하기
				for ( int i=0; i<Util.parseInteger(item[7]); i++ ){
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtg(new byte[]{}, 1297040909, -57524891, false)+i, m_GwansimList.get(i).JongmokCode);
					mPCommon.setDataInt	  (StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLti(-1632901479, 112971002, new byte[]{}, false)+i, m_GwansimList.get(i).Icon_1);
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtq(-1950784804, 427858383, 1360978749, new byte[]{}, -1594514855, false)+i, m_GwansimList.get(i).Icon_2);
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtm(1958158078, -444390795, -940177391, new byte[]{}, false)+i, m_GwansimList.get(i).JongmokName);
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtn(new byte[]{}, 1358209550, -1947605814, 1780649210, -16673813, false)+i, m_GwansimList.get(i).Hyunjaega);
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtq(-1213359276, 1692437472, 1020808451, new byte[]{}, -1890755619, false)+i, m_GwansimList.get(i).DaebiSign);
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtm(264160855, -1562157118, -1611990473, new byte[]{}, false)+i, m_GwansimList.get(i).Daebi);
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtq(1456866250, -271237340, -1412880178, new byte[]{}, -799018940, false)+i, m_GwansimList.get(i).Deungrak);
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLti(1458959083, 1664554191, new byte[]{}, false)+i, m_GwansimList.get(i).NujeokGeoraeryang);
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLti(1582931406, -684968033, new byte[]{}, false)+i, m_GwansimList.get(i).Georaeso);
					mPCommon.setDataInt   (StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtk(1546499122, new byte[]{}, 1269370792, -1037428010, false)+i, m_GwansimList.get(i).Gijunga);	
					mPCommon.setDataInt   (StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtn(new byte[]{}, -616221893, -236130820, -1139763275, 282441573, false)+i, m_GwansimList.get(i).SangHanga);
					mPCommon.setDataInt   (StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtq(2125114208, -1357776970, 436771275, new byte[]{}, -36789362, false)+i, m_GwansimList.get(i).Hahanga);
					mPCommon.setDataInt   (StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtl(-120390741, 1906510004, new byte[]{}, -1545223235, false)+i, m_GwansimList.get(i).Siga);
					mPCommon.setDataInt   (StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLth(1690767618, new byte[]{}, 1085955372, false)+i, m_GwansimList.get(i).Goga);
					mPCommon.setDataInt   (StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLth(454256260, new byte[]{}, -943450295, false)+i, m_GwansimList.get(i).Jeoga);
					mPCommon.setDataInt   (StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtk(-1385008205, new byte[]{}, 818939467, 2043574772, false)+i, m_GwansimList.get(i).Jongga);
					
					if(m_GwansimList.get(i).IsBlank)
						mPCommon.setDataInt(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtn(new byte[]{}, 75092944, 1953556452, -1276730786, -45601081, false)+i, 1);	
					else
						mPCommon.setDataInt(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtn(new byte[]{}, 75092944, 1953556452, -1276730786, -45601081, false)+i, 0);	
					
				}
				mPCommon.saveDataFile();
			

			
				if( m_bDetailView == true && m_bFirst == false )
				{
					
					String JongCode = m_JongMokCodeSangse.getText().toString();
					if(!JongCode.equals(StringDecoder.STLtp( 368468167, 1263651949, new byte[0],-1437610698,231417820,false)))
					{
						ArrayList<Integer> iARIndex = getIndexArrayByDkey(JongCode);
						if(iARIndex.size() > 0 )
						{
							int iPoint =  iARIndex.get(0);
							int iIdx = iPoint; 

							m_JongMokNameSangse.setText(m_GwansimList.get(iIdx).JongmokName);
							m_JongMokCodeSangse.setText(m_GwansimList.get(iIdx).JongmokCode);

							m_JongMokSangseHyeonjaega.setText(m_GwansimList.get(iIdx).Hyunjaega);	
							m_JongMokSangseDaebiImg.setText(m_GwansimList.get(iIdx).DaebiSign);			
							m_JongMokSangseDaebi.setText(m_GwansimList.get(iIdx).Daebi);						
							m_JongMokSangseDeungRakRate.setText(m_GwansimList.get(iIdx).Deungrak);	
							m_JongMokSangseGeoraeryang.setText(m_GwansimList.get(iIdx).NujeokGeoraeryang);
							
							m_JongMokSangseGoga.setText(String.valueOf(m_GwansimList.get(iIdx).Goga));
							m_JongMokSangseGeoga.setText(String.valueOf(m_GwansimList.get(iIdx).Jeoga));
							m_LblListIlbong.SetInitPrice(
									(int)Integer.valueOf(m_GwansimList.get(iIdx).Gijunga),
									(int)Integer.valueOf(m_GwansimList.get(iIdx).SangHanga),
									(int)Integer.valueOf(m_GwansimList.get(iIdx).Hahanga),
									(int)Integer.valueOf(m_GwansimList.get(iIdx).Goga),
									(int)Integer.valueOf(m_GwansimList.get(iIdx).Jeoga),
									(int)Integer.valueOf(m_GwansimList.get(iIdx).Siga),
									(int)Integer.valueOf(Util.parseFloat(m_GwansimList.get(iIdx).Hyunjaega).intValue())
									);
							ArrayList<Integer> iImgARIndex = getJongmokInfoRes(m_GwansimList.get(iIdx).JongmokCode);
							if(iImgARIndex !=null)
							{
								m_ImgListIconSangse.setBackgroundResource(iImgARIndex.get(0));
							}
						}

					}
				}
			
				if( m_bDetailView == true && m_bFirst== true)
				{
					for(int i =0; i < Util.parseInteger(item[7]); i++)
					{
						if(!m_GwansimList.get(i).IsBlank)
						{
							m_JongMokNameSangse.setText(m_GwansimList.get(i).JongmokName);
							m_JongMokCodeSangse.setText(m_GwansimList.get(i).JongmokCode);
	
							m_JongMokSangseHyeonjaega.setText(m_GwansimList.get(i).Hyunjaega);	
							m_JongMokSangseDaebiImg.setText(m_GwansimList.get(i).DaebiSign);			
							m_JongMokSangseDaebi.setText(m_GwansimList.get(i).Daebi);						
							m_JongMokSangseDeungRakRate.setText(m_GwansimList.get(i).Deungrak);	
							m_JongMokSangseGeoraeryang.setText(m_GwansimList.get(i).NujeokGeoraeryang);
							
							m_JongMokSangseGoga.setText(String.valueOf(m_GwansimList.get(i).Goga));
							m_JongMokSangseGeoga.setText(String.valueOf(m_GwansimList.get(i).Jeoga));
							m_LblListIlbong.SetInitPrice(
									(int)Integer.valueOf(m_GwansimList.get(i).Gijunga),
									(int)Integer.valueOf(m_GwansimList.get(i).SangHanga),
									(int)Integer.valueOf(m_GwansimList.get(i).Hahanga),
									(int)Integer.valueOf(m_GwansimList.get(i).Goga),
									(int)Integer.valueOf(m_GwansimList.get(i).Jeoga),
									(int)Integer.valueOf(m_GwansimList.get(i).Siga),
									(int)Integer.valueOf(Util.parseFloat(m_GwansimList.get(i).Hyunjaega).intValue())
									);
							ArrayList<Integer> iARIndex = getJongmokInfoRes(m_GwansimList.get(i).JongmokCode);
							if(iARIndex !=null)
							{
								m_ImgListIconSangse.setBackgroundResource(iARIndex.get(0));
							}
							
							
							
							LockScreenGlobalDataManager pcommon =MTSLockScreenService.getService().getGlobalDataManager();
							if(pcommon.getJongmokName(m_GwansimList.get(i).JongmokCode)  != null)
							{
								String PacketQuery = MTSLockScreenService.getService().getPacketManager().CreateSendPacket(84 ,IONM_JONGMOK,m_JongMokCodeSangse.getText().toString(),m_JongDetailXY ,null,null); // 종합시세
								MTSLockScreenService.getService().SendQuery(PacketQuery,m_onReceiveHandler,IONM_JONGMOK,m_iJongDetailXY);
							}
							
							
							m_bFirst = false; //디테일뷰 첫 화면에서만 쓰임
							break;
						}
					}
				}
			
			}	
			else if(item[1].equals(IONM_JONGMOK)) //종합시세 정보 
			{
				//	해당 종합시세 
				m_JongMokSangseMaedoHoga1.setText(item[3]); 
				m_JongMokSangseMaedoHoga1Surayng.setText(item[5]); 				

				m_JongMokSangseMaesuHoga1.setText(item[7]); 
				m_JongMokSangseMaesuHoga1Surayng.setText(item[9]); 	

			}
		}
		else if(tran == 69 )
		{
			// 세 지수가 13필드 간격으로 이어서 들어옴
			int iOffset = 1;
			for(int i=0; i<3; i++)
			{
				if(i == 0)
				{
					mMainKospiHyeunjaegaLab.setText(item[iOffset+2].toString());
					mMainKospiDaebiImg.setText(item[iOffset+11]);
					mMainKospiDaebi.setText(item[iOffset+3]);
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtr(-1799409359, 222862749, 1621503221, -1306573677, new byte[]{}, false), item[iOffset+2].toString());
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLth(82404129, new byte[]{}, 1815996843, false), item[iOffset+11]);
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtk(-1880051506, new byte[]{}, -426071769, 1471108613, false), item[iOffset+3]);
				}
				else if(i == 1)
				{
					mMainKosdaqHyeunjaegaLab.setText(item[iOffset+2].toString());
					mMainKosdaqDaebiImg.setText(item[iOffset+11]);
					mMainKosdaqDaebi.setText(item[iOffset+3]);
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtn(new byte[]{}, -981097265, 210527812, -1893109064, -134668431, false), item[iOffset+2].toString());
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtq(-2057036140, 2022403291, -784905116, new byte[]{}, -417604875, false), item[iOffset+11]);
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLto(2072173001, new byte[]{}, -1968835882, -932945460, -1415316032, false), item[iOffset+3]);
				}
				else if(i == 2)
				{
					mMainKospi200HyeunjaegaLab.setText(item[iOffset+2].toString());
					mMainKospi200DaebiImg.setText(item[iOffset+11]);
					mMainKospi200Daebi.setText(item[iOffset+3]);
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtq(-1066329880, 1551447526, 223486261, new byte[]{}, -1139364361, false), item[iOffset+2].toString());
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtr(-1601879950, -2145703112, 1588063186, 1814815970, new byte[]{}, false), item[iOffset+11]);
					mPCommon.setDataString(StringDecoder.STLtj(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.STLtp(-1613950271, -327156420, new byte[]{}, -469418956, -1972113687, false), item[iOffset+3]);
				}
				iOffset += 13;
			}
			mPCommon.saveDataFile();
		}
		else if(tran == 74 ) 	{
			if(item[0].equals(StringDecoder.STLti( 208387270, -436664549, new byte[]{},false)) ){

				if(item[1].equals(StringDecoder.STLtr( 824335287, -943151455, -686950021, 223858495, new byte[]{},false)))
				{
					
					mMainKospiHyeunjaegaLab.setText(item[4]);	
					mMainKospiDaebiImg.setText(item[13]);
					mMainKospiDaebi.setText(item[5]);
					
				}
				else if(item[1].equals(StringDecoder.STLtg(new byte[]{},-1801093650,1975776003,false)))
				{	
					
					mMainKosdaqHyeunjaegaLab.setText(item[4]);
					mMainKosdaqDaebiImg.setText(item[13]);	
					mMainKosdaqDaebi.setText(item[5]);
				
				}
				else if(item[1].equals(StringDecoder.STLth( 1095514247, new byte[]{}, -1362552032,false)))
				{
	
					mMainKospi200HyeunjaegaLab.setText(item[4]);
					mMainKospi200DaebiImg.setText(item[13]);
					mMainKospi200Daebi.setText(item[5]);				
					
				}
					
			}	
		}
		else if(tran == 82)
		{

			if(!item[0].equals(StringDecoder.STLti( 208387270, -436664549, new byte[]{},false)))
			{
				ArrayList<Integer> iARIndex = getIndexArrayByDkey(item[1]);
			
				if(iARIndex.size() > 0)
				{
					iCurrentRow = iARIndex.get(0);
					for(int i=0; i<iARIndex.size(); i++)
					{
						int iIdx = iARIndex.get(i);
						if( item[0].equals(StringDecoder.STLtj(new byte[]{}, 481503540, 735613829, -927169628, false)))
						{
							m_GwansimList.get(iIdx).Hyunjaega    = item[4].toString();
							m_GwansimList.get(iIdx).DaebiSign    = item[15]; 
							m_GwansimList.get(iIdx).Daebi        = item[5]; 
							m_GwansimList.get(iIdx).Deungrak     = item[6]; 
							m_GwansimList.get(iIdx).NujeokGeoraeryang   = item[10]; 
							m_GwansimList.get(iIdx).ChegyeolGangdo    	= item[21];
							m_GwansimList.get(iIdx).GeoraeDaeGeum    	= item[11];
							m_GwansimList.get(iIdx).Goga         = getIntegerByRemoveSign(item[13]) ;
							m_GwansimList.get(iIdx).Jeoga        = getIntegerByRemoveSign(item[14]) ;
							
							if(!m_GwansimList.get(iIdx).Hyunjaega.equals(m_GwansimList.get(iIdx).oldHyunjaega) ){
								m_GwansimList.get(iIdx).oldHyunjaega = m_GwansimList.get(iIdx).Hyunjaega;
								m_GwansimList.get(iIdx).visibleBorder = true;
							}else
								m_GwansimList.get(iIdx).visibleBorder = false;
							
						}
						else if( item[0].equals(StringDecoder.STLtg(new byte[]{},-1286283496,348171770,false))) 	{
							if(m_JongMokCodeSangse.getText().toString().contains(item[1]))
							{	
								m_JongMokSangseMaedoHoga1.setText(item[4]); 
								m_JongMokSangseMaedoHoga1Surayng.setText(item[5]); 				

								m_JongMokSangseMaesuHoga1.setText(item[7]); 
								m_JongMokSangseMaesuHoga1Surayng.setText(item[8]); 	
							}
						}
						else if( item[0].equals(StringDecoder.STLtg(new byte[]{},337281114,-721739412,false))) 	{
							if(item[4].charAt(1) == '+' || item[4].charAt(1) == '-')
								item[4] = item[4].substring(1);
							m_GwansimList.get(iIdx).Hyunjaega    = item[4].toString();
							m_GwansimList.get(iIdx).DaebiSign    = item[24]; 
							m_GwansimList.get(iIdx).Daebi        = item[5]; 
							m_GwansimList.get(iIdx).Deungrak     = item[6]; 
							m_GwansimList.get(iIdx).NujeokGeoraeryang   = item[10]; 
							m_GwansimList.get(iIdx).ChegyeolGangdo    	= StringDecoder.STLtp( 368468167, 1263651949, new byte[0],-1437610698,231417820,false);
							m_GwansimList.get(iIdx).GeoraeDaeGeum    	= item[11];
						}	
						else if( item[0].equals(StringDecoder.STLtq(-1496418047,374989664,-1147939531,new byte[]{},1226060116,false))) 	{
							if(item[4].charAt(1) == '+' || item[4].charAt(1) == '-')
								item[4] = item[4].substring(1);
							
							m_GwansimList.get(iIdx).Hyunjaega    = item[4].toString();
							m_GwansimList.get(iIdx).DaebiSign    = item[22]; 
							m_GwansimList.get(iIdx).Daebi        = item[5]; 
							m_GwansimList.get(iIdx).Deungrak     = item[6]; 
							m_GwansimList.get(iIdx).NujeokGeoraeryang   = item[10]; 
							m_GwansimList.get(iIdx).ChegyeolGangdo    	= StringDecoder.STLtp( 368468167, 1263651949, new byte[0],-1437610698,231417820,false);
							m_GwansimList.get(iIdx).GeoraeDaeGeum    	= item[11];
						}
						
						
					}						
					
					if(iCurrentRow >= m_startListIndex && iCurrentRow <= m_endListIndex)
						m_GwansimListAdt.notifyDataSetChanged();
					
					if(m_JongMokCodeSangse.getText().toString().contains(item[1])) 	
					{	
						m_JongMokSangseHyeonjaega.setText(m_GwansimList.get(iCurrentRow).Hyunjaega.toString());
						m_JongMokSangseDaebiImg.setText(m_GwansimList.get(iCurrentRow).DaebiSign);			
						m_JongMokSangseDaebi.setText(m_GwansimList.get(iCurrentRow).Daebi);						
						m_JongMokSangseDeungRakRate.setText(m_GwansimList.get(iCurrentRow).Deungrak);	
						m_JongMokSangseGeoraeryang.setText(m_GwansimList.get(iCurrentRow).NujeokGeoraeryang);
						m_JongMokSangseGoga.setText(String.valueOf(m_GwansimList.get(iCurrentRow).Goga));
						m_JongMokSangseGeoga.setText(String.valueOf(m_GwansimList.get(iCurrentRow).Jeoga));
					}
					
				}

			}
			else
			{
				if(item[1].equals(StringDecoder.STLtr( 824335287, -943151455, -686950021, 223858495, new byte[]{},false)))
				{
					mMainKospiHyeunjaegaLab.setText(item[4].toString());	
					mMainKospiDaebiImg.setText(item[13]);
					mMainKospiDaebi.setText(item[5]);
				}
				else if(item[1].equals(StringDecoder.STLtg(new byte[]{},-1801093650,1975776003,false)))
				{	
					mMainKosdaqHyeunjaegaLab.setText(item[4].toString());
					mMainKosdaqDaebiImg.setText(item[13]);	
					mMainKosdaqDaebi.setText(item[5]);
				}
				else if(item[1].equals(StringDecoder.STLth( 1095514247, new byte[]{}, -1362552032,false)))
				{
					mMainKospi200HyeunjaegaLab.setText(item[4].toString());
					mMainKospi200DaebiImg.setText(item[13]);
					mMainKospi200Daebi.setText(item[5]);				
				}
			}
			
		}
		
		
	}
	
}
