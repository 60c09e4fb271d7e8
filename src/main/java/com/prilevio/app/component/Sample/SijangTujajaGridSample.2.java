package com.prilevio.app.component.Sample;

import android.view.View;

import com.prilevio.app.component.Common.SijangTujajaGridParam;
import com.prilevio.app.component.Simple.CCheckButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CToggleButton;
import com.prilevio.app.component.Special.CSijangTujajaGrid;

import java.util.ArrayList;

import unnamed.Invoker;

public class SijangTujajaGridSample extends CFrame implements View.OnClickListener, CCheckButton.OnCheckListener, CToggleButton.OnToggleListener {
    public CSijangTujajaGrid grid2;

    private void initGrid2()
    {
        try {
            SijangTujajaGridParam param;

            int[] arrColWidth = new int[]{165,185};
            // Fills the lists through the indirect invoker with the given (empty) string arrays
            ArrayList arrRowTitle = new ArrayList<>();
            ((Boolean) Invoker.invoke(arrRowTitle, Invoker.addAllMethod, new Object[]{new String[]{}})).booleanValue();
            ArrayList arrParamCode = new ArrayList<>();
            ((Boolean) Invoker.invoke(arrParamCode, Invoker.addAllMethod, new Object[]{new String[]{}})).booleanValue();

            param = new SijangTujajaGridParam();
            param.nGridType = 1;
            param.arrColWidth = arrColWidth; //그리드 컬럼 사이즈 설정
            param.arrRowTitle = arrRowTitle; //그리드 로우타이틀 설정
            param.arrParamCode = arrParamCode; //그리드의 매핑데이터 설정
            param.arrColType = new int[]{};
            param.nNormalCellBackColor = 0xFFF1F4FB;
            param.nTotalCellBackColor = 0xFFDBE2EC;
            param.arrDangilCellFomatter = new int[]{0x20000,0x804,0x804,0x804,0x804,0x804,0x804};
            this.grid2.setGridParam(param);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
