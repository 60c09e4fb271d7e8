/*
 * Shows a scrollable list of slide-to-confirm rows and reports which row the user slid all the way
 * to the right. Row data lives in m_arrListData as FastJumunSetInfo objects. The data is filled
 * from nine-string records by setFastJumunData or changeFastJumunData, and read back by
 * getFastJumunData. The list calls getView for each visible position, which binds that row's
 * labels, images and enabled state to a recycled SlideView. On release, a slider close enough to
 * the right edge calls onSliderJumun, which notifies m_Listener and sends a click event; a timer
 * then slides the knob back to the left. Sizes are kept in design units and converted to pixels by
 * conversionParams, which must run before initComponent builds the list.
 */
package com.prilevio.app.component.Special;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzListView;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.CustomTimer;
import com.prilevio.app.util.LzDrawUtil;

import java.util.ArrayList;

import unnamed.ApiCallDispatcher;
import unnamed.DispatchHelper;
import unnamed.ReflectiveDispatcher;
import unnamed.ScaleFactor;
import unnamed.ChangeListener;
import unnamed.StringDecoder;
import unnamed.SdkCallDispatcher;

public class CSlideButton extends CFrame implements LzListView.onListGetViewListener, ChangeListener {
    /**
     * Design-unit distance that conversionParams turns into m_nPossibleGap. On release, if the
     * space between the knob's right edge and the component's right edge is smaller than this, the
     * row fires.
     */
    public static final int POSSIBLE_GAP = 150;
    /**
     * Design-unit knob width, converted into m_nSliderWidth. It is also the left offset of every
     * text label in a row, so the labels start just right of the resting knob.
     */
    public static final int SLIDER_WIDTH = 140;

    /**
     * Drawable resource ids for the knob, picked by FastJumunSetInfo.getJumunTypeImage: types 0
     * and 1 use Buy, 2 and 3 use Sell, 4 uses Modify and 5 uses Cancel. They are only assigned in
     * setBackImage and stay 0 until then.
     */
    public int m_nResSlideBtnBuy;
    public int m_nResSlideBtnSell;
    public int m_nResSlideBtnModify;
    public int m_nResSlideBtnCancel;
    /**
     * Resource id applied to each row's background view every time getView binds a row.
     */
    public int m_nResCellBack;
    /**
     * m_nCellHeight and m_nCellDivideHeight are pixel outputs of conversionParams computed from
     * the Org fields. Change the Org fields and call conversionParams; a direct write here is
     * overwritten by the next conversion.
     */
    public int m_nCellHeight;         // 리스트 셀 높이값
    public int m_nCellHeightOrg;      // ORG 리스트 셀 높이값
    public int m_nCellDivideHeight;   // 리스트 셀 디바이더 높이값
    public int m_nCellDivideHeightOrg;// ORG 리스트 셀 디바이더 높이값
    /**
     * Pixel values derived from SLIDER_WIDTH and POSSIBLE_GAP. They are read by every SlideView
     * for layout, drag limits and the fire test.
     */
    public int m_nSliderWidth;
    public int m_nPossibleGap;

    /**
     * Passed to getJumunPriceString on every bind, where it only affects rows whose nPriceType is
     * 1. initSlideButton sets it to true, and setInitData replaces it.
     */
    public boolean m_bJumunView; // 가격표시방식

    /**
     * Text put into a row's origin-number label when that row's type string matches one of two
     * values tested in getView. It starts as the same decoded value getView uses to reset that
     * label, can be replaced by setOriginNumber, and is nulled by dealloc.
     */
    public String m_strOriginNumber;

    /**
     * List hosting the rows. This object is registered as its view provider, so the list calls
     * getView for each row.
     */
    public LzListView m_tableView;
    /**
     * Row data; the entry at index i is drawn at list position i. setFastJumunData replaces the
     * whole list, changeFastJumunData edits one entry in place, and sortFastJumunData reorders it.
     */
    public ArrayList<FastJumunSetInfo> m_arrListData;
    /**
     * Optional receiver for fired rows. When null, onSliderJumun still sends the click event.
     */
    public onSliderJumunListener m_Listener;

    /**
     * Leaves the list view, the data list and all sizes unset. initComponent must run before any
     * data method, because m_tableView and m_arrListData are only created there.
     */
    public CSlideButton () {
    }

    /**
     * Defaults of 110 and 10 design units. conversionParams runs before initComponent because
     * initSlideButton reads the converted divider height when it sets up the list view.
     */
    public CSlideButton (Context context) {
        super (context);
        m_nCellHeightOrg = 110;
        m_nCellDivideHeightOrg = 10;
        conversionParams ();
        initComponent (-1, -1);
    }

    /**
     * Converts the design-unit sizes to pixels, widths by the width scale and heights by the
     * height scale. It runs at construction, in onItemAdded and in setInitData. It only updates
     * fields: the list's divider and rows that already exist keep their old sizes until the
     * divider is pushed again or rows are recreated.
     */
    private void conversionParams () {
        m_nSliderWidth = ResolutionCtrl.conversionWidth (SLIDER_WIDTH);
        m_nPossibleGap = ResolutionCtrl.conversionWidth (POSSIBLE_GAP);

        m_nCellHeight = ResolutionCtrl.conversionHeight (m_nCellHeightOrg);
        m_nCellDivideHeight = ResolutionCtrl.conversionHeight (m_nCellDivideHeightOrg);
    }

    /**
     * Creates an empty data list and a transparent list view, registers this object as the row
     * provider, and lets the list fill the component. The list view must exist before its inner
     * list gets the background and divider height. Any Throwable is passed on unchecked through
     * rethrow.
     */
    private void initSlideButton () {
        try {
            m_arrListData = new ArrayList<> ();
            m_bJumunView = true;

            m_tableView = new LzListView (getContext ());
            m_tableView.setBackColor (Color.TRANSPARENT);
            m_tableView.setOnListGetViewListener (this);
            addView (m_tableView, new LzFrameParam (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // A zero-width transparent border drawable is used as the inner list's background, and
            // the converted divider height is applied to it.
            Drawable rectView = LzDrawUtil.getRectBorder (0, 0, Color.TRANSPARENT);
            SdkCallDispatcher.invoke (m_tableView.getListView (), SdkCallDispatcher.setBackground, new Object[]{rectView});
            ReflectiveDispatcher.invoke (m_tableView.getListView (), ReflectiveDispatcher.setDividerHeight, new Object[]{m_nCellDivideHeight});

            // Initial origin-number text. It uses the same decode arguments that getView uses to
            // reset the origin label and that getFastJumunData uses as the prefix of each field.
            String strOriginNumber = StringDecoder.decode (new byte[] {}, -985479634, 597731442, 2055165230, -503153371, false);
            m_strOriginNumber = strOriginNumber;
        } catch (Throwable t) {
            throw rethrow (t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked, so the original Throwable object is
        // thrown unchanged, checked or not. The RuntimeException return type lets callers write
        // throw rethrow(t) so the compiler treats that branch as ending.
        throw (T) thrown;
    }

    /**
     * One row's settings, stored as ints parsed from strings. Being a non-static inner class,
     * getJumunTypeImage reads the outer object's current resource ids, so images set later by
     * setBackImage apply on the next bind. The getters map codes to display text and return a
     * fallback text for codes they do not know.
     */
    public class FastJumunSetInfo implements Comparable<Object> {
        public int  nJumunType;     // 주문 타입
        public int  nJumunClass;    // 주문 분류
        public int  nPriceType;     // 주문 가격 타입
        public int  nPriceGap;      // 주문 가격
        public int  nPriceUnit;     // 주문 금액 단위
        public int  nAmountMode;    // 주문 수량 모드
        public long nAmount;        // 주문 수량
        public int  nPercent;       // 주문 비율
        public int  nEnable;        // 버튼 활성 (0 : 비활성, 1 : 활성)

        /**
         * A new entry has every code at 0 and starts enabled (nEnable 1). setFastJumunData then
         * overwrites all nine fields.
         */
        public FastJumunSetInfo () {
            nJumunType = 0;
            nJumunClass = 0;
            nPriceType = 0;
            nPriceGap = 0;
            nPriceUnit = 0;
            nAmountMode = 0;
            nAmount = 0;
            nPercent = 0;
            nEnable = 1;
        }

        @Override
        public int compareTo (Object obj) {
            // The cast throws ClassCastException for any other type of object. Ordering is
            // ascending by nJumunType only, for example type 2 against type 5 gives -3, so 2 sorts
            // first. Entries with equal types compare as equal.
            FastJumunSetInfo setInfo = (FastJumunSetInfo) obj;
            return this.nJumunType - setInfo.nJumunType;
        }

        /**
         * Types outside 0 to 5 leave nResID at 0, which getView still passes to
         * ImageResource.getImageResource.
         */
        public int getJumunTypeImage () {
            int nResID = 0;

            switch (nJumunType) {
                case 0 :
                    nResID = m_nResSlideBtnBuy;
                    break;
                case 1 :
                    nResID = m_nResSlideBtnBuy;
                    break;
                case 2 :
                    nResID = m_nResSlideBtnSell;
                    break;
                case 3 :
                    nResID = m_nResSlideBtnSell;
                    break;
                case 4 :
                    nResID = m_nResSlideBtnModify;
                    break;
                case 5 :
                    nResID = m_nResSlideBtnCancel;
                    break;
            }

            return nResID;
        }

        /**
         * Each type from 0 to 5 has its own decoded label. Any other type gets the decode result
         * used throughout this class as the fallback text, the call with arguments -117326233 and
         * -859862268.
         */
        public String getJumunTypeString () {
            String ret;

            switch (nJumunType) {
                case 0 :
                    ret = StringDecoder.decode((1549047954), (996079847), (2012971781), (-502659015), (new byte[] {}), false);
                    break;
                case 1 :
                    ret = StringDecoder.decode((1951811580), (-1491210538), (new byte[] {}), false);
                    break;
                case 2 :
                    ret = StringDecoder.decode((-14181631), (new byte[] {}), (-1368780883), (-1409622230), false);
                    break;
                case 3 :
                    ret = StringDecoder.decode((-1996726453), (-329066477), (948636544), (new byte[] {}), false);
                    break;
                case 4 :
                    ret = StringDecoder.decode((1065478608), (520562535), (new byte[] {}), (1722918220), false);
                    break;
                case 5 :
                    ret = StringDecoder.decode((303007922), (1276067474), (new byte[] {}), (2044762872), false);
                    break;
                default:
                    ret = StringDecoder.decode((-117326233), (new byte[] {}), (-859862268), false);
                    break;
            }

            return ret;
        }

        /**
         * A class label is given only to rows with type below 5, and then only for class 0 or 1.
         * Type 5 and above, and unknown classes, get the fallback text.
         */
        public String getJumunClassString () {
            String ret;

            if (nJumunType < 5) {
                switch (nJumunClass) {
                    case 0 :
                        ret = StringDecoder.decode((1244892032), (1851460764), (-489168444), (1268502616), (new byte[] {}), false);
                        break;
                    case 1 :
                        ret = StringDecoder.decode((-152303274), (-690825273), (-569590688), (new byte[] {}), (-1706453532), false);
                        break;
                    default:
                        ret = StringDecoder.decode((-117326233), (new byte[] {}), (-859862268), false);
                        break;
                }
            } else {
                ret = StringDecoder.decode((-117326233), (new byte[] {}), (-859862268), false);
            }

            return ret;
        }

        /**
         * Builds the price text in two passes, only for types below 5 whose class is not 1; every
         * other row gets the fallback text. The first switch picks a base label from nPriceType 0
         * to 9, and an unknown price type keeps the fallback as its base. The second switch adds
         * the gap and unit to that base.
         */
        public String getJumunPriceString (boolean bJumunView) {
            try {
                String ret = StringDecoder.decode((-117326233), (new byte[] {}), (-859862268), false);

                if ((nJumunType < 5) && (nJumunClass != 1)) {
                    switch (nPriceType) {
                        case 0 :
                            ret = StringDecoder.decode((555466375), (-1829874923), (new byte[] {}), false);
                            break;
                        case 1 :
                            ret = StringDecoder.decode((779084252), (new byte[] {}), (-1384248487), false);
                            break;
                        case 2 :
                            ret = StringDecoder.decode((-1394520017), (1842504094), (-92263670), (new byte[] {}), false);
                            break;
                        case 3 :
                            ret = StringDecoder.decode((new byte[] {}), (559620067), (484393500), false);
                            break;
                        case 4 :
                            ret = StringDecoder.decode((1554341152), (1950658261), (new byte[] {}), (725229064), (83449481), false);
                            break;
                        case 5 :
                            ret = StringDecoder.decode((1145880909), (-929823434), (2098095462), (new byte[] {}), (-1630496999), false);
                            break;
                        case 6 :
                            ret = StringDecoder.decode((-1463164013), (762319561), (new byte[] {}), false);
                            break;
                        case 7 :
                            ret = StringDecoder.decode((1684907785), (-267525291), (1600381162), (-2061961549), (new byte[] {}), false);
                            break;
                        case 8 :
                            ret = StringDecoder.decode((new byte[] {}), (1242054259), (-1184310799), false);
                            break;
                        case 9 :
                            ret = StringDecoder.decode((929397964), (new byte[] {}), (-1934675112), (1223981208), (1278529404), false);
                            break;
                        default:
                            break;
                    }

                    // Every price type except 1 goes through the gap-and-unit formatting,
                    // including codes above 9, which still carry the fallback base. Type 1 only
                    // adds the gap when the gap is positive and bJumunView is true.
                    switch (nPriceType) {
                        case 0 :
                        case 2 :
                        case 3 :
                        case 4 :
                        case 5 :
                        case 6 :
                        case 7 :
                        case 8 :
                        case 9 :
                            // Unit label: unit 0 and unit 1 each have their own text, and any
                            // other code keeps the fallback. Unit 1 uses the same decode arguments
                            // as the suffix appended after nPercent in getJumunAmountString.
                            String strUnit = StringDecoder.decode((-117326233), (new byte[] {}), (-859862268), false);

                            switch (nPriceUnit) {
                                case 0 :
                                    strUnit = StringDecoder.decode((1734152402), (2055403278), (791363258), (-1685814321), (new byte[] {}), false);
                                    break;
                                case 1 :
                                    strUnit = StringDecoder.decode((new byte[] {}), (-2109246518), (-1390184786), (894923295), false);
                                    break;
                            }

                            // The sign of the gap picks one of three format strings. A negative
                            // gap such as -2 passes base, -2 and unit; a gap of 0 passes only the
                            // base; a positive gap such as 3 passes base, 3 and unit to a
                            // different format. The gap is boxed through integerValueOf before
                            // formatting.
                            if (nPriceGap < 0) {
                                String strFormat = StringDecoder.decode((new byte[] {}), (-104382639), (2088385797), false);
                                ret = (String) DispatchHelper.invoke (null, DispatchHelper.format, new Object[]{strFormat, new Object[]{ret, (Integer) DispatchHelper.invoke (null, DispatchHelper.integerValueOf, new Object[]{nPriceGap}), strUnit}});
                            } else if (nPriceGap == 0) {
                                String strFormat = StringDecoder.decode((new byte[] {}), (723724318), (1303198554), false);
                                ret = (String) DispatchHelper.invoke (null, DispatchHelper.format, new Object[]{strFormat, new Object[]{ret}});
                            } else {
                                String strFormat = StringDecoder.decode((-689775284), (-964411760), (new byte[] {}), false);
                                ret = (String) DispatchHelper.invoke (null, DispatchHelper.format, new Object[]{strFormat, new Object[]{ret, (Integer) DispatchHelper.invoke (null, DispatchHelper.integerValueOf, new Object[]{nPriceGap}), strUnit}});
                            }

                            break;

                        case 1 :
                            // With bJumunView false or a gap of 0 or less, the text stays as the
                            // type 1 base label from the first switch. Otherwise the base and gap
                            // are formatted and then a fixed suffix is appended through a
                            // StringBuilder.
                            if ((nPriceGap > 0) && (bJumunView)) {
                                if (nPriceGap > 0) {
                                    String strFormat = StringDecoder.decode((new byte[] {}), (1502155011), (778019296), (-785981070), false);
                                    String strFormat2 = (String) DispatchHelper.invoke (null, DispatchHelper.format, new Object[]{strFormat, new Object[]{ret, (Integer) DispatchHelper.invoke (null, DispatchHelper.integerValueOf, new Object[]{nPriceGap})}});
                                    StringBuilder sb = (StringBuilder) DispatchHelper.invoke (new StringBuilder (), DispatchHelper.appendString, new Object[]{strFormat2});
                                    String strSuffix = StringDecoder.decode((793667381), (-1628229360), (new byte[] {}), (-643857294), false);
                                    sb = (StringBuilder) DispatchHelper.invoke (sb, DispatchHelper.appendString, new Object[]{strSuffix});
                                    ret = (String) DispatchHelper.invoke (sb, DispatchHelper.builderToString, new Object[]{});
                                }
                            }

                            break;
                    }
                } else {
                    // Reached for type 5 and above, and for class 1, which resets ret to the
                    // fallback it already held.
                    ret = StringDecoder.decode((-117326233), (new byte[] {}), (-859862268), false);
                }

                return ret;
            } catch (Throwable t) {
                throw rethrow (t);
            }
        }

        /**
         * The amount text depends on the type range. Types 0 to 3 format by nAmountMode, types 4
         * and 5 show either a fixed text or the percentage, and every other type, including
         * negative ones, keeps the fallback text.
         */
        public String getJumunAmountString () {
            try {
                String ret = StringDecoder.decode((-117326233), (new byte[] {}), (-859862268), false);

                if ((nJumunType >= 0) && (nJumunType < 4)) {
                    // Mode 0 and mode 2 both pass nAmount through ApiCallDispatcher's formatAmount
                    // and differ only in the format string. Mode 1 shows nPercent. Any other mode
                    // leaves the fallback text.
                    switch (nAmountMode) {
                        case 0 :
                            String strFormat = StringDecoder.decode((-1236153466), (1579056316), (new byte[] {}), (-508402747), false);
                            ret = (String) DispatchHelper.invoke (null, DispatchHelper.format, new Object[]{strFormat, new Object[]{(Long) ApiCallDispatcher.invoke (null, ApiCallDispatcher.formatAmount, new Object[]{nAmount})}});
                            break;
                        case 1 :
                            // The percentage is fallback text, then nPercent, then the same suffix
                            // as price unit 1. For example, nPercent 50 yields the fallback
                            // followed by 50 and that suffix.
                            StringBuilder sb = (StringBuilder) DispatchHelper.invoke (new StringBuilder (), DispatchHelper.appendString, new Object[]{StringDecoder.decode((-117326233), (new byte[] {}), (-859862268), false)});
                            sb = (StringBuilder) DispatchHelper.invoke (sb, DispatchHelper.appendInt, new Object[]{nPercent});
                            sb = (StringBuilder) DispatchHelper.invoke (sb, DispatchHelper.appendString, new Object[]{StringDecoder.decode((new byte[] {}), (-2109246518), (-1390184786), (894923295), false)});
                            ret = (String) DispatchHelper.invoke (sb, DispatchHelper.builderToString, new Object[]{});
                            break;
                        case 2 :
                            String strFormat2 = StringDecoder.decode((new byte[] {}), (591136713), (2130398150), false);
                            ret = (String) DispatchHelper.invoke (null, DispatchHelper.format, new Object[]{strFormat2, new Object[]{(Long) ApiCallDispatcher.invoke (null, ApiCallDispatcher.formatAmount, new Object[]{nAmount})}});
                            break;
                    }
                } else if ((nJumunType >= 4) && (nJumunType < 6)) {
                    // An amount of -1 marks the entry for its own fixed text. Any other amount is
                    // ignored, and the row shows nPercent with the same percentage layout used for
                    // mode 1.
                    if (nAmount == -1) {
                        ret = StringDecoder.decode((-1578472665), (new byte[] {}), (472077430), (1473472171), false);
                    } else {
                        StringBuilder sb = (StringBuilder) DispatchHelper.invoke (new StringBuilder (), DispatchHelper.appendString, new Object[]{StringDecoder.decode((-117326233), (new byte[] {}), (-859862268), false)});
                        sb = (StringBuilder) DispatchHelper.invoke (sb, DispatchHelper.appendInt, new Object[]{nPercent});
                        sb = (StringBuilder) DispatchHelper.invoke (sb, DispatchHelper.appendString, new Object[]{StringDecoder.decode((new byte[] {}), (-2109246518), (-1390184786), (894923295), false)});
                        ret = (String) DispatchHelper.invoke (sb, DispatchHelper.builderToString, new Object[]{});
                    }
                }

                return ret;
            } catch (Throwable t) {
                throw rethrow (t);
            }
        }

        /**
         * Returns the raw price type. isChoiceHogaType is true only for type 1, the one case
         * getJumunPriceString formats differently depending on bJumunView.
         */
        public int isChoiceHogaTypeEx () {
            return nPriceType;
        }

        public boolean isChoiceHogaType () {
            if (nPriceType == 1) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * getView disables the row when this returns 0 and enables it for every other value,
         * including negative ones.
         */
        public int getBtnEnable () {
            return nEnable;
        }
    };

    /**
     * One list row: a rounded background, three text labels to the right of the resting knob, and
     * a draggable knob frame holding two labels of its own. Only the knob listens for touches.
     * Layout reads the outer component's layout-params width, so that width must be set explicitly
     * before the first row is created.
     */
    public class SlideView extends LzFrameLayout implements View.OnTouchListener, CustomTimer.OnTimerListener {
        public float m_fStartX;
        /**
         * List position this view is currently bound to. getView rewrites it on every bind, so a
         * recycled row reports the position it now shows, not the one it was created for.
         */
        public int m_nIndex;

        public LzView m_vBG;
        public LzFrameLayout m_viewSlider;

        public CLabel m_lblSlider;
        public CLabel m_lblJumunType;
        public CLabel m_lblJumunAmount;
        public CLabel m_lblJumunPrice;
        public CLabel m_lblOriginNumber;

        /**
         * Non-null only while the return animation runs. runTimer ignores ticks once stopTimer has
         * cleared it.
         */
        public CustomTimer m_timer;

        public SlideView (Context context) {
            super (context);
            initSlideView ();
            m_viewSlider.setOnTouchListener (this);
        }

        private void initSlideView () {
            LzFrameParam frameParam;

            // Label area width is the component width minus the knob width minus padding; for a
            // 720-pixel component and a 140-pixel knob this is 580 minus CreateUtil.PADDING20.
            // With a cell height of 110, integer division gives a label height of 110/3+10 = 46
            // and a top margin of (55/3)-10 = 8.
            int nWidth = CSlideButton.this.getLayoutParams ().width - m_nSliderWidth - CreateUtil.PADDING20;
            int nHeight = m_nCellHeight / 3 + 10;

            int nTopMargin = ((m_nCellHeight / 2) / 3) - 10;

            // Initialize Item Background View
            Drawable d = LzDrawUtil.getRoundRectBorder (10, Color.LTGRAY, -5592406, 2);
            m_vBG = new LzView (getContext ());
            m_vBG.setBackgroundDrawable (d);
            frameParam = new LzFrameParam (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addView (m_vBG, frameParam);

            // Initialize Label (Jumun Type)
            m_lblJumunType = new CLabel (getContext ());
            m_lblJumunType.setCompTextAlign (0);
            m_lblJumunType.setCompTextSize (31);
            // The type label starts at the knob's resting right edge, at the top margin, and takes
            // half the label area.
            frameParam = new LzFrameParam (m_nSliderWidth, nTopMargin, nWidth / 2, nHeight);
            addView (m_lblJumunType, frameParam);

            // Initialize Label (Jumun Amount)
            m_lblJumunAmount = new CLabel (getContext ());
            m_lblJumunAmount.setCompTextAlign (2);
            m_lblJumunAmount.setCompTextSize (31);
            // Reads the type label's width before frameParam is replaced, so the order of these
            // lines matters. With a label area of 400, the amount label starts 100 pixels past the
            // knob and is 300 wide. It ends at the same place as the full area, right-aligned, and
            // overlaps the right half of the type label.
            frameParam = new LzFrameParam (m_nSliderWidth + (frameParam.width / 2), nTopMargin, nWidth / 2 + (frameParam.width / 2), nHeight);
            addView (m_lblJumunAmount, frameParam);

            // Initialize Label (Jumun Price)
            m_lblJumunPrice = new CLabel (getContext ());
            m_lblJumunPrice.setCompTextAlign (0);
            m_lblJumunPrice.setCompTextSize (31);
            // Placed directly under the amount label: its top is the top margin plus the previous
            // label height, and it spans the whole label area.
            frameParam = new LzFrameParam (m_nSliderWidth, nTopMargin + frameParam.height, nWidth, nHeight);
            addView (m_lblJumunPrice, frameParam);

            // Initialize Slider View
            m_viewSlider = new LzFrameLayout (getContext ());
            // The knob is added after the background and labels, so the frame draws it on top of
            // them as it slides over them. Its leftMargin is the value that dragging and the
            // return timer change.
            frameParam = new LzFrameParam (m_nSliderWidth, m_nCellHeight);
            addView (m_viewSlider, frameParam);

            // Initialize Slider Label
            m_lblSlider = new CLabel (getContext ());
            m_lblSlider.setCompTextColor (Color.WHITE);
            m_lblSlider.setCompTextAlign (1);
            m_lblSlider.setCompTextSize (33);
            // The type label fills the knob's full height. The origin-number label below it takes
            // only the lower half, so the two overlap there.
            frameParam = new LzFrameParam (m_nSliderWidth - CreateUtil.PADDING7, m_nCellHeight);
            m_viewSlider.addView (m_lblSlider, frameParam);

            // Initialize Origin Number Label
            m_lblOriginNumber = new CLabel (getContext ());
            m_lblOriginNumber.setCompTextColor (Color.WHITE);
            m_lblOriginNumber.setCompTextAlign (1);
            m_lblOriginNumber.setCompTextSize (24);
            frameParam = new LzFrameParam (m_nSliderWidth - CreateUtil.PADDING7, m_nCellHeight / 2);
            frameParam.topMargin = m_nCellHeight / 2;
            m_viewSlider.addView (m_lblOriginNumber, frameParam);
        }

        @Override
        public boolean onTouch (View v, MotionEvent event) {
            try {
                boolean ret = false;

                int iMotionID = (int) DispatchHelper.invoke(event, DispatchHelper.getAction, new Object[]{});
                switch (iMotionID) {
                    case MotionEvent.ACTION_DOWN :
                        m_fStartX = (float) DispatchHelper.invoke(event, DispatchHelper.getX, new Object[]{});
                        ret = true;
                        break;
                    case MotionEvent.ACTION_MOVE :
                        moveSlider ((float) DispatchHelper.invoke(event, DispatchHelper.getX, new Object[]{}));
                        ret = true;
                        break;
                    case MotionEvent.ACTION_CANCEL :
                    case MotionEvent.ACTION_UP :
                        checkSliderState ();
                        // Clears the start point, so the next gesture starts only from a fresh
                        // ACTION_DOWN value.
                        m_fStartX = 0.0f;
                        ret = false;
                        break;
                }

                return ret;
            } catch (Throwable t) {
                throw rethrow (t);
            }
        }

        /**
         * The space left on the right is component width minus knob width minus leftMargin. With
         * widths 720 and 140 and a converted gap of 150, the row fires only when leftMargin is
         * above 430. The return timer starts whether the row fired or not, and any running timer
         * is stopped first so only one animates the knob.
         */
        private void checkSliderState () {
            int nWidth = CSlideButton.this.getLayoutParams ().width;

            LzFrameParam frameParam = (LzFrameParam) m_viewSlider.getLayoutParams ();

            // Check Position
            if (((nWidth - frameParam.width) - frameParam.leftMargin) < m_nPossibleGap) {
                onSliderJumun (m_nIndex);
            }

            stopTimer ();
            m_timer = new CustomTimer (25);
            m_timer.setOnTimerListener (this);
            m_timer.startTimer ();
        }

        /**
         * The new leftMargin is the horizontal distance from the recorded start x, clamped between
         * 0 and component width minus knob width. For example, start 30 and x 230 give 200; with
         * widths 720 and 140, an offset of 900 is cut to 580.
         */
        private void moveSlider (float fX) {
            int nGap = (int) (fX - m_fStartX);

            int nWidth = CSlideButton.this.getLayoutParams ().width;
            LzFrameParam param = (LzFrameParam) m_viewSlider.getLayoutParams ();

            param.leftMargin = nGap;

            // Check Left Margin
            if (param.leftMargin < 0) {
                param.leftMargin = 0;
            }

            // Check Max Margin
            if (param.leftMargin > nWidth - param.width) {
                param.leftMargin = nWidth - param.width;
            }

            m_viewSlider.setLayoutParams (param);
        }

        @Override
        public void runTimer (long l, Object o) {
            if (m_timer != null) {
                int nSpeed = ResolutionCtrl.conversionWidth (40);

                LzFrameParam param = (LzFrameParam) m_viewSlider.getLayoutParams ();
                param.leftMargin -= nSpeed;

                // Check Left Margin
                if (param.leftMargin < 0) {
                    param.leftMargin = 0;
                    stopTimer ();
                }

                m_viewSlider.setLayoutParams (param);
            }
        }

        /**
         * Stops the running timer if there is one and always clears the field, so it can be called
         * when no animation is active.
         */
        private void stopTimer () {
            if (m_timer != null) {
                m_timer.stopTimer ();
            }

            m_timer = null;
        }
    }

    /**
     * The listener is told first, then the click event is sent with the row index, whether or not
     * a listener is set.
     */
    private void onSliderJumun (int nIndex) {
        if (m_Listener != null) {
            m_Listener.onSliderJumun (this, nIndex);
        }

        App.getInstance ().getMPCommon ().sendClickEvent (m_nViewID, m_nCompID, 2000, 0, nIndex);
    }

    @Override
    public View getView (LzListView tv, int nIndex, View v, ViewGroup vg) {
        try {
            SlideView slideView;

            if (v == null) {
                slideView = new SlideView (getContext ());
                // Row height and the positions inside SlideView are fixed when the row is created.
                // Only rows created after a change pick up a new m_nCellHeight.
                AbsListView.LayoutParams AbsLayoutParams = new AbsListView.LayoutParams (ViewGroup.LayoutParams.MATCH_PARENT, m_nCellHeight);
                slideView.setLayoutParams (AbsLayoutParams);
            } else {
                slideView = (SlideView) v;
            }

            slideView.m_vBG.setBackImage (m_nResCellBack);

            FastJumunSetInfo info = (FastJumunSetInfo) DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex});
            slideView.m_viewSlider.setBackgroundDrawable (ImageResource.getImageResource (info.getJumunTypeImage ()));
            slideView.m_lblSlider.setCompText (info.getJumunTypeString ());

            // Origin Number
            slideView.m_lblOriginNumber.setCompText (StringDecoder.decode(new byte[] {}, -985479634, 597731442, 2055165230, -503153371, false));
            // The origin label was first reset to its default text, and it only shows
            // m_strOriginNumber when the type string equals one of the two compared values.
            // Without the reset, a recycled row could keep another row's number.
            if ((boolean) DispatchHelper.invoke(info.getJumunTypeString(), DispatchHelper.stringEquals, new Object[]{StringDecoder.decode(new byte[]{}, 1076377474, -1488212070, 664241991, false)})) {
                slideView.m_lblOriginNumber.setCompText (m_strOriginNumber);
            } else if ((boolean) DispatchHelper.invoke(info.getJumunTypeString(), DispatchHelper.stringEquals, new Object[]{StringDecoder.decode(new byte[]{}, 2070375748, 1725819204, 228673051, false)})) {
                slideView.m_lblOriginNumber.setCompText (m_strOriginNumber);
            }

            slideView.m_lblJumunType.setCompText (info.getJumunClassString ());

            slideView.m_lblJumunAmount.setCompText (info.getJumunAmountString ());
            slideView.m_lblJumunPrice.setCompText (info.getJumunPriceString (m_bJumunView));

            // Stored here so that a slide on this recycled view reports the position it is now
            // bound to.
            slideView.m_nIndex = nIndex;
            // The background, knob and three outer labels follow nEnable. The two labels inside
            // the knob are not changed by this block.
            if (info.getBtnEnable() == 0) { // 비활성
                slideView.setEnabled(false);
                slideView.m_vBG.setEnabled(false);
                slideView.m_viewSlider.setEnabled(false);
                slideView.m_lblJumunType.setEnable(false);
                slideView.m_lblJumunAmount.setEnable(false);
                slideView.m_lblJumunPrice.setEnable(false);
            } else { // 활성
                slideView.setEnabled(true);
                slideView.m_vBG.setEnabled(true);
                slideView.m_viewSlider.setEnabled(true);
                slideView.m_lblJumunType.setEnable(true);
                slideView.m_lblJumunAmount.setEnable(true);
                slideView.m_lblJumunPrice.setEnable(true);
            }

            return slideView;
        } catch (Throwable t) {
            throw rethrow (t);
        }
    }

    @Override
    public void dealloc () {
        try {
            if(m_tableView != null){
                m_tableView.removeAllViews();
            }
            m_tableView = null;

            if(m_arrListData != null) {
                DispatchHelper.invoke(m_arrListData, DispatchHelper.clear, new Object[]{});
            }
            m_arrListData = null;

            m_strOriginNumber = null;
            m_Listener = null;

            super.dealloc ();
        } catch (Throwable t) {
            throw rethrow (t);
        }
    }

    /**
     * Callback for a fired row. It receives this control and the list position the slide happened
     * on.
     */
    public interface onSliderJumunListener {
        void onSliderJumun (CSlideButton btn, int nIndex);
    }

    @Override
    public void onItemAdded (ScaleFactor scaleFactor) {
        conversionParams ();
    }

    @Override
    public void onItemRemoved (ScaleFactor scaleFactor) {
        try {
            ReflectiveDispatcher.invoke (m_tableView.getListView (), ReflectiveDispatcher.setDividerHeight, new Object[]{m_nCellDivideHeight});
        } catch (Throwable t) {
            throw rethrow (t);
        }
    }

    /**
     * Returns the row's nine fields as strings, in the same index order setFastJumunData reads
     * them. Each one is the origin-number default text followed by the number, and nAmount is
     * appended as a long. The entry is looked up again for every field.
     */
    public String[] getFastJumunData (int nIndex) {
        try {
            String[] datas = new String[9];
            datas[0] = (String) DispatchHelper.invoke(DispatchHelper.invoke(DispatchHelper.invoke(new StringBuilder (), DispatchHelper.appendString, new Object[]{StringDecoder.decode(new byte[] {}, -985479634, 597731442, 2055165230, -503153371, false)}), DispatchHelper.appendInt, new Object[]{((FastJumunSetInfo) DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nJumunType}), DispatchHelper.builderToString, new Object[]{});
            datas[1] = (String) DispatchHelper.invoke(DispatchHelper.invoke(DispatchHelper.invoke(new StringBuilder (), DispatchHelper.appendString, new Object[]{StringDecoder.decode(new byte[] {}, -985479634, 597731442, 2055165230, -503153371, false)}), DispatchHelper.appendInt, new Object[]{((FastJumunSetInfo) DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nJumunClass}), DispatchHelper.builderToString, new Object[]{});
            datas[2] = (String) DispatchHelper.invoke(DispatchHelper.invoke(DispatchHelper.invoke(new StringBuilder (), DispatchHelper.appendString, new Object[]{StringDecoder.decode(new byte[] {}, -985479634, 597731442, 2055165230, -503153371, false)}), DispatchHelper.appendInt, new Object[]{((FastJumunSetInfo) DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nPriceType}), DispatchHelper.builderToString, new Object[]{});
            datas[3] = (String) DispatchHelper.invoke(DispatchHelper.invoke(DispatchHelper.invoke(new StringBuilder (), DispatchHelper.appendString, new Object[]{StringDecoder.decode(new byte[] {}, -985479634, 597731442, 2055165230, -503153371, false)}), DispatchHelper.appendInt, new Object[]{((FastJumunSetInfo) DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nPriceGap}), DispatchHelper.builderToString, new Object[]{});
            datas[4] = (String) DispatchHelper.invoke(DispatchHelper.invoke(DispatchHelper.invoke(new StringBuilder (), DispatchHelper.appendString, new Object[]{StringDecoder.decode(new byte[] {}, -985479634, 597731442, 2055165230, -503153371, false)}), DispatchHelper.appendInt, new Object[]{((FastJumunSetInfo) DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nPriceUnit}), DispatchHelper.builderToString, new Object[]{});
            datas[5] = (String) DispatchHelper.invoke(DispatchHelper.invoke(DispatchHelper.invoke(new StringBuilder (), DispatchHelper.appendString, new Object[]{StringDecoder.decode(new byte[] {}, -985479634, 597731442, 2055165230, -503153371, false)}), DispatchHelper.appendInt, new Object[]{((FastJumunSetInfo) DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nAmountMode}), DispatchHelper.builderToString, new Object[]{});
            datas[6] = (String) DispatchHelper.invoke(ReflectiveDispatcher.invoke(DispatchHelper.invoke(new StringBuilder (), DispatchHelper.appendString, new Object[]{StringDecoder.decode(new byte[] {}, -985479634, 597731442, 2055165230, -503153371, false)}), ReflectiveDispatcher.appendLong, new Object[]{((FastJumunSetInfo) DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nAmount}), DispatchHelper.builderToString, new Object[]{});
            datas[7] = (String) DispatchHelper.invoke(DispatchHelper.invoke(DispatchHelper.invoke(new StringBuilder (), DispatchHelper.appendString, new Object[]{StringDecoder.decode(new byte[] {}, -985479634, 597731442, 2055165230, -503153371, false)}), DispatchHelper.appendInt, new Object[]{((FastJumunSetInfo) DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nPercent}), DispatchHelper.builderToString, new Object[]{});
            datas[8] = (String) DispatchHelper.invoke(DispatchHelper.invoke(DispatchHelper.invoke(new StringBuilder (), DispatchHelper.appendString, new Object[]{StringDecoder.decode(new byte[] {}, -985479634, 597731442, 2055165230, -503153371, false)}), DispatchHelper.appendInt, new Object[]{((FastJumunSetInfo) DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nEnable}), DispatchHelper.builderToString, new Object[]{});
            return datas;
        } catch (Throwable t) {
            throw rethrow (t);
        }
    }

    /**
     * Replaces all rows. Each String[] must have at least nine entries, or Java throws
     * ArrayIndexOutOfBoundsException. The order is type, class, price type, gap, unit, amount
     * mode, amount, percent, enable. Index 6 is parsed with parseLong, and the rest with
     * parseIntegerMinus followed by toInteger.
     */
    public void setFastJumunData (ArrayList<String[]> arrData) {
        try {
            DispatchHelper.invoke(m_arrListData, DispatchHelper.clear, new Object[]{});

            for (int nIndex = 0; nIndex < (int) DispatchHelper.invoke(arrData, DispatchHelper.size, new Object[]{}); nIndex++) {
                String[] datas = (String[]) DispatchHelper.invoke(arrData, DispatchHelper.get, new Object[]{nIndex});

                FastJumunSetInfo info = new FastJumunSetInfo ();

                info.nJumunType = (int) DispatchHelper.invoke(Util.parseIntegerMinus (datas[0]), DispatchHelper.toInteger,                 new Object[]{});
                info.nJumunClass = (int) DispatchHelper.invoke(Util.parseIntegerMinus (datas[1]), DispatchHelper.toInteger,            new Object[]{});
                info.nPriceType = (int) DispatchHelper.invoke(Util.parseIntegerMinus (datas[2]), DispatchHelper.toInteger,             new Object[]{});
                info.nPriceGap = (int) DispatchHelper.invoke(Util.parseIntegerMinus (datas[3]), DispatchHelper.toInteger,              new Object[]{});
                info.nPriceUnit = (int) DispatchHelper.invoke(Util.parseIntegerMinus (datas[4]), DispatchHelper.toInteger,             new Object[]{});
                info.nAmountMode = (int) DispatchHelper.invoke(Util.parseIntegerMinus (datas[5]), DispatchHelper.toInteger,            new Object[]{});
                info.nAmount = Util.parseLong (datas[6]);
                info.nPercent = (int) DispatchHelper.invoke(Util.parseIntegerMinus (datas[7]), DispatchHelper.toInteger,               new Object[]{});
                info.nEnable = (int) DispatchHelper.invoke(Util.parseIntegerMinus(datas[8]), DispatchHelper.toInteger,                new Object[]{});

                DispatchHelper.invoke(m_arrListData, DispatchHelper.add, new Object[]{info});
            }

            // The list size is set before the refresh so the list asks getView for exactly the new
            // number of rows.
            m_tableView.setListSize ((int) DispatchHelper.invoke(m_arrListData, DispatchHelper.size,           new Object[]{}));
            m_tableView.notifyDataSetChanged ();
        } catch (Throwable t) {
            throw rethrow (t);
        }
    }

    /**
     * Reorders the entries through SdkCallDispatcher's sortKey entry, then resizes and refreshes
     * the list so positions match the new order.
     */
    public void sortFastJumunData () throws Throwable {
        SdkCallDispatcher.invoke (null, SdkCallDispatcher.sortKey,      new Object[]{m_arrListData});

        m_tableView.setListSize ((int) DispatchHelper.invoke(m_arrListData, DispatchHelper.size, new Object[]{}));
        m_tableView.notifyDataSetChanged ();
    }

    /**
     * Indexes at or above the current size are ignored without change. Otherwise each field of the
     * existing entry is overwritten in place from the same nine-string layout as setFastJumunData,
     * and the list is refreshed.
     */
    public void changeFastJumunData (int nIndex, String[] datas) throws Throwable {
        if ((int) DispatchHelper.invoke(m_arrListData, DispatchHelper.size, new Object[]{}) <= nIndex) {
            return;
        }

        ((FastJumunSetInfo)DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nJumunType = (int) DispatchHelper.invoke(Util.parseIntegerMinus(datas[0]), DispatchHelper.toInteger, new Object[]{});
        ((FastJumunSetInfo)DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nJumunClass = (int) DispatchHelper.invoke(Util.parseIntegerMinus(datas[1]), DispatchHelper.toInteger, new Object[]{});
        ((FastJumunSetInfo)DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nPriceType = (int) DispatchHelper.invoke(Util.parseIntegerMinus(datas[2]), DispatchHelper.toInteger, new Object[]{});
        ((FastJumunSetInfo)DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nPriceGap = (int) DispatchHelper.invoke(Util.parseIntegerMinus(datas[3]), DispatchHelper.toInteger, new Object[]{});
        ((FastJumunSetInfo)DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nPriceUnit = (int) DispatchHelper.invoke(Util.parseIntegerMinus(datas[4]), DispatchHelper.toInteger, new Object[]{});
        ((FastJumunSetInfo)DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nAmountMode = (int) DispatchHelper.invoke(Util.parseIntegerMinus(datas[5]), DispatchHelper.toInteger, new Object[]{});
        ((FastJumunSetInfo)DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nAmount = Util.parseLong(datas[6]);
        ((FastJumunSetInfo)DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nPercent = (int) DispatchHelper.invoke(Util.parseIntegerMinus(datas[7]), DispatchHelper.toInteger, new Object[]{});
        ((FastJumunSetInfo)DispatchHelper.invoke(m_arrListData, DispatchHelper.get, new Object[]{nIndex})).nEnable = (int) DispatchHelper.invoke(Util.parseIntegerMinus(datas[8]), DispatchHelper.toInteger, new Object[]{});

        m_tableView.setListSize ((int) DispatchHelper.invoke(m_arrListData, DispatchHelper.size, new Object[]{}));
        m_tableView.notifyDataSetChanged ();
    }

    /**
     * Takes design units, not pixels. It converts them, applies the new divider height right away
     * and stores the price display flag. Rows already created keep their old height.
     */
    public void setInitData (int nCellHeight, int nDivideHeight, boolean bJumunView) {
        try {
            m_nCellHeightOrg = nCellHeight;
            m_nCellDivideHeightOrg = nDivideHeight;

            conversionParams ();
            ReflectiveDispatcher.invoke (m_tableView.getListView (), ReflectiveDispatcher.setDividerHeight, new Object[]{m_nCellDivideHeight});
            m_bJumunView = bJumunView;
        } catch (Throwable t) {
            throw rethrow (t);
        }
    }

    /**
     * Only stores the ids. They show up the next time getView binds a row; no refresh is triggered
     * here.
     */
    public void setBackImage (int nImageBack, int nImageBuy, int nImageSell, int nImageModify, int nImageCancel) {
        m_nResCellBack = nImageBack;
        m_nResSlideBtnBuy = nImageBuy;
        m_nResSlideBtnSell = nImageSell;
        m_nResSlideBtnModify = nImageModify;
        m_nResSlideBtnCancel = nImageCancel;
    }

    public void setOnSliderJumunListener (onSliderJumunListener listener) {
        m_Listener = listener;
    }

    /**
     * Stored without a refresh. Visible rows show the new value only after they are bound again.
     */
    public void setOriginNumber (String strOriginNumber) {
        m_strOriginNumber = strOriginNumber;
    }

    public int getSlideBtnBuyImage () {
        return m_nResSlideBtnBuy;
    }

    public int getSlideBtnSellImage () {
        return m_nResSlideBtnSell;
    }

    public int getSlideBtnModifyImage () {
        return m_nResSlideBtnModify;
    }

    public int getSlideBtnCancelImage () {
        return m_nResSlideBtnCancel;
    }

    public int getSlideCellBackImage () {
        return m_nResCellBack;
    }

    /**
     * Returns the converted pixel height, not the value given to setInitData. Passing it back into
     * setInitData would convert it a second time.
     */
    public int getSlideCellHeight () {
        return m_nCellHeight;
    }

    public int getSlideCellDivideHeight () {
        return m_nCellDivideHeight;
    }

    public boolean getJumunView () {
        return m_bJumunView;
    }

    @Override
    public void initComponent (int nWidth, int nHeight) {
        super.initComponent (nWidth, nHeight);
        initSlideButton ();
    }

}
