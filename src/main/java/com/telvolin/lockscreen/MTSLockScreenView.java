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
import com.prilevio.app.ConnectionService;
import com.prilevio.app.R;
import com.prilevio.app.util.UIFont;
import unnamed.Dispatcher;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import com.prilevio.app.util.ConversionPixelToDpi;
import unnamed.ObjectDispatcher;
import unnamed.ReflectionInvoker;
import unnamed.TextCodec;
import unnamed.ReflectiveInvoker;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import java.io.IOException;
import java.io.StreamCorruptedException;
import unnamed.STLst;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import unnamed.DispatchHelper;
import lombok.SneakyThrows;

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
                            LockScreenType = NONETYPE;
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
    
    // Collects the badge drawable ids that match the flags of the given item code.
    private ArrayList<Integer> getJongmokInfoRes(String strJongMokCode)
    {
        try
        {
            String dataType = StringDecoder.decodeString(-1877613085, 1142559964, -1638869401, 1741766950, new byte[]{}, false);
            
            ArrayList<Integer> resIdList = new ArrayList<Integer>();
            
            String[] infoArray = MTSLockScreenService.getService().getGlobalDataManager().getJongmokInfo(strJongMokCode, dataType);
            if (infoArray == null)
            {
                return null;
            }
            else
            {
                if (((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[0]), Dispatcher.integerIntValue, new Object[0])).intValue() == 3)
                {
                    
                    LockScreenGlobalDataManager manager = MTSLockScreenService.getService().getGlobalDataManager();
                    
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeString(208387270, -436664549, new byte[]{}, false);
                    String[] exElwInfoArray = manager.getExElwInfo((String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(builder,
                            Dispatcher.stringBuilderAppend, new Object[]{prefix}), Dispatcher.stringBuilderAppend, new Object[]{strJongMokCode}), Dispatcher.stringBuilderToString, new Object[0]),
                            StringDecoder.decodeString(49843234, new byte[]{}, 353124994, -1693061412, 524580174, false));
                    if (exElwInfoArray == null)
                    {
                        return null;
                    }
                    else
                    {
                        if ((Boolean) Dispatcher.invoke(exElwInfoArray[0], Dispatcher.stringEquals, new Object[]{StringDecoder.decodeString(176802665, -271768507, new byte[]{}, -1520204691, 1793635478, false)}))
                        {
                            if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 1) > 0)
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_col3_lock})})).booleanValue();
                            }
                            else
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_col2_lock})})).booleanValue();
                            }
                        }
                        else if ((Boolean) Dispatcher.invoke(exElwInfoArray[0], Dispatcher.stringEquals, new Object[]{StringDecoder.decodeString(-279580452, -1507005730, new byte[]{}, false)}))
                        {
                            if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 1) > 0)
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_put3_lock})})).booleanValue();
                            }
                            else
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_put2_lock})})).booleanValue();
                            }
                        }
                        else if (((Integer) Dispatcher.invoke(Util.parseInteger(exElwInfoArray[0]), Dispatcher.integerIntValue, new Object[0])).intValue() == 5)
                        {
                            if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 1) > 0)
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_col4_lock})})).booleanValue();
                            }
                            else if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[1]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x40) > 0)
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_col1_lock})})).booleanValue();
                            }
                            else
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_col0_lock})})).booleanValue();
                            }
                        }
                        else if (((Integer) Dispatcher.invoke(Util.parseInteger(exElwInfoArray[0]), Dispatcher.integerIntValue, new Object[0])).intValue() == 6)
                        {
                            if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 1) > 0)
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_put4_lock})})).booleanValue();
                            }
                            else if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[1]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x40) > 0)
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_put1_lock})})).booleanValue();
                            }
                            else
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_put0_lock})})).booleanValue();
                            }
                        }
                    }
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[1]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x40) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_jung_lock})})).booleanValue();
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x10) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_gwa_lock})})).booleanValue();
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[1]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x20) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_kwan_lock})})).booleanValue();
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x08) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_hwan_lock})})).booleanValue();
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x04) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_we_lock})})).booleanValue();
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x02) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_kyung_lock})})).booleanValue();
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x01) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_joo_lock})})).booleanValue();
                }
                
                if (((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[0]), Dispatcher.integerIntValue, new Object[0])).intValue() == 8)
                {
                    if (((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[6]), Dispatcher.integerIntValue, new Object[0])).intValue() == 1)
                    {
                        ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_pun0_lock})})).booleanValue();
                    }
                    else
                    {
                        ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_pun1_lock})})).booleanValue();
                    }
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[1]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x08) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_too_lock})})).booleanValue();
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[1]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x80) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_jeung_lock})})).booleanValue();
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[1]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x02) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_aeck_lock})})).booleanValue();
                }
                
                if (((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[5]), Dispatcher.integerIntValue, new Object[0])).intValue() == 49)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_sin0_lock})})).booleanValue();
                }
                else if ((Boolean) Dispatcher.invoke(infoArray[4], Dispatcher.stringEquals, new Object[]{StringDecoder.decodeString(new byte[]{88}, -1286283496, 348171770, false)}))
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_sin2_lock})})).booleanValue();
                }
                else if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[1]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x01) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_sin1_lock})})).booleanValue();
                }
                
                // Market badge, chosen by the item type
                if (((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[0]), Dispatcher.integerIntValue, new Object[0])).intValue() == 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_ger_lock})})).booleanValue();
                }
                else if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[0]), Dispatcher.integerIntValue, new Object[0])).intValue() >= 10)
                   &&    (((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[0]), Dispatcher.integerIntValue, new Object[0])).intValue() <= 20))
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_ko_lock})})).booleanValue();
                }
                else if (((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[0]), Dispatcher.integerIntValue, new Object[0])).intValue() == 30)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_peu_lock})})).booleanValue();
                }
                
                return resIdList;
            }
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    private void initClock()
    {
        try
        {
            if(mCalendar == null)
            {
                mCalendar = (Calendar) Dispatcher.invoke(null, Dispatcher.calendarGetInstance, new Object[0]);
            }
            mFormatChangeObserver = new FormatChangeObserver();
            mFormat = StringDecoder.decodeString(-330788318, new byte[]{}, -1064653298, false);
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }
    
    // Picks label font sizes from the window height; heights between 801 and 2299 keep the current fonts.
    private void initConversion()
    {
        m_nTypeConversion = 0;
        
        if (m_WindowHeight <= 800)
        {
            mMainGroupName.setFont(UIFont.defaultFontWithSize(16));
            
            m_JongMokNameSangse.setFont(UIFont.defaultFontWithSize(16));
            m_JongMokCodeSangse.setFont(UIFont.defaultFontWithSize(14));
            m_JongMokSangseHyeonjaega.setFont(UIFont.defaultFontWithSize(20));
            m_JongMokSangseDaebi.setFont(UIFont.defaultFontWithSize(11));
            m_JongMokSangseDeungRakRate.setFont(UIFont.defaultFontWithSize(11));
            m_JongMokSangseGeoraeryang.setFont(UIFont.defaultFontWithSize(11));
        }
        else if(m_WindowHeight < 2300)
        {
            return;
        }
        else
        {
            m_nTypeConversion = 3;
            
            mMainTimeLab.setFont(UIFont.defaultFontWithSize(32));
            mMainDateLab.setFont(UIFont.defaultFontWithSize(11));
            mMainGroupName.setFont(UIFont.defaultFontWithSize(16));
            mMainKospiHyeunjaegaLab.setFont(UIFont.defaultFontWithSize(11));
            mMainKosdaqHyeunjaegaLab.setFont(UIFont.defaultFontWithSize(11));
            mMainKospi200TextLab.setFont(UIFont.defaultFontWithSize(10));
            mMainKospiDaebi.setFont(UIFont.defaultFontWithSize(10));
            mMainKosdaqDaebi.setFont(UIFont.defaultFontWithSize(10));
            mMainKospi200Daebi.setFont(UIFont.defaultFontWithSize(10));
            
            m_JongMokNameSangse.setFont(UIFont.defaultFontWithSize(16));
            m_JongMokCodeSangse.setFont(UIFont.defaultFontWithSize(14));
            m_JongMokSangseHyeonjaega.setFont(UIFont.defaultFontWithSize(20));
            m_JongMokSangseDaebi.setFont(UIFont.defaultFontWithSize(10));
            m_JongMokSangseDeungRakRate.setFont(UIFont.defaultFontWithSize(10));
            m_JongMokSangseGeoraeryang.setFont(UIFont.defaultFontWithSize(10));
        }
        
        m_JongMokSangseGogaTitle.setFont(UIFont.defaultFontWithSize(11));
        m_JongMokSangseGoga.setFont(UIFont.defaultFontWithSize(11));
        
        m_JongMokSangseGeogaTitle.setFont(UIFont.defaultFontWithSize(11));
        m_JongMokSangseGeoga.setFont(UIFont.defaultFontWithSize(11));
        
        m_JongMokSangseMaedoHoga1.setFont(UIFont.defaultFontWithSize(12));
        m_JongMokSangseMaedoHoga1Surayng.setFont(UIFont.defaultFontWithSize(12));
        m_JongMokSangseMaesuHoga1.setFont(UIFont.defaultFontWithSize(12));
        m_JongMokSangseMaesuHoga1Surayng.setFont(UIFont.defaultFontWithSize(12));
    }
	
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
						
						m_Gubun = SISETYPE;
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
						
						m_Gubun = SISETYPE;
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
		m_Gubun = NONETYPE;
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


    private void initTumb() {
        try {
            WindowManager wm = (WindowManager) ReflectiveDispatcher.invoke(getApplicationContext(), ReflectiveDispatcher.getSystemService,
                    new Object[]{StringDecoder.decodeServiceName(699421398, 1606765465, new byte[]{}, false)});
            Display display = (Display) ReflectiveDispatcher.invoke(wm, ReflectiveDispatcher.getDefaultDisplay, new Object[0]);
            m_WindowWidth = (Integer) ReflectiveDispatcher.invoke(display, ReflectiveDispatcher.getWidth, new Object[0]);

            wm = (WindowManager) ReflectiveDispatcher.invoke(getApplicationContext(), ReflectiveDispatcher.getSystemService,
                    new Object[]{StringDecoder.decodeServiceName(699421398, 1606765465, new byte[]{}, false)});
            display = (Display) ReflectiveDispatcher.invoke(wm, ReflectiveDispatcher.getDefaultDisplay, new Object[0]);
            m_WindowHeight = (Integer) ReflectiveDispatcher.invoke(display, ReflectiveDispatcher.getHeight, new Object[0]);

            m_BakgraoudLayou = (RelativeLayout)findViewById(R.id.m_lockscreen_drag_background);

            m_layHeroSBack = (LinearLayout)findViewById(R.id.v_lockscreen_heros_back);

            m_layHaejaeBack = (LinearLayout)findViewById(R.id.v_lockscreen_heajae_back);

            m_HeroSLayPaddingBtn = new int[4];
            m_ScreenHaeJaeLayPaddingBtn = new int[4];

            m_HeroSLayPaddingBtn[0] = (Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingLeft, new Object[0]);
            m_HeroSLayPaddingBtn[1] = (Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingTop, new Object[0]);
            m_HeroSLayPaddingBtn[2] = (Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingRight, new Object[0]);
            m_HeroSLayPaddingBtn[3] = (Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingBottom, new Object[0]);

            m_ScreenHaeJaeLayPaddingBtn[0] = (Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingLeft, new Object[0]);
            m_ScreenHaeJaeLayPaddingBtn[1] = (Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingTop, new Object[0]);
            m_ScreenHaeJaeLayPaddingBtn[2] = (Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingRight, new Object[0]);
            m_ScreenHaeJaeLayPaddingBtn[3] = (Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingBottom, new Object[0]);

            if(m_WindowHeight <= 800) {
                m_HeroSLayPaddingBtn[0] = ((Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingLeft, new Object[0])) - 7;
                m_HeroSLayPaddingBtn[1] = ((Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingTop, new Object[0])) - 7;
                m_HeroSLayPaddingBtn[2] = ((Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingRight, new Object[0])) - 7;
                m_HeroSLayPaddingBtn[3] = ((Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingBottom, new Object[0])) - 7;
                ReflectiveDispatcher.invoke(m_layHeroSBack, ReflectiveDispatcher.setPadding, new Object[]{m_HeroSLayPaddingBtn[0], m_HeroSLayPaddingBtn[3], m_HeroSLayPaddingBtn[1], m_HeroSLayPaddingBtn[2]});

                m_ScreenHaeJaeLayPaddingBtn[0] = (Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingLeft, new Object[0]);
                m_ScreenHaeJaeLayPaddingBtn[1] = ((Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingTop, new Object[0])) - 7;
                m_ScreenHaeJaeLayPaddingBtn[2] = ((Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingRight, new Object[0])) - 7;
                m_ScreenHaeJaeLayPaddingBtn[3] = ((Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingBottom, new Object[0])) - 7;
                ReflectiveDispatcher.invoke(m_layHaejaeBack, ReflectiveDispatcher.setPadding, new Object[]{m_ScreenHaeJaeLayPaddingBtn[0], m_ScreenHaeJaeLayPaddingBtn[3], m_ScreenHaeJaeLayPaddingBtn[1], m_ScreenHaeJaeLayPaddingBtn[2]});
            }
            if(m_WindowHeight == 1800) {
                m_HeroSLayPaddingBtn[0] = ((Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingLeft, new Object[0])) - 5;
                m_HeroSLayPaddingBtn[1] = ((Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingTop, new Object[0])) - 5;
                m_HeroSLayPaddingBtn[2] = ((Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingRight, new Object[0])) - 5;
                m_HeroSLayPaddingBtn[3] = ((Integer) ObjectDispatcher.invoke(m_layHeroSBack, ObjectDispatcher.getPaddingBottom, new Object[0])) - 5;
                ReflectiveDispatcher.invoke(m_layHeroSBack, ReflectiveDispatcher.setPadding, new Object[]{m_HeroSLayPaddingBtn[0], m_HeroSLayPaddingBtn[3], m_HeroSLayPaddingBtn[1], m_HeroSLayPaddingBtn[2]});

                m_ScreenHaeJaeLayPaddingBtn[0] = (Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingLeft, new Object[0]);
                m_ScreenHaeJaeLayPaddingBtn[1] = ((Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingTop, new Object[0])) - 5;
                m_ScreenHaeJaeLayPaddingBtn[2] = ((Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingRight, new Object[0])) - 5;
                m_ScreenHaeJaeLayPaddingBtn[3] = ((Integer) ObjectDispatcher.invoke(m_layHaejaeBack, ObjectDispatcher.getPaddingBottom, new Object[0])) - 5;
                ReflectiveDispatcher.invoke(m_layHaejaeBack, ReflectiveDispatcher.setPadding, new Object[]{m_ScreenHaeJaeLayPaddingBtn[0], m_ScreenHaeJaeLayPaddingBtn[3], m_ScreenHaeJaeLayPaddingBtn[1], m_ScreenHaeJaeLayPaddingBtn[2]});
            }

            m_HeroSBtn = new int[2];//w,h
            m_HaeJaeBtn = new int[2];//w,h

            m_ImgDragHeroS = (LockScreenImage)findViewById(R.id.m_lockscreen_drag_heros_img);

            m_ImgDragHaejae = (LockScreenImage)findViewById(R.id.m_lockscreen_drag_haegae_img);

            m_ImgDragTumb = (LockScreenImage)findViewById(R.id.m_lockscreen_drag_tumb_img);

            m_ImgDragLeft = (LockScreenImage)findViewById(R.id.m_lockscreen_drag_tumb_left_img);

            m_ImgDragRight = (LockScreenImage)findViewById(R.id.m_lockscreen_drag_tumb_right_img);


            m_TumbWidth = 0;
            m_TumbHeight = 0;

            m_dragTumbpos_x = m_TumbWidth / 2 + (int)(m_WindowWidth / 2.3);
            int bottombackWidth = (int) (48 * ConversionPixelToDpi.getDestiny());
            m_dragTumbLeftpos_y = (int)(m_WindowHeight - m_WindowHeight / 9.6);
            int LeftWidthSize = ConversionPixelToDpi.conversionPixelToPixelAtRateWidth(20);
            int RightWidthSize = ConversionPixelToDpi.conversionPixelToPixelAtRateWidth(10);

            m_dragTumbpos_y = (int)(m_WindowHeight - m_WindowHeight / 7.2);

            if(m_WindowHeight <= 800)
                m_dragTumbpos_y = (int)(m_WindowHeight - m_WindowHeight / 6.8);


            m_dragTumbLeftpos_x = m_dragTumbpos_x - LeftWidthSize;
            m_dragTumbRightpos_x = m_dragTumbpos_x + bottombackWidth + RightWidthSize;

            m_dragTumbLeftpos_y = m_WindowHeight - (m_WindowHeight/9);


            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(m_ImgDragTumb.getLayoutParams());
            int left_margin = m_dragTumbpos_x;
            int top_margin = m_dragTumbpos_y;
            ObjectDispatcher.invoke(params, ObjectDispatcher.setMargins, new Object[]{left_margin, top_margin, 0, 0});
            layoutParams = new RelativeLayout.LayoutParams(params);
            m_ImgDragTumb.setLayoutParams(layoutParams);

            params = new ViewGroup.MarginLayoutParams(m_ImgDragLeft.getLayoutParams());

            left_margin = m_dragTumbLeftpos_x;
            top_margin = m_dragTumbLeftpos_y;
            ObjectDispatcher.invoke(params, ObjectDispatcher.setMargins, new Object[]{left_margin, top_margin, 0, 0});
            layoutParams = new RelativeLayout.LayoutParams(params);
            m_ImgDragLeft.setLayoutParams(layoutParams);

            params = new ViewGroup.MarginLayoutParams(m_ImgDragRight.getLayoutParams());

            left_margin = m_dragTumbRightpos_x;
            top_margin = m_dragTumbLeftpos_y;
            ObjectDispatcher.invoke(params, ObjectDispatcher.setMargins, new Object[]{left_margin, top_margin, 0, 0});
            layoutParams = new RelativeLayout.LayoutParams(params);
            m_ImgDragRight.setLayoutParams(layoutParams);

            m_ImgDragTumb.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        layoutParams = (RelativeLayout.LayoutParams) ReflectiveDispatcher.invoke(v, ReflectiveDispatcher.getLayoutParams, new Object[0]);
                        int action = (Integer) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getAction, new Object[0]);
                        switch(action){
                            case MotionEvent.ACTION_DOWN:
                                int[] m_Tumbpos_temp = new int[2];
                                m_Tumbpos = m_Tumbpos_temp;
                                int[] m_backpos = new int[2];

                                m_ImgDragHeroS.getLocationOnScreen(m_backpos);
                                m_dragHeroS_x = m_backpos[0];
                                m_drageHeroS_y = m_backpos[1];

                                m_HeroSBtn[0] = m_ImgDragHeroS.getWidth();
                                m_HeroSBtn[1] = m_ImgDragHeroS.getHeight();

                                // halved padding while dragging; the stored values are set again on release
                                int heroSLeft = m_HeroSLayPaddingBtn[0] / 2;
                                int heroSTop = m_HeroSLayPaddingBtn[1] / 2;
                                int heroSRight = m_HeroSLayPaddingBtn[2] / 2;

                                ReflectiveDispatcher.invoke(m_layHeroSBack, ReflectiveDispatcher.setPadding, new Object[]{heroSLeft, m_HeroSLayPaddingBtn[3], heroSTop, heroSRight});

                                int haeJaeLeft = m_ScreenHaeJaeLayPaddingBtn[0] / 2;
                                int haeJaeTop = m_ScreenHaeJaeLayPaddingBtn[1] / 2;
                                int haeJaeRight = m_ScreenHaeJaeLayPaddingBtn[2] / 2;

                                ReflectiveDispatcher.invoke(m_layHaejaeBack, ReflectiveDispatcher.setPadding, new Object[]{haeJaeLeft, m_ScreenHaeJaeLayPaddingBtn[3], haeJaeTop, haeJaeRight});

                                ViewGroup.LayoutParams lp = m_ImgDragHeroS.getLayoutParams();

                                lp.width = (int) (m_ImgDragHeroS.getWidth() + (m_ImgDragHeroS.getWidth() * 0.2));
                                lp.height = (int) (m_ImgDragHeroS.getHeight() + (m_ImgDragHeroS .getHeight() * 0.2));

                                m_ImgDragHeroS.setLayoutParams(lp);

                                m_HaeJaeBtn[0] = m_ImgDragHaejae.getWidth();
                                m_HaeJaeBtn[1] = m_ImgDragHaejae.getHeight();

                                lp = m_ImgDragHaejae.getLayoutParams();
                                lp.width = (int) (m_ImgDragHaejae.getWidth() + (m_ImgDragHaejae.getWidth() * 0.1));
                                lp.height = (int) (m_ImgDragHaejae.getHeight() + (m_ImgDragHaejae.getHeight() * 0.1));

                                m_ImgDragHaejae.setLayoutParams(lp);


                                int[] haejaeBackpos = new int[2];

                                m_ImgDragHaejae.getLocationOnScreen(haejaeBackpos);
                                m_dragHaeJae_x = haejaeBackpos[0];
                                m_drageHaeJae_y = haejaeBackpos[1];

                                break;
                            case MotionEvent.ACTION_UP:
                                ReflectiveDispatcher.invoke(m_layHeroSBack, ReflectiveDispatcher.setPadding, new Object[]{m_HeroSLayPaddingBtn[0], m_HeroSLayPaddingBtn[3], m_HeroSLayPaddingBtn[1], m_HeroSLayPaddingBtn[2]});

                                ReflectiveDispatcher.invoke(m_layHaejaeBack, ReflectiveDispatcher.setPadding, new Object[]{m_ScreenHaeJaeLayPaddingBtn[0], m_ScreenHaeJaeLayPaddingBtn[3], m_ScreenHaeJaeLayPaddingBtn[1], m_ScreenHaeJaeLayPaddingBtn[2]});

                                lp = m_ImgDragHeroS.getLayoutParams();

                                lp.width = m_HeroSBtn[0];
                                lp.height = m_HeroSBtn[1];

                                m_ImgDragHeroS.setLayoutParams(lp);

                                lp = m_ImgDragHaejae.getLayoutParams();

                                lp.width = m_HaeJaeBtn[0];
                                lp.height = m_HaeJaeBtn[1];

                                m_ImgDragHaejae.setLayoutParams(lp);

                                int x = (int) (float) (Float) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getRawX, new Object[0]);
                                int y = (int) (float) (Float) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getRawY, new Object[0]);

                                if (x - m_dragHeroS_x <= m_WindowWidth / 24 * 5 && m_dragHeroS_x - x <= m_WindowWidth / 24 * 4
                                        && m_drageHeroS_y - y <= m_WindowHeight / 32 * 3) {

                                    ReflectiveDispatcher.invoke(v, ReflectiveDispatcher.setVisibility, new Object[]{View.GONE});

                                    m_Gubun = SLIDETYPE;

                                    ProcessedMsgS(m_Gubun);

                                    if(!processeRunState()) {
                                        Intent intentService = new Intent(StringDecoder.decodeAction(-1853503949, new byte[]{}, -325190175, -1715554573, false));
                                        ComponentName cn = new ComponentName(StringDecoder.decodePackage(-1452937386, new byte[]{}, 745211518, false), StringDecoder.decodeClass(335744902, 1314330063, new byte[]{}, 479684316, false));
                                        ReflectiveDispatcher.invoke(intentService, ReflectiveDispatcher.setFlags, new Object[]{805306368});
                                        ReflectiveDispatcher.invoke(intentService, ReflectiveDispatcher.setComponent, new Object[]{cn});
                                        startActivity(intentService);
                                    }

                                    finish();

                                } else if(x - m_dragHaeJae_x <= m_WindowWidth / 24 * 6 && m_dragHaeJae_x - x <= m_WindowWidth / 24
                                        && m_drageHaeJae_y - y <= m_WindowHeight / 32 * 3) {

                                    MTSLockScreenService.getService().getConnection().Stop(true);

                                    finish();


                                } else {
                                    layoutParams.leftMargin = m_dragTumbpos_x;
                                    layoutParams.topMargin = m_dragTumbpos_y;
                                    ReflectiveDispatcher.invoke(v, ReflectiveDispatcher.setLayoutParams, new Object[]{layoutParams});
                                }

                                break;
                            case MotionEvent.ACTION_MOVE:
                                int bottombackWidth = m_HeroSBtn[0],
                                        bottombackHeight = m_HeroSBtn[1];

                                int defaultX = 0,
                                        defaultY = 0;

                                int doubleupper = bottombackHeight * 2;

                                // get whole point for left and top
                                defaultX = (int) ((float) (Float) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getRawX, new Object[0]) - bottombackWidth / 2);
                                defaultY = (int) ((float) (Float) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getRawY, new Object[0]) - doubleupper);

                                // for right
                                if ((float) (Float) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getRawX, new Object[0]) > m_WindowWidth - bottombackWidth)
                                    defaultX = m_WindowWidth - bottombackWidth;


                                if ((float) (Float) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getRawX, new Object[0]) < bottombackWidth)

                                    defaultX = 0;

                                if ((float) (Float) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getRawY, new Object[0]) < doubleupper)
                                    defaultY = 0;

                                if ((float) (Float) ReflectiveDispatcher.invoke(event, ReflectiveDispatcher.getRawY, new Object[0]) > m_WindowHeight - doubleupper)
                                    defaultY = m_WindowHeight - (bottombackHeight * 4);


                                // set the whole value when drage
                                layoutParams.leftMargin = defaultX;
                                layoutParams.topMargin = defaultY;
                                m_ImgDragTumb.getLocationOnScreen(m_Tumbpos);
                                ReflectiveDispatcher.invoke(v, ReflectiveDispatcher.setLayoutParams, new Object[]{layoutParams});

                                break;
                        }

                        return true;
                    } catch (Throwable e) {
                        throw rethrowUnchecked(e);
                    }
                }

                private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                    throw (T) thrown;
                }

            });
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    private String makeJongmokParam() {
        try {
            String prefix = StringDecoder.decodeTwoKeysBytesTwoKeys(368468167, 1263651949, new byte[0], -1437610698,
                    231417820, false);
            StringBuilder builder = (StringBuilder) ReflectionInvoker.invoke(new StringBuilder(),
                    ReflectionInvoker.APPEND_STRING, new Object[]{prefix});
            String format = StringDecoder.decodeThreeKeysThenBytes(-1678335889, 1216356764, 1449459884,
                    new byte[]{}, false);
            Object[] formatArgs = new Object[2];
            formatArgs[0] = (Integer) ReflectionInvoker.invoke(null, ReflectionInvoker.INTEGER_VALUE_OF,
                    new Object[]{this.mChogiJongmokCnt});
            formatArgs[1] = (Integer) ReflectionInvoker.invoke(null, ReflectionInvoker.INTEGER_VALUE_OF,
                    new Object[]{this.mChogiJongmokCnt});
            String header = (String) ReflectionInvoker.invoke(null, ReflectionInvoker.STRING_FORMAT,
                    new Object[]{format, formatArgs});
            String param = (String) ReflectionInvoker.invoke(
                    (StringBuilder) ReflectionInvoker.invoke(builder, ReflectionInvoker.APPEND_STRING,
                            new Object[]{header}),
                    ReflectionInvoker.TO_STRING, new Object[0]);
            for (int i = 0; i < this.mChogiJongmokCnt; i++) {
                StringBuilder itemBuilder = (StringBuilder) ReflectionInvoker.invoke(new StringBuilder(),
                        ReflectionInvoker.APPEND_STRING, new Object[]{param});
                String item = (String) ReflectionInvoker.invoke(mChogiList, ReflectionInvoker.LIST_GET,
                        new Object[]{i});
                if (i == this.mChogiJongmokCnt - 1) {
                    param = (String) ReflectionInvoker.invoke(
                            (StringBuilder) ReflectionInvoker.invoke(itemBuilder, ReflectionInvoker.APPEND_STRING,
                                    new Object[]{item}),
                            ReflectionInvoker.TO_STRING, new Object[0]);
                } else {
                    // items are separated by a vertical tab
                    param = (String) ReflectionInvoker.invoke(
                            (StringBuilder) ReflectionInvoker.invoke(
                                    (StringBuilder) ReflectionInvoker.invoke(itemBuilder,
                                            ReflectionInvoker.APPEND_STRING, new Object[]{item}),
                                    ReflectionInvoker.APPEND_CHAR, new Object[]{'\u000b'}),
                            ReflectionInvoker.TO_STRING, new Object[0]);
                }
            }
            return param;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void onChangeApp(String action, String type) {
        try {
            String userID = MTSLockScreenService.getService().getUerID();
            String deviceID = MTSLockScreenService.getService().getDeviceID();
            ComponentName cn = new ComponentName(
                    StringDecoder.decodeBytesThenFourKeys(new byte[]{}, -729159963, 1518080865, -251338445,
                            -651029841, false),
                    StringDecoder.decodeThreeKeysThenBytes(515240820, 2032970016, -1317466657, new byte[]{}, false));
            if (userID != null) {
                userID = TextCodec.encode(userID);
            }
            if (deviceID != null) {
                deviceID = TextCodec.encode(deviceID);
            }
            Intent intent = new Intent(StringDecoder.decodeTwoKeysBytesKey(445508079, 1055666678, new byte[]{},
                    197599528, false));
            saveLinkOn(StringDecoder.decodeKeyBytesThreeKeys(2121225015, new byte[]{}, 1941350272, 199664339,
                    1695492554, false));
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeKeyBytesKey(1425964233, new byte[]{}, 1430996414, false), action});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeTwoKeysThenBytes(-202223945, 518036141, new byte[]{}, false), type});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 2068627351, -846270434, false),
                    StringDecoder.decodeThreeKeysBytesKey(126460937, 672360498, -1776261581, new byte[]{},
                            -854482687, false)});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 1604097854, -810011049, 898018546,
                            -628863131, false),
                    deviceID});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, 1195448648, 918711913, 455665900, false),
                    userID});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeThreeKeysThenBytes(-1072354616, -891225660, 898695023, new byte[]{}, false),
                    StringDecoder.decodeThreeKeysBytesKey(126460937, 672360498, -1776261581, new byte[]{},
                            -854482687, false)});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeKeyBytesThreeKeys(-2133528708, new byte[]{}, -1292178712, -39387062,
                            -2092137688, false),
                    StringDecoder.decodeThreeKeysBytesKey(126460937, 672360498, -1776261581, new byte[]{},
                            -854482687, false)});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeFourKeysThenBytes(1972423836, 111662219, 2009769736, 1720783031,
                            new byte[]{}, false),
                    StringDecoder.decodeThreeKeysBytesKey(126460937, 672360498, -1776261581, new byte[]{},
                            -854482687, false)});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeTwoKeysBytesTwoKeys(15564797, -915734541, new byte[]{}, -1287651442,
                            -436871222, false),
                    StringDecoder.decodeKeyBytesTwoKeys(-1846387821, new byte[]{47}, 117796293, 197098644, false)});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeFourKeysThenBytes(1849296043, 2039113628, -1358902286, -1727560100,
                            new byte[]{}, false),
                    StringDecoder.decodeThreeKeysBytesKey(126460937, 672360498, -1776261581, new byte[]{},
                            -854482687, false)});
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
            ReflectionInvoker.invoke(intent, ReflectionInvoker.INTENT_FLAGS, new Object[]{805306368});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.INTENT_WITH_STRING, new Object[]{
                    StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 1051687125, 1140349096, -1430084021,
                            1599694293, false)});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.SET_COMPONENT, new Object[]{cn});
            startActivity(intent);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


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
								byte[] PacketQuery = MTSLockScreenService.getService().getPacketManager().CreateSendPacket(84 ,IONM_JONGMOK,m_JongMokCodeSangse.getText().toString(),m_JongDetailXY ,null,null); // 종합시세
								try { MTSLockScreenService.getService().SendQuery(PacketQuery,m_onReceiveHandler,IONM_JONGMOK,m_iJongDetailXY); } catch (Throwable th) { throw rethrow(th); }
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

	private boolean processeRunState() {
		try {
			boolean isAlive = false;
			// 실행중인 프로세스 구해오기
			PowerManager pm = (PowerManager) getSystemService(StringDecoder.decodeWithKeysAround(-213835778,
					-273739770, 2090013900, new byte[] {}, 808997011, false));
			ActivityManager am = (ActivityManager) getSystemService(StringDecoder.decodeWithThreeKeys(new byte[] {},
					-1517704547, 595319683, 1229345677, false));
			List<?> pi = (List<?>) ReflectiveInvoker.invoke(am, ReflectiveInvoker.GET_RUNNING_APP_PROCESSES,
					new Object[0]);
			List<?> tasks = (List<?>) ReflectiveDispatcher.invoke(am, ReflectiveDispatcher.GET_RECENT_TASKS,
					new Object[] { Integer.MAX_VALUE, 2 });
			// 화면이 켜져 있을 때만 프로세스 이름을 비교
			if ((Boolean) ReflectiveInvoker.invoke(pm, ReflectiveInvoker.IS_SCREEN_ON, new Object[0])) {
				isAlive = false;

				for (int i = 0; i < ((Integer) ReflectiveDispatcher.invoke(pi, ReflectiveDispatcher.LIST_SIZE,
						new Object[0])).intValue(); i++) {
					ActivityManager.RunningAppProcessInfo oping = (ActivityManager.RunningAppProcessInfo) ReflectiveDispatcher
							.invoke(pi, ReflectiveDispatcher.LIST_GET, new Object[] { i });
					String processName = oping.processName;
					String targetName = StringDecoder.decodeWithKeysAfter(new byte[] {}, -729159963, 1518080865,
							-251338445, -651029841, false);
					if ((Boolean) ReflectiveInvoker.invoke(processName, ReflectiveInvoker.STRING_EQUALS,
							new Object[] { targetName })) {
						isAlive = true;
					}

				}

			}

			return isAlive;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}

	}


	private void sendGwansim() {
		try {
			String IONM_JISU2 = StringDecoder.decodeWithKeysAround(-1912668244, -1963296880, 252158906,
					new byte[] {}, 113843010, false);

			mMainRefreshBtn.setTag(StringDecoder.decodeWithSplitKeys(567380708, 278937412, new byte[] {},
					151414217, false));
			setRefreshBtn(StringDecoder.decodeWithSplitKeys(567380708, 278937412, new byte[] {}, 151414217, false));

			String sgwansimCode = makeJongmokParam();
			MTSLockScreenService.getService().SendQuery(
							MTSLockScreenService
									.getService()
									.getPacketManager()
									.CreateSendPacket(
											0x54,
											IONM_GWANSIM,
											sgwansimCode,
											m_GwansimXY,
											null, null),
							m_onReceiveHandler,IONM_GWANSIM,m_iGwansimXY);
			MTSLockScreenService.getService().SendQuery(
					MTSLockScreenService.getService().getPacketManager()
							.CreateSendPacket(0x45, IONM_JISU,
									IONM_JISU2 , m_JisuXY, null, null), m_onReceiveHandler,IONM_JISU,m_iJisuXY);

			// 종목코드 상세가 지정되어 있으면 종목상세 조회
			String labelText = (String) ReflectiveInvoker.invoke(m_JongMokCodeSangse.getText(),
					ReflectiveInvoker.TO_STRING, new Object[0]);
			String emptyCode = StringDecoder.decodeWithPairedKeys(368468167, 1263651949, new byte[0], -1437610698,
					231417820, false);
			if (!(Boolean) ReflectiveInvoker.invoke(labelText, ReflectiveInvoker.STRING_EQUALS,
					new Object[] { emptyCode })) {
				String jongCode = (String) ReflectiveInvoker.invoke(m_JongMokCodeSangse.getText(),
						ReflectiveInvoker.TO_STRING, new Object[0]);
				ArrayList<Integer> indexArray = getIndexArrayByDkey(jongCode);
				if (((Integer) ReflectiveInvoker.invoke(indexArray, ReflectiveInvoker.LIST_SIZE, new Object[0]))
						.intValue() > 0) {
					String emptyCode2 = StringDecoder.decodeWithPairedKeys(368468167, 1263651949, new byte[0],
							-1437610698, 231417820, false);
					if (!(Boolean) ReflectiveInvoker.invoke(jongCode, ReflectiveInvoker.STRING_EQUALS,
							new Object[] { emptyCode2 })) {
						Integer firstIndex = (Integer) ReflectiveInvoker.invoke(indexArray, ReflectiveInvoker.LIST_GET,
								new Object[] { 0 });
						int bongset = ((Integer) ReflectiveInvoker.invoke(firstIndex, ReflectiveInvoker.INT_VALUE,
								new Object[0])).intValue();

						if (MTSLockScreenService.getService().getGlobalDataManager()
								.getJongmokName(jongCode) != null)
							MTSLockScreenService
									.getService()
									.SendQuery(
											MTSLockScreenService
													.getService()
													.getPacketManager()
													.CreateSendPacket(
															0x54,
															IONM_JONGMOK,
															(String) ReflectiveInvoker.invoke(
																	m_JongMokCodeSangse.getText(),
																	ReflectiveInvoker.TO_STRING, new Object[0]),
															m_JongDetailXY,
															null, null),
											m_onReceiveHandler,IONM_JONGMOK,m_iJongDetailXY);
					}
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
           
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
						Integer.valueOf(Util.parseFloat( mChogiDataHayunjaega.get(index)).intValue())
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


    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);

            if (!ConversionPixelToDpi.isInit) {
                ConversionPixelToDpi.initDisplaySettings(getWindowManager());
            }

            mRecvService = MTSLockScreenService.getService();
            if (mRecvService == null) {
                finish();
                return;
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
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    public void onDestroy() {
        try {
            // lockscreen service에서 실행되는지 확인하기 위한 flag
            MTSLockScreenService.onExcuteActivity = false;


            // 최종 조회 종목번호 저장
            if (mRecvService != null && !m_JongMokCodeSangse.getText().toString().equals(StringDecoder.decode(368468167, 1263651949, new byte[]{}, -1437610698, 231417820, false))) {
                mPCommon.setDataString(StringDecoder.decode(new byte[]{}, -886711195, -1399037894, 398452252, false),
                        StringDecoder.decode(-764733854, 152941498, new byte[]{}, 801526742, false), m_JongMokCodeSangse.getText().toString());
            }

            finish();
            super.onDestroy();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mTickerStopped = true;
    }
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long ID)
	{
		boolean IsIndex = false;
		
		String  strCode = m_GwansimList.get(position).JongmokCode;

		if(!m_GwansimList.get(position).IsBlank)
		{
			// JongmokCode must be non-empty here, since substring(0, 1) throws on an empty string.
			if(m_GwansimList.get(position).JongmokCode.substring(0, 1).equals(STLst.STLti(208387270, -436664549, new byte[]{56}, false)))
			{
				// Codes that start with this character but are not 9 characters long clear every
				// detail field instead of filling them.
				if(m_GwansimList.get(position).JongmokCode.length() != 9)
				{
					IsIndex = false;
					m_JongMokNameSangse.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokCodeSangse.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseHyeonjaega.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseDaebiImg.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseDaebi.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseDeungRakRate.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseGeoraeryang.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseGoga.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseGeoga.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					
					m_JongMokSangseMaedoHoga1.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseMaedoHoga1Surayng.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseMaesuHoga1.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseMaesuHoga1Surayng.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					
					// All-zero prices reset the daily chart.
					m_LblListIlbong.SetInitPrice(0,0,0,0,0,0,0);
					
					// Resource 0 removes the icon background.
					m_ImgListIconSangse.setBackgroundResource(0);
				}
				else
				{
					// With neither 3G nor Wi-Fi, no request is sent and the top quote labels are
					// blanked, but the remaining fields are still filled from the cached row.
					if(Util.isUse3G(this) == false && Util.isUseWifi(this) == false)
					{
						m_JongMokSangseMaedoHoga1.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
						m_JongMokSangseMaedoHoga1Surayng.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
						m_JongMokSangseMaesuHoga1.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
						m_JongMokSangseMaesuHoga1Surayng.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					}
					else
					{
						LockScreenGlobalDataManager globalData = MTSLockScreenService.getService().getGlobalDataManager();
						// The detail request is sent only for codes the global data manager can
						// name.
						if(globalData.getJongmokName(m_GwansimList.get(position).JongmokCode) != null)
						{
							try { MTSLockScreenService.getService().SendQuery(MTSLockScreenService.getService().getPacketManager().CreateSendPacket(84, IONM_JONGMOK, strCode, m_JongDetailXY, null, null), m_onReceiveHandler, IONM_JONGMOK, m_iJongDetailXY); } catch (Throwable th) { throw rethrow(th); }
						}
					}
					m_JongMokNameSangse.setText(m_GwansimList.get(position).JongmokName);
					m_JongMokCodeSangse.setText(m_GwansimList.get(position).JongmokCode);
					m_JongMokSangseHyeonjaega.setText(m_GwansimList.get(position).Hyunjaega);
					m_JongMokSangseDaebiImg.setText(m_GwansimList.get(position).DaebiSign);
					m_JongMokSangseDaebi.setText(m_GwansimList.get(position).Daebi);
					m_JongMokSangseDeungRakRate.setText(m_GwansimList.get(position).Deungrak);
					m_JongMokSangseGeoraeryang.setText(m_GwansimList.get(position).NujeokGeoraeryang);
					m_JongMokSangseGoga.setText(MTSLockScreenHtsUtility.PrintPrice(m_GwansimList.get(position).Goga));
					m_JongMokSangseGeoga.setText(MTSLockScreenHtsUtility.PrintPrice(m_GwansimList.get(position).Jeoga));
					
					// Prices are passed without their signs. The current price string is parsed to
					// float, truncated toward zero by intValue, then made non-negative, so a
					// parsed -1234.7 becomes 1234.
					m_LblListIlbong.SetInitPrice(Math.abs(m_GwansimList.get(position).Gijunga), Math.abs(m_GwansimList.get(position).SangHanga), Math.abs(m_GwansimList.get(position).Hahanga), 
							Math.abs(m_GwansimList.get(position).Goga), Math.abs(m_GwansimList.get(position).Jeoga), Math.abs(m_GwansimList.get(position).Siga), Math.abs(Float.valueOf(Util.parseFloat(m_GwansimList.get(position).Hyunjaega)).intValue()));
							
					// Only the first resource is used; on null the previous icon background stays
					// as it was.
					ArrayList<Integer> stockImgList = getJongmokInfoRes(m_GwansimList.get(position).JongmokCode);
					if(stockImgList !=null)
					{
						m_ImgListIconSangse.setBackgroundResource(stockImgList.get(0));
					}
					IsIndex = true;
				}
			}
			else
			{
				// Codes not starting with that character take the same path as the 9-character
				// case.
				if(Util.isUse3G(this) == false && Util.isUseWifi(this) == false)
				{
					m_JongMokSangseMaedoHoga1.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseMaedoHoga1Surayng.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseMaesuHoga1.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseMaesuHoga1Surayng.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
				}
				else
				{
					LockScreenGlobalDataManager globalData = MTSLockScreenService.getService().getGlobalDataManager();
					if(globalData.getJongmokName(m_GwansimList.get(position).JongmokCode) != null)
					{
						try { MTSLockScreenService.getService().SendQuery(MTSLockScreenService.getService().getPacketManager().CreateSendPacket(84, IONM_JONGMOK, strCode, m_JongDetailXY, null, null), m_onReceiveHandler, IONM_JONGMOK, m_iJongDetailXY); } catch (Throwable th) { throw rethrow(th); }
					}
				}
				m_JongMokNameSangse.setText(m_GwansimList.get(position).JongmokName);
				m_JongMokCodeSangse.setText(m_GwansimList.get(position).JongmokCode);
				m_JongMokSangseHyeonjaega.setText(m_GwansimList.get(position).Hyunjaega);
				m_JongMokSangseDaebiImg.setText(m_GwansimList.get(position).DaebiSign);
				m_JongMokSangseDaebi.setText(m_GwansimList.get(position).Daebi);
				m_JongMokSangseDeungRakRate.setText(m_GwansimList.get(position).Deungrak);
				m_JongMokSangseGeoraeryang.setText(m_GwansimList.get(position).NujeokGeoraeryang);
				m_JongMokSangseGoga.setText(MTSLockScreenHtsUtility.PrintPrice(m_GwansimList.get(position).Goga));
				m_JongMokSangseGeoga.setText(MTSLockScreenHtsUtility.PrintPrice(m_GwansimList.get(position).Jeoga));
				
				m_LblListIlbong.SetInitPrice(Math.abs(m_GwansimList.get(position).Gijunga), Math.abs(m_GwansimList.get(position).SangHanga), Math.abs(m_GwansimList.get(position).Hahanga), 
						Math.abs(m_GwansimList.get(position).Goga), Math.abs(m_GwansimList.get(position).Jeoga), Math.abs(m_GwansimList.get(position).Siga), Math.abs(Float.valueOf(Util.parseFloat(m_GwansimList.get(position).Hyunjaega)).intValue()));
						
				ArrayList<Integer> stockImgList = getJongmokInfoRes(m_GwansimList.get(position).JongmokCode);
				if(stockImgList !=null)
				{
					m_ImgListIconSangse.setBackgroundResource(stockImgList.get(0));
				}
				IsIndex = true;
			}
			
			// Unknown stock code: clear the quote labels and show the popup without details
			LockScreenGlobalDataManager globalData = MTSLockScreenService.getService().getGlobalDataManager();
			if(globalData.getJongmokName(m_GwansimList.get(position).JongmokCode) == null)
			{
				m_JongMokSangseMaedoHoga1.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
				m_JongMokSangseMaedoHoga1Surayng.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
				m_JongMokSangseMaesuHoga1.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
				m_JongMokSangseMaesuHoga1Surayng.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
				// This runs after both branches, so it overrides the true set above, and the popup
				// gets false for any code without a name.
				IsIndex = false;
			}
			
			// strCode was read before any branch, so the popup gets the row's code unchanged.
			m_ListPopup.onShow(parent, v, position, strCode, IsIndex);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();

		MTSLockScreenService.onExcuteActivity = false;
		m_ListPopup.close();

		MTSLockScreenService.getService().getConnection().Stop(true);

	}

	@Override
	public void onResume() 
	{
		try {
			super.onResume();
			// 화면 켰을때 관심종목 데이터 요청
			MTSLockScreenService.onExcuteActivity = true;
			PowerManager pm = (PowerManager)getSystemService(STLst.STLtq(-213835778, -273739770, 2090013900, new byte[] {}, 808997011, false));
			// Screen On/Off 확인
			boolean isScreenOn = (Boolean) DispatchHelper.invoke(pm, DispatchHelper.SCREEN_STATE, new Object[0]);

			if(isScreenOn)
			{
				mRecvService.onResume();
				int type = MTSLockScreenService.getService().getGlobalDataManager().getDataInt(STLst.STLtg(new byte[] {}, -653562855, 2105517846, false), STLst.STLtj(new byte[] {}, 2029778179, 1360781682, -1336764490, false), 0);

				if( type == 1 ) {
					m_bDetailView = true;
				} else {
					m_bDetailView = false;
				}

				if(m_bDetailView)
				{
					m_LayoutJongmokDetail.setVisibility(0);
				} else {
					m_LayoutJongmokDetail.setVisibility(8);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void setRequestedOrientation(int requestedOrientation) {
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
			super.setRequestedOrientation(requestedOrientation);
		}
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		m_startListIndex = firstVisibleItem;
		m_endListIndex = firstVisibleItem + visibleItemCount;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onStop()
	{
		super.onStop();

		MTSLockScreenService.getService().getConnection().Stop(true);
	}

	public class GwansimListAdt
			extends ArrayAdapter<GwansimFieldInfo> implements View.OnClickListener
	{
		public LayoutInflater vi;
		public int rowlayout;
		public MTSLockScreenView mContext;

		public GwansimListAdt(Context context, int layout, ArrayList<GwansimFieldInfo> arLst)
		{
			super(context, layout);
			rowlayout = layout;
			vi = LayoutInflater.from(context);
			mContext = (MTSLockScreenView)context;
		}

		private void createRow(View convertView) throws Throwable
		{

			m_LayoutJongmokName1 = (LinearLayout)convertView.findViewById(R.id.gwansim_listrow_normal_jongmokname1_layout);
			m_LayoutJongmokName2 = (LinearLayout)convertView.findViewById(R.id.gwansim_listrow_normal_jongmokname2_layout);

			// 종목명
			m_LblListJongmokName1 = (LockScreenLabel)convertView.findViewById(R.id.gwansim_listrow_normal_jongmokname1);
			m_LblListJongmokName1.setTextColor(Color.argb(255, 255, 255, 255));
			// 선물구분
			m_LblListJongmokName21 = (LockScreenLabel)convertView.findViewById(R.id.gwansim_listrow_normal_jongmokname21);
			m_LblListJongmokName21.setSingleLine();
			m_LblListJongmokName21.setTextColor(Color.argb(255, 200, 200, 200));
			m_LblListJongmokName21.setFont(UIFont.defaultFontWithSize(14.0f));
			// 월물
			m_LblListJongmokName22 = (LockScreenLabel)convertView.findViewById(R.id.gwansim_listrow_normal_jongmokname22);
			m_LblListJongmokName22.setFont(UIFont.defaultFontWithSize(14.0f));
			m_LblListJongmokName22.setTextColor(Color.argb(255, 255, 255, 255));
			// 가격
			m_layoutPrice = (FrameLayout)convertView.findViewById(R.id.gwansim_listrow_price_layout);
			m_LblListPrice = (LockScreenLabel)convertView.findViewById(R.id.gwansim_listrow_normal_price);
			m_LblListPrice.setColorType(7);
			m_LblListPrice.setFormatter(5);
			m_LblListPrice.setFont(UIFont.defaultFontWithSize(14.0f));

			// 전일대비
			m_LinearLayoutDaebi1 = (LinearLayout)convertView.findViewById(R.id.gwansim_listrow_normal_daebi_layout1);

			// 전일대비 부호 이미지
			m_ImgListDaebiSign1 = (LockScreenImage)convertView.findViewById(R.id.gwansim_listrow_normal_daebi_img1);
			m_ImgListDaebiSign1.setType(3);

			// 전일대비
			m_LblListDaebi1 = (LockScreenLabel)convertView.findViewById(R.id.gwansim_listrow_normal_daebi_deabi1);
			m_LblListDaebi1.setColorType(7);
			m_LblListDaebi1.setFormatter(69);
			m_LblListDaebi1.setFont(UIFont.defaultFontWithSize(12.0f));
			// 등락률
			m_LblListDeungrak1 = (LockScreenLabel)convertView.findViewById(R.id.gwansim_listrow_normal_daebi_deungrak1);
			m_LblListDeungrak1.setColorType(7);
			m_LblListDeungrak1.setFormatter(84);
			m_LblListDeungrak1.setFont(UIFont.defaultFontWithSize(11.0f));

			// 거래량
			m_LinearLayoutGeoraeryang = (LinearLayout)convertView.findViewById(R.id.gwansim_listrow_normal_amount_layout);
			m_LblListGeoraeryang = (LockScreenLabel)convertView.findViewById(R.id.gwansim_listrow_normal_amount);
			m_LblListGeoraeryang.setFormatter(1);
			m_LblListGeoraeryang.setTextColor(Color.argb(255, 255, 255, 255));
			m_LblListGeoraeryang.setFont(UIFont.defaultFontWithSize(14.0f));

			// 하단 라인
			m_VListUnderLine = convertView.findViewById(R.id.gwansim_listrow_bottom_line);
			mListrowHeight = (LinearLayout) convertView.findViewById(R.id.gwansim_listrow_normal_layout);
			// 변환 타입 3일 때 폰트 크기 조정
			if(m_nTypeConversion == 3) {
				m_LblListJongmokName21.setFont(UIFont.defaultFontWithSize(13.0f));
				m_LblListJongmokName22.setFont(UIFont.defaultFontWithSize(14.0f));
				m_LblListPrice.setFont(UIFont.defaultFontWithSize(11.0f));
				m_LblListDaebi1.setFont(UIFont.defaultFontWithSize(10.0f));
				m_LblListDeungrak1.setFont(UIFont.defaultFontWithSize(9.0f));
				m_LblListGeoraeryang.setFont(UIFont.defaultFontWithSize(12.0f));
			}
		}

    	@Override
    	public void onClick(View view) {
    		int position = (Integer) view.getTag();
    		// A negative tag is ignored. The id passed on is always 0.
    		if (position >= 0) {
    			MTSLockScreenView.this.onItemClick(m_GwansimListView, view, position, 0L);
    		}
    	}

		@Override
		public int getCount() {

			return mContext.m_GwansimList.size();
		}

    	public GwansimListAdt(MTSLockScreenView context, int resId) {
    		super(context, resId);
    		mContext = context;
    		vi = (LayoutInflater) mContext
    				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		this.rowlayout = resId;
    	}

    	@SneakyThrows
    	@Override
    	public View getView(int position, View convertView, ViewGroup parent) {
    		// Recycled rows keep their views, so every field set below is reapplied on each bind
    		// and none is left over from an earlier position.
    		if (convertView == null) {
    			convertView = vi.inflate(rowlayout, parent, false);
    		}

    		createRow(convertView);

    		// The tag is rewritten on every bind, so onClick always reads the position this view
    		// currently shows, not the one it was first inflated for.
    		convertView.setTag(position);
    		convertView.setOnClickListener(this);

    		// IsBlank is a boxed Boolean; a null value throws here when unboxed. Rows are read
    		// from m_GwansimList, not from the adapter's own item store.
    		if(m_GwansimList.get(position).IsBlank) {
    			m_LblListJongmokName1.setText(StringDecoder.decodeString(1229686702, -1324068084, new byte[0], 2008584288, false));
    			m_LblListJongmokName21.setText(StringDecoder.decodeString(1229686702, -1324068084, new byte[0], 2008584288, false));
    			m_LblListJongmokName22.setText(StringDecoder.decodeString(1229686702, -1324068084, new byte[0], 2008584288, false));
    			m_LblListPrice.setText(StringDecoder.decodeString(1229686702, -1324068084, new byte[0], 2008584288, false));
    			m_LblListGeoraeryang.setText(StringDecoder.decodeString(1229686702, -1324068084, new byte[0], 2008584288, false));
    			m_ImgListDaebiSign1.setText(StringDecoder.decodeText(-698171949, -155497797, -1698816203, new byte[]{-122}, 11050142, false));
    			m_LblListDaebi1.setText(StringDecoder.decodeString(1229686702, -1324068084, new byte[0], 2008584288, false));
    			m_LblListDeungrak1.setText(StringDecoder.decodeString(1229686702, -1324068084, new byte[0], 2008584288, false));
    		} else {
    			GwansimFieldInfo FI = m_GwansimList.get(position);
    			m_LblListJongmokName1.setText(FI.JongmokName);
    			m_LblListPrice.setText(FI.Hyunjaega);
    			m_LblListGeoraeryang.setText(FI.NujeokGeoraeryang);
    			m_ImgListDaebiSign1.setText(FI.DaebiSign);
    			m_LblListDaebi1.setText(FI.Daebi);
    			m_LblListDeungrak1.setText(FI.Deungrak);

    			// 테두리 Visible 설정
    			m_LblListPrice.setBackgroundColor(Color.TRANSPARENT);
    			if(FI.visibleBorder) {
    				int nBorderResourceId = R.drawable.v_lock_border_base;
    				// The border colour follows the first character of the price text: '+' and '-'
    				// pick their own drawables, and anything else, including an empty string,
    				// keeps the base one.
    				if(FI.Hyunjaega.length() > 0 && FI.Hyunjaega.charAt(0) == '+') {
    					nBorderResourceId = R.drawable.v_lock_border_plus;
    				} else if(FI.Hyunjaega.length() > 0 && FI.Hyunjaega.charAt(0) == '-') {
    					nBorderResourceId = R.drawable.v_lock_border_minus;
    				}

    				// The label is captured now so the delayed task clears the background of the
    				// view bound at this moment.
    				final LockScreenLabel label = m_LblListPrice;
    				final int nPadding = ConversionPixelToDpi.conversionPixelToPixelAtRateWidth(4);
    				label.setBackgroundResource(nBorderResourceId);
    				label.setPadding(nPadding, nPadding, nPadding, nPadding);
    				// The border shows for 500 ms, then the background returns to transparent.
    				label.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        	label.setBackgroundColor(Color.TRANSPARENT);
                        }
					}, 500);

    				// Cleared so that a later rebind of the same item, for example on scroll, does
    				// not flash the border again.
    				FI.visibleBorder = false;
    			}
    		}
    		
    		// 종목이름 표시 (2줄일 경우 때문에)
            m_LayoutJongmokName1.setVisibility(View.VISIBLE);
            m_LayoutJongmokName2.setVisibility(View.GONE);
            // The length check guards the substring and charAt calls below against an empty code.
            if (!m_GwansimList.get(position).IsBlank
            		&& m_GwansimList.get(position).JongmokCode.length() > 0) {
            	if (m_GwansimList.get(position).JongmokCode.substring(0, 1).equals(
            			StringDecoder.decodeValue(-790964512, 1307541526, 683849871, new byte[]{68}, false))) {
            		m_LblListJongmokName1.setTextAutoFit(true);
            		m_LblListJongmokName1.setSingleLine(true);
            		// m_nTypeConversion == 3 selects the smaller 12 font. Every other value uses
            		// 14. The same rule is repeated in each branch below.
            		if (m_nTypeConversion != 3)
    					m_LblListJongmokName1.setFont(UIFont.defaultFontWithSize(14.0f));
    				else
    					m_LblListJongmokName1.setFont(UIFont.defaultFontWithSize(12.0f));
            	}
            	else if (m_GwansimList.get(position).JongmokCode.length() > 7
            			&& m_GwansimList.get(position).JongmokCode.charAt(0) != '_') {
            		// 종목이름을 두 줄로 나누어 표시
            		mContext.setFONameInfo(m_GwansimList.get(position).JongmokCode, m_GwansimList.get(position).JongmokName);
            		// setFONameInfo must run first, because it is expected to fill mFOBase and
            		// mFOName for this code.
            		m_LblListJongmokName21.setText(mContext.mFOBase);
            		m_LblListJongmokName22.setText(mContext.mFOName);
            		m_LayoutJongmokName1.setVisibility(View.GONE);
            		m_LayoutJongmokName2.setVisibility(View.VISIBLE);
            		m_LblListJongmokName1.setTextAutoFit(false);
            	} else if (m_GwansimList.get(position).JongmokCode.charAt(0) != '_'
            			&& m_GwansimList.get(position).JongmokCode.length() > 3) {
            		// 시장구분에 따라 글꼴 크기 조정
            		int nMarketGubun = MTSLockScreenService.getService().getGlobalDataManager().
            				getMarketGubun(m_GwansimList.get(position).JongmokCode);
            		String sMarkname = (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.MARKET_NAME_BY_GUBUN,
            				new Object[]{nMarketGubun});
            		m_LayoutJongmokName1.setVisibility(View.VISIBLE);
            		m_LayoutJongmokName2.setVisibility(View.GONE);
            		
            		// For this one market name the label wraps at font size 10 instead of
            		// auto-fitting on a single line.
            		if(sMarkname.equals(StringDecoder.decodeValue(-2147178491, 15041486, -1985805978, new byte[]{-89}, false))) {
            			m_LblListJongmokName1.setTextAutoFit(false);
            			m_LblListJongmokName1.setSingleLine(false);
            			m_LblListJongmokName1.setFont(UIFont.defaultFontWithSize(10.0f));
            		} else {
            			m_LblListJongmokName1.setTextAutoFit(true);
                		m_LblListJongmokName1.setSingleLine(true);
                		if (m_nTypeConversion != 3)
        					m_LblListJongmokName1.setFont(UIFont.defaultFontWithSize(14.0f));
        				else
        					m_LblListJongmokName1.setFont(UIFont.defaultFontWithSize(12.0f));
            		}
            	} else {
            		// 크기를 자동 조정하지 않는다.
            		m_LayoutJongmokName1.setVisibility(View.VISIBLE);
            		m_LayoutJongmokName2.setVisibility(View.GONE);
            		m_LblListJongmokName1.setTextAutoFit(false);
            		if (m_nTypeConversion != 3)
    					m_LblListJongmokName1.setFont(UIFont.defaultFontWithSize(14.0f));
    				else
    					m_LblListJongmokName1.setFont(UIFont.defaultFontWithSize(12.0f));
            	}
            }

    		// 리스트 높이 px 단위로 변경		
    		int nHeight = ConversionPixelToDpi.conversionPixelToPixelAtRateHeight(60);
    		// Keeps the row's current width and sets its height to 60 scaled by the screen height
    		// rate.
    		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
    				mListrowHeight.getLayoutParams().width, nHeight);
    		mListrowHeight.setLayoutParams(param);

    		m_LinearLayoutDaebi1.setVisibility(View.VISIBLE);

    		// 마지막 Row 아래 구분선 표시
    		if(position == (m_GwansimList.size() - 1)) {
    			// Only the last position turns the underline on.
    			m_VListUnderLine.setVisibility(View.VISIBLE);
    		}

    		return convertView;
    	}
	}

	public void saveLinkOn(String strLink) {
		File fp = new File(m_strLinkFilePath);

		StringBuilder oLinkOn = new StringBuilder(STLst.STLtl(-892729705, 704501076, new byte[] {}, -1017096647, false));
		oLinkOn.append(strLink);
		String result = oLinkOn.toString();
		BufferedWriter bufOut = null;
		try {
			bufOut = new BufferedWriter(new FileWriter(fp));
			bufOut.write(result);
			bufOut.newLine();
			bufOut.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public void setBaseDir(){
		try {
			String storageState = (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.STORAGE_STATE, new Object[0]);
			File dir;
			// 외부 저장소 사용 가능 여부에 따라 기준 폴더 선택
			if ((Boolean) DispatchHelper.invoke(storageState, DispatchHelper.STRING_MATCH, new Object[] { STLst.STLtp(-527892852, -510232534, new byte[] {}, 1961704269, -931435012, false) })) {
				STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false);
				String externalPath = (String) (Build.VERSION.SDK_INT > 29
						? ReflectiveDispatcher.invoke(getExternalFilesDir(null), ReflectiveDispatcher.FILE_PATH, new Object[0])
						: DispatchHelper.invoke((File) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.STORAGE_DIR, new Object[0]), DispatchHelper.FILE_PATH, new Object[0]));
				dir = new File(externalPath, STLst.STLtg(new byte[] {}, -485461659, -667400659, false));
				if (!(Boolean) DispatchHelper.invoke(dir, DispatchHelper.FILE_CHECK, new Object[0])) {
					DispatchHelper.invoke(dir, DispatchHelper.FILE_CREATE, new Object[0]);
				}
			} else {
				dir = getFilesDir();
			}

			File baseDir = new File((String) DispatchHelper.invoke(dir, DispatchHelper.FILE_PATH, new Object[0]), STLst.STLtn(new byte[] {}, 1895497827, 1868018239, 427231376, -1527370829, false));
			if (!(Boolean) DispatchHelper.invoke(baseDir, DispatchHelper.FILE_CHECK, new Object[0])) {
				DispatchHelper.invoke(baseDir, DispatchHelper.FILE_CREATE, new Object[0]);
			}

			m_strBaseDir = (String) DispatchHelper.invoke(baseDir, DispatchHelper.FILE_PATH, new Object[0]);
			if (!m_strBaseDir.endsWith(File.separator)) {
				m_strBaseDir = m_strBaseDir + File.separator;
			}
			m_strFilePath = m_strBaseDir + STLst.STLti(-681085231, 1997875489, new byte[] {}, false);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// 새로고침 버튼: 관심종목과 지수를 다시 조회
	@Override
	public void onClick(View v) {
		if (v == mMainRefreshBtn) {
			mRecvService.sendGwansim();
		}
	}

	// 새로고침 버튼의 상태(조회 또는 재연결)를 태그로 표시
	public void setRefreshBtn(String tag) {
		mMainRefreshBtn.setTag(tag);
		mMainRefreshBtn.setEnabled(true);
	}

	// 밀어서 풀기: 앱 실행
	public void setStartApp() {
		ConnectionService.getConnectionServiceContext().StartAppLockScreen();
	}

	// 시세 연결: 선택한 화면 종류와 종목으로 앱 실행
	public void setLockScreenSise(String type, String code) {
		ConnectionService.getConnectionServiceContext().setLockScreenBindService(type, code);
	}

	// 저장된 링크(saveLinkOn이 기록)를 읽는다
	public String getLinkOn() throws IOException {
		setBaseDir();
		m_strLinkFilePath = m_strFilePath;
		File fp = new File(m_strLinkFilePath);
		if (!fp.exists()) {
			return null;
		}
		BufferedReader bufIn = new BufferedReader(new FileReader(fp));
		try {
			return bufIn.readLine();
		} finally {
			bufIn.close();
		}
	}

	// 선물옵션 종목명을 기초자산명과 종목명 두 줄로 나눈다
	public void setFONameInfo(String code, String name) {
		mFOBase = mGwanMngr.getFOBaseName(code, name);
		mFOName = name;
	}
	
	/* 관심종목 Adapter 
	 * 데이터 및 View 정리
	 * GwansimFieldInfo: 데이타 클래스
	 */
	public class GwansimFieldInfo {
		public String JongmokCode;
		public int Icon_1;
		public String Icon_2;
		public String JongmokName;
		public String Hyunjaega;
		public String oldHyunjaega;
		public String DaebiSign;
		public String Daebi;
        public String Deungrak;
        public String NujeokGeoraeryang;
        public String Georaeso;
        public String ChongSiga;
        public int Gijunga;
        public int SangHanga;
        public int Hahanga;
        public int Siga;
        public int Goga;
        public int Jeoga;
        public String ChegyeolGangdo;
        public String ForeignerRate;  //외국인한도소진율.
        public int Jongga;
        public char MarketGB;
        public Boolean IsBlank;
        public String GeoraeDaeGeum;  //거래대금
        public boolean visibleBorder;
		
		public GwansimFieldInfo(String jongmokCode, int icon_1, String icon_2, String jongmokName, String hyunjaega, String daebiSign,
				                String daebi, String deungrak, String nujeokGeoraeryang, String georaeSo, String chongSiga, int gijunga, int sangHanga, int haHanga, int siga,
				                int goga, int jeoga, String chegyeolGangdo, String foreignerRate, char marketGB, Boolean isBlank, String georaeDaeGeum) {

			JongmokCode = jongmokCode;			
			Icon_1 = icon_1;
			Icon_2 = icon_2;
			JongmokName = jongmokName;
			Hyunjaega = hyunjaega;
			oldHyunjaega = StringDecoder.decodeLiteral(new byte[]{-45}, -1612869223, 1550924660, -1677178968, 1221016764, false);
			DaebiSign = daebiSign;
			Daebi = daebi;
	        Deungrak = deungrak;
	        NujeokGeoraeryang = nujeokGeoraeryang;
	        Georaeso = georaeSo;
	        ChongSiga = chongSiga;
	        Gijunga = gijunga;
	        SangHanga = sangHanga;
	        Hahanga = haHanga;
	        Siga = siga;
	        Goga = goga;
	        Jeoga = jeoga;
	        ChegyeolGangdo = chegyeolGangdo;
	        ForeignerRate = foreignerRate;
	        MarketGB = marketGB;
	        IsBlank = isBlank;
	        GeoraeDaeGeum = georaeDaeGeum;
		}
		
	}
}
