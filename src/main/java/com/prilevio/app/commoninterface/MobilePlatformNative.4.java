package com.prilevio.app.commoninterface;

import android.content.Intent;
import com.prilevio.app.App;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.mtsmainframe.manager.PushNotiManager;
import java.util.HashMap;

import unnamed.ApiCallDispatcher;
import unnamed.IntentCallDispatcher;
import unnamed.RuntimeCallDispatcher;
import unnamed.SdkCallDispatcher;
import unnamed.StringDecoder;

public class MobilePlatformNative implements RealDataTimer.RealDataTimerListener {
    public String m_strMenuID = StringDecoder.decode(new byte[0], -269103533, -70661504, false);

    /**
     * Reads the push data carried by the main activity's intent, works out the menu id and the
     * data to show, and hands both to the common platform object.
     */
    public boolean isPushGotoView(boolean pushNotiResult) {
        try {
            int connectionManagerState = App.getInstance().getMPCommon().getConnectionManagerState();
            Boolean defaultValue = false;
            if (connectionManagerState != 3) {
                return false;
            }
            if (pushNotiResult) {
                Intent intent = App.getMainActivity().getIntent();
                String activateKey = StringDecoder.decode(1928490917, -1564052622, -1676815604,
                        new byte[]{}, -797315121, false);
                if ((Boolean) IntentCallDispatcher.invoke(intent, IntentCallDispatcher.GET_BOOLEAN_EXTRA,
                        new Object[]{activateKey, defaultValue})) {
                    Intent msgIntent = App.getMainActivity().getIntent();
                    String msgIdKey = StringDecoder.decode(1593448444, 1116529206, -735292826, new byte[]{},
                            false);
                    String msgId = (String) RuntimeCallDispatcher.invoke(msgIntent,
                            RuntimeCallDispatcher.GET_STRING_EXTRA, new Object[]{msgIdKey});
                    String saveMsgID = App.getMainActivity().getPushNotiManager().getSaveMsgID();
                    // only a message that was not handled before is processed
                    if (!(Boolean) RuntimeCallDispatcher.invoke(msgId, RuntimeCallDispatcher.EQUALS,
                            new Object[]{saveMsgID})) {
                        Intent dataIntent = App.getMainActivity().getIntent();
                        String dataKey = StringDecoder.decode(-744762820, 971984259, new byte[]{}, 709744589,
                                1990028590, false);
                        String pushData = (String) RuntimeCallDispatcher.invoke(dataIntent,
                                RuntimeCallDispatcher.GET_STRING_EXTRA, new Object[]{dataKey});
                        PushNotiManager pushNotiManager = App.getMainActivity().getPushNotiManager();
                        Intent idIntent = App.getMainActivity().getIntent();
                        String idKey = StringDecoder.decode(1593448444, 1116529206, -735292826, new byte[]{},
                                false);
                        pushNotiManager.setSaveMsgID((String) RuntimeCallDispatcher.invoke(idIntent,
                                RuntimeCallDispatcher.GET_STRING_EXTRA, new Object[]{idKey}));
                        // resets the activation flag on the intent
                        Intent activateIntent = App.getMainActivity().getIntent();
                        String resetKey = StringDecoder.decode(1928490917, -1564052622, -1676815604,
                                new byte[]{}, -797315121, false);
                        ApiCallDispatcher.invoke(activateIntent, ApiCallDispatcher.PUT_EXTRA,
                                new Object[]{resetKey, defaultValue});
                        if (pushData != null) {
                            String jongmokCode = App.getInstance().getMPCommon().getJongmokCode();
                            String separator = StringDecoder.decode(671504328, 1784851232, 1760481474,
                                    new byte[]{}, false);
                            String[] parts = (String[]) RuntimeCallDispatcher.invoke(pushData,
                                    RuntimeCallDispatcher.SPLIT, new Object[]{separator});
                            parse: {
                                if (parts.length > 11) {
                                    // long push data: rebuild it and take the menu id saved by the push manager
                                    String firstPart = parts[0];
                                    String leadPart;
                                    String navigationCode;
                                    if ((Boolean) RuntimeCallDispatcher.invoke(jongmokCode,
                                            RuntimeCallDispatcher.EQUALS, new Object[]{firstPart})) {
                                        leadPart = StringDecoder.decode(-383740098, 691381307, new byte[]{},
                                                1609638991, false);
                                        navigationCode = null;
                                    } else {
                                        leadPart = parts[0];
                                        StringBuilder builder = new StringBuilder();
                                        String prefix = StringDecoder.decode(-1314914188, -998102624, 418043497,
                                                new byte[]{}, -1652135607, false);
                                        StringBuilder prefixed = (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                                RuntimeCallDispatcher.APPEND, new Object[]{prefix});
                                        navigationCode = (String) RuntimeCallDispatcher.invoke(
                                                (StringBuilder) RuntimeCallDispatcher.invoke(prefixed,
                                                        RuntimeCallDispatcher.APPEND, new Object[]{parts[0]}),
                                                RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                    }
                                    for (int i = 0; i < parts.length; i++) {
                                        if (i == 0) {
                                            pushData = leadPart;
                                        } else {
                                            StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                    new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                    new Object[]{pushData});
                                            String joinSeparator = StringDecoder.decode(671504328, 1784851232,
                                                    1760481474, new byte[]{}, false);
                                            StringBuilder joined = (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                                    RuntimeCallDispatcher.APPEND, new Object[]{joinSeparator});
                                            pushData = (String) RuntimeCallDispatcher.invoke(
                                                    (StringBuilder) RuntimeCallDispatcher.invoke(joined,
                                                            RuntimeCallDispatcher.APPEND, new Object[]{parts[i]}),
                                                    RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                        }
                                    }
                                    m_strMenuID = App.getMainActivity().getPushNotiManager().LoadGotoViewInfo();
                                    if (navigationCode != null) {
                                        App.getInstance().getMPCommon().setNavigationPushCode(navigationCode);
                                    }
                                } else {
                                    HashMap<String, String> map = Util.parseMicheGyulTemplate(pushData);
                                    String typeKey = StringDecoder.decode(-1019229027, 69550913, -1059797739,
                                            -1678487921, new byte[]{}, false);
                                    String pushType = (String) RuntimeCallDispatcher.invoke(map,
                                            RuntimeCallDispatcher.MAP_GET, new Object[]{typeKey});
                                    String menuId;
                                    if (pushType != null) {
                                        m_strMenuID = StringDecoder.decode(new byte[]{}, 990898488, 57144628,
                                                16485468, false);
                                        if ((Boolean) RuntimeCallDispatcher.invoke(pushType, RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(new byte[]{}, -1098263883, 238238182,
                                                        965324385, -2039475211, false)})) {
                                            menuId = StringDecoder.decode(1825853607, 878514823, new byte[]{},
                                                    2011976197, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType,
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(-1260560212, -1187554576, -315483889,
                                                        1603741101, new byte[]{}, false)})) {
                                            menuId = StringDecoder.decode(1825853607, 878514823, new byte[]{},
                                                    2011976197, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType,
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(new byte[]{}, -2076355542, -139405475,
                                                        -1035644926, -1866132462, false)})) {
                                            menuId = StringDecoder.decode(-1649189546, new byte[]{}, 62183762,
                                                    1973176382, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType,
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(-1152305375, -9704225, -1792939697,
                                                        new byte[]{}, false)})) {
                                            menuId = StringDecoder.decode(-1434103620, -1281958555, -842127331,
                                                    new byte[]{}, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType,
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(-1483370987, -1176226492, 207642201,
                                                        new byte[]{}, -1409250085, false)})) {
                                            menuId = StringDecoder.decode(1937081238, -1072277482, 1889640136,
                                                    new byte[]{}, 223355671, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType,
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(357577099, -2041468706,
                                                        new byte[]{}, false)})) {
                                            menuId = StringDecoder.decode(new byte[]{}, -803248427, -479343337,
                                                    -279635157, false);
                                        } else {
                                            if (!(Boolean) RuntimeCallDispatcher.invoke(pushType,
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(1600354503, new byte[]{},
                                                            -872471164, -1649996463, false)})) {
                                                break parse;
                                            }
                                            String valueKey = StringDecoder.decode(1026045474, -80674673, 324262081,
                                                    -1022530703, new byte[]{}, false);
                                            String value = (String) RuntimeCallDispatcher.invoke(map,
                                                    RuntimeCallDispatcher.MAP_GET, new Object[]{valueKey});
                                            pushData = value == null || ((Integer) RuntimeCallDispatcher.invoke(value,
                                                    RuntimeCallDispatcher.LENGTH, new Object[0])).intValue() <= 0
                                                    ? StringDecoder.decode(new byte[0], -269103533, -70661504, false)
                                                    : value;
                                            menuId = StringDecoder.decode(1341375912, new byte[]{}, 1420206632,
                                                    1667780287, -1477991662, false);
                                        }
                                    } else {
                                        String fieldSeparator = StringDecoder.decode(671504328, 1784851232, 1760481474,
                                                new byte[]{}, false);
                                        String[] fields = (String[]) RuntimeCallDispatcher.invoke(pushData,
                                                RuntimeCallDispatcher.SPLIT, new Object[]{fieldSeparator});
                                        if ((Boolean) RuntimeCallDispatcher.invoke(fields[0], RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(1864468008, 1066907321,
                                                        new byte[]{}, false)})) {
                                            menuId = StringDecoder.decode(-129221988, new byte[]{}, -478192309,
                                                    730714345, -1191731119, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[0],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(1903774516, new byte[]{}, 1671184624,
                                                        -522497509, false)})) {
                                            if (fields[1] != null
                                                    && !(Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(new byte[0], -269103533,
                                                            -70661504, false)})
                                                    && !(Boolean) RuntimeCallDispatcher.invoke(jongmokCode,
                                                    RuntimeCallDispatcher.EQUALS, new Object[]{fields[1]})) {
                                                StringBuilder builder = new StringBuilder();
                                                String prefix = StringDecoder.decode(-1314914188, -998102624, 418043497,
                                                        new byte[]{}, -1652135607, false);
                                                StringBuilder prefixed = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                        builder, RuntimeCallDispatcher.APPEND, new Object[]{prefix});
                                                String code = fields[1];
                                                fields[1] = (String) RuntimeCallDispatcher.invoke(
                                                        (StringBuilder) RuntimeCallDispatcher.invoke(prefixed,
                                                                RuntimeCallDispatcher.APPEND, new Object[]{code}),
                                                        RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                                App.getInstance().getMPCommon().setNavigationPushCode(fields[1]);
                                            }
                                            menuId = StringDecoder.decode(-1191604969, -1081982994, 919334938,
                                                    new byte[]{}, false);
                                        } else if (!(Boolean) RuntimeCallDispatcher.invoke(fields[0],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(new byte[]{}, 822623082, 892522023,
                                                        false)})) {
                                            String linkedData;
                                            if ((Boolean) RuntimeCallDispatcher.invoke(fields[0],
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(1381810922, 1616245468, -661005598,
                                                            -180550975, new byte[]{}, false)})) {
                                                if (fields[1] == null) {
                                                    break parse;
                                                }
                                                if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                        RuntimeCallDispatcher.EQUALS,
                                                        new Object[]{StringDecoder.decode(new byte[0], -269103533,
                                                                -70661504, false)})) {
                                                    break parse;
                                                }
                                                m_strMenuID = fields[1];
                                                if (fields.length <= 3) {
                                                    break parse;
                                                }
                                                StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                        new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                        new Object[]{fields[2]});
                                                String joinSeparator = StringDecoder.decode(671504328, 1784851232,
                                                        1760481474, new byte[]{}, false);
                                                StringBuilder joined = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                        builder, RuntimeCallDispatcher.APPEND,
                                                        new Object[]{joinSeparator});
                                                linkedData = (String) RuntimeCallDispatcher.invoke(
                                                        (StringBuilder) RuntimeCallDispatcher.invoke(joined,
                                                                RuntimeCallDispatcher.APPEND, new Object[]{fields[3]}),
                                                        RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                                pushData = linkedData;
                                                break parse;
                                            }
                                            if ((Boolean) RuntimeCallDispatcher.invoke(fields[0],
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(new byte[]{}, -1995204474,
                                                            -659454316, 1142716839, false)})) {
                                                if (fields[1] != null
                                                        && !(Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                        RuntimeCallDispatcher.EQUALS,
                                                        new Object[]{StringDecoder.decode(new byte[0], -269103533,
                                                                -70661504, false)})) {
                                                    m_strMenuID = fields[1];
                                                    if (fields.length > 2 && fields[2] != null
                                                            && !(Boolean) RuntimeCallDispatcher.invoke(fields[2],
                                                            RuntimeCallDispatcher.EQUALS,
                                                            new Object[]{StringDecoder.decode(new byte[0], -269103533,
                                                                    -70661504, false)})) {
                                                        pushData = fields[2];
                                                    }
                                                }
                                                break parse;
                                            }
                                            if (!(Boolean) RuntimeCallDispatcher.invoke(fields[0],
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(151367008, 1269228350, -1625283287,
                                                            578709636, new byte[]{}, false)})) {
                                                if ((Boolean) RuntimeCallDispatcher.invoke(fields[0],
                                                        RuntimeCallDispatcher.EQUALS,
                                                        new Object[]{StringDecoder.decode(-304097518, -28270947,
                                                                new byte[]{}, false)})) {
                                                    String chartMenuId;
                                                    if (fields[1] != null
                                                            && !(Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                            RuntimeCallDispatcher.EQUALS,
                                                            new Object[]{StringDecoder.decode(new byte[0], -269103533,
                                                                    -70661504, false)})) {
                                                        if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                RuntimeCallDispatcher.EQUALS,
                                                                new Object[]{StringDecoder.decode(new byte[]{}, -1534790822,
                                                                        816448860, 1883701070, -670429962, false)})) {
                                                            chartMenuId = StringDecoder.decode(527753632, -1102487846,
                                                                    new byte[]{}, false);
                                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                RuntimeCallDispatcher.EQUALS,
                                                                new Object[]{StringDecoder.decode(232955384, 737628414,
                                                                        new byte[]{}, -1484758339, false)})) {
                                                            chartMenuId = StringDecoder.decode(new byte[]{}, -27936753,
                                                                    -322732578, 691909416, 36030348, false);
                                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                RuntimeCallDispatcher.EQUALS,
                                                                new Object[]{StringDecoder.decode(1020379592, new byte[]{},
                                                                        292841751, -1158967191, -201093734, false)})) {
                                                            chartMenuId = StringDecoder.decode(-1593718366, -1298379822,
                                                                    new byte[]{}, 482910484, 868177857, false);
                                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                RuntimeCallDispatcher.EQUALS,
                                                                new Object[]{StringDecoder.decode(2031969170, 961856828,
                                                                        new byte[]{}, 1132087593, false)})) {
                                                            chartMenuId = StringDecoder.decode(new byte[]{}, 1876575154,
                                                                    1577785008, 957857750, false);
                                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                RuntimeCallDispatcher.EQUALS,
                                                                new Object[]{StringDecoder.decode(-1055663621, -1987794329,
                                                                        -1702586321, 1556829994, new byte[]{}, false)})) {
                                                            chartMenuId = StringDecoder.decode(696840234, new byte[]{},
                                                                    -1701868457, 1357891493, -1272834112, false);
                                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                RuntimeCallDispatcher.EQUALS,
                                                                new Object[]{StringDecoder.decode(79931862, -1044164716,
                                                                        new byte[]{}, 1280922290, -1761886094, false)})) {
                                                            chartMenuId = StringDecoder.decode(720545549, new byte[]{},
                                                                    -1870431358, -445895641, false);
                                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                RuntimeCallDispatcher.EQUALS,
                                                                new Object[]{StringDecoder.decode(-1489942047, 1325969972,
                                                                        new byte[]{}, false)})) {
                                                            chartMenuId = StringDecoder.decode(1811634642, -1064309196,
                                                                    -70325528, new byte[]{}, false);
                                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                RuntimeCallDispatcher.EQUALS,
                                                                new Object[]{StringDecoder.decode(-133100794, -1985261489,
                                                                        867643157, new byte[]{}, -435125516, false)})) {
                                                            chartMenuId = StringDecoder.decode(new byte[]{}, 1004234676,
                                                                    -958976231, 800310654, false);
                                                        } else {
                                                            chartMenuId = ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                                    RuntimeCallDispatcher.EQUALS,
                                                                    new Object[]{StringDecoder.decode(new byte[]{},
                                                                            -1468507790, 570157040, 1335364692,
                                                                            -1560604287, false)})).booleanValue()
                                                                    ? StringDecoder.decode(1703567683, -854501590,
                                                                    new byte[]{}, -1896291816, -1835401549, false)
                                                                    : StringDecoder.decode(527753632, -1102487846,
                                                                    new byte[]{}, false);
                                                        }
                                                    } else {
                                                        chartMenuId = StringDecoder.decode(527753632, -1102487846,
                                                                new byte[]{}, false);
                                                    }
                                                    m_strMenuID = chartMenuId;
                                                    if (fields.length > 2) {
                                                        StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                                new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                                new Object[]{fields[0]});
                                                        String joinSeparator = StringDecoder.decode(671504328, 1784851232,
                                                                1760481474, new byte[]{}, false);
                                                        StringBuilder joined = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                                builder, RuntimeCallDispatcher.APPEND,
                                                                new Object[]{joinSeparator});
                                                        linkedData = (String) RuntimeCallDispatcher.invoke(
                                                                (StringBuilder) RuntimeCallDispatcher.invoke(joined,
                                                                        RuntimeCallDispatcher.APPEND,
                                                                        new Object[]{fields[2]}),
                                                                RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                                    } else {
                                                        StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                                new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                                new Object[]{fields[0]});
                                                        String joinSeparator = StringDecoder.decode(671504328, 1784851232,
                                                                1760481474, new byte[]{}, false);
                                                        linkedData = (String) RuntimeCallDispatcher.invoke(
                                                                (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                                                        RuntimeCallDispatcher.APPEND,
                                                                        new Object[]{joinSeparator}),
                                                                RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                                    }
                                                } else {
                                                    m_strMenuID = StringDecoder.decode(new byte[]{}, 990898488, 57144628,
                                                            16485468, false);
                                                    if (fields.length <= 1) {
                                                        break parse;
                                                    }
                                                    StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                            new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                            new Object[]{fields[0]});
                                                    String joinSeparator = StringDecoder.decode(671504328, 1784851232,
                                                            1760481474, new byte[]{}, false);
                                                    StringBuilder joined = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                            builder, RuntimeCallDispatcher.APPEND,
                                                            new Object[]{joinSeparator});
                                                    linkedData = (String) RuntimeCallDispatcher.invoke(
                                                            (StringBuilder) RuntimeCallDispatcher.invoke(joined,
                                                                    RuntimeCallDispatcher.APPEND, new Object[]{fields[1]}),
                                                            RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                                }
                                                pushData = linkedData;
                                                break parse;
                                            }
                                            if (fields[1] != null
                                                    && !(Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(new byte[0], -269103533,
                                                            -70661504, false)})) {
                                                pushData = fields[1];
                                            }
                                            menuId = StringDecoder.decode(1341375912, new byte[]{}, 1420206632,
                                                    1667780287, -1477991662, false);
                                        } else {
                                            if (fields[1] == null) {
                                                break parse;
                                            }
                                            if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(new byte[0], -269103533,
                                                            -70661504, false)})) {
                                                break parse;
                                            }
                                            menuId = fields[1];
                                        }
                                    }
                                    m_strMenuID = menuId;
                                }
                            }
                            int intValue = (Integer) RuntimeCallDispatcher.invoke(Util.parseInteger(m_strMenuID),
                                    RuntimeCallDispatcher.INT_VALUE, new Object[0]);
                            App.getInstance().getMPCommon().setReceivedPushData(pushData, intValue);
                        }
                        return true;
                    }
                }
                return false;
            }
            Intent intent = App.getMainActivity().getIntent();
            String activateKey = StringDecoder.decode(1928490917, -1564052622, -1676815604,
                    new byte[]{}, -797315121, false);
            if ((Boolean) IntentCallDispatcher.invoke(intent, IntentCallDispatcher.GET_BOOLEAN_EXTRA,
                    new Object[]{activateKey, defaultValue})) {
                Intent dataIntent = App.getMainActivity().getIntent();
                String dataKey = StringDecoder.decode(-744762820, 971984259, new byte[]{}, 709744589, 1990028590,
                        false);
                String pushData = (String) RuntimeCallDispatcher.invoke(dataIntent,
                        RuntimeCallDispatcher.GET_STRING_EXTRA, new Object[]{dataKey});
                PushNotiManager pushNotiManager = App.getMainActivity().getPushNotiManager();
                Intent idIntent = App.getMainActivity().getIntent();
                String idKey = StringDecoder.decode(1593448444, 1116529206, -735292826, new byte[]{}, false);
                pushNotiManager.setSaveMsgID((String) RuntimeCallDispatcher.invoke(idIntent,
                        RuntimeCallDispatcher.GET_STRING_EXTRA, new Object[]{idKey}));
                if (pushData != null) {
                    String jongmokCode = App.getInstance().getMPCommon().getJongmokCode();
                    String separator = StringDecoder.decode(671504328, 1784851232, 1760481474, new byte[]{}, false);
                    String[] parts = (String[]) RuntimeCallDispatcher.invoke(pushData, RuntimeCallDispatcher.SPLIT,
                            new Object[]{separator});
                    parse: {
                        if (parts.length > 11) {
                            // long push data: rebuild it and take the menu id saved by the push manager
                            String firstPart = parts[0];
                            String navigationCode;
                            if ((Boolean) RuntimeCallDispatcher.invoke(jongmokCode, RuntimeCallDispatcher.EQUALS,
                                    new Object[]{firstPart})) {
                                StringDecoder.decode(-383740098, 691381307, new byte[]{}, 1609638991, false);
                                navigationCode = null;
                            } else {
                                StringBuilder builder = new StringBuilder();
                                String prefix = StringDecoder.decode(-1314914188, -998102624, 418043497,
                                        new byte[]{}, -1652135607, false);
                                StringBuilder prefixed = (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                        RuntimeCallDispatcher.APPEND, new Object[]{prefix});
                                navigationCode = (String) RuntimeCallDispatcher.invoke(
                                        (StringBuilder) RuntimeCallDispatcher.invoke(prefixed,
                                                RuntimeCallDispatcher.APPEND, new Object[]{parts[0]}),
                                        RuntimeCallDispatcher.TO_STRING, new Object[0]);
                            }
                            for (int i = 0; i < parts.length; i++) {
                                if (i == 0) {
                                    pushData = StringDecoder.decode(-383740098, 691381307, new byte[]{}, 1609638991,
                                            false);
                                } else {
                                    StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                            new StringBuilder(), RuntimeCallDispatcher.APPEND, new Object[]{pushData});
                                    String joinSeparator = StringDecoder.decode(671504328, 1784851232, 1760481474,
                                            new byte[]{}, false);
                                    StringBuilder joined = (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                            RuntimeCallDispatcher.APPEND, new Object[]{joinSeparator});
                                    pushData = (String) RuntimeCallDispatcher.invoke(
                                            (StringBuilder) RuntimeCallDispatcher.invoke(joined,
                                                    RuntimeCallDispatcher.APPEND, new Object[]{parts[i]}),
                                            RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                }
                            }
                            m_strMenuID = App.getMainActivity().getPushNotiManager().LoadGotoViewInfo();
                            if (navigationCode != null) {
                                App.getInstance().getMPCommon().setNavigationPushCode(navigationCode);
                            }
                        } else {
                            HashMap<String, String> map = Util.parseMicheGyulTemplate(pushData);
                            String typeKey = StringDecoder.decode(-1019229027, 69550913, -1059797739, -1678487921,
                                    new byte[]{}, false);
                            String pushType = (String) RuntimeCallDispatcher.invoke(map, RuntimeCallDispatcher.MAP_GET,
                                    new Object[]{typeKey});
                            String menuId;
                            if (pushType != null) {
                                m_strMenuID = StringDecoder.decode(new byte[]{}, 990898488, 57144628, 16485468, false);
                                if ((Boolean) RuntimeCallDispatcher.invoke(pushType, RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(new byte[]{}, -1098263883, 238238182,
                                                965324385, -2039475211, false)})) {
                                    menuId = StringDecoder.decode(1825853607, 878514823, new byte[]{}, 2011976197,
                                            false);
                                } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType, RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(-1260560212, -1187554576, -315483889,
                                                1603741101, new byte[]{}, false)})) {
                                    menuId = StringDecoder.decode(1825853607, 878514823, new byte[]{}, 2011976197,
                                            false);
                                } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType, RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(new byte[]{}, -2076355542, -139405475,
                                                -1035644926, -1866132462, false)})) {
                                    menuId = StringDecoder.decode(-1649189546, new byte[]{}, 62183762, 1973176382,
                                            false);
                                } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType, RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(-1152305375, -9704225, -1792939697,
                                                new byte[]{}, false)})) {
                                    menuId = StringDecoder.decode(-1434103620, -1281958555, -842127331, new byte[]{},
                                            false);
                                } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType, RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(-1483370987, -1176226492, 207642201,
                                                new byte[]{}, -1409250085, false)})) {
                                    menuId = StringDecoder.decode(1937081238, -1072277482, 1889640136, new byte[]{},
                                            223355671, false);
                                } else if ((Boolean) RuntimeCallDispatcher.invoke(pushType, RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(357577099, -2041468706, new byte[]{},
                                                false)})) {
                                    menuId = StringDecoder.decode(new byte[]{}, -803248427, -479343337, -279635157,
                                            false);
                                } else {
                                    if (!(Boolean) RuntimeCallDispatcher.invoke(pushType, RuntimeCallDispatcher.EQUALS,
                                            new Object[]{StringDecoder.decode(1600354503, new byte[]{}, -872471164,
                                                    -1649996463, false)})) {
                                        break parse;
                                    }
                                    String valueKey = StringDecoder.decode(1026045474, -80674673, 324262081,
                                            -1022530703, new byte[]{}, false);
                                    String value = (String) RuntimeCallDispatcher.invoke(map,
                                            RuntimeCallDispatcher.MAP_GET, new Object[]{valueKey});
                                    pushData = value == null || ((Integer) RuntimeCallDispatcher.invoke(value,
                                            RuntimeCallDispatcher.LENGTH, new Object[0])).intValue() <= 0
                                            ? StringDecoder.decode(new byte[0], -269103533, -70661504, false)
                                            : value;
                                    menuId = StringDecoder.decode(1341375912, new byte[]{}, 1420206632, 1667780287,
                                            -1477991662, false);
                                }
                            } else {
                                String fieldSeparator = StringDecoder.decode(671504328, 1784851232, 1760481474,
                                        new byte[]{}, false);
                                String[] fields = (String[]) RuntimeCallDispatcher.invoke(pushData,
                                        RuntimeCallDispatcher.SPLIT, new Object[]{fieldSeparator});
                                if ((Boolean) RuntimeCallDispatcher.invoke(fields[0], RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(1864468008, 1066907321, new byte[]{},
                                                false)})) {
                                    menuId = StringDecoder.decode(-129221988, new byte[]{}, -478192309, 730714345,
                                            -1191731119, false);
                                } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[0], RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(1903774516, new byte[]{}, 1671184624,
                                                -522497509, false)})) {
                                    if (fields[1] != null
                                            && !(Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                            RuntimeCallDispatcher.EQUALS,
                                            new Object[]{StringDecoder.decode(new byte[0], -269103533, -70661504,
                                                    false)})
                                            && !(Boolean) RuntimeCallDispatcher.invoke(jongmokCode,
                                            RuntimeCallDispatcher.EQUALS, new Object[]{fields[1]})) {
                                        StringBuilder builder = new StringBuilder();
                                        String prefix = StringDecoder.decode(-1314914188, -998102624, 418043497,
                                                new byte[]{}, -1652135607, false);
                                        StringBuilder prefixed = (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                                RuntimeCallDispatcher.APPEND, new Object[]{prefix});
                                        String code = fields[1];
                                        fields[1] = (String) RuntimeCallDispatcher.invoke(
                                                (StringBuilder) RuntimeCallDispatcher.invoke(prefixed,
                                                        RuntimeCallDispatcher.APPEND, new Object[]{code}),
                                                RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                        App.getInstance().getMPCommon().setNavigationPushCode(fields[1]);
                                    }
                                    menuId = StringDecoder.decode(-1191604969, -1081982994, 919334938, new byte[]{},
                                            false);
                                } else if (!(Boolean) RuntimeCallDispatcher.invoke(fields[0], RuntimeCallDispatcher.EQUALS,
                                        new Object[]{StringDecoder.decode(new byte[]{}, 822623082, 892522023, false)})) {
                                    String linkedData;
                                    if ((Boolean) RuntimeCallDispatcher.invoke(fields[0], RuntimeCallDispatcher.EQUALS,
                                            new Object[]{StringDecoder.decode(1381810922, 1616245468, -661005598,
                                                    -180550975, new byte[]{}, false)})) {
                                        if (fields[1] == null) {
                                            break parse;
                                        }
                                        if ((Boolean) RuntimeCallDispatcher.invoke(fields[1], RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(new byte[0], -269103533, -70661504,
                                                        false)})) {
                                            break parse;
                                        }
                                        m_strMenuID = fields[1];
                                        if (fields.length <= 3) {
                                            break parse;
                                        }
                                        StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                new Object[]{fields[2]});
                                        String joinSeparator = StringDecoder.decode(671504328, 1784851232, 1760481474,
                                                new byte[]{}, false);
                                        StringBuilder joined = (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                                RuntimeCallDispatcher.APPEND, new Object[]{joinSeparator});
                                        linkedData = (String) RuntimeCallDispatcher.invoke(
                                                (StringBuilder) RuntimeCallDispatcher.invoke(joined,
                                                        RuntimeCallDispatcher.APPEND, new Object[]{fields[3]}),
                                                RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                        pushData = linkedData;
                                        break parse;
                                    }
                                    if ((Boolean) RuntimeCallDispatcher.invoke(fields[0], RuntimeCallDispatcher.EQUALS,
                                            new Object[]{StringDecoder.decode(new byte[]{}, -1995204474, -659454316,
                                                    1142716839, false)})) {
                                        if (fields[1] != null
                                                && !(Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(new byte[0], -269103533, -70661504,
                                                        false)})) {
                                            m_strMenuID = fields[1];
                                            if (fields.length > 2 && fields[2] != null
                                                    && !(Boolean) RuntimeCallDispatcher.invoke(fields[2],
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(new byte[0], -269103533,
                                                            -70661504, false)})) {
                                                pushData = fields[2];
                                            }
                                        }
                                        break parse;
                                    }
                                    if ((Boolean) RuntimeCallDispatcher.invoke(fields[0], RuntimeCallDispatcher.EQUALS,
                                            new Object[]{StringDecoder.decode(151367008, 1269228350, -1625283287,
                                                    578709636, new byte[]{}, false)})) {
                                        if (fields[1] != null
                                                && !(Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(new byte[0], -269103533, -70661504,
                                                        false)})) {
                                            pushData = fields[1];
                                        }
                                        menuId = StringDecoder.decode(1341375912, new byte[]{}, 1420206632,
                                                1667780287, -1477991662, false);
                                    } else if (!(Boolean) RuntimeCallDispatcher.invoke(fields[0],
                                            RuntimeCallDispatcher.EQUALS,
                                            new Object[]{StringDecoder.decode(-304097518, -28270947, new byte[]{},
                                                    false)})) {
                                        m_strMenuID = StringDecoder.decode(new byte[]{}, 990898488, 57144628,
                                                16485468, false);
                                        if (fields.length <= 1) {
                                            break parse;
                                        }
                                        StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                new Object[]{fields[0]});
                                        String joinSeparator = StringDecoder.decode(671504328, 1784851232, 1760481474,
                                                new byte[]{}, false);
                                        StringBuilder joined = (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                                RuntimeCallDispatcher.APPEND, new Object[]{joinSeparator});
                                        linkedData = (String) RuntimeCallDispatcher.invoke(
                                                (StringBuilder) RuntimeCallDispatcher.invoke(joined,
                                                        RuntimeCallDispatcher.APPEND, new Object[]{fields[1]}),
                                                RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                        pushData = linkedData;
                                        break parse;
                                    } else if (fields[1] != null
                                            && !(Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                            RuntimeCallDispatcher.EQUALS,
                                            new Object[]{StringDecoder.decode(new byte[0], -269103533, -70661504,
                                                    false)})) {
                                        String chartMenuId;
                                        if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(new byte[]{}, -1534790822, 816448860,
                                                        1883701070, -670429962, false)})) {
                                            chartMenuId = StringDecoder.decode(527753632, -1102487846, new byte[]{},
                                                    false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(232955384, 737628414, new byte[]{},
                                                        -1484758339, false)})) {
                                            chartMenuId = StringDecoder.decode(new byte[]{}, -27936753, -322732578,
                                                    691909416, 36030348, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(1020379592, new byte[]{}, 292841751,
                                                        -1158967191, -201093734, false)})) {
                                            chartMenuId = StringDecoder.decode(-1593718366, -1298379822, new byte[]{},
                                                    482910484, 868177857, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(2031969170, 961856828, new byte[]{},
                                                        1132087593, false)})) {
                                            chartMenuId = StringDecoder.decode(new byte[]{}, 1876575154, 1577785008,
                                                    957857750, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(-1055663621, -1987794329, -1702586321,
                                                        1556829994, new byte[]{}, false)})) {
                                            chartMenuId = StringDecoder.decode(696840234, new byte[]{}, -1701868457,
                                                    1357891493, -1272834112, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(79931862, -1044164716, new byte[]{},
                                                        1280922290, -1761886094, false)})) {
                                            chartMenuId = StringDecoder.decode(720545549, new byte[]{}, -1870431358,
                                                    -445895641, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(-1489942047, 1325969972, new byte[]{},
                                                        false)})) {
                                            chartMenuId = StringDecoder.decode(1811634642, -1064309196, -70325528,
                                                    new byte[]{}, false);
                                        } else if ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                RuntimeCallDispatcher.EQUALS,
                                                new Object[]{StringDecoder.decode(-133100794, -1985261489, 867643157,
                                                        new byte[]{}, -435125516, false)})) {
                                            chartMenuId = StringDecoder.decode(new byte[]{}, 1004234676, -958976231,
                                                    800310654, false);
                                        } else {
                                            chartMenuId = ((Boolean) RuntimeCallDispatcher.invoke(fields[1],
                                                    RuntimeCallDispatcher.EQUALS,
                                                    new Object[]{StringDecoder.decode(new byte[]{}, -1468507790,
                                                            570157040, 1335364692, -1560604287, false)})).booleanValue()
                                                    ? StringDecoder.decode(1703567683, -854501590, new byte[]{},
                                                    -1896291816, -1835401549, false)
                                                    : StringDecoder.decode(527753632, -1102487846, new byte[]{}, false);
                                        }
                                        m_strMenuID = chartMenuId;
                                        if (fields.length > 2) {
                                            StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                    new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                    new Object[]{fields[0]});
                                            String joinSeparator = StringDecoder.decode(671504328, 1784851232,
                                                    1760481474, new byte[]{}, false);
                                            StringBuilder joined = (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                                    RuntimeCallDispatcher.APPEND, new Object[]{joinSeparator});
                                            linkedData = (String) RuntimeCallDispatcher.invoke(
                                                    (StringBuilder) RuntimeCallDispatcher.invoke(joined,
                                                            RuntimeCallDispatcher.APPEND, new Object[]{fields[2]}),
                                                    RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                        } else {
                                            StringBuilder builder = (StringBuilder) RuntimeCallDispatcher.invoke(
                                                    new StringBuilder(), RuntimeCallDispatcher.APPEND,
                                                    new Object[]{fields[0]});
                                            String joinSeparator = StringDecoder.decode(671504328, 1784851232,
                                                    1760481474, new byte[]{}, false);
                                            linkedData = (String) RuntimeCallDispatcher.invoke(
                                                    (StringBuilder) RuntimeCallDispatcher.invoke(builder,
                                                            RuntimeCallDispatcher.APPEND, new Object[]{joinSeparator}),
                                                    RuntimeCallDispatcher.TO_STRING, new Object[0]);
                                        }
                                        pushData = linkedData;
                                        break parse;
                                    } else {
                                        menuId = StringDecoder.decode(527753632, -1102487846, new byte[]{}, false);
                                    }
                                } else {
                                    if (fields[1] == null) {
                                        break parse;
                                    }
                                    if ((Boolean) RuntimeCallDispatcher.invoke(fields[1], RuntimeCallDispatcher.EQUALS,
                                            new Object[]{StringDecoder.decode(new byte[0], -269103533, -70661504,
                                                    false)})) {
                                        break parse;
                                    }
                                    menuId = fields[1];
                                }
                            }
                            m_strMenuID = menuId;
                        }
                    }
                    int intValue = (Integer) RuntimeCallDispatcher.invoke(Util.parseInteger(m_strMenuID),
                            RuntimeCallDispatcher.INT_VALUE, new Object[0]);
                    App.getInstance().getMPCommon().setReceivedPushData(pushData, intValue);
                }
                // removes the activation flag from the intent
                Intent activateIntent = App.getMainActivity().getIntent();
                String removeKey = StringDecoder.decode(1928490917, -1564052622, -1676815604,
                        new byte[]{}, -797315121, false);
                SdkCallDispatcher.invoke(activateIntent, SdkCallDispatcher.REMOVE_EXTRA, new Object[]{removeKey});
                return true;
            }
            return false;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
