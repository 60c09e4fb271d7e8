package com.prilevio.app.component.Sample;

import com.prilevio.app.component.Complex.EngineCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class StopsProbeTmp {
    @Test
    public void probe() {
        int[] rows = {4, 6, 17, 19, 20, 21, 28, 39, 40, 41, 45, 46, 47, 50};
        MainComponentList index = new MainComponentList(EngineCalls.startMainActivity());
        for (int position : rows) {
            try {
                index.onItemClick(index.m_listView, null, position, position);
                System.out.println("PROBE " + position + " OK children=" + index.m_layoutSample.getChildCount());
            } catch (Throwable t) {
                System.out.println("PROBE " + position + " FAIL " + t);
                StackTraceElement[] st = t.getStackTrace();
                for (int i = 0; i < Math.min(14, st.length); i++) System.out.println("PROBE    at " + st[i]);
                Throwable c = t.getCause();
                if (c != null) { System.out.println("PROBE  cause " + c); for (int i = 0; i < Math.min(10, c.getStackTrace().length); i++) System.out.println("PROBE    at " + c.getStackTrace()[i]); }
            }
        }
    }
}
