/*
 * Extends TextView into a positioned label whose frame is kept in a UIRect and whose text comes
 * from setters or from tab-separated network and real-time messages. Text enters through
 * setCompText or setText. The setText override keeps the raw string in m_strOrigin and may
 * reformat it by m_nFormatter. It then either shrinks the horizontal scale to fit the width
 * (autofit option) or leaves wrapping to onDraw, which inserts line breaks through
 * setTextWithLine. m_bAutoFit and m_bEnterLine are set by setCompText and cleared after one fit or
 * wrap pass, so each new text is processed once. setRect must run before the size and position
 * setters, which dereference m_rectComp.
 */
package com.prilevio.app.component.Simple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.CommonCompProtocol;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.UIRect;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.mtsnetwork.data.DataFormatter;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.ChangeListener;
import unnamed.Dispatcher;
import unnamed.ScaleFactor;
import unnamed.SdkCallDispatcher;
import unnamed.SharedPreferenceRegistry;
import unnamed.StringDecoder;

/**
 * Implements CommonCompProtocol for geometry, visibility and background, OnClickListener so it can
 * be its own click target, and ChangeListener so onItemAdded can reapply text and size.
 */
public class CLabel extends TextView implements CommonCompProtocol, View.OnClickListener, ChangeListener
{
	/** 기본 Text Color */
	public static final int TYPE_NORMAL_COLOR = 0;
	/** 마이너스 Text Color */
	public static final int TYPE_MAEDO_COLOR = 1;
	/** 플러스 Text Color */
	public static final int TYPE_MAESU_COLOR = 2;
	/** 한줄로 표시 타입 */
	public static final int TYPE_LEN_LINE_ONE = 7;
	/** 플러스 색 */
	public static final int MAESU_COLOR = 0xFFE32D73;
	/** 마이너스 색 */
	public static final int MAEDO_COLOR = 0xFF1D4FDE;
	
	/** Relative Layout ID */
	public int m_nViewID;
	/** Control ID */
	public int m_nCompID;
	/** 컴포넌트 Frame */
	public UIRect m_rectComp;
	
	/**
	 * Usable view width in pixels, taken from layout params in setRect and setRectOrigin and from
	 * onSizeChanged. It is -2 when the layout width is below -1, such as WRAP_CONTENT.
	 * setTextWithLine and setStrSizeToFit subtract padding from it, so a non-positive result
	 * disables wrapping.
	 */
	public int m_nWidth;
	/** 폰트 변환된 Size */
	public float m_nConversionTextSize;
	/** 세팅된 텍스트 Size */
	public int m_nTextSize;
	/** 세팅된 사이즈 */
	public float m_fGetSize;
	/** TextView Scale Size */
	public float m_fScaleSize;
	/** 0 : 자동줄임, 1: 줄중심으로 자동확장, 2: ... 줄임, 3: .. ...줄임 4: ... 등토막, 5: 두줄표시, 6 : 세줄표시 */
	public int m_nTextLenOpt;
	/** Max 줄수 */
	public int m_nMaxLine;
	/** Font Align */
	public int m_nTextAlign;
	/** Text Color */
	public int[] m_nTextColor;
	/** Theme Color로 설정시 쓰이는 Color Type(0: 기본 1: 마이너스 2: 플러스) */
	public int m_nRealColorType;
	/** Auto Fit 사용 TRUE/FALSE */
	public boolean m_bAutoFit;
	public String m_strCompText;
	/** 2줄로 표시시 변환되기 전 텍스트 */
	public String m_strTextBeforeEnterLine;
	/** Text Width 넘어갈때 line 추가 제한 flag */
	public boolean m_bEnterLine;
	/** Auto Resize Flag */
	public boolean m_bAutoChangeHeight;
	/**
	 * Text measured by setStrSizeToFit instead of the current text when the current text is empty.
	 */
	public String m_strPlaceHolderText;
	/**
	 * The four padding fields are kept so setBackImage can reapply them after a new background
	 * drawable changes the view padding.
	 */
	public int m_nBottomPadding;
	public int m_nTopPadding;
	public int m_nRightPadding;
	public int m_nLeftPadding;
	/**
	 * When true, setCompText passes text through the HTML conversion calls and sets the resulting
	 * Spanned.
	 */
	public boolean m_bHtmlCode;
	/**
	 * Raw string last passed to setText, before any formatter ran; getNetworkData returns it for
	 * index 0 and setWrappedText preserves it across wrapping.
	 */
	public String m_strOrigin;
	/**
	 * 0 means no formatting, FORMATTER_JISU_DATE selects the date slicing in setText, and any
	 * other positive value goes through DataFormatter.
	 */
	public int m_nFormatter;
	public int m_nPointNum;
	public SharedPreferenceRegistry m_ViewSharedPreference;
	public boolean m_bTextBold;
	/**
	 * Key that field 1 of a real-time message must match before setRealTimeData updates this
	 * label.
	 */
	public String m_strDKey;
	public boolean m_bFontBoldValue = true;
	public int m_nBgColor = Color.WHITE;
	/**
	 * -1 means no background image; setEnable restores this id when re-enabling.
	 */
	public int m_nBgResId = -1;
	/**
	 * -1 means setEnable leaves the background alone; otherwise the label shows this image while
	 * disabled.
	 */
	public int m_nBgDisableResId = -1;
	/**
	 * 0 disables the pressed-state effect in drawableStateChanged and startSelEffect.
	 */
	public int m_nSelBgColor = 0;
	/**
	 * Remembers the state-list background built by startSelEffect, so it is built again only after
	 * the background is replaced.
	 */
	private StateListDrawable m_selStateBg = null;
	/**
	 * Outer listener that onClick calls first, so a label that is its own listener can still
	 * notify its owner.
	 */
	public OnClickListener m_parentListener = null;
	
	/**
	 * Indexes accepted by getNetworkData: 0 for the raw value, 1 for the displayed value.
	 */
	public static final int DATA_IDX_COMP_LABEL_RAW_VALUE 		= 0; 
	public static final int DATA_IDX_COMP_LABEL_FORMATTED_VALUE	= 1;

	public static final int FORMATTER_JISU_DATE = 999;
	/**
	 * Bound to the main looper so setRealTimeData can apply view changes from the thread that
	 * delivered the message.
	 */
	public Handler mMainHandler = new Handler(getContext().getMainLooper());

	/**
	 * Values for m_nTextLenOpt; setTextLengthOpt maps them to single-line and ellipsize settings,
	 * and onDraw wraps lines for LINE, LINE_MAX, NORMAL and TYPE_LEN_LINE_ONE.
	 */
	public static final int LABEL_LEN_AUTOFIT = 0;
	public static final int LABEL_LEN_NORMAL = 1;
	public static final int LABEL_LEN_LINE = 5;
	public static final int LABEL_LEN_LINE_MAX = 6;
	public static final int LABEL_LEN_END = 2;
	public static final int LABEL_LEN_CENTER = 3;
	public static final int LABEL_LEN_FRONT = 4;
	
	/**
	 * Uses the main activity context and, unlike the other two constructors, does not run
	 * initComponent, so defaults such as padding, text size and the m_nTextColor array are not set
	 * here.
	 */
	public CLabel() {
		super(App.getInstance().getMainActivityContext());
	}
	
	public CLabel(Context p_Context) {
		super(p_Context);
		initComponent(-1, -1);
	}
	
	public CLabel(Context p_Context, AttributeSet p_AttributeSet) {
		super(p_Context, p_AttributeSet);
		initComponent(-1, -1);
	}
	/**
	 * Converts the size the same way setTextSize does and compares it with the last converted
	 * size. setCompTextSize therefore skips work when, for example, a new size converts to the
	 * same float as the current one.
	 */
	private boolean isTextSizeChanged(int p_nSize)
	{
		float textSize;
		if(App.getInstance().getMainActivityContext().m_bFontValue)
		{
			textSize = ResolutionCtrl.conversionPixelFont(p_nSize);
		}
		else
		{
			textSize = ResolutionCtrl.conversionFont(p_nSize);
		}
		return (textSize != m_nConversionTextSize);
	}
	/**
	 * Displayed text may already contain newlines inserted by setTextWithLine, so wrapping options
	 * restore the pre-wrap text first. The forced size update then reapplies the size even when
	 * the converted value did not change.
	 */
	@Override
	public void onItemAdded(ScaleFactor p_ApiObj) {
		if(m_nTextLenOpt == LABEL_LEN_LINE || m_nTextLenOpt == LABEL_LEN_LINE_MAX || m_nTextLenOpt == TYPE_LEN_LINE_ONE
				|| m_nTextLenOpt == LABEL_LEN_NORMAL)
		{
			if(m_strTextBeforeEnterLine != null)
			{
				setCompText(m_strTextBeforeEnterLine);
			}
		}
		setCompTextSize(m_nTextSize, true); 
	}

	@Override
	public void onItemRemoved(ScaleFactor p_ApiObj) {
	}

	@Override
	public void dealloc() {
		// After this, any geometry getter or setter other than setRect and setRectOrigin fails on
		// the null m_rectComp.
		m_rectComp = null;
		m_strOrigin = null;
		m_strDKey = null;
		m_parentListener = null;
	}

	@Override
	public int getBackColor() {
		return m_nBgColor;
	}

	@Override
	public int getBackImage() {
		return m_nBgResId;
	}
	
	public boolean getBold()
	{
		return m_bTextBold;
	}

	public int getBottomPadding() {
		return m_nBottomPadding;
	}

	@Override
	public float getCompHeight() {
		return m_rectComp.h;
	}
	/** setText로 받은 원본 Text 반환 */
	public String getCompOriginalText() {
		// Replaces null with an empty string so callers always get a non-null value.
		if(m_strOrigin == null)
		{
			m_strOrigin = "";
		}
		return m_strOrigin;
	}
	/** 현재 셋팅된 Text 반환 */
	public String getCompText() {
		try {
			// The CharSequence from getText goes through the dispatcher with TO_STRING and is cast
			// to String; any Throwable passes through rethrow unchanged.
			return (String)SdkCallDispatcher.invoke(getText(), SdkCallDispatcher.TO_STRING, new Object[]{});
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	public int getCompTextAlign() {
		return m_nTextAlign;
	}
	public int getCompTextColor() {
		// The color lives in a one-element array so DataFormatter can write a formatted color into
		// it in setText.
		return m_nTextColor[0];
	}
	/**폰트 사이즈 리턴 */
	public int getCompTextSize() {
		return m_nTextSize;
	}
	@Override
	public float getCompWidth() {
		return m_rectComp.w;
	}
	/**Component Id get*/
	@Override
	public int getComponentID()
	{
		return m_nCompID;
	}
	@Override
	public boolean getEnable() {
		return isEnabled();
	}
	public int getFormatter() {
		return m_nFormatter;
	}

	public int getLeftPadding() {
		return m_nLeftPadding;
	}

	/**
	 * Any index other than the two DATA_IDX constants returns an empty string.
	 */
	public String getNetworkData(int idx) {
		
		String resVal = "";
		
		switch (idx) {
		case DATA_IDX_COMP_LABEL_RAW_VALUE:
			resVal = m_strOrigin;
			break;
		case DATA_IDX_COMP_LABEL_FORMATTED_VALUE:
			resVal = getCompText();
			break;

		default:
			break;
		}
	
		return resVal;
	}
	public int getPointNum() {
		return m_nPointNum;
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
	/** Text 길이 처리 옵션 반환 */
	public int getTextLengthOpt()
	{
		return m_nTextLenOpt;
	}
	/** Text가 2, 3줄로 표시시 최대 표시가능 줄수 반환 */
	public int getTextLineMax() {
		return m_nMaxLine;
	}
	public int getTopPadding() {
		return m_nTopPadding;
	} 
	@Override
	/**Relative Id get*/
	public int getViewID() {
		return m_nViewID;
	}
	public SharedPreferenceRegistry getViewSharedPreference()
	{
		return m_ViewSharedPreference;
	}
	@Override
	public boolean getVisible() {
		return (getVisibility() == View.VISIBLE);
	}
	/**
	 * Component 요소 초기화
	 * Text Color : Color BLACK
	 * Text Size : 32
	 * @param p_nViewID Relative Layout Id
	 * @param p_nCompID Component Id
	 */
	public void initComponent(int p_nViewID, int p_nCompID) {
		
		m_nViewID = p_nViewID;
		m_nCompID = p_nCompID;
		// 99 lines is the default cap that setTextWithLine compares its line counter against.
		m_nMaxLine = 99;
		m_bAutoFit = true;
		m_bEnterLine = true;
		m_bAutoChangeHeight = false;
		m_bHtmlCode = false;
		m_bTextBold = true;
		setBold(m_bTextBold);
		m_fScaleSize = 1.0f;
		m_nFormatter = 0;
		m_nPointNum = 0;
		m_strOrigin = "";
		m_strDKey = "";
		// The array must exist before setCompTextColor writes index 0 on the next line.
		m_nTextColor = new int[1];
		
		setCompTextColor(Color.BLACK);
		// Goes through isTextSizeChanged, which compares against the initial converted size of 0,
		// so the size is applied on first init.
		setCompTextSize(32);
		setCompTextAlign(1);
		setTextLengthOpt(LABEL_LEN_AUTOFIT);
		// 8 design units are converted to pixels; right padding mirrors left, and top and bottom
		// are zero.
		m_nLeftPadding = ResolutionCtrl.conversionWidth(8);
		m_nTopPadding = 0;
		m_nRightPadding = m_nLeftPadding;
		m_nBottomPadding = 0;
		
		setPadding(m_nLeftPadding, m_nTopPadding, m_nRightPadding, m_nBottomPadding);
	}

	@Override
	public void onClick(View v) {
		// The outer listener runs first, then a click event is sent only for components given a
		// layout id; the context constructors leave the id at -1, so no event is sent for them.
		if(m_parentListener != null) {
			m_parentListener.onClick(v);
		}
		if (m_nViewID > -1) {
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 0);
		}
	}
	/** Text 길이 옵션이 줄표시인 경우 줄바꿈 처리 후 그리기 */
	@Override
	public void onDraw(Canvas canvas) 
	{
		// Wrapping runs at draw time because it needs the laid-out width in m_nWidth. m_bEnterLine
		// stops it from running again when the wrapped text it sets triggers another draw.
		if(m_nTextLenOpt == LABEL_LEN_LINE || m_nTextLenOpt == LABEL_LEN_LINE_MAX || m_nTextLenOpt == TYPE_LEN_LINE_ONE
			|| m_nTextLenOpt == LABEL_LEN_NORMAL)
		{
			if(m_bEnterLine)
			{
				setTextWithLine();
			}
		}
		
		super.onDraw(canvas);
	}
	
	@Override
	public void onSizeChanged(int p_nWidth, int p_nHeight, int p_nOldWidth, int p_nOldHeight)
	{
		// MATCH_PARENT(-1) 또는 고정 폭인 경우에만 폭 저장
		if(getLayoutParams().width >= -1)
		{
			m_nWidth = p_nWidth;
			// Once a width is known, the autofit scale is recomputed for the current text and the
			// one-shot flag is cleared.
			if(getTextLengthOpt() == LABEL_LEN_AUTOFIT && getCompText() != "")
			{
				setStrSizeToFit();
				m_bAutoFit = false;
			}
		}
		else
		{
			m_nWidth = -2;
		}
		super.onSizeChanged(p_nWidth, p_nHeight, p_nOldWidth, p_nOldHeight);
	}
	
	/** Text Component에 해당 Text가 담을수 있는 만큼 담게 하고 그 이상의 경우 지정된 줄수 만큼 표시할수 있게 해주는 함수 */
	private void setTextWithLine()
	{
		// Resets horizontal scale so breakText measures the paint at full width rather than at an
		// earlier autofit scale.
		setTextScaleX(1);
		String compText = String.valueOf(getText());
		int compWidth = m_nWidth - getPaddingLeft() - getPaddingRight();
		// Skips empty text, text that already contains a newline (already wrapped) and a
		// non-positive width such as WRAP_CONTENT's -2.
		if(compText != null && compText.length() > 0 && compWidth > 0 
			&& compText.indexOf("\n") <= -1)
		{
			TextPaint localTextPaint = getPaint();
			int i = 1;
			int k = 0;
			int m = 0;
			String str = "";
			int width = compWidth;
			while(true)
			{
				// breakText returns how many leading characters fit in the width. Example with 10
				// fitting characters, 25 of text and option LINE: the first pass appends 10 and a
				// newline, the second appends the next 10 and a newline, and the third finds all 5
				// left fit, so three lines show. With m_nMaxLine 2 the second pass stops at
				// "10\n10" and drops the last 5; TYPE_LEN_LINE_ONE stops after the first 10.
				k = localTextPaint.breakText(compText, true, width, null);
				//Text Cut가 한줄 다 표시하고도 남은경우
				if(k >= compText.length())
				{
					m_bEnterLine = false;
					// setWrappedText skips the formatter and keeps m_strOrigin.
					// m_strTextBeforeEnterLine still holds the text from before wrapping.
					setWrappedText(((StringBuilder)new StringBuilder().append(str).append(compText.substring(m, k))).toString());
					break;
				}
				//Max Line인 경우 남는 String Text 다 뿌려주고 끝냄
				else if(i == m_nMaxLine) 
				{
					m_bEnterLine = false;
					setWrappedText(((StringBuilder)new StringBuilder().append(str).append(compText.substring(m, k))).toString());
					break;
				}
				//Cut된 Text가 한줄 표시로 설정된 경우 남는 텍스트 잘라서 표시
				else if(m_nTextLenOpt == TYPE_LEN_LINE_ONE)
				{
					m_bEnterLine = false;
					setWrappedText(((StringBuilder)new StringBuilder().append(str).append(compText.substring(m, k))).toString());
					break;
				}
				else
				{
					// m stays 0, so each slice is taken from the front of the shrinking remainder.
					str = ((StringBuilder)new StringBuilder().append(str).append(compText.substring(m, k)).append("\n")).toString();
					compText = compText.substring(k);
					i++;
				}
			}
		}
	}
	
	/** Shows wrapped text without formatting it again and keeps the raw value in m_strOrigin. */
	private void setWrappedText(String p_strText)
	{
		// Setting the formatter to 0 makes setText show the wrapped string as is; the finally
		// block restores the formatter and the raw m_strOrigin that setText overwrote, even if
		// setText throws.
		int formatter = m_nFormatter;
		String origin = m_strOrigin;
		m_nFormatter = 0;
		try {
			setText(p_strText);
		} finally {
			m_nFormatter = formatter;
			m_strOrigin = origin;
		}
	}
	
	/** Component 삭제 */
	@Override
	public void removeFromSuperView() {
		if(getParent() != null) {
			if(getParent() instanceof ViewGroup) {
				((ViewGroup)getParent()).removeView(this);
			}
		}
	}
	/**Component 사이즈랑 내용물에 맞게 수정하는 flag */
	public void setAutoChangeHeight(boolean autoFlag) {
		m_bAutoChangeHeight = autoFlag;
	}
	
	@Override
	public void setBackColor(int p_nColor) {
		m_nBgColor = p_nColor;
		setBackgroundColor(p_nColor);
	}

	@Override
	public void setBackImage(int p_nImageID) {
		m_nBgResId = p_nImageID;
		setBackgroundDrawable(ImageResource.getImageResource(p_nImageID));
		// A new background drawable can replace the view's padding, so the stored padding is
		// applied again.
		setPadding(m_nLeftPadding, m_nTopPadding, m_nRightPadding, m_nBottomPadding);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void setBackgroundDrawable(Drawable p_drawable) {
		// Before a non-null drawable is set, the old one is detached from this view and cleared;
		// the recursive call passes null, so it goes straight to the superclass.
		if(p_drawable != null) {
			Drawable d = getBackground();
			
			if(d!=null) {
				d.setCallback(null);
				setBackgroundDrawable(null);
			}
		}
		
		super.setBackgroundDrawable(p_drawable);
	}
	
	/**폰트 Bold 설정 / TRUE : Bold */
	public void setBold(boolean p_bBold)
	{
		// False clears bold. For true, which bold style is applied depends on the app-level flags
		// and the SDK level.
		m_bTextBold = p_bBold;
		if(!p_bBold)
		{
			setTypeface(null, Typeface.NORMAL);
			setPaintFlags(getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
			return;
		}
		// From Android P on, m_bFontBoldPieValue chooses between a real bold typeface and the
		// fake-bold paint flag; below P, m_bFontBoldValue decides whether fake bold is applied.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
		{
			
			if(App.getMainActivity().m_bFontBoldPieValue)
			{
				setTypeface(null, Typeface.BOLD);
			}
			else
			{
				setPaintFlags(getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
			}
		}
		else
		{
			if(App.getMainActivity().m_bFontBoldValue)
			{
				setPaintFlags(getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
			}
			else
			{
				// Only the fake bold flag is cleared; the other paint flags stay.
				setPaintFlags(getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
			}
		}
	}
	
	/**전문에서 Data받은경우 ColorType에 따라서 표시 핸들링 */
	public void setColorData(String p_strColor, String p_strPole)
	{
		try {
			// Text is set first, so any color the formatter writes in setText is then overwritten
			// below.
			setCompText(p_strColor);
			int textColor;
			// A pole matching the literal gives opaque black; otherwise color type 1 gives
			// MAEDO_COLOR and any other type gives MAESU_COLOR.
			if(((Boolean)SdkCallDispatcher.invoke(p_strPole, SdkCallDispatcher.EQUALS, new Object[]{"!!!!"})).booleanValue())
			{
				textColor = 0xFF000000;
			}
			else
			{
				textColor = m_nRealColorType == TYPE_MAEDO_COLOR ? MAEDO_COLOR : MAESU_COLOR;
			}
			setCompTextColor(textColor);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	public void setColorType(int p_nType) {
		m_nRealColorType = p_nType;
	}
	
	@Override
	public void setCompHeight(float p_nHeight) {
		// The float is truncated to int, and new layout params are built from the updated rect.
		m_rectComp.h = (int)p_nHeight;
		setLayoutParams(m_rectComp.getLayoutParam());
	}
	@Override
	public void setCompSize(float p_nWidth, float p_nHeight) {
		
		m_rectComp.changeSize((int)p_nWidth, (int)p_nHeight);
		setLayoutParams(m_rectComp.getLayoutParam());
	}
	/** 현재 셋팅된 Text 넣어줌 */
	public void setCompText(String text) {
		try {
			// Both one-shot flags are rearmed so the new text gets one autofit pass in setText and
			// one wrap pass in onDraw; the pre-wrap copy lets onItemAdded start over.
			m_bAutoFit = true;
			m_bEnterLine = true;
			m_strTextBeforeEnterLine = text;
			if(m_bHtmlCode)
			{
				Spanned htmlText;
				// From Android N on, the conversion call gets the text and a second argument 0;
				// older versions pass only the text.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
				{
					htmlText = (Spanned)SdkCallDispatcher.invoke(null, SdkCallDispatcher.ASPECT_PREVIEW, new Object[]{text, 0});
				}
				else
				{
					htmlText = (Spanned)SdkCallDispatcher.invoke(null, SdkCallDispatcher.CALL_ZOOM, new Object[]{text});
				}
				setText(htmlText);
			}
			else
			{
				setText(text);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	public void setCompTextAlign(int p_nAlign) {
		m_nTextAlign = p_nAlign;
		setGravity(Util.getGravityForAlign(p_nAlign));
	}
	public void setCompTextColor(int p_nColor) {
		// The stored color is what setEnable dims and restores and what setText falls back to
		// after formatting.
		m_nTextColor[0] = p_nColor;
		setTextColor(p_nColor);
	}
	/**폰트패팅 설정 */
	public void setCompTextPadding(int p_nLeft, int p_nTop, int p_nRight, int p_nBottom) {
		
		m_nLeftPadding = p_nLeft;
		m_nTopPadding = p_nTop;
		m_nRightPadding = p_nRight;
		m_nBottomPadding = p_nBottom;
		setPadding(m_nLeftPadding, m_nTopPadding, m_nRightPadding, m_nBottomPadding);
	}
	
	public void setCompTextSize(int fontSize) {
		setCompTextSize(fontSize, false);
	}
	
	/** 폰트 사이즈 설정 */
	public void setCompTextSize(int p_nFontSize, boolean forceUpdate) {
		// Without forceUpdate, a size whose conversion equals the current converted size leaves
		// everything, including the autofit scale, as is.
		if(forceUpdate || isTextSizeChanged(p_nFontSize))
			{
				m_bAutoFit = true;
				m_fScaleSize = 1.0f;
				m_nTextSize = p_nFontSize;
				setTextSize(m_nTextSize);
				// Keeps the applied size in pixels; setStrSizeToFit measures text at this size.
				m_fGetSize = getTextSize();
			}
	}
	
	@Override
	public void setCompWidth(float p_nWidth) {
		
		m_rectComp.w = (int)p_nWidth;
		setLayoutParams(m_rectComp.getLayoutParam());
	}
	
	/** 실시간 데이터 받거나 동적으로 생성된 컴포넌트 Dkey 세팅 */
	public void setDKey(String p_strDkey)
	{
		m_strDKey = p_strDkey;
	}
	
	public void setDisableImage(int p_nImageID)
	{
		m_nBgDisableResId = p_nImageID;
	}
	
	@Override
	public void setEnable(boolean p_bEnable) {
		// The disabled color is derived from the stored color and m_nTextColor is left unchanged,
		// so enabling again shows the original color.
		int textColor;
		if (p_bEnable) {
			LzDrawUtil.setChangeShadowColor(0, this, null, null, null);
			textColor = m_nTextColor[0];
		} else {
			LzDrawUtil.setChangeShadowColor(1, this, null, null, null);
			textColor = LzDrawUtil.getAlphaColor(77, m_nTextColor[0]);
		}

		setTextColor(textColor);
		if(m_nBgDisableResId > -1)
		{
			//disableImage 있으면 변경
			if (p_bEnable) {
				setBackImage(m_nBgResId);
			} else {
				// setBackImage overwrites m_nBgResId, so the normal id is saved and put back;
				// re-enabling then shows the normal image again.
				int nBgResId = m_nBgResId;
				setBackImage(m_nBgDisableResId);
				m_nBgResId = nBgResId;
			}
		}
		
		setEnabled(p_bEnable);
	}
	
	/**포맷타입 설정 */
	public void setFormatter(int p_nFormatter) {
		m_nFormatter = p_nFormatter;
	}
	/** 포맷타입 및 소수점 자릿수 설정  */
	public void setFormatter(int p_nFormatter, int p_nPointNum) {
		m_nFormatter = p_nFormatter;
		m_nPointNum = p_nPointNum;
	}
	
	public void setNetworkData(String p_strData) throws Throwable {
		
		// Splits the message on tabs through the dispatcher and needs at least two fields. A first
		// field of "Q" or "S" shows field 1, colored by setColorData when the color type is not
		// normal and field 2 exists. "G" shows field 3 and needs four fields. For example,
		// "S\t1,250" shows 1,250.
		String[] serieData = (String[]) SdkCallDispatcher.invoke(null, SdkCallDispatcher.SPLIT, new Object[]{p_strData, "\t"});

		if(serieData != null && serieData.length > 1)
		{
			if (((Boolean) SdkCallDispatcher.invoke(serieData[0], SdkCallDispatcher.EQUALS, new Object[]{"Q"} )) || (((Boolean) SdkCallDispatcher.invoke(serieData[0], SdkCallDispatcher.EQUALS, new Object[]{"S"}))))
			{
				if(m_nRealColorType == TYPE_NORMAL_COLOR)
				{
					setCompText(serieData[1]);
				}
				else if(serieData.length > 2)
				{
					//-------------------------------------------
					String curPrice = serieData[1];
					//-------------------------------------------
					String isMaeDo = serieData[2];
					//-------------------------------------------
					setColorData(curPrice, isMaeDo);
					
				}
				else
				{
					setCompText(serieData[1]);
				}
			}
			else if ((Boolean) SdkCallDispatcher.invoke(serieData[0], SdkCallDispatcher.EQUALS, new Object[]{"G"}))
			{
				if (serieData.length <= 3) return;
				
				setCompText(serieData[3]);
			}
		}
	}
	/**
	 * 전문에서 온 Data일경우 전문 parsing함수
	 * @param p_Data 전문에서온 Data
	 */
	public void setNetworkData(byte[] p_Data) throws Throwable {
		// Decodes the bytes with the platform default charset.
		String strData = new String(p_Data);
		setNetworkData(strData);
	}
	
	@Override
	public void setOnClickListener(OnClickListener l) {
		// Not storing itself avoids onClick calling itself through m_parentListener; a null
		// argument clears the stored listener.
		if(l != this) {
			m_parentListener = l;
		}
		super.setOnClickListener(l);
	}
	
	@Override
	public void setPositionX(float p_nPosX) {
		m_rectComp.x = (int)p_nPosX;
		setLayoutParams(m_rectComp.getLayoutParam());
	}
	@Override
	public void setPositionY(float p_nPosY) {
		
		m_rectComp.y = (int)p_nPosY;
		setLayoutParams(m_rectComp.getLayoutParam());
	}
	
	/**
	 * 실시간 전문에서 넘어온 데이터 핸들링 함수
	 * @param p_Data 핸들링 Byte Data
	 */
	public void setRealTimeData(byte[] p_Data) throws Throwable {
		
		final String strData =  new String(p_Data); 
		
		// Requires at least three fields, with field 1 matching m_strDKey; field 2 is the value
		// and an optional field 3 drives coloring.
		final String[] realData = (String[]) SdkCallDispatcher.invoke(null, SdkCallDispatcher.SPLIT, new Object[]{strData, "\t"});

		if(realData!=null) {
			if(realData.length >= 3)
			{
				if(m_strDKey != null)
				{
					String reqData = realData[1];
					
					if((Boolean)SdkCallDispatcher.invoke(m_strDKey, SdkCallDispatcher.EQUALS, new Object[]{reqData}))
					{
						Handler mainHandler = mMainHandler;
						Runnable myRunnable = new Runnable() {
						    @Override
						    public void run() {
						    	StringDecoder.decode(new byte[0], 976233874, -1447738603, -564490762, -433115364, false);
								String curValue; // 현재가
								if(m_nRealColorType == TYPE_NORMAL_COLOR)
								{
									curValue = realData[2]; // 현재가
									setCompText(curValue);
									return;
								}
								else if(realData.length > 3)
								{
									curValue = realData[2]; // 현재가
									//-------------------------------------------
									String isMaeDo = realData[3];
									//-------------------------------------------
									setColorData(curValue, isMaeDo);
									return;
									
								}
								else
								{
									curValue = realData[2]; // 현재가
									setCompText(curValue);
									return;
								}
						    }
						};
						// The update is posted to the main looper, so the view change runs on the
						// UI thread whatever thread delivered the bytes.
						mainHandler.post(myRunnable);
					}
				}
			}
		}
	}
	/**
	 * Component Rect 설정
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 */
	@Override
	public void setRect(float x, float y, float w, float h) {
		LzFrameParam param=null;
		// The first call creates the rect; later calls change it in place, so references to
		// m_rectComp stay valid.
		if(m_rectComp==null) {
			m_rectComp = new UIRect((int)x, (int)y, (int)w, (int)h);
			param = m_rectComp.getLayoutParam();
		} else {
			m_rectComp.changeRect((int)x, (int)y, (int)w, (int)h);
			param = m_rectComp.getLayoutParam();
		}
		setLayoutParams(param);
		// Takes the pixel width, or a negative layout constant, from the applied params for
		// wrapping and fitting.
		m_nWidth = getLayoutParams().width;
		// Reapplies the size only if its conversion changed; see isTextSizeChanged.
		setCompTextSize(m_nTextSize);
	}
	/**
	 * 원본 좌표 기준 LayoutParam으로 Component Rect 설정
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 */
	public void setRectOrigin(float x, float y, float w, float h) {
		// Same as setRect but uses the rect's origin-based layout params and does not reapply the
		// text size.
		LzFrameParam param=null;
		if(m_rectComp==null) {
			m_rectComp = new UIRect((int)x, (int)y, (int)w, (int)h);
			param = m_rectComp.getLayoutParamOrigin();
		} else {
			m_rectComp.changeRect((int)x, (int)y, (int)w, (int)h);
			param = m_rectComp.getLayoutParamOrigin();
		}
		setLayoutParams(param);
		m_nWidth = getLayoutParams().width;
	}
	public void setSelEffectColor(int selColor) {
		m_nSelBgColor = selColor;
		// Registering a click listener makes the view clickable, which lets it reach the pressed
		// state that drawableStateChanged reacts to.
		setOnClickListener(this);
	}
	
	@Override
	public void drawableStateChanged()
	{
        if (getBackground() != null) {
                // The effect needs an existing background to wrap and a non-zero selection color.
                if(isPressed() && m_nSelBgColor != 0) {
					startSelEffect();
                }
        }
        super.drawableStateChanged();
	}
	
	/** Selecte Effect Set */
	private void startSelEffect()
	{
		try {
			// m_bDoubleTabFlag is shared on the main activity context; clearing it here and
			// setting it back after 200 ms makes presses on any label within that window skip the
			// effect.
			if(App.getInstance().getMainActivityContext().m_bDoubleTabFlag)
			{
				if(m_nSelBgColor != 0 && ((int)SdkCallDispatcher.invoke(getCompText(), SdkCallDispatcher.STRING_LENGTH, new Object[]{})) > 0)
				{
					App.getInstance().getMainActivityContext().m_bDoubleTabFlag = false;
					// The state list is built only when the current background is not already the
					// one built here; pressed shows the selection color, otherwise the previous
					// background.
					if(getBackground() != m_selStateBg)
					{
						StateListDrawable bg = new StateListDrawable();
					    Drawable bgColor = new ColorDrawable(m_nSelBgColor);
					    Drawable bgNomal = getBackground();        
					    SdkCallDispatcher.invoke(bg, SdkCallDispatcher.ADD_STATE, new Object[]{new int[] { android.R.attr.state_pressed }, bgColor});
					    SdkCallDispatcher.invoke(bg, SdkCallDispatcher.ADD_STATE, new Object[]{new int[] { -android.R.attr.state_pressed }, bgNomal});
					    setBackgroundDrawable(bg);
					    m_selStateBg = bg;
					}
				    postDelayed(new Runnable() {
						
						@Override
						public void run() {
							App.getInstance().getMainActivityContext().m_bDoubleTabFlag = true;
							
						}
					}, 200);
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	/** Text가 폭을 넘어가는 경우 TextScaleX를 줄여서 폭에 맞추기 */
	public void setStrSizeToFit()
	{
		try {
			String strtext = getCompText();
			// Empty text is measured from the placeholder when one is set.
			int isEmpty = (int)SdkCallDispatcher.invoke(strtext, SdkCallDispatcher.STRING_LENGTH, new Object[]{});
			
			if(isEmpty == 0) {
				strtext = m_strPlaceHolderText==null?getCompText():m_strPlaceHolderText;
			}
			
			// A fresh TextPaint at m_fGetSize is used, so the view's current scale and typeface do
			// not affect the measurement.
			TextPaint textPaint = new TextPaint();
			
			SdkCallDispatcher.invoke(textPaint, SdkCallDispatcher.SET_TEXT_SIZE, new Object[]{m_fGetSize});
			
			Rect rect = new Rect();
			
			// 공백도 폭에 포함되도록 문자로 치환하여 측정
			String spaceText = (String)SdkCallDispatcher.invoke(strtext, SdkCallDispatcher.REPLACE, new Object[]{" ", "f"});
			String measureText = (String)SdkCallDispatcher.invoke(spaceText, SdkCallDispatcher.TRIM, new Object[]{});
			int measureLength = (int)SdkCallDispatcher.invoke(measureText, SdkCallDispatcher.STRING_LENGTH, new Object[]{});
			
			textPaint.getTextBounds(measureText, 0, measureLength, rect);
			
			// The bounds width gets one text size added as a margin. Example: size 30, bounds 300
			// gives 330; with m_nWidth 300 and padding 16, 284 is available, so the scale is
			// 284/(330-15), about 0.90. With 320 available the ratio is about 1.02 and is clamped
			// to 1.
			float textLen = rect.right - rect.left;
			textLen += m_fGetSize;
			int padding = getPaddingLeft() + getPaddingRight();
			float screenWidth = m_nWidth - (padding);
			
			m_fScaleSize = 1.f;
			
			if(screenWidth >= -1 && textLen >= screenWidth)
			{
				{
					m_fScaleSize = screenWidth/(textLen - (m_fGetSize/2));
				}
				
				if(m_fScaleSize > 1.f)
				{
					m_fScaleSize = 1.f;
				}
			}
			// Reapplies the converted size together with the new scale.
			setTextSize(m_nTextSize);
			setTextScaleX(m_fScaleSize);
		} catch (Throwable t) {
			throw rethrow(t);
		}
        
	}
	
	@Override
	public void setText(CharSequence text, BufferType type)
	{
		try {
			if(text != null)
			{
				// The raw string is recorded before any formatting, so m_strOrigin always holds
				// the caller's value.
				m_strOrigin = (String)SdkCallDispatcher.invoke(text, SdkCallDispatcher.TO_STRING, new Object[]{});
			}
			// For the date formatter and text longer than 12 characters, characters 4-6, 6-8, 8-10
			// and 10-12 are sliced out. An hour slice of 99 or 88 replaces the time with the fixed
			// suffix.
			if(m_nFormatter == CLabel.FORMATTER_JISU_DATE
				&& ((int)SdkCallDispatcher.invoke(text, SdkCallDispatcher.CHAR_SEQUENCE_LENGTH, new Object[]{})) > 12)
			{
				String month = ((String)SdkCallDispatcher.invoke((String)SdkCallDispatcher.invoke(text, SdkCallDispatcher.TO_STRING, new Object[]{}), SdkCallDispatcher.SUBSTRING, new Object[]{4, 6}));
				String date = ((String)SdkCallDispatcher.invoke((String)SdkCallDispatcher.invoke(text, SdkCallDispatcher.TO_STRING, new Object[]{}), SdkCallDispatcher.SUBSTRING, new Object[]{6, 8}));
				String hour = ((String)SdkCallDispatcher.invoke((String)SdkCallDispatcher.invoke(text, SdkCallDispatcher.TO_STRING, new Object[]{}), SdkCallDispatcher.SUBSTRING, new Object[]{8, 10}));
				String minute = ((String)SdkCallDispatcher.invoke((String)SdkCallDispatcher.invoke(text, SdkCallDispatcher.TO_STRING, new Object[]{}), SdkCallDispatcher.SUBSTRING, new Object[]{10, 12}));
				if(((Boolean)SdkCallDispatcher.invoke(hour, SdkCallDispatcher.EQUALS, new Object[]{"99"})) || ((Boolean)SdkCallDispatcher.invoke(hour, SdkCallDispatcher.EQUALS, new Object[]{"88"})))
				{
					text = (String)SdkCallDispatcher.invoke(null, SdkCallDispatcher.FORMAT, new Object[]{"%s/%s   종료", new Object[]{month, date}});
				}
				else
				{
					text = (String)SdkCallDispatcher.invoke(null, SdkCallDispatcher.FORMAT, new Object[]{"%s/%s   %s:%s", new Object[]{month, date, hour, minute}});
				}
			}
			else if(text != null && m_nFormatter > 0)
			{
				// 포맷 전 색을 보관했다가 포맷 결과 색이 없으면 복구
				int preColor = m_nTextColor[0];
				
				// DataFormatter works from the raw value and may write a color into m_nTextColor.
				text = DataFormatter.getFormattedString(m_strOrigin, m_nFormatter, m_nPointNum, m_nTextColor);
				
				//색복구
				if (m_nTextColor[0] == 0) {
					m_nTextColor[0] =  preColor;
				} else {
					setTextColor(m_nTextColor[0]);
				}
			}
			super.setText(text, type);
			
			// Autofit runs once per new text; setCompText and setCompTextSize rearm it.
			if(m_nTextLenOpt == LABEL_LEN_AUTOFIT && m_bAutoFit)
			{
				setStrSizeToFit();
				m_bAutoFit = false;
			}
			if(m_bAutoChangeHeight)
			{
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
					// Above Android M, height is one more than the line count times 40 converted
					// units; two lines give 3 × conversionHeight(40). Older versions use
					// WRAP_CONTENT.
					int lineCount = (getLineCount() + 1) * ResolutionCtrl.conversionHeight(40);
					
					ViewGroup.LayoutParams param = getLayoutParams();
					param.height = lineCount;
					setGravity(Gravity.TOP);
					setLayoutParams(param);
				}else{
					ViewGroup.LayoutParams param = getLayoutParams();
					param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					setLayoutParams(param);
				}
				ViewTreeObserver vo = getViewTreeObserver();
				if ((boolean)SdkCallDispatcher.invoke(vo, SdkCallDispatcher.IS_ALIVE, new Object[]{}))
				{
					// After layout, the rendered height is written back to m_rectComp in script
					// units, and the listener removes itself so it runs once per setText.
					ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
					{
						@Override
		                public void onGlobalLayout() {
							try {
								int height = getHeight();
				                m_rectComp.h = ResolutionCtrl.conversionHeightToScript(height);
				                Dispatcher.invoke(getViewTreeObserver(), Dispatcher.REMOVE_ON_GLOBAL_LAYOUT_LISTENER, new Object[]{this});
							} catch (Throwable t) {
								throw rethrow(t);
							}
			            }
					};

					SdkCallDispatcher.invoke(vo, SdkCallDispatcher.ADD_ON_GLOBAL_LAYOUT_LISTENER, new Object[]{layoutListener});
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	/**Text 길이 처리하는  Flag (길이 이상 넘어갈 경우 어떻게 처리할것인지) 설정 */
	public void setTextLengthOpt(int p_nOpt)
	{
		m_nTextLenOpt = p_nOpt;
		// On Android N and above, END is stored as TYPE_LEN_LINE_ONE so onDraw cuts the text after
		// its first line. The switch below still uses the original p_nOpt, so single-line with end
		// ellipsis is also set.
		if(m_nTextLenOpt == LABEL_LEN_END && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
		{
			m_nTextLenOpt = TYPE_LEN_LINE_ONE;
		}
		switch (p_nOpt) 
		{
			case LABEL_LEN_AUTOFIT :
				setSingleLine();
				setEllipsize(null);
				break;
			case LABEL_LEN_LINE :
			case LABEL_LEN_LINE_MAX :
			case TYPE_LEN_LINE_ONE :
			case LABEL_LEN_NORMAL:
				setSingleLine(false);
				setEllipsize(null);
				break;
			case LABEL_LEN_END :
				setSingleLine();
				setEllipsize(TextUtils.TruncateAt.END);
				break;
			case LABEL_LEN_CENTER :
				setSingleLine();
				setEllipsize(TextUtils.TruncateAt.MIDDLE);
				break;
			case LABEL_LEN_FRONT : 
				setSingleLine();
				setEllipsize(TextUtils.TruncateAt.START);
				break;
	
			default:
				break;
		}
	}
	
	/**
	 * Text가 2, 3줄로 표시시 최대 표시가능 줄수
	 * @param p_nMaxLine 최대 표시 가능 줄수
	 */
	public void setTextLineMax(int p_nMaxLine) {
		m_nMaxLine = p_nMaxLine;
	}
	
	/** Text Component Padding 설정 (ResolutionCtrl로 변환하여 적용) */
	public void setTextPadding(int p_nPadLeft, int p_nPadTop, int p_nPadRight, int p_nPadBottom)
	{
		// Unlike setCompTextPadding, which takes pixels, these values are design units converted
		// per axis.
		m_nLeftPadding = ResolutionCtrl.conversionWidth(p_nPadLeft);
		m_nTopPadding = ResolutionCtrl.conversionHeight(p_nPadTop);
		m_nRightPadding = ResolutionCtrl.conversionWidth(p_nPadRight);
		m_nBottomPadding = ResolutionCtrl.conversionHeight(p_nPadBottom);
		
		setPadding(m_nLeftPadding, m_nTopPadding, m_nRightPadding, m_nBottomPadding);
	}
	
	@Override
	public void setTextSize(float size) {
		// m_bFontValue chooses a pixel size from conversionPixelFont; otherwise conversionFont's
		// result is passed in TextView's default unit. Either way the converted value is kept for
		// isTextSizeChanged.
		if(App.getInstance().getMainActivityContext().m_bFontValue)
		{
			m_nConversionTextSize = ResolutionCtrl.conversionPixelFont(size);
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, m_nConversionTextSize);
		}
		else
		{
			m_nConversionTextSize = ResolutionCtrl.conversionFont(size);
			super.setTextSize(m_nConversionTextSize);
		}
	}

	@Override
	public void setUseClickEvent(boolean p_bClickEvent) {
		// Passing null also clears m_parentListener through the setOnClickListener override.
		if(p_bClickEvent) {
			setOnClickListener(this);
		} else {
			// Release Event
			setOnClickListener(null);
		}
	}
	public void setUseHtmlCode(boolean htmlCode)
	{
		m_bHtmlCode = htmlCode;
	}
	
	/** Set Visible Flag -> GONE은 사용하지 않고 INVISIBLE 처리 */
	@Override
	public void setVisible(boolean visible) {
		setVisibility (visible ? VISIBLE : INVISIBLE);
	}

    @Override
    public void refreshUI() {
		invalidate();
    }

	/** 검사 예외를 선언 없이 그대로 다시 던짐 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The erased generic cast lets a checked exception leave without a throws clause; the
		// RuntimeException return type only lets callers write throw rethrow(t), since the method
		// never returns.
		throw (T) thrown;
	}
}
