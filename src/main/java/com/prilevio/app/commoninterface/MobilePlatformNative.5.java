package com.prilevio.app.commoninterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Vibrator;

import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.message.template.ButtonObject;
import com.kakao.message.template.ContentObject;
import com.kakao.message.template.FeedTemplate;
import com.kakao.message.template.LinkObject;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kiwoom.remotebiotp.BIOTPConstants;
import com.prilevio.app.App;
import com.prilevio.app.R;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.mtsmainframe.manager.CertificationManager;
import com.prilevio.app.mtsmainframe.manager.KezcCertificationManager;
import com.prilevio.app.mtsmainframe.manager.PushNotiManager;
import com.prilevio.app.mtsmainframe.v3.V3Interface;
import com.prilevio.app.view.IrisCertificationManager;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import unnamed.StringDecoder;

public class MobilePlatformNative implements RealDataTimer.RealDataTimerListener {
    public int mSoundId = -1;
    public SoundPool mAlarmSound;
    public CertificationManager m_certManager = new CertificationManager();
    public PushNotiManager m_pushNotiManager = new PushNotiManager();
    public Util m_Util = new Util();

    public KezcCertificationManager m_kezcCertManager;

    public IrisCertificationManager m_irisCertManager;
    public void onIrisIssueCert() { m_irisCertManager.onIrisIssueCert(); }


    public void onPreLoginComplete() {
        App.getMainActivity().onPreLoginComplete();
    }

    public void onRealLoginComplete(int p_withType) {
        App.getMainActivity().onRealLoginComplete(p_withType);
    }

    public void onV3Start() {
        App.getMainActivity().onV3Start();
    }


    public int requestMobileOTPAction(int requestAction, String[] attrkey, String[] attrvalue) {
        BIOTPConstants.Action action = BIOTPConstants.Action.REG;
        String loginwithName = StringDecoder.decode(-2130776876, 1365130443, new byte[]{}, false);
        boolean ret = false;
        switch (requestAction) {
            case 0: action = BIOTPConstants.Action.REG; break;
            case 1: action = BIOTPConstants.Action.REQUEST_OTP; break;
            case 2: action = BIOTPConstants.Action.CHANGE_PIN; break;
            case 3: action = BIOTPConstants.Action.DEREG; break;
            case 4: ret = chkAppInstalled(StringDecoder.decode(-1568281044, 777505911, new byte[]{}, false)); break;
            case 5:
                Intent remoteintent = new Intent(StringDecoder.decode(-1723782272, -2013060118, new byte[]{}, false),
                        Uri.parse(loginwithName));
                App.getMainActivity().startActivity(remoteintent);
                break;
            default: action = BIOTPConstants.Action.REQUEST_OTP; break;
        }

        if(requestAction == 4) { // 모바일OTP 설치여부 받기
            if(ret == true) return 0;
            else return -1;
        }else if(requestAction == 5) {
            return 0;
        }else{
            HashMap<String, String> sendData = new HashMap<>();
            for (int i = 0; i < attrkey.length; i++) {
                sendData.put(attrkey[i], attrvalue[i]);
            }
            return App.getMainActivity().doRequestMobileOTP(action, sendData);
        }
    }

    public boolean isTablet() {
        return m_Util.isTablet();
    }

    public void reqToken() {
        return;
    }

    public int pixelToPoint(int p_px) {
        return ResolutionCtrl.conversionHeightToScript(p_px);
    }

    public byte[] loadNativeFile(String p_filename) {
        byte[] imageBuffer = null;
        try {
            AssetManager am = App.getMainActivity().getAssets();
            InputStream inputStream = am.open(p_filename);
            imageBuffer = new byte[inputStream.available()];
            inputStream.read(imageBuffer);
            inputStream.close();
        } catch (IOException e) {}
        return imageBuffer;
    }


    public void loadUserCertificateList() {
        m_certManager.loadUserCertificateList();
    }

    public void requestCertConfirmNumber(String msg, int type, String readsendno) {
        m_certManager.requestCertConfirmNumber(msg, type, readsendno);
    }

    public String requestCertCreation(String msg, String msg2, String msg3, String msg4, int type) {
        return m_certManager.requestCertCreation(msg, msg2, msg3, msg4, type);
    }

    public String requestCertCreationKica(String msg, String msg2, String msg3, String msg4, int type, String kicapw) {
        return m_certManager.requestCertCreationKica(msg, msg2, msg3, msg4, type, kicapw);
    }

    public String requestCertReCreation(String msg4, int type, String rawexpiredDN, int pwlength) {
        return m_certManager.requestCertReCreation(msg4, type, rawexpiredDN, pwlength);
    }

    public String requestCertReCreationKica(String msg4, int type, String rawexpiredDN, int pwlength) {
        return m_certManager.requestCertReCreationKica(msg4, type, rawexpiredDN, pwlength);
    }

    public boolean rtnFingerprint(int id) {
        return m_certManager.rtnFingerprint(id);
    }

    public void sendKakaoFeed(String __linkURL, String __content, String __imgURL, int width, int height, String textURL,
                              String textname1, String btnURL1, String textname2, String btnURL2){

        LinkObject params = LinkObject.newBuilder()
                .setMobileWebUrl(textURL)
                .setWebUrl(textURL)
                .build();

        ContentObject feedContent =
                ContentObject.newBuilder(__linkURL, __imgURL, params)
                .setWidth(width)
                .setHeight(height)
                .setDescription(__content)
                .build();


        FeedTemplate.Builder builder = FeedTemplate
                .newBuilder(feedContent);


        builder.addButton(new ButtonObject(textname1,
                LinkObject.newBuilder()
                        .setMobileWebUrl(btnURL1)
                        .setWebUrl(btnURL1)
                        .build()))
                .addButton(new ButtonObject(textname2,
                        LinkObject.newBuilder()
                                .setMobileWebUrl(btnURL2)
                                .setWebUrl(btnURL2)
                                .build()));


        FeedTemplate params2 = builder.build();
        KakaoLinkService.getInstance().sendDefault(App.getMainActivity(), params2, new ResponseCallback<KakaoLinkResponse>() {
            @Override
            public void onFailure(ErrorResult errorResult) {
            }

            @Override
            public void onSuccess(KakaoLinkResponse result) {
            }

        });

    }


    public void requestEzcertExport(String p_pw) {
        m_kezcCertManager.requestEzcertExport(p_pw);
    }

    public void requestEzcertImport(String p_pw) {
        m_kezcCertManager.requestEzcertImport(p_pw);
    }

    public void selectEzcertList() {
        m_kezcCertManager.selectEzcertList();
    }

    public void removeEzcert() {
        m_kezcCertManager.removeEzcert();
    }

    public boolean rtnEzcertNew() {
        return m_kezcCertManager.rtnEzcertNew();
    }

    public void registerBiometric() {
        m_kezcCertManager.registerBiometric();
    }

    public void registerPattern() {
        m_kezcCertManager.registerPattern();
    }

    public void issueCertWithPin(String msg, String pin, String phone, String useggm1) {
        m_kezcCertManager.issueCertWithPin(msg, pin, phone, useggm1);
    }

    public void issueKCertWithPin(String msg, String pin, String phone, String useggm1) {
        m_kezcCertManager.issueKCertWithPin(msg, pin, phone, useggm1);
    }

    public void requestCertCreationIris(String msg, String msg2, String msg3, int type, String kicapw) {
        App.getInstance().getMainActivityContext().getMainFrame().addView(m_irisCertManager);
        m_irisCertManager.requestCertCreationIris(msg, msg2, msg3, type, kicapw);
    }

    public void loadDeviceID() {
        m_pushNotiManager.loadDeviceID();
    }

    public void saveSettingInfo(String pushArrive) {
        m_pushNotiManager.saveSettingInfo(pushArrive);
    }

    public void saveProgressFlag() {
        m_pushNotiManager.saveProgressFlag();
    }

    public void saveCertContent(String cert) {
        App.getMainActivity().SaveCertContent(cert);
    }

    public void sendCertContent(String cert) {
        App.getMainActivity().SendCertContent(cert);
    }
    public void sendCertPRIVContent(String cert) {
        App.getMainActivity().SendCertPRIVContent(cert);
    }
    public void listCertContent(boolean state) {
        App.getMainActivity().ListCertContent(state);
    }


    public void playChegyeolSound() {
        if (null == mAlarmSound) {
            mAlarmSound = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            mSoundId = mAlarmSound.load(App.getInstance().getMainActivityContext(), R.raw.sisewatch_noti, 1);
        }

        int isSound = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-613774683, new byte[]{}, 398692824, false),
                StringDecoder.decode(new byte[]{}, -508132017, 882262251, false), 0);
        int isVibrate = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-613774683, new byte[]{}, 398692824, false),
                StringDecoder.decode(new byte[]{}, 1746258836, -1247117423, false), 0);

        if (isSound == 1) {
            if (mSoundId > -1) {
                mAlarmSound.play(mSoundId, 1, 1, 1, 0, 1);
            }
        }
        if (isVibrate == 1) {
            ((Vibrator) App.getInstance().getMainActivityContext().getSystemService(
                    StringDecoder.decode(new byte[]{}, -997455119, 1946695950, -1854957231, false))).vibrate(1000);
        }
    }

    public boolean isRootingPhone() {
        return V3Interface.isRootingPhone();
    }

    public boolean isStayingOver2HourOnAppPause() {
        return App.getMainActivity().isStayingOver2HourOnAppPause();
    }

    public void openWebUrl(String strurl) {
        Intent intent = new Intent(StringDecoder.decode(-1723782272, -2013060118, new byte[]{}, false));
        Uri webpage = Uri.parse(strurl);
        intent.setData(webpage);

        App.getInstance().getMainActivityContext().startActivity(intent);
    }


    public void openSettingAppNoticeForAndroid(String keyString, String dataString) {
        Intent intent = new Intent(StringDecoder.decode(1621395281, new byte[]{}, -706528077, false));
        intent.putExtra(StringDecoder.decode(-32284693, -1831833860, -455051173, new byte[]{}, false), keyString);
        intent.putExtra(StringDecoder.decode(-486773088, -319878351, new byte[]{}, false), dataString);

        App.getMainActivity().startActivity(intent);
    }

    public void readFromHttpTRViaHttp(String httpTR, String[] strParam, String[] strValue) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MobilePlatformNative.this._readFromHttpTR(httpTR, strParam, strValue);
            }
        }).start();
    }

    public void readFromURLViaHttp(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MobilePlatformNative.this._readFromURL(url);
            }
        }).start();
    }


}
