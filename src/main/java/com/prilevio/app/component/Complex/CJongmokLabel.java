/*
 * A framed label component that shows an item's name, its code and two icons. initLayout builds
 * two view rows but does not attach them to the frame: a horizontal main row holds an icon layer
 * and a name layer, and a bottom row holds a small image and the code label. setControls, run on
 * every setRect, clears the frame, attaches both rows with sizes scaled by ResolutionCtrl, and
 * styles the labels. setJongmokData and setJongmokDataForCode store the code and name, fill the
 * labels, and take icons from the app's common module. dealloc drops these references, so no other
 * method may run on the component after it.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Common.LzLinearParam;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

import unnamed.Dispatcher;
import unnamed.StringDecoder;

public class CJongmokLabel extends CFrame {

    public LzFrameLayout m_layoutIconLayer;
    public LzLinearLayout m_bottomLayer;

    public CImage m_imgTop;
    public CImage m_imgBottom;

    public LzFrameLayout m_layoutJongmokLayer;
    public CLabel m_labelJongmokName;
    public CLabel m_labelJongmokCode;

    public LzLinearLayout m_layoutMain;
    public String m_strJongmokCode;
    public String m_strJongmokName;

    public CJongmokLabel()
    {
        super();
        initLayout();
    }

    public CJongmokLabel(Context context)
    {
        super(context);
        initLayout();
    }

    private void initLayout()
    {
        m_layoutMain = new LzLinearLayout(getContext());
        m_bottomLayer = new LzLinearLayout(getContext());

        m_layoutIconLayer = new LzFrameLayout(getContext());

        m_imgTop = new CImage(getContext());
        m_imgBottom = new CImage(getContext());
        // The bottom image stays hidden until setVisibleBottomImage(true) is called, even after
        // icons are assigned.
        m_imgBottom.setVisible(false);

        m_layoutJongmokLayer = new LzFrameLayout(getContext());
        m_labelJongmokName = new CLabel(getContext());
        m_labelJongmokCode = new CLabel(getContext());

        m_layoutMain.addView(m_layoutIconLayer);
        m_layoutIconLayer.addView(m_imgTop);
        m_layoutMain.addView(m_layoutJongmokLayer);
        m_layoutJongmokLayer.addView(m_labelJongmokName);
        m_bottomLayer.addView(m_imgBottom);
        m_bottomLayer.addView(m_labelJongmokCode);
        // Both strings start at the same decoded value, and setControls compares the code against
        // it to tell whether data has been stored since.
        m_strJongmokCode = StringDecoder.decode(1029327264, new byte[0], 645431059, false);
        m_strJongmokName = StringDecoder.decode(1029327264, new byte[0], 645431059, false);
    }

    @Override
    public void dealloc()
    {
        if(m_layoutMain != null)
        {
            m_layoutMain.removeAllViews();
        }
        m_layoutMain = null;
        if(m_layoutIconLayer != null)
        {
            m_layoutIconLayer.removeAllViews();
        }
        m_layoutIconLayer = null;
        m_imgTop=null;
        m_imgBottom=null;
        if(m_layoutJongmokLayer != null)
        {
            m_layoutJongmokLayer.removeAllViews();
        }
        m_layoutJongmokLayer = null;
        m_labelJongmokName=null;
        m_labelJongmokCode=null;
        m_strJongmokCode=null;
        m_strJongmokName=null;
        super.dealloc();
        return;
    }

    @Override
    public void initComponent(int compId, int bufferId)
    {
        // Re-running initLayout creates fresh views; the earlier ones stay attached to the frame
        // until the next setControls clears it.
        super.initComponent(compId, bufferId);
        initLayout();
    }


    public void setControls()
    {
        // Clearing the frame first lets setControls run again on each setRect; without it, adding
        // m_layoutMain while it still has a parent would throw IllegalStateException.
        removeAllViews();

        int padding_L = ResolutionCtrl.conversionWidth(5);
        int padding_T = ResolutionCtrl.conversionHeight(4);
        int padding_I_T = ResolutionCtrl.conversionHeight(5);
        int layoutIL_width = ResolutionCtrl.conversionWidth(35);

        m_layoutMain.setOrientation(LinearLayout.HORIZONTAL);
        m_layoutMain.setPadding(padding_L, 0, 0, 0);
        m_bottomLayer.setOrientation(LinearLayout.HORIZONTAL);
        m_bottomLayer.setPadding(0, 0, 0, 0);
        m_bottomLayer.setGravity(Gravity.CENTER_VERTICAL);

        LzFrameParam lpParam = new LzFrameParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(m_layoutMain, lpParam);

        // The frame stacks its children, so this wrap-content row overlays the bottom-right corner
        // of the full-size main row.
        lpParam = new LzFrameParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpParam.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        addView(m_bottomLayer, lpParam);

        m_layoutIconLayer.setPadding(0, padding_I_T, 0, 0);
        // The icon column gets a fixed width of 35 scaled units, and the name label's width below
        // is the frame width minus this.
        LzLinearParam llParam = new LzLinearParam( layoutIL_width, ViewGroup.LayoutParams.MATCH_PARENT);
        llParam.gravity = Gravity.CENTER;
        m_layoutIconLayer.setLayoutParams(llParam);

        // The 28x28 icon sits inside the 35-wide column, pushed down and right by the same margins
        // used for padding.
        LzFrameParam flParam = new LzFrameParam( ResolutionCtrl.conversionWidth(28), ResolutionCtrl.conversionHeight(28));
        flParam.topMargin = padding_I_T;
        flParam.leftMargin = padding_L;
        flParam.gravity = Gravity.TOP;
        m_imgTop.setLayoutParams(flParam);
        m_imgTop.setImageSize(28, 28);

        // The name label's width on the next lines is read from this frame's own layout params, so
        // it is a real pixel count only when those params carry an explicit width.
        LzLinearParam jongmokParam = new LzLinearParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        m_layoutJongmokLayer.setLayoutParams(jongmokParam);

        // The name label takes the width left next to the icon layer
        m_labelJongmokName.setRectOrigin(0, 0, (getLayoutParams().width-llParam.width), -1);
        m_labelJongmokName.setGravity(Gravity.LEFT | Gravity.TOP);
        m_labelJongmokName.setCompTextColor(Color.BLACK);
        m_labelJongmokName.setTextLengthOpt(5);
        m_labelJongmokName.setPadding(padding_L, padding_T, padding_L, 0);

        llParam = new LzLinearParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        m_labelJongmokCode.setLayoutParams(llParam);
        m_labelJongmokCode.setCompTextSize(24);
        m_labelJongmokCode.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        m_labelJongmokCode.setCompTextColor(Color.GRAY);
        m_labelJongmokCode.setPadding(0, 0, CreateUtil.PADDING8, padding_I_T);

        try {
            String strCompare = StringDecoder.decode(1029327264, new byte[0], 645431059, false);
            // Stored text is pushed back into the labels only when the code differs from its
            // initial value, restoring text after the layout is rebuilt.
            if(!(Boolean) Dispatcher.invoke(m_strJongmokCode, Dispatcher.STRING_EQUALS, new Object[]{strCompare})) {
                m_labelJongmokCode.setCompText(m_strJongmokCode);
                m_labelJongmokName.setCompText(m_strJongmokName);
            }
        } catch (Throwable e) {
            // Any throwable from Dispatcher is rethrown unchanged rather than wrapped.
            throw rethrow(e);
        }

        // A name label whose length() is over 18 gets size 20, otherwise 28; for example, 19 gives
        // 20 and 18 gives 28. setJongmokData applies the same rule, so both must change together.
        if(m_labelJongmokName.length() > 18)
        {
            m_labelJongmokName.setCompTextSize(20);
        }
        else
        {
            m_labelJongmokName.setCompTextSize(28);
        }

        llParam = new LzLinearParam(ResolutionCtrl.conversionWidth(18), ResolutionCtrl.conversionHeight(18));
        // The right margin separates the 18x18 image from the code label that follows it in the
        // bottom row.
        llParam.rightMargin = padding_L;
        m_imgBottom.setImageSize(18, 18);
        m_imgBottom.setLayoutParams(llParam);

        return;
    }

    public void setJongmokData(String strJCode, String strJName)
    {
        // The values are stored as well as shown so that setControls can restore them after a
        // rebuild.
        m_strJongmokCode = strJCode;
        m_strJongmokName = strJName;

        m_labelJongmokCode.setCompText(strJCode);
        m_labelJongmokName.setCompText(strJName);

        if(m_labelJongmokName.length() > 18)
            m_labelJongmokName.setCompTextSize(20);
        else
            m_labelJongmokName.setCompTextSize(28);

        // Only the first returned icon is used; when the array is empty both images keep their
        // previous content. Image 1416 is the same one setSiseWatchImage(true) shows.
        int[] iconImages = App.getInstance().getMPCommon().getImageJongmokIcon(0, 0, 2017, strJCode);

        if(iconImages.length > 0) {
            m_imgTop.setBackImage(iconImages[0]);
            m_imgBottom.setBackImage(1416);
        }
    }

    public void setJongmokDataForCode(String strJCode)
    {
        m_labelJongmokCode.setCompText(strJCode);
        // The name comes from the common module's lookup by code. Unlike setJongmokData, this path
        // leaves the name text size unchanged until the next setControls.
        String strJName = App.getInstance().getMPCommon().getJongmokName(strJCode);
        m_labelJongmokName.setCompText(strJName);

        m_strJongmokCode = strJCode;
        m_strJongmokName = strJName;

        int[] iconImages = App.getInstance().getMPCommon().getImageJongmokIcon(0, 0, 2017, strJCode);
        if(iconImages.length > 0) {
            m_imgTop.setBackImage(iconImages[0]);
            m_imgBottom.setBackImage(1416);
        }
    }

    @Override
    public void setRect(float left, float top, float width, float height)
    {
        super.setRect(left, top, width, height);

        // Every size change rebuilds the whole layout through setControls.
        setControls();
    }

    public void setSiseWatchImage(boolean bSiseWatch)
    {
        // true shows image 1416, false shows 1415.
        if(bSiseWatch)
            m_imgBottom.setBackImage(1416);
        else
            m_imgBottom.setBackImage(1415);
    }

    public void setVisibleBottomImage(boolean bVisible)
    {
        m_imgBottom.setVisible(bVisible);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so a checked throwable passes
        // through without a throws clause. The RuntimeException return type lets callers write
        // throw rethrow(e).
        throw (T) thrown;
    }

}
