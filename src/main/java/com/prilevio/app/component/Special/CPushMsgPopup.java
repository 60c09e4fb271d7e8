/*
 * Shows an incoming push message as a banner strip added on top of the main activity, decides
 * which menu screen and link parameter a tap on it opens, then slides it in, holds it and slides
 * it out. show() inflates the layout, splits the incoming string into message type, unique ID,
 * body and map data, and classifies the body either through the template map from
 * Util.parseMicheGyulTemplate or, when that map has no type entry, through a long chain of
 * substring tests where the first match sets m_nMenuID and m_strParam. The label's click handler
 * reads those two fields when it is tapped and hands them to the MPCommon navigation calls.
 * startAnim() chains three animations, each started from the previous one's end callback, and
 * takes its hold time from m_bMichegyulMsg, which every path of show() sets. Every Throwable
 * leaves through rethrow unchanged.
 */
package com.prilevio.app.component.Special;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.prilevio.app.App;
import com.prilevio.app.R;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;

import java.util.HashMap;

import unnamed.CallDispatcher;
import unnamed.LayoutDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.StringCodec;

/**
 * Holds per-popup state in instance fields, so one instance describes the last message passed to
 * show(); the fields written there are read later by the click handler and the animation
 * callbacks, not only during the call.
 */
public class CPushMsgPopup{

    /**
     * Root view inflated from c_popup_push_noti and added to the main activity's content; it stays
     * attached after the animations finish, because only the label is hidden at the end.
     */
    public View NotiPopupView;
    /**
     * Label inside the popup that shows the message text, carries the background and click
     * handler, and is the view all three animations run on.
     */
    public CLabel scrolllabel;

    /**
     * Base banner height before scaling; show() converts it once into Level3MenuHeight.
     */
    public static int LEVEL3_MENU_HEIGHT = 96;
    /**
     * Scaled banner height set at the start of show(); it is the popup's layout height and also
     * the slide distance of the first and last animations, so the banner moves exactly its own
     * height in and out.
     */
    public int Level3MenuHeight;

    /**
     * Menu opened on tap. The starting value 78 equals IDX_MENU_SMART_ALRIMI, and the branches of
     * show() that set no menu leave whatever value the field already holds, which is this one only
     * on the first call.
     */
    public int m_nMenuID = 78;
    /**
     * Link parameter passed with the menu on tap; it starts from the same decoded constant used
     * for the three fields below and for the key-value fallback, and branches that do not write it
     * keep the previous value.
     */
    public String m_strParam = StringCodec.decode(-797147022, 1410689841, new byte[0], -832092251, false);
    /**
     * First part of the split input; many branches join it with mUniqueMsgID to form m_strParam,
     * and the template-free 316 branch tests its prefix to pick a sub-menu.
     */
    public String mMsgType = StringCodec.decode(-797147022, 1410689841, new byte[0], -832092251, false);
    public String mUniqueMsgID = StringCodec.decode(-797147022, 1410689841, new byte[0], -832092251, false);
    /**
     * Fourth part of the split input; it changes only when the input has at least four parts and
     * is read only by the 316 branch.
     */
    public String mMapData = StringCodec.decode(-797147022, 1410689841, new byte[0], -832092251, false);
    /**
     * Set on every path of show(): true when the template map has a type, false otherwise;
     * startAnim reads it to choose a 6000 ms or 3000 ms hold.
     */
    public boolean m_bMichegyulMsg = false;

    /**
     * Menu IDs assigned to m_nMenuID: the first three and the robo-trading pair come from the
     * template branch, the 5STAR group from keyword tests, SMART_ALRIMI is the catch-all, and
     * TUJAINFO is used by the template branch while the keyword branch writes the same number 188
     * as a literal.
     */
    public static int IDX_MENU_MICHEGYUL_T1T2 = 124;
    public static int IDX_MENU_SUILYUL_T3 = 125;
    public static int IDX_MENU_DEUNGRAK_T4 = 126;
    public static int IDX_MENU_TUJAINFO = 188;
    public static int IDX_MENU_SMART_ALRIMI = 78;
    public static int IDX_PUSH_MENU_5STAR_RECOMMAND = 148;
    public static int IDX_PUSH_MENU_5STAR_STRATEGY = 149;
    public static int IDX_PUSH_MENU_5STAR_SIHWANG = 150;
    public static int IDX_PUSH_MENU_5STAR_BOARD = 151;
    public static int IDX_MENU_ROBOTRADING_SIGNAL = 160;
    public static int IDX_MENU_ROBOTRADING_SIGNALSETTING = 161;

    /**
     * 팝업 시작
     */
    public void show(String certOrSms){
        // Any Throwable from the whole setup, including one thrown by startAnim, goes to the catch
        // at the end and leaves unchanged through rethrow.
        try {
            // Computed first because the layout params below and both slide animations use it; a
            // later change to LEVEL3_MENU_HEIGHT only takes effect on the next call.
            Level3MenuHeight = ResolutionCtrl.conversionHeight(LEVEL3_MENU_HEIGHT);

            MainStartActivity mainActivity = App.getMainActivity();
            // Inflates the popup layout through LayoutDispatcher with the main activity and a null
            // third argument, so the view is created on its own and attached separately by the
            // next call.
            NotiPopupView = (View) LayoutDispatcher.invoke(null, LayoutDispatcher.INFLATE,
                    new Object[]{mainActivity, R.layout.c_popup_push_noti, null});

            ViewGroup.LayoutParams orgLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Level3MenuHeight);
            // Adds the popup over the activity's existing content with full width and the scaled
            // height; each call to show() adds a new view this way.
            CallDispatcher.invoke(App.getMainActivity(), CallDispatcher.ADD_CONTENT_VIEW,
                    new Object[]{NotiPopupView, orgLayoutParams});

            // The label is looked up inside the freshly inflated view, so it always belongs to
            // this call's popup, and every later text, style and animation step targets it.
            scrolllabel = (CLabel) LayoutDispatcher.invoke(NotiPopupView, LayoutDispatcher.FIND_VIEW_BY_ID,
                    new Object[]{R.id.common_popup_noti_msg});
            // The popup is made visible before the text is known; the slide-in animation that
            // starts at the end moves the label from above into place.
            ReflectiveDispatcher.invoke(NotiPopupView, ReflectiveDispatcher.SET_VISIBILITY, new Object[]{View.VISIBLE});
            scrolllabel.setCompTextColor(Color.BLACK);
            scrolllabel.setCompTextAlign(0);

            // Splits the raw input on a decoded separator; the same separator later rejoins
            // mMsgType and mUniqueMsgID into m_strParam in many branches, so the parameter carries
            // the first two parts as they arrived.
            String[] arr = (String[]) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SPLIT,
                    new Object[]{StringCodec.decode(-1900619107, -400879194, 156872218, new byte[]{}, false)});
            // Only three or more parts replace type, ID and body; with one or two parts the fields
            // keep their old values and the whole input stays as the body. For example a four-part
            // input fills all four fields, a three-part input leaves mMapData from an earlier
            // call.
            if(arr.length > 2){
                mMsgType = arr[0];
                mUniqueMsgID = arr[1];
                certOrSms = arr[2];
            }

            // A fifth or later part is ignored; only index 3 is kept.
            if(arr.length > 3){
                mMapData = arr[3];
            }

            // The marker test runs on a trimmed copy, while the cut below works on the body
            // itself; the result is assigned back so template parsing and every later test see the
            // shortened body.
            String trimmedMsg = (String) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.TRIM, new Object[0]);
            if ((Boolean) ReflectiveDispatcher.invoke(trimmedMsg, ReflectiveDispatcher.CONTAINS,
                    new Object[]{StringCodec.decode(-704096139, -7887080, new byte[]{}, -1600212660, -2090198075, false)})) {
                // Drops the first six characters of the body when the marker is present.
                certOrSms = (String) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SUBSTRING, new Object[]{6});
            }

            // The parsed map supplies up to four entries read below; a missing type entry is what
            // sends the message to the keyword-based path instead of the template path.
            HashMap<String, String> macroHash = Util.parseMicheGyulTemplate(certOrSms);

            String templateType = (String) ReflectiveDispatcher.invoke(macroHash, ReflectiveDispatcher.MAP_GET,
                    new Object[]{StringCodec.decode(new byte[]{}, -1367063433, 1843956901, false)});
            String templateBody = (String) ReflectiveDispatcher.invoke(macroHash, ReflectiveDispatcher.MAP_GET,
                    new Object[]{StringCodec.decode(-1522973712, new byte[]{}, 460334687, 1953800331, false)});
            String templateTitle = (String) ReflectiveDispatcher.invoke(macroHash, ReflectiveDispatcher.MAP_GET,
                    new Object[]{StringCodec.decode(1784460212, -1098771078, -255935243, -1972352614, new byte[]{}, false)});
            String templateParam = (String) ReflectiveDispatcher.invoke(macroHash, ReflectiveDispatcher.MAP_GET,
                    new Object[]{StringCodec.decode(-294817503, new byte[]{}, -1987706560, 896106040, false)});
            // Fallback display text, shown when a key-value line asks for it, when the marker
            // extraction below finds no text, and when a template type matches none of the known
            // values.
            String defaultText = StringCodec.decode(-2038775735, new byte[]{}, 1688167746, -2104105296, false);

            // 메시지 내용에 따라 이동할 메뉴 번호와 파라미터를 정한다.
            if(templateType == null){
                // This trimmed copy is used only for the two tests below; every branch after them
                // tests, cuts and stores the untrimmed body.
                String trimmedSms = (String) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.TRIM, new Object[0]);
                // Without the decoded marker the body is routed by keywords; with it the else
                // branch below extracts a display text between two markers.
                if (!(Boolean) ReflectiveDispatcher.invoke(trimmedSms, ReflectiveDispatcher.CONTAINS,
                        new Object[]{StringCodec.decode(new byte[]{}, -1402816001, 940815196, -628738722, 685238591, false)})) {
                    // Key-value messages are read line by line and checked before every keyword
                    // test, so a body that qualifies here never reaches the keyword chain even if
                    // it contains one of its keywords.
                    boolean isKeyValueMsg = (Boolean) ReflectiveDispatcher.invoke(trimmedSms, ReflectiveDispatcher.CONTAINS,
                            new Object[]{StringCodec.decode(new byte[]{}, -275159599, -1131411429, false)});
                    m_bMichegyulMsg = false;
                    if (isKeyValueMsg) {
                        // 줄 단위로 나누어 각 항목을 읽는다.
                        String[] lines = (String[]) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SPLIT,
                                new Object[]{StringCodec.decode(-1719483391, 1305314324, 1694207674, -1571830220, new byte[]{}, false)});
                        // The lines array is fixed before the loop, so rewriting the body inside
                        // it does not change which lines are read; when several lines set the same
                        // field, the last matching line wins.
                        for (int i = 0; i < lines.length; i++) {
                            // Each line is trimmed for the tests, but the splits below use the
                            // untrimmed line.
                            String trimmedLine = (String) ReflectiveDispatcher.invoke(lines[i], ReflectiveDispatcher.TRIM, new Object[0]);
                            // Lines containing this marker are skipped before any other test, so
                            // they are ignored even if they also contain a parameter or menu
                            // marker.
                            if ((Boolean) ReflectiveDispatcher.invoke(trimmedLine, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(-765282050, 492598265, -332669173, -716418218, new byte[]{}, false)})) {
                                continue;
                            }
                            if ((Boolean) ReflectiveDispatcher.invoke(trimmedLine, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(new byte[]{}, -2077521753, 507020277, -646796384, false)})) {
                                // Splits the line on the same decoded separator that the template
                                // branch uses between title and body; only the second part is
                                // kept, so text after a further separator is dropped.
                                String[] keyValue = (String[]) ReflectiveDispatcher.invoke(lines[i], ReflectiveDispatcher.SPLIT,
                                        new Object[]{StringCodec.decode(-1960124285, new byte[]{}, 11066290, -979075408, -1562213860, false)});
                                // A line without a second part sets the parameter to the decoded
                                // default that the fields start with.
                                m_strParam = keyValue.length >= 2 ? keyValue[1]
                                        : StringCodec.decode(-797147022, 1410689841, new byte[0], -832092251, false);
                            } else if ((Boolean) ReflectiveDispatcher.invoke(trimmedLine, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(new byte[]{}, -1797230188, -620133089, 2141413503, false)})) {
                                // Same split as the parameter line; the second part is the menu
                                // number.
                                String[] keyValue = (String[]) ReflectiveDispatcher.invoke(lines[i], ReflectiveDispatcher.SPLIT,
                                        new Object[]{StringCodec.decode(-1960124285, new byte[]{}, 11066290, -979075408, -1562213860, false)});
                                // When the line has no value part, a separate decoded default is
                                // parsed instead.
                                String menuValue = keyValue.length >= 2 ? keyValue[1]
                                        : StringCodec.decode(new byte[]{}, 1152302454, 2048730945, -92495906, -192964690, false);
                                // The parsed number replaces m_nMenuID outright, so a menu line
                                // overrides any menu chosen earlier in the loop.
                                m_nMenuID = (Integer) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.PARSE_INT,
                                        new Object[]{menuValue});
                            } else if ((Boolean) ReflectiveDispatcher.invoke(trimmedLine, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(new byte[]{}, -333882642, -463434659, false)})) {
                                // Replaces the whole display text with the fallback; a later text
                                // line in the same message can still overwrite it.
                                certOrSms = defaultText;
                            } else if ((Boolean) ReflectiveDispatcher.invoke(trimmedLine, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(1079249296, 685020461, 205417557, new byte[]{}, -1532790596, false)})) {
                                // The display text is taken from six characters past the found
                                // marker to the end of the body.
                                String currentTrimmed = (String) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.TRIM, new Object[0]);
                                int textStart = (Integer) ReflectiveDispatcher.invoke(currentTrimmed, ReflectiveDispatcher.INDEX_OF,
                                        new Object[]{StringCodec.decode(-876929721, new byte[]{}, -1475263207, -25799572, false)}) + 6;
                                certOrSms = (String) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SUBSTRING,
                                        new Object[]{textStart});
                            }
                        }
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                            new Object[]{StringCodec.decode(-86318110, new byte[]{}, -157915521, -1924838327, -1664898053, false)})){
                        // The four 5STAR tests set only the menu; m_strParam keeps its previous
                        // value.
                        m_nMenuID = IDX_PUSH_MENU_5STAR_RECOMMAND;
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                            new Object[]{StringCodec.decode(283290270, 397421815, 1071992376, -262739682, new byte[]{}, false)})){
                        m_nMenuID = IDX_PUSH_MENU_5STAR_STRATEGY;
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                            new Object[]{StringCodec.decode(-1102568099, new byte[]{}, 1421227755, -343099142, false)})){
                        m_nMenuID = IDX_PUSH_MENU_5STAR_SIHWANG;
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                            new Object[]{StringCodec.decode(342613912, 949005835, new byte[]{}, -674031437, 141338722, false)})){
                        m_nMenuID = IDX_PUSH_MENU_5STAR_BOARD;
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(-68417603, new byte[]{}, -1423073896, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(new byte[]{}, -1693945196, -692841295, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(2109099810, -92119624, 570209483, 1564828230, new byte[]{}, false)})){
                        // Any of the three keywords leads to menu 904 with a fixed decoded
                        // parameter, independent of the body's content.
                        m_nMenuID = 904;
                        m_strParam = StringCodec.decode(-1443531742, new byte[]{}, 9007110, false);
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(1402702496, 517149712, new byte[]{}, 616249749, 1520561273, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(276333808, new byte[]{}, 1995751754, 2134273892, false)})){
                        // Menu 188, the same number as IDX_MENU_TUJAINFO, with a parameter cut
                        // from the end of the body.
                        m_nMenuID = 188;
                        // Splits the body on a decoded separator and uses only the last part, so
                        // text before the final occurrence never reaches the parameter.
                        String[] parts = (String[]) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SPLIT,
                                new Object[]{StringCodec.decode(-313191662, -710412485, new byte[]{}, -244924296, 304305586, false)});
                        String lastPart = parts[parts.length - 1];
                        // The cut ends at the first occurrence of the same decoded separator the
                        // key-value branch splits lines on; for example a last part of 30
                        // characters with that separator at index 12 yields its first 12
                        // characters.
                        int endIdx = (Integer) ReflectiveDispatcher.invoke(lastPart, ReflectiveDispatcher.INDEX_OF,
                                new Object[]{StringCodec.decode(-1719483391, 1305314324, 1694207674, -1571830220, new byte[]{}, false)});
                        if (endIdx < 0) {
                            // a link on the last line runs to the end of the message
                            endIdx = (Integer) ReflectiveDispatcher.invoke(lastPart, ReflectiveDispatcher.LENGTH, new Object[0]);
                        }
                        String linkValue = (String) ReflectiveDispatcher.invoke(parts[parts.length - 1],
                                ReflectiveDispatcher.SUBSTRING_RANGE, new Object[]{0, endIdx});
                        if (parts.length >= 1) {
                            // The parameter is a fixed decoded prefix followed by the cut value.
                            m_strParam = (String) ReflectiveDispatcher.invoke(
                                    ReflectiveDispatcher.invoke(
                                            ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                    new Object[]{StringCodec.decode(-1236949598, -68414563, new byte[]{}, false)}),
                                            ReflectiveDispatcher.APPEND, new Object[]{linkValue}),
                                    ReflectiveDispatcher.TO_STRING, new Object[0]);
                        }
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(229334471, 779240709, new byte[]{}, -569735202, 1667989523, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(new byte[]{}, 1567714966, 1665577971, false)})){
                        // Same extraction as the branch above, but for menu 932 and with no
                        // prefix: the parameter is the cut value itself.
                        m_nMenuID = 932;
                        String[] parts = (String[]) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SPLIT,
                                new Object[]{StringCodec.decode(-313191662, -710412485, new byte[]{}, -244924296, 304305586, false)});
                        String lastPart = parts[parts.length - 1];
                        int endIdx = (Integer) ReflectiveDispatcher.invoke(lastPart, ReflectiveDispatcher.INDEX_OF,
                                new Object[]{StringCodec.decode(-1719483391, 1305314324, 1694207674, -1571830220, new byte[]{}, false)});
                        if (endIdx < 0) {
                            // a link on the last line runs to the end of the message
                            endIdx = (Integer) ReflectiveDispatcher.invoke(lastPart, ReflectiveDispatcher.LENGTH, new Object[0]);
                        }
                        String linkValue = (String) ReflectiveDispatcher.invoke(parts[parts.length - 1],
                                ReflectiveDispatcher.SUBSTRING_RANGE, new Object[]{0, endIdx});
                        if (parts.length >= 1) {
                            m_strParam = linkValue;
                        }
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(1688605166, 1894486236, new byte[]{}, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(342868507, -1534293280, new byte[]{}, false)})){
                        // Menu 6 builds its parameter from the text around a decoded marker; if
                        // the marker sits at index 14 or earlier, or is absent, the menu becomes
                        // 31 and the parameter is left as it was.
                        m_nMenuID = 6;
                        int markIdx = (Integer) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.INDEX_OF,
                                new Object[]{StringCodec.decode(new byte[]{}, -690603729, 596094419, false)});
                        // One decoded joiner glues head and tail and also replaces a decoded
                        // substring inside the tail.
                        String joiner = StringCodec.decode(2030964686, new byte[]{}, 1986832628, false);
                        if (markIdx > 14) {
                            // The head starts at a fixed index 14, so the first 14 characters of
                            // the body are never used.
                            String head = (String) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SUBSTRING_RANGE,
                                    new Object[]{14, markIdx});
                            // The tail stops one short of the end, dropping the body's last
                            // character. For a 40-character body with the marker at index 20, the
                            // head is indices 14 to 19 and the tail indices 21 to 38.
                            int tailEnd = (Integer) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.LENGTH,
                                    new Object[0]) - 1;
                            String tail = (String) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SUBSTRING_RANGE,
                                    new Object[]{markIdx + 1, tailEnd});
                            // Every occurrence of the decoded substring in the tail becomes the
                            // joiner, so the parameter uses one separator throughout.
                            String replacedTail = (String) ReflectiveDispatcher.invoke(tail, ReflectiveDispatcher.REPLACE,
                                    new Object[]{StringCodec.decode(-1930362887, -144442011, -348061776, new byte[]{}, false), joiner});
                            String body = (String) ReflectiveDispatcher.invoke(
                                    ReflectiveDispatcher.invoke(
                                            ReflectiveDispatcher.invoke(
                                                    ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                            new Object[]{head}),
                                                    ReflectiveDispatcher.APPEND, new Object[]{joiner}),
                                            ReflectiveDispatcher.APPEND, new Object[]{replacedTail}),
                                    ReflectiveDispatcher.TO_STRING, new Object[0]);
                            // Final form: decoded prefix, joiner, head, joiner, rewritten tail.
                            m_strParam = (String) ReflectiveDispatcher.invoke(
                                    ReflectiveDispatcher.invoke(
                                            ReflectiveDispatcher.invoke(
                                                    ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                            new Object[]{StringCodec.decode(-5549548, new byte[]{}, 2046361229, 1089350399, 1101158285, false)}),
                                                    ReflectiveDispatcher.APPEND, new Object[]{joiner}),
                                            ReflectiveDispatcher.APPEND, new Object[]{body}),
                                    ReflectiveDispatcher.TO_STRING, new Object[0]);
                        } else {
                            m_nMenuID = 31;
                        }
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                            new Object[]{StringCodec.decode(115124420, -1656801818, new byte[]{}, false)})){
                        // Menu 949 with the type-and-ID parameter: mMsgType and mUniqueMsgID
                        // rejoined with the separator that split the input, so the target screen
                        // receives the first two input parts.
                        m_nMenuID = 949;
                        m_strParam = (String) ReflectiveDispatcher.invoke(
                                ReflectiveDispatcher.invoke(
                                        ReflectiveDispatcher.invoke(
                                                ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                        new Object[]{mMsgType}),
                                                ReflectiveDispatcher.APPEND,
                                                new Object[]{StringCodec.decode(-1900619107, -400879194, 156872218, new byte[]{}, false)}),
                                        ReflectiveDispatcher.APPEND, new Object[]{mUniqueMsgID}),
                                ReflectiveDispatcher.TO_STRING, new Object[0]);
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                            new Object[]{StringCodec.decode(new byte[]{}, 1537271187, -654020111, false)})){
                        // Menu 950 uses the same type-and-ID parameter as 949 under a different
                        // keyword.
                        m_nMenuID = 950;
                        m_strParam = (String) ReflectiveDispatcher.invoke(
                                ReflectiveDispatcher.invoke(
                                        ReflectiveDispatcher.invoke(
                                                ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                        new Object[]{mMsgType}),
                                                ReflectiveDispatcher.APPEND,
                                                new Object[]{StringCodec.decode(-1900619107, -400879194, 156872218, new byte[]{}, false)}),
                                        ReflectiveDispatcher.APPEND, new Object[]{mUniqueMsgID}),
                                ReflectiveDispatcher.TO_STRING, new Object[0]);
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(1342729819, new byte[]{}, 636885713, -1292622648, 775129816, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(-1135851897, new byte[]{}, 1548662641, -1487869905, -2120139629, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(-666146708, 549137567, -550273569, new byte[]{}, false)})){
                        // Any of three keywords selects menu 162 with the type-and-ID parameter.
                        m_nMenuID = 162;
                        m_strParam = (String) ReflectiveDispatcher.invoke(
                                ReflectiveDispatcher.invoke(
                                        ReflectiveDispatcher.invoke(
                                                ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                        new Object[]{mMsgType}),
                                                ReflectiveDispatcher.APPEND,
                                                new Object[]{StringCodec.decode(-1900619107, -400879194, 156872218, new byte[]{}, false)}),
                                        ReflectiveDispatcher.APPEND, new Object[]{mUniqueMsgID}),
                                ReflectiveDispatcher.TO_STRING, new Object[0]);
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(1818576302, new byte[]{}, -2107806936, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(-1030158661, 727286288, new byte[]{}, 2127501033, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(-545837684, -1158988567, new byte[]{}, -264414215, 1480412149, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(new byte[]{}, -1456889863, 1817227639, false)})){
                        // Any of four keywords selects menu 314 with the type-and-ID parameter.
                        m_nMenuID = 314;
                        m_strParam = (String) ReflectiveDispatcher.invoke(
                                ReflectiveDispatcher.invoke(
                                        ReflectiveDispatcher.invoke(
                                                ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                        new Object[]{mMsgType}),
                                                ReflectiveDispatcher.APPEND,
                                                new Object[]{StringCodec.decode(-1900619107, -400879194, 156872218, new byte[]{}, false)}),
                                        ReflectiveDispatcher.APPEND, new Object[]{mUniqueMsgID}),
                                ReflectiveDispatcher.TO_STRING, new Object[0]);
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(2065945790, 979335048, -1357842209, new byte[]{}, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(-568082706, new byte[]{}, -509499186, -904151393, 295786530, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(new byte[]{}, -177984875, 1319464937, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(1138491407, -304913380, 1459067338, new byte[]{}, 193604748, false)})){
                        // This group logs the whole body under a decoded tag and prefix before
                        // choosing menu 340, so a match here leaves a log line with the full
                        // message text.
                        String logTag = StringCodec.decode(-30796226, 615220604, -1893200271, new byte[]{}, false);
                        String logMsg = (String) ReflectiveDispatcher.invoke(
                                ReflectiveDispatcher.invoke(
                                        ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                new Object[]{StringCodec.decode(-216386861, 1291961847, 755331095, 653370530, new byte[]{}, false)}),
                                        ReflectiveDispatcher.APPEND, new Object[]{certOrSms}),
                                ReflectiveDispatcher.TO_STRING, new Object[0]);
                        ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.LOG, new Object[]{logTag, logMsg});
                        m_nMenuID = 340;
                        m_strParam = (String) ReflectiveDispatcher.invoke(
                                ReflectiveDispatcher.invoke(
                                        ReflectiveDispatcher.invoke(
                                                ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                        new Object[]{mMsgType}),
                                                ReflectiveDispatcher.APPEND,
                                                new Object[]{StringCodec.decode(-1900619107, -400879194, 156872218, new byte[]{}, false)}),
                                        ReflectiveDispatcher.APPEND, new Object[]{mUniqueMsgID}),
                                ReflectiveDispatcher.TO_STRING, new Object[0]);
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(new byte[]{}, 1236044493, -2094319055, 1014406253, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(-211039177, new byte[]{}, 206558469, 1825498994, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(2050466922, 126921005, new byte[]{}, -1657608895, 2120142897, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(-264476517, 9927036, -168062898, -318676814, new byte[]{}, false)})){
                        // Menu 863 is reached from this group and again from a later group; both
                        // give the same type-and-ID parameter.
                        m_nMenuID = 863;
                        m_strParam = (String) ReflectiveDispatcher.invoke(
                                ReflectiveDispatcher.invoke(
                                        ReflectiveDispatcher.invoke(
                                                ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                        new Object[]{mMsgType}),
                                                ReflectiveDispatcher.APPEND,
                                                new Object[]{StringCodec.decode(-1900619107, -400879194, 156872218, new byte[]{}, false)}),
                                        ReflectiveDispatcher.APPEND, new Object[]{mUniqueMsgID}),
                                ReflectiveDispatcher.TO_STRING, new Object[0]);
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(1317564881, -2086224852, new byte[]{}, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(-384077919, new byte[]{}, 1701762851, 292020358, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(-1075503492, new byte[]{}, 1246666250, -1475651784, 1167897027, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(-926258563, 1954566877, 55296740, 1700818313, new byte[]{}, false)})){
                        // Any of four keywords selects menu 926 with the type-and-ID parameter.
                        m_nMenuID = 926;
                        m_strParam = (String) ReflectiveDispatcher.invoke(
                                ReflectiveDispatcher.invoke(
                                        ReflectiveDispatcher.invoke(
                                                ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                        new Object[]{mMsgType}),
                                                ReflectiveDispatcher.APPEND,
                                                new Object[]{StringCodec.decode(-1900619107, -400879194, 156872218, new byte[]{}, false)}),
                                        ReflectiveDispatcher.APPEND, new Object[]{mUniqueMsgID}),
                                ReflectiveDispatcher.TO_STRING, new Object[0]);
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(new byte[]{}, 1167687865, -1950556146, 684235706, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(823878873, -2020261583, new byte[]{}, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(new byte[]{}, -1995089808, 1880216696, -370525072, false)})){
                        // Any of three keywords selects menu 178 with the type-and-ID parameter.
                        m_nMenuID = 178;
                        m_strParam = (String) ReflectiveDispatcher.invoke(
                                ReflectiveDispatcher.invoke(
                                        ReflectiveDispatcher.invoke(
                                                ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                        new Object[]{mMsgType}),
                                                ReflectiveDispatcher.APPEND,
                                                new Object[]{StringCodec.decode(-1900619107, -400879194, 156872218, new byte[]{}, false)}),
                                        ReflectiveDispatcher.APPEND, new Object[]{mUniqueMsgID}),
                                ReflectiveDispatcher.TO_STRING, new Object[0]);
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(1375100458, new byte[]{}, 1041773221, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(-2077808835, new byte[]{}, 508100921, 601248545, 1692873971, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(1339219374, new byte[]{}, 1018046349, 1046327332, false)})){
                        // Any of three keywords selects menu 818 with the type-and-ID parameter.
                        m_nMenuID = 818;
                        m_strParam = (String) ReflectiveDispatcher.invoke(
                                ReflectiveDispatcher.invoke(
                                        ReflectiveDispatcher.invoke(
                                                ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                        new Object[]{mMsgType}),
                                                ReflectiveDispatcher.APPEND,
                                                new Object[]{StringCodec.decode(-1900619107, -400879194, 156872218, new byte[]{}, false)}),
                                        ReflectiveDispatcher.APPEND, new Object[]{mUniqueMsgID}),
                                ReflectiveDispatcher.TO_STRING, new Object[0]);
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                            new Object[]{StringCodec.decode(-795720729, new byte[]{}, -927687996, 1038095156, -150105351, false)})){
                        // Menu 813 gets a fixed decoded parameter rather than one built from the
                        // message.
                        m_nMenuID = 813;
                        m_strParam = StringCodec.decode(new byte[]{}, 1758609029, -1151540315, -1283427004, false);
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(1368305493, new byte[]{}, -412394780, 1229807365, 724593681, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(158413725, -229162441, new byte[]{}, -771795164, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(-37259189, 943131761, 1159696345, new byte[]{}, -896335967, false)})){
                        // Second route to menu 863; it is only reached when none of the earlier
                        // keywords matched.
                        m_nMenuID = 863;
                        m_strParam = (String) ReflectiveDispatcher.invoke(
                                ReflectiveDispatcher.invoke(
                                        ReflectiveDispatcher.invoke(
                                                ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                        new Object[]{mMsgType}),
                                                ReflectiveDispatcher.APPEND,
                                                new Object[]{StringCodec.decode(-1900619107, -400879194, 156872218, new byte[]{}, false)}),
                                        ReflectiveDispatcher.APPEND, new Object[]{mUniqueMsgID}),
                                ReflectiveDispatcher.TO_STRING, new Object[0]);
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                            new Object[]{StringCodec.decode(1004789798, -1022617103, -1166086266, new byte[]{}, 1320140480, false)})){
                        // Two separate keywords both lead to menu 905 but with different fixed
                        // decoded parameters, so the screen opens with different data.
                        m_nMenuID = 905;
                        m_strParam = StringCodec.decode(2089943460, new byte[]{}, 854757980, 1308559689, false);
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                            new Object[]{StringCodec.decode(-1425694692, -842920702, 1851963186, 1686822678, new byte[]{}, false)})){
                        m_nMenuID = 905;
                        m_strParam = StringCodec.decode(-26769065, 969777272, -1328536404, -13321178, new byte[]{}, false);
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(-1330397534, 943185580, new byte[]{}, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(432547129, -303746027, -1113832123, new byte[]{}, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(335891925, -1639844698, new byte[]{}, false)})){
                        // Any of three keywords selects menu 910 with the type-and-ID parameter.
                        m_nMenuID = 910;
                        m_strParam = (String) ReflectiveDispatcher.invoke(
                                ReflectiveDispatcher.invoke(
                                        ReflectiveDispatcher.invoke(
                                                ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                        new Object[]{mMsgType}),
                                                ReflectiveDispatcher.APPEND,
                                                new Object[]{StringCodec.decode(-1900619107, -400879194, 156872218, new byte[]{}, false)}),
                                        ReflectiveDispatcher.APPEND, new Object[]{mUniqueMsgID}),
                                ReflectiveDispatcher.TO_STRING, new Object[0]);
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(new byte[]{}, 638272435, -1531147958, 1688658801, 1845543903, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(new byte[]{}, -1651819551, 657357288, -261519063, 1719072046, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(837569582, new byte[]{}, -1864482586, false)})){
                        // Any of three keywords selects menu 780 with the type-and-ID parameter.
                        m_nMenuID = 780;
                        m_strParam = (String) ReflectiveDispatcher.invoke(
                                ReflectiveDispatcher.invoke(
                                        ReflectiveDispatcher.invoke(
                                                ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                        new Object[]{mMsgType}),
                                                ReflectiveDispatcher.APPEND,
                                                new Object[]{StringCodec.decode(-1900619107, -400879194, 156872218, new byte[]{}, false)}),
                                        ReflectiveDispatcher.APPEND, new Object[]{mUniqueMsgID}),
                                ReflectiveDispatcher.TO_STRING, new Object[0]);
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                            new Object[]{StringCodec.decode(-1475993225, -437518683, new byte[]{}, 37546503, false)})){
                        // Menus 170 and 772 are set without a parameter, so the tap passes
                        // whatever m_strParam already holds: the initial value on the first call
                        // or a leftover from an earlier show().
                        m_nMenuID = 170;
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(1601787739, -156139323, new byte[]{}, 220697352, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(228516781, -1107189457, 1273323129, 679961775, new byte[]{}, false)})
                            || (Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                                    new Object[]{StringCodec.decode(-90747135, new byte[]{}, 1202768825, false)})){
                        m_nMenuID = 772;
                    }else if((Character) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CHAR_AT, new Object[]{0}) == '`'){
                        // 4, 5번째 문자로 메시지 종류를 구분한다.
                        if ((Character) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CHAR_AT, new Object[]{3}) == '0'
                                && (Character) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CHAR_AT, new Object[]{4}) == '6') {
                            // Pair 06 selects menu 594 and cuts the display text to start at the
                            // first '[' (character 91).
                            m_nMenuID = 594;
                            int bracketIdx = (Integer) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.INDEX_OF_CHAR,
                                    new Object[]{91});
                            certOrSms = (String) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SUBSTRING,
                                    new Object[]{bracketIdx});
                        } else if ((Character) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CHAR_AT, new Object[]{3}) == '0'
                                && ((Character) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CHAR_AT, new Object[]{4}) == '1'
                                || (Character) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CHAR_AT, new Object[]{4}) == '4')) {
                            // Pair 01 or 04 selects menu 2; the text is cut at the first '[' and
                            // the code between the first '(' and ')' (characters 40 and 41)
                            // becomes the link code.
                            m_nMenuID = 2;
                            int bracketIdx = (Integer) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.INDEX_OF_CHAR,
                                    new Object[]{91});
                            certOrSms = (String) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SUBSTRING,
                                    new Object[]{bracketIdx});
                            // The +1 skips the '(' itself, so the substring holds only the
                            // characters between the parentheses.
                            int openIdx = (Integer) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.INDEX_OF_CHAR,
                                    new Object[]{40}) + 1;
                            int closeIdx = (Integer) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.INDEX_OF_CHAR,
                                    new Object[]{41});
                            String code = (String) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SUBSTRING_RANGE,
                                    new Object[]{openIdx, closeIdx});
                            // An 8-character code is prefixed with 'J', any other length is kept:
                            // "12345678" becomes "J12345678", a 6-character code stays as it is.
                            String linkCode = (Integer) ReflectiveDispatcher.invoke(code, ReflectiveDispatcher.LENGTH, new Object[0]) == 8
                                    ? (String) ReflectiveDispatcher.invoke(
                                            ReflectiveDispatcher.invoke(
                                                    ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND_CHAR,
                                                            new Object[]{'J'}),
                                                    ReflectiveDispatcher.APPEND, new Object[]{code}),
                                            ReflectiveDispatcher.TO_STRING, new Object[0])
                                    : code;
                            // The parameter is a fixed decoded prefix followed by the link code.
                            m_strParam = (String) ReflectiveDispatcher.invoke(
                                    ReflectiveDispatcher.invoke(
                                            ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                    new Object[]{StringCodec.decode(-273995270, 64691307, new byte[]{}, 362498052, false)}),
                                            ReflectiveDispatcher.APPEND, new Object[]{linkCode}),
                                    ReflectiveDispatcher.TO_STRING, new Object[0]);
                        } else if ((Character) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CHAR_AT, new Object[]{3}) == '0'
                                && ((Character) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CHAR_AT, new Object[]{4}) == '2'
                                || (Character) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CHAR_AT, new Object[]{4}) == '5')) {
                            // Pair 02 or 05 selects menu 51 and only cuts the display text at '[';
                            // the parameter is left unchanged.
                            m_nMenuID = 51;
                            int bracketIdx = (Integer) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.INDEX_OF_CHAR,
                                    new Object[]{91});
                            certOrSms = (String) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SUBSTRING,
                                    new Object[]{bracketIdx});
                        } else if ((Character) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CHAR_AT, new Object[]{3}) == '0'
                                && (Character) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CHAR_AT, new Object[]{4}) == '3') {
                            // Pair 03 selects menu 6 and builds a four-field parameter from the
                            // body.
                            m_nMenuID = 6;
                            // Characters 5 to 27 are taken before the cut at '[', because these
                            // fixed positions refer to the original body; moving this line below
                            // the cut would read different text.
                            String midText = (String) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SUBSTRING_RANGE,
                                    new Object[]{5, 28});
                            int bracketIdx = (Integer) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.INDEX_OF_CHAR,
                                    new Object[]{91});
                            certOrSms = (String) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SUBSTRING,
                                    new Object[]{bracketIdx});
                            // Everything after the first ']' (character 93) of the cut text
                            // becomes the last field.
                            int afterBracket = (Integer) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.INDEX_OF_CHAR,
                                    new Object[]{93}) + 1;
                            String tailText = (String) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SUBSTRING,
                                    new Object[]{afterBracket});
                            int openIdx = (Integer) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.INDEX_OF_CHAR,
                                    new Object[]{40}) + 1;
                            int closeIdx = (Integer) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.INDEX_OF_CHAR,
                                    new Object[]{41});
                            String codeText = (String) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SUBSTRING_RANGE,
                                    new Object[]{openIdx, closeIdx});
                            // The name field lies between the first ')' and the first ']', so for
                            // "[(CODE)NAME]rest" the fields are CODE, NAME, then the mid text,
                            // then "rest".
                            int afterParen = (Integer) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.INDEX_OF_CHAR,
                                    new Object[]{41}) + 1;
                            int bracketEnd = (Integer) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.INDEX_OF_CHAR,
                                    new Object[]{93});
                            String nameText = (String) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SUBSTRING_RANGE,
                                    new Object[]{afterParen, bracketEnd});
                            // Fields are joined in the order code, name, mid text, tail, separated
                            // by the same decoded value the menu-6 keyword branch replaces in its
                            // tail.
                            Object builder = ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                    new Object[]{codeText});
                            builder = ReflectiveDispatcher.invoke(
                                    ReflectiveDispatcher.invoke(builder, ReflectiveDispatcher.APPEND,
                                            new Object[]{StringCodec.decode(-1930362887, -144442011, -348061776, new byte[]{}, false)}),
                                    ReflectiveDispatcher.APPEND, new Object[]{nameText});
                            builder = ReflectiveDispatcher.invoke(
                                    ReflectiveDispatcher.invoke(builder, ReflectiveDispatcher.APPEND,
                                            new Object[]{StringCodec.decode(-1930362887, -144442011, -348061776, new byte[]{}, false)}),
                                    ReflectiveDispatcher.APPEND, new Object[]{midText});
                            m_strParam = (String) ReflectiveDispatcher.invoke(
                                    ReflectiveDispatcher.invoke(
                                            ReflectiveDispatcher.invoke(builder, ReflectiveDispatcher.APPEND,
                                                    new Object[]{StringCodec.decode(-1930362887, -144442011, -348061776, new byte[]{}, false)}),
                                            ReflectiveDispatcher.APPEND, new Object[]{tailText}),
                                    ReflectiveDispatcher.TO_STRING, new Object[0]);
                        }
                    }else if((Boolean) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.CONTAINS,
                            new Object[]{StringCodec.decode(1258227114, -1879583102, -47559760, -392144404, new byte[]{}, false)})){
                        // Menu 316 is a starting value that the prefix checks below may refine;
                        // the parameter is rebuilt from mMapData afterwards.
                        m_nMenuID = 316;
                        m_strParam = (String) ReflectiveDispatcher.invoke(
                                ReflectiveDispatcher.invoke(
                                        ReflectiveDispatcher.invoke(
                                                ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                        new Object[]{mMsgType}),
                                                ReflectiveDispatcher.APPEND,
                                                new Object[]{StringCodec.decode(-1900619107, -400879194, 156872218, new byte[]{}, false)}),
                                        ReflectiveDispatcher.APPEND, new Object[]{mUniqueMsgID}),
                                ReflectiveDispatcher.TO_STRING, new Object[0]);

                        // 메시지 타입 앞부분으로 세부 메뉴를 고른다.
                        if((Boolean) ReflectiveDispatcher.invoke(mMsgType, ReflectiveDispatcher.STARTS_WITH,
                                new Object[]{StringCodec.decode(603997780, 2052229043, new byte[]{}, 1117298291, false)})){
                            m_nMenuID = 316;
                        }else if((Boolean) ReflectiveDispatcher.invoke(mMsgType, ReflectiveDispatcher.STARTS_WITH,
                                new Object[]{StringCodec.decode(75984700, new byte[]{}, -1011226776, 1285661233, 1736159150, false)})){
                            m_nMenuID = 317;
                        }else if((Boolean) ReflectiveDispatcher.invoke(mMsgType, ReflectiveDispatcher.STARTS_WITH,
                                new Object[]{StringCodec.decode(new byte[]{}, -1653511534, -1056886586, -183799656, 1706811381, false)})){
                            m_nMenuID = 318;
                        }else if((Boolean) ReflectiveDispatcher.invoke(mMsgType, ReflectiveDispatcher.STARTS_WITH,
                                new Object[]{StringCodec.decode(-734698837, new byte[]{}, 589268601, 1527360627, false)})){
                            m_nMenuID = 323;
                        }else if((Boolean) ReflectiveDispatcher.invoke(mMsgType, ReflectiveDispatcher.STARTS_WITH,
                                new Object[]{StringCodec.decode(-1061401759, -419819289, new byte[]{}, 1299440842, -1128836644, false)})){
                            m_nMenuID = 327;
                        }else if((Boolean) ReflectiveDispatcher.invoke(mMsgType, ReflectiveDispatcher.STARTS_WITH,
                                new Object[]{StringCodec.decode(-518672092, -856953214, new byte[]{}, false)})){
                            m_nMenuID = 391;
                        }else if((Boolean) ReflectiveDispatcher.invoke(mMsgType, ReflectiveDispatcher.STARTS_WITH,
                                new Object[]{StringCodec.decode(728074883, new byte[]{}, 310398662, 1083770282, false)})){
                            m_nMenuID = 319;
                        }else if((Boolean) ReflectiveDispatcher.invoke(mMsgType, ReflectiveDispatcher.STARTS_WITH,
                                new Object[]{StringCodec.decode(-1153885056, new byte[]{}, -1626668390, -461891605, 1574855566, false)})){
                            m_nMenuID = 321;
                        }else if((Boolean) ReflectiveDispatcher.invoke(mMsgType, ReflectiveDispatcher.STARTS_WITH,
                                new Object[]{StringCodec.decode(-707572794, -424297255, new byte[]{}, false)})){
                            m_nMenuID = 320;
                        }
                        // The final parameter is a decoded prefix plus mMapData, which is the
                        // fourth input part, or the value left from an earlier call when this
                        // input had fewer than four parts.
                        m_strParam = (String) ReflectiveDispatcher.invoke(
                                ReflectiveDispatcher.invoke(
                                        ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                new Object[]{StringCodec.decode(-1165230751, -1958218963, new byte[]{}, false)}),
                                        ReflectiveDispatcher.APPEND, new Object[]{mMapData}),
                                ReflectiveDispatcher.TO_STRING, new Object[0]);
                    }else {
                        // Catch-all: no keyword matched, so the menu falls back to
                        // IDX_MENU_SMART_ALRIMI with the type-and-ID parameter.
                        m_nMenuID = IDX_MENU_SMART_ALRIMI;
                        m_strParam = (String) ReflectiveDispatcher.invoke(
                                ReflectiveDispatcher.invoke(
                                        ReflectiveDispatcher.invoke(
                                                ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                        new Object[]{mMsgType}),
                                                ReflectiveDispatcher.APPEND,
                                                new Object[]{StringCodec.decode(-1900619107, -400879194, 156872218, new byte[]{}, false)}),
                                        ReflectiveDispatcher.APPEND, new Object[]{mUniqueMsgID}),
                                ReflectiveDispatcher.TO_STRING, new Object[0]);
                    }
                }else{
                    // Marker-extraction path: the menu is fixed to IDX_MENU_SMART_ALRIMI and the
                    // display text is cut from the body.
                    m_bMichegyulMsg = false;
                    m_nMenuID = IDX_MENU_SMART_ALRIMI;
                    // Looks for a decoded start marker; without it the fallback text is shown.
                    int startIdx = (Integer) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.FIND_INDEX,
                            new Object[]{StringCodec.decode(538536951, 1220280185, new byte[]{}, -246543776, false)});
                    if (startIdx != -1) {
                        String rest = (String) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.SUBSTRING,
                                new Object[]{startIdx});
                        // The end marker is searched only after the start position, so an end
                        // marker that appears earlier in the body is ignored.
                        int endIdx = (Integer) ReflectiveDispatcher.invoke(rest, ReflectiveDispatcher.FIND_INDEX,
                                new Object[]{StringCodec.decode(1919198124, new byte[]{}, 1208286075, false)});
                        if (endIdx != -1) {
                            // The kept text runs from the start marker up to but excluding the end
                            // marker, so it begins with the start marker itself. For a start at
                            // index 10 and an end 8 characters into the rest, body indices 10 to
                            // 17 are shown.
                            defaultText = (String) ReflectiveDispatcher.invoke(rest, ReflectiveDispatcher.SUBSTRING_RANGE,
                                    new Object[]{0, endIdx});
                        }
                    }
                    // Either the extracted text or the unchanged fallback replaces the body.
                    certOrSms = defaultText;
                    m_strParam = (String) ReflectiveDispatcher.invoke(
                            ReflectiveDispatcher.invoke(
                                    ReflectiveDispatcher.invoke(
                                            ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                    new Object[]{mMsgType}),
                                            ReflectiveDispatcher.APPEND,
                                            new Object[]{StringCodec.decode(-1900619107, -400879194, 156872218, new byte[]{}, false)}),
                                    ReflectiveDispatcher.APPEND, new Object[]{mUniqueMsgID}),
                            ReflectiveDispatcher.TO_STRING, new Object[0]);
                }
            } else{
                // Template messages get the longer 6000 ms hold in startAnim.
                m_bMichegyulMsg = true;
                // Template types are compared for exact equality, tested in order, and the first
                // equal value decides the text and menu.
                if((Boolean) ReflectiveDispatcher.invoke(templateType, ReflectiveDispatcher.EQUALS,
                        new Object[]{StringCodec.decode(-283251556, new byte[]{}, -2059452513, false)})){
                    // The first type shows a decoded prefix, the title, the title/body separator
                    // and the body; a null title or body is appended by StringBuilder as the text
                    // "null".
                    certOrSms = (String) ReflectiveDispatcher.invoke(
                            ReflectiveDispatcher.invoke(
                                    ReflectiveDispatcher.invoke(
                                            ReflectiveDispatcher.invoke(
                                                    ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                            new Object[]{StringCodec.decode(1578740962, 1444056038, 2049203547, new byte[]{}, false)}),
                                                    ReflectiveDispatcher.APPEND, new Object[]{templateTitle}),
                                            ReflectiveDispatcher.APPEND,
                                            new Object[]{StringCodec.decode(-1960124285, new byte[]{}, 11066290, -979075408, -1562213860, false)}),
                                    ReflectiveDispatcher.APPEND, new Object[]{templateBody}),
                            ReflectiveDispatcher.TO_STRING, new Object[0]);
                    m_nMenuID = IDX_MENU_MICHEGYUL_T1T2;
                }
                else if((Boolean) ReflectiveDispatcher.invoke(templateType, ReflectiveDispatcher.EQUALS,
                        new Object[]{StringCodec.decode(-797682892, new byte[]{}, 1766018338, false)})){
                    // The second type shows only the decoded prefix and the body, under the same
                    // menu as the first.
                    certOrSms = (String) ReflectiveDispatcher.invoke(
                            ReflectiveDispatcher.invoke(
                                    ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                            new Object[]{StringCodec.decode(1578740962, 1444056038, 2049203547, new byte[]{}, false)}),
                                    ReflectiveDispatcher.APPEND, new Object[]{templateBody}),
                            ReflectiveDispatcher.TO_STRING, new Object[0]);
                    m_nMenuID = IDX_MENU_MICHEGYUL_T1T2;
                } else if ((Boolean) ReflectiveDispatcher.invoke(templateType, ReflectiveDispatcher.EQUALS,
                        new Object[]{StringCodec.decode(-1434013387, -365498519, -948298033, new byte[]{}, false)})) {
                    // The third type uses a different decoded prefix and opens
                    // IDX_MENU_SUILYUL_T3.
                    certOrSms = (String) ReflectiveDispatcher.invoke(
                            ReflectiveDispatcher.invoke(
                                    ReflectiveDispatcher.invoke(
                                            ReflectiveDispatcher.invoke(
                                                    ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                            new Object[]{StringCodec.decode(1140427357, new byte[]{}, -286089859, 1642601227, false)}),
                                                    ReflectiveDispatcher.APPEND, new Object[]{templateTitle}),
                                            ReflectiveDispatcher.APPEND,
                                            new Object[]{StringCodec.decode(-1960124285, new byte[]{}, 11066290, -979075408, -1562213860, false)}),
                                    ReflectiveDispatcher.APPEND, new Object[]{templateBody}),
                            ReflectiveDispatcher.TO_STRING, new Object[0]);
                    m_nMenuID = IDX_MENU_SUILYUL_T3;
                } else if ((Boolean) ReflectiveDispatcher.invoke(templateType, ReflectiveDispatcher.EQUALS,
                        new Object[]{StringCodec.decode(new byte[]{}, 1842863056, 29124460, false)})){
                    // The fourth type has its own decoded prefix and opens IDX_MENU_DEUNGRAK_T4.
                    certOrSms = (String) ReflectiveDispatcher.invoke(
                            ReflectiveDispatcher.invoke(
                                    ReflectiveDispatcher.invoke(
                                            ReflectiveDispatcher.invoke(
                                                    ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                                            new Object[]{StringCodec.decode(-842910855, 396644211, new byte[]{}, false)}),
                                                    ReflectiveDispatcher.APPEND, new Object[]{templateTitle}),
                                            ReflectiveDispatcher.APPEND,
                                            new Object[]{StringCodec.decode(-1960124285, new byte[]{}, 11066290, -979075408, -1562213860, false)}),
                                    ReflectiveDispatcher.APPEND, new Object[]{templateBody}),
                            ReflectiveDispatcher.TO_STRING, new Object[0]);
                    m_nMenuID = IDX_MENU_DEUNGRAK_T4;
                } else if ((Boolean) ReflectiveDispatcher.invoke(templateType, ReflectiveDispatcher.EQUALS,
                        new Object[]{StringCodec.decode(1929292449, 667875407, new byte[]{}, 1121850374, false)})){
                    // The two robo-trading types show the body as it is and set no parameter.
                    m_nMenuID = IDX_MENU_ROBOTRADING_SIGNAL;
                    certOrSms = templateBody;
                }else if ((Boolean) ReflectiveDispatcher.invoke(templateType, ReflectiveDispatcher.EQUALS,
                        new Object[]{StringCodec.decode(new byte[]{}, 871271753, -580007791, 1485146009, -522733298, false)})){
                    m_nMenuID = IDX_MENU_ROBOTRADING_SIGNALSETTING;
                    certOrSms = templateBody;
                }else if ((Boolean) ReflectiveDispatcher.invoke(templateType, ReflectiveDispatcher.EQUALS,
                        new Object[]{StringCodec.decode(1763934715, 1243387198, new byte[]{}, 1270873902, -3118721, false)})){
                    // The only template type that sets the parameter, taking it straight from the
                    // map's parameter entry.
                    m_nMenuID = IDX_MENU_TUJAINFO;
                    m_strParam = templateParam;
                    certOrSms = templateBody;
                }else {
                    // An unknown type shows the fallback text and keeps the menu and parameter
                    // from before this call.
                    certOrSms = defaultText;
                }
            }

            // Logs the final display length under a decoded tag, after all branches have settled
            // the text.
            String logTag = StringCodec.decode(-1010754687, 171154391, 1963868438, new byte[]{}, -2034635409, false);
            int msgLength = (Integer) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.LENGTH, new Object[0]);
            String tmpMsgLenStr = (String) ReflectiveDispatcher.invoke(
                    ReflectiveDispatcher.invoke(
                            ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND,
                                    new Object[]{StringCodec.decode(-2138862975, -950900465, 652451415, new byte[]{}, false)}),
                            ReflectiveDispatcher.APPEND_INT, new Object[]{msgLength}),
                    ReflectiveDispatcher.TO_STRING, new Object[0]);
            ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.LOG, new Object[]{logTag, tmpMsgLenStr});

            // Texts of 25 characters or fewer are set as they are; longer ones switch the label to
            // auto-fit and a text size of 24 before display.
            if((Integer) ReflectiveDispatcher.invoke(certOrSms, ReflectiveDispatcher.LENGTH, new Object[0]) <= 25){
                scrolllabel.setCompText(certOrSms);

            } else{
                // The auto-fit option is set before the text so the label applies it to the new
                // content.
                scrolllabel.setTextLengthOpt(CLabel.LABEL_LEN_AUTOFIT);
                scrolllabel.setCompText(certOrSms);
                scrolllabel.setCompTextSize(24);
            }

            // The bar background goes on the label, which is the part that slides, not on the
            // popup root.
            scrolllabel.setBackgroundResource(R.drawable.c_bar_push);
            // The handler captures this instance and reads m_nMenuID and m_strParam at tap time,
            // so a later show() on the same instance changes where an earlier banner leads.
            scrolllabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Navigation happens only when the connection manager reports state 3; in
                        // any other state the tap only sets the push-noti flag on the main
                        // activity.
                        if(App.getInstance().getMPCommon().getConnectionManagerState() == 3){
                            // The parameter is registered only when it is non-null and starts with
                            // neither of two decoded prefixes; otherwise the menu opens without
                            // new link data.
                            if(m_strParam != null
                                    && !(Boolean) ReflectiveDispatcher.invoke(m_strParam, ReflectiveDispatcher.STARTS_WITH,
                                            new Object[]{StringCodec.decode(1027960802, new byte[0], 1971539579, false)})
                                    && !(Boolean) ReflectiveDispatcher.invoke(m_strParam, ReflectiveDispatcher.STARTS_WITH,
                                            new Object[]{StringCodec.decode(1637539047, new byte[]{}, -191917607, false)})) {
                                App.getInstance().getMPCommon().setViewLinkData(m_nMenuID, m_strParam);
                            }
                            // gotoView runs whether or not link data was set, so the menu always
                            // opens in state 3.
                            App.getInstance().getMPCommon().gotoView(m_nMenuID);

                        }else{
                            App.getMainActivity().getPushNotiManager().setNotiFlag(true);
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
            // Started last, after the text, background and click handler are in place, so the
            // banner appears fully set up.
            startAnim();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 팝업 애니메이션 시작
     */
    private void startAnim() throws Throwable {
        // The first animation moves the label from one banner height above its place down to it in
        // 300 ms; the next step starts only from its end callback, which keeps the three phases
        // strictly in sequence.
        TranslateAnimation animation1 = new TranslateAnimation(0, 0, -Level3MenuHeight, 0);
        ReflectiveDispatcher.invoke(animation1, ReflectiveDispatcher.SET_DURATION, new Object[]{300L});
        ReflectiveDispatcher.invoke(animation1, ReflectiveDispatcher.SET_REPEAT_MODE, new Object[]{0});
        // Each phase creates and starts the next one in its onAnimationEnd, so the full run for a
        // non-template message is 300 + 3000 + 200 = 3500 ms, and 6500 ms for a template message.
        ReflectiveDispatcher.invoke(animation1, ReflectiveDispatcher.SET_ANIMATION_LISTENER, new Object[]{new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            /**
             * 노출이 완료되면 잠시 보이게 한다.
             */
            @Override
            public void onAnimationEnd(Animation animation) {
                // Errors inside the callbacks are rethrown unchanged, since the listener methods
                // cannot declare checked exceptions.
                try {
                    // A translation from 0 to 0 moves nothing; it only acts as a timer that holds
                    // the banner in place.
                    TranslateAnimation animation2 = new TranslateAnimation(0, 0, 0, 0);
                    // The flag is read when the hold starts, so a show() call on the same instance
                    // in the meantime would change this banner's hold time.
                    if(m_bMichegyulMsg){
                        ReflectiveDispatcher.invoke(animation2, ReflectiveDispatcher.SET_DURATION, new Object[]{6000L});
                    }else{
                        ReflectiveDispatcher.invoke(animation2, ReflectiveDispatcher.SET_DURATION, new Object[]{3000L});
                    }
                    ReflectiveDispatcher.invoke(animation2, ReflectiveDispatcher.SET_REPEAT_MODE, new Object[]{0});
                    ReflectiveDispatcher.invoke(animation2, ReflectiveDispatcher.SET_ANIMATION_LISTENER, new Object[]{new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }
                        /**
                         * 다시 위로 올리는 애니메이션 시작
                         * @param animation
                         */
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            try {
                                // The closing animation moves the label up by the same scaled
                                // height the first one brought it down.
                                TranslateAnimation animation3 = new TranslateAnimation(0, 0, 0, -Level3MenuHeight);
                                ReflectiveDispatcher.invoke(animation3, ReflectiveDispatcher.SET_DURATION, new Object[]{200L});
                                ReflectiveDispatcher.invoke(animation3, ReflectiveDispatcher.SET_REPEAT_MODE, new Object[]{0});
                                ReflectiveDispatcher.invoke(animation3, ReflectiveDispatcher.SET_ANIMATION_LISTENER, new Object[]{new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    /**
                                     * 모두 완료되면 공지사항 영역 감춘다.
                                     */
                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // Only the label is hidden; the popup root added to the
                                        // activity stays attached.
                                        scrolllabel.setVisibility(View.GONE);

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                }});
                                // Each phase is started on the label, replacing the finished
                                // animation before it.
                                scrolllabel.startAnimation(animation3);
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    }});
                    // Starting the hold from the slide-in's end callback keeps the banner resting
                    // for the hold time only after it is fully visible.
                    scrolllabel.startAnimation(animation2);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }});
        // Starts the chain; startAnim returns at once and the rest runs through the callbacks.
        scrolllabel.startAnimation(animation1);
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown as it is;
        // the RuntimeException return type lets callers write "throw rethrow(...)", which tells
        // the compiler the path ends there.
        throw (T) thrown;
    }

}
