package com.prilevio.app.component.Special;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import com.prilevio.app.component.Common.HogaData;
import com.prilevio.app.component.Common.HogaParam;
import com.prilevio.app.component.Common.HogaTable;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.ChangeListener;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/**
 * Hoga frame built from a sell and a buy price table, each paired with a fluct table and a mark
 * table that share the same row index i.
 */
public class CHoga extends CFrame implements View.OnClickListener,
        HogaTable.onHogaTableListener, RealDataTimer.RealDataTimerListener,
        ChangeListener {

    public Handler mMainHandler;

    public LzView m_viewFocusCurPrice;

    public HogaParam m_param;

    public String m_strCurrentPrice;
    public String m_strHPrice;
    public String m_strViUpPrice;
    public String m_strViDownPrice;

    public boolean m_bShowHogaFluct;
    public boolean m_bShowVI;

    public HogaTable m_tablePriceSell;
    public HogaTable m_tablePriceBuy;
    public HogaTable m_tableFluctSell;
    public HogaTable m_tableFluctBuy;
    public HogaTable m_tableMarkSell;
    public HogaTable m_tableMarkBuy;

    /**
     * Highlights the sell or buy row whose price text equals m_strHPrice and colors rows at a VI
     * price. Does nothing when szHPrice, m_strHPrice or m_viewFocusCurPrice is null.
     */
    private void setFocusCurPrice(String szHPrice)

    {
        try{
            if (szHPrice == null) return;

            if (m_strHPrice == null) return;
            if (m_viewFocusCurPrice == null) return;

            setCurrentPrice(szHPrice);

            // n1 is the last getRectBorder argument for fluct cells: 12 when nTypeViewHoga is 4,
            // otherwise 8. line keeps nColorMainLine only in type 4 and is white in every other
            // type.
            int n1 = 8;
            int line = m_param.nColorMainLine;
            if (m_param.nTypeViewHoga != 4) {
                line = Color.WHITE;
                n1 = 8;
            } else n1 = 12;

            boolean b = false;
            // Every sell row is restyled on each call, which also drops the border left on the row
            // focused last time. Rows match on their shown text against m_strHPrice, not against
            // szHPrice.
            for (int i = 0; i < m_tablePriceSell.m_arrLabel.length; i++) {
                if ((boolean) MethodInvoker.invoke(m_strHPrice, MethodInvoker.OP_EQUALS, new Object[]{m_tablePriceSell.m_arrLabel[i].getCompText()})) { // 매도
                    if (m_bShowHogaFluct) {
                        // The fluct table is read with the same i, so it must hold at least as
                        // many labels as the price table.
                        m_tablePriceSell.m_arrLabel[i]
                                .setBackgroundDrawable(LzDrawUtil.
                                        getRectBorder(m_param.nColorPriceSell, line, 1, 8));
                        m_tableFluctSell.m_arrLabel[i]
                                .setBackgroundDrawable(LzDrawUtil.
                                        getRectBorder(m_param.nColorPriceSell, line, 1, n1));
                    } else {
                        if (m_param.nTypeGubunHoga == 5)
                            m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell, 0, 1, 8));
                        else m_tablePriceSell.m_arrLabel[i].
                                setBackgroundDrawable(LzDrawUtil.
                                        getRectBorder(m_param.nColorPriceSell, line, 1, n1));
                    }

                    showFocusCurPrice(true, m_tablePriceSell.m_arrLabel[i]);

                    b = true;
                } else {
                    if (m_bShowHogaFluct) {
                        m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(
                                LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, 8));
                        m_tableFluctSell.m_arrLabel[i].setBackgroundDrawable(
                                LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, n1));
                    } else {
                        if (m_param.nTypeGubunHoga == 5) {
                            // 짝수 행은 테두리 없이 표시
                            int rowLine = (i % 2 == 0) ? 0 : line;
                            m_tablePriceSell.m_arrLabel[i].
                                    setBackgroundDrawable(LzDrawUtil.
                                            getRectBorder(m_param.nColorPriceSell, rowLine, 1, 8));
                        } else m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(
                                LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, n1));
                    }
                }

                // VI coloring needs both bounds to be set, and a row whose price parses to 0 is
                // skipped. It runs after the border step, so the VI color is the last color set on
                // the cell.
                if (m_strViUpPrice != null && m_strViDownPrice != null) {
                    int dnt = (int) MethodInvoker.invoke(Util.parseInteger(m_tablePriceSell.m_arrLabel[i].getCompOriginalText()), MethodInvoker.OP_TO_INT, new Object[]{});
                    if ((int) MethodInvoker.invoke(null, MethodInvoker.OP_CONVERT, new Object[]{dnt}) != 0) {
                        if (((int) MethodInvoker.invoke(null, MethodInvoker.OP_CONVERT, new Object[]{(int) MethodInvoker.invoke(null, MethodInvoker.OP_PARSE, new Object[]{m_tablePriceSell.m_arrLabel[i].getCompOriginalText()})})
                                == (int) MethodInvoker.invoke(null, MethodInvoker.OP_PARSE, new Object[]{m_strViUpPrice}))
                                || (int) MethodInvoker.invoke(null, MethodInvoker.OP_CONVERT, new Object[]{(int) MethodInvoker.invoke(null, MethodInvoker.OP_PARSE, new Object[]{m_tablePriceSell.m_arrLabel[i].getCompOriginalText()})})
                                == (int) MethodInvoker.invoke(null, MethodInvoker.OP_PARSE, new Object[]{m_strViDownPrice})) {

                            if (m_bShowVI) {
                                m_tablePriceSell.m_arrLabel[i].setBackColor((int) MethodInvoker.invoke(null, MethodInvoker.OP_RGB, new Object[]{246, 134, 51}));
                                m_tableFluctSell.m_arrLabel[i].setBackColor((int) MethodInvoker.invoke(null, MethodInvoker.OP_RGB, new Object[]{246, 134, 51}));
                                m_tableFluctSell.m_arrLabel[i].setTextColor(Color.WHITE);
                            }

                        }
                    }
                }
            }

            // Mirrors the sell loop. If a row also matched on the sell side, this call to
            // showFocusCurPrice comes last.
            for (int i = 0; i < m_tablePriceBuy.m_arrLabel.length; i++) // 매수
            {
                if ((boolean) MethodInvoker.invoke(m_strHPrice, MethodInvoker.OP_EQUALS, new Object[]{m_tablePriceBuy.m_arrLabel[i].getCompText()})) {
                    if (m_bShowHogaFluct) {
                        m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(
                                LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, 8));
                        m_tableFluctBuy.m_arrLabel[i].setBackgroundDrawable
                                (LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, n1));
                    } else {
                        if (m_param.nTypeGubunHoga == 5)
                            m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable
                                    (LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, 0, 1, 8));
                        else m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable
                                (LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, 8));
                    }

                    showFocusCurPrice(false, m_tablePriceBuy.m_arrLabel[i]);

                    b = true;
                } else {
                    if (m_bShowHogaFluct) {
                        m_tablePriceBuy.m_arrLabel[i].
                                setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, 8));
                        m_tableFluctBuy.m_arrLabel[i].
                                setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, n1));
                    } else {
                        if (m_param.nTypeGubunHoga == 5) {
                            // 짝수 행은 테두리 없이 표시
                            int rowLine = (i % 2 == 0) ? 0 : line;
                            m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, rowLine, 1, 8));
                        } else {
                            m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, n1));
                        }
                    }
                }

                if (m_strViUpPrice != null && m_strViDownPrice != null) {
                    int dnt = (int) MethodInvoker.invoke(Util.parseInteger(m_tablePriceBuy.m_arrLabel[i].getCompOriginalText()), MethodInvoker.OP_TO_INT, new Object[]{});
                    if (dnt != 0) {
                        if (((int) MethodInvoker.invoke(null, MethodInvoker.OP_CONVERT, new Object[]{(int) MethodInvoker.invoke(null, MethodInvoker.OP_PARSE, new Object[]{m_tablePriceBuy.m_arrLabel[i].getCompOriginalText()})})
                                == (int) MethodInvoker.invoke(null, MethodInvoker.OP_PARSE, new Object[]{m_strViUpPrice}))
                                || (int) MethodInvoker.invoke(null, MethodInvoker.OP_CONVERT, new Object[]{(int) MethodInvoker.invoke(null, MethodInvoker.OP_PARSE, new Object[]{m_tablePriceBuy.m_arrLabel[i].getCompOriginalText()})})
                                == (int) MethodInvoker.invoke(null, MethodInvoker.OP_PARSE, new Object[]{m_strViDownPrice})) {

                            if (m_bShowVI) {
                                m_tablePriceBuy.m_arrLabel[i].
                                        setBackColor((int) MethodInvoker.invoke(null, MethodInvoker.OP_RGB, new Object[]{246, 134, 51}));
                                m_tableFluctBuy.m_arrLabel[i].
                                        setBackColor((int) MethodInvoker.invoke(null, MethodInvoker.OP_RGB, new Object[]{246, 134, 51}));
                                m_tableFluctBuy.m_arrLabel[i].setTextColor(Color.WHITE);
                            }
                        }
                    }
                }
            }

            // No row on either side matched, so the focus is shown on the sell side with a null
            // label.
            if (!b) showFocusCurPrice(true, null);

        }
        catch(Throwable e)
        {
            // Every Throwable, checked or not, leaves through rethrow$. A failure partway through
            // can leave some rows restyled and others not.
            throw rethrow$(e);
        }
    }

    /**
     * Redraws both sides from hogaData: focuses the row at the current price, applies per-row
     * colors and marks, then notifies mMainHandler.
     */
    private  void  setFocusCurPriceNew(HogaData hogaData)

    {
        try {
            // Returns before clearing anything, so marks from an earlier call stay on screen when
            // either mark table is null.
            if(m_tableMarkBuy == null || m_tableMarkSell == null) return;

            // Marks are cleared before the hogaData check, so a null hogaData leaves both mark
            // tables empty; rows that get no mark below also stay blank.
            m_tableMarkBuy.clear();
            m_tableMarkSell.clear();

            if(hogaData == null) return;
            if(m_viewFocusCurPrice == null) return;

            setPriceInfo(hogaData);

            int n1 = 8;
            int line = m_param.nColorMainLine;
            if(m_param.nTypeViewHoga != 4)
            {
                line = Color.WHITE;
                n1 = 8;
            } else n1 = 12;


            double current= (double)(double) MethodInvoker.invoke(Util.parseDouble(m_strCurrentPrice),MethodInvoker.OP_PARSE_DOUBLE,new Object []{});
            boolean b = false;
            for(int i=0; i< m_tablePriceSell.m_arrLabel.length; i++)
            {
                // When the parsed current price is 0, no row is focused: every row takes the plain
                // style and the focus is reset with a null label below.
                if(!(current==0) && (boolean) MethodInvoker.invoke(m_strCurrentPrice, MethodInvoker.OP_EQUALS, new Object[]{
                        getPriceString(m_tablePriceSell.m_arrLabel[i].getCompOriginalText())}))
                { // 매도
                    // Unlike setFocusCurPrice, fluct cells are restyled here only when
                    // nTypeGubunHoga is not 5.
                    if(m_bShowHogaFluct && m_param.nTypeGubunHoga != 5)
                    {
                        m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, 8));
                        m_tableFluctSell.m_arrLabel[i].setBackgroundDrawable( LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, n1));
                    }
                    else
                    {
                        if(m_param.nTypeGubunHoga == 5)
                            m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell, 0, 1, 8));
                        else m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, n1));
                    }

                    showFocusCurPrice(true, m_tablePriceSell.m_arrLabel[i]);

                    b = true;
                }
                else
                {
                    if(m_bShowHogaFluct && m_param.nTypeGubunHoga != 5)
                    {
                        m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, 8));
                        m_tableFluctSell.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, n1));
                    }
                    else
                    {
                        if (m_param.nTypeGubunHoga == 5)
                        {
                            // 짝수 행은 테두리 없이 표시
                            int rowLine = (i % 2 == 0) ? 0 : line;
                            m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell, rowLine, 1, 8));
                        }
                        else m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, n1));
                    }
                }


                int clr = getCellBgColor(m_tablePriceSell.m_arrLabel[i].getCompOriginalText());

                String sMark = getCellMarkText(m_tablePriceSell.m_arrLabel[i].getCompOriginalText());


                // -1 means no color here, and Color.WHITE is 0xFFFFFFFF, which is also -1, so a
                // white cell color can never be applied through this path.
                if(clr != -1)
                {
                    m_tablePriceSell.m_arrLabel[i].setBackColor(
                            clr);
                    m_tableFluctSell.m_arrLabel[i].setBackColor(
                            clr);
                    // Only this color also turns the fluct text white; any other color leaves the
                    // text color as it was.
                    if(clr == -621005)
                        m_tableFluctSell.m_arrLabel[i].setTextColor(Color.WHITE);

                }

                // 마크 문자열이 비교 문자열과 다를 때만 마크 표시
                if(!(boolean) MethodInvoker.invoke(sMark, MethodInvoker.OP_EQUALS, new Object[]{StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false)})) {
                    // The mark table is read with the same row i, so it must hold at least as many
                    // labels as the price table.
                    m_tableMarkSell.m_arrLabel[i].setCompText(sMark);
                    m_tableMarkSell.m_arrLabel[i].setCompTextSize(26);
                    m_tableMarkSell.m_arrLabel[i].setCompTextColor(Color.BLACK);
                    m_tableMarkSell.m_arrLabel[i].setCompTextAlign(0);

                }
            }

            for(int i=0; i< m_tablePriceBuy.m_arrLabel.length; i++) // 매수
            {
                if(!(current==0) && (boolean)MethodInvoker.invoke(m_strCurrentPrice,
                        MethodInvoker.OP_EQUALS,
                        new Object[]{ getPriceString(m_tablePriceBuy.m_arrLabel[i].getCompOriginalText())})) {

                    if(m_bShowHogaFluct && m_param.nTypeGubunHoga != 5) {
                        m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, 8));
                        m_tableFluctBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, n1));
                    }
                    else
                    {
                        if(m_param.nTypeGubunHoga == 5)
                            m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, 0, 1, 8));
                        else m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, 8));
                    }

                    showFocusCurPrice(false, m_tablePriceBuy.m_arrLabel[i]);

                    b = true;
                }
                else
                {
                    if(m_bShowHogaFluct && m_param.nTypeGubunHoga != 5) {
                        m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, 8));
                        m_tableFluctBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, n1));
                    }
                    else
                    {
                        if(m_param.nTypeGubunHoga == 5) {
                            // 짝수 행은 테두리 없이 표시
                            int rowLine = (i % 2 == 0) ? 0 : line;
                            m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, rowLine, 1, 8));
                        } else{
                            m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, n1));}
                    }
                }

                int clr = getCellBgColor(m_tablePriceBuy.m_arrLabel[i].getCompOriginalText());
                String sMark = getCellMarkText(m_tablePriceBuy.m_arrLabel[i].getCompOriginalText());

                // Same -1 check as the sell side, so a white cell color is skipped here too.
                if(clr != -1)
                {
                    m_tablePriceBuy.m_arrLabel[i].setBackColor(
                            clr);
                    m_tableFluctBuy.m_arrLabel[i].setBackColor(
                            clr);
                    if(clr == -621005)
                        m_tableFluctBuy.m_arrLabel[i].setTextColor(Color.WHITE);

                }

                // 마크 문자열이 비교 문자열과 다를 때만 마크 표시
                if(!(boolean) MethodInvoker.invoke(sMark, MethodInvoker.OP_EQUALS, new Object[]{StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false)})) {
                    m_tableMarkBuy.m_arrLabel[i].setCompText(sMark);
                    m_tableMarkBuy.m_arrLabel[i].setCompTextSize(26);
                    m_tableMarkBuy.m_arrLabel[i].setCompTextColor(Color.BLACK);
                    m_tableMarkBuy.m_arrLabel[i].setCompTextAlign(0);

                }

            }

            // Neither side matched the current price, so the focus is shown on the sell side with
            // a null label.
            if(b==false)
            {
                showFocusCurPrice(true, null);
            }

            // Posted with what = 3 only after both tables are redrawn. The early returns above and
            // any thrown error send nothing.
            Message msg = (Message) MethodInvoker.invoke(mMainHandler,MethodInvoker.OP_OBTAIN_MESSAGE,new Object [] {3, StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false)});
            MethodInvoker.invoke(mMainHandler,MethodInvoker.OP_SEND,new Object []{ msg} );
        }
        catch(Throwable e)
        {
            throw rethrow$(e);
        }
    }

}
