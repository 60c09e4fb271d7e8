package com.prilevio.app.commoninterface;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.network.storage.ImageInfo;
import com.kakao.network.storage.ImageUploadResponse;
import com.prilevio.app.App;
import com.prilevio.app.ConnectionService;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.manager.CertificationManager;
import com.prilevio.app.mtsmainframe.manager.KezcCertificationManager;
import com.prilevio.app.mtsmainframe.manager.PushNotiManager;
import com.prilevio.app.view.IrisCertificationManager;
import com.prilevio.app.view.RadioLayout;
import com.quarira.transkey.TransKeyActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.ApiCallDispatcher;
import unnamed.BitmapDispatcher;
import unnamed.ObjectDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;
import unnamed.SdkCallDispatcher;

public class MobilePlatformNative implements RealDataTimer.RealDataTimerListener {
    public RadioLayout m_viewRadioPlayer;
    public CertificationManager m_certManager = new CertificationManager();
    public PushNotiManager m_pushNotiManager = new PushNotiManager();
    public RealDataTimer m_realDataTimerForManager;
    public IrisCertificationManager m_irisCertManager;
    public KezcCertificationManager m_kezcCertManager;

    @SuppressWarnings({"deprecation"})
    public void sendKakaoLink(String _strTitle, String _strMsg, String _strImgUrl, final int _nImgWidth, final int _nImgHeight, String _strWebUrl, String _strBtn1Title, String _strBtn1WebUrl, String _strBtn2Title, String _strBtn2WebUrl) {
        try {
            String strSearch = StringDecoder.decodeString(409369377, 1759616339, new byte[]{}, 999030097, 1118339777, false);
            if (((Boolean)ObjectDispatcher.invoke(_strImgUrl, ObjectDispatcher.contains, new Object[]{strSearch})).booleanValue() == true) {
                final File file = sendKakaoScreen();
                KakaoLinkService kakaoLinkService = (KakaoLinkService)SdkCallDispatcher.invoke(null, SdkCallDispatcher.getKakaoLinkService, new Object[0]);
                Context context = (Context)SdkCallDispatcher.invoke(App.getMainActivity().getMainFrame(), SdkCallDispatcher.getContext, new Object[0]);
                boolean useLayer = false;
                Boolean useLayerObj = (Boolean)ObjectDispatcher.invoke(null, ObjectDispatcher.valueOf, new Object[]{useLayer});
                final String strTitle = _strTitle;
                final String strMsg = _strMsg;
                final String strWebUrl = _strWebUrl;
                final String strBtn1Title = _strBtn1Title;
                final String strBtn1WebUrl = _strBtn1WebUrl;
                final String strBtn2Title = _strBtn2Title;
                final String strBtn2WebUrl = _strBtn2WebUrl;
                ResponseCallback<ImageUploadResponse> res = new ResponseCallback<ImageUploadResponse>()  {
                    @Override@SuppressWarnings({"deprecation"})
                    public void onFailure(ErrorResult _errorResult) {
                        try {
                            String strMsg = (String)ApiCallDispatcher.invoke(_errorResult, ApiCallDispatcher.getErrorMessage, new Object[0]);
                            int errorCode = (Integer) ApiCallDispatcher.invoke(null, ApiCallDispatcher.parseInt, new Object[]{strMsg});
                            deleteSharedImageFile((String)ApiCallDispatcher.invoke(file, ApiCallDispatcher.getPath, new Object[0]));
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    @Override@SuppressWarnings({"deprecation"})
                    public void onSuccess(ImageUploadResponse _imageUploadResponse) {
                        try {
                            deleteSharedImageFile((String)ApiCallDispatcher.invoke(file, ApiCallDispatcher.getPath, new Object[0]));
                            ImageInfo imageInfo = (ImageInfo)ApiCallDispatcher.invoke(_imageUploadResponse, ApiCallDispatcher.getInfo, new Object[0]);
                            if (imageInfo != null) {
                                String imgUrl = (String)ApiCallDispatcher.invoke(imageInfo, ApiCallDispatcher.getImageUrl, new Object[0]);
                                Integer widthValue = (Integer)ApiCallDispatcher.invoke(imageInfo, ApiCallDispatcher.getWidth, new Object[0]);
                                int imgWidth = (Integer) ObjectDispatcher.invoke(widthValue, ObjectDispatcher.intValue, new Object[0]);
                                Integer heightValue = (Integer)ApiCallDispatcher.invoke(imageInfo, ApiCallDispatcher.getHeight, new Object[0]);
                                int imgHeight = (Integer) ObjectDispatcher.invoke(heightValue, ObjectDispatcher.intValue, new Object[0]);
                                sendKakaoFeed(strTitle, strMsg, imgUrl, imgWidth, imgHeight, strWebUrl, strBtn1Title, strBtn1WebUrl, strBtn2Title, strBtn2WebUrl);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    // Rethrows any throwable without declaring it.
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };
                SdkCallDispatcher.invoke(kakaoLinkService, SdkCallDispatcher.sendLinkDefault, new Object[]{context, useLayerObj, file, res});
            }
            else {
                sendKakaoFeed(_strTitle, _strMsg, _strImgUrl, _nImgWidth, _nImgHeight, _strWebUrl, _strBtn1Title, _strBtn1WebUrl, _strBtn2Title, _strBtn2WebUrl);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public File sendKakaoScreen() {
        try {
            File filesDir = App.getMainActivity().getCacheDir();
            String strRootPath = (String)ReflectiveDispatcher.invoke(filesDir, ReflectiveDispatcher.getFilePath, new Object[0]);
            String strFileName = StringDecoder.decodeString(1600513519, 1849445945, new byte[]{}, -1579195620, 1370616559, false);
            strRootPath = (String)ObjectDispatcher.invoke(
                    (StringBuilder)ObjectDispatcher.invoke(
                            (StringBuilder)ObjectDispatcher.invoke(new StringBuilder(), ObjectDispatcher.append, new Object[]{strRootPath}),
                            ObjectDispatcher.append, new Object[]{strFileName}),
                    ObjectDispatcher.builderToString, new Object[0]);
            View view = (View)ApiCallDispatcher.invoke(App.getMainActivity().getWindow(), ApiCallDispatcher.getDecorView, new Object[0]);
            View v = (View)SdkCallDispatcher.invoke(view, SdkCallDispatcher.getRootView, new Object[0]);
            SdkCallDispatcher.invoke(v, SdkCallDispatcher.setDrawingCacheEnabled, new Object[]{true});
            Bitmap bitmap = (Bitmap)SdkCallDispatcher.invoke(v, SdkCallDispatcher.getDrawingCache, new Object[0]);
            Bitmap bm = (Bitmap)SdkCallDispatcher.invoke(null, SdkCallDispatcher.copyBitmap, new Object[]{bitmap});

            SdkCallDispatcher.invoke(v, SdkCallDispatcher.setDrawingCacheEnabled, new Object[]{false});
            int screenWidth = (Integer)BitmapDispatcher.invoke(bm, BitmapDispatcher.getWidth, new Object[0]);
            int screenHeight = (Integer)BitmapDispatcher.invoke(bm, BitmapDispatcher.getHeight, new Object[0]);
            Bitmap bmCapture = (Bitmap)BitmapDispatcher.invoke(null, BitmapDispatcher.createBitmap, new Object[]{bm, 0, 0, screenWidth, screenHeight});
            File file = new File(strRootPath);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                boolean t = bmCapture.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                ObjectDispatcher.invoke(e, ObjectDispatcher.printStackTrace, new Object[0]);
            }
            return file;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String sendMessageToMain(String broadCastName, String broadCastMsg, String url) {
        try {
            String retValue = StringDecoder.decodeText(new byte[0], -269103533, -70661504, false);
            String strSearch = StringDecoder.decodeChars(-11362355, 1616647803, -1583804790, new byte[]{}, false);
            if (((Boolean)ObjectDispatcher.invoke(broadCastName, ObjectDispatcher.equals, new Object[]{strSearch})).booleanValue() == true) {
                return retValue;
            }
            strSearch = StringDecoder.decodeLiteral(1424694355, new byte[]{}, -718045373, 1038516940, false);
            if (((Boolean)ObjectDispatcher.invoke(broadCastName, ObjectDispatcher.equals, new Object[]{strSearch})).booleanValue() == true) {
                strSearch = StringDecoder.decodeToken(463007891, 569506551, new byte[]{}, false);
                if (((Boolean)ObjectDispatcher.invoke(broadCastMsg, ObjectDispatcher.equals, new Object[]{strSearch})).booleanValue() == true) {
                    App.getMainActivity().exitAppNonSave();
                }
            }

            return retValue;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    public void sendiPhoneSMS(String _strUrl, String _strMsg) {
    }


    public void setAlrimiInfo(int _cmd, String _strTitle, String _strMsg) {
    }


    public void setAlrimiProgressFlag(String strProgressFlag) {
        ConnectionService.getConnectionServiceContext().sendAlrimiProgressFlag(strProgressFlag);
    }


    public void setAlrimiSettingInfo(boolean _bAlrimiSound, boolean _bAlrimiVibration) {
        ConnectionService.getConnectionServiceContext().sendAlrimiSettingInfo(_bAlrimiSound, _bAlrimiVibration);
    }

    public String setAppCrc(int _cmd, byte[] _data) {
        String strRet = App.getInstance().getDeviceManager().setCrc(_cmd, _data);
        return strRet;
    }

    public void setCertCopyThreadStop() {
        m_certManager.setCertCopyThreadStop();
    }

    public void setCertInfo(int _cmd, String _strTitle, String _strMsg) {
        m_certManager.setCertInfo(_cmd, _strTitle, _strMsg);
    }

    public void setCertPassword(String _strPwd) {
        m_certManager.setCertPassword(_strPwd);
    }

    public void setCertSyncBackup() {
        App.getMainActivity().setCertSyncBackup();
    }


    public void setClipBoardLink(String _strMsg) {
        try {
            MainStartActivity activity = App.getInstance().getMainActivityContext();
            App.getInstance().getMainActivityContext();
            String strService = StringDecoder.decodeString(387529647, 1556241246, new byte[]{}, 1198571806, 1062267751, false);
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(strService);
            int length = (Integer)ObjectDispatcher.invoke(_strMsg, ObjectDispatcher.length, new Object[0]);
            if (length != 0) {
                String label = StringDecoder.decodeWord(-557067387, -923502289, new byte[]{}, 1562501824, false);
                ClipData clip = (ClipData)SdkCallDispatcher.invoke(null, SdkCallDispatcher.newPlainText, new Object[]{label, _strMsg});
                SdkCallDispatcher.invoke(clipboard, SdkCallDispatcher.setPrimaryClip, new Object[]{clip});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setEndCheckDefaultFiles(String _strMsg) {
        App.getMainActivity().setEndCheckDefaultFiles(_strMsg);
    }

    public void setEzCertSyncBackup() {
        App.getMainActivity().setEzCertSyncBackup();
    }


    public void setEzcertCertPath(String _strCertPath) {
        m_kezcCertManager.setEzcertCertPath(_strCertPath);
    }


    public void setEzcertLoginUse(boolean _ezcertLogin) { m_kezcCertManager.setEzcertLoginUse(_ezcertLogin); }


    public void setFingerprintUse(boolean _bFinger) {
        m_certManager.setFingerprintUse(_bFinger);
    }

    public void setFontBoldSettingSave(boolean _bVal) {
        App.getMainActivity().setFontBoldSettingSave(_bVal);
    }

    public void setFontSettingSave(boolean _bVal) {
        App.getMainActivity().setFontSettingSave(_bVal);
    }

    public void setFontSizeChange(int _font, boolean _bVal) {
        App.getMainActivity().setFontSizeChange(_font, _bVal);
    }


    public void setHttpPostUrl(String strUrl) {
        try {
            try {
                URL url = new URL(strUrl);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setReadTimeout(10000);
                urlConnection.setConnectTimeout(15000);
                String requestMethod = StringDecoder.decodeName(-1166724387, new byte[]{}, 1690169416, -1622088527, -298308386, false);
                urlConnection.setRequestMethod(requestMethod);
                urlConnection.setDoInput(true);
                urlConnection.connect();
                String response = urlConnection.getResponseMessage();
            } catch (Exception e) {
                ObjectDispatcher.invoke(e, ObjectDispatcher.printStackTrace, new Object[0]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    public void setIrisLoginUse(boolean Iris) { m_irisCertManager.setIrisLoginUse(Iris); }


    public void setPushBindService() { m_pushNotiManager.setPushBindService(); }


    public void setPushDeviceID(String strDeviceID) {
        m_pushNotiManager.setPushDeviceID(strDeviceID);
    }


    public void setPushUnBindService() { m_pushNotiManager.setPushUnBindService(); }


    public void setRadioBackImage(int _backImage) {
        checkRadioView();
        m_viewRadioPlayer.setRadioBackImage(_backImage);
    }


    public void setRadioRect(float _left, float _top, float _width, float _height) {
        checkRadioView();
        int width = (int) _width;
        int height = (int) _height;
        int left = (int) _left;
        int top = (int) _top;
        m_viewRadioPlayer.setRadioRect(left, top, width, height);
    }


    public void setRadioState(boolean _bOnOff) {
        checkRadioView();
        m_viewRadioPlayer.setRadioState(_bOnOff);
    }


    public void setRadioVisible(boolean _bVisible) {
        checkRadioView();
        m_viewRadioPlayer.setRadioVisible(_bVisible);
    }

    public void setRealtimeTimerEvent(int realTimerEvent) {
        if (m_realDataTimerForManager != null) {
            if (realTimerEvent == 0) {
                m_realDataTimerForManager.setOnRealDataTimerListener(this);
            } else if (realTimerEvent == 1) {
                m_realDataTimerForManager.setOnRealDataTimerListener(null);
            } else {
                return;
            }
            m_realDataTimerForManager.setRealtimeEvent(realTimerEvent);
        }
    }

    @SuppressWarnings({"deprecation"})
    public void setRotation(int _nMode) {
        App.getMainActivity().setRotation(_nMode);
    }


    public void setSSPSUserID(String strSSPSUserID) { m_irisCertManager.setSSPSUserID(strSSPSUserID); }


    public void setScreenTurnOnAlways(boolean _flag) { App.getMainActivity().setScreenTurnOnAlways(_flag); }


    public void setSmsRetriever() {
        App.getMainActivity().setSmsRetriever();
    }


    public void setStateStayingOver2HourOnAppPause(boolean _flag) {
        App.getMainActivity().setStateStayingOver2HourOnAppPause(_flag);
    }


    public void showContactsPick() {
        App.getMainActivity().showContactsPick();
    }


    public void showTransKeypad(int _keyboardType, String _strMsg) {
        try {
            boolean b = true;
            String extraValue = StringDecoder.decodeWord(1976551078, 654397453, new byte[]{}, 1248780268, false);
            Intent it = new Intent((Context) ApiCallDispatcher.invoke(App.getInstance().getMainActivityContext(), ApiCallDispatcher.getContext, new Object[0]), TransKeyActivity.class);
            String extraKey = StringDecoder.decodeName(221316538, new byte[]{}, -1277553957, -246901205, -143432511, false);
            it = (Intent)ObjectDispatcher.invoke(it, ObjectDispatcher.putExtra, new Object[]{extraKey, 5});
            extraKey = StringDecoder.decodeEntry(new byte[]{}, -1974341136, 2141025766, 536499358, false);
            it = (Intent)ObjectDispatcher.invoke(it, ObjectDispatcher.putExtra, new Object[]{extraKey, 2});
            extraKey = StringDecoder.decodeText(new byte[]{}, 217310817, -733136838, false);
            it = (Intent)ObjectDispatcher.invoke(it, ObjectDispatcher.putExtraString, new Object[]{extraKey, extraValue});
            extraKey = StringDecoder.decodeField(-708059747, 582326271, -1649664533, new byte[]{}, -377813856, false);
            it = (Intent)ObjectDispatcher.invoke(it, ObjectDispatcher.putExtra, new Object[]{extraKey, 99});
            extraKey = StringDecoder.decodeChars(1586832602, 1587640987, 1444328905, new byte[]{}, false);
            it = (Intent)ObjectDispatcher.invoke(it, ObjectDispatcher.putExtra, new Object[]{extraKey, 1});
            extraKey = StringDecoder.decodeField(-724738810, 877084473, 177632049, new byte[]{}, -2052603877, false);
            it = (Intent)ObjectDispatcher.invoke(it, ObjectDispatcher.putExtra, new Object[]{extraKey, 1});
            extraKey = StringDecoder.decodeName(-506251337, new byte[]{}, 2046038248, 1416038988, 826113555, false);
            Intent extrasIntent = (Intent)ApiCallDispatcher.invoke(it, ApiCallDispatcher.getExtras, new Object[0]);
            extraKey = StringDecoder.decodeEntry(new byte[]{}, -919059772, 1971363133, 2059470487, false);
            it = (Intent)ObjectDispatcher.invoke(it, ObjectDispatcher.putExtra, new Object[]{extraKey, 0});
            extraKey = StringDecoder.decodeEntry(new byte[]{}, -750376318, -1117208153, 388882171, false);
            it = (Intent)ApiCallDispatcher.invoke(it, ApiCallDispatcher.putExtraBoolean, new Object[]{extraKey, b});
            extraKey = StringDecoder.decodeValue(491725872, new byte[]{}, -1477975784, false);
            it = (Intent)ApiCallDispatcher.invoke(it, ApiCallDispatcher.putExtraBoolean, new Object[]{extraKey, b});
            App.getInstance().getMainActivityContext().skipLifeCycleEvent(true);
            MainStartActivity activity = App.getInstance().getMainActivityContext();
            App.getInstance().getMainActivityContext();
            activity.startActivityForResult(it, 4000);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

}
