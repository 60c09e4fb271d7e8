/*
 * Shows a news list with a fixed MAX_ROW_COUNT of label rows, each followed by a separator.
 * m_listNews keeps parsed items newest first, capped at MAX_ROW_COUNT. A network response replaces
 * the whole list, while a real-time message inserts one item at the top and drops the oldest
 * beyond the cap. After either change, refreshRows rewrites every label from the list, so labels
 * past the end are cleared. Requests go through MobilePlatformCommon for the single m_nFuncId.
 */
package com.prilevio.app.view.extframe.contents;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
 * 外部連携画面：ニュース一覧
 * 通信データ：1行1件 "時刻|タイトル"。Realtimeの1件は先頭に追加。
 */
public class ExtContentsNewsView extends LinearLayout implements ContentsInterface
{
    public static final int ROW_HEIGHT    = 80;
    public static final int TEXT_SIZE     = 26;
    /**
     * Sets both the number of labels built and the cap on m_listNews, so the two always stay in
     * step.
     */
    public static final int MAX_ROW_COUNT = 12;

    public ContentsId m_eContentsId;
    /**
     * The only id this view requests and clears; the index passed to the data setters is not
     * checked against it.
     */
    public int        m_nFuncId;
    /**
     * Each entry is one line already split into fields; index 0 is shown first, and
     * setRealTimeData keeps it as the newest.
     */
    public ArrayList<String[]> m_listNews = new ArrayList<>();
    public ArrayList<CLabel>   m_listRow  = new ArrayList<>();

    public ExtContentsNewsView(Context context, ContentsId eContentsId, int nFuncId) {
        super(context);
        m_eContentsId = eContentsId;
        m_nFuncId = nFuncId;
        setOrientation(VERTICAL);

        // All rows are created at once and start empty; refreshRows only changes their text.
        for (int pos = 0; pos < MAX_ROW_COUNT; pos++) {
            CLabel label = new CLabel(context);
            label.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            label.setCompTextColor(Color.BLACK);
            addView(label, new LzLinearParam(ViewGroup.LayoutParams.MATCH_PARENT, ResolutionCtrl.conversionHeight(ROW_HEIGHT)));
            addView(ExtFrameView.makeLinerSeparatorView(context, LinearLayout.HORIZONTAL));
            m_listRow.add(label);
        }
    }

    /**
     * Rewrites every label so that stale text from a longer earlier list is cleared.
     */
    private void refreshRows() {
        for (int pos = 0; pos < m_listRow.size(); pos++) {
            CLabel label = m_listRow.get(pos);
            if (pos < m_listNews.size()) {
                String[] news = m_listNews.get(pos);
                // Two or more fields are shown as the first two joined by two spaces, and further
                // fields are dropped. A single field, as in a line with no separator, is shown
                // alone.
                label.setCompText(news.length > 1 ? news[0] + "  " + news[1] : news[0]);
            } else {
                label.setCompText("");
            }
        }
    }

    @Override
    public void resizeLayout() {
        // Each label's params are reused, so only the height changes; separators are left as they
        // are.
        for (CLabel label : m_listRow) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) label.getLayoutParams();
            params.height = ResolutionCtrl.conversionHeight(ROW_HEIGHT);
            label.setLayoutParams(params);
            label.setCompTextSize(TEXT_SIZE, true);
        }
    }

    @Override
    public void sendRequest() {
        MobilePlatformCommon MPCommon = App.getInstance().getMPCommon();
        // Skipped silently when the platform object is missing.
        if (MPCommon != null) MPCommon.sendRequestExtFrame(m_nFuncId, true);
    }

    @Override
    public void clearRequest() {
        MobilePlatformCommon MPCommon = App.getInstance().getMPCommon();
        if (MPCommon != null) MPCommon.clearRequestExtFrame(m_nFuncId);
    }

    @Override
    public void setRealTimeData(int index, byte[] message) {
        String strLine = new String(message).trim();
        // An empty or blank message is ignored, so it never pushes out an item.
        if (strLine.length() == 0) return;
        m_listNews.add(0, strLine.split(ExtFrameDef.FIELD_SEPARATOR));
        while (m_listNews.size() > MAX_ROW_COUNT) m_listNews.remove(m_listNews.size() - 1);
        refreshRows();
    }

    @Override
    public void setNetworkData(int index, byte[] data) {
        // A network response replaces the list rather than merging with it.
        m_listNews.clear();
        // TextUtils.split returns trailing empty pieces, which the blank check below skips.
        for (String strLine : TextUtils.split(new String(data), ExtFrameDef.ROW_SEPARATOR)) {
            // Blank lines are skipped, and once 12 items are kept the remaining lines are read but
            // ignored.
            if (strLine.trim().length() == 0 || m_listNews.size() >= MAX_ROW_COUNT) continue;
            m_listNews.add(strLine.trim().split(ExtFrameDef.FIELD_SEPARATOR));
        }
        refreshRows();
    }

    @Override
    public void show(boolean isShow) {
        setVisibility(isShow ? VISIBLE : GONE);
    }
}
