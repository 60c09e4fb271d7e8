package com.telvolin.lockscreen;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.telvolin.lockscreen.component.LockScreenButton;
import com.telvolin.lockscreen.component.LockScreenDailyChart;
import com.telvolin.lockscreen.component.LockScreenImage;
import com.telvolin.lockscreen.component.LockScreenLabel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import unnamed.CallDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

public class MTSLockScreenView extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener,
        AbsListView.OnScrollListener {

    public class FormatChangeObserver extends ContentObserver {
        public FormatChangeObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            mFormat = StringDecoder.decodeString12(-11572664, new byte[]{}, 425952715, -331104046, 2134155263, false);
        }
    }

    public static final String TAG_RECONNECT = StringDecoder.decodeString1(1958672167, -1665058681, new byte[]{}, false);
    public static final String TAG_GWANSIM = StringDecoder.decodeString2(567380708, 278937412, new byte[]{}, 151414217, false);
    public static final String TAG_LOCK = StringDecoder.decodeString3(-330788318, new byte[]{}, -1064653298, false);
    public static String IONM_GWANSIM = StringDecoder.decodeString4(new byte[]{}, -1230309720, -2015159328, -1104690164, 1979909013, false);
    public static String IONM_JONGMOK = StringDecoder.decodeString5(53941575, 1242146023, 165413562, -1251978778, new byte[]{}, false);
    public boolean flag = false;
    public boolean mTickerStopped = false;

    public int m_WindowWidth;
    public int m_WindowHeight;
    public int m_TumbWidth;
    public int m_TumbHeight;

    public int[] m_GwansimXY = {3850};
    public int m_iGwansimXY = 3850;

    public int[] m_JisuXY = {257};
    public int m_iJisuXY = 257;

    public int[] m_JongDetailXY = {3830};
    public int m_iJongDetailXY = 3830;

    public int m_Gubun = 0;

    public int[] m_HaeJaeBtn;
    public int[] m_HeroSBtn;
    public int[] m_HeroSLayPaddingBtn;
    public int[] m_ScreenHaeJaeLayPaddingBtn;
    public int[] m_Tumbpos;

    public ArrayList<String> mChogiDataName;
    public ArrayList<String> mChogiDataCode;
    public ArrayList<String> mChogiDataNujeokGeorae;
    public ArrayList<String> mChogiDataDeungrak;
    public ArrayList<String> mChogiDataIcon2;
    public ArrayList<String> mChogiDataHayunjaega;
    public ArrayList<String> mChogiDataDaebi;
    public ArrayList<String> mChogiDataGeraeso;
    public ArrayList<String> mChogiDataDaebisign;
    public ArrayList<Boolean> mChogiDataIsblank;
    public ArrayList<Integer> mChogiDataIcon1;
    public ArrayList<Integer> mChogiDatagoga;
    public ArrayList<Integer> mChogiDatasiga;
    public ArrayList<Integer> mChogiDataGijunga;
    public ArrayList<Integer> mChogiDataSangHanga;
    public ArrayList<Integer> mChogiDataHahanga;
    public ArrayList<Integer> mChogiDataJeoga;
    public ArrayList<Integer> mChogiDataJongga;
    public ArrayList<String> mChogiDataMaedo1Hoga;
    public ArrayList<String> mChogiDataMaedo1HogaSuryang;
    public ArrayList<String> mChogiDataMaesu1Hoga;
    public ArrayList<String> mChogiDataMaesu1HogaSuryng;
    public ArrayList<String> mChogiDataGeoraeDaeGeum;
    public ArrayList<String> mChogiList;

    public int mChogiJongmokCnt;
    public String mChogiGroupName;

    public ArrayList<String> mJongmokCodeIndex;

    public int m_startListIndex;// 시작 인덱스
    public int m_endListIndex;// 끝인덱스
    public FrameLayout m_layoutPrice; // 가격정보해당 부분
    public ArrayList<GwansimFieldInfo> m_GwansimList;
    public GwansimListAdt m_GwansimListAdt;
    public ListView m_GwansimListView;
    public MTSLockScreenSlidingView mLockScreenMain;
    public LinearLayout m_layHeroSBack;
    public LinearLayout m_layHaejaeBack;
    public RelativeLayout m_BakgraoudLayou;
    public RelativeLayout.LayoutParams layoutParams;
    public LinearLayout mListrowHeight;

    public MTSLockScreenService mRecvService;
    public Handler mHandler;
    public Runnable mTicker;

    public FormatChangeObserver mFormatChangeObserver;
    public Calendar mCalendar;
    public String mFormat;
    public LockScreenGlobalDataManager mPCommon;
    public MTSLockScreenGwansimManger mGwanMngr;

    public String mFOBase;
    public String mFOHaeng;
    public String mFOName;

    public LockScreenLabel mMainDateLab;
    public LockScreenLabel mMainTimeLab;
    public LockScreenLabel mMainGroupName;
    public LockScreenButton mMainRefreshBtn;
    public LockScreenLabel mMainKospiTextLab;
    public LockScreenLabel mMainKospiHyeunjaegaLab;
    public LockScreenLabel mMainKospiDaebi;
    public LockScreenImage mMainKospiDaebiImg;
    public LockScreenLabel mMainKosdaqTextLab;
    public LockScreenLabel mMainKosdaqHyeunjaegaLab;
    public LockScreenLabel mMainKosdaqDaebi;
    public LockScreenImage mMainKosdaqDaebiImg;
    public LockScreenLabel mMainKospi200TextLab;
    public LockScreenLabel mMainKospi200HyeunjaegaLab;
    public LockScreenLabel mMainKospi200Daebi;
    public LockScreenImage mMainKospi200DaebiImg;

    public LockScreenImage m_ImgDragHaejae;
    public LockScreenImage m_ImgDragHeroS;
    public LockScreenImage m_ImgDragLeft;
    public LockScreenImage m_ImgDragRight;
    public LockScreenImage m_ImgDragTumb;
    public LockScreenImage m_ImgListDaebiSign1;
    public LockScreenImage m_ImgListIconSangse;

    public LockScreenLabel m_JongMokCodeSangse;
    public LockScreenLabel m_JongMokNameSangse;
    public LockScreenLabel m_JongMokSangseDaebi;
    public LockScreenImage m_JongMokSangseDaebiImg;
    public LockScreenLabel m_JongMokSangseDeungRakRate;
    public LockScreenLabel m_JongMokSangseGeoga;
    public LockScreenLabel m_JongMokSangseGeogaTitle;
    public LockScreenLabel m_JongMokSangseGeoraeryang;
    public LockScreenLabel m_JongMokSangseGoga;
    public LockScreenLabel m_JongMokSangseGogaTitle;
    public LockScreenLabel m_JongMokSangseHyeonjaega;
    public LockScreenLabel m_JongMokSangseMaedoHoga1;
    public LockScreenLabel m_JongMokSangseMaedoHoga1Surayng;
    public LockScreenLabel m_JongMokSangseMaesuHoga1;
    public LockScreenLabel m_JongMokSangseMaesuHoga1Surayng;

    public LockScreenLabel m_LblListDaebi1;
    public LockScreenLabel m_LblListDeungrak1;
    public LockScreenLabel m_LblListGeoraeryang;
    public LockScreenDailyChart m_LblListIlbong;
    public LockScreenLabel m_LblListJongmokName1;
    public LockScreenLabel m_LblListJongmokName21;
    public LockScreenLabel m_LblListJongmokName22;
    public LockScreenLabel m_LblListPrice;

    public View m_VListUnderLine;

    public boolean m_bFirst;

    public boolean m_bDetailView;// 상세가 퍼져있는 상황
    public String m_JongmokCode;
    public int m_nTypeConversion;

    public int m_dragTumbpos_x;
    public int m_dragTumbpos_y;
    public int m_dragTumbLeftpos_x;
    public int m_dragTumbLeftpos_y;
    public int m_dragTumbRightpos_x;
    public int m_dragHeroS_x;
    public int m_drageHeroS_y;

    public int m_dragHaeJae_x;
    public int m_drageHaeJae_y;

    public static final int TYPE_CON_NORMAL = 0; // 해당상태아님
    public static final int TYPE_CON_480800 = 1; // 480800 /720
    public static final int TYPE_CON_720 = 2; // 720 / 1280
    public static final int TYPE_CON_2560 = 3; // 2560 / 1440

    public String m_macheType;

    public LinearLayout m_LinearLayoutDaebi1;
    public LinearLayout m_LinearLayoutGeoraeryang;
    public LinearLayout m_LayoutJongmokName1;
    public LinearLayout m_LayoutJongmokName2;
    public LinearLayout m_LayoutJongmokDetail;
    public MTSLockScreenListPopup m_ListPopup;

    public static final int JISU_CNT = 3;
    public static String IONM_JISU = StringDecoder.decodeString2(-1282800117, 1497508651, new byte[]{}, -1788776536, false);
    public static final int JISU_NATIONAL_CNT = 13;

    public static final int SLIDETYPE = 1;// 밀어서 풀기
    public static final int SISETYPE = 2; // 시세 , 밀어서 풀기 두번째 풀기 선택
    public static final int NONETYPE = 0; // 락스크린 없음

    private ArrayList<Integer> getIndexArrayByDkey(String dkey) {
        try {
            ArrayList<Integer> idxarray = new ArrayList<Integer>();
            for (int i = 0; i < (Integer) CallDispatcher.invoke(m_GwansimList, CallDispatcher.LIST_SIZE, new Object[0]); i++) {
                GwansimFieldInfo fieldInfo = (GwansimFieldInfo) CallDispatcher.invoke(m_GwansimList, CallDispatcher.LIST_GET, new Object[]{i});
                if ((Boolean) CallDispatcher.invoke(fieldInfo.JongmokCode, CallDispatcher.STRING_EQUALS, new Object[]{dkey})) {
                    Integer index = (Integer) CallDispatcher.invoke(null, CallDispatcher.INTEGER_VALUE_OF, new Object[]{i});
                    CallDispatcher.invoke(idxarray, CallDispatcher.LIST_ADD, new Object[]{index});
                }
            }
            return idxarray;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Drops the first character when both leading characters are blanks or signs
    private int getIntegerByRemoveSign(String numberString) {
        try {
            String jisuTargetString = StringDecoder.decodeString11(719899204, new byte[]{122}, -877484232, 726401957, false);
            if ((Integer) CallDispatcher.invoke(numberString, CallDispatcher.STRING_LENGTH, new Object[0]) > 0) {
                if (((Character) CallDispatcher.invoke(numberString, CallDispatcher.STRING_CHAR_AT, new Object[]{0}) == ' '
                        || (Character) CallDispatcher.invoke(numberString, CallDispatcher.STRING_CHAR_AT, new Object[]{0}) == '+'
                        || (Character) CallDispatcher.invoke(numberString, CallDispatcher.STRING_CHAR_AT, new Object[]{0}) == '-')
                        && (Integer) CallDispatcher.invoke(numberString, CallDispatcher.STRING_LENGTH, new Object[0]) > 1
                        && ((Character) CallDispatcher.invoke(numberString, CallDispatcher.STRING_CHAR_AT, new Object[]{1}) == ' '
                        || (Character) CallDispatcher.invoke(numberString, CallDispatcher.STRING_CHAR_AT, new Object[]{1}) == '+'
                        || (Character) CallDispatcher.invoke(numberString, CallDispatcher.STRING_CHAR_AT, new Object[]{1}) == '-')) {
                    numberString = (String) CallDispatcher.invoke(numberString, CallDispatcher.STRING_SUBSTRING, new Object[]{1});
                }
            } else {
                numberString = jisuTargetString;
            }
            return (Integer) ReflectiveDispatcher.invoke(Util.parseFloat(numberString), ReflectiveDispatcher.FLOAT_INT_VALUE, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void ProcessedMsgS(int LockScreenType) {
        try {
            PowerManager pm = (PowerManager) getSystemService(StringDecoder.decodeString6(-213835778, -273739770, 2090013900, new byte[]{}, 808997011, false));
            ActivityManager activityManager = (ActivityManager) getSystemService(StringDecoder.decodeString7(new byte[]{}, -1517704547, 595319683, 1229345677, false));
            List<?> procInfos = (List<?>) CallDispatcher.invoke(activityManager, CallDispatcher.GET_RUNNING_APP_PROCESSES, new Object[0]);
            List<?> recentTasks = (List<?>) ReflectiveDispatcher.invoke(activityManager, ReflectiveDispatcher.GET_RECENT_TASKS, new Object[]{Integer.MAX_VALUE, 2});

            if ((Boolean) CallDispatcher.invoke(pm, CallDispatcher.IS_INTERACTIVE, new Object[0])) {
                for (int i = 0; i < (Integer) ReflectiveDispatcher.invoke(procInfos, ReflectiveDispatcher.LIST_SIZE, new Object[0]); i++) {
                    ActivityManager.RunningAppProcessInfo procInfo = (ActivityManager.RunningAppProcessInfo) ReflectiveDispatcher.invoke(procInfos, ReflectiveDispatcher.LIST_GET, new Object[]{i});
                    String targetProcess = StringDecoder.decodeString4(new byte[]{}, -729159963, 1518080865, -251338445, -651029841, false);
                    if ((Boolean) CallDispatcher.invoke(procInfo.processName, CallDispatcher.STRING_EQUALS, new Object[]{targetProcess})) {
                        if (procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            Intent intent = new Intent(StringDecoder.decodeString2(445508079, 1055666678, new byte[]{}, 197599528, false));

                            ComponentName cn = new ComponentName(StringDecoder.decodeString4(new byte[]{}, -729159963, 1518080865, -251338445, -651029841, false),
                                    StringDecoder.decodeString8(515240820, 2032970016, -1317466657, new byte[]{}, false));
                            ReflectiveDispatcher.invoke(intent, ReflectiveDispatcher.ADD_FLAGS, new Object[]{Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP});
                            CallDispatcher.invoke(intent, CallDispatcher.SET_COMPONENT, new Object[]{cn});
                            startActivity(intent);

                        } else if (procInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
                                && procInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
                                && procInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE) {
                            int importance = procInfo.importance;
                        } else {
                            if (LockScreenType == SLIDETYPE) {
                                setStartApp();
                            } else if (LockScreenType == SISETYPE) {
                                setLockScreenSise(m_macheType, m_JongmokCode);
                            }
                            // Handle the request only once
                            LockScreenType = 0;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private int getCurrentScreenState() {
        try {
            PowerManager pm = (PowerManager) getSystemService(StringDecoder.decodeString6(-213835778, -273739770, 2090013900, new byte[]{}, 808997011, false));
            ActivityManager activityManager = (ActivityManager) getSystemService(StringDecoder.decodeString7(new byte[]{}, -1517704547, 595319683, 1229345677, false));
            List<?> procInfos = (List<?>) CallDispatcher.invoke(activityManager, CallDispatcher.GET_RUNNING_APP_PROCESSES, new Object[0]);
            int currentState = 0;

            if ((Boolean) CallDispatcher.invoke(pm, CallDispatcher.IS_INTERACTIVE, new Object[0])) {
                for (int i = 0; i < (Integer) ReflectiveDispatcher.invoke(procInfos, ReflectiveDispatcher.LIST_SIZE, new Object[0]); i++) {
                    ActivityManager.RunningAppProcessInfo procInfo = (ActivityManager.RunningAppProcessInfo) ReflectiveDispatcher.invoke(procInfos, ReflectiveDispatcher.LIST_GET, new Object[]{i});
                    String targetProcess = StringDecoder.decodeString4(new byte[]{}, -729159963, 1518080865, -251338445, -651029841, false);
                    if ((Boolean) CallDispatcher.invoke(procInfo.processName, CallDispatcher.STRING_EQUALS, new Object[]{targetProcess})) {
                        currentState = procInfo.importance;
                    }
                }
            } else {
                for (int i = 0; i < (Integer) ReflectiveDispatcher.invoke(procInfos, ReflectiveDispatcher.LIST_SIZE, new Object[0]); i++) {
                    ActivityManager.RunningAppProcessInfo procInfo = (ActivityManager.RunningAppProcessInfo) ReflectiveDispatcher.invoke(procInfos, ReflectiveDispatcher.LIST_GET, new Object[]{i});
                    String targetProcess = StringDecoder.decodeString4(new byte[]{}, -729159963, 1518080865, -251338445, -651029841, false);
                    if ((Boolean) CallDispatcher.invoke(procInfo.processName, CallDispatcher.STRING_EQUALS, new Object[]{targetProcess})) {
                        currentState = procInfo.importance;
                    }
                }
            }

            return currentState;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private String getDay(int dayOfWeek) {
        String day = StringDecoder.decodeString9(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false);
        switch (dayOfWeek) {
            case 1:
                day = StringDecoder.decodeString8(998838468, -204343347, -1683320161, new byte[]{}, false);
                break;
            case 2:
                day = StringDecoder.decodeString2(2041331152, -1155421022, new byte[]{}, 653519215, false);
                break;
            case 3:
                day = StringDecoder.decodeString5(-1754150592, 96794305, -1157066400, 1609655102, new byte[]{}, false);
                break;
            case 4:
                day = StringDecoder.decodeString2(-1860335806, -1247846693, new byte[]{}, -2076427238, false);
                break;
            case 5:
                day = StringDecoder.decodeString10(new byte[]{}, 715921042, 20956034, false);
                break;
            case 6:
                day = StringDecoder.decodeString1(-608158471, 1347214233, new byte[]{}, false);
                break;
            case 7:
                day = StringDecoder.decodeString1(-470424674, -1727992833, new byte[]{}, false);
                break;
        }
        return day;
    }

    public Handler m_onReceiveHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 69) {
                    String[] outFields = (String[]) msg.obj;
                    onReceivePacket(msg.what, outFields);
                } else {
                    String temp = (String) msg.obj;
                    String sep = StringDecoder.decodeString9(-533985417, -858210220, new byte[]{
                            34
                    }, -960971058, 413676415, false);

                    String[] outFields = (String[]) CallDispatcher.invoke(temp, CallDispatcher.STRING_SPLIT, new Object[]{sep});
                    onReceivePacket(msg.what, outFields);
                }

                super.handleMessage(msg);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    public Handler mHandlerReconnectNoti = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MTSLockScreenConnection.NETWORK_CONNECT_ERROR_SENDVIEW) {
                mMainRefreshBtn.setTag(StringDecoder.decodeString10(new byte[]{}, 1452545355, 1474739078, false));
                setRefreshBtn(StringDecoder.decodeString10(new byte[]{}, 1452545355, 1474739078, false));
            }

            super.handleMessage(msg);
        }

    };

    public String m_strBaseDir;
    public String m_strFilePath;
    public String m_strLinkFilePath;
}
