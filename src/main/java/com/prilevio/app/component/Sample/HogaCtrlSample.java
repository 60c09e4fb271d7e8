/*
 * Builds a sample frame with two CToggleButton controls above a CHoga view on a gray background.
 * Both buttons report toggles to this frame's onToggle, which either switches the fluctuation rate
 * display or changes hoga's rect. Hoga's network data is delivered through a delayed post after
 * construction.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;

import com.prilevio.app.component.Common.HogaParam;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CToggleButton;
import com.prilevio.app.component.Special.CHoga;

import unnamed.StringDecoder;

/**
 * 컨트롤 사용예:
 * CHoga의 샘플 뷰
 */
public class HogaCtrlSample extends CFrame implements CToggleButton.OnToggleListener
{
    /** 호가 */
    public CHoga hoga;

    /** 버튼 */
    public CToggleButton btn, btn1;

    /**
     * 생성자:
     * @param ctx       컨텍스트 포인터
     */
    public HogaCtrlSample( Context ctx)
    {
        super(ctx);
        setClickable(true);
        setBackgroundColor(0xff888888);

        btn = new CToggleButton(getContext());
        btn.setRect(10, 10, 200, 80);
        btn.setTextList(new String[]{});
        btn.setOnToggleListener(this);
        addView(btn);

        btn1 = new CToggleButton(getContext());
        btn1.setRect(220, 10, 200, 80);
        btn1.setTextList(new String[]{});
        btn1.setOnToggleListener(this);
        addView(btn1);

        hoga = new CHoga(getContext());
        hoga.setRect(0,100,720, 900);
        hoga.setHogaParam(new HogaParam(1));
        addView(hoga);

        hoga.setType(0);

        // Runs 100 ms later on the view's message queue, after the constructor has returned and
        // hoga is already in the frame.
        hoga.postDelayed(new Runnable() {
            @Override
            public void run() {
                hoga.setNetworkData(StringDecoder.decode(new byte[]{},-759540506,-1529249767,-176917864,false));
            }
        }, 100);
    }

    @Override
    public void onToggle(CToggleButton button, int nID) {

        // Any button other than btn, here btn1, takes the else branch; nID 0 shows the rate or
        // uses 900, any other nID hides it or uses 800.
        if( button.equals(btn) )
        {
            hoga.setVisibleFluctRate(nID == 0);
        }
        else
        {
            if( nID == 0 )
                hoga.setRect(0,100,720, 900);
            else
                hoga.setRect(0,100,720, 800);
        }
    }
}
