/*
 * Builds an on-screen numeric keypad inside a frame and keeps the typed value in m_strText. The
 * keypad has a row of function buttons along the top, a three-column grid of number buttons below
 * it, and a row of system buttons anchored to the bottom edge. After initComponent creates the
 * container and button lists, setNumKeypadParam stores a NumKeypadParam, converts its sizes
 * through ResolutionCtrl and creates the buttons; the set*BtnSize and set*BtnUse methods later
 * move, rebuild, hide or relabel them. Each button's Integer tag picks its branch in onClick,
 * which edits the text under length, fraction and first-press rules, notifies the listener for
 * system buttons and reports the press to the App's common sender when a view id is set.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.NumKeypadParam;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

import java.util.ArrayList;

import unnamed.StringDecoder;

public class CNumKeypad extends CFrame {

	/**
	 * Callback fired from onClick when either system button is pressed; bIsOk is true only for the
	 * button tagged KEYPAD_BTN_SYSTEM_1, and strText is the keypad text at that moment.
	 */
	public interface OnNumKeypadListener {
		void onKeypadComplete( boolean bIsOk, String strText );
	}
	
	/**
	 * Tag values stored on each button and switched on in onClick: number buttons take their
	 * creation index (0 to 11, three per row, so 9 to 11 form the fourth row), function buttons
	 * take 14 down to 12 from right to left, and system buttons take 15 and up from left to right.
	 */
	final public static int KEYPAD_BTN_1				=	0;
	final public static int KEYPAD_BTN_2				=	1;
	final public static int KEYPAD_BTN_3				=	2;
	final public static int KEYPAD_BTN_4				=	3;
	final public static int KEYPAD_BTN_5				=	4;
	final public static int KEYPAD_BTN_6				=	5;
	final public static int KEYPAD_BTN_7				=	6;
	final public static int KEYPAD_BTN_8				=	7;
	final public static int KEYPAD_BTN_9				=	8;
	final public static int KEYPAD_BTN_0_LEFT			=	9;
	final public static int KEYPAD_BTN_0				=	10;
	final public static int KEYPAD_BTN_0_RIGHT			=	11;
	final public static int KEYPAD_BTN_FUNCTION_1		=	12;
	final public static int KEYPAD_BTN_FUNCTION_2		=	13;	
	final public static int KEYPAD_BTN_FUNCTION_3		=	14;
	final public static int KEYPAD_BTN_SYSTEM_1			=	15;
	final public static int KEYPAD_BTN_SYSTEM_2			=	16;
	
	/**
	 * When true, the next digit or zero-row press first clears the text, so a shown value is
	 * replaced rather than extended; set by initControls, showNumKeyPad, closeNumKeyPad and any
	 * system press, and cleared by every other press.
	 */
	public boolean						m_bIsFirst;
	/**
	 * Outside float mode, allows the middle zero key to add a zero to empty text; when false a
	 * zero is accepted only after something has been typed.
	 */
	public boolean						m_bIsFirstZero;
	/**
	 * Float mode lets the text grow past m_nMaxLength by a separator and up to m_nMaxFloatLength
	 * fraction characters.
	 */
	public boolean						m_bIsFloat;
	
	/**
	 * Integer-part limit in float mode and the whole-text limit otherwise; it is 0 until
	 * setNumKeypadParam or setMaxLength sets it, and at 0 no digit is accepted outside float mode.
	 */
	public int							m_nMaxLength;
	/**
	 * Fraction limit used by isDotLimit and by the total-length checks; initControls sets it to 2.
	 */
	public int							m_nMaxFloatLength;

	public String						m_strText;
	
	/**
	 * Full-size child that holds every button and the delete image; background images are set on
	 * it rather than on this frame.
	 */
	public LzFrameLayout				m_coverLayout;
	
	public ArrayList< CButton >		m_arrFunctionBtn;
	public ArrayList< CButton >		m_arrNumBtn;
	public ArrayList< CButton >		m_arrSystemBtn;
	
	/**
	 * Single image reused over whichever function button carries the delete text; it is detached
	 * from its old parent before each re-add, because a View may only have one parent.
	 */
	public CImage							m_imgDel;
	
	public OnNumKeypadListener			m_numKeypadListener;
	
	/**
	 * Layout and style settings; setConversion rewrites its size fields in place, so after
	 * setNumKeypadParam they hold converted pixel values.
	 */
	public NumKeypadParam				m_param				=	null;
	
	public CNumKeypad() {
		super();
	}
	
	public CNumKeypad( Context context ) {
		super( context );
	}
	
	public CNumKeypad( Context context, AttributeSet as ) {
		super( context, as );
	}
	
	/**
	 * Appends strText when the combined length stays within m_nMaxLength; in float mode an
	 * overflow is still accepted until the current text reaches m_nMaxLength + m_nMaxFloatLength +
	 * 1 characters. For example, with 5 and 2, "12345" plus "6" is accepted because 5 is below 8.
	 * When either string is null the length test is skipped.
	 */
	private void addText( String strText ) {
		int nMaxLength = m_nMaxLength;
		
		if ( strText != null && m_strText != null ) {
			if ( ( m_strText.length() + strText.length() ) > nMaxLength ) {
				if ( m_bIsFloat ) {
					int nLength = m_strText.length();
					int nLimitLength = nMaxLength + m_nMaxFloatLength + 1;
					if ( nLength >= nLimitLength ) return;
				} else {
					return;
				}
			}
		}
		
		m_strText += strText;
		
		setCompText( m_strText );
	}
	
	/**
	 * Detaches each button from its parent view and then empties the list, so a create method can
	 * rebuild its group without leaving old buttons on screen.
	 */
	private void clearButtons( ArrayList< CButton > arrBtn ) {
		if ( arrBtn == null ) return;
		
		for ( int i = 0; i < arrBtn.size(); i++ ) {
			CButton button = arrBtn.get( i );
			button.removeFromSuperView();
		}
		
		arrBtn.clear();
	}
	
	/**
	 * Resets the text to the same StringDecoder value that initControls starts with; no view is
	 * updated here.
	 */
	private void clearText() {
		m_strText = StringDecoder.decode(new byte[]{},1460199901, 1421978402, -1609213518, false);
	}
	
	/**
	 * Rebuilds the function row from m_param. Loop index 0 is placed rightmost and tagged 14, and
	 * its text comes from the last entry of arrFunctionBtnText; with three buttons, index 2 sits
	 * at leftMargin m, takes tag 12 and text entry 0. arrFunctionBtnText must hold at least
	 * nFunctionBtnCount entries.
	 */
	private void createFunctionBtn() {
		clearButtons( m_arrFunctionBtn );
		
		CButton button;
		
		for ( int i = 0; i < m_param.nFunctionBtnCount; i++ ) {
			button = new CButton( getContext() );
			
			// function buttons are laid out from right to left
			LzFrameParam lParam = new LzFrameParam( m_param.nFunctionBtnWidth, m_param.nFunctionBtnHeight );
			// Right-to-left placement: button i sits after (count - i) margins and (count - i - 1)
			// widths, so with count 3, margin 10 and width 100, i = 0 lands at 30 + 200 = 230.
			lParam.leftMargin = ( m_param.nFunctionBtnMarginLeftRight * ( m_param.nFunctionBtnCount - ( i ) ) ) + ( m_param.nFunctionBtnWidth * ( m_param.nFunctionBtnCount - ( i + 1 ) ) );
			lParam.topMargin = m_param.nFunctionBtnMaginUp;
			
			button.setLayoutParams( lParam );
			button.setTag( Integer.valueOf( 14 - i ) );
			button.setCompText( m_param.arrFunctionBtnText[ m_param.nFunctionBtnCount - ( i + 1 ) ] );
			button.setCompTextColor( m_param.nFunctionBtnTextColor );
			button.setCompTextSize( m_param.nFunctionBtnTextSize );
			button.setCompTextAlign( Gravity.CENTER_HORIZONTAL );
			
			m_coverLayout.addView( button );
			
			// The button whose text matches this decoded string becomes the delete key, which
			// shows an image centred over the button instead of text.
			if ( m_param.arrFunctionBtnText[ m_param.nFunctionBtnCount - ( i + 1 ) ].equals(StringDecoder.decode(-467098405, new byte[]{},1034513280, 501681401, false)) ) {
				button.setBackImage( m_param.nFunctionBtnImage );
				// A colour value of 0 is fully transparent, so the button's own text is hidden
				// under the image.
				button.setCompTextColor( 0 );
				
				int nDelImgWidth = ResolutionCtrl.conversionWidth( 60 );
				int nDelImgHeight = ResolutionCtrl.conversionHeight( 40 );
				
				// Centres the image inside its button: with a button width of 100 and a converted
				// image width of 60, the image starts 20 pixels in from the button's left margin.
				int nDelImgLeftMargin = ( m_param.nFunctionBtnWidth - nDelImgWidth ) / 2;
				int nDelImgTopMargin = ( m_param.nFunctionBtnHeight - nDelImgHeight ) / 2;
				
				nDelImgLeftMargin += lParam.leftMargin;
				nDelImgTopMargin += lParam.topMargin;
				
				if ( null != m_imgDel ) {
					if ( null != m_imgDel.getParent() ) {
						((ViewGroup)m_imgDel.getParent()).removeView( m_imgDel );
					}
				}
				
				LzFrameParam lParam2 = new LzFrameParam( nDelImgWidth, nDelImgHeight );
				lParam2.leftMargin = nDelImgLeftMargin;
				lParam2.topMargin = nDelImgTopMargin;
				
				m_imgDel.setLayoutParams( lParam2 );
				m_imgDel.setBackImage( m_param.nDelBtnImg );
				
				// The image is added after its button, so it comes later in the child order and by
				// default draws over the button.
				m_coverLayout.addView( m_imgDel );
			} else {
				button.setBackImage( m_param.nFunctionBtnImage );
			}
			
			button.setOnClickListener( this );
			
			m_arrFunctionBtn.add( button );
		}
	}
	
	/**
	 * Lays number buttons in rows of three below the function row. Row r = i / 3 gets topMargin r
	 * * height + (r + 1) * marginUp plus the function row's top margin and height, and column i %
	 * 3 gets leftMargin (col + 1) * margin + col * width; for example, i = 4 gives row 1 and
	 * column 1. Every index from 9 upward goes on the fourth row.
	 */
	private void createNumberBtn() {
		clearButtons( m_arrNumBtn );
		
		CButton button;
		
		for ( int i = 0; i < m_param.nNumberBtnCount; i++ ) {
			button = new CButton( getContext() );
			
			// three buttons per row
			int nCount = i % 3;
			
			LzFrameParam lParam = new LzFrameParam( m_param.nNumberBtnWidth, m_param.nNumberBtnHeight );
			if ( i < 3 ) {
				lParam.leftMargin = ( m_param.nNumberBtnMarginLeftRight * ( nCount + 1 ) ) + ( m_param.nNumberBtnWidth * nCount );
				lParam.topMargin = ( m_param.nNumberBtnMaginUp ) + m_param.nFunctionBtnMaginUp + m_param.nFunctionBtnHeight;
			} else if ( i >= 3 && i <6 ) {
				lParam.leftMargin = ( m_param.nNumberBtnMarginLeftRight * ( nCount + 1 ) ) + ( m_param.nNumberBtnWidth * nCount );
				lParam.topMargin = m_param.nNumberBtnHeight + ( m_param.nNumberBtnMaginUp* 2 ) + m_param.nFunctionBtnMaginUp + m_param.nFunctionBtnHeight;
			} else if ( i >= 6 && i < 9 ) {
				lParam.leftMargin = ( m_param.nNumberBtnMarginLeftRight * ( nCount + 1 ) ) + ( m_param.nNumberBtnWidth * nCount );
				lParam.topMargin = ( m_param.nNumberBtnHeight * 2 ) + ( m_param.nNumberBtnMaginUp* 3 ) + m_param.nFunctionBtnMaginUp + m_param.nFunctionBtnHeight;
			} else if ( i >= 9 ) {
				lParam.leftMargin = ( m_param.nNumberBtnMarginLeftRight * ( nCount + 1 ) ) + ( m_param.nNumberBtnWidth * nCount );
				lParam.topMargin = ( m_param.nNumberBtnHeight * 3 ) + ( m_param.nNumberBtnMaginUp* 4 ) + m_param.nFunctionBtnMaginUp + m_param.nFunctionBtnHeight;
			}
			
			button.setTag( Integer.valueOf( i ) );
			button.setCompText( m_param.arrNumberBtnText[ i ] );
			button.setCompTextColor( m_param.nNumberBtnTextColor );
			button.setCompTextSize( m_param.nNumberBtnTextSize );
			button.setCompTextAlign( Gravity.CENTER_HORIZONTAL );
			button.setBackImage( m_param.nNumberBtnImage );
			
			button.setOnClickListener( this );
			
			m_arrNumBtn.add( button );
			
			m_coverLayout.addView( button, lParam );
		}
	}
	
	/**
	 * System buttons go left to right along the bottom edge: the top margin is this keypad's
	 * layout height minus the bottom gap and button height. getLayoutParams() must therefore
	 * already be set with a concrete height before this runs.
	 */
	private void createSystemBtn() {
		clearButtons( m_arrSystemBtn );
		
		CButton button;
		
		for ( int i = 0; i < m_param.nSystemBtnCount; i++ ) {
			button = new CButton( getContext() );
			
			LzFrameParam lParam = new LzFrameParam( m_param.nSystemBtnWidth, m_param.nSystemBtnHeight );
			lParam.leftMargin = ( m_param.nSystemBtnMarginLeftRight * ( i + 1 ) ) + ( m_param.nSystemBtnWidth * i );
			lParam.topMargin = getLayoutParams().height - m_param.nSystemBtnMaginUp - m_param.nSystemBtnHeight;
			
			button.setTag( Integer.valueOf( 15 + i ) );
			button.setCompText( m_param.arrSystemBtnText[ i ] );
			button.setCompTextColor( m_param.nSystemBtnTextColor );
			button.setCompTextSize( m_param.nSystemBtnTextSize );
			button.setCompTextAlign( Gravity.CENTER_HORIZONTAL );
			button.setBackImage( m_param.nSystemBtnImage );
			
			button.setOnClickListener( this );
			
			m_arrSystemBtn.add( button );
			
			m_coverLayout.addView( button, lParam );
		}
	}
	
	/**
	 * Removes the last character; empty text is left unchanged.
	 */
	private void delText() {
		int nLength = m_strText.length();
		
		if ( nLength == 0 ) {
			return;
		}
		
		nLength--;
		m_strText = m_strText.substring( 0, nLength );
		
		setCompText( m_strText );
	}
	
	/**
	 * Creates the container and empty lists and sets the input defaults; it must run (through
	 * initComponent) before setNumKeypadParam or any setter that touches the lists, the container
	 * or m_imgDel.
	 */
	private void initControls() {
		m_strText         = StringDecoder.decode(new byte[]{},1460199901, 1421978402, -1609213518, false);
		m_coverLayout     = new LzFrameLayout( getContext() );
		
		LzFrameParam lpFrame = new LzFrameParam( LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT );
		addView( m_coverLayout, lpFrame );
		
		m_arrFunctionBtn  = new ArrayList< CButton >();
		m_arrNumBtn       = new ArrayList< CButton >();
		m_arrSystemBtn    = new ArrayList< CButton >();
		m_imgDel          = new CImage(getContext());
		
		m_bIsFloat = false;
		m_bIsFirstZero = false;
		m_nMaxFloatLength = 2;
		m_bIsFirst = true;
	}
	
	/**
	 * Applies the background first, then rebuilds the function, number and system groups in that
	 * order; number rows are placed using the function row's size.
	 */
	private void setControls() {
		m_coverLayout.setBackgroundDrawable( ImageResource.getImageResource( m_param.nBackViewImg ) );
		
		createFunctionBtn();
		createNumberBtn();
		createSystemBtn();
	}
	
	/**
	 * Converts the design sizes and margins in m_param to screen pixels in place. Calling it again
	 * on the same object converts the values twice. Counts, colours and text sizes are left
	 * unchanged.
	 */
	private void setConversion() {
		m_param.nFunctionBtnHeight = ResolutionCtrl.conversionHeight( m_param.nFunctionBtnHeight );
		m_param.nFunctionBtnWidth = ResolutionCtrl.conversionWidth( m_param.nFunctionBtnWidth );
		m_param.nFunctionBtnMarginLeftRight = ResolutionCtrl.conversionWidth( m_param.nFunctionBtnMarginLeftRight );
		m_param.nFunctionBtnMaginUp = ResolutionCtrl.conversionHeight( m_param.nFunctionBtnMaginUp );
		
		m_param.nNumberBtnHeight = ResolutionCtrl.conversionHeight( m_param.nNumberBtnHeight );
		m_param.nNumberBtnWidth = ResolutionCtrl.conversionWidth( m_param.nNumberBtnWidth );
		m_param.nNumberBtnMarginLeftRight = ResolutionCtrl.conversionWidth( m_param.nNumberBtnMarginLeftRight );
		m_param.nNumberBtnMaginUp = ResolutionCtrl.conversionHeight( m_param.nNumberBtnMaginUp );
		
		m_param.nSystemBtnHeight = ResolutionCtrl.conversionHeight( m_param.nSystemBtnHeight );
		m_param.nSystemBtnWidth = ResolutionCtrl.conversionWidth( m_param.nSystemBtnWidth );
		m_param.nSystemBtnMarginLeftRight = ResolutionCtrl.conversionWidth( m_param.nSystemBtnMarginLeftRight );
		m_param.nSystemBtnMaginUp = ResolutionCtrl.conversionHeight( m_param.nSystemBtnMaginUp );
	}
	
	/**
	 * Only re-arms the first-press flag, so the next digit replaces the text; no view is hidden
	 * here.
	 */
	public void closeNumKeyPad() {
		m_bIsFirst = true;
	}
	
	/**
	 * Clears children and drops every reference; no other method may be called afterwards, since
	 * most of them dereference these fields.
	 */
	@Override
	public void dealloc() {
		if ( m_coverLayout != null ) {
			m_coverLayout.removeAllViews();
		}
		
		m_coverLayout = null;
		m_strText = null;
		
		if ( m_arrFunctionBtn != null ) {
			m_arrFunctionBtn.clear();
		}
		
		m_arrFunctionBtn = null;
		
		if ( m_arrNumBtn != null ) {
			m_arrNumBtn.clear();
		}
		
		m_arrNumBtn = null;
		
		if ( m_arrSystemBtn != null ) {
			m_arrSystemBtn.clear();
		}
		
		m_arrSystemBtn = null;
		m_imgDel = null;
		m_numKeypadListener = null;
		m_param = null;
		
		super.dealloc();
	}
	
	public String getCompText() {
		return m_strText;
	}
	
	public int getMaxLength() {
		return m_nMaxLength;
	}
	
	/**
	 * Lets the base component set itself up, then creates this keypad's controls.
	 */
	@Override
	public void initComponent(int nViewID, int nID) {
		super.initComponent(nViewID, nID);
		
		initControls();
	}
	
	/**
	 * Returns true once the fraction is full. For each separator at index i it counts length - i
	 * characters, which includes the separator itself, and compares that with m_nMaxFloatLength:
	 * with a limit of 2, "1.2" gives 2 and passes, while "1.23" gives 3 and blocks further digits.
	 */
	public boolean isDotLimit() {
		int nMSLength = m_strText.length();
		int nCompareFloatLength;
		
		if ( nMSLength < 1 ) return false;
		
		for ( int i = 0; i < nMSLength; i++ ) {
			String strTmp = m_strText.substring( i, i + 1 );
			if ( strTmp.equals(StringDecoder.decode(new byte[]{-68},551978543, -1923333852, -1999998470, 877271546, false)) == true ) {
				nCompareFloatLength = nMSLength - i;
				if ( nCompareFloatLength > m_nMaxFloatLength ) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Returns true only when the separator appears after the first character; a separator at index
	 * 0, or empty text, gives false.
	 */
	public boolean isFindDot() {
		if ( m_strText.length() < 1 ) return false;
		
		if (m_strText.indexOf(StringDecoder.decode(new byte[]{-68},551978543, -1923333852, -1999998470, 877271546, false)) > 0)
			return true;
		else
			return false;
	}
	
	/**
	 * Every press clears m_bIsFirst, after a number or zero-row key has cleared the text if the
	 * flag was set. Function buttons act only when their current text matches a decoded marker,
	 * and the tag-12 function button has no case here. Each press is reported through the App when
	 * m_nViewID is above -1.
	 */
	@Override
	public void onClick(View v) {
		CButton button = (CButton)v;
		if ( m_bIsFirst ) {
			switch ( ((Integer)button.getTag()).intValue() ) {
			case KEYPAD_BTN_1:
			case KEYPAD_BTN_2:
			case KEYPAD_BTN_3:
			case KEYPAD_BTN_4:
			case KEYPAD_BTN_5:
			case KEYPAD_BTN_6:
			case KEYPAD_BTN_7:
			case KEYPAD_BTN_8:
			case KEYPAD_BTN_9:
			case KEYPAD_BTN_0_LEFT:
			case KEYPAD_BTN_0:
			case KEYPAD_BTN_0_RIGHT:
				clearText();
				break;
			}
		}
		m_bIsFirst = false;
		switch ( ((Integer)button.getTag()).intValue() ) {
		case KEYPAD_BTN_FUNCTION_2:
			// Deletion depends on the button's current text, so relabelling this button through
			// setFunctionBtnUse disables it.
			if ( button.getCompText().equals(StringDecoder.decode(-467098405, new byte[]{},1034513280, 501681401, false)) ) {
				delText();
			}
			break;
		case KEYPAD_BTN_FUNCTION_3:
			if ( button.getCompText().equals(StringDecoder.decode(new byte[]{},196466194, 968678053, false)) ) {
				clearText();
			}
			break;
		case KEYPAD_BTN_SYSTEM_1:		
		case KEYPAD_BTN_SYSTEM_2:
			m_bIsFirst = true;
			// the first system button confirms, the second cancels
			if ( m_numKeypadListener != null ) {
				// The same flag re-arm happens for both system buttons, so the next digit after
				// confirm or cancel starts a fresh value.
				m_numKeypadListener.onKeypadComplete( ((Integer)button.getTag()).intValue() == KEYPAD_BTN_SYSTEM_1, m_strText );
			}
			break;
		case KEYPAD_BTN_1:
		case KEYPAD_BTN_2:
		case KEYPAD_BTN_3:
		case KEYPAD_BTN_4:
		case KEYPAD_BTN_5:
		case KEYPAD_BTN_6:
		case KEYPAD_BTN_7:
		case KEYPAD_BTN_8:
		case KEYPAD_BTN_9:
			// In float mode with a separator present, a digit is added while the fraction is not
			// full and the total stays below m_nMaxLength + m_nMaxFloatLength + 1; for example,
			// with 5 and 2 that allows up to 8 characters.
			if ( m_bIsFloat ) {
				if ( isFindDot() ) {
					if ( !isDotLimit() ) {
						int nMSLength = m_strText.length();
						int nCompareLength = m_nMaxLength + m_nMaxFloatLength + 1;
						if ( nMSLength < nCompareLength ) {
							addText( button.getCompText() );
						}
					}
				} else {
					if ( m_strText.length() < m_nMaxLength ) {
						// A digit is refused when the whole text is exactly this one decoded
						// string; the empty branch is the refusal.
						if ( m_strText.length() == 1 && m_strText.equals(StringDecoder.decode(616863615, -1062383661, new byte[]{-60},-274569186, false))) {
						} else {
							addText( button.getCompText() );
						}
					}
				}
			} else {
				if ( m_strText.length() < m_nMaxLength ) {
					addText( button.getCompText() );
				}
			}
			break;
		// The middle zero key follows the same float rules as digits; outside float mode,
		// m_bIsFirstZero decides whether it may start an empty value.
		case KEYPAD_BTN_0:
			if ( m_bIsFloat ) {
				if ( isFindDot() ) {
					if ( !isDotLimit() ) {
						int nMSLength = m_strText.length();
						int nCompareLength = m_nMaxLength + m_nMaxFloatLength + 1;
						if ( nMSLength < nCompareLength ) {
							addText( button.getCompText() );
						}
					}
				} else {
					if ( m_strText.length() < m_nMaxLength ) {
						if ( m_strText.length() == 1 && m_strText.equals(StringDecoder.decode(616863615, -1062383661, new byte[]{-60},-274569186, false))) {
						} else {
							addText( button.getCompText() );
						}
					}
				}
			} else {
				if (m_bIsFirstZero) {
					if ( m_strText.length() < m_nMaxLength ) {
						addText( button.getCompText() );
					}
				} else {
					if ( m_strText.length() < m_nMaxLength && m_strText.length() > 0 ) {
						addText( button.getCompText() );
					}
				}
			}
			break;
		// The left key of the zero row has two roles, chosen by comparing its current text with
		// two decoded markers, so its behaviour changes with its label.
		case KEYPAD_BTN_0_LEFT:
			if ( button.getCompText().equals(StringDecoder.decode(1426978687, -22248586, new byte[]{},1777735700, 817905768, false)) ) {
				int nMFLength = 0;
				if ( m_nMaxFloatLength > 0 ) {
					nMFLength = m_nMaxFloatLength + 1;
				}
				int nILength = m_strText.length();
				// The prefix toggle allows a longer text than typing does: m_nMaxLength, plus
				// m_nMaxFloatLength + 1 when that is positive, plus 2. For example, 5 and 2 give
				// 10.
				int nComLength = m_nMaxLength + nMFLength + 2;
				if ( nILength < nComLength ) {
					nILength = m_strText.length();
					if ( nILength > 0 ) {
						// toggles the leading prefix character
						if ( m_strText.substring( 0, 1 ).equals(StringDecoder.decode(190455979, -923613577, new byte[]{-124},false)) ) {
							m_strText = m_strText.substring( 1, nILength );
						} else {
							m_strText = StringDecoder.decode(190455979, -923613577, new byte[]{-124},false) + m_strText;
						}
					}
				}
			} 
			// As a multi-character key it needs non-empty text; it appends its own string below
			// m_nMaxLength - 1 and falls back to the single string used in the digit check when
			// one position below the limit.
			if ( button.getCompText().equals(StringDecoder.decode(1588564050, 1750474587, new byte[]{},false)) ) {
				if ( m_strText.length() > 0 ) {
					if ( m_strText.length() < m_nMaxLength-1 ) {
						addText( StringDecoder.decode(1588564050, 1750474587, new byte[]{},false) );
					} else if ( m_strText.length() < m_nMaxLength ) {
						addText( StringDecoder.decode(616863615, -1062383661, new byte[]{-60},-274569186, false) );
					}
				}
			}
			break;
		// The right key of the zero row either appends its string with stepped fallbacks near the
		// limit (below max - 2, max - 1 and max), or adds the separator once, after at least one
		// character.
		case KEYPAD_BTN_0_RIGHT:
			if ( button.getCompText().equals( StringDecoder.decode(-1893097709, 1483199465, new byte[]{},527309066, 991322571, false) ) ) {
				if ( m_strText.length() > 0 ) {
					if ( m_strText.length() < m_nMaxLength - 2 ) {
						addText( StringDecoder.decode(-1893097709, 1483199465, new byte[]{},527309066, 991322571, false) );
					} else if ( m_strText.length() < m_nMaxLength - 1 ) {
						addText( StringDecoder.decode(1588564050, 1750474587, new byte[]{},false) );
					} else if ( m_strText.length() < m_nMaxLength ) {
						addText( StringDecoder.decode(616863615, -1062383661, new byte[]{-60},-274569186, false) );
					}
				}
			} else if ( button.getCompText().equals( StringDecoder.decode(new byte[]{-68},551978543, -1923333852, -1999998470, 877271546, false) ) ) {
				if ( !isFindDot() ) {
					if ( m_strText.length() > 0 ) {
						addText( button.getCompText() );
					}
				}
			}
			break;
		}
		
		if (m_nViewID > -1) {
			App.getInstance().getMPCommon()
			.sendICpCpClickEvent( m_nViewID, m_nCompID, 2019, 0, button.getCompText(), m_strText );
		}
	}
	
	/**
	 * Overridden so the image goes on the cover layout, which fills this frame and would hide this
	 * frame's own background.
	 */
	@Override
	public void setBackImage( int nImageId ) {
		m_coverLayout.setBackgroundDrawable( ImageResource.getImageResource( nImageId ) );
	}
	
	/**
	 * Stores the text only; no button or label is refreshed.
	 */
	public void setCompText( String str ) {
		m_strText = str;
	}
	
	public void setFirstZeroKeypad(boolean isFirstZero) {
		m_bIsFirstZero = isFirstZero;
	}
	
	public void setFloatKeypad(boolean bIsFloat) {
		m_bIsFloat = bIsFloat;
	}
	
	public void setFloatMaxLength(int nMaxFloatLength) {
		m_nMaxFloatLength = nMaxFloatLength;
	}
	
	/**
	 * Size arguments are design values and are converted here. When the count changes, the row is
	 * rebuilt with the new count; otherwise the existing buttons are only moved and the delete
	 * image is repositioned. Only nFunctionBtnCount in m_param is updated, so number rows placed
	 * later still use m_param's stored function height and margin.
	 */
	public void setFunctionBtnSize( int nFunctionBtnCount, int nWidth, int nHeight, int nTopMargin, int nLeftMargin ) {
		CButton button;
		
		nWidth = ResolutionCtrl.conversionWidth(nWidth);
		nHeight = ResolutionCtrl.conversionHeight(nHeight);
		
		nLeftMargin = ResolutionCtrl.conversionWidth(nLeftMargin);
		nTopMargin = ResolutionCtrl.conversionHeight(nTopMargin);
		
		if ( m_param.nFunctionBtnCount != nFunctionBtnCount ) {
			for ( int i = 0; i < m_arrFunctionBtn.size(); i++ ) {
				button = m_arrFunctionBtn.get( i );
				
				m_coverLayout.removeView( button );
			}
			
			m_arrFunctionBtn.clear();
			
			for ( int i = 0; i < nFunctionBtnCount; i++ ) {
				button = new CButton( getContext() );
				
				LzFrameParam lParam = new LzFrameParam( nWidth, nHeight );
				// Uses the same right-to-left formula as createFunctionBtn, so tags and text
				// entries pair up the same way.
				lParam.leftMargin = ( nLeftMargin * ( nFunctionBtnCount - ( i ) ) ) + ( nWidth * ( nFunctionBtnCount - ( i + 1 ) ) );
				
				lParam.topMargin = nTopMargin;
				
				button.setLayoutParams( lParam );
				button.setTag( Integer.valueOf( 14 - i ) );
				button.setCompTextColor( m_param.nFunctionBtnTextColor );
				button.setCompTextSize( m_param.nFunctionBtnTextSize );
				button.setCompTextAlign( Gravity.CENTER_HORIZONTAL );
				button.setCompText( ( i < nFunctionBtnCount ) ? m_param.arrFunctionBtnText[ nFunctionBtnCount - ( i + 1 ) ] : StringDecoder.decode(new byte[]{},1460199901, 1421978402, -1609213518, false) );
				
				button.setBackImage( m_param.nFunctionBtnImage );
				
				button.setOnClickListener( this );
				
				if ( m_param.arrFunctionBtnText[ nFunctionBtnCount - ( i + 1 ) ].equals(StringDecoder.decode(-467098405, new byte[]{},1034513280, 501681401, false)) ) {
					button.setBackImage( m_param.nFunctionBtnImage );
					button.setCompTextColor( 0 );
					
					int nDelImgWidth = ResolutionCtrl.conversionWidth( 60 );
					int nDelImgHeight = ResolutionCtrl.conversionHeight( 40 );
					
					int nDelImgLeftMargin = ( nWidth - nDelImgWidth ) / 2;
					int nDelImgTopMargin = ( nHeight - nDelImgHeight ) / 2;
					
					nDelImgLeftMargin += lParam.leftMargin;
					nDelImgTopMargin += lParam.topMargin;
					
					if ( null != m_imgDel ) {
						if ( null != m_imgDel.getParent() ) {
							((ViewGroup)m_imgDel.getParent()).removeView( m_imgDel );
						}
					}
					
					LzFrameParam lParam2 = new LzFrameParam( nDelImgWidth, nDelImgHeight );
					lParam2.leftMargin = nDelImgLeftMargin;
					lParam2.topMargin = nDelImgTopMargin;
					
					m_imgDel.setLayoutParams( lParam2 );
					m_imgDel.setBackImage( m_param.nDelBtnImg );
					
					m_coverLayout.addView( m_imgDel );
				}
				
				m_arrFunctionBtn.add( button );
				
				m_coverLayout.addView( button );
			}
			
			m_param.nFunctionBtnCount = nFunctionBtnCount;
		} else {
			// Same count: the buttons already on screen are reused and only their layout changes.
			for ( int i = 0; i < m_param.nFunctionBtnCount; i++ ) {
				button = m_arrFunctionBtn.get( i );
				
				LzFrameParam lParam = new LzFrameParam( nWidth, nHeight );
				lParam.leftMargin = ( nLeftMargin * ( m_param.nFunctionBtnCount - ( i ) ) ) + ( nWidth * ( m_param.nFunctionBtnCount - ( i + 1 ) ) );
				
				lParam.topMargin = nTopMargin;
				
				button.setLayoutParams( lParam );
				
				if ( m_param.arrFunctionBtnText[ m_param.nFunctionBtnCount - ( i + 1 ) ].equals(StringDecoder.decode(-467098405, new byte[]{},1034513280, 501681401, false)) ) {
					button.setBackImage( m_param.nFunctionBtnImage );
					button.setCompTextColor( 0 );
					
					int nDelImgWidth = ResolutionCtrl.conversionWidth( 60 );
					int nDelImgHeight = ResolutionCtrl.conversionHeight( 40 );
					
					int nDelImgLeftMargin = ( nWidth - nDelImgWidth ) / 2;
					int nDelImgTopMargin = ( nHeight - nDelImgHeight ) / 2;
					
					nDelImgLeftMargin += lParam.leftMargin;
					nDelImgTopMargin += lParam.topMargin;
					
					LzFrameParam lParam2 = new LzFrameParam( nDelImgWidth, nDelImgHeight );
					lParam2.leftMargin = nDelImgLeftMargin;
					lParam2.topMargin = nDelImgTopMargin;
					
					m_imgDel.setLayoutParams( lParam2 );
					m_imgDel.setBackImage( m_param.nDelBtnImg );
				}
			}
		}
	}
	
	/**
	 * nIndex counts in arrFunctionBtnText order, so it maps to list position count - (nIndex + 1);
	 * with three buttons, index 0 is the leftmost button, tagged 12. INVISIBLE keeps the button's
	 * space in the layout.
	 */
	public void setFunctionBtnUse( int nIndex, boolean bIsUse, String strText ) {
		if ( nIndex > m_param.nFunctionBtnCount ) return;
		CButton button = m_arrFunctionBtn.get( m_param.nFunctionBtnCount - (nIndex + 1) );
		if ( bIsUse ) {
			button.setVisibility( View.VISIBLE );
		} else {
			button.setVisibility( View.INVISIBLE );
		}
		button.setCompText( strText );
	}
	
	public void setMaxLength(int nMaxLength) {
		m_nMaxLength = nMaxLength;
	}
	
	/**
	 * With no current param or a flag of 0, the given object itself is stored and its sizes are
	 * converted in place; otherwise only sizes, margins and text sizes are copied onto the stored
	 * param, leaving lParam unchanged. Both paths then convert and rebuild every button, so the
	 * layout-height precondition of createSystemBtn applies.
	 */
	public void setNumKeypadParam( NumKeypadParam lParam, int nFlag ) {
		if ( null == m_param ||  0 == nFlag ) {
			m_param = lParam;
			m_nMaxLength = lParam.nMaxLength;
		} else {
			m_param.nFunctionBtnHeight = lParam.nFunctionBtnHeight;
			m_param.nFunctionBtnWidth = lParam.nFunctionBtnWidth;
			m_param.nFunctionBtnMarginLeftRight = lParam.nFunctionBtnMarginLeftRight;
			m_param.nFunctionBtnMaginUp = lParam.nFunctionBtnMaginUp;
			m_param.nFunctionBtnTextSize = lParam.nFunctionBtnTextSize;
			
			m_param.nNumberBtnHeight = lParam.nNumberBtnHeight;
			m_param.nNumberBtnWidth = lParam.nNumberBtnWidth;
			m_param.nNumberBtnMarginLeftRight = lParam.nNumberBtnMarginLeftRight;
			m_param.nNumberBtnMaginUp = lParam.nNumberBtnMaginUp;
			m_param.nNumberBtnTextSize = lParam.nNumberBtnTextSize;
			
			m_param.nSystemBtnHeight = lParam.nSystemBtnHeight;
			m_param.nSystemBtnWidth = lParam.nSystemBtnWidth;
			m_param.nSystemBtnMarginLeftRight = lParam.nSystemBtnMarginLeftRight;
			m_param.nSystemBtnMaginUp = lParam.nSystemBtnMaginUp;
			m_param.nSystemBtnTextSize = lParam.nSystemBtnTextSize;
		}
	
		setConversion();
		setControls();
	}
	
	/**
	 * Moves the existing number buttons using the same row and column formula as createNumberBtn,
	 * but with converted arguments in place of m_param's values; m_param itself is not updated.
	 */
	public void setNumberBtnSize( int nWidth, int nHeight, int nTopMargin, int nLeftMargin ) {
		CButton button;
		
		nWidth = ResolutionCtrl.conversionWidth(nWidth);
		nHeight = ResolutionCtrl.conversionHeight(nHeight);
		
		nLeftMargin = ResolutionCtrl.conversionWidth(nLeftMargin);
		nTopMargin = ResolutionCtrl.conversionHeight(nTopMargin);
		
		for ( int i = 0; i < m_param.nNumberBtnCount; i++ ) {
			int nCount = i % 3;
			button = m_arrNumBtn.get( i );
			
			LzFrameParam lParam = new LzFrameParam( nWidth, nHeight );
			if ( i < 3 ) {
				lParam.leftMargin = ( nLeftMargin * ( nCount + 1 ) ) + ( nWidth * nCount );
				lParam.topMargin = ( nTopMargin ) + m_param.nFunctionBtnMaginUp + m_param.nFunctionBtnHeight;
			} else if ( i >= 3 && i <6 ) {
				lParam.leftMargin = ( nLeftMargin * ( nCount + 1 ) ) + ( nWidth * nCount );
				lParam.topMargin = nHeight + ( nTopMargin* 2 ) + m_param.nFunctionBtnMaginUp + m_param.nFunctionBtnHeight;
			} else if ( i >= 6 && i < 9 ) {
				lParam.leftMargin = ( nLeftMargin * ( nCount + 1 ) ) + ( nWidth * nCount );
				lParam.topMargin = ( nHeight * 2 ) + ( nTopMargin* 3 ) + m_param.nFunctionBtnMaginUp + m_param.nFunctionBtnHeight;
			} else if ( i >= 9 ) {
				lParam.leftMargin = ( nLeftMargin * ( nCount + 1 ) ) + ( nWidth * nCount );
				lParam.topMargin = ( nHeight * 3 ) + ( nTopMargin* 4 ) + m_param.nFunctionBtnMaginUp + m_param.nFunctionBtnHeight;
			}
			
			button.setLayoutParams( lParam );
		}
	}
	
	/**
	 * nIndex is the list position, which equals the button's tag.
	 */
	public void setNumberBtnUse( int nIndex, boolean bIsUse, String strText ) {
		if ( nIndex > m_param.nNumberBtnCount ) return;
		CButton button = m_arrNumBtn.get( nIndex );
		if ( bIsUse ) {
			button.setVisibility( View.VISIBLE );
		} else {
			button.setVisibility( View.INVISIBLE );
		}
		button.setCompText( strText );
	}
	
	public void setOnNumKeypadListener( OnNumKeypadListener event ) {
		m_numKeypadListener = event;
	}
	
	/**
	 * Size arguments are design values; a new count rebuilds the row. New buttons at positions
	 * beyond the old count get the fallback StringDecoder text, because the label test uses the
	 * stored count before it is updated. The bottom anchoring again needs this keypad's layout
	 * height.
	 */
	public void setSystemBtnSize( int nSystemBtnCount, int nWidth, int nHeight, int nTopMargin, int nLeftMargin ) {
		CButton button;
		
		nWidth = ResolutionCtrl.conversionWidth(nWidth);
		nHeight = ResolutionCtrl.conversionHeight(nHeight);
		
		nLeftMargin = ResolutionCtrl.conversionWidth(nLeftMargin);
		nTopMargin = ResolutionCtrl.conversionHeight(nTopMargin);
		
		if ( m_param.nSystemBtnCount != nSystemBtnCount ) {
			for ( int i = 0; i < m_arrSystemBtn.size(); i++ ) {
				button = m_arrSystemBtn.get( i );
				
				m_coverLayout.removeView( button );
			}
			
			m_arrSystemBtn.clear();
			
			for ( int i = 0; i < nSystemBtnCount; i++ ) {
				button = new CButton( getContext() );
				
				LzFrameParam lParam = new LzFrameParam( nWidth, nHeight );
				lParam.leftMargin = ( nLeftMargin * ( i + 1 ) ) + ( nWidth * i );
				lParam.topMargin = getLayoutParams().height - nTopMargin - nHeight;
				
				button.setTag( Integer.valueOf( 15 + i ) );
				button.setCompTextColor( m_param.nSystemBtnTextColor );
				button.setCompTextSize( m_param.nSystemBtnTextSize );
				button.setCompTextAlign( Gravity.CENTER_HORIZONTAL );
				button.setCompText( ( i < m_param.nSystemBtnCount ) ? m_param.arrSystemBtnText[ i ] : StringDecoder.decode(new byte[]{},1460199901, 1421978402, -1609213518, false) );
				button.setBackImage( m_param.nSystemBtnImage );
				
				button.setOnClickListener( this );
				button.setLayoutParams( lParam );
				
				m_arrSystemBtn.add( button );
				
				m_coverLayout.addView( button );
			}
			
			m_param.nSystemBtnCount = nSystemBtnCount;
		} else {
			for ( int i = 0; i < m_param.nSystemBtnCount; i++ ) {
				button = m_arrSystemBtn.get( i );
				
				LzFrameParam lParam = new LzFrameParam( nWidth, nHeight );
				lParam.leftMargin = ( nLeftMargin * ( i + 1 ) ) + ( nWidth * i );
				lParam.topMargin = getLayoutParams().height - nTopMargin - nHeight;
				
				button.setLayoutParams( lParam );
			}
		}
	}
	
	/**
	 * nIndex is the list position; the button's tag is 15 plus that index.
	 */
	public void setSystemBtnUse( int nIndex, boolean bIsUse, String strText ) {
		if ( nIndex > m_param.nSystemBtnCount ) return;
		CButton button = m_arrSystemBtn.get( nIndex );
		if ( bIsUse ) {
			button.setVisibility( View.VISIBLE );
		} else {
			button.setVisibility( View.INVISIBLE );
		}
		button.setCompText( strText );
	}
	
	/**
	 * Only re-arms the first-press flag, so the first digit typed replaces the current value.
	 */
	public void showNumKeyPad() {
		m_bIsFirst = true;
	}

}
