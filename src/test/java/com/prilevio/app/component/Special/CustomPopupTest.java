/*
 * Tests popups that tell the engine which button closed them, with EngineRecorder listing each
 * engine call as a string. Before each test, setUp builds a two-button popup without a title, puts
 * it in a full-size frame and shows a message. The tests then press its buttons, work a system
 * popup through its AlertDialog, and show push bars, including ones that carry a link.
 */
package com.prilevio.app.component.Special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.prilevio.app.component.Common.CustomPopupParam;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.EngineRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import unnamed.StringCodec;

/** A two-button popup shows the engine's message, and its buttons close it and tell the engine which one was pressed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineRecorder.class)
public class CustomPopupTest {
    private CCustomPopup popup;

    @Before
    public void setUp() {
        EngineRecorder.setUpStartedApp();
        Context context = RuntimeEnvironment.getApplication();
        popup = new CCustomPopup(context);
        popup.setPopupParam(new CustomPopupParam(CCustomPopup.TYPE_POPUP_NOTITLE_2BTN));
        // The popup goes into a match-parent frame before showPopup is called.
        new FrameLayout(context).addView(popup, new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT));
        popup.showPopup("Order sent");
    }

    @Test
    public void okClosesAndReportsOk() {
        assertEquals("Order sent", popup.m_lblSubText.getCompText());
        assertTrue(popup.isShowPopup());

        popup.m_btnOk.performClick();

        // OK records a single popupClose event carrying RETURN_POPUP_OK and hides the popup.
        assertEquals(Arrays.asList("popupClose " + CCustomPopup.RETURN_POPUP_OK), EngineRecorder.events);
        assertEquals(false, popup.isShowPopup());
    }

    @Test
    public void cancelHeldOpenByListenerReportsNothing() {
        // The listener returns false for Cancel only; after that press, nothing is recorded and
        // the popup stays shown.
        popup.setOnPopupBtnListener((p, button) -> button != CCustomPopup.RETURN_POPUP_CANCEL);

        popup.m_btnCancel.performClick();

        assertEquals(Arrays.asList(), EngineRecorder.events);
        assertTrue(popup.isShowPopup());
    }

    @Test
    public void systemPopupButtonTellsEngine() throws Throwable {
        CSystemPopup system = new CSystemPopup(RuntimeEnvironment.getApplication());
        system.setType(CSystemPopup.TYPE_SPOPUP_TITLE_2BTN);
        system.setTextPopupTitle("Notice");
        system.setTextPopup("Session ends");
        system.setTextPopupBtn("OK", "Cancel", "Close");
        system.showPopup();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button is pressed and the main looper is run, so work posted by the click
        // finishes before the check, which expects popupClose 2.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("popupClose 2"), EngineRecorder.events);
    }

    @Test
    public void pushBarShowsTheMessageOverTheScreen() {
        CPushMsgPopup push = new CPushMsgPopup();
        // show puts the message in the scrolling label and attaches NotiPopupView to a parent.
        push.show("Order filled");

        assertEquals("Order filled", push.scrolllabel.getCompText());
        assertTrue(push.NotiPopupView.getParent() != null);
    }

    @Test
    public void linkPushOnItsLastLineTakesTheLinkToTheEnd() {
        // Each message is a decoded prefix, a space, the decoded link and a page name. The two
        // prefixes lead to menu ids 188 and 932. m_strParam ends with page1 in the first case and
        // equals page2 exactly in the second.
        String link = StringCodec.decode(-313191662, -710412485, new byte[]{}, -244924296, 304305586, false);
        CPushMsgPopup push = new CPushMsgPopup();
        push.show(StringCodec.decode(1402702496, 517149712, new byte[]{}, 616249749, 1520561273, false) + " " + link + "page1");
        assertEquals(188, push.m_nMenuID);
        assertTrue(push.m_strParam.endsWith("page1"));

        push = new CPushMsgPopup();
        push.show(StringCodec.decode(229334471, 779240709, new byte[]{}, -569735202, 1667989523, false) + " " + link + "page2");
        assertEquals(932, push.m_nMenuID);
        assertEquals("page2", push.m_strParam);
    }
}
