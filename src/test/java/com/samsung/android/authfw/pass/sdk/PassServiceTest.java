/*
 * Drives the Pass SDK facade end to end under Robolectric. Each Pass test first sets the
 * manufacturer, installs the two packages and registers a fresh service binder, then walks every
 * job through prepare, the iris wrap and the post step. Callbacks write into the shared
 * one-element arrays, and idling the main looper between calls lets those callbacks run before the
 * asserts. The order bind, authenticate, issue, sign, delete, unbind matters because each step
 * reads the server state left by the step before. A further test round-trips raw signature points
 * through JSON, and another expects refusal on a different manufacturer.
 */
package com.samsung.android.authfw.pass.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.samsung.android.authfw.pass.common.AuthenticatorType;
import com.samsung.android.authfw.pass.common.args.AuthenticateArgs;
import com.samsung.android.authfw.pass.common.args.AuthenticateResult;
import com.samsung.android.authfw.pass.common.args.DSVRawDataArgs;
import com.samsung.android.authfw.pass.common.args.DSVRawPoint;
import com.samsung.android.authfw.pass.sdk.authenticator.IrisManager;
import com.samsung.android.authfw.pass.sdk.operation.SCertificate;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.CertificateUtil;
import com.samsung.android.pass.IPassService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowServiceManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Pass jobs through PassService and IrisManager, against the stand-in Pass application on a
 * Samsung device: availability, bind, authenticate, certificate issue, unbind; the licence refusal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PassServiceTest {

    /**
     * Starts at -1, so a callback that never ran fails any check expecting 0 or 1. JUnit builds a
     * new instance for each test, so the array is fresh per test, but it is not reset between
     * steps within one test.
     */
    private final int[] status = {-1};
    /**
     * Holds whatever the last bind, authenticate or unbind callback passed. The assertNull after
     * the refused authenticate works only because that callback itself writes null over the
     * earlier unbind result.
     */
    private final AuthenticateResult[] result = {null};
    /**
     * Receives the bytes the iris listener hands to onAuthenticationSucceeded. These bytes are the
     * proof passed to the post step.
     */
    private final byte[][] wrapped = {null};

    /**
     * Must run before any PassService call in a test. It puts the device into the state the
     * service accepts, then calls initialize last, once the binder it connects to is registered.
     */
    private static PassService samsungDeviceWithPass() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setManufacturer("samsung");
        // Bare PackageInfo entries are enough for the shadow package manager to report both
        // packages as installed.
        for (String pkg : new String[]{"com.samsung.android.authfw", "com.samsung.android.samsungpass"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // a new Pass application each test: the connector forgets the one it held
        PassConnector.getInstance().binderDied();
        // The service is registered under the AIDL interface's canonical name. A lookup by that
        // name therefore returns this new instance rather than one left over from an earlier test.
        ShadowServiceManager.addBinderService(IPassService.class.getCanonicalName(), IPassService.class,
                new com.samsung.android.authfw.pass.PassService());
        PassService pass = PassService.getInstance(app);
        pass.initialize();
        return pass;
    }

    /**
     * Runs everything queued on the main looper. Callbacks posted there do not fire until this
     * runs, so every asynchronous call is followed by idle() before its status is read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One verified step: prepare, the iris sensor wraps the challenge, then the post step. */
    private void verify(PassService pass, AuthenticateArgs args, int step) {
        // Step 0 means bind, 1 means authenticate, and any other value means unbind. For example,
        // verify(pass, args, 2) calls prepareForUnbind, then the iris step, then unbind.
        if (step == 0) {
            pass.prepareForBind(args, r -> status[0] = r);
        } else if (step == 1) {
            pass.prepareForAuthenticate(args, r -> status[0] = r);
        } else {
            pass.prepareForUnbind(args, r -> status[0] = r);
        }
        idle();
        // Prepare must succeed even for the step that is later refused. After unbind,
        // prepareForAuthenticate still reports 0 here, and only the post step reports 1.
        assertEquals(0, status[0]);

        // Only success is recorded. Errors, help and failures are ignored, so on those paths
        // wrapped[0] keeps its previous value. This needs the iris authenticator registered first,
        // as the main test does.
        IrisManager.getInstance(RuntimeEnvironment.getApplication()).startIdentify(null,
                new IrisManager.IrisAuthenticateListener() {
                    public void onAuthenticationError(int errorCode, CharSequence errString) { }
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) { }
                    public void onAuthenticationFailed() { }
                    public void onAuthenticationSucceeded(byte[] data) { wrapped[0] = data; }
                });
        idle();
        assertNotNull(wrapped[0]);

        // The wrapped bytes from the iris step are the proof for the post step. Authenticate also
        // names IRIS as the authenticator used.
        if (step == 0) {
            pass.bind((r, res) -> { status[0] = r; result[0] = res; }, wrapped[0]);
        } else if (step == 1) {
            pass.authenticate(AuthenticatorType.IRIS, (r, res) -> { status[0] = r; result[0] = res; }, wrapped[0]);
        } else {
            pass.unbind((r, res) -> { status[0] = r; result[0] = res; }, wrapped[0]);
        }
        // Without this idle, the caller's asserts would read status and result before the
        // post-step callback had filled them.
        idle();
    }

    @Test
    public void bindAuthenticateIssueAndUnbind() throws Exception {
        PassService pass = samsungDeviceWithPass();
        // getState is expected to be 0 straight after initialize, before any authenticator is
        // registered.
        assertEquals(0, pass.getState());
        assertTrue(pass.isSupportedAuthenticator(AuthenticatorType.IRIS));
        // Iris starts out supported but not enabled. registerAuthenticator turns it on, and
        // verify's startIdentify relies on that.
        assertFalse(pass.isEnabledAuthenticator(AuthenticatorType.IRIS));
        pass.registerAuthenticator(AuthenticatorType.IRIS);
        assertTrue(IrisManager.getInstance(RuntimeEnvironment.getApplication()).isEnabled());

        // The same args are reused for bind, authenticate and unbind. The third value, "user1", is
        // what getSvcUserId returns after bind.
        AuthenticateArgs args = AuthenticateArgs.newBuilder("app", "1.0", "user1", "event1", "B01",
                AuthenticatorType.IRIS).build();
        verify(pass, args, 0);
        assertEquals(0, status[0]);
        assertEquals("user1", result[0].getSvcUserId());

        verify(pass, args, 1);
        assertEquals(0, status[0]);
        assertNotNull(result[0].getSvcAuthToken());

        // This callback records only the status, not a result. "REF1" is the value the filter
        // below searches by as the DN.
        pass.issueCertificate((r, res) -> status[0] = r, "SHA256withRSA", "REF1", "AUTH1", 1, "127.0.0.1:4512", new byte[4]);
        idle();
        assertEquals(0, status[0]);
        // The filter combines the DN "REF1" with the IRIS authenticator type, and exactly one
        // certificate must match.
        CertificateUtil.CertificateFilter filter = new CertificateUtil.CertificateFilter();
        filter.setDn("REF1");
        filter.addAuthenticatorType(AuthenticatorType.IRIS);
        List<SCertificate> certs = pass.getCertificate(filter);
        assertEquals(1, certs.size());
        assertNotNull(pass.p7Sign("data".getBytes(), certs.get(0).getCertificate()));
        // a deleted certificate no longer signs: the Pass app's 4-byte error code is no signature
        assertTrue(pass.deleteCertificate(certs.get(0).getCertificate(), null));
        // If p7Sign returns normally, the AssertionError thrown next is not a
        // PassCertificateException, so it escapes the catch and fails the test.
        try {
            pass.p7Sign("data".getBytes(), certs.get(0).getCertificate());
            throw new AssertionError("expected PassCertificateException");
        } catch (PassCertificateException expected) {
            assertEquals(PassCertificateException.DEFAULT, expected.getErrorCode());
        }

        // Unbinding goes through the same prepare, iris and post sequence as bind, and reports 0.
        verify(pass, args, 2);
        assertEquals(0, status[0]);
        // unbound: authentication is refused now
        verify(pass, args, 1);
        assertEquals(1, status[0]);
        assertNull(result[0]);
    }

    @Test
    public void wrongWrappedDataAndLicenceAreRefused() throws Exception {
        PassService pass = samsungDeviceWithPass();
        AuthenticateArgs args = AuthenticateArgs.newBuilder("app", "1.0", "user2", "event2", "B01",
                AuthenticatorType.IRIS).build();
        pass.prepareForBind(args, r -> status[0] = r);
        idle();
        pass.bind((r, res) -> { status[0] = r; result[0] = res; }, new byte[32]);
        idle();
        assertEquals(1, status[0]);
        assertNull(result[0]);

        assertFalse(pass.hasPassLicense());
        pass.activateLicense(r -> status[0] = r);
        idle();
        assertEquals(1, status[0]);
    }

    /**
     * Serialises any Serializable with Java serialization and puts it in the first slot of the
     * args, beside two small arrays of 2 and 3 bytes. It then round-trips the args through toJson
     * and fromJson, so getRawPointList reads from parsed args, not from the builder's copy.
     */
    private static DSVRawDataArgs rawData(Serializable points) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(out)) {
            oos.writeObject(points);
        }
        String json = DSVRawDataArgs.newBuilder(out.toByteArray(), new byte[2], new byte[3]).build().toJson();
        return DSVRawDataArgs.fromJson(json);
    }

    @Test
    public void signaturePointListReadsBackAndOtherObjectsAreRefused() throws Exception {
        ArrayList<DSVRawPoint> points = new ArrayList<>();
        points.add(new DSVRawPoint(1.5f, 2.5f, 0.75f, 100L));
        points.add(new DSVRawPoint(3f, 4f, 1f, 116L));

        // Values such as 1.5, 2.5 and 0.75 are exact in binary floating point, so the float checks
        // can use a delta of 0.
        List<DSVRawPoint> read = rawData(points).getRawPointList();
        assertEquals(2, read.size());
        assertEquals(2.5f, read.get(0).getY(), 0f);
        assertEquals(0.75f, read.get(0).getPressure(), 0f);
        assertEquals(116L, read.get(1).getTime());

        HashMap<String, String> other = new HashMap<>();
        other.put("x", "1");
        // A HashMap serialises without error, but since it is not a point list, getRawPointList
        // returns null instead of throwing.
        assertNull(rawData(other).getRawPointList());
    }

    @Test
    public void otherVendorsAreUnsupported() {
        // No packages and no binder are set up here; the manufacturer alone must make initialize
        // throw. The return inside the catch is what skips the final AssertionError.
        ShadowBuild.setManufacturer("other");
        try {
            PassService.getInstance(RuntimeEnvironment.getApplication()).initialize();
        } catch (PassUnsupportedException e) {
            assertEquals(PassUnsupportedException.DEVICE_NOT_SUPPORTED, e.getErrorType());
            return;
        }
        throw new AssertionError("expected PassUnsupportedException");
    }
}
