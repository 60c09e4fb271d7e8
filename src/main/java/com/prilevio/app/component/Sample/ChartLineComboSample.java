/*
 * Places two CChartLineCombo controls side by side, each given its own int list and the same empty
 * text array.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;

import com.prilevio.app.component.Complex.CChartLineCombo;
import com.prilevio.app.component.Simple.CFrame;

public class ChartLineComboSample extends CFrame
{
    public ChartLineComboSample(Context context)
    {
        super(context);

        setClickable(true);
        setBackgroundColor(0xffffffff);
        {
            CChartLineCombo comp;
            int lineList[];
            // This array is empty and shared by both combos, so neither receives any text entries.
            String textList[] = {
            };

            // ---COMBO1---
            comp = new CChartLineCombo(getContext());
            comp.setRect(10f, 10f, 150f, 80f);
            // The first combo gets 1, 2, 3, 4, and the second gets the doubled values 2, 4, 6, 8.
            lineList = new int[]{
                    1,
                    2,
                    3,
                    4
            };
            comp.setLineListCombo(lineList);
            comp.setTextListCombo(textList);
            addView(comp);

            comp = new CChartLineCombo(getContext());
            // An x of 310 leaves a 150 gap after the first combo, which ends at 10 + 150 = 160.
            comp.setRect(310f, 10f, 150f, 80f);
            // A new array is assigned here, so the array already passed to the first combo is left
            // unchanged.
            lineList = new int[]{
                    2,
                    4,
                    6,
                    8,
            };
            comp.setLineListCombo(lineList);
            comp.setTextListCombo(textList);
            addView(comp);
        }
    }
}
