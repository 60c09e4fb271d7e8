package com.telvolin.lockscreen;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.prilevio.app.R;
import com.prilevio.app.util.ConversionPixelToDpi;
import com.telvolin.lockscreen.component.LockScreenLabel;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import unnamed.StringDecoder;

public class MTSLockScreenView extends Activity implements View.OnClickListener,
        AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    public ArrayList<String> mChogiDataCode;
    public ArrayList<String> mChogiDataDaebi;
    public ArrayList<String> mChogiDataDaebisign;
    public ArrayList<String> mChogiDataDeungrak;
    public ArrayList<String> mChogiDataGeoraeDaeGeum;
    public ArrayList<String> mChogiDataGeraeso;
    public ArrayList<Integer> mChogiDataGijunga;
    public ArrayList<Integer> mChogiDataHahanga;
    public ArrayList<String> mChogiDataHayunjaega;
    public ArrayList<Integer> mChogiDataIcon1;
    public ArrayList<String> mChogiDataIcon2;
    public ArrayList<Boolean> mChogiDataIsblank;
    public ArrayList<Integer> mChogiDataJeoga;
    public ArrayList<Integer> mChogiDataJongga;
    public ArrayList<String> mChogiDataMaedo1Hoga;
    public ArrayList<String> mChogiDataMaedo1HogaSuryang;
    public ArrayList<String> mChogiDataMaesu1Hoga;
    public ArrayList<String> mChogiDataMaesu1HogaSuryng;
    public ArrayList<String> mChogiDataName;
    public ArrayList<String> mChogiDataNujeokGeorae;
    public ArrayList<Integer> mChogiDataSangHanga;
    public ArrayList<Integer> mChogiDatagoga;
    public ArrayList<Integer> mChogiDatasiga;
    public String mChogiGroupName;
    public int mChogiJongmokCnt;
    public ArrayList<String> mChogiList;
    public ArrayList<String> mJongmokCodeIndex;
    public MTSLockScreenSlidingView mLockScreenMain;
    public LockScreenGlobalDataManager mPCommon;
    public MTSLockScreenService mRecvService;
    public LockScreenLabel m_JongMokCodeSangse;
    public boolean m_bFirst;

    // 옵션 변수
    public boolean mTickerStopped = false;


    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);

            if (!ConversionPixelToDpi.isInit) {
                ConversionPixelToDpi.initDisplaySettings(getWindowManager());
            }

            mRecvService = MTSLockScreenService.getService();
            if (mRecvService == null) {
                finish();
            } else {
                mRecvService.setReconnectNoti(mHandlerReconnectNoti);
                mRecvService.setOnReceiveListener(new MTSLockScreenService.OnReceiveListener() {
                    @Override
                    public void onReceiveData(Message msg) {
                        try {
                            String[] data;
                            if (msg.what == MTSLockScreenService.MSG_GWASIM_SEND) {
                                sendGwansim();
                            } else if (msg.what == 69) {
                                data = (String[]) msg.obj;
                                onReceivePacket(msg.what, data);
                            } else {
                                data = ((String) msg.obj).split(StringDecoder.decode(new byte[]{74}, -918970680, -1883949965, -2079624694, -1320066474, false));
                                onReceivePacket(msg.what, data);
                            }
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            }

            requestWindowFeature(Window.FEATURE_NO_TITLE);

            // 잠금화면 위에 표시
            if (Build.VERSION.SDK_INT >= 27) {
                setShowWhenLocked(true);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            }

            mPCommon = MTSLockScreenService.getService().getGlobalDataManager();
            mPCommon.loadDataFile();

            mJongmokCodeIndex = new ArrayList<String>();

            mChogiList = new ArrayList<String>();

            mChogiDataCode = new ArrayList<String>();
            mChogiDataIcon1 = new ArrayList<Integer>();
            mChogiDataIcon2 = new ArrayList<String>();
            mChogiDataName = new ArrayList<String>();
            mChogiDataHayunjaega = new ArrayList<String>();
            mChogiDataDaebisign = new ArrayList<String>();
            mChogiDataDaebi = new ArrayList<String>();
            mChogiDataDeungrak = new ArrayList<String>();
            mChogiDataNujeokGeorae = new ArrayList<String>();
            mChogiDataGeraeso = new ArrayList<String>();
            mChogiDataGijunga = new ArrayList<Integer>();
            mChogiDataSangHanga = new ArrayList<Integer>();
            mChogiDataHahanga = new ArrayList<Integer>();
            mChogiDatasiga = new ArrayList<Integer>();
            mChogiDatagoga = new ArrayList<Integer>();
            mChogiDataJeoga = new ArrayList<Integer>();
            mChogiDataJongga = new ArrayList<Integer>();
            mChogiDataIsblank = new ArrayList<Boolean>();

            mChogiDataGeoraeDaeGeum = new ArrayList<String>();
            mChogiDataMaedo1Hoga = new ArrayList<String>();
            mChogiDataMaedo1HogaSuryang = new ArrayList<String>();
            mChogiDataMaesu1Hoga = new ArrayList<String>();
            mChogiDataMaesu1HogaSuryng = new ArrayList<String>();

            mChogiJongmokCnt = 0;
            mChogiGroupName = StringDecoder.decode(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false);
            mChogiJongmokCnt = MTSLockScreenService.getService().getGlobalDataManager().getDataInt(StringDecoder.decode(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.decode(955965150, -1337043255, new byte[]{}, false), 0);

            mChogiGroupName = MTSLockScreenService.getService().getGlobalDataManager().getDataString(StringDecoder.decode(new byte[]{}, -886711195, -1399037894, 398452252, false),
                    StringDecoder.decode(29559511, 1406526378, new byte[]{}, false), StringDecoder.decode(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false));
            for (int i = 0; i < mChogiJongmokCnt; i++) {
                mChogiList.add(MTSLockScreenService.getService().getGlobalDataManager().getDataString(StringDecoder.decode(new byte[]{}, -886711195, -1399037894, 398452252, false), StringDecoder.decode(-840100028, new byte[]{}, -1913441570, -631483742, false) + i, StringDecoder.decode(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false)));
            }


            setContentView(R.layout.m_lockscreenview_main);

            //상단바 컨트롤 구현
            initMainLabel();

            //시간 표시부 구현
            initClock();

            mLockScreenMain = findViewById(R.id.lockscreen_scroll_all);

            View lockscreenView = View.inflate(this, R.layout.m_lockscreenview, null);
            mLockScreenMain.addView(lockscreenView);

            m_bFirst = true;

            // 관심 종목정보
            initGwansim();

            initTumb();


            try {
                getLinkOn();
            } catch (StreamCorruptedException ne2) {
                ne2.printStackTrace();
            } catch (IOException ne3) {
                ne3.printStackTrace();
            }

            initConversion();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public void onDestroy() {
        try {
            // lockscreen service에서 실행되는지 확인하기 위한 flag
            MTSLockScreenService.onExcuteActivity = false;


            // 최종 조회 종목번호 저장
            if (!m_JongMokCodeSangse.getText().toString().equals(StringDecoder.decode(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false))) {
                mPCommon.setDataString(StringDecoder.decode(new byte[]{}, -886711195, -1399037894, 398452252, false),
                        StringDecoder.decode(-764733854, 152941498, new byte[]{}, 801526742, false), m_JongMokCodeSangse.getText().toString());
            }

            finish();
            super.onDestroy();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mTickerStopped = true;
    }
}
