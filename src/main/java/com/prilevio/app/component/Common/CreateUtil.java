/*
 * Factory helpers that build the app's button, input, label and plain view components in one call.
 * Each helper applies only the text, alignment, colour, size, background and click settings passed
 * to it and leaves every other property at the component's default. The class also keeps a shared
 * set of padding sizes converted through ResolutionCtrl.conversionWidth, which screens read as
 * static fields instead of converting the same base values each time.
 */
package com.prilevio.app.component.Common;

import android.content.Context;
import android.view.View;

import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CInput;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

public class CreateUtil {
	
	/**
	 * Computed once when the class is first loaded; if ResolutionCtrl's conversion changes later,
	 * these keep their old values until conversionPaddings is called.
	 */
	public static int PADDING5 = ResolutionCtrl.conversionWidth(5);
	public static int PADDING7 = ResolutionCtrl.conversionWidth(7);
	public static int PADDING8 = ResolutionCtrl.conversionWidth(8);
	public static int PADDING10 = ResolutionCtrl.conversionWidth(10);
	public static int PADDING13 = ResolutionCtrl.conversionWidth(13);
	public static int PADDING15 = ResolutionCtrl.conversionWidth(15);
	public static int PADDING18 = ResolutionCtrl.conversionWidth(18);
	public static int PADDING20 = ResolutionCtrl.conversionWidth(20);
	public static int PADDING25 = ResolutionCtrl.conversionWidth(25);
	public static int PADDING30 = ResolutionCtrl.conversionWidth(30);
	public static int PADDING40 = ResolutionCtrl.conversionWidth(40);
	public static int PADDING50 = ResolutionCtrl.conversionWidth(50);
	
	/**
	 * Recomputes every PADDING field from the same base widths used in their initialisers, so the
	 * two lists must stay in step when a size is added or changed.
	 */
	public static void conversionPaddings(){
		PADDING5 = ResolutionCtrl.conversionWidth(5);
		PADDING7 = ResolutionCtrl.conversionWidth(7);
		PADDING8 = ResolutionCtrl.conversionWidth(8);
		PADDING10 = ResolutionCtrl.conversionWidth(10);
		PADDING13 = ResolutionCtrl.conversionWidth(13);
		PADDING15 = ResolutionCtrl.conversionWidth(15);
		PADDING18 = ResolutionCtrl.conversionWidth(18);
		PADDING20 = ResolutionCtrl.conversionWidth(20);
		PADDING25 = ResolutionCtrl.conversionWidth(25);
		PADDING30 = ResolutionCtrl.conversionWidth(30);
		PADDING40 = ResolutionCtrl.conversionWidth(40);
		PADDING50 = ResolutionCtrl.conversionWidth(50);
	}
	
	/**
	 * Sets text styling and the listener but no label or background, so the caller supplies the
	 * text afterwards.
	 */
	public static CButton createButton(Context context, int textSize, int textAlign, int textColor, View.OnClickListener listener)
	{
		CButton btn= new CButton(context);
		btn.setCompTextSize(textSize);
		btn.setCompTextAlign(textAlign);
		btn.setCompTextColor(textColor);
		btn.setOnClickListener(listener);
		
		return btn;
	}
	
	/**
	 * The overloads from here down differ only in how many settings they apply; a setting left out
	 * keeps whatever CButton uses by default, and the listener is attached last in each.
	 */
	public static CButton createButton(Context context, String label, int resId, View.OnClickListener listener)
	{
		CButton btn= new CButton(context);
		btn.setCompText(label);
		btn.setBackImage(resId);
		btn.setOnClickListener(listener);
		
		return btn;
	}
	
	public static CButton createButton(Context context, String label, int resId, int textSize, View.OnClickListener listener)
	{
		CButton btn= new CButton(context);
		btn.setCompText(label);
		btn.setBackImage(resId);
		btn.setCompTextSize(textSize);

		btn.setOnClickListener(listener);
		
		return btn;
	}
	
	public static CButton createButton(Context context, String label, int resId, int textSize, int textAlign, View.OnClickListener listener)
	{
		CButton btn= new CButton(context);
		btn.setCompText(label);
		btn.setBackImage(resId);
		btn.setCompTextSize(textSize);
		btn.setCompTextAlign(textAlign);
		btn.setOnClickListener(listener);
		
		return btn;
	}
	
	public static CButton createButton(Context context, String label, int resId, int textSize, int textAlign, int textColor, View.OnClickListener listener)
	{
		CButton btn= new CButton(context);
		btn.setCompText(label);
		btn.setBackImage(resId);
		btn.setCompTextSize(textSize);
		btn.setCompTextAlign(textAlign);
		btn.setCompTextColor(textColor);
		btn.setOnClickListener(listener);
		
		return btn;
	}
	
	/**
	 * Image-only button: sets the background resource and the listener, with no text.
	 */
	public static CButton createButton(Context context, int resId, View.OnClickListener listener){
		CButton btn = new CButton(context);
		btn.setBackImage(resId);
		btn.setOnClickListener(listener);
		
		return btn;
	}
	
	public static CButton createButton(Context context, String label, View.OnClickListener listener)
	{
		CButton btn= new CButton(context);
		btn.setCompText(label);
		btn.setOnClickListener(listener);
		
		return btn;
	}
	
	/**
	 * Declares throws Throwable, so each caller must catch or rethrow it; label is set as the
	 * input's text before size, alignment and colour.
	 */
	public static CInput createInput(Context context, String label, int textSize, int textAlign, int textColor) throws Throwable{
		CInput input = new CInput(context);
		input.setCompText(label);
		input.setCompTextSize(textSize);
		input.setCompTextAlign(textAlign);
		input.setCompTextColor(textColor);
		
		return input;
	}
	
	public static CLabel createLabel(Context context, String label, int textSize, int textAlign, int textColor){
		CLabel lbl = new CLabel(context);
		lbl.setCompText(label);
		lbl.setCompTextSize(textSize);
		lbl.setCompTextAlign(textAlign);
		lbl.setCompTextColor(textColor);
		
		return lbl;
	}
	
	/**
	 * Label overloads with no text argument apply only the given styling; the caller sets the text
	 * later.
	 */
	public static CLabel createLabel(Context context, int textSize){
		CLabel lbl = new CLabel(context);
		lbl.setCompTextSize(textSize);
		
		return lbl;
	}
	
	public static CLabel createLabel(Context context, int textSize, int textAlign){
		CLabel lbl = new CLabel(context);
		lbl.setCompTextSize(textSize);
		lbl.setCompTextAlign(textAlign);
		
		return lbl;
	}
	
	public static CLabel createLabel(Context context, int textSize, int textAlign, int textColor){
		CLabel lbl = new CLabel(context);
		lbl.setCompTextSize(textSize);
		lbl.setCompTextAlign(textAlign);
		lbl.setCompTextColor(textColor);
		
		return lbl;
	}
	
	/**
	 * Both view helpers return an LzView with only its background set: resImage goes to
	 * setBackImage, while createViewColor uses Android's setBackgroundColor with a packed ARGB
	 * int.
	 */
	public static LzView createViewImage(Context context, int resImage){
		LzView view = new LzView(context);
		view.setBackImage(resImage);
		
		return view;
	}
	
	public static LzView createViewColor(Context context, int color){
		LzView view = new LzView(context);
		view.setBackgroundColor(color);
		
		return view;
	}
}
