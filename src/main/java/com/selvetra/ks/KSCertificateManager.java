package com.selvetra.ks;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The certificate store on the device: ROOT/&lt;CA&gt;/USER/&lt;user&gt;/ holds signCert.der and
 * signPri.key, and kmCert.der and kmPri.key where the user has an encryption (KM) pair. ROOT is
 * the app's files folder + /NPKI, set by libInitialize(Context).
 */
public class KSCertificateManager {
	public static final String SIGN_CERT = "signCert.der";
	public static final String SIGN_KEY = "signPri.key";
	public static final String KM_CERT = "kmCert.der";
	public static final String KM_KEY = "kmPri.key";
	static final String STORE_DIR = "NPKI";
	static final String USER_DIR = "USER";

	private static File root = null;

	public static int libInitialize(Context context) {
		root = new File(context.getFilesDir(), STORE_DIR);
		root.mkdirs();
		return root.isDirectory() ? 0 : -1;
	}

	/** 0 once a store folder is known (libInitialize(Context) ran), -1 otherwise. */
	public static int libInitialize() {
		return root != null && root.isDirectory() ? 0 : -1;
	}

	static File getRoot(Context context) {
		if (context != null && root == null)
			libInitialize(context);
		return root;
	}

	/** The user folder named userId under any CA folder of the store, or null. */
	static File findUserDir(String userId) {
		if (root == null || userId == null)
			return null;
		File[] cas = root.listFiles();
		if (cas == null)
			return null;
		for (File ca : cas) {
			File dir = new File(new File(ca, USER_DIR), userId);
			if (new File(dir, SIGN_CERT).isFile())
				return dir;
		}
		return null;
	}

	private static String folderName(String s) {
		String name = s.replaceAll("[/\\\\:*?\"<>|]", "_").trim();
		return name.isEmpty() ? "_" : name;
	}

	private static File userDir(Context context, KSCertificate cert, String userId) throws IOException {
		File base = getRoot(context);
		if (base == null)
			throw new IOException("certificate store not initialized");
		String ca = cert.getIssuerOrg();
		File dir = new File(new File(new File(base, folderName(ca.isEmpty() ? cert.getIssuerName() : ca)), USER_DIR),
				folderName(userId != null ? userId : cert.getSubjectDn()));
		if (!dir.isDirectory() && !dir.mkdirs())
			throw new IOException("cannot create " + dir);
		return dir;
	}

	private static void write(File file, byte[] data) throws IOException {
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(data);
		}
	}

	private static boolean save(String userId, byte[] cert, byte[] key, byte[] kmCert, byte[] kmKey, Context context)
			throws IOException {
		if (cert == null || key == null)
			return false;
		KSCertificate parsed;
		try {
			parsed = new KSCertificate(cert, "");
		} catch (KSException e) {
			return false;
		}
		File dir = userDir(context, parsed, userId);
		write(new File(dir, SIGN_CERT), cert);
		write(new File(dir, SIGN_KEY), key);
		if (kmCert != null && kmKey != null) {
			write(new File(dir, KM_CERT), kmCert);
			write(new File(dir, KM_KEY), kmKey);
		}
		return true;
	}

	public static boolean saveCertAndKey(String userId, byte[] cert, byte[] key, Context context) throws IOException {
		return save(userId, cert, key, null, null, context);
	}

	public static boolean saveCertAndKey(byte[] cert, byte[] key, Context context) throws IOException {
		return save(null, cert, key, null, null, context);
	}

	public static boolean saveCertAndKey(byte[] cert, byte[] key, byte[] kmCert, byte[] kmKey, Context context)
			throws IOException {
		return save(null, cert, key, kmCert, kmKey, context);
	}

	public static boolean saveCertAndKey_Sign_Km(byte[] cert, byte[] key, byte[] kmCert, byte[] kmKey,
			Context context) throws IOException {
		return save(null, cert, key, kmCert, kmKey, context);
	}

	private static byte[] readIn(KSCertificate cert, String name) {
		if (cert == null || cert.getPath() == null)
			return null;
		File f = new File(cert.getPath(), name);
		if (!f.isFile())
			return null;
		try {
			return KSUtil.readFile(f.getPath());
		} catch (IOException e) {
			return null;
		}
	}

	/** The (encrypted) signing key file of the certificate, or null. */
	public static byte[] getPri(KSCertificate cert) {
		return readIn(cert, SIGN_KEY);
	}

	public static byte[] getKmCert(KSCertificate cert) {
		return readIn(cert, KM_CERT);
	}

	public static byte[] getKmPri(KSCertificate cert) {
		return readIn(cert, KM_KEY);
	}

	/** The identification random number (R) stored in the signing key, opened with the password. */
	public static byte[] getRandom(KSCertificate cert, String pwd) throws KSException {
		byte[] key = getPri(cert);
		if (key == null)
			throw new KSException(KSException.ERR_FILE);
		return new KSPkcs8Util().getRandom(key, pwd.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Re-encrypts the key files of the certificate folder under a new password.
	 * @return 0, or the KSException code (-3801 for a wrong old password)
	 */
	public static int changePwd(String path, String oldPwd, String newPwd) {
		try {
			KSUtil.isValidPasswordEx(newPwd.getBytes(StandardCharsets.UTF_8));
			KSPkcs8Util util = new KSPkcs8Util();
			byte[] oldB = oldPwd.getBytes(StandardCharsets.UTF_8), newB = newPwd.getBytes(StandardCharsets.UTF_8);
			File sign = new File(path, SIGN_KEY), km = new File(path, KM_KEY);
			byte[] signKey = util.changedPwdPrivateKey(KSUtil.readFile(sign.getPath()), oldB, newB);
			byte[] kmKey = km.isFile() ? util.changedPwdPrivateKey(KSUtil.readFile(km.getPath()), oldB, newB) : null;
			write(sign, signKey);
			if (kmKey != null)
				write(km, kmKey);
			return 0;
		} catch (KSException e) {
			return e.errorCode;
		} catch (IOException e) {
			return KSException.ERR_FILE;
		}
	}

	/** Deletes the certificate folder. @return 1, or -1 if it could not be removed */
	public static int deleteCert(String path) {
		File dir = new File(path);
		File[] files = dir.listFiles();
		if (files != null)
			for (File f : files)
				f.delete();
		return dir.delete() || !dir.exists() ? 1 : -1;
	}
}
