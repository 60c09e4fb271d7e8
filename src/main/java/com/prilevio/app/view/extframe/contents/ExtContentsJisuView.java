/*
 * Shows a table with one row per entry in listNo: the name sits in the left column, and three
 * right-aligned columns are filled from received data. The constructor builds every row up front.
 * sendRequest and clearRequest subscribe and unsubscribe each number through MobilePlatformCommon.
 * Real-time and network data both go to setJisuData, which finds the target row by the function
 * id's position in m_listNo and colours the last two columns by the sign of the second field.
 * resizeLayout reapplies the converted row height and the text size after a resolution change.
 */
package com.prilevio.app.view.extframe.contents;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.prilevio.app.component.Common.LzLinearParam;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.view.extframe.ExtFrameDef;
import com.prilevio.app.view.extframe.ExtFrameDef.ContentsId;
import com.prilevio.app.view.extframe.ExtFrameView;

import java.util.ArrayList;

/**
 * 外部連携画面：指数テーブル (1行1指数：指数名・現在値・前日比・騰落率)
 * 通信データ：通信ID毎に "現在値|前日比|騰落率"。前日比の符号で色分け。
 */
public class ExtContentsJisuView extends LinearLayout implements ContentsInterface
{
    /**
     * Always passed through ResolutionCtrl.conversionHeight, both when rows are built and again in
     * resizeLayout.
     */
    public static final int ROW_HEIGHT = 90;
    public static final int TEXT_SIZE  = 28;
    /**
     * Column 0 holds the name; columns 1 to 3 take data fields 0 to 2.
     */
    public static final int COL_COUNT  = 4;

    public ContentsId m_eContentsId;
    /**
     * A number's position in this list is the row it feeds, so it must line up with m_listName and
     * m_listRow; with duplicate numbers indexOf finds only the first row.
     */
    public ArrayList<Integer> m_listNo;
    /**
     * Must have at least as many entries as listNo, or the constructor's get(pos) throws.
     */
    public ArrayList<String>  m_listName;
    // 行毎のラベル [指数名, 現在値, 前日比, 騰落率]
    public ArrayList<CLabel[]> m_listRow = new ArrayList<>();

    public ExtContentsJisuView(Context context, ContentsId eContentsId, ArrayList<Integer> listNo, ArrayList<String> listName) {
        super(context);
        m_eContentsId = eContentsId;
        m_listNo = listNo;
        m_listName = listName;
        setOrientation(VERTICAL);

        for (int pos = 0; pos < listNo.size(); pos++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            CLabel[] cols = new CLabel[COL_COUNT];
            for (int col = 0; col < COL_COUNT; col++) {
                cols[col] = new CLabel(context);
                // Name column left-aligned, value columns right-aligned.
                cols[col].setGravity(Gravity.CENTER_VERTICAL | (col == 0 ? Gravity.LEFT : Gravity.RIGHT));
                cols[col].setCompTextColor(Color.BLACK);
                // Zero width with weight 1 splits each row into four equal columns.
                LzLinearParam param = new LzLinearParam(0, ViewGroup.LayoutParams.MATCH_PARENT);
                param.weight = 1;
                row.addView(cols[col], param);
            }
            cols[0].setCompText(listName.get(pos));
            addView(row, new LzLinearParam(ViewGroup.LayoutParams.MATCH_PARENT, ResolutionCtrl.conversionHeight(ROW_HEIGHT)));
            // Rows and separators alternate as children, which is why resizeLayout skips children
            // that are not LinearLayouts.
            addView(ExtFrameView.makeLinerSeparatorView(context, LinearLayout.HORIZONTAL));
            // The index in m_listRow equals the index in m_listNo, which is what setJisuData
            // relies on.
            m_listRow.add(cols);
        }
    }

    private void setJisuData(int nFuncId, byte[] data) {
        // Data for an id that has no row is dropped.
        int nRow = m_listNo.indexOf(nFuncId);
        if (nRow < 0) return;
        // Trimmed first, so a trailing newline or space does not end up in the last field.
        String[] fields = new String(data).trim().split(ExtFrameDef.FIELD_SEPARATOR);
        CLabel[] cols = m_listRow.get(nRow);
        int nColor = Color.BLACK;
        // A change field starting with "-" is blue; for example "-3.5" gives blue.
        if (fields.length > 1 && fields[1].startsWith("-")) {
            nColor = Color.BLUE;
        } else if (fields.length > 1 && fields[1].length() > 0 && !fields[1].matches("[+]?0*\\.?0*")) {
            nColor = Color.RED;
        }
        // If there are fewer than three fields, the missing columns are blanked and extra fields
        // are ignored; the current value column is always black.
        for (int col = 1; col < COL_COUNT; col++) {
            cols[col].setCompText(col - 1 < fields.length ? fields[col - 1] : "");
            cols[col].setCompTextColor(col == 1 ? Color.BLACK : nColor);
        }
    }

    @Override
    public void resizeLayout() {
        // Only the row height is reset here; separators keep their own params.
        for (int pos = 0; pos < getChildCount(); pos++) {
            if (!(getChildAt(pos) instanceof LinearLayout)) continue;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getChildAt(pos).getLayoutParams();
            params.height = ResolutionCtrl.conversionHeight(ROW_HEIGHT);
            getChildAt(pos).setLayoutParams(params);
        }
        for (CLabel[] cols : m_listRow) {
            for (CLabel label : cols) label.setCompTextSize(TEXT_SIZE, true);
        }
    }

    @Override
    public void sendRequest() {
        // Does nothing when the platform object is not yet available.
        MobilePlatformCommon MPCommon = App.getInstance().getMPCommon();
        if (MPCommon == null) return;
        for (Integer nNo : m_listNo) MPCommon.sendRequestExtFrame(nNo, true);
    }

    @Override
    public void clearRequest() {
        MobilePlatformCommon MPCommon = App.getInstance().getMPCommon();
        if (MPCommon == null) return;
        for (Integer nNo : m_listNo) MPCommon.clearRequestExtFrame(nNo);
    }

    @Override
    public void setRealTimeData(int index, byte[] message) {
        // Real-time and network updates are handled the same way: each message holds one full row.
        setJisuData(index, message);
    }

    @Override
    public void setNetworkData(int index, byte[] data) {
        setJisuData(index, data);
    }

    @Override
    public void show(boolean isShow) {
        setVisibility(isShow ? VISIBLE : GONE);
    }
}
