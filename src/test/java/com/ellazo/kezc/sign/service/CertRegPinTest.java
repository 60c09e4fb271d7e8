/*
 * Starts CertReg the way KICASIGN.issueCert launches it for a PIN and answers each number-pad
 * request with a PIN encrypted by KeyDataManager, passed back under NUM_RESULT. It then checks the
 * intent that CertReg hands to the issueCert callback. One test covers a single entry. The other
 * covers issue mode, which asks for the PIN twice, and what it returns for mismatched or weak
 * PINs.
 */
package com.ellazo.kezc.sign.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ellazo.smartweb.keypad_secure.KICASecureNumPad;
import com.ellazo.smartweb.keypad_secure.main.KeyDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CertRegPinTest {
    static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
        // Any provider already registered under that name is dropped first, so the registration on
        // the next line is not left to an earlier one in this JVM.
        java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
        zenvetia.core.provider.ZenveTia.addProvider();
    }

    /**
     * Holds the last intent passed to the callback given to issueCert; each enter call overwrites
     * it, so a test reads it right after each call.
     */
    private Intent received;

    /** Starts CertReg for a PIN as KICACert does and answers its number pad with the PIN. */
    private CertReg enter(boolean issue, String... pins) throws Exception {
        // A plain, fully set-up Activity acts as host, so its shadow records the intent that
        // issueCert starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        KICASIGN.issueCert(host, KICASIGN.CERT.PIN, "device-1", issue, intent -> received = intent);
        // CertReg is built from exactly that recorded intent, so it sees the extras issueCert put
        // in.
        CertReg reg = Robolectric.buildActivity(CertReg.class, shadowOf(host).getNextStartedActivity()).setup().get();
        for (String pin : pins) {
            // Each pass takes the next pad that CertReg started for a result; in issue mode a
            // second pad follows the first answer, which is why two PINs are passed.
            Intent pad = shadowOf(reg).getNextStartedActivityForResult().intent;
            assertEquals(KICASecureNumPad.class.getName(), pad.getComponent().getClassName());
            // The shared manager is initialized before each PIN's characters go in one byte
            // apiece, so "135790" takes six appends, and its encrypted buffer is returned the way
            // the pad returns it.
            KeyDataManager keys = KeyDataManager.getInstance(reg);
            keys.initialize();
            for (char c : pin.toCharArray()) {
                keys.appendKeyData(new byte[]{(byte) c});
            }
            shadowOf(reg).receiveResult(pad, Activity.RESULT_OK, new Intent().putExtra("NUM_RESULT", keys.getEncryptedData()));
        }
        return reg;
    }

    @Test
    public void pinFromTheNumberPadReachesTheCaller() throws Exception {
        CertReg reg = enter(false, "135790");
        assertEquals(Activity.RESULT_OK, received.getIntExtra("resultCode", -1));
        assertEquals("135790", received.getStringExtra("inputPw"));
        assertTrue(reg.isFinishing());
    }

    @Test
    public void issueAsksTwiceAndRefusesWeakOrDifferentPins() throws Exception {
        enter(true, "135790", "135790");
        assertEquals("135790", received.getStringExtra("inputPw"));
        // A confirmation that differs from the first entry in one digit comes back with an empty
        // inputPw.
        enter(true, "135790", "135791");
        assertEquals("", received.getStringExtra("inputPw"));
        // Only one entry is given here: CertReg answers with result code 9999 after the first PIN.
        enter(true, "111790");
        assertEquals(9999, received.getIntExtra("resultCode", -1));

        assertTrue(BaseCertActivity.checkPinUnfitness("901234"));
        assertTrue(BaseCertActivity.checkPinUnfitness("198765"));
        assertFalse(BaseCertActivity.checkPinUnfitness("135790"));
    }
}
