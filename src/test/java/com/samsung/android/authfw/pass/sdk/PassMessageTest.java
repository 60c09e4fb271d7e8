/*
 * Checks the Pass SDK's message rules. Messages and args survive a JSON round trip, invalid builds
 * or parses are refused with IllegalArgumentException, and a feature is gated on the installed
 * framework's version code. The version gate is driven by installing fake package entries through
 * Robolectric's package manager.
 */
package com.samsung.android.authfw.pass.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;


import com.samsung.android.authfw.pass.common.AuthenticatorType;
import com.samsung.android.authfw.pass.common.args.AuthenticateArgs;
import com.samsung.android.authfw.pass.common.args.AuthenticateResult;
import com.samsung.android.authfw.pass.common.args.ResultDataArgs;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.v2.message.AuthenticationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Pass SDK rules: messages and args through Gson, their validation, and the framework version gate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PassMessageTest {

    @Test
    public void messagesAndArgsRoundTripThroughGson() {
        // The authenticator goes in as its integer code. The round trip must keep both the user id
        // and that code.
        AuthenticationInfo info = AuthenticationInfo.newBuilder("user1", "event1", "B01",
                AuthenticatorType.integerValueOf(AuthenticatorType.IRIS)).build();
        AuthenticationInfo parsed = AuthenticationInfo.fromJson(info.toJson());
        assertEquals("user1", parsed.getSvcUserId());
        assertEquals(AuthenticatorType.integerValueOf(AuthenticatorType.IRIS), parsed.getVerificationType());

        AuthenticateResult result = AuthenticateResult.newBuilder("user1", "token1", AuthenticatorType.IRIS)
                .setSvcEventId("event1").build();
        // The result is stored as a JSON string inside the args' JSON, so it is parsed twice:
        // first the args, then the result taken out of them.
        String json = ResultDataArgs.newBuilder(35, 0).setAuthenticateResult(result.toJson()).build().toJson();
        ResultDataArgs args = ResultDataArgs.fromJson(json);
        assertEquals(35, args.getOpCode());
        assertEquals("token1", AuthenticateResult.fromJson(args.getAuthenticateResult()).getSvcAuthToken());
    }

    @Test
    public void invalidMessagesAreRefused() {
        // Rewrites the serialised type 1 as 99, an unknown type that fromJson must refuse.
        String badType = AuthenticationInfo.newBuilder("u", "e", "B01", 1).build().toJson().replace(":1", ":99");
        expectIllegalArgument(() -> AuthenticationInfo.fromJson(badType));
        // Malformed JSON surfaces as IllegalArgumentException, not as a parser-specific exception.
        expectIllegalArgument(() -> AuthenticationInfo.fromJson("{not json"));
        // the business code has exactly three characters, the authenticator is a known one
        expectIllegalArgument(() -> AuthenticateArgs.newBuilder("app", "1.0", "u", "e", "B1", AuthenticatorType.IRIS).build());
        expectIllegalArgument(() -> AuthenticateArgs.newBuilder("app", "1.0", "u", "e", "B01", "Voice").build());
    }

    @Test
    public void toggleAuthTypeNeedsFrameworkVersion() {
        Application app = RuntimeEnvironment.getApplication();
        // With no framework package installed, the check fails.
        assertFalse(PassConnector.isSupportedFWVersion(app, PassConnector.VERSION_TOGGLE_AUTH_TYPE));
        // One below the required version fails and exactly the required version passes, so the
        // bound is inclusive.
        installFramework(app, PassConnector.VERSION_TOGGLE_AUTH_TYPE - 1);
        assertFalse(PassConnector.isSupportedFWVersion(app, PassConnector.VERSION_TOGGLE_AUTH_TYPE));
        installFramework(app, PassConnector.VERSION_TOGGLE_AUTH_TYPE);
        assertTrue(PassConnector.isSupportedFWVersion(app, PassConnector.VERSION_TOGGLE_AUTH_TYPE));
    }

    /**
     * Registers a package under the framework's package name with the given version code, which is
     * what isSupportedFWVersion is checked against.
     */
    private static void installFramework(Application app, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.samsung.android.authfw";
        info.versionCode = versionCode;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static void expectIllegalArgument(Runnable r) {
        try {
            r.run();
            // fail throws AssertionError, which the catch does not take. A build that is accepted,
            // or any other exception type, therefore fails the test.
            fail("expected IllegalArgumentException");
        } catch (IllegalArgumentException expected) {
        }
    }
}
