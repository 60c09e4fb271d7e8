/*
 * Builds a sample frame with two CDualCombo controls and a CButton. One DualComboParam is filled
 * with sizes, ARGB colors and resource numbers, then applied to combo1. The same object is then
 * partly changed and applied to combo2, so the two combos differ only in list background resource,
 * bottom button title and bottom button height. Each combo gets its param first, then three sub
 * lists, then an initial selection. Clicking the button rebuilds combo2's title list and gives it
 * a fourth sub list.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.view.View;

import com.prilevio.app.component.Common.DualComboParam;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Special.CDualCombo;

import unnamed.StringDecoder;

/**
 * 컨트롤 사용예:
 * CDualCombo의 샘플 뷰
 */
public class DualComboSample extends CFrame
{
    /** 콤보 */
    public CDualCombo combo1, combo2;

    /** 버튼 */
    public CButton btn1;

    /**
     * 생성자:
     * 
     * @param ctx 컨텍스트 포인터
     */
    public DualComboSample(Context ctx)
    {
        super(ctx);
        // Makes the frame consume touches so they do not pass to views beneath it.
        setClickable(true);

        String[] arrTitle = {}; /* 타이틀 */

        String[] arrTitle1 = {};
        String[] arrTitle2 = {};
        String[] arrTitle3 = {};
        String[] arrTitle4 = {};
        String[] arrTitleNew = {};
        // A single param instance serves both combos; the fields set later for combo2 are changed
        // on this same object after combo1 has received it.
        DualComboParam param = new DualComboParam();

        combo1 = new CDualCombo(getContext());
        combo1.setRect(10, 10, 250, 90);
        addView(combo1);

        combo2 = new CDualCombo(getContext());
        combo2.setRect(270, 1130, 250, 90);
        addView(combo2);

        btn1 = new CButton(getContext());
        btn1.setRect(300, 10, 250, 90);
        btn1.setCompText(StringDecoder.decodeOffset(732264780,
                new byte[]{}, -2013103451,
                255265522, false));
        addView(btn1);

        // Three titles are declared, matching the sub lists at indices 0, 1 and 2 filled below.
        param.nTitleCnt = 3;
        param.arrTitle = arrTitle;
        param.strBottombtnTitle = StringDecoder.decodeShort(new byte[]{},
                752951719, -401026880, false);
        param.nCellHeight = 70;
        param.nBottomBtnHeight = 60;
        param.nShowCount = 10;
        param.nColorTitleText = 0xff344061;
        param.nColorCellText = 0xff373737;
        param.nColorTitleBG = 0xffe9ecf3;
        param.nColorCellBG = 0xffffff;
        param.nColorTitleLine = 0xffa9b3cc;
        param.nColorCellLine = 0xffa9b3cc;
        param.nImgWidth = 16;
        param.nImgHeight = 14;
        param.nResCombo = 65;
        param.nResListBG = 6;
        param.nResBottomBtn = 0;
        param.nResArrowUp = 3;
        param.nResArrowDown = 4;

        // The param is applied before any sub list data or selection is set on the combo.
        combo1.setDualComboParam(param);
        combo1.setSubListData(0, arrTitle1);
        combo1.setSubListData(1, arrTitle2);
        combo1.setSubListData(2, arrTitle3);
        combo1.setSelectedIndex(0, 0, false);

        // Only these three fields change for combo2; a bottom button height of 0 replaces combo1's
        // 60.
        param.nResListBG = 66;
        param.strBottombtnTitle = StringDecoder.decodeExtended(new byte[0], 1210963196, 1095911930, 714047638, -894786537, false);
        param.nBottomBtnHeight = 0;

        combo2.setDualComboParam(param);
        combo2.setListDirection(CDualCombo.DIRECTION_UP); //방향 변경
        combo2.setSubListData(0, arrTitle1);
        combo2.setSubListData(1, arrTitle2);
        combo2.setSubListData(2, arrTitle3);
        combo2.setSelectedIndex(0, 0, false);

        // Each click gives combo2 a new title list and four sub lists at indices 0 to 3, then
        // resets its selection to 0, 0.
        btn1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                combo2.setTitleListData(arrTitleNew);

                combo2.setSubListData(0, arrTitle1);
                combo2.setSubListData(1, arrTitle2);
                combo2.setSubListData(2, arrTitle3);
                combo2.setSubListData(3, arrTitle4);
                combo2.setSelectedIndex(0, 0, false);
            }
        });

    }
}
