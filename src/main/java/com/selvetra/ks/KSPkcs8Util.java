/*
 * Opens and writes password-protected PKCS#8 private key files and reads the randomNum attribute
 * (R) kept beside the key. getDecryptedPrivateKey parses the EncryptedPrivateKeyInfo, picks
 * seedCBCWithSHA1 (seedKeyIv, then cbc) or PBES2 (pbes2Decrypt, then cbc) by the algorithm OID,
 * and accepts the result only if it parses as a PrivateKeyInfo. changedPwdPrivateKey chains that
 * decryption with encryptPrivateKey, which writes only seedCBCWithSHA1. getRandom and
 * selfUserByteVerify decrypt first and take R with randomOf; selfUserByteVerify then hashes the
 * identification number with R and compares the result to the VID that findVid digs out of the
 * certificate's subjectAltName.
 */
package com.selvetra.ks;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Enumeration;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.generators.PKCS5S1ParametersGenerator;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * Private key files (PKCS#8 EncryptedPrivateKeyInfo) of the store: opened with
 * seedCBCWithSHA1 (PBKDF1-SHA1, SEED-CBC) or PBES2 (PBKDF2, SEED/AES-CBC), written with
 * seedCBCWithSHA1. The identification random number R is the key's randomNum attribute.
 */
public class KSPkcs8Util {
	static final String OID_SEED_CBC_WITH_SHA1 = "1.2.410.200004.1.15";
	static final String OID_PBES2 = "1.2.840.113549.1.5.13";
	static final String OID_PBKDF2 = "1.2.840.113549.1.5.12";
	static final String OID_HMAC_SHA256 = "1.2.840.113549.2.9";
	static final String OID_SEED_CBC = "1.2.410.200004.1.4";
	static final String OID_RANDOM_NUM = "1.2.410.200004.10.1.1.3";
	static final String OID_KISA_IDENTIFY_DATA = "1.2.410.200004.10.1.1";
	static final String OID_SHA256 = "2.16.840.1.101.3.4.2.1";
	static final String OID_SUBJECT_ALT_NAME = "2.5.29.17";
	/**
	 * Used only for keys written here; decryption uses whatever iteration count the file carries.
	 */
	private static final int ITERATIONS = 2048;

	/** The plain PKCS#8 PrivateKeyInfo of an encrypted key file. */
	public byte[] getDecryptedPrivateKey(byte[] encKey, byte[] pwd) throws KSException {
		// A null key or password is reported as a wrong password, not as a format error.
		if (encKey == null || pwd == null)
			throw new KSException(KSException.ERR_INVALID_PASSWORD);
		ASN1Sequence epki, alg;
		byte[] data;
		try {
			epki = ASN1Sequence.getInstance(ASN1Object.fromByteArray(encKey));
			alg = ASN1Sequence.getInstance(epki.getObjectAt(0));
			data = ASN1OctetString.getInstance(epki.getObjectAt(1)).getOctets();
		} catch (Exception e) {
			// Input that isn't SEQUENCE { AlgorithmIdentifier, OCTET STRING } fails here with a
			// decrypt error, before any password is tried.
			throw new KSException(KSException.ERR_PASSWORD_DECRYPT, e);
		}
		String oid = DERObjectIdentifier.getInstance(alg.getObjectAt(0)).getId();
		byte[] plain;
		try {
			if (OID_SEED_CBC_WITH_SHA1.equals(oid)) {
				// The parameters are SEQUENCE { salt, iterations }, the same layout
				// encryptPrivateKey writes.
				ASN1Sequence p = ASN1Sequence.getInstance(alg.getObjectAt(1));
				byte[] salt = ASN1OctetString.getInstance(p.getObjectAt(0)).getOctets();
				int iter = DERInteger.getInstance(p.getObjectAt(1)).getValue().intValue();
				byte[][] keyIv = seedKeyIv(pwd, salt, iter);
				plain = cbc(new SEEDEngine(), false, keyIv[0], keyIv[1], data);
			} else if (OID_PBES2.equals(oid)) {
				plain = pbes2Decrypt(ASN1Sequence.getInstance(alg.getObjectAt(1)), pwd, data);
			} else {
				// Thrown inside the try but rethrown unchanged by the first catch, so an
				// unsupported scheme stays a decrypt error and is not turned into a wrong-password
				// error.
				throw new KSException(KSException.ERR_PASSWORD_DECRYPT);
			}
			// a wrong password gives bytes that are no PrivateKeyInfo (or a padding error)
			ASN1Sequence pki = ASN1Sequence.getInstance(ASN1Object.fromByteArray(plain));
			// Requires the version INTEGER and the privateKey OCTET STRING at index 2, so a
			// plaintext that is a SEQUENCE but lacks these is still rejected.
			DERInteger.getInstance(pki.getObjectAt(0));
			ASN1OctetString.getInstance(pki.getObjectAt(2));
			return plain;
		} catch (KSException e) {
			throw e;
		} catch (Exception e) {
			// Every other failure after the header, padding errors included, is reported as a
			// wrong password.
			throw new KSException(KSException.ERR_INVALID_PASSWORD, e);
		}
	}

	/** Re-encrypts a key file under a new password (seedCBCWithSHA1, fresh salt). */
	public byte[] changedPwdPrivateKey(byte[] encKey, byte[] oldPwd, byte[] newPwd) throws KSException {
		byte[] plain = getDecryptedPrivateKey(encKey, oldPwd);
		try {
			return encryptPrivateKey(plain, newPwd);
		} finally {
			// Zeroes the plain key whether re-encryption succeeds or throws; plain can't be null
			// here, because decryption throws instead of returning null.
			KSUtil.removeBytes(plain);
		}
	}

	/** PrivateKeyInfo to an EncryptedPrivateKeyInfo with seedCBCWithSHA1. */
	static byte[] encryptPrivateKey(byte[] plain, byte[] pwd) throws KSException {
		try {
			byte[] salt = new byte[8];
			// A fresh 8-byte salt on each call, so encrypting the same key twice under one
			// password gives different files.
			new SecureRandom().nextBytes(salt);
			byte[][] keyIv = seedKeyIv(pwd, salt, ITERATIONS);
			byte[] enc = cbc(new SEEDEngine(), true, keyIv[0], keyIv[1], plain);
			ASN1EncodableVector params = new ASN1EncodableVector();
			params.add(new DEROctetString(salt));
			params.add(new DERInteger(ITERATIONS));
			ASN1EncodableVector alg = new ASN1EncodableVector();
			alg.add(new DERObjectIdentifier(OID_SEED_CBC_WITH_SHA1));
			alg.add(new DERSequence(params));
			ASN1EncodableVector epki = new ASN1EncodableVector();
			epki.add(new DERSequence(alg));
			epki.add(new DEROctetString(enc));
			return new DERSequence(epki).getEncoded();
		} catch (Exception e) {
			throw new KSException(KSException.ERR_PASSWORD_DECRYPT, e);
		}
	}

	/** The randomNum attribute (R) of the key, or null if the key can't be opened or has none. */
	public byte[] getRandom(byte[] encKey, byte[] pwd) {
		try {
			return randomOf(getDecryptedPrivateKey(encKey, pwd));
		} catch (KSException e) {
			// A wrong password and a missing attribute both give null, so callers can't tell them
			// apart.
			return null;
		}
	}

	static byte[] randomOf(byte[] pkcs8) {
		try {
			ASN1Sequence pki = ASN1Sequence.getInstance(ASN1Object.fromByteArray(pkcs8));
			// Index 3 onward holds the optional fields after version, algorithm and key; only a
			// field tagged [0] is read as the attribute set.
			for (int i = 3; i < pki.size(); i++) {
				DEREncodable o = pki.getObjectAt(i);
				if (!(o instanceof ASN1TaggedObject) || ((ASN1TaggedObject) o).getTagNo() != 0)
					continue;
				// false because the [0] tag is implicit, so the tagged object itself is read as
				// the SET.
				ASN1Set attrs = ASN1Set.getInstance((ASN1TaggedObject) o, false);
				for (Enumeration<?> en = attrs.getObjects(); en.hasMoreElements();) {
					ASN1Sequence attr = ASN1Sequence.getInstance(en.nextElement());
					if (OID_RANDOM_NUM.equals(DERObjectIdentifier.getInstance(attr.getObjectAt(0)).getId())) {
						ASN1Set values = ASN1Set.getInstance(attr.getObjectAt(1));
						// Only the first value of the first randomNum attribute is used; getBytes
						// gives the BIT STRING's data bytes without the unused-bits count.
						return DERBitString.getInstance(values.getObjectAt(0)).getBytes();
					}
				}
			}
		} catch (Exception e) {
			// no readable attribute
		}
		return null;
	}

	/**
	 * Checks that idn is the holder's identification number: the certificate's virtual ID (VID)
	 * must equal h(h(SEQUENCE { PrintableString idn, BIT STRING R })), h as the VID names it
	 * (SHA-1 when it names none).
	 * @return 0 when it matches; -3801 wrong password, -1201 unreadable certificate, -1401 no VID
	 *         or R, -1402 no match
	 */
	public int selfUserByteVerify(byte[] cert, byte[] encKey, byte[] idn, byte[] pwd) {
		byte[] random;
		try {
			// The key is opened first, so a wrong password is reported before any certificate
			// problem.
			random = randomOf(getDecryptedPrivateKey(encKey, pwd));
		} catch (KSException e) {
			return e.errorCode;
		}
		X509Certificate x509;
		try {
			x509 = KSCertificate.parse(cert);
		} catch (KSException e) {
			return e.errorCode;
		}
		// getExtensionValue returns the DER OCTET STRING that wraps the extension, which is
		// unwrapped again by the parse below.
		byte[] ext = x509.getExtensionValue(OID_SUBJECT_ALT_NAME);
		if (random == null || ext == null)
			return -1401;
		try {
			ASN1Sequence names = ASN1Sequence.getInstance(
					ASN1Object.fromByteArray(ASN1OctetString.getInstance(ASN1Object.fromByteArray(ext)).getOctets()));
			for (Enumeration<?> en = names.getObjects(); en.hasMoreElements();) {
				ASN1TaggedObject gn = ASN1TaggedObject.getInstance(en.nextElement());
				// Tag [0] is the otherName choice of GeneralName; all other name forms are
				// skipped.
				if (gn.getTagNo() != 0)
					continue;
				ASN1Sequence other = ASN1Sequence.getInstance(gn, false);
				if (!OID_KISA_IDENTIFY_DATA.equals(DERObjectIdentifier.getInstance(other.getObjectAt(0)).getId()))
					continue;
				String[] hashOid = new String[1];
				byte[][] vid = new byte[1][];
				// Arrays of length one act as out-parameters so that the recursive walk can report
				// both values.
				findVid(other.getObjectAt(1), hashOid, vid);
				if (vid[0] == null)
					return -1401;
				// Only SHA-256 is recognised by OID; a missing OID, or any other OID, falls back
				// to SHA-1.
				String alg = OID_SHA256.equals(hashOid[0]) ? "SHA-256" : "SHA-1";
				ASN1EncodableVector hc = new ASN1EncodableVector();
				// ISO-8859-1 maps each byte to one char, so the PrintableString carries the idn
				// bytes unchanged.
				hc.add(new DERPrintableString(new String(idn, "ISO-8859-1")));
				hc.add(new DERBitString(random));
				MessageDigest md = MessageDigest.getInstance(alg);
				// digest() resets md, so the outer call hashes the inner 20- or 32-byte digest,
				// giving h(h(DER SEQUENCE)).
				byte[] h = md.digest(md.digest(new DERSequence(hc).getEncoded()));
				// Only the first otherName carrying the identify-data OID is checked; the method
				// returns here whether it matches or not.
				return Arrays.equals(h, vid[0]) ? 0 : -1402;
			}
		} catch (Exception e) {
			// A malformed extension and encoding failures both count as no VID.
			return -1401;
		}
		return -1401;
	}

	/** Walks the identify data: the last OID seen is the hash algorithm, the last OCTET STRING the VID. */
	private static void findVid(DEREncodable o, String[] hashOid, byte[][] vid) {
		// Depth-first walk in encoding order, stepping through tagged wrappers whatever their tag;
		// a later OID or OCTET STRING overwrites an earlier one, so the last of each wins.
		if (o instanceof ASN1TaggedObject) {
			findVid(((ASN1TaggedObject) o).getObject(), hashOid, vid);
		} else if (o instanceof ASN1Sequence) {
			for (Enumeration<?> en = ((ASN1Sequence) o).getObjects(); en.hasMoreElements();)
				findVid((DEREncodable) en.nextElement(), hashOid, vid);
		} else if (o instanceof DERObjectIdentifier) {
			hashOid[0] = ((DERObjectIdentifier) o).getId();
		} else if (o instanceof ASN1OctetString) {
			vid[0] = ((ASN1OctetString) o).getOctets();
		}
	}

	/** PBKDF1-SHA1 key (first 16 bytes of DK) and IV (SHA-1 of the last 4 bytes of DK, first 16 bytes). */
	static byte[][] seedKeyIv(byte[] pwd, byte[] salt, int iter) throws Exception {
		// PKCS5S1 is PBKDF1, which iterates the digest over password and salt and so yields at
		// most one 20-byte SHA-1 output.
		PKCS5S1ParametersGenerator gen = new PKCS5S1ParametersGenerator(new SHA1Digest());
		gen.init(pwd, salt, iter);
		byte[] dk = ((KeyParameter) gen.generateDerivedParameters(160)).getKey();
		byte[] key = Arrays.copyOf(dk, 16);
		// From the 20-byte dk the key is dk[0..15] and the IV is the first 16 bytes of
		// SHA-1(dk[16..19]), which matches SEED's 16-byte block.
		byte[] iv = Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(dk, 16, 20)), 16);
		return new byte[][] { key, iv };
	}

	/**
	 * Reads SEQUENCE { keyDerivationFunc, encryptionScheme }; only PBKDF2 with SEED-CBC or AES-CBC
	 * is accepted, and the IV is the scheme's OCTET STRING parameter.
	 */
	private static byte[] pbes2Decrypt(ASN1Sequence params, byte[] pwd, byte[] data) throws Exception {
		ASN1Sequence kdf = ASN1Sequence.getInstance(params.getObjectAt(0));
		ASN1Sequence scheme = ASN1Sequence.getInstance(params.getObjectAt(1));
		if (!OID_PBKDF2.equals(DERObjectIdentifier.getInstance(kdf.getObjectAt(0)).getId()))
			throw new KSException(KSException.ERR_PASSWORD_DECRYPT);
		ASN1Sequence kp = ASN1Sequence.getInstance(kdf.getObjectAt(1));
		byte[] salt = ASN1OctetString.getInstance(kp.getObjectAt(0)).getOctets();
		int iter = DERInteger.getInstance(kp.getObjectAt(1)).getValue().intValue();
		String prf = "PBKDF2WithHmacSHA1";
		// Optional fields after salt and iterations: a keyLength INTEGER fails the SEQUENCE check
		// and is skipped, while a prf AlgorithmIdentifier naming HMAC-SHA256 replaces the default
		// HMAC-SHA1.
		for (int i = 2; i < kp.size(); i++)
			if (kp.getObjectAt(i) instanceof ASN1Sequence && OID_HMAC_SHA256.equals(DERObjectIdentifier
					.getInstance(ASN1Sequence.getInstance(kp.getObjectAt(i)).getObjectAt(0)).getId()))
				prf = "PBKDF2WithHmacSHA256";
		String encOid = DERObjectIdentifier.getInstance(scheme.getObjectAt(0)).getId();
		byte[] iv = ASN1OctetString.getInstance(scheme.getObjectAt(1)).getOctets();
		BlockCipher engine;
		int keyLen;
		if (OID_SEED_CBC.equals(encOid)) {
			engine = new SEEDEngine();
			keyLen = 16;
		} else if (encOid.startsWith("2.16.840.1.101.3.4.1.")) {
			engine = new AESEngine();
			// The key size comes from the OID's last arc: 2 gives 16 bytes, 22 gives 24, and any
			// other AES OID gives 32.
			keyLen = encOid.endsWith(".2") ? 16 : encOid.endsWith(".22") ? 24 : 32;
		} else {
			throw new KSException(KSException.ERR_PASSWORD_DECRYPT);
		}
		// The password bytes are decoded as UTF-8 because PBEKeySpec takes chars; keyLen * 8 is
		// the bit length it expects, e.g. 16 becomes 128.
		char[] chars = new String(pwd, "UTF-8").toCharArray();
		byte[] key = SecretKeyFactory.getInstance(prf).generateSecret(new PBEKeySpec(chars, salt, iter, keyLen * 8))
				.getEncoded();
		return cbc(engine, false, key, iv, data);
	}

	/**
	 * CBC with PKCS#7 padding, the default of PaddedBufferedBlockCipher; decrypting with a wrong
	 * key can fail at doFinal with InvalidCipherTextException.
	 */
	static byte[] cbc(BlockCipher engine, boolean encrypt, byte[] key, byte[] iv, byte[] in)
			throws InvalidCipherTextException {
		PaddedBufferedBlockCipher c = new PaddedBufferedBlockCipher(new CBCBlockCipher(engine));
		c.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
		// getOutputSize is an upper bound; when decrypting, padding removal makes n smaller, e.g.
		// 32 ciphertext bytes ending in 5 pad bytes give n = 27 and a trimmed copy.
		byte[] out = new byte[c.getOutputSize(in.length)];
		int n = c.processBytes(in, 0, in.length, out, 0);
		n += c.doFinal(out, n);
		return n == out.length ? out : Arrays.copyOf(out, n);
	}

	/**
	 * Rebuilds the PrivateKeyInfo from its first three fields, which drops the attribute set and
	 * with it randomNum; input with three or fewer fields is returned as is, not re-encoded.
	 */
	static byte[] stripAttributes(byte[] pkcs8) throws IOException {
		ASN1Sequence pki = ASN1Sequence.getInstance(ASN1Object.fromByteArray(pkcs8));
		if (pki.size() <= 3)
			return pkcs8;
		ASN1EncodableVector v = new ASN1EncodableVector();
		for (int i = 0; i < 3; i++)
			v.add(pki.getObjectAt(i));
		return new DERSequence(v).getEncoded();
	}
}
