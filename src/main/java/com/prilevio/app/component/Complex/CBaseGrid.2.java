package com.prilevio.app.component.Complex;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.BaseGridParam;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Simple.CArrowHScrollView;
import com.prilevio.app.component.Simple.CCheckButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CToggleButton;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;

import unnamed.ChangeListener;
import unnamed.ScaleFactor;

public class CBaseGrid extends CFrame
        implements View.OnTouchListener, CCheckButton.OnCheckListener, CToggleButton.OnToggleListener, RealDataTimer.RealDataTimerListener, AbsListView.OnScrollListener, ChangeListener, View.OnLongClickListener
{
    public boolean m_bTouchDown = false;

    public LzLinearLayout m_vFixRow;
    public CImage m_vFixHeaderRight;

    public CArrowHScrollView m_arrowHeader;
    public CImage m_vArrowL;
    public CImage m_vArrowR;

    public RowGridLayout m_vHeader;
    public GridListView m_tableView;
    public ArrayList<Integer> m_arrRowHeight;

    public BaseGridParam m_param;

    public LinkedList<RowData> m_arrGridData;
    public LinkedList<Integer[]> m_arrCheckData;
    public LinkedList<Integer[]> m_arrImageData;
    public ArrayList<Integer[]> m_arrTextOptData;
    public ArrayList<Integer[]> m_arrCellMaxLine;
    public ArrayList<Integer[]> m_arrCellTextSize;
    public LinkedList<Integer[]> m_arrCellVisible;

    public int m_nCurrentSortColumn = -1;

    public GridAdapter m_adapterTable;
    public RealDataTimer m_realDataTimer;
    public boolean m_bUseRealtimeTimer;

    public ArrayList<String[]> m_arrGIDCInfo;

    public boolean m_bUseRealtimeJango = false;

    public ArrayList<FrameLayout> m_arrListScroll;

    private void initArrowScrollView()
    {
        m_arrowHeader.setOnChangeArrowListener(new CArrowHScrollView.OnChangeArrowListener()
        {
            @Override
            public void onChangeArrow(int arrow)
            {
                // Codes 0 to 3 show no arrow, right only, left only, or both.
                switch (arrow)
                {
                    case 0:
                        m_vArrowL.setVisibility(View.INVISIBLE);
                        m_vArrowR.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        m_vArrowL.setVisibility(View.INVISIBLE);
                        m_vArrowR.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        m_vArrowL.setVisibility(View.VISIBLE);
                        m_vArrowR.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        m_vArrowL.setVisibility(View.VISIBLE);
                        m_vArrowR.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Both arrows stay hidden until the scroller reports a state.
        m_vArrowL.setVisibility(View.INVISIBLE);
        m_vArrowR.setVisibility(View.INVISIBLE);

        m_arrowHeader.setOnHScrollListener(new CArrowHScrollView.OnHScrollListener()
        {
            @Override
            public void onScrollX(int scrollX)
            {
                // Keeps every registered frame at the header's horizontal offset, leaving each
                // frame's own vertical scroll as it is.
                if(m_arrListScroll != null)
                {
                    for(FrameLayout it : m_arrListScroll)
                    {
                        it.scrollTo(scrollX, it.getScrollY());
                    }
                }
            }
        });
    }

    private void initExtraGridData()
    {
        initCheckData();
        initImageData();
        initTextOptData();
        initTextColor();
        initTextSize();
        initTextAlign();
    }

    private void initLayoutAddView()
    {
        // Views are added in drawing order, later ones on top, so the fixed header, arrows and
        // list stack as listed.
        removeAllViews();

        // The scrolling header part is detached from its current parent first, because a view can
        // belong to only one parent.
        m_vHeader.layoutScr.removeFromSuperview();

        addView(m_vHeader.layoutFix);
        if(m_param.bHorizontalScroll)
        {
            // The scroller is emptied and gets a fresh linear layout wrapping the scrolling
            // header, so calling this again does not stack old content.
            m_arrowHeader.removeAllViews();

            LzLinearLayout arrowheaderChildLayout = new LzLinearLayout(getContext());

            m_arrowHeader.addView(arrowheaderChildLayout);
            arrowheaderChildLayout.addView(m_vHeader.layoutScr);

            addView(m_arrowHeader);
            addView(m_vArrowL);
            addView(m_vArrowR);

            // A resource id of 0 keeps the arrow's current image.
            if(m_param.nResArrowLeft != 0)
            {
                m_vArrowL.setBackImage(m_param.nResArrowLeft);
            }

            if(m_param.nResArrowRight != 0)
            {
                m_vArrowR.setBackImage(m_param.nResArrowRight);
            }
        }
        else
        {
            addView(m_vHeader.layoutScr);
        }
        addView(m_vFixHeaderRight);
        addView(m_vFixRow);

        addView(m_tableView);
    }

    /**
     * Writes the parsed number to value[0] only on success. Any parse failure, including null,
     * returns false and leaves value[0] untouched.
     */
    private boolean isDisit(String str, double[] value)
    {
        boolean flag = false;
        try
        {
            value[0] = Double.parseDouble(str);
        }
        catch (Exception e)
        {
            flag = false;
            return flag;
        }
        return true;
    }

    private boolean isSortImageBottom(int sortImageAlign)
    {
        return sortImageAlign == 2 || sortImageAlign == 5;
    }

    private boolean isSortImageLeft(int sortImageAlign)
    {
        return sortImageAlign == 0 || sortImageAlign == 2;
    }

    private boolean isSortImageRight(int sortImageAlign)
    {
        return sortImageAlign == 3 || sortImageAlign == 5;
    }

    private boolean isSortImageTop(int sortImageAlign)
    {
        return sortImageAlign == 0 || sortImageAlign == 3;
    }

    /**
     * Keeps one entry per cInfo key. Slot 0 of the entry holds the key, and values from index 2 on
     * are merged into an existing entry without repeats. GInfo is written to, so each caller
     * passes its own array.
     */
    private void saveGIDCInfo(String cInfo, String[]GInfo)
    {
        int nSameData = -1;
        if(m_arrGIDCInfo.size() == 0)
        {
            m_arrGIDCInfo.add(0, GInfo);
            // The key overwrites slot 0 of the caller's array, which is why sortGidc hands over a
            // fresh copy for every key.
            m_arrGIDCInfo.get(0)[0] = cInfo;
        }
        else
        {
            for (int i = 0; i < m_arrGIDCInfo.size(); i++)
            {
                if (checkStringForArray(m_arrGIDCInfo.get(i), cInfo))
                {
                    nSameData = i;
                    break;
                }
            }
            if (nSameData == -1)
            {
                m_arrGIDCInfo.add(m_arrGIDCInfo.size(), GInfo);
                m_arrGIDCInfo.get(m_arrGIDCInfo.size() - 1)[0] = cInfo;
            }
            else
            {
                ArrayList<String> GIDCList = new ArrayList<String>();
                String[] GINFOFromList = m_arrGIDCInfo.get(nSameData);

                // Empty strings in the stored entry are dropped while it is rebuilt, so a merged
                // entry can shrink as well as grow.
                for (int i = 0; i < GINFOFromList.length; i++)
                {
                    if (GINFOFromList[i].length() > 0)
                    {
                        GIDCList.add(GINFOFromList[i]);
                    }
                }

                for (int i = 2; i < GInfo.length; i++)
                {
                    String GIDCInfo = GInfo[i];
                    boolean bExsistence = checkStringForArray(GINFOFromList, GIDCInfo);

                    if (!bExsistence)
                    {
                        GIDCList.add(GIDCInfo);
                    }
                }

                String[] GInfoAfterAdd = new String[GIDCList.size()];

                for (int i = 0; i < GIDCList.size(); i++)
                {
                    GInfoAfterAdd[i] = GIDCList.get(i);
                }

                //추가된 데이터를 반영할위치의 데이터를 제거한후 반영함.
                m_arrGIDCInfo.remove(nSameData);
                m_arrGIDCInfo.add(nSameData, GInfoAfterAdd);
            }
        }
    }

    private void setCellSortImage(int columnIndex, int sortState)
    {
        View cell = m_vHeader.arrChild.get(columnIndex);
        if(!(cell instanceof LzFrameLayout))
        {
            return;
        }
        int columnWidth = this.m_param.arrMergeHeaderRect[columnIndex][2];
        int columnHeight = this.m_param.arrMergeHeaderRect[columnIndex][3];
        int sortImageWidth = this.m_param.arrSortImageSize[columnIndex][0];
        int sortImageHeight = this.m_param.arrSortImageSize[columnIndex][1];

        LzFrameLayout fl = (LzFrameLayout) cell;
        CLabel header = (CLabel) fl.getChildAt(0);
        CImage sortImage = (CImage) fl.getChildAt(1);
        LzFrameParam layoutParam = (LzFrameParam) header.getLayoutParams();
        LzFrameParam vParam = (LzFrameParam) sortImage.getLayoutParams();

        // A negative image id for this sort state means no image: the label takes the full column
        // width and the image gets width 0.
        if (this.m_param.arrSortImage[columnIndex][sortState] >= 0)
        {
            // Horizontal offset that centres the image, e.g. a 100 px column with a 20 px image
            // gives 40.
            int middle = (columnWidth - sortImageWidth) / 2;

            // Align 6 shows the image alone in the centre and gives the label zero width. The
            // vertical block below works out the same centred top margin again.
            if (this.m_param.arrSortImageAlign[columnIndex] == 6)
            {
                layoutParam.width = 0;
                layoutParam.leftMargin = 0;

                vParam.width = sortImageWidth;
                vParam.leftMargin = middle;
                vParam.topMargin = (columnHeight - sortImageHeight) / 2;
            }
            else if (this.m_param.arrSortImageAlign[columnIndex] == 1)
            {
                layoutParam.width = columnWidth - sortImageWidth - CreateUtil.PADDING5;
                layoutParam.leftMargin = sortImageWidth + CreateUtil.PADDING5;
                vParam.width = sortImageWidth;
                vParam.leftMargin = CreateUtil.PADDING5;
            }
            else if (this.m_param.arrSortImageAlign[columnIndex] == 4)
            {
                layoutParam.width = columnWidth - sortImageWidth - CreateUtil.PADDING5;
                layoutParam.leftMargin = 0;
                vParam.width = sortImageWidth;
                vParam.leftMargin = layoutParam.width;
            }
            else if (isSortImageLeft(this.m_param.arrSortImageAlign[columnIndex]))
            {
                layoutParam.width = columnWidth;
                layoutParam.leftMargin = 0;
                vParam.width = sortImageWidth;
                vParam.leftMargin = CreateUtil.PADDING5;
            }
            else if (isSortImageRight(this.m_param.arrSortImageAlign[columnIndex]))
            {
                layoutParam.width = columnWidth;
                layoutParam.leftMargin = 0;
                vParam.width = sortImageWidth;
                vParam.leftMargin = columnWidth - sortImageWidth - CreateUtil.PADDING5;
            }
            // Vertical place: 0 and 3 are top, 2 and 5 are bottom with a 5-unit converted margin,
            // and every other value is centred.
            if (isSortImageTop(this.m_param.arrSortImageAlign[columnIndex]))
            {
                vParam.topMargin = 0;
            }
            else if (isSortImageBottom(this.m_param.arrSortImageAlign[columnIndex]))
            {
                vParam.topMargin = (columnHeight - sortImageHeight - ResolutionCtrl.conversionHeight(5));
            }
            else
            {
                vParam.topMargin = ((columnHeight - sortImageHeight) / 2);
            }
        }
        else
        {
            layoutParam.width = columnWidth;
            layoutParam.leftMargin = 0;
            vParam.width = 0;
            vParam.leftMargin = 0;
        }
        // Only states 0 to 2 change the image; any other state keeps the current one.
        if (sortState == 0)
        {
            sortImage.setBackImage(this.m_param.arrSortImage[columnIndex][0]);
        }
        else if (sortState == 1)
        {
            sortImage.setBackImage(this.m_param.arrSortImage[columnIndex][1]);
        }
        else if (sortState == 2)
        {
            sortImage.setBackImage(this.m_param.arrSortImage[columnIndex][2]);
        }

        header.setLayoutParams(layoutParam);
        sortImage.setLayoutParams(vParam);
    }

    private void setFixRowCellData()
    {
        for (int i = 0; i < m_vFixRow.getChildCount(); i++)
        {
            setTableCellData((RowGridLayout)m_vFixRow.getChildAt(i), i);
        }
    }

    private void setJongmokIconData(ArrayList<String[]> arrData)
    {
        int[] jongmokImage;
        int posIndex = 0;
        // cell types 7 and 8 are replaced by jongmok icon image ids
        for (int i = 0; i < m_param.arrCellType.length; i++)
        {
            // Stops at the first column of type 7 or 8, because the inner loops already rewrite
            // every such column of every row. Rows are changed in place.
            if ((m_param.arrCellType[i] == 7) || (m_param.arrCellType[i] == 8))
            {
                for(int dataIndex = 0; dataIndex < arrData.size(); dataIndex++)
                {
                    jongmokImage = null;
                    posIndex = 0;
                    String[] dataRow = arrData.get(dataIndex);

                    // posIndex walks the flat data row. Index 0 belongs to column nStartDataCol,
                    // and each column moves it on by getPosSize of its cell type, so one column
                    // can use more than one data slot.
                    for (int j = m_param.nStartDataCol; j < m_param.arrCellType.length; j++)
                    {
                        switch (m_param.arrCellType[j])
                        {
                            case 7:
                                if (dataRow[posIndex].length() > 0)
                                {
                                    jongmokImage = App.getInstance().getMPCommon().getImageJongmokIcon(m_nViewID, m_nCompID, 2017, dataRow[posIndex]);
                                }
                                if ((jongmokImage != null) && (jongmokImage.length > 0))
                                {
                                    // Type 7 stores the first icon id and type 8 the second. An
                                    // empty cell, or a lookup that returns too few ids, gives
                                    // "-1".
                                    dataRow[posIndex] = "" + jongmokImage[0];
                                }
                                else
                                {
                                    dataRow[posIndex] = "-1";
                                }

                                break;
                            case 8:
                                if (dataRow[posIndex].length() > 0)
                                {
                                    jongmokImage = App.getInstance().getMPCommon().getImageJongmokIcon(m_nViewID, m_nCompID, 2017, dataRow[posIndex]);
                                }
                                if ((jongmokImage != null) && (jongmokImage.length > 1))
                                {
                                    dataRow[posIndex] = "" + jongmokImage[1];
                                }
                                else
                                {
                                    dataRow[posIndex] = "-1";
                                }

                                break;
                        }
                        posIndex += getPosSize(m_param.arrCellType[j]);
                    }
                }
                break;
            }
        }
    }

    private String[] sortAscToIndex(String[] gidcInfo, int staticArrIndex)
    {
        ArrayList<String> GIDCList = new ArrayList<String>();
        for (int i = staticArrIndex; i < gidcInfo.length; i++)
        {
            if (gidcInfo[i].length() > 0)
            {
                GIDCList.add(gidcInfo[i]);
            }
        }

        // The result keeps staticArrIndex leading slots and then only the non-empty entries, so it
        // can be shorter than the input.
        String[] GInfoAfterAdd = new String[staticArrIndex + GIDCList.size()];

        for (int i = 0; i < GIDCList.size(); i++)
        {
            GInfoAfterAdd[(i + staticArrIndex)] = ((String)GIDCList.get(i));
        }
        GInfoAfterAdd[0] = "-1";
        GInfoAfterAdd[1] = "-1";
        // Slots 0 and 1 get a numeric placeholder only so the sort has no null entries; after
        // sorting, the first staticArrIndex slots are overwritten with the original header values,
        // so only the tail is truly ordered.
        Arrays.sort(GInfoAfterAdd, new Comparator<String>()
        {
            public double[] numUp = new double[1];
            public double[] numDW = new double[1];

            // Numeric strings come before non-numeric ones and are ordered by value; the rest
            // compare as plain strings. For example, a tail of "c","a","10","2" ends up as
            // "2","10","a","c".
            @Override
            public int compare(String o1, String o2)
            {
                boolean isNum1 = CBaseGrid.this.isDisit(o1, this.numUp);
                boolean isNum2 = CBaseGrid.this.isDisit(o2, this.numDW);
                if ((isNum1) && (isNum2))
                {
                    return this.numUp[0] < this.numDW[0] ? -1 : 1;
                }
                if (isNum1)
                {
                    return -1;
                }
                if (isNum2)
                {
                    return 1;
                }
                return o1.compareTo(o2);
            }
        });
        for (int i = 0; i < staticArrIndex; i++)
        {
            GInfoAfterAdd[i] = gidcInfo[i];
        }
        return GInfoAfterAdd;
    }

    private void sortGidc()
    {
        if (m_arrGIDCInfo != null)
        {
            m_arrGIDCInfo.clear();
            m_arrGIDCInfo = null;
        }
        m_arrGIDCInfo = new ArrayList<String[]>();
        if (m_param.arrGIDCInfo == null)
        {
            return;
        }
        for (int i = 0; i < m_param.arrGIDCInfo.size(); i++)
        {
            String[] GInfo = (String[])m_param.arrGIDCInfo.get(i);
            String cInfo = GInfo[0];

            // Slot 0 of each configured entry may list several keys separated by commas. Each key
            // gets its own copy of the whole array, because saveGIDCInfo replaces slot 0 with that
            // key.
            String[] arrSplitCInfoComma = TextUtils.split(cInfo, ",");
            for (int j = 0; j < arrSplitCInfoComma.length; j++)
            {
                String curSaveCinfo = arrSplitCInfoComma[j];

                String[] curSaveGInfo = new String[GInfo.length];

                for (int k = 0; k < GInfo.length; k++)
                {
                    curSaveGInfo[k] = GInfo[k];
                }
                saveGIDCInfo(curSaveCinfo, curSaveGInfo);
            }
        }
        // Second pass: the values of every merged entry are sorted from index 2 on, and slots 0
        // and 1 stay as they were.
        for (int i = 0; i < m_arrGIDCInfo.size(); i++)
        {
            String[] GInfo = (String[])m_arrGIDCInfo.get(i);
            String[] GInfoAfterAdd = sortAscToIndex(GInfo, 2);

            m_arrGIDCInfo.remove(i);
            m_arrGIDCInfo.add(i, GInfoAfterAdd);
        }
    }

    public void addData(final String[] arrData)
    {
        // The new row's index equals its insertion position, and nCurrentIndex starts out equal to
        // it.
        int sz = m_arrGridData.size();

        m_arrGridData.add(new RowData(sz, arrData));

        // The adapter is told about the change on the list's message queue, not inline.
        m_tableView.post(new Runnable()
        {
            @Override
            public void run()
            {
                m_adapterTable.notifyDataSetChanged();
            }
        });
    }

    private void startColorAnimation(final View _view, int fromColor, int toColor, int duration)
    {
        // A null view is ignored; otherwise the background is faded between the two ARGB colours
        // over the given time.
        if(_view == null) return;

        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        colorAnimation.setDuration(duration);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animator)
            {
                int color = (int)animator.getAnimatedValue();
                _view.setBackgroundColor(color);
            }
        });

        colorAnimation.start();
    }

    public void changeSortColumn(int column, int sort)
    {
        sortColumn(column, sort, false, true);
    }

    /**
     * Clears all row data, unticks checkbox headers and resets sort images to state 0. It does not
     * change m_nCurrentSortColumn. It also scrolls back and reloads the grid.
     */
    public void clearGrid()
    {
        m_arrGridData.clear();
        m_arrCheckData.clear();
        m_arrImageData.clear();
        m_arrTextOptData.clear();
        m_arrCellMaxLine.clear();
        m_arrCellTextSize.clear();
        m_arrCellVisible.clear();
        m_arrRowHeight.clear();

        for(int i = 0; i < m_param.arrHeaderType.length; i++)
        {
            if(m_param.arrHeaderType[i] == 1)
            {
                View it = m_vHeader.arrChild.get(i);
                if(it instanceof CCheckButton)
                {
                    ((CCheckButton) it).setCheck(false, false);
                }
            }
            else if(m_param.arrHeaderType[i] == 3)
            {
                View it = m_vHeader.arrChild.get(i);
                if(it instanceof LzFrameLayout)
                {
                    LzFrameLayout layout = (LzFrameLayout)it;
                    CImage sortImage = (CImage) layout.getChildAt(1);
                    sortImage.setBackImage(m_param.arrSortImage[i][0]);
                }
            }
        }

        // The selection is moved to the top after a 100 ms delay instead of at once.
        m_tableView.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                m_tableView.setSelection(0);
            }
        },100);

        if(m_arrowHeader != null)
        {
            m_arrowHeader.scrollTo(0, 0);
        }
        reloadGrid();
    }

    public void clearGridData()
    {
        m_arrGridData.clear();
        m_arrCheckData.clear();
        m_arrImageData.clear();
        m_arrTextOptData.clear();
        m_arrCellMaxLine.clear();
        m_arrCellTextSize.clear();
        m_arrCellVisible.clear();
        m_arrRowHeight.clear();

        for(int i = 0; i < m_param.arrHeaderType.length; i++)
        {
            if(m_param.arrHeaderType[i] == 1)
            {
                View it = m_vHeader.arrChild.get(i);
                if(it instanceof CCheckButton)
                {
                    ((CCheckButton) it).setCheck(false, false);
                }
            }
            else if(m_param.arrHeaderType[i] == 3)
            {
                // In realtime-jango mode the sort column and sort image are kept across a data
                // clear.
                if (!m_bUseRealtimeJango)
                {
                    m_nCurrentSortColumn = -1;
                    View it = m_vHeader.arrChild.get(i);
                    if(it instanceof LzFrameLayout)
                    {
                        LzFrameLayout layout = (LzFrameLayout)it;
                        CImage sortImage = (CImage) layout.getChildAt(1);
                        sortImage.setBackImage(m_param.arrSortImage[i][0]);
                    }
                }
            }
        }
    }

    /**
     * Keeps m_arrCheckData and m_arrRowHeight, and unticks checkbox headers only when not in
     * realtime-jango mode.
     */
    public void clearRealGridData()
    {
        m_arrGridData.clear();
        m_arrImageData.clear();
        m_arrTextOptData.clear();
        m_arrCellMaxLine.clear();
        m_arrCellTextSize.clear();
        m_arrCellVisible.clear();

        for(int i = 0; i < m_param.arrHeaderType.length; i++)
        {
            if(!m_bUseRealtimeJango)
            {
                if (m_param.arrHeaderType[i] == 1)
                {
                    View it = m_vHeader.arrChild.get(i);
                    if(it instanceof CCheckButton)
                    {
                        ((CCheckButton) it).setCheck(false, false);
                    }
                }
            }
            else
            {
                if (m_param.arrHeaderType[i] == 3)
                {
                    if (!m_bUseRealtimeJango)
                    {
                        m_nCurrentSortColumn = -1;
                        View it = m_vHeader.arrChild.get(i);
                        if(it instanceof LzFrameLayout)
                        {
                            LzFrameLayout layout = (LzFrameLayout)it;
                            CImage sortImage = (CImage) layout.getChildAt(1);
                            sortImage.setBackImage(m_param.arrSortImage[i][0]);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onRealDataUpdated(RealDataTimer arg0)
    {
        if(m_adapterTable != null && m_arrGridData != null && m_arrGridData.size() > 0)
        {
            // While a touch is in progress the timer is given event 0 and nothing is redrawn.
            if(m_bTouchDown)
            {
                if(m_realDataTimer != null)
                {
                    m_realDataTimer.setRealtimeEvent(0);
                }
            }
            else
            {
                // Without the realtime timer, event 1 is sent once and the reference is dropped,
                // so later calls skip the timer.
                if(!m_bUseRealtimeTimer)
                {
                    if (m_realDataTimer != null)
                    {
                        m_realDataTimer.setRealtimeEvent(1);
                        m_realDataTimer = null;
                    }
                }

                // The refresh runs later on the list's queue, so touch is checked again when it
                // runs. Only attached row views are refilled, each matched to its data row by
                // first visible position plus child index.
                m_tableView.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if(m_bTouchDown)
                        {
                            if(m_realDataTimer != null)
                            {
                                m_realDataTimer.setRealtimeEvent(0);
                            }
                            return;
                        }
                        try
                        {
                            for(int i = 0; i < m_tableView.getChildCount(); i++)
                            {
                                View v = m_tableView.getChildAt(i);
                                int index = m_tableView.getFirstVisiblePosition() + i;
                                if(v instanceof RowGridLayout && v.isShown())
                                {
                                    setTableCellData((RowGridLayout) v, index);
                                }
                            }
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                        }

                        if(m_vHeader != null)
                        {
                            setFixRowCellData();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onItemAdded(ScaleFactor scaleFactor)
    {
        conversionParams();
        m_tableView.setAdapter((android.widget.ListAdapter)null);
    }

    @Override
    public void onItemRemoved(ScaleFactor scaleFactor)
    {
        m_tableView.setAdapter(m_adapterTable);
    }

    public class RowData
    {
        public int nIndex;
        public int nCurrentIndex;
        public String[] arrData;
        public int[] arrTextColor;
        public int nBackColor;

        public RowData(int nIndex, String[] arrData)
        {
            this.nIndex = nIndex;
            this.nCurrentIndex = nIndex;
            this.arrData = arrData;
            this.nBackColor = -999999999;
        }

        /**
         * Each row gets its own copy of the per-column default colours, so changing one row leaves
         * the shared parameters alone. arrCellTextColor must be at least as long as arrCellType.
         */
        public void createTextColorArray()
        {
            arrTextColor = new int[m_param.arrCellType.length];

            for(int i = 0; i < arrTextColor.length; i++)
            {
                arrTextColor[i] = m_param.arrCellTextColor[i];
            }
        }
    }
}
