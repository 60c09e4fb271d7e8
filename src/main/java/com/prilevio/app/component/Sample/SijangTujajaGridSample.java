/*
 * Builds a screen whose two buttons switch between two grids that occupy the same area. The
 * constructor creates and adds every child at fixed rectangles. It hides the toggle buttons and
 * the second grid, then gives each grid its own parameter object. Clicks from the two buttons
 * reach onClick, which leaves exactly one grid visible, while check and toggle events reach empty
 * handlers.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.view.View;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CCheckButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CToggleButton;
import com.prilevio.app.component.Special.CSijangTujajaGrid;
import unnamed.StringDecoder;
import com.prilevio.app.component.Common.SijangTujajaGridParam;
import java.util.ArrayList;
import unnamed.Invoker;

// Sample screen: a check button, two toggle buttons, two grids and two buttons.
public class SijangTujajaGridSample extends CFrame implements CCheckButton.OnCheckListener,CToggleButton.OnToggleListener,View.OnClickListener {
    
    public CCheckButton cBtn;
    public CToggleButton tBtn1, tBtn2;
    public CSijangTujajaGrid grid1, grid2;
    public CButton btn1;
    public CButton btn2;
    public SijangTujajaGridSample(Context context) {
        super(context);
        // A clickable frame consumes the touches that reach it, so taps on its empty areas are not
        // handled by views underneath.
        setClickable (true);
        cBtn = new CCheckButton(getContext());
        cBtn.setRect(400,10, 300,80);
        cBtn.setCompText(StringDecoder.decode(531400611, 1698410658, 493965596,
                new byte[]{}, 106462287, false));
        cBtn.setCompTextSize(16);
        cBtn.setOnCheckListener(this);
        // The listener is registered first, so any callback this call triggers lands in the empty
        // onCheck.
        cBtn.setCheck(true,false);
        addView (cBtn);
        tBtn1 = new CToggleButton (getContext());
        tBtn1.setRect (10, 10, 110,80);
        tBtn1.setTextList(new String[]{});
        tBtn1.setOnToggleListener(this);
        addView (tBtn1);
        // The toggle is added to the layout but not shown.
        tBtn1.setVisible(false);
        tBtn2 = new CToggleButton (getContext());
        tBtn2.setRect (150, 10, 110,80);
        tBtn2.setTextList(new String[]{});
        tBtn2.setOnToggleListener(this);
        addView (tBtn2);
        tBtn2.setVisible(false);

        grid1 = new CSijangTujajaGrid(getContext());
        grid1.setRect(0,100,-1,1000);
        addView (grid1);
        grid2 = new CSijangTujajaGrid(getContext());
        // This is the same rectangle as grid1, so the grids overlap, and hiding grid2 here makes
        // grid1 the one shown at start.
        grid2.setRect(0,100,-1,1000);
        addView (grid2);
        grid2.setVisible(false);
        
        btn1 = new CButton (getContext());
        // The buttons sit at y 1110, which is the grids' top of 100 plus their height of 1000 plus
        // a gap of 10.
        btn1.setRect (10,1110, 200,80);
        btn1.setCompText(StringDecoder.decode(1195239080, -2035416637, -2092523077,
                new byte[]{}, -904201626, false));
        btn1.setOnClickListener(this);
        addView (btn1);
        btn2 = new CButton (getContext());
        btn2.setRect (220,1110, 200,80);
        btn2.setCompText(StringDecoder.decodeShort(-541308211, -743955580, 287981052,
                new byte[]{}, false));
        btn2.setOnClickListener(this);
        addView (btn2);
        
        // Both init methods dereference grid1 and grid2, so they must run after those fields are
        // assigned or they throw a NullPointerException.
        initGrid1();
        initGrid2();
    }

    // 그리드1: 그리드2와 같은 설정, 타입 0 (고정 2열 + 스크롤 열)
    private void initGrid1()
    {
        SijangTujajaGridParam param = new SijangTujajaGridParam();
        param.nGridType = 0;
        // There are three column widths totalling 535, where grid2 has two, and the row titles,
        // parameter codes and column types all start empty.
        param.arrColWidth = new int[]{165,185,185};
        param.arrRowTitle = new ArrayList<>();
        param.arrParamCode = new ArrayList<>();
        param.arrColType = new int[]{};
        param.nNormalCellBackColor = 0xFFF1F4FB;
        param.nTotalCellBackColor = 0xFFDBE2EC;
        // rethrow passes any Throwable from setGridParam through unchanged, so checked exceptions
        // escape without this method declaring them.
        try {
            this.grid1.setGridParam(param);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // 버튼1: 그리드1, 버튼2: 그리드2 표시
    @Override
    public void onClick(View v) {
        // A grid is shown only when the clicked view is its own button, and btn1 and btn2 are the
        // only views registering this listener, so each click leaves one grid visible.
        grid1.setVisible(v == btn1);
        grid2.setVisible(v == btn2);
    }

    /**
     * Check and toggle events are received but not acted on.
     */
    @Override
    public void onCheck(CCheckButton ccheck, boolean bCheck) {
    }

    @Override
    public void onToggle(CToggleButton toggleButton, int nIndex) {
    }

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
            // Unlike grid1, the whole setup sits inside the try, so a failure while filling the
            // lists is rethrown too.
            this.grid2.setGridParam(param);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as it is. The
     * RuntimeException return type lets callers write throw rethrow(...), so the compiler treats
     * that path as ending, and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
};
