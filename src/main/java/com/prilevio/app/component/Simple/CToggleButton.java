/*
 * A toggle button that steps through a set of states on each click and shows the text and
 * background image stored for the current index. Clicks advance the index with wrap-around and
 * apply it through setSelectIndex. They then notify an optional OnToggleListener and, once a view
 * ID of 0 or more is assigned, send a click event through MPCommon. The state count comes from
 * whichever of the text list, image list or setToggleCount was set last. Styling setters cache
 * their values so the getters and setEnable can reuse them.
 */
package com.prilevio.app.component.Simple;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.CommonCompProtocol;
import com.prilevio.app.mtsmainframe.etc.UIRect;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.ReflectionDispatcher;

/**
 * 클래스 기능 : CToggleButton에 대한 기능을 담당
 *             선택 메소드에 따라 번호와 텍스트 리스트로 버튼의 텍스트가 바뀌고 배경 이미지리스트로 배경 이미지가 바뀌게 된다
 *
 */
public class CToggleButton extends CButton implements CommonCompProtocol, View.OnClickListener{

	public UIRect m_rectComp;
	public String[] m_arrText;
	public int[] m_arrBackImage;
	public boolean m_bTextBold;
	/**
	 * Unfaded text color: setEnable fades from this value without overwriting it, so enabling
	 * again restores it exactly.
	 */
	public int m_nTextColor;
	public int m_nTextAlign;
	public int m_nToggleIndex;
    /**
     * Number of states; onClick wraps the index back to 0 once it reaches this count minus one.
     */
    public int m_nToggleCount;
    
    /**
     * The context constructors leave this at -1, and while it stays below 0 no click event is sent
     * to MPCommon.
     */
    public int m_nViewID;
	public int m_nCompID;
	public OnToggleListener m_listener;
	
	public interface OnToggleListener{
		void onToggle(CToggleButton toggleButton, int nIndex);
	}

	public CToggleButton(Context context){
		super(context);
		this.initComponent(-1, -1);
	}

	public CToggleButton(Context context, AttributeSet attrs){
		super(context, attrs);
		this.initComponent(-1, -1);
	}

	/**
	 * Unlike the other constructors this one does not run initComponent, so the index, count,
	 * styling and click listener stay unset until initComponent is called.
	 */
	public CToggleButton(){
		super(App.getInstance().getMainActivityContext());
	}
	
	@Override	
	public void dealloc() {
		m_rectComp = null;
		// Each text entry is cleared before the array is dropped; the image ID array is left as it
		// is, and super.dealloc runs last.
		if(m_arrText != null){
			for (int i=0; i<m_arrText.length; i++) {
				m_arrText[i] = null;
			}
		}
		m_arrText = null;
		m_listener = null;
		super.dealloc();
	}

	@Override
	public void initComponent(int nViewID, int nCompID){
		m_nViewID = nViewID;
		m_nCompID = nCompID;
		this.m_nToggleIndex = 0;
		this.m_nToggleCount = 1;
		this.m_bTextBold = true;
		this.setBold(true);
		this.setCompTextSize(32);
		this.setCompTextColor(Color.BLACK);
		this.setPadding(0, 0, 0, 0);
		// The button is its own click listener, which is what drives the toggling in onClick.
		this.setOnClickListener(this);
		
	}

    /**
     * <p>backImageList를 저장한다</p>
     * <p>backImageList의 개수를 toggleCount로 저장한다</p>
     */
	public void setBackImageList(int[] arrImageId){
		m_arrBackImage = arrImageId;
		// The list set last decides the count: images of length 3 set after texts of length 2 give
		// 3 states, and setting the texts again brings it back to 2.
		m_nToggleCount = m_arrBackImage.length;
		// Reapplies the current index without notifying, so the new images show at once.
		setSelectIndex(m_nToggleIndex, false);
	}
	
	public int[] getBackImageList(){
		return m_arrBackImage;
	}
	
	public void setTextList(String[] arrText){
		m_arrText = arrText;
		m_nToggleCount = m_arrText.length;
		setSelectIndex(m_nToggleIndex, false);
	}
	
	public String[] getTextList(){
		return m_arrText;
	}

	/**
	 * Changes only the count; the index and the shown text and image stay as they are.
	 */
	public void setToggleCount(int nToggleCount){
    	m_nToggleCount = nToggleCount;
    }
	
	public int getToggleCount(){
		return m_nToggleCount;
	}

	public int getSelectedIndex(){
		return m_nToggleIndex;
	}

    /**
     * <p>textBold 정보를 저장하고 set에 전달한다.</p>
     */
	@Override
	public void setBold(boolean bTextBold){
		m_bTextBold = bTextBold;
		super.setBold(bTextBold);
	}
	
	@Override	
	public boolean getBold(){
		return m_bTextBold;
	}

    /**
     * <p>textColor 정보를 저장하고 set에 전달한다.</p>
     */
	@Override
	public void setCompTextColor(int nTextColor){
		m_nTextColor = nTextColor;
		this.setTextColor(nTextColor);
	}
	
	@Override	
	public int getCompTextColor(){
		return m_nTextColor;
	}
	
	@Override
	public void setCompTextAlign(int nTextAlign){
		m_nTextAlign = nTextAlign;
		this.setGravity(Util.getGravityForAlign(nTextAlign));
	}
	
	@Override	
	public int getCompTextAlign(){
		return m_nTextAlign;
	}

    /**
     * <p>새 배경을 설정하기 전에 기존 배경 Drawable을 분리한다.</p>
     */
	@Override
	public void setBackgroundDrawable(Drawable d) {
		try {
			if (d != null)
			{
				Drawable drawableOld = this.getBackground();
				if (drawableOld != null)
				{				
					// Detaches the old drawable through the dispatcher, then calls this method
					// with null, which skips this branch and clears the background through super
					// before d is set.
					ReflectionDispatcher.invoke(drawableOld, ReflectionDispatcher.detachDrawable, new Object[] {null});
					this.setBackgroundDrawable(null);
				}
			}
			super.setBackgroundDrawable(d);
		} catch (Throwable thrown) {
			// sneakyThrow throws by itself; the throw keyword only lets the compiler see that the
			// block ends here.
			throw sneakyThrow(thrown);
		}
}  

    /**
     * <p>버튼 클릭시 toggleIndex를 순서대로 변경한다.</p>
     * <p>toggleIndex로 화면에 보여줄 textList와 backImageList를 set한다</p>
     * <p>전달받는 viewId & compId가 할당되지 않았다면 -1 / none 값이 들어오므로 할당전에 MPCommon으로는 전달하지 않는다.</p>
     * <p>할당이 되었다면 해당 viewID & compID값으로 MPCommon의 sendClickEvent를 호출한다.</p>
     */
	@Override
	public void onClick(View v) {
		// Wraps at the last state: with 3 states the index runs 0, 1, 2, 0, and a count of 0 or 1
		// keeps it at 0.
		if (m_nToggleIndex >= m_nToggleCount -1){
			m_nToggleIndex = 0;
		} else
			m_nToggleIndex++;
		
		// Passes false so that the listener and the event below fire exactly once per click.
		this.setSelectIndex(m_nToggleIndex, false);
		
		if(m_listener != null)
			m_listener.onToggle(this, m_nToggleIndex);

		if (m_nViewID > -1)
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2002, 1, m_nToggleIndex);
	}

    /**
     * <p>nIndex번째의 textList와 backImageList로 set해준다.</p>
     * <p>bCallListener가 true이면 리스너와 MPCommon에 선택을 알린다.</p>
     */
	public void setSelectIndex(int nIndex, boolean bCallListener){
		m_nToggleIndex = nIndex;

		// An index past the end of either array leaves that part of the display unchanged, so text
		// and image lists of different lengths can coexist.
		if(m_arrBackImage != null && m_arrBackImage.length > nIndex)
			setBackImage(m_arrBackImage[nIndex]);
		
		if(m_arrText != null && m_arrText.length > nIndex)
			setCompText(m_arrText[nIndex]);

		// With true, a selection made in code notifies the listener and MPCommon the same way a
		// click does; setBackImageList and setTextList pass false.
		if(bCallListener){
			if(m_listener != null){
				m_listener.onToggle(this, m_nToggleIndex);
			}
				if (m_nViewID > -1)
					App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2002, 1, m_nToggleIndex);
		}
	}

	public void setOnToggleListener(OnToggleListener listener){
		m_listener = listener;
	}
	
    /**
     * <p>받은 boolean이 true일경우 textColor정보를 기반하여 tint색을 바꾸고,</p>
     * <p>false일경우 tint 타입을 바꾸고 textColor를 반투명하게 한다.</p>
     * <p>버튼의 state를 체크한다.</p>
     */
	@Override
	public void setEnable(boolean bEnable) {
		int nUseColor = 0;
		if (bEnable) {
        	LzDrawUtil.setChangeShadowColor(0, this, null, null, null);
			nUseColor = m_nTextColor;
		} else {
        	LzDrawUtil.setChangeShadowColor(1, this, null, null, null);
        	// The faded color is used only for display, with alpha 77 applied to the cached color.
        	nUseColor = LzDrawUtil.getAlphaColor(77, m_nTextColor);
		}

		setTextColor(nUseColor);
		setEnabled(bEnable);
	}

	// 검사 예외를 선언 없이 다시 던진다.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
