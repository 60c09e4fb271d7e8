package com.prilevio.app.component.Special;

import static org.junit.Assert.assertArrayEquals;

import android.view.MotionEvent;

import com.prilevio.app.component.Common.MyMenuEditParam;
import com.prilevio.app.component.Complex.EngineCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.StringDecoder;

/** The menu editor's group edit mode: a group dragged to another place keeps what it was loaded with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class CMyMenuEditTest {
    private static void touch(CMyMenuEdit menu, int action, int x) {
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 500, 0));
    }

    @Test
    public void draggedGroupKeepsItsId() {
        CMyMenuEdit menu = new CMyMenuEdit(EngineCalls.startMainActivity());
        menu.setRect(0.0F, 0.0F, 720.0F, 1230.0F);
        menu.setMyMenuParam(new MyMenuEditParam());
        String separator = StringDecoder.decodeC(new byte[]{-62}, -1064588919, -411538267, 1889291683, 1568133298, false);
        menu.setHighMenu(6, String.join(separator, "H0", "Quotes", "H1", "Orders", "H2", "Assets", "H3", "Info", "H4", "Etc", "H5", "My"));
        menu.setMediumMenu(1, 0, String.join(separator, "M0", "Stocks"));
        menu.setMediumMenu(2, 5, String.join(separator, "G0", "Mine", "G1", "Watch"));
        menu.m_bGroupEditMode = true;   // group edit mode, as its button sets it: the groups are built movable
        menu.reloadView();

        // long press on the first group, then drag it one group width to the right and let go
        menu.onLongClick(((CMyMenuEdit.MenuButton) menu.m_arrGroupBtn.get(0)).lblMenu);
        touch(menu, MotionEvent.ACTION_MOVE, 100);
        touch(menu, MotionEvent.ACTION_MOVE, 100 + menu.m_scorllGroup.getLayoutParams().width / 4);
        touch(menu, MotionEvent.ACTION_UP, 100 + menu.m_scorllGroup.getLayoutParams().width / 4);

        assertArrayEquals(new String[]{"G1", "Watch"}, menu.getMyGroupData().get(0));
        assertArrayEquals(new String[]{"G0", "Mine"}, menu.getMyGroupData().get(1));
    }
}
