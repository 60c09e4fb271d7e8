/*
 * Holds the certificate and private-key sets this machine loads from configuration, and uses them
 * to protect secret keys and to compute a keyed digest. initStore must run once before
 * getInstance. The constructor runs init, which loads every configured set and keys the HMAC from
 * the default signing key, and then initCipher, which builds a random ARIA session key and stores
 * it encrypted with encryptRSA under the default entry's certificate. encrypt and decrypt exchange
 * DER-encoded EncryptedKey pairs of session ciphertext plus that encrypted session key, so data
 * written before a restart can still be recovered through the KM private key. The first loaded id
 * in ordering is the default entry for every lookup that takes no id.
 */
package com.ellazo.km;

import com.ellazo.crypto.config.CertificateInfo;
import com.ellazo.crypto.config.ConfigException;
import com.ellazo.crypto.config.CryptoConfig;
import com.ellazo.km.kd.KDParamsGeneratorFactory;
import com.ellazo.km.kd.KeyParameter;
import com.ellazo.km.kd.ParametersWithIV;
import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.crypto.SGHMac;
import com.sg.welleza.api.crypto.SGRandom;
import com.sg.welleza.api.crypto.SGSecretKey;
import com.sg.welleza.api.crypto.SGSecretKeyFactory;
import com.sg.welleza.api.exception.SGCertificateException;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGCertificateSet;
import com.sg.welleza.api.key.SGEnvCipher;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.key.impl.NPKIPrivateKey;
import com.sg.welleza.api.pkcs12.SGPKCS12;
import com.sg.welleza.api.pkcs12.SGPKCS12Exception;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class deals with the private keys of this machine. <BR/>
 * <BR/>
 *
 */
final class KeyStore extends CipherFunctions {
	/**
	 * Type selectors for the certificate and key lookups and the numeric suffix of an Alias
	 * string; any value other than SIGN_CERT selects the KM certificate or key.
	 */
	public static final int SIGN_CERT = 0;
	public static final int KM_CERT = 1;

	/**
	 * Hashed to key the MAC only when no certificate set was loaded.
	 */
	static final byte[] salt = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0 };

	private static Logger log = LoggerFactory.getInstance().getLogger(
			KeyStore.class);
	private static KeyStore instance = null;

	/**
	 * Session key encrypted under the default entry's certificate; set by initCipher only when at
	 * least one set loaded, and encrypt refuses to work while it is null.
	 */
	byte[] encryptedKmKeyInfo;

	SGBlockCipher encrypter = null;
	SGBlockCipher decrypter = null;
	SGHMac kmMac = null;
	/**
	 * Certificate ids in load order; index 0 is the default entry, and the no-id lookups throw
	 * IndexOutOfBoundsException when it is empty.
	 */
	ArrayList ordering = new ArrayList();
	/**
	 * Maps each loaded certificate id to its SGCertificateSet; a repeated id overwrites the
	 * earlier set while ordering keeps both entries.
	 */
	HashMap certMap = new HashMap();

	/**
	 * Throws until initStore has built the singleton.
	 */
	public static KeyStore getInstance() {
		if (instance == null)
			throw new IllegalStateException("Key manager is not initialized!");
		return instance;
	}

	/**
	 * Only the first call builds the store; later calls ignore their config.
	 */
	protected static synchronized void initStore(CryptoConfig config)
			throws IOException, ConfigException, SGCryptoException {
		if (instance == null)
			instance = new KeyStore(config);
	}

	/**
	 * Order matters: initCipher reads ordering and the certificates that init fills in.
	 */
	private KeyStore(CryptoConfig config) throws IOException, SGCryptoException,
			ConfigException {
		init(config);
		initCipher();
	}

	/**
	 * Returns null for an unknown id.
	 */
	public SGCertificate getCertificate(String id, int type) {
		SGCertificateSet cs = (SGCertificateSet) certMap.get(id);
		if (cs == null)
			return null;
		return (type == SIGN_CERT) ? cs.getSignCertificate() : cs
				.getKmCertificate();
	}

	public SGCertificate getCertificate(int type) {
		return getCertificate((String) ordering.get(0), type);
	}

	/**
	 * Builds only an alias such as "myId_0"; no key is looked up until transform resolves the
	 * alias.
	 */
	public KMPrivateKey getPrivateKey(String id, int type) {
		return new KMPrivateKey(new Alias(id, type).toString());
	}

	public KMPrivateKey getPrivateKey(int type) {
		return getPrivateKey((String) ordering.get(0), type);
	}

	/**
	 * Resolves the alias against certMap, so it yields null for an id that was never loaded.
	 */
	public SGPrivateKey transform(KMPrivateKey key) {
		return getPrivateKey(key.getAlias());
	}

	/**
	 * Decrypts the stored key bytes and rebuilds the key from offset 0 with the recorded length.
	 */
	public SGSecretKey transform(KMSecretKey key) {
		return SGSecretKeyFactory.getInstance().generate(
				decrypt(key.getEncoded()), 0, key.getKeyLength());
	}

	/**
	 * Keeps the IV and the raw key length next to the encrypted bytes so transform(KMSecretKey)
	 * can rebuild the key.
	 */
	public KMSecretKey transform(SGSecretKey key) {
		return new KMSecretKey(encrypt(key.getEncoded()), key.getIv(), key
				.getKey().length);
	}

	/**
	 * Shares one MAC instance; update and digest are called back to back so each result covers
	 * only this call's data.
	 */
	public byte[] digest(byte[] data) {
		kmMac.update(data);
		return kmMac.digest();
	}

	public String getPassword(CertificateInfo.Certificate certificate)
			throws IOException, ConfigException {
		String password = null;

		// A password file takes precedence over inline text; file bytes are turned into a String
		// with the platform default charset.
		if (certificate.getPassword().getFileName() != null)
			password = new String(SGFile.readBytes(certificate.getPassword()
					.getFileName()));
		else
			password = certificate.getPassword().getTextData();

		if (password == null)
			throw new ConfigException("cannot find password in '"
					+ certificate.getId() + "' certficate");

		String encodeType = certificate.getPassword().getEncodeType();

		// Only "encpasswd" and "plain" are accepted, case-insensitively; any other encode type
		// fails the whole load.
		if (encodeType.equalsIgnoreCase("encpasswd")) {
			try {
				password = SGEnvCipher.decrypt(password);
			} catch (Exception e) {
				throw new ConfigException("password decrypt failure:", e);
			}
		} else if (!encodeType.equalsIgnoreCase("plain")) {
			throw new ConfigException("Unknown password type in '"
					+ certificate.getId() + "' certficate !");
		}

		return password;
	}

	/**
	 * <b>Privilegies: </b>
	 * <p>
	 * initilize the instance with configurations
	 * </p>
	 * 
	 * @param config
	 *            configuration of cryptography
	 * @exception IOException
	 *                I/O Exception
	 * @exception SGCryptoException
	 *                key or certificate loading failure
	 * @exception ConfigException
	 */
	void init(CryptoConfig config) throws ConfigException, IOException,
			SGCryptoException {
		byte[] digest = null;
		SGCertificate signCertificate = null;
		SGPrivateKey signKey = null;
		SGCertificate kmCertificate = null;
		SGPrivateKey kmKey = null;
		SGPrivateKey defaultKey = null;

		if (config.getCertificateInfo() != null) {
			// Sets are loaded in the configured id order, which fixes which id becomes the
			// default.
			List l = config.getCertificateInfo().getCertificateIds();
			for (int j = 0; j < l.size(); j++) {
				String id = (String) l.get(j);
				log.info("Loading Certificate: id=" + id);
				CertificateInfo.Certificate c = config.getCertificateInfo().getCertificate(id);

				SGCertificateSet cs = new SGCertificateSet();

				// A missing, empty or "pkcs8" type reads four separate files from the certificate
				// directory, calling getPassword once per key file.
				if (c.getKeyStoreType() == null
						|| c.getKeyStoreType().length() == 0
						|| c.getKeyStoreType().equalsIgnoreCase("pkcs8")) {
					signCertificate = SGCertificateFactory.getInstance()
							.generateCertificate(
									SGFile.readBytes(c.getDir()
											+ SGFile.separator
											+ c.getSignCertFileName()));
					signKey = SGKeyFactory.getInstance().generatePrivate(
							0,
							SGFile.readBytes(c.getDir() + SGFile.separator
									+ c.getSignKeyFileName()), getPassword(c));
					log.info("Loading Certificate: Sign Certificate loaded!");
					kmCertificate = SGCertificateFactory.getInstance()
							.generateCertificate(
									SGFile.readBytes(c.getDir()
											+ SGFile.separator
											+ c.getKmCertFileName()));
					kmKey = SGKeyFactory.getInstance().generatePrivate(
							0,
							SGFile.readBytes(c.getDir() + SGFile.separator
									+ c.getKmKeyFileName()), getPassword(c));
					log.info("Loading Certificate: Km Certificate loaded!");
					cs.setSignCertificate(signCertificate);
					cs.setSignPrivateKey(signKey);
					cs.setKmCertificate(kmCertificate);
					cs.setKmPrivateKey(kmKey);
				} else if (c.getKeyStoreType().equalsIgnoreCase("pkcs12")) {
					// Entry 0 of the PKCS#12 file is taken as the signing pair and entry 1 as the
					// KM pair.
					SGPKCS12 p12 = new SGPKCS12();
					String password = getPassword(c);
					p12.load(c.getDir() + SGFile.separator
							+ c.getKeyStoreName(), password);
					try {
						cs.setSignCertificate(p12.getCertificate(0));
						cs.setSignPrivateKey(p12.getPrivateKey(0, password));
						cs.setKmCertificate(p12.getCertificate(1));
						cs.setKmPrivateKey(p12.getPrivateKey(1, password));
					} catch (SGCertificateException e) {
						throw new SGCryptoException(e);
					} catch (SGPKCS12Exception e) {
						throw new SGCryptoException(e);
					}
				} else {
					// unsupported key store types are skipped
					continue;
				}
				// Only sets that loaded successfully are recorded; a failure above propagates and
				// aborts init.
				ordering.add(c.getId());
				certMap.put(c.getId(), cs);
			}
			// Keys the MAC from the default signing private key, so digest results stay the same
			// across restarts as long as the same key is configured.
			if (ordering.size() > 0) {
				defaultKey = getDefaultPrivateKey(SIGN_CERT);
				// For NPKIPrivateKey the inner key's encoding is hashed rather than the wrapper's.
				if (defaultKey instanceof NPKIPrivateKey)
					digest = getSHA1Digest(((NPKIPrivateKey) defaultKey)
							.getPrivateKey().getEncoded());
				else
					digest = getSHA1Digest(defaultKey.getEncoded());
			}
		}

		if (digest == null) {
			digest = getSHA1Digest(salt);
		}

		// The digest is copied into the start of this 32-byte array; arraycopy throws if it is
		// longer, and any unused tail stays zero.
		byte k[] = new byte[32];

		System.arraycopy(digest, 0, k, 0, digest.length);
		initMac(SGSecretKeyFactory.getInstance().generate(k));
	}

	private void initMac(SGSecretKey macKey) throws SGCryptoException {
		kmMac = new SGHMac("HMACwithSHA1");
		kmMac.init(macKey);
	}

	/**
	 * <b>Privilegies: </b>
	 * <p>
	 * initilize the enc/dec cryptographer
	 * </p>
	 * 
	 * @exception SGCryptoException
	 *                cryptographer initialization failure
	 */
	private void initCipher() throws SGCryptoException {
		// The derivation input includes 32 fresh random bytes, so each construction yields a
		// different session key and IV.
		ParametersWithIV p = null;

		try {
			p = (ParametersWithIV) KDParamsGeneratorFactory
					.getInstance().getParameterGenerator(
							0, "SHA1",
							new KDParamsGeneratorFactory.DerivationParameters(null, SGRandom
									.generateRandom(32), 1024))
					.generateDerivedParameters(16, 16);
		} catch (NoSuchAlgorithmException e) {
			throw new SGCryptoException(e);
		} catch (NoSuchProviderException e) {
			throw new SGCryptoException(e);
		}

		SGSecretKey secKey = new SGSecretKey(((KeyParameter) p.getParameters())
				.getKey(), p.getIV());

		// Two cipher objects share the same key and IV, one initialised with mode 1 for encrypt
		// and one with mode 2 for decrypt.
		encrypter = new SGBlockCipher("ARIA/CBC/PKCS5");
		encrypter.init(1, secKey);
		decrypter = new SGBlockCipher("ARIA/CBC/PKCS5");
		decrypter.init(2, secKey);

		// set km key
		if (ordering.size() > 0) {
			// Prefers the default entry's KM certificate, falling back to its signing certificate
			// when that is null.
			if (getCertificate(KM_CERT) != null)
				encryptedKmKeyInfo = encryptRSA(getCertificate(KM_CERT), secKey
						.getEncoded());
			else
				encryptedKmKeyInfo = encryptRSA(getCertificate(SIGN_CERT),
						secKey.getEncoded());
		}
		System.gc();
	}

	/**
	 * Assumes ordering is non-empty; it throws IndexOutOfBoundsException otherwise.
	 */
	SGPrivateKey getDefaultPrivateKey(int type) {
		SGCertificateSet cs = (SGCertificateSet) certMap.get(ordering.get(0));

		return (type == SIGN_CERT) ? cs.getSignPrivateKey() : cs
				.getKmPrivateKey();
	}

	/**
	 * <p>
	 * Returns the private key entry for the specified Alias
	 * </p>
	 * 
	 * @param aliasString
	 *            Alias corresponding to the Private key
	 * @return Corresponding entry (PrivateKey object)
	 */
	SGPrivateKey getPrivateKey(String aliasString) {
		// Example: "a_b_1" splits at the last separator into id "a_b" and type 1.
		Alias alias = new Alias(aliasString);

		SGCertificateSet cs = (SGCertificateSet) certMap.get(alias.getId());
		if (cs == null)
			return null;
		return (alias.getType() == SIGN_CERT) ? cs.getSignPrivateKey() : cs
				.getKmPrivateKey();
	}

	/**
	 * <b>Privilegies: </b>
	 * <p>
	 * Decrypts a message encrypted with the session key
	 * </p>
	 * 
	 * @param input
	 *            message to decrypt
	 * @return decrypted message
	 * @exception IllegalArgumentException
	 *                Message format or Decryption error
	 */
	byte[] decrypt(byte[] input) {
		// Input must be a DER SEQUENCE of exactly two OCTET STRINGs: session ciphertext, then
		// encrypted session key.
		EncryptedKey ekey = null;
		try {
			ekey = new EncryptedKey(input);
		} catch (IOException e) {
			throw new IllegalArgumentException("Illegal EncryptedKey data: "
					+ e.getMessage());
		}
		try {
			// Succeeds for data encrypted under this run's session key; data from an earlier run
			// fails here and falls through to the RSA path.
			return decrypt(decrypter, ekey.getSecretKey());
		} catch (SGCryptoException e) {
			// Recovers that run's session key with the default KM private key, then decrypts the
			// ciphertext with it.
			SGPrivateKey kmKey = getDefaultPrivateKey(KM_CERT);

			SGSecretKey sk = SGSecretKeyFactory.getInstance().generate(
					decryptRSA(kmKey, ekey.getSystemKey()));

			try {
				return decrypt(sk, ekey.getSecretKey());
			} catch (SGCryptoException e1) {
				throw new IllegalArgumentException(
						"SecretKey Decryption Failure: " + e1.getMessage());
			}
		}
	}

	/**
	 * <b>Privilegies: </b>
	 * <p>
	 * Encrypts the message with the encryption key for this machine
	 * </p>
	 * 
	 * @param input
	 *            message to encrypt
	 * @return encrypted message
	 * @exception IllegalStateException
	 *                Encryption Error
	 */
	byte[] encrypt(byte[] input) {

		try {
			// Output is an EncryptedKey whose second element is always this run's encrypted
			// session key, so a later run can recover it.
			if (encryptedKmKeyInfo != null) {
				return new EncryptedKey(encrypt(encrypter, input),
						encryptedKmKeyInfo).getDEREncoded();
			}
		} catch (SGCryptoException e) {
			throw new IllegalStateException("SystemKey Encryption Failure: "
					+ e.getMessage());
		}
		throw new IllegalStateException("the certificate was not registed !");
	}

	/**
	 * Parses and formats "id_type" strings; ids may contain the separator because parsing splits
	 * at its last occurrence.
	 */
	static class Alias {
		static final String alias_separator = "_";
		String id;
		int type;

		public Alias(String alias) {
			// A suffix that is not an integer makes parseInt throw NumberFormatException.
			int index = alias.lastIndexOf(alias_separator);
			if (index < 0)
				throw new IllegalArgumentException("Illegal Alias String, "
						+ "value=" + alias);
			id = alias.substring(0, index);
			type = Integer.parseInt(alias.substring(index + 1));
		}

		public Alias(String id, int type) {
			this.id = id;
			this.type = type;
		}

		public String toString() {
			return id + alias_separator + type;
		}

		public String getId() {
			return id;
		}

		public int getType() {
			return type;
		}
	}

	/**
	 * DER form is SEQUENCE { secretKey OCTET STRING, systemKey OCTET STRING }, with the element
	 * order fixed by toASN1Object and the sequence constructor.
	 */
	public class EncryptedKey extends ASN1Encodable {
		private ASN1OctetString secretKey;
		private ASN1OctetString systemKey;

		public EncryptedKey(ASN1Sequence s) {
			// A sequence with any element count other than two is rejected before decoding.
			if (s.size() != 2)
				throw new IllegalArgumentException(
						"Illegal EncryptedKey data!");
			secretKey = DEROctetString.getInstance(s.getObjectAt(0));
			systemKey = DEROctetString.getInstance(s.getObjectAt(1));
		}

		public EncryptedKey(byte[] data) throws IOException {
			// Parses arbitrary DER bytes; non-sequence input is rejected by the sequence
			// conversion.
			this(DERSequence.getInstance(ASN1Object.fromByteArray(data)));
		}

		public EncryptedKey(byte[] secretKey, byte[] systemKey) {
			this(new DEROctetString(secretKey), new DEROctetString(systemKey));
		}

		public EncryptedKey(ASN1OctetString secretKey, ASN1OctetString systemKey) {
			this.secretKey = secretKey;
			this.systemKey = systemKey;
		}

		public byte[] getSecretKey() {
			return secretKey.getOctets();
		}

		public byte[] getSystemKey() {
			return systemKey.getOctets();
		}

		/* (non-Javadoc)
		 * @see org.bouncycastle.asn1.ASN1Encodable#toASN1Object()
		 */
		public DERObject toASN1Object() {
			// Order must match the sequence constructor: secret key first, system key second.
			ASN1EncodableVector v = new ASN1EncodableVector();
			v.add(secretKey);
			v.add(systemKey);

			return new DERSequence(v);
		}
	}
}
