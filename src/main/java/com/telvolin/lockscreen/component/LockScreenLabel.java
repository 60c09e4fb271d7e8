/*
 * Shows lock-screen values as a bold text label that reformats, recolors and horizontally squeezes
 * its text. Each non-null setText call colors the label from the raw text and the color type,
 * formats the text with the stored point count and formatter, resets the horizontal scale and arms
 * a one-shot fit. The next onDraw then shrinks the text scale once if it is wider than the label
 * width captured in onSizeChanged. The textColor field holds the last normal color, so that
 * setEnabled can restore it after showing light gray.
 */
package com.telvolin.lockscreen.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilevio.app.R;
import com.prilevio.app.util.UIFont;
import com.telvolin.lockscreen.LockScreenDataFormatter;

import unnamed.StringDecoder;

public class LockScreenLabel extends TextView {
	
	/**
	 * Both are created lazily in setText and used by _shrinkToFit; onDraw only reaches that method
	 * after setText has set fit, so neither is null there.
	 */
	public Rect rect;
	public TextPaint textpaint;
	
	public boolean autoFit;
	public boolean isHidden;
	public boolean fit;
	public boolean expand;
	
	/**
	 * The view width in pixels when the layout width is MATCH_PARENT or an exact size, otherwise
	 * WRAP_CONTENT (-2), which turns shrinking off.
	 */
	public float width;
	public float standardFont;
	
	public int fid;
	public int pointNum;
	public int formatter;
	public int type;
	public int textColor;
	
	public static final int LUILABEL_TYPE_DEFAULT = 0;
	public static final int LUILABEL_TYPE_COLOR_CN = 1;
	public static final int LUILABEL_TYPE_COLOR_NC = 2;
	public static final int LUILABEL_TYPE_COLOR_CC = 3;
	public static final int LUILABEL_TYPE_COLOR_CC2 = 4;
	public static final int LUILABEL_TYPE_COLOR_MM = 5;	// 칼라구분 모바일머니
	public static final int LUILABEL_TYPE_COLOR_CC2_LIGHT = 6;	// 칼라구분 소액결제 Light
	public static final int LUILABEL_TYPE_COLOR_CC2_LOCKSCRREN = 7;
	/**
	 * The default type; setType leaves the color unchanged for it, because it reaches the switch's
	 * default branch.
	 */
	public static final int CUSTOM = -1;
	
	public LockScreenLabel(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDefault();
	}
	
	public LockScreenLabel(Context context) {
		super(context);
		setDefault();
	}
	
	private void setDefault(){
		
		isHidden = false;
		autoFit = true;
		
		fid = 0;
		pointNum = 0;
		formatter = 0;
		
		type = CUSTOM;
		fit = false;
		expand = false;
		
		// TextView.setTextSize(float) takes scaled pixels, so labels start at 14sp.
		setFont(UIFont.defaultFontWithSize(14.0f));
		standardFont = UIFont.getStandardFont();
		setBold();
		
		
	}
	
	public void setFID(int aFID){
		fid = aFID;
	}
	
	public int getFID(){
		return fid;
	}
	
	public void setFormatter(int aFormatter) {
		formatter = aFormatter;
	}

	/**
	 * The point count is passed to LockScreenDataFormatter.GetFormattedString together with the
	 * formatter on every later setText.
	 */
	public void setFormatter(int pNum, int aFormatter) {
		pointNum = pNum;
		formatter = aFormatter;
	}
	
	public void setColorType(int aType){
		type = aType;
	}
	
	public int getColorType(){
		return type;
	}
	
	

	@Override
	public void setText(CharSequence text, BufferType type) {
		
		if ( text != null) {
			
			String tmp1 = text.toString();
			String tmp2 = StringDecoder.decode(-1899691694, -1875441240, -1206355782, new byte[0], false);
	
			// Coloring runs on the raw text before formatting, so the color rules see unformatted
			// input.
			setType(tmp1);
			text = LockScreenDataFormatter.GetFormattedString(tmp1, pointNum, formatter);
	
			// Resetting to 1 lets _shrinkToFit measure from full width instead of compounding an
			// earlier scale.
			setTextScaleX(1);
			fit = true;
			if ( rect == null )
				rect = new Rect();
			if ( textpaint == null )
				textpaint = new TextPaint();
			// Only the size is copied into the measuring paint; it does not take the view's
			// typeface.
			textpaint.setTextSize(getTextSize());
		}
		
		super.setText(text, type);
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		int cur_color = this.getCurrentTextColor();
		if ( enabled ) {
			// enable
			if (cur_color == Color.LTGRAY){
				setTextColor(textColor);	
			}
			
		} else {
			// disable
			if (cur_color != Color.LTGRAY)
				textColor = this.getCurrentTextColor();
			
			setTextColor(Color.LTGRAY);
		}
		super.setEnabled(enabled);
	}
	
	public void setEnable(boolean Enabled){
		this.setEnabled(Enabled);
	}
	
	/**
	 * INVISIBLE keeps the label's layout space, unlike GONE.
	 */
	public void setHidden(boolean Hidden) {
		isHidden = Hidden;
		
		if(Hidden)
			this.setVisibility(INVISIBLE);
		else
			this.setVisibility(VISIBLE);
	}

	public boolean isHidden() {
		return isHidden;
	}
	
	public void setTextColorID(int colorID) throws Throwable {
		 setTextColor(getResources().getColor(colorID));
		 // Recording the color lets a later setEnabled(true) restore it.
		 textColor = this.getCurrentTextColor();
	}
	
	public void setFont(UIFont uifont){
		float size = uifont.size;
		setTextSize(size);
		setTypeface(uifont.type);
	}
	
	public void setTextAutoFit(boolean autofit) {
		autoFit = autofit;
	}
	
	public void setTrucate(boolean autofit){
		autoFit = autofit;
		// Truncation needs single-line mode for the ellipsis to apply.
		setSingleLine();
		setEllipsize(TextUtils.TruncateAt.END);
	}
	
	public void setTrucateMiddle(boolean autofit){
		autoFit = autofit;
		setSingleLine();
		setEllipsize(TextUtils.TruncateAt.MIDDLE);
	}
	 public void setBold(){
		 // OR-ing keeps the existing paint flags such as underline.
		 setPaintFlags(getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
	 }

	 @Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
	
		// MATCH_PARENT is -1 and WRAP_CONTENT is -2, so this test keeps w for MATCH_PARENT and
		// exact sizes. In all other cases width is -2, and validWidth falls below -1.
		width = getLayoutParams().width >= ViewGroup.LayoutParams.MATCH_PARENT ? w: ViewGroup.LayoutParams.WRAP_CONTENT;
		 	
		super.onSizeChanged(w, h, oldw, oldh);
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		if ( autoFit && fit ) {
			_shrinkToFit();
		}
		
		// Clearing fit makes shrinking happen once per setText and not on every redraw.
		fit = false;
		super.onDraw(canvas);
	}

	public void _shrinkToFit() {
		/*
		 * Multiline support: only the longer of the first two lines is measured.
		 */
		String text = this.getText().toString();

		// When the marker is present, the text is split at its first newline. For "ab\ncdef\ng",
		// text2 is "cdef\ng" (length 6) against "ab" (2), so that remainder is measured.
		if ( text.contains(StringDecoder.decode(1285408197, 1122923454, new byte[]{}, 1550759689, -612988859, false)) ) {
			for ( int i = 0; i < text.length(); i++ ) {
				if ( text.charAt(i) == '\n' ) {
					String text1 = text.substring(0, i);
					String text2 = text.substring(i + 1);					
					text = (text1.length() > text2.length())?text1:text2;
					break;
				}
			}
		}
		
		// Setting Measure fit text
		textpaint.getTextBounds(text, 0, text.length(), rect);
		// One extra text size is added as a margin to the measured glyph width.
		float requiredWidth = rect.right - rect.left + this.getTextSize();
		
		int padding = this.getPaddingLeft() + this.getPaddingRight();
		// For width 200 and padding 10, validWidth is 200 - 13 = 187.
		float validWidth = (float)(1.0*((double)width - padding*1.3));
		
		if ( validWidth >= -1 && requiredWidth >= validWidth ) {
			// With text size 20 and glyphs 180 wide, requiredWidth is 200 and not below 187, so
			// scale = 187 / (200 - 10) ≈ 0.984. Only values below 1 are applied.
			float scale = validWidth / (requiredWidth - this.getTextSize()/2);

			if ( scale < 1 )
				this.setTextScaleX(scale);
		}

	}
	
	@Override
	public void draw(Canvas canvas) {
		
		if ( getBackground() != null ) {
			Drawable imgView = getBackground();
			int color;
			// Disabled labels tint their background with the DISABLE color using SRC_ATOP, which
			// keeps the drawable's shape. Enabling clears the tint.
			if ( isEnabled() ) {
				imgView.clearColorFilter();
			} else {

				color = getResources().getColor(R.color.DISABLE);
				imgView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
			}

		}

		super.draw(canvas);
	}
	
	
	public void setExpandRect(boolean expandable){
		
		expand = expandable;
	}
	
	public void setType(String text){
		
		// Typed labels fall back to the base color unless the text carries one of the marker strings
		if (type != CUSTOM
				&& type != LUILABEL_TYPE_COLOR_MM
				&& !(text.contains(StringDecoder.decode(86718468, 599149571, -1215918466, 2038047181, new byte[]{}, false))
						&& !text.matches(StringDecoder.decode(-1899691694, -1875441240, -1206355782, new byte[0], false)))
				&& !text.contains(StringDecoder.decode(1285408197, 1122923454, new byte[]{}, 1550759689, -612988859, false))) {
			// Storing the color keeps setEnabled's restore value in step with the type-based
			// color.
			setTextColor(getResources().getColor(R.color.LABEL_BASE));
			textColor = this.getCurrentTextColor();
			return;
		}
	
		// The branches below that read charAt(0) need non-empty text.
		int color = 0;
		switch(type){
		
		case LUILABEL_TYPE_DEFAULT : 
			// Default.
			color = getResources().getColor(R.color.LABEL_BASE);
			break;
			
		case LUILABEL_TYPE_COLOR_CN : 
			
			// A leading '-' or '0' gives the base color; any other first character gives the plus
			// color.
			color = ( text.charAt(0) == '-' ||  text.charAt(0) == '0' ) ? 
					( ( text.charAt(0) == '-' ) ?
							getResources().getColor(R.color.LABEL_BASE) :getResources().getColor(R.color.LABEL_BASE) ) :
							getResources().getColor(R.color.LABEL_PLUS);
			break;
						
		case LUILABEL_TYPE_COLOR_NC : 
			
			// Only a leading '-' gives the minus color; every other first character gives the base
			// color.
			color = ( text.charAt(0) == '-' ||  text.charAt(0) == '0' ) ? 
					( ( text.charAt(0) == '-' ) ?
							getResources().getColor(R.color.LABEL_MINUS) :getResources().getColor(R.color.LABEL_BASE) ) :
							getResources().getColor(R.color.LABEL_BASE);
			break;
		case LUILABEL_TYPE_COLOR_CC : 
			// A lone "0", some 3- and 4-character texts, and texts matching any of three patterns
			// keep the base color. Otherwise the sign decides: '-' gives minus, and anything else
			// gives plus.
			if ( text.length() == 1 && text.charAt(0) == '0' ) {
				color = getResources().getColor(R.color.LABEL_BASE);
				break;
			}
			if (text.length() == 3 && text.substring(0, 3).matches(StringDecoder.decode(-2020058109, 1070343039, new byte[]{}, false)) ){
				color = getResources().getColor(R.color.LABEL_BASE);
				break;
			}
			if (text.length() == 4 && text.substring(0, 4).matches(StringDecoder.decode(1218706358, 962871477, new byte[]{}, false)) ){
				color = getResources().getColor(R.color.LABEL_BASE);
				break;
			}
			
			if (text.matches(StringDecoder.decode(-1177993494, 732906595, new byte[]{-101, 3}, 1883897185, false))
					|| text.matches(StringDecoder.decode(new byte[]{}, 1035241471, -1414635754, false))
					|| text.matches(StringDecoder.decode(-2072441142, new byte[]{}, -4686921, false))){
				color = getResources().getColor(R.color.LABEL_BASE);
				break;
			}
			color = ( text.charAt(0) == '-' ) ?
											getResources().getColor(R.color.LABEL_MINUS) :getResources().getColor(R.color.LABEL_PLUS);
			break;	
			
			
		case LUILABEL_TYPE_COLOR_CC2 :
			
			// '+' gives plus, '-' gives minus, and anything else gives the base color.
			color = ( text.charAt(0) == '+' ) ? 
					getResources().getColor(R.color.LABEL_PLUS) : 
						( text.charAt(0) == '-' ) ? 
								getResources().getColor(R.color.LABEL_MINUS) :getResources().getColor(R.color.LABEL_BASE);
			break;	
			
		case LUILABEL_TYPE_COLOR_CC2_LIGHT :
			
			// Same sign rule as CC2, using the light plus and minus colors.
			color = ( text.charAt(0) == '+' ) ? 
					getResources().getColor(R.color.LABEL_PLUS_LIGHT) : 
						( text.charAt(0) == '-' ) ? 
								getResources().getColor(R.color.LABEL_MINUS_LIGHT) :getResources().getColor(R.color.LABEL_BASE);
			break;	
			
		case LUILABEL_TYPE_COLOR_CC2_LOCKSCRREN :
			
			// Same sign rule as CC2, with lock-screen colors and white as the fallback.
			color = ( text.charAt(0) == '+' ) ? 
					getResources().getColor(R.color.LABEL_PLUS_LOCKSCREEN) : 
						( text.charAt(0) == '-' ) ? 
								getResources().getColor(R.color.LABEL_MINUS_LOCKSCREEN) :getResources().getColor(R.color.WHITE);
			break;	
			
		case LUILABEL_TYPE_COLOR_MM : 
			// The checks run in order: any of the first three substrings gives plus, and otherwise
			// any of the next three gives minus. A text with no match gets the base color.
			if(text.contains(StringDecoder.decode(-473488884, 1558229023, new byte[]{}, false))
					|| text.contains(StringDecoder.decode(new byte[]{}, 969669898, -1230430696, false))
					|| text.contains(StringDecoder.decode(new byte[]{}, 16871864, -1278730485, 992224158, 1373251388, false)) )
				color = getResources().getColor(R.color.LABEL_PLUS);
			else
				if(text.contains(StringDecoder.decode(-399534310, 1685516121, 704967428, 94662316, new byte[]{}, false))
						|| text.contains(StringDecoder.decode(830887816, 378409343, -771261933, new byte[]{}, 1562659761, false))
						|| text.contains(StringDecoder.decode(-1334320474, 669121925, new byte[]{}, -1103628532, -1001376372, false)))
				{
					color = getResources().getColor(R.color.LABEL_MINUS);
				}
				else
				{
					color = getResources().getColor(R.color.LABEL_BASE);
				}
			break;
		
		default:
			// Returning here leaves both the text color and textColor untouched for unknown types.
			return;
		}

		
		setTextColor(color);
		textColor = this.getCurrentTextColor();
		
	}
	

	
}
