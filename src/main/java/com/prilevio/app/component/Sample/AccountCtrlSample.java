/*
 * Builds a white, clickable demo frame that stacks four CAccountCtrl components, one each for the
 * NORMAL, JANGO, NOSETTING and HELP types. Every control goes through the same steps in the same
 * order: its rectangle, a fresh AccountCtrlParam passed with index 0, its type, and the shared
 * empty text list, then it is added to the frame.
 */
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
            // One zero-length array is shared by all four controls, so each receives an empty text
            // list.
            String[] strings = {};

            comp = new CAccountCtrl(getContext());
            // Each control is 100 tall and the rows step by 150 in y (50, 200, 350, 500), leaving
            // a 50 gap between controls.
            comp.setRect(0f, 50f, 720f, 100f);

            // A new param object is created for each control, so no two controls share a param
            // instance.
            param = new AccountCtrlParam();
            comp.setAccountCtrlParam(param,0);
            comp.setType(CAccountCtrl.TYPE_ACCOUNTCTRL_NORMAL);
            comp.setTextList(strings);
            addView(comp);


            comp = new CAccountCtrl(getContext());
            comp.setRect(0f, 200f, 720f, 100f);

            param = new AccountCtrlParam();
            comp.setAccountCtrlParam(param,0);
            comp.setType(CAccountCtrl.TYPE_ACCOUNTCTRL_JANGO);
            comp.setTextList(strings);
            addView(comp);


            comp = new CAccountCtrl(getContext());
            comp.setRect(0f, 350f, 720f, 100f);

            param = new AccountCtrlParam();
            comp.setAccountCtrlParam(param,0);
            comp.setType(CAccountCtrl.TYPE_ACCOUNTCTRL_NOSETTING);
            comp.setTextList(strings);
            addView(comp);


            comp = new CAccountCtrl(getContext());
            comp.setRect(0f, 500f, 720f, 100f);

            param = new AccountCtrlParam();
            comp.setAccountCtrlParam(param,0);
            comp.setType(CAccountCtrl.TYPE_ACCOUNTCTRL_HELP);
            comp.setTextList(strings);
            addView(comp);
        }
    }
}
