/*
 * Checks dispatcher classes that take a target, a key constant and an argument array and make the
 * call the key names. The calls covered are StringBuilder appends, String.contains, rounding,
 * AudioManager SCO queries, File exists and delete, Intent extras and List.get. Each test builds
 * its own target, and results come back as Object, cast to what the named call returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DispatcherTest {

    @Test
    public void namedKeysReachTheCallsTheirNamesSay() {
        // CPushMsgPopup builds its link text this way
        Object builder = ReflectiveDispatcher.invoke(new StringBuilder(), ReflectiveDispatcher.APPEND, new Object[]{"ab"});
        // The builder is passed again because append returns its receiver. The dispatcher must
        // hand back that same object for toString to see "abcd".
        ReflectiveDispatcher.invoke(builder, ReflectiveDispatcher.APPEND, new Object[]{"cd"});
        assertEquals("abcd", ReflectiveDispatcher.invoke(builder, ReflectiveDispatcher.TO_STRING, new Object[0]));
        // The answer comes back boxed, so assertEquals compares it with true as objects.
        assertEquals(true, ReflectiveDispatcher.invoke("abcd", ReflectiveDispatcher.CONTAINS, new Object[]{"bc"}));
        // a key with its own case (CWebView's scale)
        assertEquals(3.0, (Double) KeyDispatcher.call(null, KeyDispatcher.ROUND, new Object[]{2.6}), 0.0);
        // 2.5 gives 3.0 as Math.round does, whereas rint would give 2.0. With a null target the
        // answer still comes back as a Double.
        assertEquals(3.0, (Double) KeyDispatcher.call(null, KeyDispatcher.ROUND, new Object[]{2.5}), 0.0);
    }

    @Test
    public void bluetoothScoCanBeUsedOffCallWhileItIsIdle() {
        // AppRTCAudioManager starts SCO for a video call when this key says it can
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // The shadow marks off-call SCO available while SCO itself stays off, so the two keys must
        // answer false and then true.
        shadowOf(audio).setIsBluetoothScoAvailableOffCall(true);
        assertFalse((Boolean) ReflectiveDispatcher.invoke(audio, ReflectiveDispatcher.IS_BLUETOOTH_SCO_ON, new Object[0]));
        assertTrue((Boolean) ReflectiveDispatcher.invoke(audio, ReflectiveDispatcher.IS_BLUETOOTH_SCO_AVAILABLE_OFF_CALL, new Object[0]));
    }

    @Test
    public void keyOfAnotherTableOnACallTableIsHandedOn() throws Throwable {
        // IljiChartConfig builds its setting keys this way through ReflectiveInvoker's own table
        Object builder = ReflectiveInvoker.invoke(new StringBuilder(), ReflectiveInvoker.APPEND_STRING, new Object[]{"line"});
        // The boxed 2 is appended as text, so "line" becomes "line2".
        ReflectiveInvoker.invoke(builder, ReflectiveInvoker.APPEND_INT, new Object[]{2});
        assertEquals("line2", ReflectiveInvoker.invoke(builder, ReflectiveInvoker.TO_STRING, new Object[0]));
    }

    @Test
    public void fileKeysCheckAndDeleteAsMobilePlatformNativeDoes() throws Exception {
        // createTempFile creates the file, so exists is true. After a delete through another
        // dispatcher, the same key must answer false.
        File file = File.createTempFile("shared", ".png");
        assertTrue((Boolean) CallDispatcher.invoke(file, CallDispatcher.fileExistsKey, new Object[0]));
        assertTrue((Boolean) ApiCallDispatcher.invoke(file, ApiCallDispatcher.fileDeleteKey, new Object[0]));
        assertFalse((Boolean) CallDispatcher.invoke(file, CallDispatcher.fileExistsKey, new Object[0]));
    }

    @Test
    public void keypadExtrasKeyAnswersTheIntentThatShowTransKeypadTakes() {
        // MobilePlatformNative.showTransKeypad casts this key's answer to Intent before it starts the keypad (request 4000)
        Intent it = new Intent().putExtra("type", 5);
        // The answer must cast to Intent and keep the type extra, 5 in and 5 out. The default of 0
        // would show it missing.
        Intent extras = (Intent) ApiCallDispatcher.invoke(it, ApiCallDispatcher.getExtras, new Object[0]);
        assertEquals(5, extras.getIntExtra("type", 0));
    }

    /**
     * get(0) on an empty list throws IndexOutOfBoundsException. The test passes only if the
     * dispatcher rethrows it as is rather than wrapping it.
     */
    @Test(expected = IndexOutOfBoundsException.class)
    public void whatTheCallThrowsReachesTheCallerUnchanged() {
        MethodDispatcher.invoke(new ArrayList<Object>(), MethodDispatcher.listGet, new Object[]{0});
    }
}
