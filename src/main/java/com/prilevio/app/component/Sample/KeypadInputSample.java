/*
 * Builds a white test screen holding one CKeypadInput, placed with setRect at (20, 20) and sized
 * 200 by 100, that absorbs touches over the whole frame.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.component.Complex.CKeypadInput;
import com.prilevio.app.component.Simple.CFrame;

public class KeypadInputSample extends CFrame {

    public KeypadInputSample(Context context) {
        super(context);

        this.setClickable(true);
        this.setBackgroundColor(Color.WHITE);

        CKeypadInput keypadInput = new CKeypadInput(this.getContext());
        keypadInput.setRect(20f, 20f, 200f, 100f);
        this.addView(keypadInput);
    }
}
