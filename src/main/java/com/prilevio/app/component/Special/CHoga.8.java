package com.prilevio.app.component.Special;

import android.os.Handler;
import android.view.View;
import com.prilevio.app.component.Common.GraphLabel;
import com.prilevio.app.component.Common.HogaParam;
import com.prilevio.app.component.Common.HogaTable;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.Util;

import unnamed.ChangeListener;
import unnamed.Dispatcher;
import unnamed.StringDecoder;

/**
 * Frame with ten sell rows and ten buy rows, each split across separate tables for count, price,
 * rate and mark. Label changes are posted so they run on the view's thread.
 */
public class CHoga extends CFrame implements View.OnClickListener, HogaTable.onHogaTableListener, RealDataTimer.RealDataTimerListener, ChangeListener {

    public Handler mMainHandler;

    public HogaParam m_param;

    public HogaTable m_tableNumSell;
    public HogaTable m_tableNumBuy;
    public HogaTable m_tablePriceSell;
    public HogaTable m_tablePriceBuy;
    public HogaTable m_tableFluctSell;
    public HogaTable m_tableFluctBuy;
    public HogaTable m_tableMarkSell;
    public HogaTable m_tableMarkBuy;

    public CLabel m_labelBVolS2;
    public CLabel m_labelBVolB2;

    /**
     * When true, price labels are rewritten even if their text is unchanged. setHogaData clears it
     * after one price pass, so it forces a single full refresh.
     */
    public boolean m_bHogaUpdate = false;

    /**
     * Gates only the volume-difference columns. When false, those values are still read and still
     * counted in the returned index.
     */
    public boolean m_bShowVolDiff;

    /**
     * Reads one block of _arrData starting at nIndex: 10 sell volumes, 10 buy volumes, 10 sell
     * prices, 10 buy prices, then 10 sell and 10 buy volume differences. Sell groups are stored in
     * reverse. Returns the index after the block: nIndex + 60 when all differences are present,
     * nIndex + 40 when they are cut short.
     */
    private int setHogaData(int nIndex, String[] _arrData) {
        try {
            String[] arrPriceSell = new String[10];
            String[] arrPriceBuy = new String[10];
            String[] arrVolumeStrSell = new String[10];
            String[] arrVolumeStrBuy = new String[10];
            String[] arrFluctSell = new String[10];
            String[] arrFluctBuy = new String[10];
            int[] arrVolumeSell = new int[10];
            int[] arrVolumeBuy = new int[10];
            String[] arrVolFluctSell = new String[10];
            String[] arrVolFluctBuy = new String[10];
            int max = 0;
            // sell side values arrive in reverse order
            for (int nRow = nIndex; nRow < nIndex + 10; nRow++) {
                // With nIndex = 0, row 0 reads _arrData[9] and row 9 reads _arrData[0].
                String str = _arrData[nIndex + 9 + nIndex - nRow];
                int nPos = nRow - nIndex;
                int nVolume = (Integer) Dispatcher.invoke(Util.parseInteger(str), Dispatcher.KEY_TO_INT, new Object[0]);
                int nScaled = (Integer) Dispatcher.invoke(null, Dispatcher.KEY_SCALE, new Object[]{nVolume});
                arrVolumeSell[nPos] = nScaled;
                arrVolumeStrSell[nPos] = str;
                // max spans both sides, so sell and buy bars share one scale.
                if (max < nScaled) {
                    max = nScaled;
                }
            }
            for (int nPos = 0; nPos < 10; nPos++) {
                String str = _arrData[nIndex + 10 + nPos];
                int nVolume = (Integer) Dispatcher.invoke(Util.parseInteger(str), Dispatcher.KEY_TO_INT, new Object[0]);
                int nScaled = (Integer) Dispatcher.invoke(null, Dispatcher.KEY_SCALE, new Object[]{nVolume});
                arrVolumeBuy[nPos] = nScaled;
                arrVolumeStrBuy[nPos] = str;
                if (max < nScaled) {
                    max = nScaled;
                }
            }
            // convert volumes to percentages of the largest one
            for (int nPos = 0; nPos < 10; nPos++) {
                // A zero max leaves every bar at 0 and avoids division by zero. Integer division
                // truncates: a rescaled value of 250 against max 500 gives 50.
                arrVolumeSell[nPos] = max > 0 ? ((Integer) Dispatcher.invoke(null, Dispatcher.KEY_SCALE, new Object[]{arrVolumeSell[nPos]})).intValue() * 100 / max : 0;
                arrVolumeBuy[nPos] = max > 0 ? ((Integer) Dispatcher.invoke(null, Dispatcher.KEY_SCALE, new Object[]{arrVolumeBuy[nPos]})).intValue() * 100 / max : 0;
            }
            setVolumeData(true, arrVolumeStrSell, arrVolumeSell);
            setVolumeData(false, arrVolumeStrBuy, arrVolumeBuy);
            int nPriceStart = nIndex + 20;
            for (int nRow = nPriceStart; nRow < nIndex + 30; nRow++) {
                // Same reversal as the volumes. With nIndex = 0, row 20 reads _arrData[29].
                String str = _arrData[nIndex + 29 + nPriceStart - nRow];
                int nPos = nRow - nPriceStart;
                arrPriceSell[nPos] = (String) Dispatcher.invoke(str, Dispatcher.KEY_TRIM, new Object[0]);
                arrFluctSell[nPos] = getFluctRate((String) Dispatcher.invoke(str, Dispatcher.KEY_TRIM, new Object[0]));
            }
            for (int nPos = 0; nPos < 10; nPos++) {
                String str = _arrData[nIndex + 30 + nPos];
                arrPriceBuy[nPos] = (String) Dispatcher.invoke(str, Dispatcher.KEY_TRIM, new Object[0]);
                arrFluctBuy[nPos] = getFluctRate((String) Dispatcher.invoke(str, Dispatcher.KEY_TRIM, new Object[0]));
            }
            setPriceFluctData(true, arrPriceSell, arrFluctSell, null, false);
            setPriceFluctData(false, arrPriceBuy, arrFluctBuy, null, false);
            // Cleared only after both price sides have used the forced refresh.
            m_bHogaUpdate = false;
            int nVolFluctStart = nIndex + 40;
            for (int nRow = nVolFluctStart; nRow < nIndex + 50; nRow++) {
                // With nIndex = 0 and an array of length 45, the first source index is 49, so the
                // method returns 40 before touching any label.
                int nSource = nIndex + 49 + nVolFluctStart - nRow;
                // older data without volume differences ends here
                if (_arrData.length <= nSource) {
                    arrVolFluctSell[nRow - nVolFluctStart] = StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false);
                    // An early return skips setVolumeDiffData, so the diff labels keep their
                    // previous text.
                    return nVolFluctStart;
                }
                arrVolFluctSell[nRow - nVolFluctStart] = _arrData[nSource];
            }
            for (int nPos = 0; nPos < 10; nPos++) {
                int nSource = nIndex + 50 + nPos;
                if (_arrData.length <= nSource) {
                    arrVolFluctBuy[nPos] = StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false);
                    return nIndex + 40;
                }
                arrVolFluctBuy[nPos] = _arrData[nSource];
            }
            if (m_bShowVolDiff) {
                setVolumeDiffData(true, arrVolFluctSell);
                setVolumeDiffData(false, arrVolFluctBuy);
            }
            // The 60 fields are consumed even when m_bShowVolDiff is false, so the caller's index
            // stays aligned.
            return nIndex + 60;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same layout as setHogaData but only the first 40 fields. It always returns nIndex + 40, and
     * it neither reads differences nor clears m_bHogaUpdate.
     */
    private int setHogaDataOrig(int nIndex, String[] _arrData) throws Throwable {
        String[] arrPriceSell = new String[10];
        String[] arrPriceBuy = new String[10];
        String[] arrVolumeStrSell = new String[10];
        String[] arrVolumeStrBuy = new String[10];
        String[] arrFluctSell = new String[10];
        String[] arrFluctBuy = new String[10];
        int[] arrVolumeSell = new int[10];
        int[] arrVolumeBuy = new int[10];
        int max = 0;
        for (int nRow = nIndex; nRow < nIndex + 10; nRow++) {
            String str = _arrData[nIndex + 9 + nIndex - nRow];
            int nPos = nRow - nIndex;
            int nVolume = (Integer) Dispatcher.invoke(Util.parseInteger(str), Dispatcher.KEY_TO_INT, new Object[0]);
            int nScaled = (Integer) Dispatcher.invoke(null, Dispatcher.KEY_SCALE, new Object[]{nVolume});
            arrVolumeSell[nPos] = nScaled;
            arrVolumeStrSell[nPos] = str;
            if (max < nScaled) {
                max = nScaled;
            }
        }
        for (int nPos = 0; nPos < 10; nPos++) {
            String str = _arrData[nIndex + 10 + nPos];
            int nVolume = (Integer) Dispatcher.invoke(Util.parseInteger(str), Dispatcher.KEY_TO_INT, new Object[0]);
            int nScaled = (Integer) Dispatcher.invoke(null, Dispatcher.KEY_SCALE, new Object[]{nVolume});
            arrVolumeBuy[nPos] = nScaled;
            arrVolumeStrBuy[nPos] = str;
            if (max < nScaled) {
                max = nScaled;
            }
        }
        for (int nPos = 0; nPos < 10; nPos++) {
            arrVolumeSell[nPos] = max > 0 ? ((Integer) Dispatcher.invoke(null, Dispatcher.KEY_SCALE, new Object[]{arrVolumeSell[nPos]})).intValue() * 100 / max : 0;
            arrVolumeBuy[nPos] = max > 0 ? ((Integer) Dispatcher.invoke(null, Dispatcher.KEY_SCALE, new Object[]{arrVolumeBuy[nPos]})).intValue() * 100 / max : 0;
        }
        setVolumeData(true, arrVolumeStrSell, arrVolumeSell);
        setVolumeData(false, arrVolumeStrBuy, arrVolumeBuy);
        int nPriceStart = nIndex + 20;
        for (int nRow = nPriceStart; nRow < nIndex + 30; nRow++) {
            String str = _arrData[nIndex + 29 + nPriceStart - nRow];
            int nPos = nRow - nPriceStart;
            arrPriceSell[nPos] = (String) Dispatcher.invoke(str, Dispatcher.KEY_TRIM, new Object[0]);
            arrFluctSell[nPos] = getFluctRate((String) Dispatcher.invoke(str, Dispatcher.KEY_TRIM, new Object[0]));
        }
        for (int nPos = 0; nPos < 10; nPos++) {
            String str = _arrData[nIndex + 30 + nPos];
            arrPriceBuy[nPos] = (String) Dispatcher.invoke(str, Dispatcher.KEY_TRIM, new Object[0]);
            arrFluctBuy[nPos] = getFluctRate((String) Dispatcher.invoke(str, Dispatcher.KEY_TRIM, new Object[0]));
        }
        setPriceFluctData(true, arrPriceSell, arrFluctSell, null, false);
        setPriceFluctData(false, arrPriceBuy, arrFluctBuy, null, false);
        return nIndex + 40;
    }

    /**
     * In mode 4 every row gets rate-of-return text. Otherwise null or blank entries are skipped,
     * so those labels keep their old text.
     */
    private void setNumberData(boolean _bSell, final String[] _arrNumber) throws Throwable {
        int length = _arrNumber.length;
        final HogaTable table;
        final int nStart;
        if (_bSell) {
            table = m_tableNumSell;
            // five sell rows fill the lower half of the table
            if (length == 5) {
                length = 10;
                // Rows 5 to 9 take _arrNumber[0] to _arrNumber[4].
                nStart = 5;
            } else {
                nStart = 0;
            }
        } else {
            table = m_tableNumBuy;
            nStart = 0;
        }
        for (int i = nStart; i < length; i++) {
            final int nRow = i;
            final int nIndex = i - nStart;
            if (m_param.nTypeGubunHoga == 4) {
                final String str = getRateOfReturnStr(_arrNumber[nIndex]);
                table.post(new Runnable() {
                    @Override
                    public void run() {
                        table.m_arrLabel[nRow].setCompText(str);
                    }
                });
            } else {
                String str2 = _arrNumber[nIndex];
                if (str2 != null && !(Boolean) Dispatcher.invoke((String) Dispatcher.invoke(str2, Dispatcher.KEY_TRIM, new Object[0]),
                        Dispatcher.KEY_IS_EMPTY, new Object[0])) {
                    table.m_arrLabel[nRow].post(new Runnable() {
                        @Override
                        public void run() {
                            table.m_arrLabel[nRow].setCompText(_arrNumber[nIndex]);
                        }
                    });
                }
            }
        }
    }

    /**
     * _arrPriceMark is not read here. _arrFluct may be null, which leaves the rate column
     * untouched.
     */
    private void setPriceFluctData(boolean _bSell, final String[] _arrPrice, final String[] _arrFluct, double[] _arrPriceMark, boolean _bWithRate) {
        try {
            int length = _arrPrice.length;
            final HogaTable hogaTableP;
            final HogaTable hogaTableF;
            final int nStart;
            if (_bSell) {
                hogaTableP = m_tablePriceSell;
                hogaTableF = m_tableFluctSell;
                // Five sell prices fill rows 5 to 9, as in setNumberData.
                if (length == 5) {
                    length = 10;
                    nStart = 5;
                } else {
                    nStart = 0;
                }
            } else {
                hogaTableP = m_tablePriceBuy;
                hogaTableF = m_tableFluctBuy;
                nStart = 0;
            }
            for (int i = nStart; i < length; i++) {
                final int nRow = i;
                final int nIndex = i - nStart;
                // Mode 5 uses two labels per row: index nIndex * 2 for the price, and nIndex * 2 +
                // 1 when _bWithRate is set. The label index follows nIndex, not nRow.
                if (m_param.nTypeGubunHoga == 5) {
                    String str = _arrPrice[nIndex];
                    int nLabel = nIndex * 2;
                    Runnable sizeRunnable;
                    if (_bWithRate) {
                        nLabel++;
                        String strRate = getRateOfReturnStr(str);
                        // An empty rate leaves str as the bare price, with no prefix or suffix.
                        if (!(Boolean) Dispatcher.invoke(strRate, Dispatcher.KEY_IS_EMPTY, new Object[0])) {
                            StringBuilder builder = new StringBuilder();
                            String strPrefix = StringDecoder.decode(-2021082922, new byte[]{-25}, 1255841708, 1542983537, false);
                            StringBuilder builderWithRate = (StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(builder,
                                    Dispatcher.KEY_APPEND, new Object[]{strPrefix}), Dispatcher.KEY_APPEND, new Object[]{strRate});
                            String strSuffix = StringDecoder.decode(-95516, 545623583, new byte[]{40, -125}, false);
                            str = (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(builderWithRate, Dispatcher.KEY_APPEND,
                                    new Object[]{strSuffix}), Dispatcher.KEY_TO_STRING, new Object[0]);
                        }
                        final int nRateLabel = nLabel;
                        sizeRunnable = new Runnable() {
                            @Override
                            public void run() {
                                hogaTableP.m_arrLabel[nRateLabel].setCompTextSize(22);
                            }
                        };
                    } else {
                        final int nPriceLabel = nLabel;
                        sizeRunnable = new Runnable() {
                            @Override
                            public void run() {
                                hogaTableP.m_arrLabel[nPriceLabel].setCompTextSize(29);
                            }
                        };
                    }
                    // The size is posted before the text on the same table, so it is in place when
                    // the text is set.
                    hogaTableP.post(sizeRunnable);
                    final int nTextLabel = nLabel;
                    final String finalRateData = str;
                    hogaTableP.post(new Runnable() {
                        @Override
                        public void run() {
                            hogaTableP.m_arrLabel[nTextLabel].setCompText(finalRateData);
                        }
                    });
                } else {
                    String strOld = (String) Dispatcher.invoke(hogaTableP.m_arrLabel[nRow].getCompOriginalText(),
                            Dispatcher.KEY_TRIM, new Object[0]);
                    String strNew = (String) Dispatcher.invoke(_arrPrice[nIndex], Dispatcher.KEY_TRIM, new Object[0]);
                    // Compared after trimming, so whitespace-only differences do not cause a
                    // redraw unless m_bHogaUpdate forces one.
                    if (!(Boolean) Dispatcher.invoke(strOld, Dispatcher.KEY_EQUALS, new Object[]{strNew}) || m_bHogaUpdate) {
                        GraphLabel label = hogaTableP.m_arrLabel[nRow];
                        label.post(new Runnable() {
                            @Override
                            public void run() {
                                hogaTableP.m_arrLabel[nRow].setCompText(_arrPrice[nIndex]);
                                hogaTableP.m_arrLabel[nRow].setCompTextSize(30);
                            }
                        });
                    }
                }
                // Compared against the original text, not the displayed text.
                if (_arrFluct != null) {
                    String strOld = (String) Dispatcher.invoke(hogaTableF.m_arrLabel[nRow].getCompOriginalText(),
                            Dispatcher.KEY_TRIM, new Object[0]);
                    String strNew = (String) Dispatcher.invoke(_arrFluct[nIndex], Dispatcher.KEY_TRIM, new Object[0]);
                    if (!(Boolean) Dispatcher.invoke(strOld, Dispatcher.KEY_EQUALS, new Object[]{strNew})) {
                        hogaTableF.m_arrLabel[nRow].post(new Runnable() {
                            @Override
                            public void run() {
                                hogaTableF.m_arrLabel[nRow].setCompTextSize(25);
                                hogaTableF.m_arrLabel[nRow].setCompText(_arrFluct[nIndex]);
                            }
                        });
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Marks the open, high and low prices in the mark column beside the matching price label on
     * each side. Checks run in order open, high, low, so when several match the same price the
     * last one wins.
     */
    private void setPriceMark(final String _strOpen, final String _strHigh, final String _strLow) {
        m_tableMarkSell.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Cleared first so a mark from an earlier price layout does not stay on a row
                    // that no longer matches.
                    CHoga.this.m_tableMarkSell.clear();
                    for (int i = 0; i < CHoga.this.m_tablePriceSell.m_arrLabel.length; i++) {
                        String compText = CHoga.this.m_tablePriceSell.m_arrLabel[i].getCompText();
                        String strBlank = StringDecoder.decode(1591803514, 1874184741, new byte[]{96}, 1493309256, false);
                        // Labels holding the blank marker text are never marked.
                        if (!(Boolean) Dispatcher.invoke(compText, Dispatcher.KEY_EQUALS, new Object[]{strBlank})) {
                            if ((Boolean) Dispatcher.invoke(_strOpen, Dispatcher.KEY_EQUALS, new Object[]{compText})) {
                                CHoga.this.m_tableMarkSell.m_arrLabel[i]
                                        .setCompText(StringDecoder.decode(1865264155, -2108320091, new byte[]{31}, false));
                                // Colour values are packed ARGB ints. Each side uses the same
                                // colour for the same mark.
                                CHoga.this.m_tableMarkSell.m_arrLabel[i].setCompTextColor(-12434878);
                            }
                            if ((Boolean) Dispatcher.invoke(_strHigh, Dispatcher.KEY_EQUALS, new Object[]{compText})) {
                                CHoga.this.m_tableMarkSell.m_arrLabel[i]
                                        .setCompText(StringDecoder.decode(new byte[]{52}, 1484176668, -851567663, 882295090, false));
                                CHoga.this.m_tableMarkSell.m_arrLabel[i].setCompTextColor(-1760734);
                            }
                            if ((Boolean) Dispatcher.invoke(_strLow, Dispatcher.KEY_EQUALS, new Object[]{compText})) {
                                CHoga.this.m_tableMarkSell.m_arrLabel[i]
                                        .setCompText(StringDecoder.decode(-279353076, new byte[]{7}, -1844436855, -956116393, false));
                                CHoga.this.m_tableMarkSell.m_arrLabel[i].setCompTextColor(-15054887);
                            }
                        }
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // Unchecked generic throw: the original Throwable leaves run() unchanged, without
            // being wrapped.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Compares against the buy-side price labels that are live when the runnable runs, not
        // when it was posted.
        m_tablePriceBuy.post(new Runnable() {
            @Override
            public void run() {
                try {
                    CHoga.this.m_tableMarkBuy.clear();
                    for (int i = 0; i < CHoga.this.m_tablePriceBuy.m_arrLabel.length; i++) {
                        String compText = CHoga.this.m_tablePriceBuy.m_arrLabel[i].getCompText();
                        String strBlank = StringDecoder.decode(1629743059, 1897331101, new byte[]{-71}, -236333113, false);
                        if (!(Boolean) Dispatcher.invoke(compText, Dispatcher.KEY_EQUALS, new Object[]{strBlank})) {
                            if ((Boolean) Dispatcher.invoke(_strOpen, Dispatcher.KEY_EQUALS, new Object[]{compText})) {
                                CHoga.this.m_tableMarkBuy.m_arrLabel[i]
                                        .setCompText(StringDecoder.decode(-5089454, 805103173, 1412981953, new byte[]{113}, false));
                                CHoga.this.m_tableMarkBuy.m_arrLabel[i].setCompTextColor(-12434878);
                            }
                            if ((Boolean) Dispatcher.invoke(_strHigh, Dispatcher.KEY_EQUALS, new Object[]{compText})) {
                                CHoga.this.m_tableMarkBuy.m_arrLabel[i]
                                        .setCompText(StringDecoder.decode(new byte[]{-52}, -358405308, -1272578995, -956123973,
                                        -1463149065, false));
                                CHoga.this.m_tableMarkBuy.m_arrLabel[i].setCompTextColor(-1760734);
                            }
                            if ((Boolean) Dispatcher.invoke(_strLow, Dispatcher.KEY_EQUALS, new Object[]{compText})) {
                                CHoga.this.m_tableMarkBuy.m_arrLabel[i]
                                        .setCompText(StringDecoder.decode(new byte[]{-73}, 150812168, -1144204226, 498770825,
                                        1346190456, false));
                                CHoga.this.m_tableMarkBuy.m_arrLabel[i].setCompTextColor(-15054887);
                            }
                        }
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Totals are applied on mMainHandler. Only positive values replace the labels, so zero or
     * negative totals keep the previous text.
     */
    private void setSumNumData(final String _strNumSell, final String _strNumBuy) throws Throwable {
        Handler handler = this.mMainHandler;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (((Integer) Dispatcher.invoke(_strNumSell, Dispatcher.KEY_TO_INTEGER, new Object[0])).intValue() > 0) {
                        CHoga.this.m_labelBVolS2.setCompText(_strNumSell);
                    }
                    if (((Integer) Dispatcher.invoke(_strNumBuy, Dispatcher.KEY_TO_INTEGER, new Object[0])).intValue() > 0) {
                        CHoga.this.m_labelBVolB2.setCompText(_strNumBuy);
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        ((Boolean) Dispatcher.invoke(handler, Dispatcher.KEY_POST, new Object[]{runnable})).booleanValue();
    }

}
