/*
 * Draws four single candles in a row across the top and, below them, one multi-candle chart built
 * from ten preset rows, with a button that clears that chart. The singles show both ways of
 * supplying prices: the seven-value constructor, and setCandle on a default-constructed
 * CandleChartData. Clicks reach onClick because this frame is set as the button's listener. A
 * click on btnClear calls clearCandle on candel5, and any throwable is passed through rethrow
 * unchanged.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.view.View;

import com.prilevio.app.component.Common.CandleChartData;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CCandle;
import com.prilevio.app.component.Simple.CFrame;

import java.util.ArrayList;

import unnamed.StringDecoder;

public class CandleSample extends CFrame
{
    /**
     * These are fields so that onClick can reach the chart and compare the clicked view with the
     * button.
     */
    public CCandle candel5;
    public CButton btnClear;

    public CandleSample(Context context)
    {
        super(context);

        setClickable(true);
        setBackgroundColor(0xffffffff);
        {
            CandleChartData data = new CandleChartData();
            CandleChartData data1 = new CandleChartData();
            CCandle candle = new CCandle(getContext());
            {
                // The single candles are 60 wide and step by 70 in x (10, 80, 150, 220), leaving
                // 10 between them.
                candle.setRect(10f, 10f, 60f, 80f);

                // Only the first candle has its border turned on.
                candle.setBorderVisible(true);
                candle.setPriceData(new CandleChartData(52000.0d, 57800.0d, 44200.0d, 50000.0d,
                        57000.0d, 45000.0d, 53000.0d));
            }
            CCandle candle1 = new CCandle(getContext());
            {
                candle1.setRect(80f, 10f, 60f, 80f);
                candle1.setPriceData(new CandleChartData(49000.0d, 56350.0d, 41650.0d, 50000.0d,
                        57000.0d, 45000.0d, 46000.0d));
            }
            CCandle candle2 = new CCandle(getContext());
            {
                candle2.setRect(150f, 10f, 60f, 80f);
                // Every value except the second and third is 3400, so this candle gets a flat
                // price set apart from those two.
                data.setCandle(3400.0d, 3910.0d, 2890.0d, 3400.0d, 3400.0d, 3400.0d, 3400.0d);

                candle2.setPriceData(data);
            }
            CCandle candle3 = new CCandle(getContext());
            {
                candle3.setRect(220f, 10f, 60f, 80f);
                data1.setCandle(100000.0d, 115000.0d, 85000.0d, 100000.0d, 110000.0d, 95000.0d,
                        100000.0d);
                candle3.setPriceData(data1);
            }

            ArrayList<CandleChartData> listData = new ArrayList<CandleChartData>();

            // Each row holds five values that are passed in order to the five-argument
            // constructor, so the ten rows become ten entries in listData, in row order.
            double[][] presetData = {
                    {4830.0d, 5000.0d, 5280.0d, 4560.0d, 4930.0d},
                    {4930.0d, 4760.0d, 5000.0d, 4050.0d, 4230.0d},
                    {4230.0d, 4400.0d, 4750.0d, 4360.0d, 4630.0d},
                    {4630.0d, 4820.0d, 5200.0d, 5020.0d, 5200.0d},
                    {5200.0d, 5200.0d, 5520.0d, 5060.0d, 5200.0d},
                    {5200.0d, 4970.0d, 5520.0d, 4760.0d, 5350.0d},
                    {5350.0d, 5760.0d, 6420.0d, 5410.0d, 5650.0d},
                    {5650.0d, 5420.0d, 5560.0d, 5000.0d, 5170.0d},
                    {5170.0d, 5520.0d, 5610.0d, 5250.0d, 5450.0d},
                    {5450.0d, 5460.0d, 5570.0d, 5150.0d, 5470.0d}
            };

            for (double[] set : presetData)
                listData.add(new CandleChartData(set[0], set[1], set[2], set[3], set[4]));

            candel5 = new CCandle(getContext());
            {
                candel5.setRect(20f, 120f, 300f, 150f);
                candel5.setPriceArrayData(listData);
            }

            // Children are added in this order: the four singles, then candel5, then the button.
            addView(candle);
            addView(candle1);
            addView(candle2);
            addView(candle3);
        }

        addView(candel5);
        {
            CButton btn = new CButton(getContext());
            {
                btn.setCompText(StringDecoder.decode(-368226793, new byte[]{}, -126090029, -1388389340, -508033818, false));
                // The frame itself is the click listener, so clicks are handled by the onClick
                // override below.
                btn.setOnClickListener(this);
                // An x of 320 places the button directly right of candel5, whose 300 width
                // starting at x 20 ends at 320.
                btn.setRect(320f, 140f, 100f, 80f);
                btnClear = btn;
                addView(btn);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The superclass handler runs first for every click, before the clear check.
        super.onClick(view);

        // Any other view that reaches this listener gets no further handling here.
        if(view.equals(btnClear)) {
            try {
                candel5.clearCandle();
            } catch (Throwable thrown) {
                // rethrow always throws, so this outer throw only makes the branch end in a throw
                // statement.
                throw rethrow(thrown);
            }
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original object is thrown as
        // is, whether checked or not, with no wrapper.
        throw (T) thrown;
    }
}
