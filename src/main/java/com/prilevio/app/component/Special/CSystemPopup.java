/*
 * Holds the title, message and button labels for a system alert. On showPopup it builds an
 * AlertDialog with one, two or three buttons, chosen by m_nType. A button press reports a
 * RETURN_SPOPUP code to the registered listener, or, when no listener is set, calls the app's
 * common onPopupClose with 1, 2 or 3. Placement goes through a UIRect that the first setRect call
 * creates; the position and size setters change that rect and reapply its layout params. Texts and
 * type are read only when showPopup runs, so they must be set before it.
 */
package com.prilevio.app.component.Special;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.CommonCompProtocol;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.mtsmainframe.etc.UIRect;

import unnamed.ApiCallDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;
import unnamed.SdkCallDispatcher;

public class CSystemPopup extends LzView implements CommonCompProtocol
{
    /**
     * Result codes passed to onSPopupBtnClick: OK gives 0, cancel gives 1 and the three-button
     * close gives 2. Without a listener, onPopupClose receives each code plus one (1, 2, 3).
     */
    public static final int RETURN_SPOPUP_OK 			= 0;
    public static final int RETURN_SPOPUP_CANCEL 		= 1;
    public static final int RETURN_SPOPUP_DOWN_CLOSE 	= 2;
    
    /**
     * Values for m_nType that select how many buttons showPopup adds; initComponent starts with
     * the one-button type.
     */
    public static final int TYPE_SPOPUP_TITLE_1BTN		= 1;
    public static final int TYPE_SPOPUP_TITLE_2BTN		= 2;
    public static final int TYPE_SPOPUP_TITLE_3BTN		= 3;
    
    public int m_nViewID;
    public int m_nCompID;
    public int m_nType;
    
    /**
     * Stays null until the first setRect call creates it.
     */
    public UIRect m_rectComp;
    
    /**
     * Starts at -1, meaning no image has been set yet; setBackImage stores the id it is given.
     */
    public int m_nBgResId = -1;
    public int m_nBgColor = Color.WHITE;
    
    public String m_strTitle;
    public String m_strSubText;
    
    public String m_strOk;
    public String m_strCancel;
    public String m_strBottomClose;
    
    /**
     * Read at click time; when it is null, clicks fall back to the app's common onPopupClose.
     */
    public OnSPopupBtnListener m_Listener;
    
    /**
     * Takes its context from App's main activity. Fields keep their Java defaults (type 0, null
     * strings) until initComponent or the setters assign them.
     */
    public CSystemPopup()
    {
        super(App.getInstance().getMainActivityContext());
    }
    
    /**
     * Starts with view and component ids of -1, the one-button type and the decoded default texts.
     */
    public CSystemPopup(Context context)
    {
        super(context);
        initComponent(-1, -1);
    }
    
    @Override
    public void dealloc()
    {
        m_rectComp = null;
        m_strTitle = null;
        m_strSubText = null;
        m_strOk = null;
        m_strCancel = null;
        m_strBottomClose = null;
        m_Listener = null;
    }
    
    /**
     * Resets the type to one button and replaces all five texts with decoded defaults, overwriting
     * anything the setters stored earlier.
     */
    public void initComponent(int viewID, int compID)
    {
        m_nViewID = viewID;
        m_nCompID = compID;
        
        m_nType = TYPE_SPOPUP_TITLE_1BTN;
        
        m_strTitle = StringDecoder.decodeString(new byte[]{}, 1729978619, 1758016737, 505519379, 89024127, false);
        m_strSubText = StringDecoder.decodeText(-402299895, new byte[0], 353619067, 348645023, false);
        m_strOk = StringDecoder.decodeLabel(-94624708, -324061898, new byte[]{}, -873369652, 2052459011, false);
        m_strCancel = StringDecoder.decodeCaption(-1396811232, 1893739859, new byte[]{}, -1659790268, false);
        m_strBottomClose = StringDecoder.decodeLiteral(799660657, -1978378024, -1693847365, 1094069364, new byte[]{}, false);
    }

    @Override
    public void refreshUI() {
        invalidate();
    }

    /**
     * The int casts truncate fractions, so 10.7 becomes 10. The first call creates the rect and
     * later calls reuse it through changeRect; both branches reapply the layout params so the view
     * takes the new bounds.
     */
    @Override
    public void setRect(float x, float y, float w, float h) {
        
        if( m_rectComp == null )
        {
            m_rectComp = new UIRect((int)x, (int)y, (int)w, (int)h);
            this.setLayoutParams(m_rectComp.getLayoutParam());
        }
        else
        {
            m_rectComp.changeRect((int)x, (int)y, (int)w, (int)h);
            this.setLayoutParams(m_rectComp.getLayoutParam());
        }
    }

    /**
     * Needs setRect to have run first, because m_rectComp is used directly here and in the other
     * position and size accessors.
     */
    @Override
    public void setPositionX(float x)
    {
        m_rectComp.x = (int)x;
        this.setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setPositionY(float y) {
        m_rectComp.y = (int)y;
        this.setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public float getPositionX() {
        return m_rectComp.x;
    }

    @Override
    public float getPositionY() {
        return m_rectComp.y;
    }

    @Override
    public void setCompWidth(float w) {
        m_rectComp.w = (int)w;
        this.setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setCompHeight(float h) {
        m_rectComp.h = (int)h;
        this.setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public void setCompSize(float w, float h) {
        this.setLayoutParams(m_rectComp.getLayoutParam());
    }

    @Override
    public float getCompWidth() {
        return m_rectComp.w;
    }

    @Override
    public float getCompHeight() {
        return m_rectComp.h;
    }

    @Override
    public int getViewID() {
        return m_nViewID;
    }

    @Override
    public int getComponentID() {
        return m_nCompID;
    }

    @Override
    public void setUseClickEvent(boolean bUse) {
        
    }

    /**
     * Hiding uses INVISIBLE, so the view keeps its layout space; getVisible is true only for
     * VISIBLE.
     */
    @Override
    public void setVisible(boolean bEnable) 
    {
        this.setVisibility( bEnable ? View.VISIBLE : View.INVISIBLE );
    }

    @Override
    public boolean getVisible() {
        boolean bVisible = ( this.getVisibility() == View.VISIBLE ? true : false ); 
        return bVisible;
    }

    @Override
    public void setEnable(boolean bEnable) {
        this.setEnabled( bEnable );
    }

    @Override
    public boolean getEnable() {
        return this.isEnabled();
    }

    @Override
    public void removeFromSuperView() 
    {
        super.removeFromSuperview();
    }

    /**
     * Keeps resId so getBackImage can return it; the drawable comes from ImageResource.
     */
    @Override
    public void setBackImage(int resId) {
        m_nBgResId = resId;
        setBackgroundDrawable(ImageResource.getImageResource(resId));
    }

    @Override
    public int getBackImage() {
        return m_nBgResId;
    }

    /**
     * getBackColor returns the last value stored here, starting at white, rather than reading it
     * back from the view.
     */
    @Override
    public void setBackColor(int color) {
        m_nBgColor = color;
        this.setBackgroundColor( color );
    }

    @Override
    public int getBackColor() {
        return m_nBgColor;
    }
    
    public void setTextPopupTitle(String str)
    {
        m_strTitle = str;
    }
    
    public String getTextPopupTitle()
    {
        return m_strTitle;
    }
    
    public void setTextPopup(String str)
    {
        m_strSubText = str;
    }
    
    public String getTextPopup()
    {
        return m_strSubText;
    }
    
    public void setType(int type)
    {
        m_nType = type;
    }
    
    public int getType()
    {
        return m_nType;
    }
    
    /**
     * The cancel label becomes the second button in the two-button type and the middle button in
     * the three-button type. The close label is used only by the three-button type.
     */
    public void setTextPopupBtn(String strOk, String strCancel, String strBottomleftClose)
    {
        m_strOk = strOk;
        m_strCancel = strCancel;
        m_strBottomClose = strBottomleftClose;
    }
    
    public String getTextPopupOk()
    {
        return m_strOk;
    }
    
    public String getTextPopupCancel()
    {
        return m_strCancel;
    }
    
    public String getTextPopupClose()
    {
        return m_strBottomClose;
    }
    
    /**
     * Replaces any earlier listener; its callback receives this popup and a RETURN_SPOPUP code.
     */
    public void setOnSPopupBtnListener(OnSPopupBtnListener listener)
    {
        m_Listener = listener;
    }
    
    // Builder and dialog calls are routed through the dispatcher classes.
    public void showPopup() throws Throwable
    {
        AlertDialog dialog = null;
        AlertDialog.Builder builder;
        
        // Each case starts a fresh builder from this view's context and chains the button setups.
        // Each dispatcher invoke returns an Object that is cast back to Builder before the next
        // call.
        switch( m_nType )
        {
        // One button: m_strOk alone, which reports RETURN_SPOPUP_OK or calls onPopupClose(1).
        case TYPE_SPOPUP_TITLE_1BTN:
            builder = (AlertDialog.Builder) ReflectiveDispatcher.invoke(new AlertDialog.Builder(getContext()),
                ReflectiveDispatcher.SET_OK_BUTTON, new Object[]{ m_strOk, new DialogInterface.OnClickListener() {
                    
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The null check runs at click time, not at build time, so a listener set
                        // after showPopup still gets the click.
                        if( m_Listener != null )
                            m_Listener.onSPopupBtnClick(CSystemPopup.this, RETURN_SPOPUP_OK);
                        else
                            App.getInstance().getMPCommon().onPopupClose(1);
                    }
                } });
            // The dialog is created from the finished builder through the CREATE call; title and
            // message are applied to it after the switch.
            dialog = (AlertDialog) ReflectiveDispatcher.invoke(builder, ReflectiveDispatcher.CREATE, new Object[0]);
            break;
        // Two buttons: OK, plus m_strCancel through ApiCallDispatcher's SET_LAST_BUTTON. Cancel
        // reports RETURN_SPOPUP_CANCEL or calls onPopupClose(2).
        case TYPE_SPOPUP_TITLE_2BTN:
            builder = (AlertDialog.Builder) ReflectiveDispatcher.invoke(new AlertDialog.Builder(getContext()),
                ReflectiveDispatcher.SET_OK_BUTTON, new Object[]{ m_strOk, new DialogInterface.OnClickListener() {
                    
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if( m_Listener != null )
                            m_Listener.onSPopupBtnClick(CSystemPopup.this, RETURN_SPOPUP_OK);
                        else
                            App.getInstance().getMPCommon().onPopupClose(1);
                    }
                } });
            builder = (AlertDialog.Builder) ApiCallDispatcher.invoke(builder,
                ApiCallDispatcher.SET_LAST_BUTTON, new Object[]{ m_strCancel, new DialogInterface.OnClickListener() {
                    
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if( m_Listener != null )
                            m_Listener.onSPopupBtnClick(CSystemPopup.this, RETURN_SPOPUP_CANCEL);
                        else
                            App.getInstance().getMPCommon().onPopupClose(2);                        
                    }
                } });
            dialog = (AlertDialog) ReflectiveDispatcher.invoke(builder, ReflectiveDispatcher.CREATE, new Object[0]);
            break;
        // Three buttons: OK, then m_strCancel through SdkCallDispatcher's SET_MIDDLE_BUTTON, then
        // m_strBottomClose through SET_LAST_BUTTON.
        case TYPE_SPOPUP_TITLE_3BTN:
            builder = (AlertDialog.Builder) ReflectiveDispatcher.invoke(new AlertDialog.Builder(getContext()),
                ReflectiveDispatcher.SET_OK_BUTTON, new Object[]{ m_strOk, new DialogInterface.OnClickListener() {
                
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if( m_Listener != null )
                            m_Listener.onSPopupBtnClick(CSystemPopup.this, RETURN_SPOPUP_OK);
                        else
                            App.getInstance().getMPCommon().onPopupClose(1);
                    }
                } });
            builder = (AlertDialog.Builder) SdkCallDispatcher.invoke(builder,
                SdkCallDispatcher.SET_MIDDLE_BUTTON, new Object[]{ m_strCancel, new DialogInterface.OnClickListener() {
                    
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if( m_Listener != null )
                            m_Listener.onSPopupBtnClick(CSystemPopup.this, RETURN_SPOPUP_CANCEL);
                        else
                            App.getInstance().getMPCommon().onPopupClose(2);
                    }
                } });
            builder = (AlertDialog.Builder) ApiCallDispatcher.invoke(builder,
                ApiCallDispatcher.SET_LAST_BUTTON, new Object[]{ m_strBottomClose, new DialogInterface.OnClickListener() {
                    
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reports RETURN_SPOPUP_DOWN_CLOSE (2) to a listener but 3 to
                        // onPopupClose, so the listener codes and the fallback numbers differ by
                        // one.
                        if( m_Listener != null )
                            m_Listener.onSPopupBtnClick(CSystemPopup.this, RETURN_SPOPUP_DOWN_CLOSE);
                        else
                            App.getInstance().getMPCommon().onPopupClose(3);
                    }
                } });
            dialog = (AlertDialog) ReflectiveDispatcher.invoke(builder, ReflectiveDispatcher.CREATE, new Object[0]);
            break;
        }
    
        // Title and message come from the fields as they are at this call, so setters used after
        // showPopup do not change a dialog that is already shown.
        SdkCallDispatcher.invoke(dialog, SdkCallDispatcher.SET_TITLE, new Object[]{ m_strTitle });
        SdkCallDispatcher.invoke(dialog, SdkCallDispatcher.SET_MESSAGE, new Object[]{ m_strSubText });
        // Passes false to the cancel-on-touch-outside setting before the SHOW call, so it is in
        // place when the dialog appears.
        SdkCallDispatcher.invoke(dialog, SdkCallDispatcher.SET_CANCELED_ON_TOUCH_OUTSIDE, new Object[]{ false });
        ReflectiveDispatcher.invoke(dialog, ReflectiveDispatcher.SHOW, new Object[0]);
    }
    
    /**
     * Callback for button presses. The result is one of the RETURN_SPOPUP constants, and sysView
     * is the popup whose dialog was pressed.
     */
    public interface OnSPopupBtnListener
    {
        public void onSPopupBtnClick(CSystemPopup sysView, int result);
    }
}
