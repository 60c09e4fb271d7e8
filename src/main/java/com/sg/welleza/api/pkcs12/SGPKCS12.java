/*
 * Wraps a JCA PKCS12 KeyStore whose entries are reached by position in a sorted list of aliases
 * instead of by alias. load fills the store and the list from a bundle; the getters turn an index
 * into an alias, then read the certificate or re-protect the private key as an encrypted key file.
 * setCertificate adds entries under the decimal index as alias, and encode copies every entry into
 * a fresh store under a new password. The loaded bundle's password is kept and used to read and
 * write keys in the working store.
 */
package com.sg.welleza.api.pkcs12;

import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.exception.SGCertificateException;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.key.SGPrivateKeyGenerator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A PKCS#12 bundle of certificates with their keys. Entries are numbered in alias order (0 the
 * signing pair, 1 the KM pair); keys come out as NPKI key files under the given password.
 */
public class SGPKCS12 {
	private final KeyStore store;
	/**
	 * Kept in String order, so positions follow text comparison: with aliases "0", "1", "2" and
	 * "10", index 2 is "10".
	 */
	private final List<String> aliases = new ArrayList<String>();
	/**
	 * Stays empty until a load succeeds, so entries added by setCertificate before any load are
	 * protected with this empty password.
	 */
	private char[] storePassword = new char[0];

	public SGPKCS12() throws SGCryptoException {
		try {
			store = KeyStore.getInstance("PKCS12");
			// A KeyStore must be loaded before it can be read or written; loading from null makes
			// it empty.
			store.load(null, null);
		} catch (Exception e) {
			throw new SGCryptoException("sg.common.noSuchAlgorithm", e);
		}
	}

	/** Opens a bundle; a wrong password fails with IOException. */
	public void load(byte[] bundle, String password) throws IOException {
		try {
			store.load(new ByteArrayInputStream(bundle), password.toCharArray());
			// Set only after the store opened, so a failed load keeps the previous password.
			storePassword = password.toCharArray();
			aliases.clear();
			// Rebuilt from the new store so that indexes never point at aliases of an earlier
			// bundle.
			aliases.addAll(Collections.list(store.aliases()));
			Collections.sort(aliases);
		} catch (java.security.GeneralSecurityException e) {
			throw new IOException("cannot open the bundle", e);
		}
	}

	public void load(String path, String password) throws IOException {
		load(SGFile.readBytes(path), password);
	}

	private String alias(int index) throws SGPKCS12Exception {
		// Valid indexes run from 0 to size-1; anything else, including any index on an empty
		// store, is reported as a missing entry.
		if (index < 0 || index >= aliases.size())
			throw new SGPKCS12Exception("sg.pkcs12.noEntry");
		return aliases.get(index);
	}

	public byte[] getCertificateBytes(int index) throws SGPKCS12Exception, SGCertificateException {
		try {
			Certificate c = store.getCertificate(alias(index));
			if (c == null)
				throw new SGPKCS12Exception("sg.pkcs12.noCertificate");
			return c.getEncoded();
		} catch (java.security.GeneralSecurityException e) {
			throw new SGCertificateException("sg.certificate.failCertificateEncoding", e);
		}
	}

	public SGCertificate getCertificate(int index) throws SGPKCS12Exception, SGCertificateException {
		return SGCertificateFactory.getInstance().generateCertificate(getCertificateBytes(index));
	}

	/** The entry's key as an NPKI key file encrypted under password. */
	public byte[] getPrivateKeyBytes(int index, String password) throws SGPKCS12Exception {
		try {
			Key key = store.getKey(alias(index), storePassword);
			// An alias with no key gives null, and a secret key entry is not a PrivateKey, so both
			// end here.
			if (!(key instanceof PrivateKey))
				throw new SGPKCS12Exception("sg.pkcs12.noPrivateKey");
			return new SGPrivateKeyGenerator((PrivateKey) key).generate(password).getEncoded();
		} catch (SGPKCS12Exception e) {
			throw e;
		} catch (Exception e) {
			throw new SGPKCS12Exception("sg.pkcs12.failPrivateKey", e);
		}
	}

	public SGPrivateKey getPrivateKey(int index, String password) throws SGCryptoException {
		// Turns the freshly encrypted key file back into a key object under the same password.
		return SGKeyFactory.getInstance().generatePrivate(getPrivateKeyBytes(index, password), password);
	}

	/** Puts a certificate and its key as entry index (the key must be opened). */
	public void setCertificate(int index, SGCertificate cert, SGPrivateKey key) throws SGPKCS12Exception {
		try {
			// setKeyEntry overwrites an existing alias; the list grows only for new aliases.
			String alias = String.valueOf(index);
			store.setKeyEntry(alias, key.getPrivateKey(), storePassword, new Certificate[] { cert.getX509Certificate() });
			if (!aliases.contains(alias)) {
				aliases.add(alias);
				Collections.sort(aliases);
			}
		} catch (Exception e) {
			throw new SGPKCS12Exception("sg.pkcs12.failSetCertificate", e);
		}
	}

	/** The bundle, its keys protected by password. */
	public byte[] encode(String password) throws SGPKCS12Exception {
		try {
			KeyStore out = KeyStore.getInstance("PKCS12");
			out.load(null, null);
			// Each key is read with the working password and written under the new one, keeping
			// its certificate chain.
			for (String a : aliases) {
				Key k = store.getKey(a, storePassword);
				out.setKeyEntry(a, k, password.toCharArray(), store.getCertificateChain(a));
			}
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			out.store(bytes, password.toCharArray());
			return bytes.toByteArray();
		} catch (Exception e) {
			throw new SGPKCS12Exception("sg.pkcs12.failEncode", e);
		}
	}
}
