package com.prilevio.app.component.Special;

import android.os.Handler;
import android.view.View;
import com.prilevio.app.component.Common.GraphLabel;
import com.prilevio.app.component.Common.HogaParam;
import com.prilevio.app.component.Common.HogaTable;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.util.LzTransUtil;

import unnamed.Dispatcher;
import unnamed.ChangeListener;
import unnamed.StringDecoder;

/**
 * Order-book frame that listens for clicks, table events, timer ticks and change events. The field
 * comments give the Korean meaning of each label.
 */
public class CHoga extends CFrame implements
        View.OnClickListener,
        HogaTable.onHogaTableListener,
        RealDataTimer.RealDataTimerListener,
        ChangeListener{
    public boolean						m_bShowOutline;
    public boolean						m_bUseVolBGColor;

    public boolean 						m_isTVolState;
    public double 						m_dPrevClosePrice;

    public LzView						m_viewFocusCurPrice;

    public HogaTable					m_tableNumBuy;
    public HogaTable 					m_tableNumSell;
    public HogaTable					m_tableVolBuy;																				// 잔량
    public HogaTable 					m_tableVolSell;																				// 잔량

    public CLabel						m_lblUpPrice;																				// 상한가
    public CLabel						m_lblUpFluct;																				// 상한가
    public CLabel						m_lblDnPrice;																				// 하한가
    public CLabel						m_lblDnFluct;																				// 하한가
    public CButton						m_btnTogglTime;
    public CLabel						m_labelTime;																				// 시간

    public CLabel						m_labelBVolB;																				// 순매수 --> 매수
    public CLabel						m_labelBVolS;																				// 순매수 --> 매도
    public CLabel						m_labelBVolB2;																				// 순매수2 -->시간외매수(closing)
    public CLabel						m_labelBVolS2;																				// 순매수2 -->시간외매도(closing)

    public Handler 						mMainHandler;
    public HogaParam					m_param;

    /**
     * The update is posted through the main handler, and only values with a length above zero
     * replace what is already stored, so a blank field keeps the previous figure. View types 1, 5
     * and 6 have separate label pairs for regular and closing totals. Every other type shares one
     * pair, and the hidden totals are parked in the label tags.
     */
    private void setSumVolData (final String _strVolSell, final String _strVolBuy, final String _strVolSellOver, final String _strVolBuyOver) throws Throwable{
        Dispatcher.invoke(this.mMainHandler, Dispatcher.dispatchKeyPost, new Object[]{new Runnable() {
            @Override
            public void run() {
                try {
                    if (m_param == null)
                        return;

                    if (m_param.nTypeViewHoga != 1 && m_param.nTypeViewHoga != 5 && m_param.nTypeViewHoga != 6) {
                        // 토글 상태에 따라 화면에 보일 잔량과 tag에 둘 잔량을 바꾼다
                        if ((Boolean) Dispatcher.invoke((Boolean) m_btnTogglTime.getTag(), Dispatcher.dispatchKeyBooleanValue, new Object[0])) {
                            if ((Integer) Dispatcher.invoke(_strVolSell, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                                m_labelBVolS.setCompText(_strVolSell);
                            if ((Integer) Dispatcher.invoke(_strVolBuy, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                                m_labelBVolB.setCompText(_strVolBuy);
                            if ((Integer) Dispatcher.invoke(_strVolSellOver, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                                m_labelBVolS.setTag(_strVolSellOver);
                            if ((Integer) Dispatcher.invoke(_strVolBuyOver, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                                m_labelBVolB.setTag(_strVolBuyOver);
                        } else {
                            if ((Integer) Dispatcher.invoke(_strVolSellOver, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                                m_labelBVolS.setCompText(_strVolSellOver);
                            if ((Integer) Dispatcher.invoke(_strVolBuyOver, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                                m_labelBVolB.setCompText(_strVolBuyOver);
                            if ((Integer) Dispatcher.invoke(_strVolSell, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                                m_labelBVolS.setTag(_strVolSell);
                            if ((Integer) Dispatcher.invoke(_strVolBuy, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                                m_labelBVolB.setTag(_strVolBuy);
                        }
                    } else {
                        if ((Integer) Dispatcher.invoke(_strVolSell, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                            m_labelBVolS.setCompText(_strVolSell);
                        if ((Integer) Dispatcher.invoke(_strVolBuy, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                            m_labelBVolB.setCompText(_strVolBuy);
                        if ((Integer) Dispatcher.invoke(_strVolSellOver, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                            m_labelBVolS2.setCompText(_strVolSellOver);
                        if ((Integer) Dispatcher.invoke(_strVolBuyOver, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                            m_labelBVolB2.setCompText(_strVolBuyOver);
                    }
                } catch (Throwable undeclared$) {
                    // Anything thrown inside the posted runnable is rethrown from run.
                    throw rethrow$(undeclared$);
                }
            }
        }});
    }

    /**
     * The formatter is applied again on every call, before the text is set, so a new format cannot
     * be skipped.
     */
    private void setTimeData (final String _strTime){
        this.m_labelTime.post(new Runnable() {
            @Override
            public void run() {
                m_labelTime.setFormatter(131072);
                CHoga.this.m_labelTime.setCompText(_strTime);
            }
        });
    }

    /**
     * Unlike the other setters, this one updates the labels directly on the calling thread.
     * m_dPrevClosePrice must be set first, because both ratios are derived from it. The lower
     * limit uses the minus variant of the ratio.
     */
    private void setUpDownLimitData (String _strUpLimitValue, String _strDownLimitValue) throws Throwable{
        String strUpFluctRatio 		= LzTransUtil.getFluctRatioByClosePrice(LzTransUtil.commaStrToDouble(_strUpLimitValue), m_dPrevClosePrice);
        String strDnFluctRatio 		= LzTransUtil.getMinusFluctRatioByClosePrice(LzTransUtil.commaStrToDouble(_strDownLimitValue), m_dPrevClosePrice);
        this.m_lblUpPrice.setCompText(_strUpLimitValue);
        this.m_lblUpFluct.setCompText(strUpFluctRatio);
        this.m_lblDnPrice.setCompText(_strDownLimitValue);
        this.m_lblDnFluct.setCompText(strDnFluctRatio);
    }

    /**
     * The view's layout params must be an LzFrameParam, or the cast fails. Calling setLayoutParams
     * again makes the new margin and width take effect.
     */
    private void setWidthtForFrame (View _viewOutLine, int _nWidthAlignLeft, int _nWidthForFrame) {
        LzFrameParam LzBu;
        LzBu = (LzFrameParam)_viewOutLine.getLayoutParams();
        LzBu.leftMargin = _nWidthAlignLeft;
        LzBu.width		= _nWidthForFrame;
        _viewOutLine.setLayoutParams(LzBu);
    }

    /**
     * The marker is hidden when there is no label, when the label is GONE, or when outlines are
     * off.
     */
    private void showFocusCurPrice (boolean _bIsSell, GraphLabel _label) throws Throwable{
        if (_label == null || _label.getVisibility() == View.GONE || m_bShowOutline == false) {
            m_viewFocusCurPrice.setVisibility(View.GONE);
            return;
        }

        showLabel(_bIsSell, _label, m_viewFocusCurPrice, true);
    }

    /**
     * On the sell side, an input of exactly 5 entries fills rows 5 to 9, the lower half of the
     * sell table, so row i reads entry i - 5. For example, row 7 reads entry 2. In every other
     * case row i reads entry i, and the table needs at least as many labels as there are entries.
     */
    private void setVolumeData (boolean _bIsSellLP, final String[] _arrVolume, final int[] _arrGraph) throws Throwable{
        final HogaTable table;
        int nStartIndexSell, nEndIndexSell;

        int LENGTH_FOR_MOIDIGUM 	= _arrVolume.length;
        if (_bIsSellLP) {
            table = m_tableVolSell;

            if (LENGTH_FOR_MOIDIGUM == 5) {
                // 5건이면 매도 테이블의 아래쪽 5칸에 채운다
                nStartIndexSell = 5;
                nEndIndexSell 	= 10;
            } else {
                nStartIndexSell = 0;
                nEndIndexSell 	= LENGTH_FOR_MOIDIGUM;
            }
        } else {
            table = m_tableVolBuy;
            nStartIndexSell = 0;
            nEndIndexSell 	= LENGTH_FOR_MOIDIGUM;
        }

        for (int i=nStartIndexSell; i<nEndIndexSell; i++) {
            final int finalI = i;
            final int idx = i - nStartIndexSell;
            String strOldVolume = (String) Dispatcher.invoke(table.m_arrLabel[i].getCompOriginalText(), Dispatcher.dispatchKeyTrim, new Object[0]);
            String strNewVolume = (String) Dispatcher.invoke(_arrVolume[idx], Dispatcher.dispatchKeyTrim, new Object[0]);
            if (!(Boolean) Dispatcher.invoke(strOldVolume, Dispatcher.dispatchKeyEquals, new Object[]{strNewVolume})) {
                // 값이 다를때만
                table.m_arrLabel[finalI].post(new Runnable() {
                    @Override
                    public void run() {
                        table.m_arrLabel[finalI].setCompText(_arrVolume[idx]);
                    }
                });
            }
            // Text is posted only when it changes, but the bar value is written directly on the
            // calling thread. It is reset to 0 when there is no graph data or volume colouring is
            // off.
            if (_arrGraph != null && m_bUseVolBGColor) {
                // 그래프 데이터 비교
                if (table.m_arrLabel[i].getDrawData() != _arrGraph[idx]) {
                    table.m_arrLabel[i].setDrawData(_arrGraph[idx]);
                }
            } else {
                table.m_arrLabel[i].setDrawData(0);
            }
        }
    }

    /**
     * This uses the same row mapping as setVolumeData. When m_isTVolState is set, the LP values
     * replace the volumes on screen, so _arrLP and _arrGraphLP must be at least as long as
     * _arrVolume.
     */
    private void setVolLPData (boolean _bIsSellLP, final String[] _arrVolume, final int[] _arrGraph, final String[] _arrLP, final int[] _arrGraphLP) {
        try {
            final HogaTable table;
            int nStartIndexSell, nEndIndexSell;

            int LENGTH_FOR_MOIDIGUM 	= _arrVolume.length;
            if (_bIsSellLP) {
                table = m_tableVolSell;

                if (LENGTH_FOR_MOIDIGUM == 5) {
                    // 5건이면 매도 테이블의 아래쪽 5칸에 채운다
                    nStartIndexSell = 5;
                    nEndIndexSell 	= 10;
                } else {
                    nStartIndexSell = 0;
                    nEndIndexSell 	= LENGTH_FOR_MOIDIGUM;
                }
            } else {
                table = m_tableVolBuy;
                nStartIndexSell = 0;
                nEndIndexSell 	= LENGTH_FOR_MOIDIGUM;
            }

            for (int i=nStartIndexSell; i<nEndIndexSell; i++) {
                final int idx = i-nStartIndexSell;
                final int finalI = i;
                if (m_isTVolState) {
                    // LP text is posted on every call, with no change check.
                    table.post(new Runnable() {
                        @Override
                        public void run() {
                            table.m_arrLabel[finalI].setCompText(_arrLP[idx]);
                        }
                    });
                    if (m_bUseVolBGColor) {
                        // The current bar value is compared before the posted update runs, so
                        // calls that arrive close together can post the same value more than once.
                        if (table.m_arrLabel[i].getDrawData() != _arrGraphLP[idx]) {
                            // 그래프 데이터 비교
                            table.m_arrLabel[i].post(new Runnable() {
                                @Override
                                public void run() {
                                    table.m_arrLabel[finalI].setDrawData(_arrGraphLP[idx]);
                                }
                            });
                        }
                    }
                } else {
                    String strOldVolume = (String) Dispatcher.invoke(table.m_arrLabel[i].getCompOriginalText(), Dispatcher.dispatchKeyTrim, new Object[0]);
                    String strNewVolume = (String) Dispatcher.invoke(_arrVolume[idx], Dispatcher.dispatchKeyTrim, new Object[0]);
                    if (!(Boolean) Dispatcher.invoke(strOldVolume, Dispatcher.dispatchKeyEquals, new Object[]{strNewVolume})) {
                        // 값이 다를때만
                        table.m_arrLabel[finalI].post(new Runnable() {
                            @Override
                            public void run() {
                                table.m_arrLabel[finalI].setCompText(_arrVolume[idx]);
                            }
                        });
                    }
                    if (m_bUseVolBGColor) {
                        if (table.m_arrLabel[i].getDrawData() != _arrGraph[idx]) {
                            // 그래프 데이터 비교
                            table.m_arrLabel[finalI].post(new Runnable() {
                                @Override
                                public void run() {
                                    table.m_arrLabel[finalI].setDrawData(_arrGraph[idx]);
                                }
                            });
                        }
                    }
                }
                // The tag is set immediately, whatever the state, and holds the volume and the LP
                // value joined by a separator. The visible text is set later, once the posted
                // runnable runs.
                table.m_arrLabel[i].setTag(Dispatcher.invoke(Dispatcher.invoke(Dispatcher.invoke(Dispatcher.invoke(new StringBuilder(), Dispatcher.dispatchKeyAppend, new Object[]{_arrVolume[idx]}), Dispatcher.dispatchKeyAppend, new Object[]{StringDecoder.decode(-706212326, 315535607, -1988570402, 1742807363, new byte[]{20}, false)}), Dispatcher.dispatchKeyAppend, new Object[]{_arrLP[idx]}), Dispatcher.dispatchKeyToString, new Object[0]));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sell rows are aligned with 0 and buy rows with 2.
     */
    private void setVolumeDiffData (boolean _bIsSellLP, final String[] _arrVolFluct) throws Throwable{
        final HogaTable table;
        int nAlign;
        if (_bIsSellLP) {
            table 		= this.m_tableNumSell;
            nAlign 		= 0;
        } else {
            table 		= this.m_tableNumBuy;
            nAlign 		= 2;
        }

        // The loop always walks 10 rows. Both the array and the table need at least 10 entries,
        // even when only some are filled.
        for (int i = 0; i < 10; i++) {
            final int idx 	= i;
            final int _n_align = nAlign;
            // Null or blank entries are skipped, so those rows keep their old text.
            if (_arrVolFluct[idx] == null || (Boolean) Dispatcher.invoke((String) Dispatcher.invoke(_arrVolFluct[idx], Dispatcher.dispatchKeyTrim, new Object[0]), Dispatcher.dispatchKeyIsEmpty, new Object[0]))
                continue;
            else {
                table.m_arrLabel[i].post(new Runnable() {
                    @Override
                    public void run() {
                        table.m_arrLabel[idx].setCompText(_arrVolFluct[idx]);
                        // The size and alignment are reapplied on every update together with the
                        // text.
                        table.m_arrLabel[idx].setCompTextSize(25);
                        table.m_arrLabel[idx].setCompTextAlign(_n_align);
                    }
                });
            }
        }
    }
}
