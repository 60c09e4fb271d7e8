/*
 * Produces RSA signatures and CMS SignedData from a DER certificate and a plain PKCS#8 key, and
 * forwards the CMP issue, update and revoke calls to one KSNativeCmp that holds the run's state.
 * Signing calls build their result with cms or signDigest and copy it into the caller's buffer
 * through put. Each returns the length written, ERR_BUFFER when the buffer is null or too short,
 * or ERR_SIGN on any other failure. The CMP calls must come in order: an init, the numbered steps,
 * the final call, then the getters.
 */
package com.selvetra.ks;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Date;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerIdentifier;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.cms.Time;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.DigestInfo;
import org.bouncycastle.asn1.x509.X509CertificateStructure;

/**
 * The KS signing and CMP engine (a native library in the original build, written here in Java).
 * Every call writes its result into the caller's buffer and returns the length written, or a
 * negative error code. Keys come in as plain PKCS#8, certificates as DER.
 */
public class KSNative {
	/**
	 * PKCS#7 and PKCS#9 identifiers: the data and signedData content types, the contentType,
	 * messageDigest and signingTime attributes, and rsaEncryption as the SignerInfo signature
	 * algorithm.
	 */
	static final String OID_DATA = "1.2.840.113549.1.7.1";
	static final String OID_SIGNED_DATA = "1.2.840.113549.1.7.2";
	static final String OID_CONTENT_TYPE = "1.2.840.113549.1.9.3";
	static final String OID_MESSAGE_DIGEST = "1.2.840.113549.1.9.4";
	static final String OID_SIGNING_TIME = "1.2.840.113549.1.9.5";
	static final String OID_RSA = "1.2.840.113549.1.1.1";

	/**
	 * Returned instead of a length when the output buffer is null or shorter than the result.
	 */
	public static final int ERR_BUFFER = -1102;

	private static KSNative instance;

	/**
	 * The instance is shared, so every caller uses this one CMP state; each CMP init resets it for
	 * a new run.
	 */
	final KSNativeCmp cmp = new KSNativeCmp();

	/**
	 * Synchronized so that two threads asking first at the same moment still get the same instance
	 * and the same CMP state.
	 */
	public static synchronized KSNative getInstance() {
		if (instance == null)
			instance = new KSNative();
		return instance;
	}

	/** Hash names by digest length; SHA-256 for any other length. */
	static String hashByLength(int len) {
		// For example, a 48-byte digest gives SHA-384, while 32 or an unexpected length such as 16
		// gives SHA-256. The name is used both for MessageDigest and for hashOid.
		switch (len) {
		case 20: return "SHA-1";
		case 48: return "SHA-384";
		case 64: return "SHA-512";
		default: return "SHA-256";
		}
	}

	static String hashOid(String hash) {
		// Maps the hash name to its digest algorithm OID for AlgorithmIdentifier and DigestInfo.
		// Names other than SHA-1, SHA-384 and SHA-512 get the SHA-256 OID.
		switch (hash) {
		case "SHA-1": return "1.3.14.3.2.26";
		case "SHA-384": return "2.16.840.1.101.3.4.2.2";
		case "SHA-512": return "2.16.840.1.101.3.4.2.3";
		default: return "2.16.840.1.101.3.4.2.1";
		}
	}

	static PrivateKey privateKey(byte[] pkcs8) throws Exception {
		// A malformed key throws here; the signing calls turn that into ERR_SIGN, and KSNativeCmp
		// reports it as an unreadable key.
		return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(KSPkcs8Util.stripAttributes(pkcs8)));
	}

	/** RSA PKCS#1 v1.5 signature over a digest already made. */
	static byte[] signDigest(PrivateKey key, String hash, byte[] digest) throws Exception {
		AlgorithmIdentifier alg = new AlgorithmIdentifier(new DERObjectIdentifier(hashOid(hash)), DERNull.INSTANCE);
		// NONEwithRSA pads and signs the given bytes as they are. Wrapping the digest in a
		// DigestInfo with the hash OID therefore yields the same PKCS#1 v1.5 signature that
		// hash-withRSA would make over the original data, provided the digest comes from the named
		// hash.
		Signature s = Signature.getInstance("NONEwithRSA");
		s.initSign(key);
		s.update(new DigestInfo(alg, digest).getDEREncoded());
		return s.sign();
	}

	/**
	 * A CMS SignedData (ContentInfo) with one signer. content is embedded when not null; digest is
	 * the content's digest. With signedAttrs the signature covers contentType, messageDigest, the
	 * signing time if asked, and the extra attributes.
	 */
	static byte[] cms(byte[] content, byte[] digest, String hash, byte[] certDer, byte[] pkcs8, boolean signedAttrs,
			boolean signingTime, byte[] extraAttrs) throws Exception {
		PrivateKey key = privateKey(pkcs8);
		// The certificate supplies the issuer and serial number that identify the signer, and it
		// is also placed in the SignedData certificates set.
		X509CertificateStructure cs = X509CertificateStructure.getInstance(ASN1Object.fromByteArray(certDer));
		AlgorithmIdentifier digAlg = new AlgorithmIdentifier(new DERObjectIdentifier(hashOid(hash)), DERNull.INSTANCE);
		ASN1Set attrs = null;
		byte[] sig;
		// With signed attributes, the content digest travels inside messageDigest and the
		// signature covers the DER of the attribute SET, hashed with the same algorithm; a
		// verifier recomputes both.
		if (signedAttrs) {
			ASN1EncodableVector v = new ASN1EncodableVector();
			v.add(new Attribute(new DERObjectIdentifier(OID_CONTENT_TYPE), new DERSet(new DERObjectIdentifier(OID_DATA))));
			v.add(new Attribute(new DERObjectIdentifier(OID_MESSAGE_DIGEST), new DERSet(new DEROctetString(digest))));
			if (signingTime)
				v.add(new Attribute(new DERObjectIdentifier(OID_SIGNING_TIME), new DERSet(new Time(new Date()))));
			// extraAttrs is the DER of either a SET or a SEQUENCE of Attribute. Each element is
			// added after the standard attributes, and a malformed element throws, ending in
			// ERR_SIGN.
			if (extraAttrs != null && extraAttrs.length > 0) {
				ASN1Object extra = ASN1Object.fromByteArray(extraAttrs);
				Enumeration<?> en = extra instanceof ASN1Set ? ((ASN1Set) extra).getObjects()
						: ASN1Sequence.getInstance(extra).getObjects();
				while (en.hasMoreElements())
					v.add(Attribute.getInstance(en.nextElement()));
			}
			attrs = new DERSet(v);
			// The same attrs object is both hashed here and stored in SignerInfo, so the signed
			// bytes match the ones placed in the output.
			sig = signDigest(key, hash, MessageDigest.getInstance(hash).digest(attrs.getDEREncoded()));
		} else {
			// Without signed attributes the signature is made directly over the content digest.
			sig = signDigest(key, hash, digest);
		}
		IssuerAndSerialNumber ias = new IssuerAndSerialNumber(cs.getIssuer(), cs.getSerialNumber().getValue());
		SignerInfo si = new SignerInfo(new SignerIdentifier(ias), digAlg, attrs,
				new AlgorithmIdentifier(new DERObjectIdentifier(OID_RSA), DERNull.INSTANCE), new DEROctetString(sig), null);
		// A null content leaves the encapsulated content out, giving a detached signature that the
		// verifier must pair with the data itself.
		ContentInfo encap = new ContentInfo(new ASN1ObjectIdentifier(OID_DATA),
				content == null ? null : new DEROctetString(content));
		// One digest algorithm, the signer's certificate, no CRLs and the single SignerInfo.
		SignedData sd = new SignedData(new DERSet(digAlg), encap, new DERSet(cs), null, new DERSet(si));
		return new ContentInfo(new ASN1ObjectIdentifier(OID_SIGNED_DATA), sd).getDEREncoded();
	}

	private static int put(byte[] out, byte[] data) {
		// Copies data to the start of out and returns its length; any bytes of out beyond that
		// length are left as they were.
		if (out == null || data.length > out.length)
			return ERR_BUFFER;
		System.arraycopy(data, 0, out, 0, data.length);
		return data.length;
	}

	private static byte[] digest(String hash, byte[] data) throws Exception {
		return MessageDigest.getInstance(hash).digest(data);
	}

	/** CMS SignedData of src (embedded), SHA-256, with signed attributes. */
	public int CMSSign(byte[] out, byte[] src, byte[] cert, byte[] key) {
		try {
			// src is hashed with SHA-256, the 32-byte digest goes into messageDigest, and src
			// itself is embedded.
			return put(out, cms(src, digest("SHA-256", src), "SHA-256", cert, key, true, false, null));
		} catch (Exception e) {
			return KSException.ERR_SIGN;
		}
	}

	/** Plain RSA signature of src; hashLen names the hash by its length (20 SHA-1, 32 SHA-256...). */
	public int BriefSign(byte[] out, byte[] src, byte[] cert, byte[] key, int hashLen) {
		try {
			// hashLen picks the hash, and src is hashed with it before signing; for example, 20
			// signs a SHA-1 digest.
			String hash = hashByLength(hashLen);
			return put(out, signDigest(privateKey(key), hash, digest(hash, src)));
		} catch (Exception e) {
			return KSException.ERR_SIGN;
		}
	}

	/** PKCS#7 SignedData of src (embedded), SHA-256, the signature directly over the content. */
	public int KoscomSign(byte[] out, byte[] src, byte[] cert, byte[] key) {
		try {
			// Differs from CMSSign only in having no signed attributes, so the signature is over
			// the SHA-256 digest of src.
			return put(out, cms(src, digest("SHA-256", src), "SHA-256", cert, key, false, false, null));
		} catch (Exception e) {
			return KSException.ERR_SIGN;
		}
	}

	/** Plain SHA-256 RSA signature of src. */
	public int KoscomBriefSign(byte[] out, byte[] src, byte[] cert, byte[] key) {
		// 32 selects SHA-256 in hashByLength.
		return BriefSign(out, src, cert, key, 32);
	}

	/** Detached CMS SignedData over a digest made by the caller, with the extra signed attributes attr. */
	public int CMSSignHash(byte[] out, byte[] hash, byte[] attr, byte[] cert, byte[] key) {
		try {
			// The digest length names the hash: a 32-byte hash is labelled SHA-256, and the signed
			// attributes are hashed with SHA-256 too. No content is embedded.
			return put(out, cms(null, hash, hashByLength(hash.length), cert, key, true, false, attr));
		} catch (Exception e) {
			return KSException.ERR_SIGN;
		}
	}

	/** Plain RSA signature over a digest made by the caller. */
	public int BriefSignHash(byte[] out, byte[] hash, byte[] cert, byte[] key) {
		try {
			// No hashing happens here; the caller's digest is wrapped and signed as given,
			// labelled by its length.
			return put(out, signDigest(privateKey(key), hashByLength(hash.length), hash));
		} catch (Exception e) {
			return KSException.ERR_SIGN;
		}
	}

	/** As CMSSignHash. */
	public int KoscomSignHash(byte[] out, byte[] hash, byte[] attr, byte[] cert, byte[] key) {
		// Gives the same output as CMSSignHash for the same inputs.
		return CMSSignHash(out, hash, attr, cert, key);
	}

	/** Detached CMS SignedData over a digest made by the caller, with the signing time. */
	public int CMSSignHashWithSigningTime(byte[] out, byte[] hash, byte[] cert, byte[] key) {
		try {
			// Like CMSSignHash without extra attributes, but with signingTime set from the device
			// clock at the moment of signing.
			return put(out, cms(null, hash, hashByLength(hash.length), cert, key, true, true, null));
		} catch (Exception e) {
			return KSException.ERR_SIGN;
		}
	}

	// ---- CMP (see KSNativeCmp) ----

	public int cmpIssueInit(String refnum, String authCode, byte[] pwd, int caName, int keyLen, int issueType) {
		// The Bill variant differs only in the flag it passes. issueInit also makes the new key
		// pair, so this call can be slow.
		return cmp.issueInit(refnum, authCode, pwd, keyLen, false);
	}

	public int cmpIssueInitBill(String refnum, String authCode, byte[] pwd, int caName, int keyLen, int issueType) {
		return cmp.issueInit(refnum, authCode, pwd, keyLen, true);
	}

	public int cmpIssue1(byte[] buf, int issueType) {
		// Issue and update share the first and third steps and the final call; only the second
		// step differs (ir versus kur).
		return cmp.step1(buf);
	}

	public int cmpIssue2(byte[] buf, byte[] recv, int len, int issueType) {
		// Only the first len bytes of recv are read as the CA's answer.
		return cmp.issue2(buf, recv, len);
	}

	public int cmpIssue3(byte[] buf, byte[] recv, int len, int issueType) {
		return cmp.step3(buf, recv, len);
	}

	public int cmpIssueFinal() {
		// Must follow step three, because that step encrypts the issued key with the password and
		// fin then clears the password copy.
		return cmp.fin();
	}

	public int cmpUpdateInit(byte[] pwd, byte[] cert, byte[] key, int caName, int keyLen) {
		return cmp.updateInit(pwd, cert, key, keyLen, false);
	}

	public int cmpUpdateInitBill(byte[] pwd, byte[] cert, byte[] key, int caName, int keyLen) {
		return cmp.updateInit(pwd, cert, key, keyLen, true);
	}

	public int cmpUpdate1(byte[] buf) {
		return cmp.step1(buf);
	}

	public int cmpUpdate2(byte[] buf, byte[] recv, int len) {
		return cmp.update2(buf, recv, len);
	}

	public int cmpUpdate3(byte[] buf, byte[] recv, int len) {
		return cmp.step3(buf, recv, len);
	}

	public int cmpUpdateFinal() {
		return cmp.fin();
	}

	public int cmpRevokeInit(int caName, byte[] cert, byte[] key, byte[] kmCert, byte[] pwd) {
		// The key is decrypted with pwd right away, so a wrong password returns the KSException
		// code here.
		return cmp.revokeInit(cert, key, kmCert, pwd);
	}

	public int cmpRevoke1(byte[] buf) {
		return cmp.revoke1(buf);
	}

	public int cmpRevoke2(byte[] recv) {
		// There is no length argument, so recv is read as the whole answer.
		return cmp.revoke2(recv);
	}

	public int cmpRevokeFinal() {
		return cmp.fin();
	}

	public int cmpGetUserCert(byte[] buf) {
		// The getters copy results kept by step three. They return ERR_NO_DATA (-3904) when
		// nothing is held and ERR_BUFFER when buf is short, and they still work after the final
		// call, since fin keeps the results.
		return cmp.get(buf, cmp.userCert);
	}

	public int cmpGetUserKey(byte[] buf) {
		return cmp.get(buf, cmp.userKey);
	}

	public int cmpGetKmCert(byte[] buf) {
		return cmp.get(buf, cmp.kmCert);
	}

	public int cmpGetKmKey(byte[] buf) {
		return cmp.get(buf, cmp.kmKey);
	}

	public int cmpGetErrMsg(byte[] buf) {
		// The message is cut to buf's length, possibly in the middle of a UTF-8 character. The
		// return is the number of bytes copied, 0 when no error was recorded.
		byte[] msg = cmp.errMsg.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		int n = Math.min(msg.length, buf.length);
		System.arraycopy(msg, 0, buf, 0, n);
		return n;
	}

}
