package com.prilevio.app.component.Sample;

import android.content.Context;

import com.prilevio.app.component.Common.AccountCtrlParam;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Special.CAccountCtrl;

public class AccountCtrlSample extends CFrame
{
    public AccountCtrlSample(Context context)
    {
        super(context);

        setClickable(true);
        setBackgroundColor(0xffffffff);
        {
            CAccountCtrl comp = null;
            AccountCtrlParam param = null;
            String[] strings = {};

            comp = new CAccountCtrl(getContext());
            comp.setRect(0f, 50f, 720f, 100f);

            param = new AccountCtrlParam();
            comp.setAccountCtrlParam(param,0);
            comp.setType(0);
            comp.setTextList(strings);
            addView(comp);


            comp = new CAccountCtrl(getContext());
            comp.setRect(0f, 200f, 720f, 100f);

            param = new AccountCtrlParam();
            comp.setAccountCtrlParam(param,0);
            comp.setType(1);
            comp.setTextList(strings);
            addView(comp);


            comp = new CAccountCtrl(getContext());
            comp.setRect(0f, 350f, 720f, 100f);

            param = new AccountCtrlParam();
            comp.setAccountCtrlParam(param,0);
            comp.setType(2);
            comp.setTextList(strings);
            addView(comp);


            comp = new CAccountCtrl(getContext());
            comp.setRect(0f, 500f, 720f, 100f);

            param = new AccountCtrlParam();
            comp.setAccountCtrlParam(param,0);
            comp.setType(3);
            comp.setTextList(strings);
            addView(comp);
        }
    }
}
