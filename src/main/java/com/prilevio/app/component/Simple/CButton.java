/*
 * A button view that positions itself from a UIRect in script units and shows text set directly,
 * from split network data, or from real-time byte packets. It tints its normal, pressed and
 * disabled drawables through LzDrawUtil.setChangeShadowColor. Text size goes through
 * setCompTextSize into the overridden setTextSize, which converts it with ResolutionCtrl and
 * records the result so that repeated sizes are skipped. On each draw, onDraw either shrinks the
 * horizontal text scale to fit the width or rewraps the text into lines, based on m_nTextLenOpt
 * and the m_bAutoFit and m_bEnterLine flags that setText and setCompText raise again. setRect must
 * run before any size, position or touch method, because those methods read m_rectComp.
 */
package com.prilevio.app.component.Simple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.CommonCompProtocol;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.UIRect;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.ChangeListener;
import unnamed.Dispatcher;
import unnamed.ScaleFactor;
import unnamed.StringDecoder;

/**
 * Acts as its own click and touch listener, so setUseClickEvent and setButtonType register this
 * same instance, and events come back to onClick and onTouch.
 */
public class CButton extends Button implements CommonCompProtocol, View.OnClickListener, View.OnTouchListener, ChangeListener {
    /**
     * ARGB color ints that setColorData uses when the comparison field does not match; the text
     * turns black when it does match.
     */
    public static final int MAEDO_COLOR = -14856226;
    public static final int MAESU_COLOR = -1888909;
    /**
     * Delay in milliseconds that startEffectPress waits before it restores the normal tint.
     */
    public static final int EFFECT_TIME = 100;        // 클릭 효과 유지 시간
    /**
     * Values for setButtonType: TYPE_BTN_NORMAL removes the touch listener, and both floating
     * values install it; the stored value is also passed to sendBtnDraggedEnd when a drag ends.
     */
    public static final int TYPE_BTN_NORMAL = 0;
    public static final int TYPE_BTN_FLOATING = 1;
    public static final int TYPE_BTN_FLOATING_Y = 2;
    /**
     * Values for setColorType; setColorData picks MAEDO_COLOR only for TYPE_MAEDO_COLOR, and any
     * other non-normal type falls to MAESU_COLOR.
     */
    public static final int TYPE_NORMAL_COLOR = 0;
    public static final int TYPE_MAEDO_COLOR = 1;
    public static final int TYPE_MAESU_COLOR = 2;
    /**
     * Indexes for getNetworkData; only DATA_IDX_COMP_BUTTON_VALUE returns the text, and every
     * other index returns the default string.
     */
    public static final int DATA_IDX_COMP_BUTTON_VALUE = 0;
    public static final int DATA_IDX_COMP_BUTTON_INDEX = 1;
    /**
     * 버튼 컴포넌트 타입 구분
     */
    public int m_nFloatingType = TYPE_BTN_NORMAL;

    /**
     * Null until setRect; x and y are in script units, because onTouch converts pixel drag offsets
     * with conversionWidthToScript before it adds them.
     */
    public UIRect m_rectComp;        // 컴포넌트 Rect

    public int m_nViewID;
    public int m_nCompID;
    /**
     * Raw, unconverted size; the converted value that was actually applied is kept in
     * m_nConversionTextSize.
     */
    public int m_nTextSize;                    // 컴포넌트의 String 크기
    public int m_nTextAlign;                    // 컴포넌트 Text Align
    public int m_nTextColor;                    // 컴포넌트 text Color

    /**
     * Compared with field 1 of each real-time packet in setRealTimeData to decide whether the
     * packet is meant for this button.
     */
    public String m_strDKey;                // 실시간 Data Key 값
    /**
     * Untrimmed copy of the last non-null text given to setCompText; getCompText rewrites it in
     * place.
     */
    public String m_strOrigin;                // 색깔 반영 전 string

    public int m_nLeftPadding;
    public int m_nTopPadding;
    public int m_nRightPadding;
    public int m_nBottomPadding;

    public int m_nRealColorType;            // 매수/매도 색상 Type
    public int m_nMaxLine;
    /**
     * Raised by setCompText and cleared by setTextWithLine once it has rewritten the text, so each
     * new text is wrapped only once.
     */
    public boolean m_bEnterLine;                        // 줄 나눔 처리가 필요한지 여부
    public int m_nTextLenOpt;
    /**
     * Raised by setText and setCompTextSize, and cleared at the end of every onDraw, so
     * setStrSizeToFit runs once per text or size change.
     */
    public boolean m_bAutoFit;
    /**
     * Pixel text size read back right after setTextSize; setStrSizeToFit measures with it.
     */
    public float m_fGetSize;
    /**
     * Horizontal text scale that setTextSize applies through setTextScaleX; 1 means unscaled, and
     * setStrSizeToFit lowers it below 1 only.
     */
    public float m_fScaleSize;
    /**
     * Last size produced by ResolutionCtrl in setTextSize; isTextSizeChanged compares against it.
     */
    public float m_nConversionTextSize;

    //====================================== 이미지 컨트롤
    public int m_nBgColor = -1;
    /**
     * Resource ID from setBackImage, or -1 until it is called; setDisableImage reloads the normal
     * drawable from it.
     */
    public int m_nBgResId = -1;
    public int m_nImageFilterColor;
    /**
     * Selection image resource; -1 disables the StateListDrawable path in drawableStateChanged.
     */
    public int m_nSelImage;
    /**
     * The StateListDrawable that startSelEffect last installed, kept so it can tell whether the
     * background is already wrapped.
     */
    private StateListDrawable m_selStates = null;

    /**
     * Bound to the main looper; setRealTimeData posts through it so the text changes on the UI
     * thread.
     */
    public Handler mMainHandler;


    /**
     * The three drawables passed to LzDrawUtil.setChangeShadowColor, where mode 0 is used for
     * normal, 1 for disabled or dragging, and 2 for pressed.
     */
    public Drawable m_drawBack;
    public Drawable m_drawPress;
    public Drawable m_drawDisable;

    public boolean m_bTextBold;                // text bold 처리

    public boolean m_bPressEffect;        // 버튼 클릭 반응

    /**
     * Touch state for floating drag: the raw touch point and the rect origin captured on
     * ACTION_DOWN, plus m_nPressDuration, which holds the down time in milliseconds that the hold
     * time is measured from.
     */
    public float m_posTouchX;
    public float m_posTouchY;
    public long m_nPressDuration;
    public float m_posViewX;
    public float m_posViewY;
    /**
     * Set when the first drag move happens after the 500 ms hold, so the dim tint is applied only
     * once per gesture.
     */
    public boolean m_bLongTouch;

    /**
     * Available width for setStrSizeToFit, written by onSizeChanged.
     */
    public int m_nWidth;

    public boolean m_bTrimText;                // begin/end 공백 & 줄바꿈 제거.

    /**
     * Uses the main activity context from App and, unlike the other constructors, does not call
     * initComponent, so fields keep Java defaults until initComponent is called.
     */
    public CButton() {
        super(App.getInstance().getMainActivityContext());

        mMainHandler = new Handler(getContext().getMainLooper());
    }

    /**
     * initComponent(-1, -1) gives view ID -1, so onClick and onTouch send no events until a real
     * ID is set.
     */
    public CButton(Context context) {
        super(context);

        initComponent(-1, -1);
        mMainHandler = new Handler(getContext().getMainLooper());
    }

    public CButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initComponent(-1, -1);
        mMainHandler = new Handler(getContext().getMainLooper());
    }

    @Override
    public void onItemAdded(final ScaleFactor scale) {
        setCompTextSize(m_nTextSize, true);
    }

    @Override
    public void onItemRemoved(final ScaleFactor scale) {
    }

    /**
     * Converts the size the same way setTextSize does (pixel conversion when m_bFontValue is set,
     * otherwise conversionFont) and compares it with the last applied value; for example, a second
     * call with the same size 32 returns false, so setCompTextSize returns early.
     */
    private boolean isTextSizeChanged(int nTextSize) {
        boolean bValue = App.getInstance().getMainActivityContext().m_bFontValue;
        float nChange = nTextSize;
        if (bValue) {
            nChange = ResolutionCtrl.conversionPixelFont((float) nTextSize);
        } else {
            nChange = ResolutionCtrl.conversionFont((float) nTextSize);
        }

        return m_nConversionTextSize != nChange;
    }

    @Override
    public void dealloc() {
        m_rectComp = null;
        m_drawBack = null;
        m_drawPress = null;
        m_drawDisable = null;
        m_strDKey = null;
        m_strOrigin = null;
        m_strCaption = null;
    }

    @Override
    public void drawableStateChanged() {
        if (m_bPressEffect && getBackground() != null) {
            if (isPressed()) {
                if (m_nSelImage != -1) {
                    startSelEffect();
                } else {
                    LzDrawUtil.setChangeShadowColor(2, this, m_drawBack, m_drawDisable, m_drawPress);
                }
            } else {
                if (isEnabled()) {
                    LzDrawUtil.setChangeShadowColor(0, this, m_drawBack, m_drawDisable, m_drawPress);
                } else {
                    LzDrawUtil.setChangeShadowColor(1, this, m_drawBack, m_drawDisable, m_drawPress);
                }

            }
        }

        // Called after the tint so the framework pushes the new state onto whichever background is
        // now installed, including a StateListDrawable that startSelEffect just set.
        super.drawableStateChanged();
    }

    @Override
    public int getBackColor() {
        return m_nBgColor;
    }

    @Override
    public int getBackImage() {
        return m_nBgResId;
    }

    public boolean getBold() {
        return m_bTextBold;
    }

    public int getBottomPadding() {
        return m_nBottomPadding;
    }

    @Override
    public float getCompHeight() {
        // Reads m_rectComp, which is null before setRect; the other geometry getters below have
        // the same precondition.
        return m_rectComp.h;
    }

    public String getCompText() {
        try {
            // strFrom comes from the same StringDecoder call as the line end that setTextWithLine
            // appends, and strTo from the call that initComponent uses for its default strings.
            String strFrom = StringDecoder.restoreString(-1644709530, 281594342, -473591172, new byte[]{-126}, false);
            String strTo = StringDecoder.decodeString(211072301, -1676496180, new byte[0], false);
            // The result of Dispatcher.REPLACE is stored back into m_strOrigin, so reading the
            // text also changes the stored origin.
            m_strOrigin = (String) Dispatcher.invoke(m_strOrigin, Dispatcher.REPLACE, new Object[]{strFrom, strTo});
            return m_strOrigin;
        } catch (Throwable t) {
            // Passes any Throwable from Dispatcher.invoke through unchanged, including checked
            // ones, without declaring them.
            throw rethrow(t);
        }
    }

    public int getCompTextAlign() {
        return m_nTextAlign;
    }

    public int getCompTextColor() {
        return m_nTextColor;
    }

    public int getCompTextSize() {
        return m_nTextSize;
    }

    @Override
    public float getCompWidth() {
        return m_rectComp.w;
    }

    @Override
    public int getComponentID() {
        return m_nCompID;
    }

    @Override
    public boolean getEnable() {
        return isEnabled();
    }

    public int getLeftPadding() {
        return m_nLeftPadding;
    }

    /**********
     * 네트워크 블럭데이터 값과 지정된 인덱스에 해당하는 값을 리턴한다
     *
     * @param dataindex 인덱스
     */
    public String getNetworkData(int dataindex) {
        // Starts from the same default string that initComponent uses, and switches to getCompText
        // only for index 0, which also rewrites m_strOrigin.
        String strReturn = StringDecoder.decodeString(211072301, -1676496180, new byte[0], false);
        if (dataindex == DATA_IDX_COMP_BUTTON_VALUE) {
            strReturn = getCompText();
        }
        return strReturn;
    }

    @Override
    public float getPositionX() {
        return m_rectComp.x;
    }

    @Override
    public float getPositionY() {
        return m_rectComp.y;
    }

    public int getRightPadding() {
        return m_nRightPadding;
    }

    public int getTopPadding() {
        return m_nTopPadding;
    }

    @Override
    public int getViewID() {
        return m_nViewID;
    }

    @Override
    public boolean getVisible() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Puts the button into its default state: press effect on, bold text, raw size 32, no padding,
     * align 1, black text, single-line autofit, trimming on, at most 99 lines, and no selection
     * image.
     */
    public void initComponent(int nViewID, int nCompID) {
        m_nViewID = nViewID;
        m_nCompID = nCompID;

        m_bPressEffect = true;

        m_bTextBold = true;
        setBold(true);

        // Goes through the change check, so the size is applied only when its converted value
        // differs from m_nConversionTextSize.
        setCompTextSize(32);
        setPadding(0, 0, 0, 0);

        setCompTextAlign(1);
        setCompTextColor(Color.BLACK);

        // The autofit option also switches the view to single-line mode in setTextLengthOpt.
        setTextLengthOpt(CLabel.LABEL_LEN_AUTOFIT);        // 기본 text length처리

        m_strDKey = StringDecoder.decodeString(211072301, -1676496180, new byte[0], false);
        m_strOrigin = StringDecoder.decodeString(211072301, -1676496180, new byte[0], false);
        m_strCaption = StringDecoder.decodeString(211072301, -1676496180, new byte[0], false);

        m_nMaxLine = 99;
        m_bAutoFit = true;
        m_bEnterLine = true;
        m_fScaleSize = 1.0f;

        m_nSelImage = -1;

        m_bTrimText = true;        // 기본 true
        m_bLongTouch = false;
    }

    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (m_nViewID > -1) {
                /** 버튼 type 클릭 **/
                App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);
            }
        } else {
            if (App.getInstance().getMainActivityContext().m_bDoubleTabFlag) {
                if (m_nViewID > -1) {
                    /** 버튼 type 클릭 **/
                    App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);
                }
                // The flag is cleared even when the view ID is -1 and no event was sent.
                App.getInstance().getMainActivityContext().m_bDoubleTabFlag = false;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        App.getInstance().getMainActivityContext().m_bDoubleTabFlag = true;
                    }
                }, 200);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Autofit runs only while m_bAutoFit is raised; the line modes rewrap only while
        // m_bEnterLine is raised; other options draw the text unchanged.
        if (m_nTextLenOpt == CLabel.LABEL_LEN_AUTOFIT && m_bAutoFit) {
            setStrSizeToFit();
        } else if (m_nTextLenOpt == CLabel.LABEL_LEN_LINE || m_nTextLenOpt == CLabel.LABEL_LEN_LINE_MAX || m_nTextLenOpt == CLabel.TYPE_LEN_LINE_ONE) {
            if (m_bEnterLine) {
                setTextWithLine();
            }
        }
        // Cleared on every path, so later draws keep the fitted scale until setText or
        // setCompTextSize raise it again.
        m_bAutoFit = false;

        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // MATCH_PARENT is -1 and exact sizes are 0 or more, so both keep the real width.
        // WRAP_CONTENT (-2) stores -2, which makes the width in setStrSizeToFit -2 minus padding,
        // below -1, so fitting is skipped.
        if (getLayoutParams().width >= ViewGroup.LayoutParams.MATCH_PARENT) {
            m_nWidth = w;
        } else
            m_nWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        try {
            // The Integer returned for Dispatcher.GET_ACTION is compared against the MotionEvent
            // action constants.
            switch ((Integer) Dispatcher.invoke(event, Dispatcher.GET_ACTION, new Object[0])) {
                case MotionEvent.ACTION_DOWN:
                    m_nPressDuration = (Long) Dispatcher.invoke(null, Dispatcher.CURRENT_TIME_MILLIS, new Object[0]);

                    m_posTouchX = (Float) Dispatcher.invoke(event, Dispatcher.GET_X, new Object[0]);
                    m_posTouchY = (Float) Dispatcher.invoke(event, Dispatcher.GET_Y, new Object[0]);
                    m_posViewX = m_rectComp.x;
                    m_posViewY = m_rectComp.y;
                    m_bLongTouch = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves before the 500 ms hold change nothing but are still consumed.
                    if (((Long) Dispatcher.invoke(null, Dispatcher.CURRENT_TIME_MILLIS, new Object[0])) - m_nPressDuration >= 500) {
                        if (!m_bLongTouch) {
                            m_bLongTouch = true;
                            // The first drag move dims the button with tint mode 1 and an alpha-77
                            // text color, which the up or cancel branch undoes.
                            LzDrawUtil.setChangeShadowColor(1, this, m_drawBack, m_drawDisable, m_drawPress);
                            setTextColor(LzDrawUtil.getAlphaColor(77, m_nTextColor));
                        }

                        // Offsets are measured from the down point and added to the origin saved
                        // at down; for example, a down at x=100 on a rect at x=40 followed by a
                        // move to x=160 gives a 60 px offset, which is converted and added to 40.
                        float xDiff = (Float) Dispatcher.invoke(event, Dispatcher.GET_X, new Object[0]) - m_posTouchX;
                        float yDiff = (Float) Dispatcher.invoke(event, Dispatcher.GET_Y, new Object[0]) - m_posTouchY;

                        // The int cast drops sub-pixel movement before conversion to script units.
                        xDiff = (float) ResolutionCtrl.conversionWidthToScript((int) xDiff);
                        yDiff = (float) ResolutionCtrl.conversionHeightToScript((int) yDiff);

                        setPositionX(m_posViewX + xDiff);
                        setPositionY(m_posViewY + yDiff);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    LzDrawUtil.setChangeShadowColor(0, this, m_drawBack, m_drawDisable, m_drawPress);
                    setTextColor(m_nTextColor);

                    // Because this listener consumes every event, the normal click listener never
                    // fires, so a gesture shorter than 500 ms calls onClick directly.
                    if (((Long) Dispatcher.invoke(null, Dispatcher.CURRENT_TIME_MILLIS, new Object[0])) - m_nPressDuration < 500) {
                        onClick(view);
                    } else {
                        if (m_nViewID > -1) {
                            App.getInstance().getMPCommon().sendBtnDraggedEnd(m_nViewID, m_nFloatingType);
                        }
                    }
                    break;
            }

            return true;    // 다른 터치이벤트가 처리되지 않도록 한다.
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void refreshUI() {
        invalidate();
    }

    @Override
    public void removeFromSuperView() {
        try {
            // Does nothing when there is no parent or the parent is not a ViewGroup.
            if (getParent() != null) {
                if (getParent() instanceof ViewGroup) {
                    Dispatcher.invoke((ViewGroup) getParent(), Dispatcher.REMOVE_VIEW, new Object[]{this});
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**********
     * 버튼배경색을 설정한다
     *
     * @param nColor 배경색
     */
    @Override
    public void setBackColor(int nColor) {
        // Recorded so getBackColor can report it; the press tint drawables are not changed.
        m_nBgColor = nColor;
        setBackgroundColor(nColor);
    }

    /**********
     * 버튼배경색을 입력된 이미지로 설정한다
     *
     * @param nImageName 배경이미지에 설정할 이미지 리소스 ID
     */
    @Override
    public void setBackImage(int nImageName) {
        m_nBgResId = nImageName;
        // Changing the background drawable can replace the view padding with the drawable's own
        // padding, so the stored padding is applied again afterwards.
        setBackgroundDrawable(ImageResource.getImageResource(nImageName));
        setPadding(m_nLeftPadding, m_nTopPadding, m_nRightPadding, m_nBottomPadding);    // component padding 설정.

    }

    /**
     * Loads the resource three times and derives normal, pressed and disabled variants with modes
     * 0, 1 and 2, so each tint state has its own drawable; the normal one is shown.
     */
    public void setBackImgeForEach(int nImageName) throws Throwable {
        Drawable drawable = (Drawable) Dispatcher.invoke(getResources(), Dispatcher.GET_DRAWABLE, new Object[]{nImageName});
        m_drawBack = LzDrawUtil.getImageBack(drawable, 0);
        m_drawPress = LzDrawUtil.getImageBack((Drawable) Dispatcher.invoke(getResources(), Dispatcher.GET_DRAWABLE, new Object[]{nImageName}), 1);
        m_drawDisable = LzDrawUtil.getImageBack((Drawable) Dispatcher.invoke(getResources(), Dispatcher.GET_DRAWABLE, new Object[]{nImageName}), 2);
        setBackgroundDrawable(m_drawBack);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        try {
            if (background != null) {
                Drawable preDrawable = getBackground();
                if (preDrawable != null) {
                    Dispatcher.invoke(preDrawable, Dispatcher.SET_CALLBACK, new Object[]{null});
                    setBackgroundDrawable(null);
                }
            }
            super.setBackgroundDrawable(background);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Turning bold off resets the typeface and removes fake bold.
     */
    public void setBold(boolean enabled) {
        m_bTextBold = enabled;
        if (!enabled) {
            setTypeface(null, Typeface.NORMAL);
            setPaintFlags(getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
            return;
        }
        // On API P and later, m_bFontBoldPieValue chooses a real bold typeface or fake bold; below
        // P, m_bFontBoldValue chooses fake bold or none, so enabling bold can still leave regular
        // text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (App.getMainActivity().m_bFontBoldPieValue) {
                setTypeface(null, Typeface.BOLD);
            } else {
                setPaintFlags(getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
            }

        } else {
            if (App.getMainActivity().m_bFontBoldValue) {
                setPaintFlags(getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
            } else {
                setPaintFlags(getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
            }
        }

    }

    /**********
     * 버튼 타입(일반/플로팅)을 설정한다.
     *
     * @param btnType 버튼 타입
     */
    public void setButtonType(int btnType) {
        // Unknown types leave the current touch listener in place but are still stored in
        // m_nFloatingType.
        if (btnType == TYPE_BTN_NORMAL) {
            setOnTouchListener(null);
        } else if (btnType == TYPE_BTN_FLOATING || btnType == TYPE_BTN_FLOATING_Y) {
            setOnTouchListener(this);
        }

        m_nFloatingType = btnType;

    }

    public String m_strCaption;

    public void setCaption(String caption) {
        // Also kept for setHint, which builds the content description on top of this caption.
        m_strCaption = caption;
        setContentDescription(caption);
    }

    /**********
     * 복수네트워크 데이터 Parsing 후 Text & font Color Setting
     *
     * @param strText        입력 string
     * @param str_Comparison 문자열 비교값
     */
    public void setColorData(String strText, String str_Comparison) {
        // The text is set first, then str_Comparison is matched against a decoded constant: a
        // match gives black, otherwise type 1 gives MAEDO_COLOR and any other type gives
        // MAESU_COLOR. For example, type 1 with a different comparison gives MAEDO_COLOR.
        try {
            setCompText(strText);
            String strCompare = StringDecoder.revealString(-1623043424, new byte[]{}, 181837086, -610524171, 2129702953, false);
            boolean bSame = (Boolean) Dispatcher.invoke(str_Comparison, Dispatcher.EQUALS, new Object[]{strCompare});
            setCompTextColor(m_nRealColorType == TYPE_MAEDO_COLOR ? (
                    bSame ? Color.BLACK : MAEDO_COLOR
            ) : (
                    bSame ? Color.BLACK : MAESU_COLOR
            ));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**********
     * 컬러 Type 설정
     *
     * @param nType 컬러 type
     */
    public void setColorType(int nType) {
        m_nRealColorType = nType;
    }

    @Override
    public void setCompHeight(float height) {
        // Truncates to int and rebuilds the layout params from the rect, so the new height takes
        // effect at the next layout.
        m_rectComp.h = (int) height;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setCompSize(float width, float height) {
        m_rectComp.changeSize((int) width, (int) height);
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    /**********
     * 문자열을 화면에 설정한다.
     *
     * @param data 문자열
     */
    public void setCompText(String data) {
        try {
            // Raised so the next onDraw rewraps this text in the line modes.
            m_bEnterLine = true;

            // Null data leaves the previous m_strOrigin in place.
            if (data != null) {
                m_strOrigin = (String) Dispatcher.invoke(data, Dispatcher.STRING_TO_STRING, new Object[0]);
            }

            String setTextData = null;
            // With trimming on, null data reaches setText as null; the trimmed string is only what
            // is shown, while m_strOrigin keeps the untrimmed text.
            if (m_bTrimText) {
                if (data != null) {
                    setTextData = (String) Dispatcher.invoke(data, Dispatcher.TRIM, new Object[0]);
                }
            } else {
                setTextData = (String) Dispatcher.invoke(data, Dispatcher.STRING_TO_STRING, new Object[0]);
            }

            // TextView routes this into the overridden setText(CharSequence, BufferType), which
            // raises m_bAutoFit.
            setText(setTextData);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setCompTextAlign(int align) {
        m_nTextAlign = align;
        // Util.getGravityForAlign maps the align value to gravity; initComponent uses 1.
        setGravity(Util.getGravityForAlign(align));
    }

    public void setCompTextColor(int color) {
        // m_nTextColor is the base color that setEnable and the touch-up branch restore; a plain
        // setTextColor changes only the color on screen.
        m_nTextColor = color;
        setTextColor(color);
    }

    /**
     * Stores the padding in pixels as given, unlike setTextPadding, which converts it first;
     * either way, setBackImage applies the stored values again.
     */
    public void setCompTextPadding(int left, int top, int right, int bottom) {
        m_nLeftPadding = left;
        m_nTopPadding = top;
        m_nRightPadding = right;
        m_nBottomPadding = bottom;
        setPadding(left, top, right, bottom);
    }

    public void setCompTextSize(int fontSize) {
        setCompTextSize(fontSize, false);
    }

    /**
     * Without bResize, returns early when the converted size is unchanged. Otherwise it raises
     * autofit and resets the scale to 1 before setTextSize, which applies m_fScaleSize through
     * setTextScaleX, then reads the pixel size back for fitting.
     */
    public void setCompTextSize(int fontSize, boolean bResize) {
        if (!bResize) {
            if (!isTextSizeChanged(fontSize)) {
                return;
            }
        }
        m_bAutoFit = true;
        m_fScaleSize = 1;

        m_nTextSize = fontSize;
        setTextSize(fontSize);
        m_fGetSize = getTextSize();
    }

    @Override
    public void setCompWidth(float width) {
        m_rectComp.w = (int) width;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    public void setDKey(String dKey) {
        m_strDKey = dKey;
    }

    public void setDisableImage(int nImageName) {
        // Reloads the normal drawable from m_nBgResId, then calls setEnable with the current state
        // so the matching tint is applied with the new disabled image.
        m_drawBack = ImageResource.getImageResource(m_nBgResId);
        m_drawDisable = ImageResource.getImageResource(nImageName);
        setEnable(getEnable());
    }

    @Override
    public void setEnable(boolean enabled) {
        Drawable normal = m_drawBack;
        Drawable disable = m_drawDisable;
        Drawable press = m_drawPress;

        int nColor;
        if (enabled) {
            LzDrawUtil.setChangeShadowColor(0, this, normal, disable, press);
            nColor = m_nTextColor;
        } else {
            LzDrawUtil.setChangeShadowColor(1, this, normal, disable, press);
            nColor = LzDrawUtil.getAlphaColor(77, m_nTextColor);
        }

        setTextColor(nColor);

        setEnabled(enabled);
    }

    /**
     * Overloads TextView.setHint instead of overriding it, so only the content description
     * changes: caption, a decoded separator, then the text.
     */
    public void setHint(String text) {
        try {
            StringBuilder builder = new StringBuilder();
            String caption = m_strCaption;
            StringBuilder captionBuilder = (StringBuilder) Dispatcher.invoke(builder, Dispatcher.APPEND, new Object[]{caption});
            String strPart = StringDecoder.resolveString(new byte[]{-9}, -172884736, -764002850, false);
            captionBuilder = (StringBuilder) Dispatcher.invoke(captionBuilder, Dispatcher.APPEND, new Object[]{strPart});
            captionBuilder = (StringBuilder) Dispatcher.invoke(captionBuilder, Dispatcher.APPEND, new Object[]{text});

            setContentDescription((String) Dispatcher.invoke(captionBuilder, Dispatcher.BUILDER_TO_STRING, new Object[0]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Multiplies the current background by the color and makes that one object the normal, pressed
     * and disabled drawable, so later tint calls switch between the same filtered drawable.
     */
    public void setImageFilter(int color) throws Throwable {
        m_nImageFilterColor = color;
        Drawable backGroundImage = getBackground();
        Dispatcher.invoke(backGroundImage, Dispatcher.SET_COLOR_FILTER, new Object[]{color, PorterDuff.Mode.MULTIPLY});
        m_drawPress = backGroundImage;
        m_drawDisable = backGroundImage;
        m_drawBack = backGroundImage;
        setBackgroundDrawable(backGroundImage);
    }

    /********** 네트워크블럭 데이터 text에 대한 값을 설정한다
     *
     * @param data 네트워크 데이터 문자열
     */
    public void setNetworkData(String data) {
        try {
            String regex_str;
            String[] strArray;

            // strArray[1] = 값표시용 문자열, strArray[2] = 매수매도용 문자열
            regex_str = StringDecoder.expandString(-2105992580, -1960389108, -1389823326, new byte[]{-101}, -881767201, false);
            // Field 0 is the key; data with fewer than two fields is ignored.
            strArray = (String[]) Dispatcher.invoke(null, Dispatcher.SPLIT, new Object[]{data, regex_str});

            if (strArray != null && strArray.length > 1) {
                String strKey = StringDecoder.decodeString(211072301, -1676496180, new byte[0], false);
                strKey = strArray[0];

                // Two keys show field 1, and also use field 2 as the color comparison when the
                // color type is not normal and a third field exists; a third key shows field 3
                // only when it is present.
                if ((Boolean) Dispatcher.invoke(strKey, Dispatcher.EQUALS, new Object[]{StringDecoder.readString(-1389202742, 2061552643, new byte[]{5}, -726055919, false)})
                        || (Boolean) Dispatcher.invoke(strKey, Dispatcher.EQUALS, new Object[]{StringDecoder.loadString(1201622511, 1528857567, new byte[]{-30}, -143478124, -776318633, false)})
                ) {
                    if (m_nRealColorType == TYPE_NORMAL_COLOR) {
                        setCompText(strArray[1]);
                    } else {
                        if (strArray.length > 2) {
                            setColorData(strArray[1], strArray[2]);
                        } else {
                            setCompText(strArray[1]);
                        }
                    }
                } else if ((Boolean) Dispatcher.invoke(strKey, Dispatcher.EQUALS, new Object[]{StringDecoder.readString(-1988561348, -566144578, new byte[]{87}, 1318315941, false)})) {
                    if (strArray.length > 3) {
                        setCompText(strArray[3]);
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /*********
     * 네트워크 데이터를 처리한다
     *
     * @param data1 네트워크 데이터
     */
    public void setNetworkData(byte[] data1) {
        // new String(byte[]) decodes with the platform default charset.
        String data = new String(data1);
        setNetworkData(data);
    }

    @Override
    public void setPositionX(float x) {
        // Truncates to int and rebuilds the layout params; onTouch moves the button through this
        // and setPositionY.
        m_rectComp.x = (int) x;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setPositionY(float y) {
        m_rectComp.y = (int) y;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    /**********
     * 버튼 실시간 text data 설정
     *
     * @param _data 전문 Data
     */
    public void setRealTimeData(final byte[] _data) throws Throwable {
        // Decoding, splitting and the text update all happen inside the runnable on the main
        // thread; a Throwable thrown there is rethrown on that thread, not to the caller.
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String data = new String(_data);
                    String regex_str = StringDecoder.loadString(642096614, 2141445454, new byte[]{-52}, -1113714702, -574887411, false);
                    String[] lzRealData = (String[]) Dispatcher.invoke(null, Dispatcher.SPLIT, new Object[]{data, regex_str});
                    String keyStr = StringDecoder.obtainString(new byte[0], 752706767, 1322530984, 1861363729, false);

                    // A packet needs at least three fields and a field 1 equal to m_strDKey; field
                    // 2 is the value, and field 3, when present, is the color comparison.
                    if (lzRealData != null && lzRealData.length >= 3) {
                        if ((Boolean) Dispatcher.invoke(m_strDKey, Dispatcher.EQUALS, new Object[]{lzRealData[1]})) {
                            if (m_nRealColorType == TYPE_NORMAL_COLOR) {
                                setCompText(lzRealData[2]);
                            } else {
                                if (lzRealData.length > 3) {
                                    setColorData(lzRealData[2], lzRealData[3]);
                                } else {
                                    setCompText(lzRealData[2]);
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }
        };
        boolean bRet = (Boolean) Dispatcher.invoke(mMainHandler, Dispatcher.POST, new Object[]{mRunnable});

    }

    @Override
    public void setRect(float x, float y, float w, float h) {
        LzFrameParam layoutParam;
        if (m_rectComp == null) {
            m_rectComp = new UIRect((int) x, (int) y, (int) w, (int) h);
            layoutParam = m_rectComp.getLayoutParam();
        } else {
            m_rectComp.changeRect((int) x, (int) y, (int) w, (int) h);
            layoutParam = m_rectComp.getLayoutParam();
        }
        setLayoutParams(layoutParam);
        setCompTextSize(m_nTextSize);
    }

    public void setSelEffectImage(int nResource) {
        // Used later: the next press calls startSelEffect, which builds the StateListDrawable from
        // this resource.
        m_nSelImage = nResource;
    }

    /**
     * Measures the text with a fresh TextPaint at m_fGetSize after Dispatcher.REPLACE, then sets
     * the horizontal scale so the text fits m_nWidth minus padding, and reapplies the size.
     */
    public void setStrSizeToFit() {
        try {
            String text = (String) Dispatcher.invoke(getText(), Dispatcher.TO_STRING, new Object[0]);
            TextPaint mTextPaint = new TextPaint();
            Dispatcher.invoke(mTextPaint, Dispatcher.SET_TEXT_SIZE, new Object[]{m_fGetSize});
            Rect bounds = new Rect();

            // strFrom comes from the same StringDecoder call as the separator in setHint.
            String strFrom = StringDecoder.resolveString(new byte[]{-9}, -172884736, -764002850, false);
            String strTo = StringDecoder.extractString(997112294, new byte[]{47}, 1832730203, 257460928, false);
            String strComp = (String) Dispatcher.invoke(text, Dispatcher.REPLACE, new Object[]{strFrom, strTo});

            String strTarget = (String) Dispatcher.invoke(strComp, Dispatcher.STRING_TO_STRING, new Object[0]);
            int nLengthBody = (Integer) Dispatcher.invoke(strComp, Dispatcher.LENGTH, new Object[0]);
            Dispatcher.invoke(mTextPaint, Dispatcher.GET_TEXT_BOUNDS, new Object[]{strTarget, 0, nLengthBody, bounds});

            // Adds one text size as margin; for example, m_fGetSize 40 with bounds 300 wide gives
            // textWidth 340.
            float textWidth = bounds.right - bounds.left + m_fGetSize;
            int padding = getPaddingLeft() + getPaddingRight();
            float nWidth = m_nWidth - padding;

            // Reset first, so a text that now fits returns to scale 1.
            m_fScaleSize = 1;
            if (nWidth >= -1 && textWidth >= nWidth) {
                float nFit = m_fGetSize / 2;
                // Continuing the example with 200 px available: nScale = 200 / (340 - 20) = 0.625,
                // and the cap keeps the scale at or below 1.
                float nScale = nWidth / (textWidth - nFit);

                if (!(nScale > 1)) {
                    m_fScaleSize = nScale;
                }
            }
            // Reapplies the raw size so setTextSize picks up the new m_fScaleSize.
            setTextSize(m_nTextSize);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        //문자열을 변경시에는 autofit 기능을 갱신
        m_bAutoFit = true;

        // Every text change reaches this override, including the rewrapped text from
        // setTextWithLine.
        super.setText(text, type);
    }

    public void setTextLengthOpt(int nLengthOpt) {
        m_nTextLenOpt = nLengthOpt;

        // Autofit and the line modes end by clearing ellipsize; END, CENTER and FRONT set their
        // ellipsize and return early; unknown values only store the option.
        switch (nLengthOpt) {
            case CLabel.LABEL_LEN_AUTOFIT:
                setSingleLine();
                break;
            case CLabel.LABEL_LEN_NORMAL:
            case CLabel.LABEL_LEN_LINE:
            case CLabel.LABEL_LEN_LINE_MAX:
            case CLabel.TYPE_LEN_LINE_ONE:
                setSingleLine(false);
                break;
            case CLabel.LABEL_LEN_END:
                setSingleLine();
                setEllipsize(TextUtils.TruncateAt.END);
                return;
            case CLabel.LABEL_LEN_CENTER:
                setSingleLine();
                setEllipsize(TextUtils.TruncateAt.MIDDLE);
                return;
            case CLabel.LABEL_LEN_FRONT:
                setSingleLine();
                setEllipsize(TextUtils.TruncateAt.START);
                return;
            default:
                return;
        }

        setEllipsize(null);
    }

    /**********
     * Text Line Max Value 설정
     *
     * @param value Text Line
     */
    public void setTextLineMax(int value) {
        // Read only by setTextWithLine, where reaching this line count cuts the text and appends
        // an ending.
        m_nMaxLine = value;
    }

    public void setTextPadding(int nLeftPadding, int nTopPadding, int nRightPadding, int nBottomPadding) {
        // Converts the padding with ResolutionCtrl before storing it, so the stored padding is in
        // pixels like that from setCompTextPadding.
        m_nLeftPadding = ResolutionCtrl.conversionWidth(nLeftPadding);
        m_nTopPadding = ResolutionCtrl.conversionHeight(nTopPadding);
        m_nRightPadding = ResolutionCtrl.conversionWidth(nRightPadding);
        m_nBottomPadding = ResolutionCtrl.conversionHeight(nBottomPadding);
        setPadding(m_nLeftPadding, m_nTopPadding, m_nRightPadding, m_nBottomPadding);
    }

    @Override
    public void setTextSize(float fontSize) {
        // The scale is applied first so that each size change also carries the current fit.
        setTextScaleX(m_fScaleSize);
        boolean bValue = App.getInstance().getMainActivityContext().m_bFontValue;
        // With m_bFontValue set, the pixel conversion is applied in px units; otherwise
        // conversionFont goes to TextView.setTextSize(float), which uses sp.
        if (bValue) {
            m_nConversionTextSize = ResolutionCtrl.conversionPixelFont(fontSize);
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, m_nConversionTextSize);
        } else {
            m_nConversionTextSize = ResolutionCtrl.conversionFont(fontSize);
            super.setTextSize(m_nConversionTextSize);
        }
    }

    @Override
    public void setUseClickEvent(boolean enabled) {
        // Floating types get their clicks through onTouch whether or not this listener is set.
        if (enabled) {
            setOnClickListener(this);
        } else {
            setOnClickListener(null);
        }
    }

    public void setUsePressEffect(boolean enabled) {
        m_bPressEffect = enabled;
    }

    public void setUseTrim(boolean bFlag) {
        m_bTrimText = bFlag;
    }

    @Override
    public void setVisible(boolean visible) {
        // Hiding uses INVISIBLE, so the button keeps its layout space.
        setVisibility(visible == true ? VISIBLE : INVISIBLE);
    }

    /**
     * Shows a pressed tint from code, then restores tint mode 0 after EFFECT_TIME ms regardless of
     * whether the button is enabled.
     */
    public void startEffectPress() {
        LzDrawUtil.setChangeShadowColor(2, this, m_drawBack, m_drawDisable, m_drawPress);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                LzDrawUtil.setChangeShadowColor(0, CButton.this, m_drawBack, m_drawDisable, m_drawPress);
            }
        }, EFFECT_TIME);
    }

    /**
     * Rewraps single-paragraph text into lines that fit the inner width, using the line end from
     * StringDecoder, stopping at m_nMaxLine or after one line in TYPE_LEN_LINE_ONE.
     */
    private void setTextWithLine() {
        try {
            String strOrgText = (String) Dispatcher.invoke(getText(), Dispatcher.TO_STRING, new Object[0]);
            int nMaxWidth = getWidth() - getPaddingLeft() - getPaddingRight();

            // Skipped for empty text or before layout, when getWidth() is 0.
            if (strOrgText != null && ((Integer) Dispatcher.invoke(strOrgText, Dispatcher.LENGTH, new Object[0])).intValue() > 0 && nMaxWidth != 0) {
                // 줄바꿈 문자(10)가 없는 경우에만 처리
                if (((Integer) Dispatcher.invoke(strOrgText, Dispatcher.INDEX_OF, new Object[]{10})).intValue() <= -1) {
                    int nLine = 1;
                    TextPaint textPaint = getPaint();
                    String newLineText = StringDecoder.decodeString(211072301, -1676496180, new byte[0], false);
                    String newText;
                    while (true) {
                        // pos is how many leading characters fit in nMaxWidth; for example, with
                        // 10 fitting and a 25-character text, lines of 10 and 10 are followed by a
                        // final 5, giving three lines.
                        int pos = (Integer) Dispatcher.invoke(textPaint, Dispatcher.BREAK_TEXT, new Object[]{strOrgText, true, (float) nMaxWidth, null});
                        // The remainder fits, so it is appended without a line end and the loop
                        // stops.
                        if (pos >= ((Integer) Dispatcher.invoke(strOrgText, Dispatcher.LENGTH, new Object[0])).intValue()) {
                            StringBuilder builder = (StringBuilder) Dispatcher.invoke(new StringBuilder(), Dispatcher.APPEND, new Object[]{newLineText});
                            String strPart = (String) Dispatcher.invoke(strOrgText, Dispatcher.SUBSTRING, new Object[]{0, pos});
                            builder = (StringBuilder) Dispatcher.invoke(builder, Dispatcher.APPEND, new Object[]{strPart});
                            newText = (String) Dispatcher.invoke(builder, Dispatcher.BUILDER_TO_STRING, new Object[0]);

                            break;
                        }
                        // With m_nMaxLine 2 in that example, the second pass stops here: the
                        // line's first 9 characters plus an ending are appended in place of the
                        // last character.
                        if (nLine == m_nMaxLine) {
                            // 지정 줄이 모두 표시되고 더 이상 표현할 줄이 없을 경우
                            int nEnd = pos == 0 ? 1 : pos;
                            StringBuilder builder = (StringBuilder) Dispatcher.invoke(new StringBuilder(), Dispatcher.APPEND, new Object[]{newLineText});
                            String strPart = (String) Dispatcher.invoke(strOrgText, Dispatcher.SUBSTRING, new Object[]{0, nEnd - 1});
                            builder = (StringBuilder) Dispatcher.invoke(builder, Dispatcher.APPEND, new Object[]{strPart});

                            String strEnding = StringDecoder.unpackString(new byte[]{}, 1334940190, -1743884790, 1742094317, 1895358851, false);
                            builder = (StringBuilder) Dispatcher.invoke(builder, Dispatcher.APPEND, new Object[]{strEnding});

                            newText = (String) Dispatcher.invoke(builder, Dispatcher.BUILDER_TO_STRING, new Object[0]);

                            break;
                        }
                        // In TYPE_LEN_LINE_ONE, only the first fitting line is kept, with no
                        // ending appended.
                        if (m_nTextLenOpt == CLabel.TYPE_LEN_LINE_ONE) {
                            StringBuilder builder = (StringBuilder) Dispatcher.invoke(new StringBuilder(), Dispatcher.APPEND, new Object[]{newLineText});
                            String strPart = (String) Dispatcher.invoke(strOrgText, Dispatcher.SUBSTRING, new Object[]{0, pos});
                            builder = (StringBuilder) Dispatcher.invoke(builder, Dispatcher.APPEND, new Object[]{strPart});
                            newText = (String) Dispatcher.invoke(builder, Dispatcher.BUILDER_TO_STRING, new Object[0]);

                            break;
                        }
                        StringBuilder builder = (StringBuilder) Dispatcher.invoke(new StringBuilder(), Dispatcher.APPEND, new Object[]{newLineText});
                        String strPart = (String) Dispatcher.invoke(strOrgText, Dispatcher.SUBSTRING, new Object[]{0, pos});
                        builder = (StringBuilder) Dispatcher.invoke(builder, Dispatcher.APPEND, new Object[]{strPart});
                        String strLineEnd = StringDecoder.restoreString(-1644709530, 281594342, -473591172, new byte[]{-126}, false);
                        builder = (StringBuilder) Dispatcher.invoke(builder, Dispatcher.APPEND, new Object[]{strLineEnd});
                        newLineText = (String) Dispatcher.invoke(builder, Dispatcher.BUILDER_TO_STRING, new Object[0]);
                        // The loop continues with the unfitted remainder, and the built text grows
                        // by one line and one line end.
                        strOrgText = (String) Dispatcher.invoke(strOrgText, Dispatcher.SUBSTRING_FROM, new Object[]{pos});
                        ++nLine;
                    }

                    // Cleared before setText; setText raises m_bAutoFit but not m_bEnterLine, so
                    // the rewrapped text is not wrapped again until setCompText.
                    m_bEnterLine = false;
                    setText(newText);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    private void startSelEffect() {
        try {
            // The identity check stops a background that is already this StateListDrawable from
            // being wrapped again on each press.
            if (m_nSelImage != -1 && getBackground() != m_selStates) {
                StateListDrawable states = new StateListDrawable();
                Drawable background = getBackground();

                // The pressed state shows the selection image; every other state shows the
                // background that was in place before.
                Dispatcher.invoke(states, Dispatcher.ADD_STATE, new Object[]{new int[]{android.R.attr.state_pressed}, ImageResource.getImageResource(m_nSelImage)});

                // And the other will be that normal version
                Dispatcher.invoke(states, Dispatcher.ADD_STATE, new Object[]{new int[]{-android.R.attr.state_pressed}, background});
                this.setBackgroundDrawable(states);
                m_selStates = states;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
