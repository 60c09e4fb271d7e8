package com.selvetra.ks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

/** Helpers of the KS library: store paths, files, password rules. */
public class KSUtil {
	private static final KSTranslator translator = new KSTranslator();

	public static KSTranslator getTranslator() {
		return translator;
	}

	/** Path of signCert.der of the user folder named userId, or null if no CA folder holds it. */
	public static String makeSignCertFilePath(String userId) {
		File dir = KSCertificateManager.findUserDir(userId);
		return dir == null ? null : new File(dir, KSCertificateManager.SIGN_CERT).getPath();
	}

	/** Path of signPri.key of the user folder named userId, or null if no CA folder holds it. */
	public static String makeKeyFilePath(String userId) {
		File dir = KSCertificateManager.findUserDir(userId);
		return dir == null ? null : new File(dir, KSCertificateManager.SIGN_KEY).getPath();
	}

	public static byte[] readFile(String path) throws IOException {
		if (path == null)
			throw new IOException("no path");
		return Files.readAllBytes(new File(path).toPath());
	}

	/** Overwrites a secret buffer with zeros. */
	public static void removeBytes(byte[] buf) {
		if (buf != null)
			Arrays.fill(buf, (byte) 0);
	}

	/**
	 * Certificate password rule: 10 to 56 characters with at least one letter, one digit and one
	 * special character.
	 */
	public static void isValidPasswordEx(byte[] pwd) throws KSException {
		if (pwd == null || pwd.length < 10 || pwd.length > 56)
			throw new KSException(KSException.ERR_PASSWORD_RULE);
		boolean letter = false, digit = false, special = false;
		for (byte b : pwd) {
			char c = (char) (b & 0xff);
			if (Character.isLetter(c))
				letter = true;
			else if (Character.isDigit(c))
				digit = true;
			else if (c > 0x20 && c < 0x7f)
				special = true;
		}
		if (!(letter && digit && special))
			throw new KSException(KSException.ERR_PASSWORD_RULE);
	}
}
