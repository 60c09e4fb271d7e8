/*
 * Builds a scrollable table whose cells are labels, image frames or button frames placed by
 * margins inside the inherited m_frameMain, and keeps them row by row in m_arrCell. setTableParam
 * fills defaults, keeps the caller's TableParam as m_param and a clone as the unscaled m_paramOrg,
 * then scales sizes from the clone through ResolutionCtrl. Fixed-row tables build their cells,
 * merges and images right away. Dynamic-row tables rebuild all three in each setTable*Data call,
 * using the data's row count. The setters and getters address cells by row and column through
 * getCellView's bound check, and setTableCellData and setTableCellImageData pick behaviour from
 * arrCellType. Cell and button ids hold row*INDEX_CELL+col, so onClick can recover the position
 * and report it to the listener and to the app's common module.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.TableParam;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CScrollFrame;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.LzDrawUtil;

import java.util.ArrayList;

import unnamed.ChangeListener;
import unnamed.ScaleFactor;
import unnamed.StringDecoder;

/** Table 控制項，它可用 CLabel 或 CButton 組合成表格
 * @ingroup ComplexClassM
 */
public class CTable extends CScrollFrame
                    implements ChangeListener {

    /** 排線方式，正常排線 */
    public static final int TYPE_LINE_NORMAL        = 0;
    /** 排線方式，設置全部線為無 */
    public static final int TYPE_LINE_GONE          = 1;
    /** 排線方式，設置交錯邊框線為無 */
    public static final int TYPE_LINE_NOBODER       = 2;
    /** 排線方式，設置只有橫線 */
    public static final int TYPE_LINE_ONLY_ROW      = 3;
    /** 排線方式，設置只有直線 */
    public static final int TYPE_LINE_ONLY_COL      = 4;
    /** 排線方式，設置只有橫線且交錯邊框線為無 */
    public static final int TYPE_LINE_ONLY_ROW_NOBODER  = 5;
    /** 排線方式，設置只有直線且交錯邊框線為無  */
    public static final int TYPE_LINE_ONLY_COL_NOBODER  = 6;
    
    /** 【註記】Table 組成方式，標準方式  */
    public static final int TYPE_TABLE_NORMAL           = 0;
    /** 【註記】Table 組成方式，銀行按鈕 */
    public static final int TYPE_TABLE_BANKBTN          = 1;
    
    /** 【註記】Table 組成方式 cell 型態，CLabel  */
    public static final int TYPE_TABLE_C_LABEL          = 0;
    /** 【註記】Table 組成方式 cell 型態，CImage  */
    public static final int TYPE_TABLE_C_IMAGE          = 1;
    /** 【註記】Table 組成方式 cell 型態，CButton  */
    public static final int TYPE_TABLE_C_BUTTON         = 2;
    
    /**
     * This value is negative. setTableCellImageData therefore leaves label and image cells
     * unchanged for it and gives button cells a transparent background.
     */
    public static final int IMAGE_BLANK_VALUE           = -999999;
    
    /**
     * Multiplier used to pack a position into a view id as row*INDEX_CELL+col. For example, row 2,
     * column 3 gives 2003, and onClick unpacks it as 2003/1000=2 and 2003%1000=3. Column indices
     * must stay below this value for the round trip to hold.
     */
    public static final int INDEX_CELL                  = 1000;
    
    /** 【註記】設定cell字型等資料 <br/>
     *  public int[][] arrCellBackColor;          每一cell 的背景色(ARGB)      <br/>
     *  public int[][] arrCellTextColor;          字型色   <br/>
     *  public int[][] arrCellTextSize;           字型大小  <br/>
     *  public int[][] arrCellTextAlign;          對齊方式  <br/>
     *  public int[][] arrCellFomatter;           格式  <br/>
     *  public int[][] arrCellPointNum;           點數  <br/>
     *  arrCellText;                              每一 cell 的初始字串 (每列為 String[])     <br/>  
     *  子物件固定值 (padding 為內部邊距), 也註記了net data 相關資料 <br/>
     */
    public TableParam m_param, m_paramOrg;
    
    /**
     * Holds one View[] per built row. Label cells store the CLabel itself. Image and button cells
     * store the LzFrameLayout that wraps the CImage or CButton at child index 0. The list is
     * created in initLayout and set to null by dealloc.
     */
    public ArrayList<View[]> m_arrCell;
    
    /**
     * Callback for taps on button cells. It receives the tapped CButton and its row and column,
     * decoded from the button's id.
     */
    public interface OnTableButtonListener{
        public void onBtnTable(CTable view, View viewBtn, int row, int col);
    }
    
    /**
     * A null value means taps reach only the app-level event in onClick. dealloc clears it.
     */
    public OnTableButtonListener m_listenerBtnClick;
    
    /**
     * m_arrCell is assigned only in initLayout, so with this constructor it stays null until
     * initComponent runs.
     */
    public CTable(){
    }
    
    public CTable(Context context){
        super(context);
    }
    
    public CTable(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    
    /**
     * Checks the row against the number of built rows and the column against that row's own array
     * length. It is used by getCellView and by the single-cell setters.
     */
    private boolean checkRowColSize(int row, int col){
        if(m_arrCell.size()>row){
            if(m_arrCell.get(row).length>col){
                return true;
            }
        }
        return false;
    }
    
    /**
     * True when nRow is below the number of built rows. The column range is left to getCellView in
     * the per-cell helpers.
     */
    private boolean checkRowSize(int row){
        if(m_arrCell.size()>row){
            return true;
        }
        return false;
    }
    
    /**
     * Uses row 0's length as the column count for the whole table. An empty table returns false,
     * so the column setters do nothing before any cells exist.
     */
    private boolean checkColSize(int col){
        if(m_arrCell.size()>0){
            if(m_arrCell.get(0).length>col)
                return true;
        }
        return false;
    }

    @Override
    public void initComponent(int nLayoutWidth, int nLayoutHeight) {
        // Runs the parent setup first, then creates the empty cell list. setTableParam and the
        // data setters depend on that list, so this must run before them.
        super.initComponent(nLayoutWidth, nLayoutHeight);

        initLayout();        
    }

    @Override
    public void onScrollChanged(int nScrollX, int nScrollY, int nOldX, int nOldY){
        
    }
    
    @Override
    public void onClick(View view) {
 
        // The id is the packed position that createCellView and createBankButton set on each
        // button. Views without an id report View.NO_ID (-1) and are ignored here.
        int nCellIndex = view.getId();
        if(nCellIndex>=0){
            int nRowIndex = nCellIndex / INDEX_CELL;
            int nColIndex = nCellIndex % INDEX_CELL;
            if(m_listenerBtnClick!=null){
                m_listenerBtnClick.onBtnTable(this, view, nRowIndex, nColIndex);
            }
            // m_nViewID and m_nCompID come from the parent class. The grid-click event goes to the
            // app's common module only when a view id has been assigned, and is sent after the
            // local listener has run.
            if(m_nViewID>-1){
                App.getInstance().getMPCommon().sendGridButtonClickEvent(m_nViewID, m_nCompID, 2010, 0, nRowIndex, nColIndex);
            }
        }
    }
    
    @Override
    public void onItemAdded(ScaleFactor scaleFactor){
        // Rescales m_param from the unscaled m_paramOrg, so calling it again does not compound the
        // scaling. Only the parameter values change here; cell views that are already built keep
        // their layout params until they are rebuilt.
        conversionParams();
    }

    @Override
    public void onItemRemoved(ScaleFactor scaleFactor){
        
    }
    
    @Override
    public void dealloc(){
        // Empties the list before dropping the reference, and clears listener and params before
        // handing off to the parent. Afterwards the cell methods would dereference null fields, so
        // the table must not be used again.
        if(m_arrCell!=null){
            m_arrCell.clear();
        }
        m_arrCell = null;
        m_param = null;
        m_listenerBtnClick = null;
        super.dealloc();
    }
    
    public void setOnTableButtonListener(OnTableButtonListener listener){
        m_listenerBtnClick = listener;
    }
    
    private void initLayout(){
        // A fresh list per initComponent call. initCellView later clears it and refills it instead
        // of replacing it.
        m_arrCell = new ArrayList<View[]>();
    }
    
    /** 設定 Table 欄位需要合併的儲存格資料 
     * @ingroup ComplexSetTheParamM
     * @param nRow0       合併第一列
     * @param nRow1       合併最後一列
     * @param nCol0       合併第一欄
     * @param nCol1       合併最後一欄
     */
    private void setMergeCell(int nRow0, int nRow1, int nCol0, int nCol1){
        // Rejects reversed ranges and positions outside the built grid. Columns are measured
        // against row 0's width. A rejected entry is skipped silently, so a bad arrMergeCell row
        // does not stop the others.
        if(nRow0>nRow1||nCol0>nCol1
            ||nRow0<0||nRow1>=m_arrCell.size()
            ||nCol0<0||nCol1>=m_arrCell.get(0).length)
            return;
        
        if(nRow0>=m_arrCell.size())
            return;
        
        // The top-left cell becomes the visible merged cell. Its LzFrameParam object is grown in
        // place by mergeWidth and mergeHeight and applied again at the end.
        View viewContent = m_arrCell.get(nRow0)[nCol0];
        LzFrameParam frameParamContent = (LzFrameParam)viewContent.getLayoutParams();
        // Single-row merge: the anchor's width becomes the sum of the spanned column widths. For
        // example, widths 100, 80 and 60 merged over columns 0..2 give 240.
        if(nRow0==nRow1){
            for(int i=nCol0+1;i<=nCol1;i++){
                mergeWidth(frameParamContent, nRow0, i);
            }
        }
        else if(nCol0==nCol1){
            // Single-column merge: the anchor's height grows by each lower cell's height. Two
            // extra rows of 40 on a 40-high anchor give 120.
            for(int i=nRow0+1;i<=nRow1;i++){
                mergeHeight(frameParamContent, i, nCol0);
            }
        }else{
            // Rectangular merge: the width is summed along the first row and the height down the
            // first column. The inner cells right of the anchor column are then hidden in every
            // covered row, because mergeWidth and mergeHeight only hide the first row and first
            // column.
            for(int i=nCol0+1;i<=nCol1;i++){
                mergeWidth(frameParamContent, nRow0, i);
            }
            for(int i=nRow0+1;i<=nRow1;i++){
                mergeHeight(frameParamContent, i, nCol0);
            }
            for(int i=nRow0;i<=nRow1;i++){
                for(int j=nCol0+1;j<=nCol1;j++){
                    m_arrCell.get(i)[j].setVisibility(View.INVISIBLE);
                }
            }
        }
        // Setting the params again makes the anchor request a new layout with the enlarged size.
        viewContent.setLayoutParams(frameParamContent);
        
    }
    
    /**
     * Adds the neighbour's width to the anchor's params and hides the neighbour. INVISIBLE keeps
     * the neighbour's layout slot but stops it drawing, so the widened anchor shows over that
     * area.
     */
    private void mergeWidth(LzFrameParam frameParam, int nRow, int nCol){
        View view = m_arrCell.get(nRow)[nCol];
        LzFrameParam p = (LzFrameParam)view.getLayoutParams();
        frameParam.width += p.width;
        view.setVisibility(View.INVISIBLE);
    }
    
    /**
     * Same as mergeWidth, but adds the neighbour's height.
     */
    private void mergeHeight(LzFrameParam frameParam, int nRow, int nCol){
        View view = m_arrCell.get(nRow)[nCol];
        LzFrameParam p = (LzFrameParam)view.getLayoutParams();
        frameParam.height += p.height;
        view.setVisibility(View.INVISIBLE);  
    }
    
    /** 依 arrMergeCell 的設定合併儲存格
     * @ingroup ComplexSetTheParamM
     */
    private void initMergeView(){
        // A null arrMergeCell means no merges. initCellView has already rebuilt every cell, so
        // earlier merges do not carry over.
        if(m_param.arrMergeCell!=null){
            for(int i=0,j=m_param.arrMergeCell.length;i<j;i++){
                // Each entry is read as {row0, col0, row1, col1}, which is not the parameter order
                // of setMergeCell. For example, {1,0,1,2} merges columns 0 to 2 of row 1.
                int nRow0 = m_param.arrMergeCell[i][0];
                int nRow1 = m_param.arrMergeCell[i][2];
                int nCol0 = m_param.arrMergeCell[i][1];
                int nCol1 = m_param.arrMergeCell[i][3];
                setMergeCell(nRow0, nRow1, nCol0, nCol1);
            }
        }
    }
    
    /** 設定 Table 的參數 <br/>
     *  public int[][] arrCellBackColor;          每一cell 的背景色(ARGB)      <br/>
     *  public int[][] arrCellTextColor;          字型色   <br/>
     *  public int[][] arrCellTextSize;           字型大小  <br/>
     *  public int[][] arrCellTextAlign;          對齊方式  <br/>
     *  public int[][] arrCellFomatter;           格式  <br/>
     *  public int[][] arrCellPointNum;           點數  <br/>
     *  arrCellText;                              每一 cell 的初始字串 (每列為 String[])     <br/>  
     *  子物件固定值 (padding 為內部邊距), 也註記了net data 相關資料 <br/>
     * @ingroup ComplexSetTheParamM
     * @param tableParam TableParam 類別物件
     */
    public void setTableParam(TableParam tableParam){
        // Defaults are filled before the clone is taken, so m_paramOrg carries them too. The
        // caller's object itself becomes m_param and receives the scaled sizes, while the clone
        // keeps the original values used for every later rescale.
        tableParam.fillDefaultValues();
        m_param = tableParam;
        m_paramOrg = tableParam.clone();
        this.conversionParams();
        
        // Fixed-row tables are built now with the nRow from the param. The order matters: cells
        // first, then merges, which read the cells' layout params, and then images on the finished
        // cells. Dynamic-row tables wait for data.
        if(m_param.isDynamicRow==false){
            initCellView();
            initMergeView();
            
            // set Image
            setTableImage(m_param.arrTableImgData);
        }
    }
    
    private void conversionParams(){
        
        // Every scaled field is recomputed from m_paramOrg, not from m_param, so repeated calls
        // from onItemAdded give the same result. Null size arrays are skipped.
        if(m_param.arrCellColWidth!=null){
            for(int i=0,j=m_param.arrCellColWidth.length;i<j;i++){
                m_param.arrCellColWidth[i] = ResolutionCtrl.conversionWidth(m_paramOrg.arrCellColWidth[i]);
            }
        }
        
        // Cell height is a single value shared by every row. setRowHeightSize changes only view
        // params, not this field.
        m_param.nCellHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nCellHeight);
        
        if(m_param.arrImageSizeWidth!=null){
            for(int i=0,j=m_param.arrImageSizeWidth.length;i<j;i++){
                m_param.arrImageSizeWidth[i] = ResolutionCtrl.conversionWidth(m_paramOrg.arrImageSizeWidth[i]);
            }
        }
        
        if(m_param.arrImageSizeHeight!=null){
            for(int i=0,j=m_param.arrImageSizeHeight.length;i<j;i++){
                m_param.arrImageSizeHeight[i] = ResolutionCtrl.conversionHeight(m_paramOrg.arrImageSizeHeight[i]);
            }
        }
        
        // arrColPadding is read without a null check, so it must be set. Each of its entries needs
        // at least four values here.
        for(int i=0,j=m_param.arrColPadding.length;i<j;i++){
            
            m_param.arrColPadding[i][0] = ResolutionCtrl.conversionWidth(m_paramOrg.arrColPadding[i][0]);
            m_param.arrColPadding[i][1] = ResolutionCtrl.conversionWidth(m_paramOrg.arrColPadding[i][1]);
            m_param.arrColPadding[i][2] = ResolutionCtrl.conversionWidth(m_paramOrg.arrColPadding[i][2]);
            m_param.arrColPadding[i][3] = ResolutionCtrl.conversionWidth(m_paramOrg.arrColPadding[i][3]);
            
        }
        // Default text padding that createCellView uses for label cells whose own arrColPadding
        // entry is all zero or missing.
        m_param.nCellPaddingLeft    = ResolutionCtrl.conversionWidth(m_paramOrg.nCellPaddingLeft);
        m_param.nCellPaddingRight   = ResolutionCtrl.conversionWidth(m_paramOrg.nCellPaddingRight); 
        m_param.nCellPaddingTop     = ResolutionCtrl.conversionWidth(m_paramOrg.nCellPaddingTop);
        m_param.nCellPaddingBottom  = ResolutionCtrl.conversionWidth(m_paramOrg.nCellPaddingBottom);
    }
    
    /** 開發者自行將ArrayList<String[]> 格式的資料更新至Table
     * @ingroup ComplexUseForExchangeM
     * @param arrData  設定Table內容的資料
     */
    public void setTableData(ArrayList<String[]> arrData) throws Throwable {

        // nRow follows the data even for fixed-row tables. There the cells are not rebuilt, so
        // data rows past the built ones are dropped by getCellView's bound check. The new nRow
        // also drives the last-row test in getCellBackDraw.
        m_param.nRow = arrData.size();
        
        // A dynamic table throws away all cell views on every call and rebuilds nRow rows from the
        // row-0 template. Earlier text, colours and merges are lost and the merges are applied
        // again.
        if(m_param.isDynamicRow==true){
            initCellView();
            initMergeView();
            
            // set Image
            setTableImage(m_param.arrTableImgData);
        }
        
        // Rows may differ in length. Values past the built column count are ignored, and a short
        // row leaves its remaining cells unchanged.
        for(int i=0, j=arrData.size();i<j;i++){
            String[] strRowData = arrData.get(i);
            for(int m=0, n=strRowData.length;m<n;m++){
                setTableCellData(i, m, strRowData[m]);
            }
        }
        
    }
    
    /** 開發者自行將String[][] 格式的資料更新至Table
     * @ingroup ComplexUseForExchangeM
     * @param arrData  設定Table內容的資料
     */
    public void setTableData(String[][] arrData){

        // Same flow as the ArrayList overload. A null row inside arrData would throw when its
        // length is read.
        m_param.nRow = arrData.length;
        
        if(m_param.isDynamicRow==true){
            initCellView();
            initMergeView();
            
            // set Image
            setTableImage(m_param.arrTableImgData);
        }
        
        for(int i=0, j=arrData.length;i<j;i++){
            String[] strRowData = arrData[i];
            for(int m=0, n=strRowData.length;m<n;m++){
                setTableCellData(i, m, strRowData[m]);
            }
        }
        
    }
    
    /** 開發者自行將String[] 格式的資料更新至Table
     * @ingroup ComplexUseForExchangeM
     * @param arrData  設定Table內容的資料
     */
    public void setTableArrayData(String[] arrData){

        // A dynamic table gets one row per entry, so the size check below passes. For example, 5
        // entries with nCol 3 build 5 rows, but the entries fill only rows 0 and 1.
        if(m_param.isDynamicRow==true){
            m_param.nRow = arrData.length;
            initCellView();
            initMergeView();
            
            // set Image
            setTableImage(m_param.arrTableImgData);
        }
        
        // Runs only when the data fits in nRow * nCol cells. Every entry is placed;
        // entry i goes to row i / nCol, column i % nCol. With nCol = 4, entry 6 lands at row 1,
        // column 2.
        if(arrData.length<=m_param.nRow*m_param.nCol){
            for(int i=0, j=arrData.length;i<j;i++){
                setTableCellData(i/m_param.nCol, i%m_param.nCol, arrData[i]);
            }
        }
    }
    
    /** 開發者自行將ArrayList<String[]> 格式的資料依 arrPosData 位置更新至Table
     * @ingroup ComplexUseForExchangeM
     * @param arrData  設定Table內容的資料
     */
    public void setTableNetworkData(ArrayList<String[]> arrData) throws Throwable {
        
        // nRow becomes the number of data rows. Values are then placed by arrPosData rather than
        // by their row and column in the data.
        if(m_param.isDynamicRow==true){
            m_param.nRow = arrData.size();
            initCellView();
            initMergeView();
            
            // set Image
            setTableImage(m_param.arrTableImgData);
        }
        
        // arrPosData maps a flat value index to a {row, col} target. Without it nothing is
        // written, even though a dynamic table has already been rebuilt.
        if(m_param.arrPosData!=null){
            for(int i=0, j=arrData.size();i<j;i++){
                String[] strRowData = arrData.get(i);
                for(int m=0, n=strRowData.length;m<n;m++){
                    // The flat index uses the current row's length. With rows of 4 values, row 2,
                    // value 1 reads arrPosData[9]. Rows of differing length therefore shift the
                    // mapping.
                    int nPosRow = m+i*strRowData.length;
                    // Values beyond the mapping are skipped, not reported.
                    if(nPosRow>=m_param.arrPosData.length)
                        continue;
                    int[] nPosData = m_param.arrPosData[nPosRow];
                    // A null mapping entry leaves that value unshown.
                    if(nPosData!=null){
                        setTableCellData(nPosData[0], nPosData[1], strRowData[m]);
                    }
                }
            }
        }
    }
    
    /** 開發者自行將String[] 格式的資料依 arrPosData 位置更新至Table
     * @ingroup ComplexUseForExchangeM
     * @param arrData  設定Table內容的資料
     */
    public void setTableArrayNetworkData(String[] arrData){

        if(m_param.isDynamicRow==true){
            m_param.nRow = arrData.length;
            initCellView();
            initMergeView();
            
            // set Image
            setTableImage(m_param.arrTableImgData);
        }
        
        // Here entry i goes straight to arrPosData[i], with no nCol arithmetic. Entries past the
        // mapping length and null mappings are skipped.
        if(m_param.arrPosData!=null){
            for(int i=0, j=arrData.length;i<j;i++){
                if(i>=m_param.arrPosData.length)
                    continue;
                int[] nPosData = m_param.arrPosData[i];
                if(nPosData!=null){
                    setTableCellData(nPosData[0], nPosData[1], arrData[i]);
                }
            }
        }
    }
    
    /** 將網路字串格式的資料更新至Table
     * @ingroup ComplexUseForExchangeM
     * @param strNetworkData  網路字串
     */
    public void setNetworkData(String strNetworkData){
        // TextUtils.split returns an empty array for empty input, so that case also ends at the
        // length check below.
        String[] strRets = TextUtils.split(strNetworkData, StringDecoder.decode(-694798832, -2106726346, new byte[]{-22}, 1212750412, false));
        // At least a header part and one more part are needed. Part 0 is treated as the header and
        // checked against fixed markers before any data is used.
        if(strRets==null||strRets.length<=1)
            return;
        
        // Normal tables take data only when the header contains one of the two markers. Otherwise
        // the call changes nothing.
        if(m_param.nTypeTable==TYPE_TABLE_NORMAL){
            if(strRets[0].contains(StringDecoder.decode(1033159384, -1342274419, -1375088837, new byte[]{69}, -120905432, false))
                    ||strRets[0].contains(StringDecoder.decode(1527641765, -1056892118, -1049281752, new byte[]{-121}, false))){
                if(m_param.arrPosData!=null){
                    // strRets[0] 為表頭，資料從 strRets[1] 開始
                    for(int i=0;i+1<strRets.length;i++){
                        if(i<m_param.arrPosData.length){
                            int[] nPosData = m_param.arrPosData[i];
                            if(nPosData!=null){
                                setTableCellData(nPosData[0], nPosData[1], strRets[i+1]);
                            }
                        }
                    }
                }
            }
        }
        else if(m_param.nTypeTable==TYPE_TABLE_BANKBTN){
            // Bank-button tables rebuild their whole grid from the data, but only when the header
            // holds this marker.
            if(strRets[0].contains(StringDecoder.decode(387644012, 982284805, 762920283, new byte[]{-17}, false))){
                if(strRets.length>1){
                    // All existing views and cells are discarded first. Each response therefore
                    // replaces the previous set of buttons instead of adding to it.
                    m_frameMain.removeAllViews();
                    m_arrCell.clear();
                    
                    int nCellIndex = 0;
                    // Fields from index 2 onward are read as tag and text pairs, and field 1 is
                    // not used. For example, {header, x, t0, a, t1, b} gives button 0 tag t0 with
                    // text a, and button 1 tag t1 with text b.
                    for(int i=2;i<strRets.length;i+=2){
                        // A trailing tag with no text after it is dropped.
                        if(strRets.length>(i+1)){
                            // Positions come from a running button count and nCol. With nCol 3,
                            // button 4 lands at row 1, column 1.
                            int nRowIndex = nCellIndex / m_param.nCol;
                            int nColIndex = nCellIndex % m_param.nCol;
                            View[] arrCellView;
                            if(nColIndex==0){
                                // 銀行按鈕每列固定三個
                                arrCellView = new View[3];
                                m_arrCell.add(arrCellView);
                            }else{
                                // Later columns reuse the array added when that row's column 0 was
                                // built.
                                arrCellView = m_arrCell.get(nRowIndex);
                            }
                                
                            // Note the argument order: the text (i+1) comes before the tag (i).
                            View viewCell = createBankButton(nRowIndex, nColIndex, strRets[i+1], strRets[i]);
                            
                            arrCellView[nColIndex] = viewCell;
                            nCellIndex++;
                            
                        }
                    }

                }
            }
        }
    }
    
    /** 開發者自行將Byte 格式的資料更新至Table
     * @ingroup ComplexUseForExchangeM
     * @param strNetworkData  網路資料
     */
    public void setNetworkData(byte[] strNetworkData){
        // Decodes with the platform default charset, which on Android is UTF-8, and then parses
        // like the String overload.
        String strData = new String(strNetworkData);
        setNetworkData(strData);
    }
    
    /** 依 arrPosData 位置清除 cell 的內容
     * @ingroup ComplexUseForExchangeM
     */
    public void clearNetworkData(){
        // Only positions listed in arrPosData are cleared. Cells outside the mapping keep their
        // content.
        if(m_param!=null&&m_param.arrPosData!=null){
            for(int i=0;i<m_param.arrPosData.length;i++){
                int[] nPosData = m_param.arrPosData[i];
                int nRow = nPosData[0];
                int nCol = nPosData[1];
                View view = m_arrCell.get(nRow)[nCol];
                // Image and button cells are LzFrameLayout wrappers, so the inner component at
                // child 0 is reached before the type checks. Label cells are used directly.
                if(!(view instanceof CLabel)&&view instanceof FrameLayout)
                    view = ((FrameLayout)view).getChildAt(0);
                if(view instanceof CLabel){
                    ((CLabel)view).setCompText(StringDecoder.decode(-1388374472, new byte[0], -1787892168, false));
                }
                else if(view instanceof CImage){
                    ((CImage)view).setBackColor(Color.TRANSPARENT);
                }
                else if(view instanceof CButton){
                    ((CButton)view).setCompText(StringDecoder.decode(-1388374472, new byte[0], -1787892168, false));
                }
            }
        }
    }
    
    /** 清除所有 cell 的內容
     * @ingroup ComplexUseForExchangeM
     */
    public void clearTable(){
        // Clears every built cell. Label and button text is replaced and image children get a
        // transparent view background. Tags are not touched, so getDataToCell on an image cell
        // still returns its last tag.
        for(View[] arrViews : m_arrCell){
            for(View view : arrViews){
                if(view instanceof CLabel){
                    ((CLabel)view).setCompText(StringDecoder.decode(-1388374472, new byte[0], -1787892168, false));
                }
                else if(view instanceof FrameLayout){
                    // Frames built by this class hold their component as child 0.
                    View viewChild = ((FrameLayout)view).getChildAt(0);
                    if(viewChild instanceof CButton){
                        ((CButton)viewChild).setCompText(StringDecoder.decode(-1388374472, new byte[0], -1787892168, false));
                    }
                    else if(viewChild instanceof CImage){
                        // Here the View background is set directly, while clearNetworkData uses
                        // CImage.setBackColor for the same kind of cell.
                        viewChild.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            }
        }
    }
    
    /** 設定 Table 各 cell 的圖片資源
     * @ingroup ComplexUseForExchangeM
     * @param arrImageData 圖片資源ID
     */
    public void setTableImage(int[][] arrImageData){
        // Applied in row-major order. A null array is a no-op. Positions outside the built grid
        // are dropped by getCellView inside setTableCellImageData.
        if(arrImageData!=null){
            for(int i=0,j=arrImageData.length;i<j;i++){
                int[] arrRowImage = arrImageData[i];
                for(int m=0,n=arrRowImage.length;m<n;m++){
                    setTableCellImageData(i, m, arrRowImage[m]);
                }
            }
        }
    }
    
    private void setTableCellImageData(int nRow, int nCol, int nImageValue){
        // Out-of-range positions give null and the call does nothing.
        View view = this.getCellView(nRow, nCol);
        if(view!=null){
            int nCellRow = nRow;
            // Dynamic tables use row 0 of arrCellType as the template for every row. This matches
            // how createCellView built them.
            if(m_param.isDynamicRow==true)
                nCellRow = 0;
            // The type comes from the params, not from the view. After setCellView swaps in a view
            // of another kind, the casts below would fail.
            int nCellType = m_param.arrCellType[nCellRow][nCol];
            switch(nCellType){
                case CTable.TYPE_TABLE_C_LABEL:
                    // A negative value leaves a label cell as it was.
                    if(nImageValue<0)
                        return;
                    CLabel cLabel = (CLabel)view;
                    cLabel.setBackImage(nImageValue);
                break;
                case CTable.TYPE_TABLE_C_IMAGE:
                    if(nImageValue<0)
                        return;
                    // Image cells are frames, so the CImage is child 0.
                    CImage cImage = (CImage)((LzFrameLayout)view).getChildAt(0);
                    cImage.setBackImage(nImageValue);
                break;
                case CTable.TYPE_TABLE_C_BUTTON:
                    CButton cButton = (CButton)((LzFrameLayout)view).getChildAt(0);
                    // For buttons, a negative value (such as IMAGE_BLANK_VALUE) removes the image
                    // by making the background transparent.
                    if(nImageValue<0){
                        cButton.setBackgroundColor(Color.TRANSPARENT);
                    }else{
                        cButton.setBackImage(nImageValue);
                    }
                    
                break;
            }
        }
    }
    
    /** 將資料更新至 cell 中，依cell type 來設定
     * @ingroup ComplexUseForExchangeM
     * @param nRow        Row 位置
     * @param nCol        Col 位置
     * @param strTableCellData        字串內容
     * @see setTableCellImageData 
     */
    private void setTableCellData(int nRow, int nCol, String strTableCellData){
        // Positions outside the built grid are ignored without error, so the bulk setters can pass
        // longer data safely.
        View view = this.getCellView(nRow,nCol);
        if(view!=null){
            int nCellRow = nRow;
            if(m_param.isDynamicRow==true)
                nCellRow = 0;
            // Same template-row rule as setTableCellImageData.
            int nCellType = m_param.arrCellType[nCellRow][nCol];
            switch(nCellType){
                case CTable.TYPE_TABLE_C_LABEL:
                    CLabel cLabel = (CLabel)view;
                    // Formatting set on the label in createCellView or setFormatter* applies to
                    // this text.
                    cLabel.setCompText(strTableCellData);
                break;
                case CTable.TYPE_TABLE_C_IMAGE:
                    // The text is parsed as an image resource id, and the raw string is stored as
                    // the tag of the CImage.
                    if(strTableCellData!=null&&strTableCellData.length()>0){
                        CImage cImage = (CImage)((LzFrameLayout)view).getChildAt(0);
                        // Util.parseInteger turns the string into the resource value. The raw
                        // string is kept as the tag so getDataToCell can return it.
                        cImage.setBackImage(Util.parseInteger(strTableCellData));
                        cImage.setTag(strTableCellData);
                    }else{
                        CImage cImage = (CImage)((LzFrameLayout)view).getChildAt(0);
                        cImage.setBackColor(Color.TRANSPARENT);
                        // Empty or null input clears the image and stores a fixed decoded tag in
                        // place of the old one.
                        String strTag = StringDecoder.decode(-734256748, 606173257, new byte[]{-105}, 2043665921, -883423421, false);
                        cImage.setTag(strTag);
                    }
                break;
                case CTable.TYPE_TABLE_C_BUTTON:
                    CButton cButton = (CButton)((LzFrameLayout)view).getChildAt(0);
                    // Button cells take the text on the inner CButton. The frame has no text of
                    // its own.
                    cButton.setCompText(strTableCellData);
                break;
            }
        }
    }
    
    /** 以指定的 View 取代 cell
     * @ingroup ComplexUseForExchangeM
     * @param nRow        Row 位置
     * @param nCol        Col 位置
     * @param view        新的 cell View
     */
    public void setCellView(int nRow, int nCol, View view) throws Throwable {
        // An out-of-range position leaves everything unchanged.
        View oldView = this.getCellView(nRow, nCol);
        if(oldView==null)
            return;
        // The new view reuses the old cell's LzFrameParam object, so it takes the same margins and
        // size. Background, id and click listener are not carried over.
        LzFrameParam frameParam = (LzFrameParam)oldView.getLayoutParams();
        // The old view leaves m_frameMain before the new one is added, so the params object ends
        // up attached only to the new view.
        m_frameMain.removeView(oldView);
        
        m_frameMain.addView(view);
        view.setLayoutParams(frameParam);
        
        // The grid entry is replaced too, so later setters and getters address the new view. Their
        // casts still follow arrCellType.
        View[] arrViews = m_arrCell.get(nRow);
        arrViews[nCol] = view;
    }
    
    /** 將資料顯示至指定該 row 的地方，字串陣列的資料依順序填入
     * @ingroup ComplexUseForExchangeM
     * @param nRow        Row 位置
     * @param strTableRowData        字串內容
     */
    public void setDataToRow(int nRow, String[] strTableRowData) throws Throwable {
        // Only the row is checked here. Columns past the row's width are dropped by getCellView.
        if(checkRowSize(nRow)){
            for(int i=0,j=strTableRowData.length;i<j;i++){
                setTableCellData(nRow, i, strTableRowData[i]);
            }
        }
    }
    
    /** 設定Image到指定row  該 row 的地方以圖片顯示，圖片陣列的資料依順序填入
     * @ingroup ComplexUseForExchangeM
     * @param nRow        Row 位置
     * @param nTableRowData        圖片資源ID
     */
    public void setImageToRow(int nRow, int[] nTableRowData) throws Throwable {
        // Same as setDataToRow, but each value goes through the image rules of
        // setTableCellImageData.
        if(checkRowSize(nRow)){
            for(int i=0,j=nTableRowData.length;i<j;i++){
                setTableCellImageData(nRow, i, nTableRowData[i]);
            }
        }
    }
    
    /** 指定row位置，從指定 StartCol 開始資料資源
     * @ingroup ComplexUseForExchangeM
     * @param nRow        Row 位置
     * @param nStartCol        Col 位置
     * @param strTableRowData        字串內容
     */
    public void setDataToRowForStart(int nRow, int nStartCol, String[] strTableRowData) throws Throwable {
        if(checkRowSize(nRow)){
            for(int i=0,j=strTableRowData.length;i<j;i++){
                // Values are shifted by nStartCol. A start of 2 with 3 values fills columns 2, 3
                // and 4, and any of those beyond the grid are skipped.
                setTableCellData(nRow, i+nStartCol, strTableRowData[i]);
            }
        }
    }
    
    /** 設定Image到指定row ，從指定 StartCol 開始以圖片顯示
     * @ingroup ComplexUseForExchangeM
     * @param nRow        Row 位置
     * @param nStartCol        Col 位置
     * @param nTableRowData        圖片資源ID
     */
    public void setImageToRowForStart(int nRow, int nStartCol, int[] nTableRowData) throws Throwable {
        if(checkRowSize(nRow)){
            for(int i=0,j=nTableRowData.length;i<j;i++){
                // Column offset as in setDataToRowForStart, with image values.
                setTableCellImageData(nRow, i+nStartCol, nTableRowData[i]);
            }
        }
    }
    
    /** 將資料顯示至指定該 col 的地方，字串陣列的資料依順序填入
     * @ingroup ComplexUseForExchangeM
     * @param nCol        Col 位置
     * @param strTableColData        字串內容
     */
    public void setDataToCol(int nCol, String[] strTableColData){
        // checkColSize uses row 0's width. Rows past the grid are dropped by getCellView, so a
        // long array fills only the built rows.
        if(checkColSize(nCol)){
            for(int i=0,j=strTableColData.length;i<j;i++){
                setTableCellData(i, nCol, strTableColData[i]);
            }
        }
    }
    
    /** 設定Image到指定col  該 col 的地方以圖片顯示，圖片陣列的資料依順序填入
     * @ingroup ComplexUseForExchangeM
     * @param nCol        Col 位置
     * @param nTableColData        圖片資源ID
     */
    public void setImageToCol(int nCol, int[] nTableColData){
        if(checkColSize(nCol)){
            for(int i=0,j=nTableColData.length;i<j;i++){
                // Same row-by-row walk as setDataToCol, with image values.
                setTableCellImageData(i, nCol, nTableColData[i]);
            }
        }
    }
    
   
    /** 指定col位置，從指定 StartRow 開始資料資源
     * @ingroup ComplexUseForExchangeM
     * @param nCol        Col 位置
     * @param nStartRow        Row 位置
     * @param strTableColData        字串內容
     */
    public void setDataToColForStart(int nCol, int nStartRow, String[] strTableColData){
        if(checkColSize(nCol)){
            for(int i=0,j=strTableColData.length;i<j;i++){
                // Values start at nStartRow. A start of 1 with 2 values fills rows 1 and 2 of the
                // column.
                setTableCellData(i+nStartRow, nCol, strTableColData[i]);
            }
        }
    }
   
    /** 設定Image到指定col ，從指定 StartRow 開始以圖片顯示
     * @ingroup ComplexUseForExchangeM
     * @param nCol        Col 位置
     * @param nStartRow        Row 位置
     * @param nTableColData        圖片資源ID
     */
    public void setImageToColForStart(int nCol, int nStartRow, int[] nTableColData){
        if(checkColSize(nCol)){
            for(int i=0,j=nTableColData.length;i<j;i++){
                // Row offset as in setDataToColForStart, with image values.
                setTableCellImageData(i+nStartRow, nCol, nTableColData[i]);
            }
        }
    }
    
    /** 設定 cell 中的字串
     * @ingroup ComplexUseForExchangeM
     * @param nRow        Row 位置
     * @param nCol        Col 位置
     * @param strData 設定至cell 中的字串
     */
    public void setDataToCell(int nRow, int nCol, String strData) throws Throwable {
        if(checkRowColSize(nRow, nCol)){
            // Applies the cell-type rules of setTableCellData to a single position.
            setTableCellData(nRow,nCol,strData);
        }
    }
    
    /** 設定圖片資源到 cell 中的
     * @ingroup ComplexUseForExchangeM
     * @param nRow        Row 位置
     * @param nCol        Col 位置
     * @param nImageResouceValue 設定至cell 中的圖示
     * @see setTableCellImageData
     */
    public void setImageToCell(int nRow, int nCol, int nImageResouceValue ) throws Throwable {
        if(checkRowColSize(nRow, nCol)){
            // Negative values follow the rules in setTableCellImageData, which clears button
            // images and leaves other cell types unchanged.
            setTableCellImageData(nRow,nCol,nImageResouceValue);
        }
    }
    
    /** 取得 cell 中的字串
     * @ingroup ComplexUseForExchangeM
     * @param nRow        Row 位置
     * @param nCol        Col 位置
     * @return 取的相對應的 cell 中的字串
     */
    public String getDataToCell(int nRow, int nCol){
        // Returns the fixed decoded default when the position is outside the grid or the cell
        // holds no recognised component.
        View view = this.getCellView(nRow, nCol);
        String strRet = StringDecoder.decode(-1388374472, new byte[0], -1787892168, false);
        
        if(view!=null){
            if(view instanceof CLabel){
                CLabel cLabel = (CLabel)view;
                // A label cell is the CLabel itself, not a frame.
                strRet = cLabel.getCompText();
            }
            else if(view instanceof FrameLayout){
                FrameLayout frame = (FrameLayout)view;
                View viewChild = frame.getChildAt(0);
                if(viewChild instanceof CButton){
                    CButton cButton = (CButton)viewChild;
                    strRet = cButton.getCompText();
                }
                else if(viewChild instanceof CImage){
                    CImage cImage = (CImage)viewChild;
                    // An image cell returns its tag, which setTableCellData sets to the raw
                    // string. Reading a cell back therefore gives what was written, not the parsed
                    // resource value. The tag is cast to String.
                    strRet = cImage.getTag()!=null?(String)cImage.getTag():StringDecoder.decode(-1388374472, new byte[0], -1787892168, false);
                }
            }
        }
        
        return strRet;
    }
    
    /** 取得 cell 的 tag 字串
     * @ingroup ComplexUseForExchangeM
     * @param nRow        Row 位置
     * @param nCol        Col 位置
     * @return 取得的字串
     */
    public String getCodeToCell(int nRow, int nCol){
        // Reads tags, not text. Bank buttons carry the code given in setNetworkData, and image
        // cells carry the raw string from setTableCellData.
        View view = this.getCellView(nRow, nCol);
        String strRet = StringDecoder.decode(-1388374472, new byte[0], -1787892168, false);
        
        if(view!=null){
            if(view instanceof CLabel){
                CLabel cLabel = (CLabel)view;
                strRet = cLabel.getTag()!=null?(String)cLabel.getTag():StringDecoder.decode(-1388374472, new byte[0], -1787892168, false);
            }
            else if(view instanceof FrameLayout){
                FrameLayout frame = (FrameLayout)view;
                View viewChild = frame.getChildAt(0);
                // For frames, the tag is read from the inner child, not from the frame.
                strRet = viewChild.getTag()!=null?(String)viewChild.getTag():StringDecoder.decode(-1388374472, new byte[0], -1787892168, false);
            }
        }
        
        return strRet;
    }
    
    /** 取得指定位置的 cell View
     * @ingroup ComplexUseForExchangeM
     * @param nRow        Row 位置
     * @param nCol        Col 位置
     * @return cell View，超出範圍則為 null
     */
    public View getCellView(int nRow, int nCol){
        View view = null;
        // The one bounds-checked lookup that the setters and getters go through. It returns null
        // instead of throwing for positions outside the grid.
        if(checkRowColSize(nRow, nCol)){
            View[] arrViews = m_arrCell.get(nRow);
            view = arrViews[nCol];
        }
        return view;
    }
    
    
    /** 設定背景色到 cell 中
     * @ingroup ComplexUseForExchangeM
     * @param nRow        Row 位置
     * @param nCol        Col 位置
     * @param nColor      背景色
     */
    public void setBackColorCell(int nRow, int nCol, int nColor) throws Throwable {
        if(checkRowColSize(nRow, nCol)){
            View[] arrViews = m_arrCell.get(nRow);
            View view = arrViews[nCol];
            // The border drawable is rebuilt for this position, so the line style chosen by
            // getCellBackDraw stays with the new fill colour.
            Drawable drawable = getCellBackDraw(nRow, nCol, nColor);
            view.setBackground(drawable);
        }
    }
    
    /** 設定背景色到 col cell 中，此處所有該欄位的 cell 背景均將被更新
     * @ingroup ComplexUseForExchangeM
     * @param nCol      Col 位置
     * @param nColor    背景色
     */
    public void setBackColorCol(int nCol, int nColor) throws Throwable {
        if(checkColSize(nCol)){
            // The loop runs over every row held in m_arrCell.
            for(int i=0,j=m_arrCell.size();i<j;i++){
                View[] arrViews = m_arrCell.get(i);
                View view = arrViews[nCol];
                // The row index i is passed along so each cell keeps the border flag for its own
                // position.
                Drawable drawable = getCellBackDraw(i, nCol, nColor);
                view.setBackground(drawable);
            }
        }
    }
    
    /** 設定背景色到 row cell 中，此處所有該欄位的 cell 背景均將被更新
     * @ingroup ComplexUseForExchangeM
     * @param nRow    Row 位置
     * @param nColor    背景色
     */
    public void setBackColorRow(int nRow, int nColor) throws Throwable {
        // Only rows are checked. Every cell in the row gets the new fill colour with its own
        // border.
        if(checkRowSize(nRow)){
            View[] arrViews = m_arrCell.get(nRow);
            for(int i=0,j=arrViews.length;i<j;i++){
                View view = arrViews[i];
                Drawable drawable = getCellBackDraw(nRow, i, nColor);
                view.setBackground(drawable);
            }
            
        }
    }
    
    /** 設定字型顏色到 cell 中
     * @ingroup ComplexUseForExchangeM
     * @param nRow      Row 位置
     * @param nCol      Col 位置
     * @param nColor    字型色
     */
    public void setTextColorCell(int nRow, int nCol, int nColor) throws Throwable {
        // Only labels and framed buttons take a text colour. Image cells are left as they are.
        if(checkRowColSize(nRow, nCol)){
            View[] arrViews = m_arrCell.get(nRow);
            View view = arrViews[nCol];
            if(view instanceof CLabel){
                CLabel cLabel = (CLabel)view;
                cLabel.setCompTextColor(nColor);
            }
            else if(view instanceof FrameLayout){
                FrameLayout frame = (FrameLayout)view;
                View viewChild = frame.getChildAt(0);
                if(viewChild instanceof CButton){
                    CButton cButton = (CButton)viewChild;
                    cButton.setCompTextColor(nColor);
                }
            }
        }
    }
        
    /** 設定字型顏色到 col cell 中，此處所有該欄位的 cell 字型色均將被更新
     * @ingroup ComplexUseForExchangeM
     * @param nCol      Col 位置
     * @param nColor    字型色
     */
    public void setTextColorCol(int nCol, int nColor) throws Throwable {
        // Walks every built row using column nCol. The column is checked against row 0's width.
        if(checkColSize(nCol)){
            for(int i=0,j=m_arrCell.size();i<j;i++){
                View[] arrViews = m_arrCell.get(i);
                View view = arrViews[nCol];
                if(view instanceof CLabel){
                    CLabel cLabel = (CLabel)view;
                    cLabel.setCompTextColor(nColor);
                }
                else if(view instanceof FrameLayout){
                    FrameLayout frame = (FrameLayout)view;
                    View viewChild = frame.getChildAt(0);
                    if(viewChild instanceof CButton){
                        CButton cButton = (CButton)viewChild;
                        cButton.setCompTextColor(nColor);
                    }
                }
            }
        }
    }
    
    /** 設定字型顏色到 row cell 中，此處所有該欄位的 cell 字型色均將被更新
     * @ingroup ComplexUseForExchangeM
     * @param nRow    Row 位置
     * @param nColor    字型色
     */
    public void setTextColorRow(int nRow, int nColor) throws Throwable {
        // Updates every cell of the row that has text. Image cells are skipped.
        if(checkRowSize(nRow)){
            View[] arrViews = m_arrCell.get(nRow);
            for(int i=0,j=arrViews.length;i<j;i++){
                View view = arrViews[i];
                if(view instanceof CLabel){
                    CLabel cLabel = (CLabel)view;
                    cLabel.setCompTextColor(nColor);
                }
                else if(view instanceof FrameLayout){
                    FrameLayout frame = (FrameLayout)view;
                    View viewChild = frame.getChildAt(0);
                    if(viewChild instanceof CButton){
                        CButton cButton = (CButton)viewChild;
                        cButton.setCompTextColor(nColor);
                    }
                }
            }
        }
    }
    
    /** 設定字型大小到 cell 中
     * @ingroup ComplexUseForExchangeM
     * @param nRow      Row 位置
     * @param nCol      Col 位置
     * @param nSize     字型大小
     */
    public void setTextSizeCell(int nRow, int nCol, int nSize) throws Throwable {
        // Passes the size as given, with no resolution scaling here. Image cells are ignored.
        if(checkRowColSize(nRow, nCol)){
            View[] arrViews = m_arrCell.get(nRow);
            View view = arrViews[nCol];
            if(view instanceof CLabel){
                CLabel cLabel = (CLabel)view;
                cLabel.setCompTextSize(nSize);
            }
            else if(view instanceof FrameLayout){
                FrameLayout frame = (FrameLayout)view;
                View viewChild = frame.getChildAt(0);
                if(viewChild instanceof CButton){
                    CButton cButton = (CButton)viewChild;
                    cButton.setCompTextSize(nSize);
                }
            }
        }
    }
        
    /** 設定字型大小到 col cell 中，此處所有該欄位的 cell 字型大小均將被更新
     * @ingroup ComplexUseForExchangeM
     * @param nCol      Col 位置
     * @param nSize     字型大小
     */
    public void setTextSizeCol(int nCol, int nSize) throws Throwable {
        // Column-wide version of setTextSizeCell, walking every built row.
        if(checkColSize(nCol)){
            for(int i=0,j=m_arrCell.size();i<j;i++){
                View[] arrViews = m_arrCell.get(i);
                View view = arrViews[nCol];
                if(view instanceof CLabel){
                    CLabel cLabel = (CLabel)view;
                    cLabel.setCompTextSize(nSize);
                }
                else if(view instanceof FrameLayout){
                    FrameLayout frame = (FrameLayout)view;
                    View viewChild = frame.getChildAt(0);
                    if(viewChild instanceof CButton){
                        CButton cButton = (CButton)viewChild;
                        cButton.setCompTextSize(nSize);
                    }
                }
            }
        }
    }
    
    /** 設定字型大小到 row cell 中，此處所有該欄位的 cell 字型大小均將被更新
     * @ingroup ComplexUseForExchangeM
     * @param nRow    Row 位置
     * @param nSize   字型大小
     */
    public void setTextSizeRow(int nRow, int nSize) throws Throwable {
        // Row-wide version of setTextSizeCell.
        if(checkRowSize(nRow)){
            View[] arrViews = m_arrCell.get(nRow);
            for(int i=0,j=arrViews.length;i<j;i++){
                View view = arrViews[i];
                if(view instanceof CLabel){
                    CLabel cLabel = (CLabel)view;
                    cLabel.setCompTextSize(nSize);
                }
                else if(view instanceof FrameLayout){
                    FrameLayout frame = (FrameLayout)view;
                    View viewChild = frame.getChildAt(0);
                    if(viewChild instanceof CButton){
                        CButton cButton = (CButton)viewChild;
                        cButton.setCompTextSize(nSize);
                    }
                }
            }
        }
    }
    
    
    /** 設定對齊方式到 cell 中
     * @ingroup ComplexUseForExchangeM
     * @param nRow      Row 位置
     * @param nCol      Col 位置
     * @param nAlign    字型對齊方式
     */
    public void setTextAlignCell(int nRow, int nCol, int nAlign) throws Throwable {
        // Alignment applies to labels and framed buttons only.
        if(checkRowColSize(nRow, nCol)){
            View[] arrViews = m_arrCell.get(nRow);
            View view = arrViews[nCol];
            if(view instanceof CLabel){
                CLabel cLabel = (CLabel)view;
                cLabel.setCompTextAlign(nAlign);
            }
            else if(view instanceof FrameLayout){
                FrameLayout frame = (FrameLayout)view;
                View viewChild = frame.getChildAt(0);
                if(viewChild instanceof CButton){
                    CButton cButton = (CButton)viewChild;
                    cButton.setCompTextAlign(nAlign);
                }
            }
        }
    }
        
    /** 設定對齊方式到 col cell 中，此處所有該欄位的 cell對齊方式均將被更新
     * @ingroup ComplexUseForExchangeM
     * @param nCol      Col 位置
     * @param nAlign    字型對齊方式
     */
    public void setTextAlignCol(int nCol, int nAlign) throws Throwable {
        // Column-wide version of setTextAlignCell.
        if(checkColSize(nCol)){
            for(int i=0,j=m_arrCell.size();i<j;i++){
                View[] arrViews = m_arrCell.get(i);
                View view = arrViews[nCol];
                if(view instanceof CLabel){
                    CLabel cLabel = (CLabel)view;
                    cLabel.setCompTextAlign(nAlign);
                }
                else if(view instanceof FrameLayout){
                    FrameLayout frame = (FrameLayout)view;
                    View viewChild = frame.getChildAt(0);
                    if(viewChild instanceof CButton){
                        CButton cButton = (CButton)viewChild;
                        cButton.setCompTextAlign(nAlign);
                    }
                }
            }
        }
    }
    
    /** 設定對齊方式到 row cell 中，此處所有該欄位的 cell字型對齊方式均將被更新
     * @ingroup ComplexUseForExchangeM
     * @param nRow    Row 位置
     * @param nAlign  字型對齊方式
     */
    public void setTextAlignRow(int nRow, int nAlign) throws Throwable {
        // Row-wide version of setTextAlignCell.
        if(checkRowSize(nRow)){
            View[] arrViews = m_arrCell.get(nRow);
            for(int i=0,j=arrViews.length;i<j;i++){
                View view = arrViews[i];
                if(view instanceof CLabel){
                    CLabel cLabel = (CLabel)view;
                    cLabel.setCompTextAlign(nAlign);
                }
                else if(view instanceof FrameLayout){
                    FrameLayout frame = (FrameLayout)view;
                    View viewChild = frame.getChildAt(0);
                    if(viewChild instanceof CButton){
                        CButton cButton = (CButton)viewChild;
                        cButton.setCompTextAlign(nAlign);
                    }
                }
            }
        }
    }
    
    /** 設定格式到指定的 cell 中
     * @ingroup ComplexUseForExchangeM
     * @param nRow  Row 位置
     * @param nCol  Col 位置
     * @param nFormatter 格式
     * @param nPointNum 點數
     */
    public void setFormatterCell(int nRow, int nCol, int nFormatter, int nPointNum) throws Throwable {
        // Formatting exists only on CLabel. Button and image cells are left unchanged.
        if(checkRowColSize(nRow, nCol)){
            View[] arrViews = m_arrCell.get(nRow);
            View view = arrViews[nCol];
            if(view instanceof CLabel){
                CLabel cLabel = (CLabel)view;
                cLabel.setFormatter(nFormatter,nPointNum);
            }
        }
    }
        
    /** 設定格式到 col cell 中，此處所有該欄位的 cell格式均將被更新
     * @ingroup ComplexUseForExchangeM
     * @param nCol      Col 位置
     * @param nFormatter 格式
     * @param nPointNum 點數
     */
    public void setFormatterCol(int nCol, int nFormatter, int nPointNum) throws Throwable {
        // Every label in the column gets the formatter and point count. Other cell types are
        // skipped.
        if(checkColSize(nCol)){
            for(int i=0,j=m_arrCell.size();i<j;i++){
                View[] arrViews = m_arrCell.get(i);
                View view = arrViews[nCol];
                if(view instanceof CLabel){
                    CLabel cLabel = (CLabel)view;
                    cLabel.setFormatter(nFormatter,nPointNum);
                }
            }
        }
    }
    
    /** 設定格式到 row cell 中，此處所有該欄位的 cell格式均將被更新
     * @ingroup ComplexUseForExchangeM
     * @param nRow    Row 位置
     * @param nFormatter 格式
     * @param nPointNum 點數
     */
    public void setFormatterRow(int nRow, int nFormatter, int nPointNum) throws Throwable {
        // Row-wide version, again limited to labels.
        if(checkRowSize(nRow)){
            View[] arrViews = m_arrCell.get(nRow);
            for(int i=0,j=arrViews.length;i<j;i++){
                View view = arrViews[i];
                if(view instanceof CLabel){
                    CLabel cLabel = (CLabel)view;
                    cLabel.setFormatter(nFormatter,nPointNum);
                }
            }
        }
    }
    
    /** 設定指定 row 的高度，其後各列依高度差往下位移
     * @ingroup ComplexSetTheParamM
     * @param nRow  Row 位置
     * @param nRowHeight 高度 (依解析度換算)
     */
    public void setRowHeightSize(int nRow, int nRowHeight) throws Throwable {
        if(checkRowSize(nRow)){
            // The new height is scaled here, so callers pass an unscaled value, as with the sizes
            // in TableParam.
            int nConversionHeight = ResolutionCtrl.conversionHeight(nRowHeight);
            
            // Column 0's current height counts as the row's old height. For example, an old height
            // of 40 and a new height of 60 give an offset of 20.
            View view = m_arrCell.get(nRow)[0];
            ViewGroup.LayoutParams param = view.getLayoutParams();
            int nOffset = nConversionHeight -param.height;
            
            // The target row gets the new height and every row below it moves down by the offset.
            // With the numbers above, each lower cell's topMargin grows by 20. m_param.nCellHeight
            // is not changed, so a rebuild brings back uniform heights.
            for(int i=nRow;i<m_arrCell.size();i++){
                for(int j=0;j<m_arrCell.get(i).length;j++){
                    View viewTmp = m_arrCell.get(i)[j];
                    LzFrameParam paramTmp = (LzFrameParam)viewTmp.getLayoutParams();
                    if(i==nRow){
                        paramTmp.height = nConversionHeight;
                    }else{
                        paramTmp.topMargin += nOffset;
                    }
                    viewTmp.setLayoutParams(paramTmp);
                }
            }
        }
    }

    /** 依排線方式取得 cell 的背景 Drawable，邊框方向旗標交由 LzDrawUtil.getRectBorder 處理
     * @ingroup ComplexInitTheCompM
     * @param nRow   Row 位置
     * @param nCol   Col 位置
     * @param nColor 背景色
     */
    private Drawable getCellBackDraw(int nRow, int nCol, int nColor) {
        // Chooses a border flag value for LzDrawUtil.getRectBorder from the line type and the cell
        // position. The value 12 is what NORMAL interior cells keep.
        int nBorderDir = 12;
        switch(m_param.nTypeLine){
        case TYPE_LINE_NORMAL:
            // In NORMAL mode the top-left cell, other first-row cells and other first-column cells
            // get 15, 14 and 13. For example, cell (0,2) gets 14.
            if(nRow==0&&nCol==0){
                nBorderDir = 15;
            }else if(nRow==0){
                nBorderDir = 14;
            }else if(nCol==0){
                nBorderDir = 13;
            }
            break;
            
        case TYPE_LINE_NOBODER:
            // The last row and column are taken from m_param.nRow and nCol, not from the built
            // grid. The bottom-right cell gets 0 and so takes the borderless branch below.
            if(nRow==m_param.nRow-1&&nCol==m_param.nCol-1){
                nBorderDir = 0;
            }else{
                if(nRow==m_param.nRow-1){
                    nBorderDir = 4;
                }
                else if( nCol==m_param.nCol-1){
                    nBorderDir = 8;
                }
            }
            break;
            
        case TYPE_LINE_GONE:
            nBorderDir = 0;
            break;
            
        case TYPE_LINE_ONLY_COL:
            // ONLY_COL gives column 0 a different value (5) from the other columns (4).
            if(nCol==0){
                nBorderDir = 5;
            }else{
                nBorderDir = 4;
            }
            break;
            
        case TYPE_LINE_ONLY_ROW:
            // ONLY_ROW gives row 0 a different value (10) from the other rows (8).
            if(nRow==0){
                nBorderDir = 10;
            }else{
                nBorderDir = 8;
            }
            break;
            
        case TYPE_LINE_ONLY_COL_NOBODER:
            nBorderDir = 4;
            break;
            
        case TYPE_LINE_ONLY_ROW_NOBODER:
            nBorderDir = 8;
            break;
            
        // Unknown line types get no border.
        default :
            nBorderDir = 0;
                
        }
        
        Drawable drawable;
        // A positive flag draws a border of nLineColor, width 1. Zero uses the plain overload with
        // only the fill colour.
        if(nBorderDir>0){
            drawable = LzDrawUtil.getRectBorder(nColor, m_param.nLineColor, 1,nBorderDir);
        }else{
            drawable = LzDrawUtil.getRectBorder(nColor, 0, 0);
        }
        return drawable;
    }
    
    
    /** 建立銀行按鈕 cell 並加入畫面
     * @ingroup ComplexInitTheCompM
     * @param nRow       Row 位置
     * @param nCol       Col 位置
     * @param strNetData 按鈕文字
     * @param strTag     按鈕 tag
     */
    private View createBankButton(
            int nRow, 
            int nCol,
            String strNetData,
            String strTag){
        View viewCell = null;
        
        // The button width comes from this view's own LayoutParams, so they must be set before
        // network data arrives.
        int nMaxWidth = getLayoutParams().width;
        // Each row is split into thirds.
        int nWidth = nMaxWidth/3;
        int nColor = Color.WHITE;
        // The background colour is optional and defaults to white. The text colour, size and align
        // arrays are read at [0][0] with no null check, so they must be present.
        if(m_param.arrCellBackColor!=null){
            nColor = m_param.arrCellBackColor[0][0];
        }
        int nTextColor = m_param.arrCellTextColor[0][0];
        int nTextSize = m_param.arrCellTextSize[0][0];
        int nTextAlign = m_param.arrCellTextAlign[0][0];
        // The packed id that onClick decodes back into the row and column.
        int nIndexTag = nRow*INDEX_CELL+nCol;
        
        LzFrameParam param = null;
        LzFrameLayout frame = new LzFrameLayout(getContext());
        CButton cButton = CreateUtil.createButton(getContext(), 
                nTextSize, 
                nTextAlign, 
                nTextColor, 
                this);
        
        int nPadding = ResolutionCtrl.conversionWidth(5);
        // Image sizes are looked up by the flat index nCol*row+col, so the arrays need an entry
        // for every button.
        if(m_param.arrImageSizeWidth!=null&&m_param.arrImageSizeHeight!=null){
            int nImgWidth = m_param.arrImageSizeWidth[m_param.nCol*nRow+nCol];
            int nImgHeight = m_param.arrImageSizeHeight[m_param.nCol*nRow+nCol];
            param = new LzFrameParam(nImgWidth,nImgHeight);
            param.gravity = Gravity.CENTER;
            cButton.setLayoutParams(param);
        }else{
            // Without image sizes, the button fills the frame inside a scaled 5-unit padding.
            frame.setPadding(nPadding, nPadding, nPadding, nPadding);
            param = new LzFrameParam(
                    ViewGroup.LayoutParams.MATCH_PARENT, 
                    ViewGroup.LayoutParams.MATCH_PARENT);
            cButton.setLayoutParams(param);
        }
        
        // Every bank button uses the same image from arrTableImgData[0][0].
        if(m_param.arrTableImgData!=null){
            
            cButton.setBackImage(m_param.arrTableImgData[0][0]);
            
        }
        
        // Taps reach onClick with the packed id, and the tag carries the code from the network
        // data.
        cButton.setOnClickListener(this);
        cButton.setId(nIndexTag);
        cButton.setCompText(strNetData);
        cButton.setTag(strTag);
        
        frame.addView(cButton);
        
        int nMargin = nWidth*nCol;
        // Rows stack at the scaled nCellHeight. Row 2 sits at 2*nCellHeight.
        int nTopMargin = m_param.nCellHeight*nRow;
        // The third column takes what is left, so any rounding lands there. For example, a width
        // of 1000 gives 333, 333 and 334.
        int nRealWidth = nCol==2?nMaxWidth-nWidth*2:nWidth;
        param = new LzFrameParam(nRealWidth,m_param.nCellHeight);
        param.gravity = Gravity.TOP;
        param.leftMargin = nMargin;
        param.topMargin = nTopMargin;

        // The frame carries the border, using the same line-type rules as normal cells.
        Drawable drawable = getCellBackDraw(nRow, nCol, nColor);
        frame.setBackgroundDrawable(drawable);
        // The frame gets the same id as its button. Only the button has a click listener.
        frame.setId(nIndexTag);
        
        // The frame is placed by the margin params built above.
        m_frameMain.addView(frame, param);
        
        viewCell = frame;
        
        return viewCell;
        
    }
    
    /** 依 cell type 建立 cell View 並加入畫面
     * @ingroup ComplexInitTheCompM
     * @param nRow  Row 位置
     * @param nCol  Col 位置
     */
    private View createCellView(
            int  nRow, 
            int  nCol
            ) {

        // Dynamic tables style every row from row 0 of each per-cell array. Only the position uses
        // the real row.
        int nRealRow = nRow;
        if(m_param.isDynamicRow)
            nRealRow = 0;
        
        int nWidth = m_param.arrCellColWidth[nCol];
        int nHeight = m_param.nCellHeight;
        int nColor = m_param.arrCellBackColor[nRealRow][nCol];
        int nTextColor = m_param.arrCellTextColor[nRealRow][nCol];
        int nTextSize = m_param.arrCellTextSize[nRealRow][nCol];
        int nTextAlign = m_param.arrCellTextAlign[nRealRow][nCol];
        int nFormatter = m_param.arrCellFomatter[nRealRow][nCol];
        int nPointNum = m_param.arrCellPointNum[nRealRow][nCol];
        int nTextLengthOpt = m_param.arrCellTextLengthOpt[nRealRow][nCol];
        int nMaxLines = m_param.arrCellMaxLine[nRealRow][nCol];
        // The initial text also comes from the template row, so dynamic rows start with row 0's
        // text until data arrives.
        String strText = m_param.arrCellText.get(nRealRow)[nCol];
        // The same packed id is set on the button and the outer cell view, so onClick can decode
        // either.
        int nIndexTag = nRow*INDEX_CELL+nCol;
        
        View viewCell = null;
        LzFrameParam param = null;
        
        // The cell type decides what is stored in m_arrCell: the CLabel itself, or an
        // LzFrameLayout wrapping a CImage or CButton.
        switch(m_param.arrCellType[nRealRow][nCol]){
        case TYPE_TABLE_C_LABEL:
            viewCell = CreateUtil.createLabel(getContext(), 
                nTextSize, 
                nTextAlign, 
                nTextColor);
            ((CLabel)viewCell).setRectOrigin(getLeftMargin(nCol), nHeight*nRow,
                    nWidth, nHeight);
            // set format
            ((CLabel)viewCell).setFormatter(nFormatter, nPointNum);
            // set text
            ((CLabel)viewCell).setCompText(strText);
            ((CLabel)viewCell).setTextLengthOpt(nTextLengthOpt);
            ((CLabel)viewCell).setMaxLines (nMaxLines);
            
            // Per-cell padding is looked up by the flat index nCol*row+col. With nCol 4, row 1,
            // column 2 reads entry 6. An entry with fewer than four values sets no padding.
            if(m_param.arrColPadding.length>(m_param.nCol*nRealRow+nCol)){
                int[] arrPadding = m_param.arrColPadding[m_param.nCol*nRealRow+nCol];
                if(arrPadding.length>3){
                    int nLeft = arrPadding[0];
                    int nRight = arrPadding[2];
                    int nTop = arrPadding[1];
                    int nBottom = arrPadding[3];
                    // An all-zero entry falls back to the table-wide default padding.
                    if(nLeft==0&&nRight==0&&nTop==0&&nBottom==0){
                        ((CLabel)viewCell).setCompTextPadding(
                                m_param.nCellPaddingLeft, 
                                m_param.nCellPaddingTop, 
                                m_param.nCellPaddingRight, 
                                m_param.nCellPaddingBottom);
                    }else{
                        ((CLabel)viewCell).setCompTextPadding(
                                nLeft, nTop, nRight, nBottom);
                    }
                }
            }else{
                ((CLabel)viewCell).setCompTextPadding(
                        m_param.nCellPaddingLeft, 
                        m_param.nCellPaddingTop, 
                        m_param.nCellPaddingRight, 
                        m_param.nCellPaddingBottom);
            }
            
            
            break;
            
        case TYPE_TABLE_C_IMAGE:{
            LzFrameLayout frame = new LzFrameLayout(getContext());
            CImage cImage = new CImage(getContext());

            if(m_param.arrImageSizeWidth!=null&&m_param.arrImageSizeHeight!=null){
                int nImgWidth = m_param.arrImageSizeWidth[m_param.nCol*nRealRow+nCol];
                int nImgHeight = m_param.arrImageSizeHeight[m_param.nCol*nRealRow+nCol];
                // A zero width or height in the image size arrays falls back to the cell's own
                // size.
                cImage.setImageSize(nImgWidth==0?nWidth:nImgWidth, nImgHeight==0?nHeight:nImgHeight);
            }else{
                cImage.setImageSize(nWidth, nHeight);
            }
            param = new LzFrameParam(
                    ViewGroup.LayoutParams.MATCH_PARENT, 
                    ViewGroup.LayoutParams.MATCH_PARENT);
            
            // The 1-pixel inset is not scaled, so the border drawn on the frame stays visible
            // around the image.
            frame.setPadding(1, 1, 1, 1);
            
            viewCell = frame;
            frame.addView(cImage,param);
                    
            }break;
            
        case TYPE_TABLE_C_BUTTON:{
            LzFrameLayout frame = new LzFrameLayout(getContext());
            CButton cButton = CreateUtil.createButton(getContext(), 
                    nTextSize, 
                    nTextAlign, 
                    nTextColor, 
                    this);
            cButton.setCompText(strText);
            cButton.setTextLengthOpt(nTextLengthOpt);
            
            int nPadding = ResolutionCtrl.conversionWidth(5);
            // Custom button sizes apply only when both arrays exist and their first entries are
            // positive. Each cell then reads its own flat-index entry.
            if(m_param.arrImageSizeWidth!=null&&m_param.arrImageSizeHeight!=null&&
                    m_param.arrImageSizeWidth[0]>0&&m_param.arrImageSizeHeight[0]>0){
                int nImgWidth = m_param.arrImageSizeWidth[m_param.nCol*nRealRow+nCol];
                int nImgHeight = m_param.arrImageSizeHeight[m_param.nCol*nRealRow+nCol];
                param = new LzFrameParam(nImgWidth,nImgHeight);
                param.gravity = Gravity.CENTER;
                cButton.setLayoutParams(param);
            }else{
                frame.setPadding(nPadding, nPadding, nPadding, nPadding);
                param = new LzFrameParam(
                        ViewGroup.LayoutParams.MATCH_PARENT, 
                        ViewGroup.LayoutParams.MATCH_PARENT);
                cButton.setLayoutParams(param);
            }
                        
            viewCell = frame;
            frame.addView(cButton);
          
            // Only buttons get the click listener and id. Label and image cells report no taps.
            cButton.setOnClickListener(this);
            cButton.setId(nIndexTag);

            }break;
        }

        /* 設定位置定位 */
        int nMargin = getLeftMargin(nCol);
        // Cells are placed by margins: left is the sum of earlier column widths and top is
        // nHeight*row. For example, widths 100 and 80 put column 2 at 180, and row 3 at height 40
        // sits at 120.
        param = new LzFrameParam(nWidth,nHeight);
        param.gravity = Gravity.TOP;
        param.leftMargin = nMargin;
        param.topMargin = nHeight*nRow;
 
        // The fill colour comes from the template row, and the border flag from the real position.
        Drawable drawable = getCellBackDraw(nRow, nCol, nColor);
        viewCell.setBackground(drawable);
        viewCell.setId(nIndexTag);
        
        m_frameMain.addView(viewCell, param);
        
        return viewCell;
    }
    
    /**
     * Sums the scaled widths of every column before col. Column 0 gets 0.
     */
    private int getLeftMargin(int col){
        int nRet = 0;
        for(int i=0; i<col; i++){
            nRet += m_param.arrCellColWidth[i];
        }
        return nRet;
    }
    
    /** 依參數重新建立所有 cell
     * @ingroup ComplexInitTheCompM
     */
    private void initCellView() {
        // Every rebuild starts from an empty frame and an empty grid. Earlier cells, merges and
        // content are dropped.
        m_frameMain.removeAllViews();
        m_arrCell.clear();
        
        // For non-scrolling tables, a scaled fading-edge length is set and both scroll bars are
        // hidden.
        if(m_param.isScroll==false){
            
            int nEdgeHeight = ResolutionCtrl.conversionHeight(15);
            this.setFadingEdgeLength(nEdgeHeight);
            
            setHorizontalScrollBarEnabled(false);
            setVerticalScrollBarEnabled(false);
        }
        
        // Bank-button tables are not built here. Their cells come only from setNetworkData.
        if(m_param.nTypeTable!=CTable.TYPE_TABLE_BANKBTN){
            
            for(int i=0, j=m_param.nRow;i<j;i++){
                // Each row gets exactly nCol cells, added to the frame in row-major order.
                View[] arrCellView = new View[m_param.nCol];
                for(int m=0, n=m_param.nCol;m<n;m++){
                    View viewCell = createCellView(i, m);
                    arrCellView[m] = viewCell;
                }
                m_arrCell.add(arrCellView);
            }
            
            // Called once after every cell has been added, so the parent scroll frame's update
            // sees the complete grid.
            this.reRectScrollContent();
        }
                
    }
}
