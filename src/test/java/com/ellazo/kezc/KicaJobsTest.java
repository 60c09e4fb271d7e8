/*
 * Drives KICACert end to end inside Robolectric against a local KicaServerStub. Before each test
 * the stub is started, the default HTTPS socket factory and both KICACert URLs point at it, and
 * certificates are stored under the host activity's own PRIV directory. Asynchronous KICACert
 * calls report JSON strings to the shared results queue, which next() drains with a timeout, while
 * enter() answers the CertReg input screens those calls open. Issuing with a PIN comes first in
 * most tests; the certificate is then picked from the list dialog, given a pattern or fingerprint,
 * or relayed to a second store, and each test ends by verifying a signature over "order 100" with
 * the stored signCert.
 */
package com.ellazo.kezc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.Signature;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.kezc.cert.vo.CertPath;
import com.ellazo.kezc.sign.fingerprint.FingerPrint;
import com.ellazo.kezc.sign.service.CertReg;
import com.ellazo.kezc.util.KICAResult;
import com.ellazo.kezc.util.KicaDefine;
import com.ellazo.kezc.util.KicaUtil;
import com.ellazo.smartweb.keypad_secure.main.KeyDataManager;

import devicestub.AndroidKeyStoreStandIn;
import kicastub.KicaServerStub;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.cert.CertificateFactory;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

/** The KICA jobs as the SDK runs them: issue from the CA stand-in, PIN, pattern and fingerprint signing, relay between two stores. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KicaJobsTest {
    static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
        java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
        zenvetia.core.provider.ZenveTia.addProvider();
    }

    private KicaServerStub server;
    private Activity host;
    private KICACert kica;
    /**
     * Collects every callback answer as a raw string, and may be filled from threads other than
     * the test's, which is why a blocking queue is used. JUnit builds a new instance for each
     * test, so the queue holds only that test's answers, and they must be read in the order the
     * calls were made.
     */
    private final LinkedBlockingQueue<String> results = new LinkedBlockingQueue<>();

    @Before
    public void start() throws Exception {
        // Each test gets its own stub, which stop() shuts down after the test.
        server = new KicaServerStub().start();
        // Setting the JVM-wide default means HttpsURLConnection instances created later without
        // their own factory use the stub's client socket factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(server.getClientSocketFactory());
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // CertPath.certpath is static, so every test sets it to its own activity files directory.
        // The trailing slash matters because paths are built by appending to it, as the check for
        // certpath + "KICA/" in the first test shows.
        CertPath.certpath = new File(host.getFilesDir(), "PRIV").getPath() + "/";
        kica = new KICACert(host);
        // The issue and relay URLs both point at the same stub base URL.
        kica.setIssueCertUrl(server.getBaseUrl());
        kica.setRelayCertUrl(server.getBaseUrl());
    }

    @After
    public void stop() { server.stop(); }

    /**
     * Pairs the arguments in order as key then value, so map("a", "1", "b", "2") gives {a=1, b=2}.
     * A repeated key keeps its last value, and an odd count throws ArrayIndexOutOfBoundsException
     * on the last key.
     */
    private static HashMap<String, String> map(String... kv) {
        HashMap<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Answers the input screens of the CertReg that the last call started: the number pad or the pattern. */
    private void enter(boolean pattern, String... values) throws Exception {
        // The KICACert call under test started a CertReg on the host; building CertReg from that
        // intent lets the test answer the screens it opens.
        CertReg reg = Robolectric.buildActivity(CertReg.class, shadowOf(host).getNextStartedActivity()).setup().get();
        for (String value : values) {
            // Each value answers the next screen CertReg opened for a result, in order: issue()
            // answers two screens with the same PIN, and the relay import answers one.
            Intent screen = shadowOf(reg).getNextStartedActivityForResult().intent;
            Intent answer = new Intent().putExtra("PATTERN_VALUE", value);
            // Pattern screens return plain text under PATTERN_VALUE. Number-pad screens return
            // KeyDataManager's encrypted data under NUM_RESULT, built one character per byte, so
            // "135790" is appended as six one-byte chunks.
            if (!pattern) {
                KeyDataManager keys = KeyDataManager.getInstance(reg);
                keys.initialize();
                for (char c : value.toCharArray()) {
                    keys.appendKeyData(new byte[]{(byte) c});
                }
                answer = new Intent().putExtra("NUM_RESULT", keys.getEncryptedData());
            }
            // Hands the answer back to CertReg as that screen's result, with RESULT_OK.
            shadowOf(reg).receiveResult(screen, Activity.RESULT_OK, answer);
        }
    }

    private JSONObject next() throws Exception {
        // Waits up to 60 seconds, since answers follow network calls to the stub. A timeout gives
        // null, which fails with "no answer" instead of a JSONException.
        String r = results.poll(60, TimeUnit.SECONDS);
        assertNotNull("no answer", r);
        return new JSONObject(r);
    }

    private JSONObject issue(String refNo) throws Exception {
        // The stub must know the reference number, auth code and device ID before issuing, and the
        // request carries the same three values.
        server.register(refNo, "auth-1", "device-1");
        kica.issueCertWithPin(host, map(KicaDefine.KEY_REFNUMBER, refNo, KicaDefine.KEY_AUTHCODE, "auth-1",
                KicaDefine.KEY_DEVICEID, "device-1", KicaDefine.KEY_CERTTXID, "tx-1"), results::add);
        enter(false, "135790", "135790");
        JSONObject issued = next();
        // The whole JSON answer is the assertion message, so a failure shows the result the SDK
        // sent.
        assertEquals(issued.toString(), KICAResult.CODE_SUCCESS, issued.getInt("resultCode"));
        return issued;
    }

    private static void assertSigned(String dir, byte[] signature) throws Exception {
        // Verifies with the public key of dir + "signCert". The data must be exactly the "order
        // 100" bytes that every test passes to doBriefSign.
        java.security.Signature v = java.security.Signature.getInstance("SHA256withRSA");
        v.initVerify(CertificateFactory.getInstance("X.509").generateCertificate(new FileInputStream(dir + "signCert")));
        v.update("order 100".getBytes());
        assertTrue(v.verify(signature));
    }

    @Test
    public void issuedCertificateIsListedPickedAndSignsWithItsPin() throws Exception {
        JSONObject issued = issue("ref-1");
        String dir = issued.getString("certPath");
        // The new certificate's directory lies under certpath + "KICA/" and ends with the subject
        // CN built from the reference number, here CN=ref-1/.
        assertTrue(dir, dir.startsWith(CertPath.certpath + "KICA/") && dir.endsWith("CN=ref-1/"));
        // The authPassword returned is the value derived from the PIN and the device ID, not the
        // PIN itself; the signing calls below pass that value.
        assertEquals(KicaUtil.getPINSecuValue("135790", "device-1"), issued.getString("authPassword"));
        // The store is new for each test, so the freshly issued certificate is the only one.
        assertEquals(1, kica.getCertificateCount());

        kica.selectCertList(host, results::add);
        // The dialog's RecyclerView gets no real layout pass in Robolectric, so it is measured and
        // laid out by hand to create its rows before the click.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(host.getResources().getIdentifier("rv_clist", "id", host.getPackageName()));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        // Clicking the first row sends its certificate directory to the callback, so the poll
        // reads a path, not JSON.
        String picked = results.poll(1, TimeUnit.SECONDS);
        assertEquals(dir, picked);

        // Auth type "0" goes with the PIN-derived value; the pattern and fingerprint tests use "1"
        // and "2" with the value their registration returned.
        byte[] signature = kica.doBriefSign(map(KicaDefine.KEY_CERTPATH, picked, KicaDefine.KEY_AUTHPASS,
                issued.getString("authPassword"), KicaDefine.KEY_AUTHTYPE, "0"), "order 100".getBytes());
        assertSigned(dir, signature);
    }

    @Test
    public void patternRegisteredWithThePinSigns() throws Exception {
        JSONObject issued = issue("ref-2");
        String dir = issued.getString("certPath");
        kica.registerPattern(host, map(KicaDefine.KEY_CERTPATH, dir, KicaDefine.KEY_DEVICEID, "device-1",
                KicaDefine.KEY_AUTHPASS, issued.getString("authPassword")), results::add);
        // Both pattern screens get the same value, in the format that Pattern itself returns (see
        // PatternScreenTest).
        enter(true, "0010202122", "0010202122");
        JSONObject registered = next();
        assertEquals(registered.toString(), KICAResult.CODE_SUCCESS, registered.getInt("resultCode"));

        byte[] signature = kica.doBriefSign(map(KicaDefine.KEY_CERTPATH, dir, KicaDefine.KEY_AUTHPASS,
                registered.getString("authPassword"), KicaDefine.KEY_AUTHTYPE, "1"), "order 100".getBytes());
        assertSigned(dir, signature);
    }

    @Test
    public void fingerprintRegisteredWithThePinSigns() throws Exception {
        AndroidKeyStoreStandIn.install();
        // Hardware present, one enrolled fingerprint and a secure keyguard are all set before
        // FingerPrint is built, as in the failure test below.
        ShadowFingerprintManager sensor = Shadow.extract(host.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(host.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        // an installed app is signed: the fingerprint screen derives its value from the signature
        shadowOf(host.getPackageManager()).getInternalMutablePackageInfo(host.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{48, 3, 2, 1, 1})};
        JSONObject issued = issue("ref-4");
        String dir = issued.getString("certPath");
        kica.registerBiometric(host, map(KicaDefine.KEY_CERTPATH, dir, KicaDefine.KEY_DEVICEID, "device-1",
                KicaDefine.KEY_AUTHPASS, issued.getString("authPassword")), results::add);
        // Unlike enter(), this test builds the fingerprint screen as a real activity from the
        // intent CertReg started. Its own result is then passed back to CertReg.
        CertReg reg = Robolectric.buildActivity(CertReg.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Intent screen = shadowOf(reg).getNextStartedActivityForResult().intent;
        FingerPrint finger = Robolectric.buildActivity(FingerPrint.class, screen).setup().get();
        // Reports success to the authenticate call FingerPrint made. Idling the main looper for
        // two seconds runs any delayed work posted there before the result code is read.
        sensor.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Activity.RESULT_OK, shadowOf(finger).getResultCode());
        shadowOf(reg).receiveResult(screen, Activity.RESULT_OK, shadowOf(finger).getResultIntent());
        JSONObject registered = next();
        assertEquals(registered.toString(), KICAResult.CODE_SUCCESS, registered.getInt("resultCode"));

        byte[] signature = kica.doBriefSign(map(KicaDefine.KEY_CERTPATH, dir, KicaDefine.KEY_AUTHPASS,
                registered.getString("authPassword"), KicaDefine.KEY_AUTHTYPE, "2"), "order 100".getBytes());
        assertSigned(dir, signature);
    }

    @Test
    public void fiveFingerprintFailuresEndTheScreenAndTheNextScreenCountsAfresh() throws Exception {
        AndroidKeyStoreStandIn.install();
        ShadowFingerprintManager sensor = Shadow.extract(host.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(host.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        // Built without an intent, so the screen is not tied to any CertReg.
        FingerPrint first = Robolectric.buildActivity(FingerPrint.class).setup().get();
        // Five failures end the screen with result code 2, which is neither RESULT_OK (-1) nor
        // RESULT_CANCELED (0).
        for (int i = 0; i < 5; i++) {
            sensor.authenticationFails();
        }
        assertEquals(2, shadowOf(first).getResultCode());
        // Runs what the first screen posted before the second one is built.
        shadowOf(Looper.getMainLooper()).idle();

        FingerPrint second = Robolectric.buildActivity(FingerPrint.class).setup().get();
        // A single failure does not finish the new screen, so the failure count starts again for
        // each screen and is not carried over from the first.
        sensor.authenticationFails();
        assertFalse(second.isFinishing());
    }

    @Test
    public void aDamagedCertificateFileAnswersAnError() throws Exception {
        File dir = new File(CertPath.certpath + "KICA/CN=damaged");
        dir.mkdirs();
        // signCert holds only the five bytes below, and no key file is written beside it.
        Files.write(new File(dir, "signCert").toPath(), new byte[]{0x30, 0x03, 0x02, 0x01, 0x01});
        String path = dir.getPath() + "/";
        // The same directory is checked in both ways: the callback form answers
        // CODE_CERT_LIST_UNKOWN, and the direct form returns null.
        kica.getCertInfo(path, results::add);
        assertEquals(KICAResult.CODE_CERT_LIST_UNKOWN, next().getInt("resultCode"));
        assertNull(kica.getCertInfo(path));
    }

    @Test
    public void relayMovesTheCertificateToAnotherStore() throws Exception {
        String dir = issue("ref-3").getString("certPath");
        // The relay code comes from the stub and is used both to export and to import.
        kica.getRelayAuthCode(results::add);
        String code = next().getString("authCode");

        // The export password is the PIN as hex text, then Base64 of that text: "135790" becomes
        // "313335373930", one hex pair per ASCII byte, and that string is then Base64-encoded.
        String pinHex = KicaUtil.toHexString("135790".getBytes());
        kica.exportRelayCert(host, map(KicaDefine.KEY_CERTPATH, dir, KicaDefine.KEY_IMPORTCODE, code, KicaDefine.KEY_DEVICEID,
                "device-1", KicaDefine.KEY_AUTHPASS, Base64.encodeToString(pinHex.getBytes(), Base64.NO_WRAP)), results::add);
        JSONObject exported = next();
        assertEquals(exported.toString(), KICAResult.CODE_SUCCESS, exported.getInt("resultCode"));

        // Because CertPath.certpath is static, switching it to PRIV2 acts as a second store, and
        // the import must write below it.
        CertPath.certpath = new File(host.getFilesDir(), "PRIV2").getPath() + "/";
        kica.importRelayCert(host, map(KicaDefine.KEY_IMPORTCODE, code, KicaDefine.KEY_DEVICEID, "device-2"), results::add);
        // Import asks for the PIN on only one screen.
        enter(false, "135790");
        JSONObject imported = next();
        assertEquals(imported.toString(), KICAResult.CODE_SUCCESS, imported.getInt("resultCode"));
        String copy = imported.getString("certPath");
        assertTrue(copy, copy.startsWith(CertPath.certpath));
        // The copy signs with the value derived from the PIN and device-2, the device ID given to
        // the import.
        byte[] signature = kica.doBriefSign(map(KicaDefine.KEY_CERTPATH, copy, KicaDefine.KEY_AUTHPASS,
                KicaUtil.getPINSecuValue("135790", "device-2"), KicaDefine.KEY_AUTHTYPE, "0"), "order 100".getBytes());
        assertSigned(copy, signature);
    }
}
