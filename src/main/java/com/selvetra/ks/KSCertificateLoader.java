package com.selvetra.ks;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/** Lists the user certificates of the store (see KSCertificateManager). */
public class KSCertificateLoader {
	public static KSCertificate[] getUserCertificateList(Context context) throws KSException {
		File root = KSCertificateManager.getRoot(context);
		if (root == null)
			throw new KSException(KSException.ERR_FILE);
		List<KSCertificate> list = new ArrayList<>();
		File[] cas = root.listFiles();
		if (cas != null) {
			java.util.Arrays.sort(cas);
			for (File ca : cas) {
				File[] users = new File(ca, KSCertificateManager.USER_DIR).listFiles();
				if (users == null)
					continue;
				java.util.Arrays.sort(users);
				for (File user : users) {
					File cert = new File(user, KSCertificateManager.SIGN_CERT);
					if (!cert.isFile())
						continue;
					try {
						list.add(new KSCertificate(KSUtil.readFile(cert.getPath()), user.getPath()));
					} catch (KSException | IOException e) {
						// an unreadable certificate is left out of the list
					}
				}
			}
		}
		return list.toArray(new KSCertificate[0]);
	}

	/** The certificates that are not past their end of validity. */
	public static Vector<KSCertificate> FilterByExpiredTime(KSCertificate[] certs) {
		Vector<KSCertificate> valid = new Vector<>();
		if (certs != null)
			for (KSCertificate c : certs)
				if (c.isExpiredTime() == 0)
					valid.add(c);
		return valid;
	}
}
