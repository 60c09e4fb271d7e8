package com.prilevio.app.commoninterface;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.os.StrictMode;
import android.util.Base64;
import com.prilevio.app.App;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.mtsmainframe.manager.CertificationManager;
import com.prilevio.app.mtsmainframe.manager.KezcCertificationManager;
import com.prilevio.app.mtsmainframe.manager.PushNotiManager;
import com.prilevio.app.mtsmainframe.v3.V3Interface;
import com.prilevio.app.view.IrisCertificationManager;
import com.prilevio.app.view.RadioLayout;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;
import unnamed.MethodDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.SdkCallDispatcher;
import unnamed.StringDecoder;

public class MobilePlatformNative implements RealDataTimer.RealDataTimerListener {
	public CertificationManager m_certManager = new CertificationManager();
	public KezcCertificationManager m_kezcCertManager;
	public PushNotiManager m_pushNotiManager = new PushNotiManager();
	public RadioLayout m_viewRadioPlayer;
	public IrisCertificationManager m_irisCertManager;
	
	public CoreNotiHandler m_coreNotiHandler = new CoreNotiHandler();
	
	public void handleCoreNoti(int what, int arg1, byte[] data) {
		Message msg = m_coreNotiHandler.obtainMessage();
		msg.what = what;
		msg.arg1 = arg1;
		msg.obj = data;
		m_coreNotiHandler.sendMessage(msg);
	}
	
	public boolean gotoAppLink(String scheme, String fsname, String fsid, String ftype, String osType, String osFsname, String osFsid, String osFMd5, String osUpdate, int width, int height, int cornerpos) {
		return App.getMainActivity().gotoAppLink(scheme, fsname, fsid, ftype, osType, osFsname, osFsid, osFMd5, osUpdate, width, height, cornerpos);
	}
	
	public boolean gotoAppLink(String scheme, String fsname, String fsid, String ftype) {
		return App.getMainActivity().gotoAppLink(scheme, fsname, fsid, ftype);
	}
	
	public boolean isDayFirstConnect() {
		return App.getMainActivity().isDayFirstConnect();
	}
	
	public boolean isExistConnectionService() {
		return m_pushNotiManager.getConnectionService() != null;
	}
	
	public String getFcmToken() {
		return m_pushNotiManager.getConnectionService().getmFcmToken();
	}
	
	public String getDeviceName() {
		return App.getInstance().getDeviceManager().getName();
    }
	
	public String getOSVersionName() {
		return Build.VERSION.RELEASE;
    }
	
	public boolean isExistSDCard() {
		return m_pushNotiManager.isExistSDCard();
	}
	
	public String getDeviceID() {
		String deviceId = StringDecoder.decode(new byte[0], -269103533, -70661504, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        	deviceId = getUniqueIDMacAddress();
        } else {
			deviceId = App.getInstance().getDeviceManager().getDeviceId();
        }
        return deviceId;
    }

    public String getNewCombinedDeviceID() {
        return App.getInstance().getDeviceManager().getNewCombinedDeviceID();
    }

    public String getCombinedDeviceID() {
        return m_pushNotiManager.getCombinedDeviceID();
    }

	public String getPushDeviceID() {
		return m_pushNotiManager.getPushDeviceID();
	}
	
	public byte[] getOSVersionByte() {
		return App.getInstance().getDeviceManager().getVersionByte();
	}
	
	public String getOSVersion() {
		return App.getInstance().getDeviceManager().getVersion();
	}
	
	public boolean getFingerprintUse() {
		return m_certManager.getFingerprintUse();
	}
	
	public String getFingerprintErrMsg() {
		return m_certManager.getFingerprintErrMsg();
	}
	
	public int getFingerprintCertCount() {
		return m_certManager.getFingerprintCertCount();
	}
	
	public String getFingerCertDN(int f_Index) {
		return m_certManager.getFingerCertDN(f_Index);
	}
	
	public String getPhoneNumber() {
		return App.getInstance().getDeviceManager().getPhoneNumber(true);
	}	
	
	public boolean initializeBiometric() {
    	return m_irisCertManager.initializeBiometric();
    }
	
	public boolean getIrisAble() {
		return m_irisCertManager.getIrisAble();
	}
	
	public String getSSPSAppID() {
		return m_irisCertManager.getSSPSAppID();
	}
	
	public String getSSPSAppHash() {
		return m_irisCertManager.getSSPSAppHash();
	}
	
	public int getSSPSErrorCode() {
		return m_irisCertManager.getSSPSErrorCode();
	}
	
	public String getSSPSErrorMsg() {
		return m_irisCertManager.getSSPSErrorMsg();
	}
	
	public String getSSPSAuthToken() {
		return m_irisCertManager.getSSPSAuthToken();
	}
	
	public boolean isIrisUse() {
		return m_irisCertManager.isIrisUse();
	}
	
	public boolean getIrisLoginUse() {
		return m_irisCertManager.getIrisLoginUse();
	}
	
	public String getIrisCertDN() {
		return m_irisCertManager.getIrisCertDN();
	}
	
	public int getFingerCertIndexBySubDN(String DN) {
		return m_certManager.getFingerCertIndexBySubDN(DN);
	}

	public boolean isNeedUpdateV3() {
		return V3Interface.needUpdateV3(App.getInstance().getMainActivityContext());
	}

	public char getV3CheckStatus() {
		return V3Interface.getV3CheckStatus(App.getInstance().getMainActivityContext());
	}
	
	public void installV3() {
		V3Interface.installV3(App.getInstance().getMainActivityContext());
	}
	
	public String getIPAddress() {
		return App.getInstance().getDeviceManager().getLocalIp();
	}
	
	public String getMacAddress() {
		return App.getInstance().getDeviceManager().getMACAddress();
	}

	public String getUniqueIDMacAddress() {
		return App.getInstance().getDeviceManager().getUniqueIDMacAddress();
	}
	
	public String getCountry() {
		return App.getInstance().getDeviceManager().getCountry();
	}
	
    public String getSystemLanguage() {
    	return App.getInstance().getDeviceManager().getSystemLanguage();
    }
    
    public int getDeviceMemory()
    {
    	try {
	    	Runtime runtime = (Runtime) SdkCallDispatcher
					.invoke(null, SdkCallDispatcher.RUNTIME_GET_RUNTIME, new Object[0]);
	    	long maxMem = ((Long) SdkCallDispatcher.invoke(runtime, SdkCallDispatcher.RUNTIME_TOTAL_MEMORY, new Object[0])).longValue();
	    	return (int) maxMem / (1024 * 1024);
    	} catch (Throwable t) {
    		throw rethrow(t);
    	}
    }
   
    public String getTelephoneCompany() {
    	return App.getInstance().getDeviceManager().getTelephoneCompany();
    }
    
    public boolean getRadioState() {
    	checkRadioView();
        return m_viewRadioPlayer.getRadioState();
    }
    
    public boolean getRadioVisible() {
    	checkRadioView();
        return m_viewRadioPlayer.getRadioVisible();
    }
    
    public void gotoAppStore(String marketURI) {
    	try {
			Uri uri = (Uri) MethodDispatcher.invoke(null, MethodDispatcher.URI_PARSE, new Object[]{marketURI});
			Intent intent = new Intent(StringDecoder.decode(-1723782272, -2013060118, new byte[] {}, false), uri);
			App.getMainActivity().startActivity(intent);
    	} catch (Throwable t) {
    		throw rethrow(t);
    	}
    }
    
    public String getEncryptAES(String seed, String data) {
    	try {
	    	String strBase64AESencryptData = "";
	    	try {
		    	String strAESencryptData = Util.encryptAES(seed, data);
		    	strBase64AESencryptData = Base64.encodeToString(strAESencryptData.getBytes(), Base64.NO_WRAP);
	    	} catch(Exception e) {
	    		MethodDispatcher.invoke(e, MethodDispatcher.ERROR_LOG_HANDLER, new Object[0]);
	    		strBase64AESencryptData = StringDecoder.decode(new byte[0], -269103533, -70661504, false);
	    	}
	    	return strBase64AESencryptData;
    	} catch (Throwable t) {
    		throw rethrow(t);
    	}
    }
    
    public String getDecryptAES(String seed, String base64AESencryptedData) {
    	try {
	    	String strDecryptAES = "";
	    	try {
	    		byte[] decodeBuf = Base64.decode(base64AESencryptedData, Base64.NO_WRAP);
	    		String strBase64AESencryptedData = new String(decodeBuf, StringDecoder.decode(443871546, new byte[] {}, -1467190065, false));
	    		strDecryptAES = Util.decryptAES(strBase64AESencryptedData, seed);
	    	} catch(Exception e) {
	    		MethodDispatcher.invoke(e, MethodDispatcher.ERROR_LOG_HANDLER, new Object[0]);
	    		strDecryptAES = StringDecoder.decode(new byte[0], -269103533, -70661504, false);
	    	}
	    	return strDecryptAES;
    	} catch (Throwable t) {
    		throw rethrow(t);
    	}
    }
	
	public void init() {
		m_certManager.initCert();
		m_kezcCertManager.initCert(getDeviceIDForEzcert());
	}
	
	public byte[] getCertPublicKey() {
		if (m_kezcCertManager.getEzcertLoginUse()) {
			return m_kezcCertManager.getPublicKey();
		} else if (m_irisCertManager.isIrisUse() && m_irisCertManager.getIrisLoginUse()) {
			return m_irisCertManager.getIrisCertPublicKey();
		} else {
			return m_certManager.getCertPublicKey();
		}
	}
	
	public byte[] getCertSign(byte[] plainText, boolean bEncode) {
		if (m_kezcCertManager.getEzcertLoginUse()) {
			if (bEncode)
				return getFullSignEzcert(plainText);
			else
				return getBriefSignEzcert(plainText);
		} else if (m_irisCertManager.isIrisUse() && m_irisCertManager.getIrisLoginUse()) {
			return m_irisCertManager.getIrisCertSign(plainText, bEncode);
		} else { 
			return m_certManager.getCertSign(plainText, bEncode);
		}
	}
	
	public byte[] initSessionKey() {
		return m_certManager.initSessionKey();
	}

	public void getMydataCertSign(int oc_Index, String oc_subdn, String certPasswd) {
		m_certManager.getMydataCertSign(oc_Index, oc_subdn, certPasswd);
	}
	
	public String getReachability() {
		if (!Util.isUseWifi(App.getInstance().getMainActivityContext())
				&& !Util.isUse3G(App.getInstance().getMainActivityContext())
				&& !Util.isUseWimax(App.getInstance().getMainActivityContext())) {
			return StringDecoder.decode(1704746883, -426771028, -1719407954, new byte[] {}, -430457768, false);
		}
		return StringDecoder.decode(300248, -2120609909, 1814075355, new byte[] {-58}, 1501184266, false);
	}
	
	public String getCertPolicy(int certIndex) {
		return m_certManager.getCertPolicy(certIndex);
	}
	
	public String getCertIssuerName(int certIndex) {
		return m_certManager.getCertIssuerName(certIndex);
	}

	public String getCertIssuer(int certIndex) {
		return m_certManager.getCertIssuer(certIndex);
	}
	
	public String getCertDN() {
		return m_certManager.getCertDN();
	}
	
	public String getCertSubjectDn(int certIndex) {
		return m_certManager.getCertSubjectDn(certIndex);
	}
	
	public String getCertExpiredTime(int certIndex) {
		return m_certManager.getCertExpiredTime(certIndex);
	}
	
	public int isCertExpiredTime(int certIndex) {
		return m_certManager.isCertExpiredTime(certIndex);
	}
	
	public String getCertPath(int certIndex) {
		return m_certManager.getCertPath(certIndex);
	}
	
	public String getCertPasswd() {
		return m_certManager.getCertPasswd();
	}
	
	public int getRealStringLength(String str) {
		try {
			return (Integer) MethodDispatcher.invoke(str, MethodDispatcher.LENGTH_QUERY, new Object[0]);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	public void getMydataUserFingerprint(String fingerprint) {
		m_certManager.getMydataUserFingerprint(fingerprint);
	}
	
	public String getCertSign(int certIndex, String certPasswd, String plainText) {
		return m_certManager.getCertSign(certIndex, certPasswd, plainText);
	}
	
	public String getRandomValueFromCert(String certPath, int certIndex, String certPasswd) {
		return m_certManager.getRandomValueFromCert(certPath, certIndex, certPasswd);
	}
	
	public void importCertificate() {
		m_certManager.importCertificate();
	}

	public int getCertIndex() {
		return m_certManager.getCertIndex();
	}
	
	public String getSha2Data(String sha2Data) {
		return Util.getSha2Data(sha2Data);
	}
	
	public String getUUID() {
		try {
			return (String) ReflectiveDispatcher
					.invoke((UUID) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.RANDOM_UUID, new Object[0]),
							ReflectiveDispatcher.UUID_TO_STRING, new Object[0]);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	
	public void getCertSyncExternal() {
		App.getMainActivity().getCertSyncExternal();
	}
	
	public void getCertSyncBackup() {
		App.getMainActivity().getCertSyncBackup();
	}
	
	public void getEzCertSyncExternal() {
		App.getMainActivity().getEzCertSyncExternal();
	}
	
	public void getEzCertSyncBackup() {
		App.getMainActivity().getEzCertSyncBackup();
	}
	
	public void getImportAuthCode() {
		m_kezcCertManager.getImportAuthCode();
	}
	
	public boolean getEzcertLoginUse() {
		return m_kezcCertManager.getEzcertLoginUse();
	}
	
    public String getTodayDate() {
    	return Util.getTodayDate();
    }
	
	public String getClipBoardData() {
		try {
			ClipboardManager clipboardManager = (ClipboardManager) App.getInstance()
					.getMainActivityContext()
					.getSystemService(StringDecoder.decode(387529647, 1556241246, new byte[] {}, 1198571806, 1062267751, false));
			
			String strClipData = StringDecoder.decode(new byte[0], -269103533, -70661504, false);
			try {
				boolean bClipExist = clipboardManager.hasPrimaryClip();
				boolean bClipTxtExist = false;
		        if (clipboardManager.getPrimaryClipDescription() != null) {
		        	bClipTxtExist = clipboardManager.getPrimaryClipDescription()
		        			.hasMimeType(StringDecoder.decode(-1597310599, new byte[] {}, -431193688, false));
				}
		        
		        if (bClipExist && bClipTxtExist) {
		        	strClipData = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
				}
			} catch (Exception ex) {
				MethodDispatcher.invoke(ex, MethodDispatcher.ERROR_LOG_HANDLER, new Object[0]);
			}
	        
	        return strClipData;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean isNativeFile(String url) {
    	boolean returnVal = false;
    	AssetManager assetManager = App.getMainActivity().getAssets();
        try {
			String[] list = assetManager.list(StringDecoder.decode(new byte[0], -269103533, -70661504, false));
			for (int i = 0; i < list.length; i++) {
			    if (list[i].equals(url)) {
			    	return true;
			    }
			}
		} catch (IOException ioe) {
		}
        
		return returnVal;
	}

	public boolean isCanURLLoad(String url) {
		try {
			boolean returnVal = false;
			try {
				// allow the network call on the calling thread
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build(); 
				StrictMode.setThreadPolicy(policy);
				
				URL r_url = new URL(url + StringDecoder.decode(new byte[] {-76}, 531013331, 1726157435, 127057715, false) + System.currentTimeMillis());
				HttpURLConnection conn = (HttpURLConnection) r_url.openConnection();
				conn.setConnectTimeout(15000);
				conn.setDefaultUseCaches(false);
				conn.setUseCaches(false);

				BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				StringBuffer buf = new StringBuffer();

				int ch = -1;
				while ((ch = rd.read()) != -1) {
					buf.append( (char)ch );
				}

				// the page counts as loadable when its response starts with 'Y'
				returnVal = (buf.length() > 0 && buf.charAt(0) == 'Y');
				
			} catch (Exception e) {
				MethodDispatcher.invoke(e, MethodDispatcher.ERROR_LOG_HANDLER, new Object[0]);
			}

			return returnVal;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public KezcCertificationManager getKezcCertManager() {
		return m_kezcCertManager;
	}

	public PushNotiManager getPushNotiManager() {
		return m_pushNotiManager;
	}

	public CertificationManager getCertificationManager() {
		return m_certManager;
	}
	
	public byte[] getFullSignEzcert(String plainText) {
		return m_kezcCertManager.getFullSignEzcert(plainText, true);
	}
	
	public byte[] getFullSignEzcert(byte[] plainText) {
		String strPlain = new String(plainText);
		return m_kezcCertManager.getFullSignEzcert(strPlain, false);
	}
	
	public String getEzcertCertPath() {
		return m_kezcCertManager.getEzcertCertPath();
	}
	
	public String getDeviceIDForEzcert() {
		try {
			String strADID = App.getInstance().getDeviceManager().getmADID();
			if((boolean)MethodDispatcher.invoke(strADID, MethodDispatcher.IS_EMPTY_CHECK, new Object[0])) {
				strADID = App.getInstance().getDeviceManager().getId();
			}
			
			return strADID;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void getMydataEzcertSign(String client, String cert) {
		m_kezcCertManager.getMydataEzcertSign(client, cert);
	}
	
	public void getEzcertInfo(String certServerIP, int certServerPort) {
		m_kezcCertManager.getEzcertInfo(certServerIP, certServerPort);
	}
	
	public int getEzcertCertificateCount() {
		return m_kezcCertManager.getEzcertCertificateCount();
	}
}
