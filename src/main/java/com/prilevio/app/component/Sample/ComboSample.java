/*
 * Configures a CCombo with a ComboParam whose bUseSubTitle flag is on. It also creates a CButton
 * whose click listener writes to the MPCommon object reached through the App singleton: it sets
 * history type 1, then sets a decoded code string with false as the second argument.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.view.View;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.ComboParam;
import com.prilevio.app.component.Complex.CCombo;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;

import unnamed.StringDecoder;

public class ComboSample extends CFrame
{
    public ComboSample(Context context)
    {
        super(context);

        setClickable(true);
        setBackgroundColor(0xffffffff);
        {
            CCombo comp = null;
            ComboParam param = null;

            comp = new CCombo(getContext());
            comp.setRect(50f, 50f, 250f, 100f);
            param = new ComboParam();
            // The flag is set before setComboParam, so the combo receives a param that is already
            // configured.
            param.bUseSubTitle = true;
            comp.setComboParam(param);

            CButton btn = new CButton(getContext());
            {
                btn.setRect(50f, 500f, 200f, 200f);
                btn.setCompText(StringDecoder.decode(-39891060, -2033284872, new byte[]{}, 106989871, false));
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both calls go through App.getInstance(), so they change shared app state
                        // rather than anything local to this frame, and the history type is set
                        // before the code.
                        App.getInstance().getMPCommon().setHistoryType(1);
                        App.getInstance().getMPCommon().setJongmokCode(StringDecoder.decode(-1632402910, new byte[]{}, 1420481334, 665465387, false),false);
                    }
                });
            }

            addView(comp);
        }
    }
}
