package com.prilevio.app.component.Complex;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.BaseGridParam;
import com.prilevio.app.component.Common.CandleChartData;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Simple.CArrowHScrollView;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CCandle;
import com.prilevio.app.component.Simple.CCheckButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CToggleButton;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.Util;
import java.util.ArrayList;
import java.util.LinkedList;
import unnamed.ChangeListener;

public class CBaseGrid extends CFrame implements
        View.OnTouchListener,
        CCheckButton.OnCheckListener,
        CToggleButton.OnToggleListener,
        RealDataTimer.RealDataTimerListener,
        AbsListView.OnScrollListener,
        ChangeListener,
        View.OnLongClickListener {

    // 그리드 파라미터
    public BaseGridParam m_param;

    //구분색상 설정
    public boolean m_bUseRowColorGubun = false;

    public int m_nRowGubunColor = Color.WHITE;

    public boolean m_bUseRealtimeJango = false;

    public boolean m_bUseChangeImage = false;

    public class RowData {
        public int nIndex;
        public int nCurrentIndex;
        public String[] arrData;
        public int[] arrTextColor;

        public int nBackColor;

        public RowData(int nIndex, String[] arrData) {
            this.nIndex = nIndex;
            this.nCurrentIndex = nIndex;
            this.arrData = arrData;
            // -999999999 marks "no row background set". The same value means "no image set" when
            // read from getImageResData in setTableCellData.
            nBackColor = -999999999;

        }

        public void createTextColorArray() {
            // Gives the row its own copy of the per-column default text colours, one per cell
            // type. arrCellTextColor must be at least as long as arrCellType.
            arrTextColor = new int[m_param.arrCellType.length];
            for (int i = 0; i < arrTextColor.length; i++) {
                arrTextColor[i] = m_param.arrCellTextColor[i];
            }
        }

    }

    public void setRowTextAlignList(int nCol, int[] arrTextAlign) {
        if (m_param.arrCellType.length < nCol)
            return;

        // Entry i of the array applies to row i. Entries past the loaded rows are ignored.
        for (int i = 0; i < arrTextAlign.length; i++) {
            if (m_arrGridData.size() <= i)
                continue;
            int nAlign = arrTextAlign[i];
            // Every value, including ones outside 0..2, is stored unchanged, because the default
            // branch keeps nAlign as read.
            switch (arrTextAlign[i]) {
                case 0:
                    nAlign = 0;
                    break;
                case 1:
                    nAlign = 1;
                    break;
                case 2:
                    nAlign = 2;
                    break;
                default:
                    break;
            }
            m_arrCellTextAlign.get(i)[nCol] = nAlign;
        }
    }

    public void setRowTextColorList(int nCol, int[] arrTextColor) {
        if (m_param.arrCellType.length < nCol)
            return;
        for (int i = 0; i < arrTextColor.length; i++) {
            if (m_arrGridData.size() <= i)
                continue;

            m_arrGridData.get(i).arrTextColor[nCol] = arrTextColor[i];
        }
    }

    public void setRowTextSizeList(int nCol, int[] arrTextSize) {
        if (m_param.arrCellType.length < nCol)
            return;

        // Entry i applies to row i. Entries past the loaded rows are skipped.
        for (int i = 0; i < arrTextSize.length; i++) {
            if (m_arrGridData.size() <= i)
                continue;

            // 1: 크게(+10), 2: 작게(-10)
            int nSize = m_arrCellTextSize.get(i)[nCol];

            // Changes are relative to the size already stored, so repeated calls add up. A size of
            // 30 becomes 40 after one code 1 and 50 after a second. Codes other than 1 and 2 leave
            // the size as it is.
            switch (arrTextSize[i]) {
                case 0:
                    break;
                case 1:
                    nSize += 10;
                    break;
                case 2:
                    nSize -= 10;
                    break;
            }

            m_arrCellTextSize.get(i)[nCol] = nSize;
        }
    }

    public void setSearchIndex(int nDataSetIndex, int nGridIndex) {
        // The dataset index is stored one-based, so setSearchIndex(0, n) stores 1. The field's
        // default of -1 stays distinguishable from any value set here.
        this.m_nDataSetIndex = nDataSetIndex + 1;
        this.m_nGridIndex = nGridIndex;
    }




    // 설정된 보조 D키
    public String m_strSecondaryDKey = null;

    public void setSecondaryDKey(String strDKey) {
        this.m_strSecondaryDKey = strDKey;
    }

    public int m_nSelectedRowIndex;


    public void setSelectIndex(int nIndex) {
        this.m_nSelectedRowIndex = nIndex;
    }


    public int m_nColWidthChange;

    public void setTableCellData(RowGridLayout vLayout, int nRowPos) {
        // Rows past the end of the loaded data are skipped.
        if (m_arrGridData != null && m_arrGridData.size() <= nRowPos) {
            return;
        }
        String[] arr;

        arr = m_arrGridData.get(nRowPos).arrData;

        if (arr.length <= 0)
            return;

        int[] arrTextColor = m_arrGridData.get(nRowPos).arrTextColor;

        int nXPos = 0;
        int nNewCol = m_param.arrCellType.length;

        // With a right fixed view the last column is not bound here.
        if (m_param.bUseRightFixView)
            nNewCol -= 1;

        // Binding starts at nStartDataCol, but nXPos starts at 0. So arr[0] belongs to the first
        // bound column, not to column 0.
        for (int col = m_param.nStartDataCol; col < nNewCol; col++) {

            int nCellType = m_param.arrCellType[col];

            initTextSize();
            initTextAlign();
            int nCellTextSize = m_arrCellTextSize.get(nRowPos)[col];
            int nCellTextAlign = m_arrCellTextAlign.get(nRowPos)[col];

            View vComp = vLayout.arrChild.get(col);

            if (vComp != null) {
                switch (nCellType) {
                    case 0: {
                        initTextOptData();
                        initLabelVisible();
                        int nTextOpt = m_arrTextOptData.get(nRowPos)[col];
                        int nCellMaxLine = m_arrCellMaxLine.get(nRowPos)[col];
                        boolean bTextVisible = m_arrCellVisible.get(nRowPos)[col].intValue() == 1 ? true : false;
                        CLabel vCell = (CLabel) vComp;


                        vCell.setTextLineMax(nCellMaxLine);
                        vCell.setTextLengthOpt(nTextOpt);
                        vCell.setCompTextSize(nCellTextSize);
                        vCell.setCompTextAlign(nCellTextAlign);
                        vCell.setVisible(bTextVisible);
                        vCell.setUseHtmlCode(m_bUseHtmlCode);
                        if (arrTextColor != null && arrTextColor.length > col) {
                            vCell.setCompTextColor(arrTextColor[col]);
                        }


                        // Applied after the per-row colour so that a max line below 1 always hides
                        // the text, whatever colour the row set.
                        if (nCellMaxLine < 1)
                            vCell.setCompTextColor(Color.TRANSPARENT);

                        vCell.setCompText(arr[nXPos]);
                    }
                    break;

                    case 1: {
                        CCheckButton vCheck = (CCheckButton) vComp;
                        int nCheckValue = getCheckData(nRowPos, col);

                        // State 3 only hides the button, keeping whatever check and enable state
                        // the view last had.
                        switch (nCheckValue) {
                            case 0:
                                vCheck.setCheck(false, false);
                                vCheck.setEnable(true);
                                break;
                            case 1:
                                vCheck.setCheck(true, false);
                                vCheck.setEnable(true);
                                break;
                            case 2:
                                vCheck.setCheck(false, false);
                                vCheck.setEnable(false);
                                break;

                            case 3:
                                vCheck.setVisibleBtn(false);
                                break;
                        }

                        // Check buttons use ids from 200000 and cell buttons from 100000. The
                        // click handler tells them apart by range. At 100000 rows or more, button
                        // ids would enter the check range.
                        vCheck.setId(200000 + nRowPos);
                        vCheck.setTag(col);

                        if (arrTextColor != null && arrTextColor.length > col) {
                            vCheck.setCompTextColor(arrTextColor[col]);
                        }


                    }
                    break;
                    case 2: {

                        LzFrameLayout vLayImage = (LzFrameLayout) vComp;
                        CImage vImage = (CImage) vLayImage.getChildAt(0);
                        String strData = arr[nXPos];

                        if (m_param.arrImageSize != null)
                            vImage.setImageSize(m_param.arrImageSize[col][0], m_param.arrImageSize[col][1]);

                        vImage.setImageForFluct(Util.parseInteger(strData));
                    }
                    break;
                    case 3: {
                        LzFrameLayout vLayImage = (LzFrameLayout) vComp;
                        CImage vImage = (CImage) vLayImage.getChildAt(0);
                        String strData = arr[nXPos];
                        int nDefBtnImg = getImageResData(nRowPos, col);

                        vImage.setBackImage(nDefBtnImg);

                        //그리드에 설정된 아이템이 없을때
                        if (nDefBtnImg == -999999999) {
                            //받은 데이터가 없거나 데이터가 -1 이하이면 고정값
                            if (strData.length() <= 0 || Util.parseInteger(strData) <= -1) {
                                nDefBtnImg = m_arrResDefImgView[col];
                            } else {
                                nDefBtnImg = Util.parseInteger(strData);

                            }
                        }

                        vImage.setBackImage(nDefBtnImg);

                    }
                    break;


                    case 4: {

                        LzFrameLayout vLayButton = (LzFrameLayout) vComp;
                        CButton vButton = (CButton) vLayButton.getChildAt(0);
                        vButton.setCompText(arr[nXPos]);
                        vButton.setCompTextSize(nCellTextSize);
                        int nDefBtnImg = getImageResData(nRowPos, col);

                        if (nDefBtnImg == -999999999) {
                            nDefBtnImg = m_arrResDefBtn[col];
                            // A column default of -1 means no button image, only a transparent
                            // background.
                            if (nDefBtnImg == -1) {
                                vButton.setBackColor(Color.TRANSPARENT);
                            } else {
                                vButton.setBackImage(nDefBtnImg);
                            }
                        } else {
                            vButton.setBackImage(nDefBtnImg);

                        }

                        vButton.setId(100000 + nRowPos);
                        vButton.setTag(col);
                        // A new listener is set on every bind. The row is read back from the view
                        // id at click time, so a reused view reports the row it was last bound to.
                        vButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int nRow = view.getId() - 100000;
                                int nCol = (int) view.getTag();
                                if (view.getId() >= 100000 &&
                                        view.getId() < 200000) {


                                    // The event is sent only when m_nViewID has been set to 0 or
                                    // more.
                                    if (m_nViewID > -1)
                                        App.getInstance().getMPCommon().sendGridButtonClickEvent(m_nViewID, m_nCompID, 2010, 0, nRow, nCol);

                                }

                            }
                        });


                        if (arrTextColor != null && arrTextColor.length > col) {
                            vButton.setCompTextColor(arrTextColor[col]);
                        }


                    }
                    break;

                    case 5: {

                        LzFrameLayout vLayCandle = (LzFrameLayout) vComp;
                        CCandle vCandle = (CCandle) vLayCandle.getChildAt(0);

                        CandleChartData candleData;
                        // An existing chart data object is reused and overwritten, not replaced.
                        if (vCandle.getCandleChartData() == null) {
                            candleData = new CandleChartData();
                        } else {
                            candleData = vCandle.getCandleChartData();
                        }

                        // This cell reads seven consecutive fields starting at nXPos, so
                        // getPosSize for this type has to cover all seven for the next column to
                        // line up.
                        double dStart = Util.parseDouble(arr[nXPos]);
                        double dHigh = Util.parseDouble(arr[nXPos + 1]);
                        double dLow = Util.parseDouble(arr[nXPos + 2]);
                        double dPresent = Util.parseDouble(arr[nXPos + 3]);
                        double dStandard = Util.parseDouble(arr[nXPos + 4]);
                        double dHistory = Util.parseDouble(arr[nXPos + 5]);
                        double dStandardValue = Util.parseDouble((arr[nXPos + 6]));
                        // Negative values are made positive before charting, so any sign in the
                        // data is dropped.
                        if (dStart < 0) dStart = dStart * -1;
                        if (dHigh < 0) dHigh = dHigh * -1;
                        if (dLow < 0) dLow = dLow * -1;
                        if (dPresent < 0) dPresent = dPresent * -1;
                        if (dStandard < 0) dStandard = dStandard * -1;
                        if (dHistory < 0) dHistory = dHistory * -1;
                        if (dStandardValue < 0) dStandardValue = dStandardValue * -1;

                        candleData.setCandle(dStart, dHigh, dLow, dPresent, dStandard, dHistory, dStandardValue);

                        vCandle.setPriceData(candleData);


                    }
                    break;


                    case 6: {
                        CLabel vCell = (CLabel) vComp;
                        if (arrTextColor != null && arrTextColor.length > col) {
                            vCell.setCompTextColor(arrTextColor[col]);
                        }

                        // Binding this cell type turns on row colour separation for the whole
                        // grid. m_nRowGubunColor ends up holding the colour of the row bound last.
                        m_bUseRowColorGubun = true;
                        m_nRowGubunColor = 0;

                        // 매도/매수 구분에 따라 행 배경색과 글자색 지정
                        int nDefTextColor = -16777216;
                        // matches() needs the whole text to match, and "." does not cross a
                        // newline. The second pattern covers text with a single line break before
                        // the word. Sell words are tested first, so text holding both goes to the
                        // first branch.
                        if (arr[nXPos].matches(".*매도.*") || arr[nXPos].matches(".*\n.*매도.*") || arr[nXPos].matches(".*일괄상환.*")) {
                            m_nRowGubunColor = Color.rgb(238, 245, 255);
                            nDefTextColor = -14856226;
                        } else if (arr[nXPos].matches(".*매수.*") || arr[nXPos].matches(".*\n.*매수.*") || arr[nXPos].matches(".*상환대주.*")) {
                            m_nRowGubunColor = Color.rgb(255, 244, 250);
                            nDefTextColor = -1888909;
                        } else {
                            // -1 is opaque white as an ARGB int.
                            m_nRowGubunColor = -1;
                            nDefTextColor = -16777216;
                        }
                        vCell.setCompTextColor(nDefTextColor);
                        vCell.setCompText(arr[nXPos]);
                        vCell.setCompTextSize(nCellTextSize);


                    }
                    break;

                    case 7:
                        LzFrameLayout vLayImage = (LzFrameLayout) vComp;
                        CImage vImage = (CImage) vLayImage.getChildAt(0);
                        String strData = arr[nXPos];

                        vImage.setBackImage(Util.parseInteger(strData));
                        break;

                    case 8:
                        LzFrameLayout vLay = (LzFrameLayout) vComp;
                        CImage vColorState = (CImage) vLay.getChildAt(0);
                        String strDataA = arr[nXPos];

                        vColorState.setBackImage(Util.parseInteger(strDataA));
                        break;

                    default:

                        break;
                }
            }

            // nXPos advances after every column, even when the view is null or the type has no
            // case. This keeps later columns reading their own fields.
            nXPos += getPosSize(nCellType);
        }
    }

    public int m_nUserInputTableRowCnt;


    public ArrayList<Integer[]> m_arrCellTextAlign;
    public ArrayList<Integer[]> m_arrCellMaxLine;
    public LinkedList<Integer[]> m_arrCellVisible;
    public ArrayList<Integer[]> m_arrTextOptData;
    public ArrayList<Integer[]> m_arrCellTextSize;

    public int[] m_arrSortAbs;
    public int[] m_arrResDefBtn;
    public int[] m_arrResDefImgView;

    public void setSortType(int col, int nSortAbs) {
        // col is a cell index. It is looked up in arrCellIndexInHeader, and the sort value is
        // stored at the matching header position. Only the first match is used, and nothing
        // changes when none matches.
        if (m_param.arrCellIndexInHeader != null && m_param.arrCellIndexInHeader.length != 0) {
            int nLength = m_param.arrCellIndexInHeader.length;
            for (int i = 0; i < nLength; i++) {
                if (m_param.arrCellIndexInHeader[i] == col) {
                    m_arrSortAbs[i] = nSortAbs;
                    break;
                }
            }
        }
    }


    public LinkedList<RowData> m_arrGridData;
    public boolean[] m_arrHeaderToggleState;
    public CArrowHScrollView m_arrowHeader;
    public RowGridLayout m_vHeader;

    public void setTitleText(String[] arrTitle) {
        int colCnt = arrTitle.length;
        for (int i = 0; i < colCnt; i++) {
            // Titles beyond the number of header columns are ignored.
            if (m_param.arrHeaderType.length <= i)
                continue;

            View vHeaderCol = m_vHeader.arrChild.get(i);
            String strTitle = arrTitle[i];
            if (vHeaderCol instanceof CLabel) {
                CLabel vLb = (CLabel) vHeaderCol;
                vLb.setCompText(strTitle);
                vLb.setTextLengthOpt(1);

            } else if (vHeaderCol instanceof CButton) {
                CButton vBtn = (CButton) vHeaderCol;
                vBtn.setCompText(strTitle);

            } else if (vHeaderCol instanceof CToggleButton) {
                // A toggle title "a\tb" gives one text per state. A single text is used for both
                // states. Parts after the second are ignored.
                String[] arrButtonText = TextUtils.split(strTitle, "\t");
                if (arrButtonText != null) {
                    if (arrButtonText.length == 1) {
                        CToggleButton vToggle = (CToggleButton) vHeaderCol;
                        vToggle.setTextList(new String[]{arrButtonText[0], arrButtonText[0]});
                    } else if (arrButtonText.length > 1) {
                        CToggleButton vToggle = (CToggleButton) vHeaderCol;
                        vToggle.setTextList(new String[]{arrButtonText[0], arrButtonText[1]});
                    }
                }

            } else if (vHeaderCol instanceof LzFrameLayout) {
                LzFrameLayout vLay = (LzFrameLayout) vHeaderCol;
                // A header frame is taken to hold either a CButton or a CLabel as its first child.
                boolean bButton = vLay.getChildAt(0) instanceof CButton;
                View vButton = vLay.getChildAt(0);
                if (bButton) {
                    CButton vBtn = (CButton) vButton;
                    vBtn.setTextLengthOpt(1);
                    vBtn.setCompText(strTitle);
                }else {
                    CLabel vLb = (CLabel) vButton;
                    vLb.setTextLengthOpt(1);
                    vLb.setCompText(strTitle);
                }
            }

        }
    }


    public void setToggleCol(int nCol, boolean bUse) {
        // Changing one toggle reloads the whole grid.
        m_arrHeaderToggleState[nCol] = bUse;
        reloadGrid();
    }

    public boolean m_bUseDetailEvent;

    public void setUseDetailLinkEvent(boolean bUse) {
        m_bUseDetailEvent = bUse;
    }

    public boolean m_bUseFocusRight = false;

    public void setUseFocusRight(boolean flag) {
        m_bUseFocusRight = flag;
    }

    public int m_nResCheck = -1;
    public int m_nResUnCheck = -1;

    public void setUseCheckTypeChangeImage(int nResCheck, int nResUnCheck, boolean bSet) {
        m_nResCheck = nResCheck;
        m_nResUnCheck = nResUnCheck;
        m_bUseChangeImage = bSet;

    }

    public ArrayList<String> m_arrGIDCIgnoreInfo;

    public void setUseGIDCType(String strIgWord, boolean bRemove) {
        if (m_arrGIDCIgnoreInfo == null) {
            m_arrGIDCIgnoreInfo = new ArrayList<>();
        }

        boolean bBackToggle = false;


        // The add path never inserts a duplicate word, so the remove loop finds at most one entry
        // added here.
        if (!bRemove) {
            for (int i = 0; i < m_arrGIDCIgnoreInfo.size(); i++) {
                if (m_arrGIDCIgnoreInfo.get(i).equals(strIgWord)) {
                    bBackToggle = true;
                }
            }

            if (!bBackToggle) m_arrGIDCIgnoreInfo.add(strIgWord);

        } else {
            for (int i = 0; i < m_arrGIDCIgnoreInfo.size(); i++) {
                if (m_arrGIDCIgnoreInfo.get(i).equals(strIgWord)) {
                    m_arrGIDCIgnoreInfo.remove(i);
                }
            }
        }


    }

    public boolean m_bUseHtmlCode = false;

    public void setUseHtmlCode(boolean bUse) {
        m_bUseHtmlCode = bUse;
    }

    public void setUseRealtimeJango(boolean bUse) {
        m_bUseRealtimeJango = bUse;
    }

    public int m_nDataSetIndex = -1;
    public int m_nGridIndex = -1;


    public boolean m_bUseRealtimeTimer;
    public RealDataTimer m_realDataTimer;


    public void setUseRealtimeTimer(boolean flag) {
        m_bUseRealtimeTimer = flag;
        if (m_bUseRealtimeTimer) {
            // The timer is created once and kept while enabled. Enabling again does not replace
            // it.
            if (m_realDataTimer == null) {
                m_realDataTimer = new RealDataTimer();
                m_realDataTimer.setRealtimeStyle(0);
                m_realDataTimer.setOnRealDataTimerListener(this);
            }
        } else {
            if (m_realDataTimer != null) {
                // The timer is given event 1 before its reference is dropped. A later enable
                // creates a fresh timer.
                m_realDataTimer.setRealtimeEvent(1);
                m_realDataTimer = null;
            }

        }
    }


    public void setUseTopScroll(boolean bUseTopScroll) {
        m_param.bUseTopScroll = bUseTopScroll;
    }

    public void setUserInputTableRowCnt(int nRowCnt) {
        m_nUserInputTableRowCnt = nRowCnt;
    }

    public void setShowColumnCount(int nShowCount) {

        m_nColWidthChange = 0;
        if (nShowCount == -1) {
            // Both branches add the same width, so the sum is the total of the first nShowCount
            // widths, or of all widths for -1. With widths {100, 80, 60}, a count of 2 gives 180
            // and -1 gives 240.
            for (int i = 0; i < m_param.arrColWidth.length; i++) {
                if (m_param.nFixColCnt > i) {
                    m_nColWidthChange += m_param.arrColWidth[i];

                } else {
                    m_nColWidthChange += m_param.arrColWidth[i];
                }
            }
        } else {

            // Counts larger than the column count are clamped to it.
            if (nShowCount > m_param.arrColWidth.length)
                nShowCount = m_param.arrColWidth.length;

            for (int i = 0; i < nShowCount; i++) {
                if (m_param.nFixColCnt > i) {
                    m_nColWidthChange += m_param.arrColWidth[i];

                } else {
                    m_nColWidthChange += m_param.arrColWidth[i];
                }
            }
        }


        // The header is resized before the grid reloads. The header scroll resets to the start
        // unless right focus is on.
        changeRowViewForColumnCount(m_vHeader);

        if (!m_bUseFocusRight) m_arrowHeader.scrollTo(0, 0);

        reloadGrid();
    }

    public void sortColumn(int col, int nType) {
        sortColumn(col, nType, false, false);
    }

    public GridListView m_tableView;

    public void setSelection(int position) {
        m_tableView.setSelection(position);


    }
}
