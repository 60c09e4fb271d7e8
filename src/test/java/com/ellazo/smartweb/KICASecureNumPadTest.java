/*
 * Runs KICASecureNumPad under Robolectric. Digit keys are pressed by the label they show, and the
 * tests check backspace and that the pad finishes once max_length digits are in. The NUM_RESULT
 * bytes are decrypted with the same KeyDataManager whose symmetric key was passed in. Other tests
 * check that a cancelled backspace touch leaves one repeat thread that then ends, and that the
 * sample MainActivity opens the pad with max_length 6.
 */
package com.ellazo.smartweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.Button;

import com.ellazo.android.sample.MainActivity;
import com.ellazo.smartweb.keypad_secure.KICASecureNumPad;
import com.ellazo.smartweb.keypad_secure.main.KeyDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KICASecureNumPadTest {
    static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
        // Any provider already registered under that name is dropped first, so the registration on
        // the next line is not left to an earlier one in this JVM.
        java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
        zenvetia.core.provider.ZenveTia.addProvider();
    }


    /**
     * Ids are looked up by resource name in the Activity's own package, for example
     * "secure_btn_key0" through "secure_btn_key9" and "secure_btn_bskey".
     */
    private static Button button(Activity pad, String idName) {
        return pad.findViewById(pad.getResources().getIdentifier(idName, "id", pad.getPackageName()));
    }

    /**
     * Key positions need not match their labels, so all ten keys are scanned for the one whose
     * text equals the digit; if none matches, the test fails with an AssertionError.
     */
    private static void press(Activity pad, String digit) {
        for (int i = 0; i < 10; i++) {
            Button key = button(pad, "secure_btn_key" + i);
            if (key.getText().toString().equals(digit)) {
                key.performClick();
                return;
            }
        }
        throw new AssertionError("no key " + digit);
    }

    @Test
    public void padTakesDigitsAndHandsThemBackEncrypted() throws Exception {
        KeyDataManager keys = KeyDataManager.getInstance(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KICASecureNumPad.class);
        intent.putExtra("SECURITY_MODE", 1);
        intent.putExtra("max_length", 6);
        // The key comes from the same manager used for decryption at the end, so the result can be
        // read back.
        intent.putExtra("symmetricKey", keys.getSymmetricKey());
        KICASecureNumPad pad = Robolectric.buildActivity(KICASecureNumPad.class, intent).setup().get();

        for (String d : new String[]{"1", "3", "4"}) {
            press(pad, d);
        }
        // After 1, 3 and 4, backspace drops the 4 and leaves two digits.
        button(pad, "secure_btn_bskey").performClick();
        assertEquals(2, keys.getInputCount());
        for (String d : new String[]{"5", "7", "9"}) {
            press(pad, d);
        }
        // Five digits are in at this point (1, 3, 5, 7, 9), which is below max_length 6, so the
        // pad is still open; the sixth digit finishes it.
        assertFalse(pad.isFinishing());
        press(pad, "0");

        assertTrue(pad.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        byte[] result = shadowOf(pad).getResultIntent().getByteArrayExtra("NUM_RESULT");
        // The result is not the plain ASCII of the digits, yet it decrypts to "135790".
        assertFalse(Arrays.equals("135790".getBytes(), result));
        assertEquals("135790", new String(keys.getDecryptedData(result)));
    }

    @Test
    public void aCancelledBackspacePressStopsItsRepeat() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KICASecureNumPad.class);
        intent.putExtra("SECURITY_MODE", 1);
        intent.putExtra("max_length", 6);
        KICASecureNumPad pad = Robolectric.buildActivity(KICASecureNumPad.class, intent).setup().get();
        Button backspace = button(pad, "secure_btn_bskey");
        // Timestamps and coordinates are zero; only the DOWN-then-CANCEL sequence on backspace
        // matters here.
        backspace.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        backspace.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));

        int repeats = 0;
        // getAllStackTraces lists only live threads, so the count of 1 means exactly one repeat
        // thread was still running at the scan; each is then given up to 2 s to end.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof KICASecureNumPad.ButtonDownThread) {
                repeats++;
                t.join(2000);
                assertFalse(t.isAlive());
            }
        }
        assertEquals(1, repeats);
    }

    @Test
    public void sampleActivityStartsAndItsNumpadButtonOpensThePad() {
        // The sample screen's btn_numpad click must start the pad with a max_length extra of 6.
        MainActivity sample = Robolectric.buildActivity(MainActivity.class).setup().get();
        button(sample, "btn_numpad").performClick();
        Intent started = shadowOf(sample).getNextStartedActivity();
        assertEquals(KICASecureNumPad.class.getName(), started.getComponent().getClassName());
        assertEquals(6, started.getIntExtra("max_length", 0));
    }
}
