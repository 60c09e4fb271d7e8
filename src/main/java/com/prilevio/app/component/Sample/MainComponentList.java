/*
 * Shows a list of sample entries and, when one is tapped, opens the matching sample view as a
 * full-size overlay. The constructor stacks two full-size children in this frame. The first is an
 * LzListView that gets its rows from getView and its taps from onItemClick. The second is a white
 * sample layer, added after the list and kept GONE at first. onItemClick adds the chosen sample
 * into that layer and shows it, and getEventBackkey empties and hides it again; row text comes
 * from LIST_COTROL, indexed by the same position the switch in onItemClick uses.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prilevio.app.component.Common.LzListView;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.ObjectInvoker;
import unnamed.ReflectInvoker;
import unnamed.STLst;

/**
 * Acts as both the row builder and the tap handler of its own list, so both callbacks read this
 * instance's fields directly.
 */
public class MainComponentList extends CFrame implements LzListView.onListGetViewListener, LzListView.OnItemClickListener {

    /**
     * Full-size list; it is added first, so it lies under m_layoutSample in drawing order.
     */
    public LzListView m_listView;

    /**
     * Row texts, one per list position. It starts as an empty array, and the constructor reads its
     * length only once to size the list.
     */
    public String[] LIST_COTROL = {};

    /**
     * Overlay holding the open sample; its child count is what getEventBackkey and onItemClick
     * test to decide what to do.
     */
    public CFrame m_layoutSample;

    public MainComponentList(Context context) {
        super(context);

        setBackgroundColor(Color.BLACK);
        {
            // The list is built on the same context as this frame.
            m_listView = new LzListView( getContext());
            addView(m_listView
                    , FrameLayout.LayoutParams.MATCH_PARENT
                    , FrameLayout.LayoutParams.MATCH_PARENT
            );
            // The row count is taken once from LIST_COTROL.length here; assigning a new array
            // later leaves the list at its old size until setListSize is called again.
            m_listView.setListSize(LIST_COTROL.length);
            m_listView.notifyDataSetChanged();
            // Registering this instance means every row the list shows comes from getView below.
            m_listView.setOnListGetViewListener(MainComponentList.this);

            // Taps on rows arrive in onItemClick with the row position.
            m_listView.setOnItemClickListener(MainComponentList.this);
        }

        {
            // The white background covers the black list area completely whenever this layer is
            // visible.
            m_layoutSample = new CFrame(getContext());
            m_layoutSample.setBackgroundColor(Color.WHITE);
            // Added after the list, so when visible it is drawn over the list and fills the same
            // area.
            addView(m_layoutSample
                    , FrameLayout.LayoutParams.MATCH_PARENT
                    , FrameLayout.LayoutParams.MATCH_PARENT
            );
            // GONE rather than INVISIBLE, so it takes no space and only the list shows until a row
            // opens a sample.
            m_layoutSample.setVisibility(GONE);
        }
    }

    /**
     * Handles a back press. When a sample is open, it removes every child of the layer, hides it
     * and returns false. Only when the layer is empty does it return true and change nothing. For
     * example, after a tap on row 2 the layer holds one ButtonSample, so the first back press
     * returns false and the second returns true.
     */
    public boolean getEventBackkey()
    {
        if ( m_layoutSample.getChildCount() > 0 )
        {
            m_layoutSample.removeAllViews();
            m_layoutSample.setVisibility(GONE);
            return false;
        }

        return true;
    }

    /**
     * Builds or refreshes the label for row nPosition. nPosition must lie within LIST_COTROL,
     * because the array is indexed without a bounds check. Any throwable raised inside, checked or
     * not, leaves through rethrow unchanged.
     */
    @Override
    public View getView(LzListView list, int nPosition, View convertView, ViewGroup parent) {
        try {
            CLabel labelView = null;

            // A new CLabel is made only when the list offers no view to reuse; otherwise the
            // offered view must be a CLabel, or the cast fails.
            if (convertView == null) {
                labelView = new CLabel(getContext()
                );
            }
            else
            {
                // A recycled label keeps the height, gravity, background and text color of its
                // last row, which is why each branch below sets all four again.
                labelView = (CLabel) convertView;
            }

            // The text looked up here is used for the header test, both key searches and the label
            // itself.
            String strText = LIST_COTROL[nPosition];

            // rows whose first character matches the marker are drawn as headers
            CharSequence strFirst = (CharSequence) ObjectInvoker.invoke(strText, ObjectInvoker.SUB_SEQUENCE, new Object[]{0, 1});
            // The marker is computed by STLst.STLtq on every call; it is not cached between rows.
            String strMarker = STLst.STLtq(-1878487809, 1258098693, -1124959298, new byte[]{}, -1538813265, false);

            // The invoke result is cast and unboxed as a Boolean, so it must return a non-null
            // Boolean; a null would throw here.
            if ( (Boolean) ReflectInvoker.invoke(strFirst, ReflectInvoker.EQUALS, new Object[]{strMarker}) )
            {
                // Header rows get a conversionHeight of 50, centred text and a solid light-gray
                // fill.
                labelView.setHeight(ResolutionCtrl.conversionHeight(50));
                labelView.setGravity(Gravity.CENTER);

                labelView.setBackgroundColor(Color.LTGRAY);
                // Dark gray text on the light-gray fill marks the header.
                labelView.setTextColor( Color.DKGRAY );
            }
            else
            {
                // Ordinary rows are taller, at conversionHeight(80), and their text is centred
                // only vertically.
                labelView.setHeight(ResolutionCtrl.conversionHeight(80));
                labelView.setGravity(Gravity.CENTER_VERTICAL);

                // The border drawable from LzDrawUtil replaces any solid fill a recycled header
                // label still carries.
                labelView.setBackgroundDrawable(LzDrawUtil.getRectBorder(Color.TRANSPARENT, Color.LTGRAY, 1, 8));

                // The gray key is also computed on every call, just like the header marker.
                String strGrayKey = STLst.STLtq(-1465175285, 1069100546, -1089582828, new byte[]{}, 1995372508,
                        false);
                // indexOf must be greater than 0, so the key counts only when it starts after the
                // first character. With the key at index 3 the text turns light gray; at index 0,
                // or when absent (-1), the check falls through to the blue test.
                if ( ((Integer) ReflectInvoker.invoke(strText, ReflectInvoker.INDEX_OF, new Object[]{strGrayKey})).intValue() > 0 )
                {
                    labelView.setTextColor( Color.LTGRAY );
                }
                else
                {
                    // The blue key is fetched only when the gray key was not found, so a text
                    // matching both keys turns gray.
                    String strBlueKey = STLst.STLtq(-1885343476, -902102250, -1545183408, new byte[]{}, 577676760,
                            false);
                    // The same rule applies here: a match at index 0 does not count.
                    if ( ((Integer) ReflectInvoker.invoke(strText, ReflectInvoker.INDEX_OF, new Object[]{strBlueKey})).intValue() > 0 )
                    {
                        // 0xFF75ACFF is an ARGB value: fully opaque, with red 0x75, green 0xAC and
                        // blue 0xFF.
                        labelView.setTextColor( 0xFF75ACFF );
                    }
                    else
                    {
                        // Rows matching neither key keep the default dark gray text.
                        labelView.setTextColor( Color.DKGRAY );
                    }
                }
            }

            // The text is set after all styling, so it is shown with the colors chosen above.
            labelView.setCompText( strText );

            return labelView;
        } catch (Throwable e) {
            // Writing throw on rethrow's result tells the compiler this path ends. rethrow itself
            // always throws, so it never returns a value.
            throw rethrow(e);
        }
    }

    /**
     * Maps the tapped position to a sample class and adds a new instance of it, full size, to
     * m_layoutSample. A fresh sample is built on every matched tap and none is reused. Positions
     * 0, 11 and 36, any above 51 and any negative position have no case, so nothing is added.
     */
    @Override
    public void onItemClick(LzListView list, View view, int position, long id) {
        switch ( position)
        {
            // Case numbers are list positions, so they must stay aligned with the LIST_COTROL
            // entries whenever rows are added, removed or moved.
            case 1:
                m_layoutSample.addView( new ScrollFrameSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 2:
                m_layoutSample.addView( new ButtonSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 3:
                m_layoutSample.addView( new LabelSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 4:
                m_layoutSample.addView( new InputSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 5:
                m_layoutSample.addView( new ImageSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 6:
                m_layoutSample.addView( new ToggleButtonSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 7:
                m_layoutSample.addView( new CheckButtonSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 8:
                m_layoutSample.addView( new SwitchButtonSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 9:
                m_layoutSample.addView( new CandleSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 10:
                m_layoutSample.addView( new ArrowHScrollViewSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            // Position 11 has no case, so tapping it opens nothing.
            case 12:
                m_layoutSample.addView( new RadioSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 13:
                m_layoutSample.addView( new TabbarSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 14:
                m_layoutSample.addView( new ComboSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 15:
                m_layoutSample.addView( new DatePickerSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 16:
                m_layoutSample.addView( new IndicatorSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 17:
                m_layoutSample.addView( new WebViewSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 18:
                m_layoutSample.addView( new PWInputSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 19:
                m_layoutSample.addView( new TableSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 20:
                m_layoutSample.addView( new BaseGridSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 21:
                m_layoutSample.addView( new CustomGridSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 22:
                m_layoutSample.addView( new NumKeypadSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 23:
                m_layoutSample.addView( new StepperSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;

            case 24:
                m_layoutSample.addView( new KeypadInputSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;

            case 25:
                m_layoutSample.addView( new DetailLinkPopupSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;

            case 26:
                m_layoutSample.addView( new JongmokLabelSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 27:
                m_layoutSample.addView( new PageMoveSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 28:
                m_layoutSample.addView( new PaletteSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 29:
                m_layoutSample.addView( new ChartLineComboSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 30:
                m_layoutSample.addView( new ColorPickerSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 31:
                m_layoutSample.addView( new WaveLineCanvasSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 32:
                m_layoutSample.addView( new SearchCtrlSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;

            case 33:
                m_layoutSample.addView( new ModifyGridSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;

            case 34:
                m_layoutSample.addView( new TickTableSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 35:
                m_layoutSample.addView( new JisuJonghapButtonSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            // Position 36 falls between cases 35 and 37 and opens nothing.
            case 37:
                m_layoutSample.addView( new SystemPopupSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 38:
                m_layoutSample.addView( new CustomPopupSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;

            case 39:
                m_layoutSample.addView( new JongmokCtrlSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
                
            case 40:
                m_layoutSample.addView( new AccountCtrlSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 41:
                m_layoutSample.addView( new HogaCtrlSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 42:
                m_layoutSample.addView( new ChartCtrlSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 43:
                m_layoutSample.addView( new MiniChartCtrlSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 44:
                m_layoutSample.addView( new TickerCtrlSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 45:
                m_layoutSample.addView( new SijangTujajaGridSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 46:
                m_layoutSample.addView( new DualComboSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 47:
                m_layoutSample.addView( new SliderButtonSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 48:
                m_layoutSample.addView( new HogaJumunSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 49:
                m_layoutSample.addView( new MyMenuEditSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 50:
                m_layoutSample.addView( new CalendarCtrlSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
            case 51:
                m_layoutSample.addView( new MultiChartCtrlSample(getContext() ) ,
                        FrameLayout.LayoutParams.MATCH_PARENT ,
                        FrameLayout.LayoutParams.MATCH_PARENT );
                break;
        }

        // The layer is shown only when it holds at least one child. A tap on a position with no
        // case therefore leaves it hidden, unless an earlier sample is still inside it.
        if ( m_layoutSample.getChildCount() > 0 )
        {
            m_layoutSample.setVisibility(VISIBLE);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause. The cast is erased at run time, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
