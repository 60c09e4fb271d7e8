package com.prilevio.app.commoninterface;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import com.prilevio.app.App;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.UIRect;
import com.prilevio.app.mtsmainframe.v3.V3Interface;
import com.prilevio.app.view.IrisCertificationManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import unnamed.ReflectiveDispatch;
import unnamed.StringDecoder;

public class MobilePlatformNative implements RealDataTimer.RealDataTimerListener{

	/**
	 * @FunctionName		unZipAssertFile()
	 * @param _arrStrOrgFileName	-> assert folder의 압축파일 이름들.
	 * @param _arrStrDesDirName		-> assert folder의 압축 풀기할 경로들.
	 * @param _strPrefixMsg			-> 진행률 메시지 앞에 붙일 문자열.
	 * @description			: 파일복사에 대한 명령을 접수 하여 다른 스레드를 생성하고
	 * 나머지 파일복사들을 진행한다. 또한 파일복사에 대한 진행률을 첨부하여 알린다.
	 */
	public void unZipAssertFile(String _arrStrOrgFileName, String _arrStrDesDirName, String _strPrefixMsg) throws InterruptedException
	{
		String[] arrStrOrgFileName = (String[]) ReflectiveDispatch.invoke (_arrStrOrgFileName, ReflectiveDispatch.dispatchKeySplit, new Object[]{ StringDecoder.decodeStr1(new byte[]{ (byte)0x97}, 1424374976, 602332529, -1616373397, false) });
		String[] arrStrDesDirName = (String[]) ReflectiveDispatch.invoke (_arrStrDesDirName, ReflectiveDispatch.dispatchKeySplit, new Object[]{ StringDecoder.decodeStr1(new byte[]{ (byte)0x97}, 1424374976, 602332529, -1616373397, false) });

		int nTotal = arrStrOrgFileName.length;	

		this.m_nTotalFileSize = 0;
		this.m_nTotalByteRead = 0;
		this.m_nShowProcessingInfo = nTotal;
		
		String[] list;
		for(int i =0; i<nTotal; i++)
		{
			try{
				list = App.getMainActivity().getResources().getAssets().list(StringDecoder.decodeStr2(new byte[]{}, -269103533, -70661504, false));

				//현재존재하는 asset folder의 파일 list에 해당 파일이 포함된 경우.
				if (Arrays.asList(list).contains(arrStrOrgFileName[i]))
				{
					Thread t1 = this.unZipAssertFileThread(arrStrOrgFileName[i], arrStrDesDirName[i], _strPrefixMsg);
					t1.start();
					t1.join();
				}
			}
			catch (IOException e)
			{
				((Integer)ReflectiveDispatch.invoke (null, ReflectiveDispatch.dispatchKeyLog, new Object[]{ StringDecoder.decodeStr3(new byte[]{}, 2000191308, 1628504791, 1569570480, -1678956467, false), StringDecoder.decodeStr4(-2125511345, 927467828, new byte[]{}, 1412852582, false) })).intValue();
			}
		}

		((Integer)ReflectiveDispatch.invoke (null, ReflectiveDispatch.dispatchKeyLog, new Object[]{ StringDecoder.decodeStr3(new byte[]{}, 2000191308, 1628504791, 1569570480, -1678956467, false), StringDecoder.decodeStr7(-1023588372, -576577091, new byte[]{}, false) })).intValue();
	}

	/**
	 * @FunctionName		unZipAssertFileThread()
	 * @param _strOrgFileName	-> assert folder에 있는 파일의 이름.
	 * @param _strDesDirName	-> 파일복사할 경로.
	 * @param _strPrefixMsg		-> 진행률 메시지 앞에 붙일 문자열.
	 * @return				Thread instance
	 * @description			루프를 돌며 assert folder에 있는 zip파일의 압축풀기 진행률 및
	 * 자신이 읽고 있는 바이트를 이 값들을 접수해 다른 변수들은 이것을 참조해서 정보를 만들기
	 * 위함이다.
	 */
	public Thread unZipAssertFileThread ( final String _strOrgFileName, final String _strDesDirName, final String _strPrefixMsg )
	{
		return new Thread (new Runnable () {
			public void run() {
				InputStream in = null;
				try {
				    in = App.getMainActivity().getAssets().open(_strOrgFileName);			    				    					
				    ZipInputStream zin = new ZipInputStream(in);											
				    ZipEntry ze = null;
					int nTotal = in.available();	
					m_lock.lock();
					try {
						m_nTotalFileSize += nTotal;
						m_nShowProcessingInfo--;
					} finally {
						m_lock.unlock();
					}
					File dir = new File(_strDesDirName);				
					if(!dir.isDirectory()) {
						dir.mkdir();
					}
					
					int nSize;
					int nCurrRead = 0;
					
					while ((ze = zin.getNextEntry()) != null) {															
						int nByteRead = nTotal - in.available();	
						String strPercent = StringDecoder.decodeStr4(718125467, -1709336788, new byte[]{}, -1531280668, false);
						m_lock.lock();
						try {
							m_nTotalByteRead += nByteRead - nCurrRead;
							if(m_nShowProcessingInfo == 0)
								strPercent = String.valueOf(m_nTotalByteRead * 100 / m_nTotalFileSize);
						} finally {
							m_lock.unlock();
						}
			
						String strMsg = _strPrefixMsg + StringDecoder.decodeStr5(-2102631580, new byte[]{}, -187172017, -1101642822, -718328380, false) + strPercent + StringDecoder.decodeStr6(-894074490, -1092336284, new byte[]{}, -1366885197, -1374275430, false);
						App.getInstance().getMainActivityContext().setEndCheckDefaultFiles(strMsg);
						Log.i(StringDecoder.decodeStr7(1980276335, -1723236007, new byte[]{}, false)	, StringDecoder.decodeStr9(167387462, new byte[]{}, -415051779, -2084873730, false) + strMsg);
					
						if(ze.isDirectory()) {
							File fmd = new File(_strDesDirName + ze.getName());
							if(!fmd.isDirectory()){
								fmd.mkdir();
							}
						}
						else {	
							Log.i(StringDecoder.decodeStr7(1980276335, -1723236007, new byte[]{}, false)	,  StringDecoder.decodeStr2(new byte[]{}, -975461217, -574279447, false) + _strDesDirName + ze.getName());
							File exitFile = new File(_strDesDirName + ze.getName()); 
							
							if (exitFile.exists())
							{
								exitFile.delete();
								Log.e(StringDecoder.decodeStr7(1980276335, -1723236007, new byte[]{}, false)	,  StringDecoder.decodeStr7(2105260307, -317694122, new byte[]{}, false) + _strDesDirName + ze.getName());
							}

							 byte[] buffer = new byte[2048];
							 FileOutputStream fout = new FileOutputStream(_strDesDirName + ze.getName(), false);    	      	        				
							 BufferedInputStream bis = new BufferedInputStream (zin);
							 BufferedOutputStream bos = new BufferedOutputStream(fout, 2048);
							 
							 
							 while ((nSize = bis.read(buffer, 0, 2048)) != -1)  {  	    
								 bos.write(buffer, 0, nSize);
							 }
	
							 bos.flush();
							 bos.close();
							 fout.flush();
							 fout.close();		
							 
							 zin.closeEntry();					 
							 Log.i(StringDecoder.decodeStr7(1980276335, -1723236007, new byte[]{}, false)	,  StringDecoder.decodeStr3(new byte[]{}, -112872207, 42551934, 468076548, -1448045685, false) + _strDesDirName + ze.getName());				
						}
	
						nCurrRead = nByteRead;	
					}						
					zin.close();
				} 
				catch(Exception e) {	
					e.printStackTrace();
				}
				finally{
					if (null != in)
					{
						try 
			    	{
							in.close();
					} catch (IOException e) {
						ReflectiveDispatch.invoke (e, ReflectiveDispatch.dispatchKeyPrint, new Object[0]);
					}
					}
				}
				
				((Integer)ReflectiveDispatch.invoke (null, ReflectiveDispatch.dispatchKeyLog, new Object[]{ StringDecoder.decodeStr7(1980276335, -1723236007, new byte[]{}, false), StringDecoder.decodeStr10(-1346994924, 1006131609, 1072960351, 1025053933, new byte[]{}, false) })).intValue();
			}
		});
	}
	
	public final Lock m_lock = new ReentrantLock();	
	public int m_nShowProcessingInfo = -1;			//asset의 압축해제시 진행도표시를 위한 변수.
	public int m_nTotalFileSize;					//압축해제할 zip파일들의 전체 크기.
	public int m_nTotalByteRead;					//모든 zip파일에서 현재까지 읽은 바이트 수.
	public IrisCertificationManager m_irisCertManager;
	

	public boolean unbindIrisCert()
	{
		FrameLayout mainFrame = App.getInstance().getMainActivityContext().getMainFrame();
		ReflectiveDispatch.invoke (mainFrame, ReflectiveDispatch.dispatchKeyRemoveView, new Object[]{ m_irisCertManager });
		return m_irisCertManager.unbindIrisCert();
	}

	/**
	 * 메시지 Handler.
	 *
	 */
	public class CoreNotiHandler extends Handler{
		@Override
		public void handleMessage(Message msg)
		{
			int nType = msg.what;
			int nValue1 = msg.arg1;
			byte[] byteArr = (byte[])msg.obj;
			
			if(nType == 6)
				playChegyeolSound();
			App.getInstance().getMPCommon().receivedCoreNoti(nType, nValue1, byteArr);
		}
	}
    
	public void viewClosed(int _nViewNo){}
	public void speechToText() {
		App.getMainActivity().requestSpeechToText();
	}
	public void updateCertSync() {
		App.getMainActivity().UpdateCertSync();
	}
	
	public void updateIrisCertificateList(){
		m_irisCertManager.updateIrisCertificateList();
	}

	public void updateSamsungPass(){
		m_irisCertManager.updateSamsungPass();
	}



	// 절대 레이아웃 애니메이션
	public void startAlphaAnimation(String __strEventKey, View _view, float __fFromAlpha, float __fToAlpha, float __fDuration){
		App.getMainActivity().getAnimationUtil().startAlphaAnimation(__strEventKey, _view, __fFromAlpha, __fToAlpha, __fDuration);
	}
	public void startRotateAnimation(String __strEventKey, View _view, float __fFromDegrees, float __fToDegrees, float __fDuration){
		App.getMainActivity().getAnimationUtil().startRotateAnimation(__strEventKey, _view, __fFromDegrees, __fToDegrees, __fDuration);
	}
	public void startScaleAnimation(String __strEventKey, View _view, float __fFromScale, float __fToScale, float __fDuration){
		App.getMainActivity().getAnimationUtil().startScaleAnimation(__strEventKey, _view, __fFromScale, __fToScale, __fDuration);
	}
	public void startTranslateAnimation(String __strEventKey, View _view, int _nFromPosX, int _nFromPosY, int _nFromWidth, int _nFromHeight, int _nToPosX, int _nToPosY, int _nToWidth, int _nToHeight, float __fDuration){
		App.getMainActivity().getAnimationUtil().startTranslateAnimation(__strEventKey, _view, new UIRect(_nFromPosX, _nFromPosY, _nFromWidth, _nFromHeight), new UIRect(_nToPosX, _nToPosY, _nToWidth, _nToHeight), __fDuration);
	}
	public void startScrap(String _strTitle, String _strUrl, String _strContent, int _nCookieMode, String _strCookie){
		App.getMainActivity().startScrap(_strTitle, _strUrl, _strContent, _nCookieMode, _strCookie);		
	}
	public void startV3(){
		if( !V3Interface.isRunningV3(App.getInstance().getMainActivityContext()))
			V3Interface.startV3CheckRealTime(App.getInstance().getMainActivityContext(), false);
	}
	public void stopV3(){
		V3Interface.stopV3CheckRealTime(App.getInstance().getMainActivityContext(), false);
		V3Interface.getInstance(App.getInstance().getMainActivityContext()).unRegisterRootCheckResultListener();
	}
	
	public void startServiceLockScreen(){
		App.getMainActivity().startServiceLockScreen();
	}
	public void stopServiceLockScreen(){
		App.getMainActivity().stopServiceLockScreen();
	}
	
	public void stopServicePush(){
		return;
	}
	
}
