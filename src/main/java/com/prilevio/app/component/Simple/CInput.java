/*
 * An EditText-based input component that keeps its own layout rect, text style, length limits and
 * keyboard state. It reports user activity to registered listeners and, when its view ID is not
 * negative, to App's MPCommon as numbered events. initComponent registers the component as its own
 * text, click, key and editor-action listener. Typed text therefore flows into afterTextChanged,
 * which trims input past the character or byte limit and forwards the change. Clicks, the back
 * key, Enter/Search and the IME Done action route through setKeyboardOpen, which sets
 * m_bKeyboardOpen and fires the show or hide callbacks. Every position and size setter writes into
 * m_rectComp, which only setRect creates, so setRect has to run before any of them.
 */
package com.prilevio.app.component.Simple;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.CommonCompProtocol;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.UIRect;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.mtsnetwork.data.DataFormatter;
import com.prilevio.app.util.LzDrawUtil;
import com.prilevio.app.util.LzTransUtil;

import java.io.UnsupportedEncodingException;

import unnamed.MethodInvoker;
import unnamed.ObjectDispatcher;
import unnamed.StringDecoder;

/**
 * Acts as its own TextWatcher and its own click, key and editor-action listener. These
 * registrations are made in initComponent, so the no-argument constructor leaves none of them in
 * place.
 */
public class CInput extends EditText implements CommonCompProtocol, View.OnClickListener, TextWatcher, View.OnKeyListener, TextView.OnEditorActionListener {



    /**
     * Receives the current text after each forwarded change, including right after
     * afterTextChanged has removed the final character for exceeding a limit.
     */
    public interface OnTextChangedListener{
        void onTextChanged(CInput CInput, String text);
    }

    /**
     * Called from setKeyboardOpen(true) before the cursor moves to the end and before the show
     * event is sent.
     */
    public interface OnShowKeyEventListener{
        void onShowKeyboard(CInput CInput);
    }

    /**
     * Called from setKeyboardOpen(false), which is reached by a back key release, the delayed Done
     * handling and the Enter/Search handling in onKey.
     */
    public interface OnHiddenKeyEventListener {
        void onHiddenKeyboard(CInput CInput);
    }

    /**
     * Fired by onKey when m_isHideKeyboardReturnKey is set. onEditorAction also fires it on Done,
     * at once, before the 200 ms delayed hide runs.
     */
    public interface OnHiddenKeyboardForReturnKeyListener {
        void onHiddenKeyboard(CInput CInput);
    }

    /**
     * Indexes accepted by getNetworkData: the raw index returns m_strOrigin and the formatted
     * index returns the text currently shown.
     */
    public static final int DATA_IDX_COMP_INPUT_RAW_VALUE        = 0;
    public static final int DATA_IDX_COMP_INPUT_FORMATTED_VALUE  = 1;

    //CHECK :: [LZ] :: CInput 텍스트 입력시 String 타입
    public static final int TYPE_KEYBOARD_DEFAULT = 0;

    //CHECK :: [LZ] :: CInput URL 입력시 String 타입
    public static final int TYPE_KEYBOARD_URL     = 1;

    //CHECK :: [LZ] :: CInput 숫자 입력시 number 타입
    public static final int TYPE_KEYBOARD_NUM     = 2;

    //CHECK :: [LZ] :: CInput 전화번호 입력시 String 타입
    public static final int TYPE_KEYBOARD_PHONENUM= 3;

    //CHECK :: [LZ] :: CInput 숫자 입력시 number 타입
    public static final int TYPE_KEYBOARD_POINT   = 4;

    //CHECK :: [LZ] :: CInput 패스워드 입력시 String 타입
    public static final int TYPE_KEYBOARD_PASSWORD= 5;

    //CHECK :: [LZ] :: CInput 숫자 입력시 number 타입(비밀번호)
    public static final int TYPE_KEYBOARD_PASSWORDNUMBER = 6;

    /**
     * Return-key types for setTypeReturnKey. DEFAULT and MULTILINE replace the raw input type
     * instead of setting an IME action, and any other value is only recorded.
     */
    public static final int TYPE_RETURN_DEFAULT     = 0;

    public static final int TYPE_RETURN_GO          = 1;

    public static final int TYPE_RETURN_NEXT        = 2;

    public static final int TYPE_RETURN_SEARCH      = 3;

    public static final int TYPE_RETURN_SEND        = 4;

    public static final int TYPE_RETURN_DONE        = 5;

    public static final int TYPE_RETURN_MULTILINE   = 6;


    /**
     * Null until setRect runs; every position and size getter and setter dereferences it, and
     * dealloc sets it back to null.
     */
    public UIRect  m_rectComp             = null;   //CHECK :: [LZ] :: CInput의 Rect정보
    public int     m_nCompID              = 0;      //CHECK :: [LZ] :: CInput ID
    public int     m_nViewID              = 0;      //CHECK :: [LZ] :: CInput이 속한 View ID
    /**
     * Character limit checked in afterTextChanged; initComponent resets it to 20.
     */
    public int     m_nMaxString           = 0;              //CHECK :: [LZ] :: CInput 최대 문자 입력 
    /**
     * Byte limit in the charset afterTextChanged uses. A value above 50 also makes
     * setCompTextAlign anchor the text to the top.
     */
    public int     m_nMaxStringForByte    = 0;         //CHECK :: [LZ] :: CInput 한글 최대 자리수
    public boolean m_bTextBold            = false;         //CHECK :: [LZ] :: CInput 폰트 Bold 처리 유무
    public int     m_nTextAlign           = 0; //CHECK :: [LZ] :: CInput 컴포넌트 텍스트 정렬
    public int     m_nPlaceHolderTextAlign= 0; //CHECK :: [LZ] :: CInput PlaceHolder의 텍스트 정렬
    public String  m_strPlaceHolderText   = null;   //CHECK :: [LZ] :: CInput PlaceHolder 텍스트
    /**
     * setCompText stores the given text here unchanged, and setNetworkData stores the value
     * produced by the 4096 formatter; getNetworkData returns it for the raw index.
     */
    public String  m_strOrigin            = null;            //CHECK :: [LZ] :: 패킷으로 받은 원본 텍스트(포맷팅 하지 않은 텍스트)
    public int     m_nTextColor;
    public int     m_nTextSize;
    public int     m_nKeyboardType        = 0;
    public int     m_nReturnType          = 0;
    public boolean m_isHideKeyboardReturnKey = false;
    /**
     * Starts false, so the first change that reaches the check in afterTextChanged only flips it
     * to true and is not forwarded. It is never set back to false.
     */
    public boolean m_isChangeEvent        = false;   //CHECK :: [LZ] :: 첫 텍스트 변경 이벤트는 전달하지 않음
    public boolean m_bUseClickEvent       = false;

    /**
     * The component's own record of whether the keyboard is open; onClick only opens it when this
     * is false.
     */
    public boolean m_bKeyboardOpen        = false;
    /**
     * Stays -1 until setBackColor or setBackImage stores a value, and the matching getter returns
     * it unchanged.
     */
    public int     m_nBgColor             = -1;
    public int     m_nBgResId             = -1;
    public OnHiddenKeyEventListener m_linstenerHidden = null;
    public OnShowKeyEventListener m_linstenerShow = null;
    public OnTextChangedListener m_linstenerText = null;
    public OnHiddenKeyboardForReturnKeyListener m_listenerHidderForReturn = null;

    /**
     * Takes its context from App's main activity and does not call initComponent, so limits, IDs
     * and listener registrations keep their field defaults (view ID 0).
     */
    public CInput()
    {
        super(App.getInstance().getMainActivityContext());

    }

    public CInput(Context context) {
        super(context);
        // Passing -1 makes both IDs negative, so no MPCommon events are sent until initComponent
        // runs again with real IDs.
        initComponent(-1, -1);
    }

    public CInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponent(-1, -1);
    }


    //CHEKC :: [LZ] :: Edittext 텍스트 정렬 처리
    private void setCompTextAlignCenter(int nTextAlign)
    {
        int nGravityAlign;

        // Same mapping as setCompTextAlign, but it neither stores the align nor applies the top
        // anchoring used for long inputs.
        nGravityAlign = Util.getGravityForAlign(nTextAlign);

        setGravity(nGravityAlign);
    }

    /**
     * 텍스트뷰 키보드 열림 상태 설정
     * @param isFlag
     */
    private void setKeyboardOpen(boolean isFlag)
    {
        try {
            m_bKeyboardOpen = isFlag;

            if ( isFlag) {
                if ( m_linstenerShow != null)
                    m_linstenerShow.onShowKeyboard(this);


                // With a non-negative view ID, moves the cursor to the end of the text and then
                // reports event 2006.
                if (m_nViewID > -1) {
                    setSelection((int) MethodInvoker.invoke(getText(), MethodInvoker.DISPATCH_KEY_LENGTH, new Object[0]));
                    App.getInstance().getMPCommon().sendInputShowKeyboardEvent(m_nViewID, m_nCompID, 2006, 0);
                }
            }
            else {
                if (m_linstenerHidden != null)
                    m_linstenerHidden.onHiddenKeyboard(this);

                // Event 2007 is sent only with a non-negative view ID; the hide listener above has
                // already run in either case.
                if ( m_nViewID > -1)
                    App.getInstance().getMPCommon().sendInputHideKeyboardEvent( m_nViewID, m_nCompID, 2007, 0);

                // Dropping focus ends the edit session; onTouchEvent requests focus again on the
                // next touch.
                this.clearFocus();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //CHECK :: [LZ] :: 패킷으로 전달된 데이터를 가공하기 위한 Data셋팅
    private void setNetworkData(String strText)
    {
        String strItem;
        String strResult;

        // Extracts one item from the packet text; a null result leaves the text and the raw value
        // unchanged.
        strItem = LzTransUtil.parseOneDataNetworkPacket(strText);
        if(strItem != null)
        {
            // The 4096-formatted value becomes the raw value and the 64-formatted value is
            // displayed. setText goes through afterTextChanged, so the limits and change events
            // apply to it too.
            m_strOrigin = DataFormatter.getFormattedString(strItem, 4096);
            strResult   = DataFormatter.getFormattedString(strItem, 64);
            this.setText(strResult);
        }
    }


    //CHECK :: [LZ] :: CInput Text variation after event
    public void afterTextChanged(Editable s) {
        try {
            int nByteLength;

            try {
                // Byte length in the charset StringDecoder supplies. If that charset is
                // unsupported, the change is dropped with no trimming and no events.
                nByteLength = s.toString().getBytes(StringDecoder.decode(new byte[]{}, -715054489, -1476406166, false)).length;
            } catch (UnsupportedEncodingException e) {
                return;
            }

            // Either limit triggers the trim. For example, with both limits at 20, a 21st
            // character removes only the span from length-1 to length, which is the final
            // character wherever the cursor was.
            if( (int) MethodInvoker.invoke(this.getText(), MethodInvoker.DISPATCH_KEY_LENGTH, new Object[0]) > m_nMaxString || nByteLength > m_nMaxStringForByte)
            {
                int nStart = (int) MethodInvoker.invoke(s, MethodInvoker.DISPATCH_KEY_LENGTH, new Object[0]) - 1;
                int nEnd = (int) MethodInvoker.invoke(s, MethodInvoker.DISPATCH_KEY_LENGTH, new Object[0]);
                MethodInvoker.invoke(s, MethodInvoker.DISPATCH_KEY_DELETE, new Object[]{nStart, nEnd});
                if(m_linstenerText != null)
                    m_linstenerText.onTextChanged(this, (String) ObjectDispatcher.invoke(s, ObjectDispatcher.DISPATCH_KEY_TO_STRING, new Object[0]));

                // With a view ID, the trim is reported as event 2008 with flag 1 and the method
                // returns, leaving m_isChangeEvent untouched. Without one, execution falls through
                // to the normal change handling below.
                if(m_nViewID > -1)
                {
                    App.getInstance().getMPCommon().sendInputTextChangedEvent(m_nViewID, m_nCompID, 2008, 1, getCompText());
                    return;
                }
            }

            // The first change to reach here only arms the flag. For example, an initial
            // programmatic setText is not forwarded, and every later change is sent as event 2008
            // with flag 0.
            if (m_isChangeEvent)
            {
                if (m_linstenerText != null)
                    m_linstenerText.onTextChanged(this, (String) ObjectDispatcher.invoke(s, ObjectDispatcher.DISPATCH_KEY_TO_STRING, new Object[0]));

                if ( m_nViewID > -1)
                    App.getInstance().getMPCommon().sendInputTextChangedEvent(m_nViewID, m_nCompID, 2008, 0, getCompText());
            }
            else
            {
                m_isChangeEvent = true;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //CHECK :: [LZ] :: CInput Text variation before event
    public void beforeTextChanged(CharSequence s, int start, int count, int after){
    }

    //CHECK :: [LZ] :: Inspector에게 전달되는 Comp값 Set
    @Override
    public void dealloc()
    {
        // Drops the rect, the raw value and all four listeners. Rect-based getters and setters
        // fail after this until setRect runs again.
        m_rectComp              = null;
        m_strOrigin             = null;
        m_linstenerHidden = null;
        m_linstenerShow = null;
        m_linstenerText = null;
        m_listenerHidderForReturn = null;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event)
    {
        try {
            // This runs before the IME sees the key, so the back release that closes the soft
            // keyboard also runs the hide path. The event is still passed on to super.
            if ( (int) MethodInvoker.invoke(event, MethodInvoker.DISPATCH_KEY_KEY_CODE, new Object[0])  == KeyEvent.KEYCODE_BACK && (int) MethodInvoker.invoke(event,  MethodInvoker.DISPATCH_KEY_ACTION, new Object[0]) == KeyEvent.ACTION_UP )
            {
                setKeyboardOpen(false);
            }

            return  super.dispatchKeyEventPreIme(event);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //CHECK :: [LZ] :: CComp Backgroundcolor 정보 가져오기
    @Override
    public int  getBackColor() {
        return m_nBgColor;
    }

    //CHECK :: [LZ] :: CComp Backgroundimage 정보 가져오기
    @Override
    public int  getBackImage() {
        return m_nBgResId;

    }

    public boolean getBold()
    {
        return m_bTextBold;
    }

    //CHECK :: [LZ] :: CInput 컴포넌트 높이
    @Override
    public float getCompHeight()
    {
        return m_rectComp.h;
    }

    //CHECK :: [LZ] :: CInput current text
    public String getCompText()
    {
        try {
            // Converts the Editable through ObjectDispatcher; used for the formatted value and for
            // the text attached to change events.
            return (String) ObjectDispatcher.invoke(this.getText(), ObjectDispatcher.DISPATCH_KEY_TO_STRING, new Object[0]);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //CHECK :: [LZ] :: CInput 텍스트 align
    public int getCompTextAlign(){
        return m_nTextAlign;
    }

    //CHECK :: [LZ] :: CInput 텍스트 color
    public int getCompTextColor()
    {
        return m_nTextColor;
    }

    //CHECK :: [LZ] :: CInput 텍스트 size
    public int getCompTextSize()
    {
        return m_nTextSize;
    }

    //CHECK :: [LZ] :: CInput 컴포넌트 너비
    @Override
    public float getCompWidth()
    {
        return m_rectComp.w;
    }

    @Override
    public int getComponentID(){
        return m_nCompID;
    }

    @Override
    public boolean getEnable()
    {
        return isEnabled();
    }

    //CHECK :: [LZ] :: CInput max size 가져오기
    public int getMaxString(){return m_nMaxString;};

    //CHECK :: [LZ] :: CInput max Byte size 가져오기
    public int getMaxStringForByte(){return m_nMaxStringForByte;}    

    public String getNetworkData(int nFormatter) {
        // The decoded default is returned only for indexes other than the two DATA_IDX constants.
        String strResult = StringDecoder.decodeText(908876500, -1215861364, new byte[0], 1004978949, 1505635498, false);

        switch(nFormatter) {
            // May be null if neither setCompText nor setNetworkData has stored a value, or after
            // dealloc.
            case DATA_IDX_COMP_INPUT_RAW_VALUE: strResult = m_strOrigin;  break;
            case DATA_IDX_COMP_INPUT_FORMATTED_VALUE: strResult = getCompText(); break;
        }

        return strResult;
    }

    //CHECK :: [LZ] :: CInput 컴포넌트 left postion
    @Override
    public float getPositionX()
    {
        return m_rectComp.x;
    }

    //CHECK :: [LZ] :: CInput 컴포넌트 top postion
    @Override
    public float getPositionY()
    {
        return m_rectComp.y;
    }

    //CHECK :: [LZ] :: CInput keyboard type 가져오기
    public int getTypeKeyboard()
    {
        return m_nKeyboardType;
    }

    //CHECK :: [LZ] :: CInput return key 속성 가져오기
    public int getTypeReturnKey()
    {
        return m_nReturnType;
    }

    //CHECK :: [LZ] :: CInput 컴포넌트 VIEW ID
    public int getViewID()
    {
        return m_nViewID;
    }

    //CHECK :: [LZ] :: CInput Visible 정보 가져오기
    @Override
    public boolean getVisible(){
        return (getVisibility() == View.VISIBLE)?true:false;
    }

    public void hideKeyboard() {
        try {
            // Gets the input method service from the main activity, using the service name
            // StringDecoder supplies.
            InputMethodManager imm = (InputMethodManager) App.getMainActivity().getSystemService( StringDecoder.decodeString(-439463292, 1776143912, new byte[]{}, -2005658641, false) );
            IBinder windowToken = getWindowToken();

            // Passes the window token and flag 0 through MethodInvoker's
            // DISPATCH_KEY_HIDE_SOFT_INPUT.
            MethodInvoker.invoke(imm, MethodInvoker.DISPATCH_KEY_HIDE_SOFT_INPUT, new Object[]{windowToken, 0});

            // Unlike setKeyboardOpen(false), this only clears the flag and focus: no listener
            // fires and no event is sent.
            m_bKeyboardOpen  = false;
            this.clearFocus();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //CHECK :: [LZ] :: Event element set
    public void initComponent(int nViewId, int nCompId)
    {
        try {
            m_nViewID             = nViewId;
            m_nCompID             = nCompId;

            // Both limits are reset to 20 here, so any other limit has to be set after this call.
            m_nMaxString          = 20;   //TODO :: 최대 String 사이즈는 여기서 강제로 통일하자.
            m_nMaxStringForByte   = 20;

            m_nKeyboardType       = 0;
            m_nReturnType         = 0;

            // Order matters here: return type DEFAULT calls setRawInputType(TYPE_CLASS_TEXT),
            // which replaces the raw type the keyboard type just set.
            setTypeKeyboard(m_nKeyboardType);
            setTypeReturnKey(m_nReturnType);

            //TODO :: [LZ] :: 다른 컴포넌트들에 맞추려면 여기서 기본값 처리를 해야하겠다.
            setHintTextColor((int) ObjectDispatcher.invoke(null, ObjectDispatcher.DISPATCH_KEY_RGB, new Object[]{200, 200, 200}));


            m_bTextBold = true;
            setBold(m_bTextBold);
            // Align 0 goes through Util.getGravityForAlign; with the byte limit at 20, the top
            // anchoring for long inputs does not apply.
            setCompTextAlign(0);
            setCompTextColor(Color.BLACK);

            // Horizontal padding of 8 units, scaled by ResolutionCtrl. setBackImage applies it
            // again after changing the background.
            this.setPadding(ResolutionCtrl.conversionWidth(8), 0, ResolutionCtrl.conversionWidth(8), 0);

            // Because it registers itself, every setText, including those from setNetworkData and
            // setCompText, passes through afterTextChanged.
            this.addTextChangedListener(this); //CHECK :: [LZ] :: Text changed event add
            this.setOnClickListener(this);
            this.setOnKeyListener(this);
            this.setOnEditorActionListener(this); //CHECK :: return key action event
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //CHECK :: [LZ] :: 자기자신 클릭했을 때 이벤트
    public void onClick(View v)
    {

        // Opens only while the flag is false, so further clicks while open fire no extra show
        // events.
        if (m_bKeyboardOpen == false)
        {
            setKeyboardOpen(true);
        }

        //CHECK :: [LZ] :: 연속 탭 방지 (200ms 동안 클릭 이벤트 무시)
        if (App.getInstance().getMainActivityContext().m_bDoubleTabFlag)
        {
            // Click event 2000 is sent only when m_bUseClickEvent is set, the view ID is
            // non-negative and the activity's flag is true.
            if (m_bUseClickEvent) {
                if (m_nViewID > -1)
                    App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);
            }

            // The flag lives on the main activity and is shared with anything else that reads it.
            // Clearing it for 200 ms suppresses this click handling in that window.
            App.getInstance().getMainActivityContext().m_bDoubleTabFlag = false;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    App.getInstance().getMainActivityContext().m_bDoubleTabFlag = true;
                }
            }, 200);
        }
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only IME_ACTION_DONE is acted on. Returning false leaves the action to TextView's
        // default handling as well.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Called when the "Done" button is pressed on the Input UI
            // hide keyboard after a short delay

            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setKeyboardOpen(false);
                }
            }, 200);

            // This listener fires immediately, while the keyboard state is cleared 200 ms later by
            // the posted runnable.
            if (m_listenerHidderForReturn != null)
                m_listenerHidderForReturn.onHiddenKeyboard(this);
        }
        return handled;

    }

    //CHECK :: [LZ] :: CInput variation after event
    public void onTextChanged(CharSequence s, int start, int before, int count){
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        try {
            // Acts only on release of Enter or Search, and only when m_isHideKeyboardReturnKey is
            // set. Returning true consumes the key so the view does not handle it further.
            if(
                (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH)
                && (int) MethodInvoker.invoke(event, MethodInvoker.DISPATCH_KEY_ACTION, new Object[0]) == KeyEvent.ACTION_UP
                && m_isHideKeyboardReturnKey
                )
            {
                // hideKeyboard clears the flag first; setKeyboardOpen(false) then still fires the
                // hide listener and sends event 2007.
                hideKeyboard();
                setKeyboardOpen(false);

                if (m_listenerHidderForReturn != null)
                    m_listenerHidderForReturn.onHiddenKeyboard(this);

                return true;
            }

            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //CHECK :: [LZ] :: 자기자신을 터치했을 때 이벤트
    public boolean onTouchEvent(MotionEvent event)
    {
        // Focus is requested before the default touch handling, so a touch focuses the field again
        // after setKeyboardOpen(false) or hideKeyboard cleared it.
        this.requestFocus();
        return super.onTouchEvent(event);
    }

    //CHECK :: [LZ] :: Inspector에게 View를 갱신하라고 요청
    @Override
    public void refreshUI(){
        this.invalidate();
    }

    //CHECK :: [LZ] :: 부모 ViewGroup에서 View 제거
    @Override
    public void removeFromSuperView(){
        try {
            if(getParent() != null && getParent() instanceof ViewGroup)
                ObjectDispatcher.invoke((ViewGroup) getParent(), ObjectDispatcher.DISPATCH_KEY_REMOVE_VIEW, new Object[]{this});
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setAdjustPan() throws Throwable {
        // Changes the soft input mode of the whole main activity window, not only this field.
        App.getInstance().getMainActivityContext().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    //CHECK :: [LZ] :: CInput Backgroundcolor 정보 설정
    @Override
    public void setBackColor(final int nBgColor)
    {
        m_nBgColor = nBgColor;
        this.setBackgroundColor(nBgColor);
    }

    //CHECK :: [LZ] :: CInput backgroundimage 정보 설정
    @Override
    public void setBackImage(final int nBgResId)
    {        
        m_nBgResId = nBgResId;
        // Goes through the overridden setBackgroundDrawable below, and the padding is set again
        // afterwards.
        this.setBackgroundDrawable(ImageResource.getImageResource(m_nBgResId));
        this.setPadding(ResolutionCtrl.conversionWidth(8), 0, ResolutionCtrl.conversionWidth(8), 0);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        try {
            // Before a non-null drawable is installed, the old one's callback is detached. The old
            // background is then cleared by a recursive call with null, which takes only the super
            // path.
            if ( background != null)
            {
                Drawable oldBackground = getBackground();
                if ( oldBackground != null)
                {
                    ObjectDispatcher.invoke(oldBackground, ObjectDispatcher.DISPATCH_KEY_SET_CALLBACK, new Object[]{null});
                    setBackgroundDrawable(null);
                }
            }

            super.setBackgroundDrawable(background);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setBold(boolean bDraw)
    {
        m_bTextBold = bDraw;

        // Not bold clears both the typeface style and the fake-bold paint flag.
        if (!bDraw)
        {
            setTypeface(null, Typeface.NORMAL);
            setPaintFlags(getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
            return;
        }
        // On API 28 and up, the activity's pie flag selects a BOLD typeface; without it, execution
        // falls through to fake bold. Below 28, the activity's bold flag decides: false clears
        // fake bold and true sets it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            if ( App.getMainActivity().m_bFontBoldPieValue)
            {
                setTypeface(null, Typeface.BOLD);
                return;
            }
        }
        else
        {
            if ( App.getMainActivity().m_bFontBoldValue == false)
            {
                setPaintFlags(getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
                return;
            }
        }

        setPaintFlags(getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);

    }

    //CHECK :: [LZ] :: CInput 컴포넌트 높이
    @Override
    public void setCompHeight(float fHeight)
    {
        // The float is truncated, for example 40.9 becomes 40; each geometry setter then applies
        // the whole rect's layout params again.
        m_rectComp.h = (int) fHeight;
        setLayoutParams(m_rectComp.getLayoutParam());
    }


    //CHECK :: [LZ] :: CInput 컴포넌트  높이 및 너비
    @Override
    public void setCompSize(float fWidth, float fHeight)
    {
        m_rectComp.changeSize((int) fWidth, (int) fHeight);
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    //CHECK :: [LZ] :: EditText의 텍스트 조절
    public void setCompText(String strText) throws Throwable

    {
        // Unlike setNetworkData, this stores the given text unformatted as the raw value and
        // displays the same text; the cursor then moves to the end of the displayed text.
        m_strOrigin = strText;
        this.setText(strText);
        this.setSelection((int) ObjectDispatcher.invoke(getCompText(), ObjectDispatcher.DISPATCH_KEY_LENGTH, new Object[0]));
    }

    //CHECK :: [LZ] :: CInput 텍스트 align
    public void setCompTextAlign(int nTextAlign)
    {
        m_nTextAlign = nTextAlign;  //CHECK :: [LZ] :: 코드 시트에서 받아온 얼라인정보

        int nGravityAlign = Util.getGravityForAlign(nTextAlign);
        this.setGravity(nGravityAlign);
        // A byte limit above 50 marks a long-text field. Aligns 0, 1 and 2 get TOP gravity; for
        // example, 1 gives TOP with CENTER_HORIZONTAL. Any other value keeps the gravity from
        // Util.
        if ( m_nMaxStringForByte > 50)  //NOTE :: [LZ] :: 긴문장을 받는 Edittext는 Top으로 정렬하도록 처리
        {
            if (nTextAlign == 1)
                nGravityAlign = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            else if ( nTextAlign == 0)
                nGravityAlign = Gravity.TOP | Gravity.LEFT;
            else if ( nTextAlign == 2)
                nGravityAlign = Gravity.RIGHT | Gravity.TOP;
            else
                return;

            this.setGravity(nGravityAlign);
        }
    }

    //CHECK :: [LZ] :: CInput 텍스트 color
    public void setCompTextColor(int nTextColor)
    {
        m_nTextColor = nTextColor;
        this.setTextColor(nTextColor);
    }

    //CHECK :: [LZ] :: CInput 텍스트 size
    public void setCompTextSize(int nTextSize)
    {
        m_nTextSize = nTextSize;
        this.setTextSize(nTextSize);
    }

    //CHECK :: [LZ] :: CInput 컴포넌트 너비
    @Override
    public void setCompWidth(float fWidth)
    {
        m_rectComp.w = (int) fWidth;
        this.setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setEnable(boolean isFlag)
    {
        // Starts from the stored m_nTextColor, so enabling again restores the color last passed to
        // setCompTextColor.
        int nTextColor = this.m_nTextColor;

        if ( isFlag )
        {
            LzDrawUtil.setChangeShadowColor(0, this, null, null, null); //NOTE :: [LZ] :: 다시 활성화면 쉐도우 색을 다시 검은 색으로 변경
        }
        else
        {
            LzDrawUtil.setChangeShadowColor(1, this, null, null, null); //NOTE :: [LZ] :: 비활성면 쉐도우 색을 다 지워버린다.

            nTextColor         = LzDrawUtil.getAlphaColor(77, nTextColor);    //NOTE :: [LZ] :: 비활성이면 텍스트 색은 투명도 0.3으로...
        }

        // Only the view's color changes; m_nTextColor keeps the opaque value for the next call.
        setTextColor(nTextColor);
        setEnabled(isFlag);
    }

    //CHECK :: [LZ] :: CInput max 증감 1를 값을 가지고 최대 스트링을 가져와서 count과 비교하다.
    public void setMaxString(int nMaxString)
    {
        m_nMaxString = nMaxString;
    }

    //CHECK :: [LZ] :: CInput max Byte 증감 1를 값을 가지고 최대 byte size를 가져와서 count과 비교하다.
    public void setMaxStringForByte(int nMax)
    {
        m_nMaxStringForByte = nMax;

        // Re-applies the stored align because the byte limit decides whether setCompTextAlign
        // anchors the text to the top.
        setCompTextAlign(this.m_nTextAlign);
    }

    public void setNetworkData(byte[] packet) {
        // The bytes are decoded with the platform default charset before parsing.
        setNetworkData(new String(packet));
    }

    public void setOnHiddenKeyEventListener(OnHiddenKeyEventListener l)
    {
        m_linstenerHidden = l;
    }

    public void setOnHiddenKeyboardForReturnKeyListener(OnHiddenKeyboardForReturnKeyListener l)
    {
        m_listenerHidderForReturn = l;
    }

    public void setOnShowKeyEventListener(OnShowKeyEventListener l)
    {
        m_linstenerShow = l;
    }

    public void setOnTextChangedListener(OnTextChangedListener l)
    {
        m_linstenerText = l;
    }

    //CHECK :: [LZ] :: CInput PlaceHolder Text Add
    public void setPlaceHolderText(String strText)
    {
        // A null hint is ignored and the previous placeholder stays.
        if(strText == null)
            return;

        m_strPlaceHolderText = strText;
        this.setHint(strText);
    }

    //CHECK :: [LZ] :: EditText Placeholder Text Align
    public void setPlaceHolderTextAlign(int nAlign)
    {

    }

    //CHECK :: [LZ] :: CInput 컴포넌트 left postion
    @Override
    public void setPositionX(float fX)
    {
        m_rectComp.x = (int) fX;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    //CHECK :: [LZ] :: CInput 컴포넌트 top postion
    @Override
    public void setPositionY(float fY)
    {
        m_rectComp.y = (int) fY;
        setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setRect(float fX, float fY, float fWidth, float fHeight)
    {
        // The first call creates the rect every other geometry method relies on; later calls
        // change it in place.
        if ( m_rectComp == null)
            m_rectComp = new UIRect( (int) fX, (int) fY, (int) fWidth, (int) fHeight);
        else
            m_rectComp.changeRect( (int) fX, (int) fY, (int) fWidth, (int) fHeight);

        setLayoutParams(m_rectComp.getLayoutParam());
    }


    //CHECK :: [LZ] :: MTSUI와 겹치는 부분이 많은데 이 부분은 실장 고도화때 정리하자.
    public void setSingleLineInput()
    {
        setSingleLine();
        // Uses setCompTextAlignCenter, so the top anchoring for long inputs is not applied here.
        setCompTextAlignCenter(this.m_nTextAlign);
    }

    @Override
    public void setTextSize(float fTextSize)
    {
        // With the activity's font flag set, the size is converted by ResolutionCtrl to pixels and
        // set in px units. Otherwise the converted value uses TextView's default sp unit.
        // setCompTextSize also goes through this override.
        if (App.getInstance().getMainActivityContext().m_bFontValue)
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ResolutionCtrl.conversionPixelFont(fTextSize));
        else
            super.setTextSize(ResolutionCtrl.conversionFont(fTextSize));
    }

    //CHECK :: [LZ] :: CInput keyboard type
    public void setTypeKeyboard(int nType)
    {
        m_nKeyboardType = nType;

        // The two password types use setInputType, which also masks the shown text; the others use
        // setRawInputType, which only changes the keyboard requested. Unknown types are only
        // stored.
        switch(nType)
        {
            case TYPE_KEYBOARD_DEFAULT: {
                setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                break;
            }

            case TYPE_KEYBOARD_URL: {
                setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                break;
            }

            case TYPE_KEYBOARD_PASSWORD: {
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            }

            case TYPE_KEYBOARD_NUM: {
                setRawInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            }

            case TYPE_KEYBOARD_POINT: {
                setRawInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
                break;
            }

            case TYPE_KEYBOARD_PASSWORDNUMBER: {
                setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            }

            case TYPE_KEYBOARD_PHONENUM: {
                setRawInputType(InputType.TYPE_CLASS_PHONE);
                break;
            }

            default: {
                break;
            }

        }
    }

    //CHECK :: [LZ] :: CInput return key 속성 설정하기, 적용이 키보드를 끊고 다시 켜야 적용
    public void setTypeReturnKey(int nType)
    {
        m_nReturnType = nType;

        // GO through DONE change only the IME options and keep the input type. DEFAULT and
        // MULTILINE replace the raw input type, discarding what setTypeKeyboard set.
        switch(nType)
        {
            case TYPE_RETURN_DEFAULT: {
                setRawInputType(InputType.TYPE_CLASS_TEXT);
                break;
            }

            case TYPE_RETURN_GO: {
                setImeOptions(EditorInfo.IME_ACTION_GO);
                break;
            }

            case TYPE_RETURN_NEXT: {
                setImeOptions(EditorInfo.IME_ACTION_NEXT);
                break;
            }

            case TYPE_RETURN_SEARCH: {
                setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                break;
            }

            case TYPE_RETURN_SEND: {
                setImeOptions(EditorInfo.IME_ACTION_SEND);
                break;
            }


            case TYPE_RETURN_DONE: {
                setImeOptions(EditorInfo.IME_ACTION_DONE);
                break;
            }

            case TYPE_RETURN_MULTILINE: {
                setRawInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;
            }

            default:
                break;
        }
    }

    public void setUseClickEvent(boolean isFlag)
    {
        m_bUseClickEvent = isFlag;
    }

    //CHECK :: [LZ] :: CInput Visible 정보 설정
    @Override
    public void setVisible(boolean bFlag)
    {
        // false gives INVISIBLE, which keeps the layout space, rather than GONE.
        setVisibility((bFlag)?VISIBLE:INVISIBLE);
    }

    public void showKeyboard()
    {
        try {
            InputMethodManager imm = (InputMethodManager) App.getMainActivity().getSystemService( StringDecoder.decodeString(-439463292, 1776143912, new byte[]{}, -2005658641, false) );
            // Focus is taken before the service is asked to show the keyboard for this view. The
            // flag is then set directly, with no listener call and no event.
            this.requestFocus();
            MethodInvoker.invoke(imm, MethodInvoker.DISPATCH_KEY_SHOW_SOFT_INPUT, new Object[]{this, 2});
            m_bKeyboardOpen  = true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void showKeyboard(View objView) {
        try {
            InputMethodManager imm = (InputMethodManager) App.getMainActivity().getSystemService( StringDecoder.decodeString(-439463292, 1776143912, new byte[]{}, -2005658641, false) );

            // Shows the keyboard for the given view, not this one. Setting IME_FLAG_NO_EXTRACT_UI
            // replaces this field's IME options, including any return action. A null view does
            // nothing, and m_bKeyboardOpen is never changed here.
            if(objView != null) {
                setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                MethodInvoker.invoke(imm, MethodInvoker.DISPATCH_KEY_SHOW_SOFT_INPUT, new Object[]{objView, 2});
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable from the reflective calls without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable, checked or not, propagate unchanged; the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }

}
