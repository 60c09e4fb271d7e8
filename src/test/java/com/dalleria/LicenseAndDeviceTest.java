/*
 * Checks under Robolectric that the license checker accepts no license file and that the device id
 * is an HMAC. A missing path must give RSL_NO_FILE and a plain options file RSL_NOT_VERIFIED,
 * after which the double check fails and no options are exposed; the id must equal the uppercase
 * hex HMAC-SHA1 of the app key under the seed.
 */
package com.dalleria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.dalleria.ksdevice.KSDevice;
import com.dalleria.license.RSLicenseChecker;

import java.io.File;
import java.nio.file.Files;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LicenseAndDeviceTest {
	static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
		java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
		zenvetia.core.provider.ZenveTia.addProvider();
	}

	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void licenceCheckRefusesAnyFile() throws Exception {
		RSLicenseChecker checker = RSLicenseChecker.getInstance(ctx);
		assertEquals(RSLicenseChecker.RSL_NO_FILE, checker.checkLicenseFile(new File(ctx.getFilesDir(), "none.lic").getPath()));
		File lic = new File(ctx.getFilesDir(), "transkey.lic");
		Files.write(lic.toPath(), "options=qwerty,number".getBytes());
		assertEquals(RSLicenseChecker.RSL_NOT_VERIFIED, checker.checkLicenseFile(lic.getPath()));
		assertFalse(checker.doubleCheckLicense());
		assertNull(checker.getSchema_Options());
	}

	@Test
	public void deviceIdIsHmacSha1OfTheKey() throws Exception {
		byte[] seed = "device-seed".getBytes();
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(seed, "HmacSHA1"));
		StringBuilder hex = new StringBuilder();
		// Two uppercase hex digits per byte, so the 20-byte HMAC-SHA1 output becomes 40
		// characters.
		for (byte b : mac.doFinal("app-key".getBytes()))
			hex.append(String.format("%02X", b));
		// The seed is the HMAC key and the app key the message, the order getId must follow.
		assertEquals(hex.toString(), new KSDevice(ctx, "app-key").getId("app-key", seed));
	}
}
