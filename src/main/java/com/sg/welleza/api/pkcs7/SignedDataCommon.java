/*
 * Provides the shared machinery for subclasses that build and check CMS SignedData. getSignerInfo
 * creates a SignerInfo either from a signature the caller made over the content, or by signing a
 * set of contentType, signingTime and messageDigest attributes. verifySign and verifyDeHashSign
 * walk the SignerInfos and find each signer's certificate through certificateOf. They compare the
 * messageDigest attribute with a digest computed elsewhere and check the signature over the DER
 * attribute set. Callers must feed the digesters and the attribute-less verifiers with the content
 * before verification.
 */
package com.sg.welleza.api.pkcs7;

import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGMessageDigest;
import com.sg.welleza.api.crypto.SGSignVerifier;
import com.sg.welleza.api.crypto.SGSigner;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGPrivateKey;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.SignerIdentifier;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.cms.Time;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.X509CertificateStructure;

import com.ellazo.security.util.OID;

/**
 * What signed messages share: the content, signer certificates, making a SignerInfo and checking
 * the SignerInfos. With signed attributes a signature covers contentType, messageDigest and
 * signingTime; without, it covers the content itself.
 */
public abstract class SignedDataCommon extends SGPKCS7Data {
	/**
	 * Well-known PKCS#7 and PKCS#9 identifiers: id-data, the contentType, messageDigest and
	 * signingTime attributes, and rsaEncryption.
	 */
	static final String OID_DATA = "1.2.840.113549.1.7.1";
	static final String OID_CONTENT_TYPE = "1.2.840.113549.1.9.3";
	static final String OID_MESSAGE_DIGEST = "1.2.840.113549.1.9.4";
	static final String OID_SIGNING_TIME = "1.2.840.113549.1.9.5";
	static final String OID_RSA = "1.2.840.113549.1.1.1";

	/** Certificates of signers that the message itself doesn't carry. */
	protected SGCertificate[] customSignerCerts = null;

	protected byte[] copyBytes(byte[] data, int offset, int length) {
		// Copies from offset up to offset+length; past the end Arrays.copyOfRange pads with zeros,
		// so 5 bytes with offset 3 and length 4 give two bytes and then two zeros, and a negative
		// length throws.
		return Arrays.copyOfRange(data, offset, offset + length);
	}

	/** Appends an element to a SET (ASN.1 sets are read-only once made). */
	protected static DERSet add(ASN1Set set, DEREncodable element) {
		ASN1EncodableVector v = new ASN1EncodableVector();
		// A null set counts as empty, so add(null, x) gives a one-element set.
		if (set != null)
			for (Enumeration<?> e = set.getObjects(); e.hasMoreElements();)
				v.add((DEREncodable) e.nextElement());
		v.add(element);
		return new DERSet(v);
	}

	/** The certificate (in the message or among the custom ones) that matches the signer's issuer and serial. */
	protected SGCertificate findCertificate(ASN1Set certs, SignerInfo signer) throws SGCryptoException {
		// Returns null instead of throwing when no certificate matches.
		return certificateOf(certs, IssuerAndSerialNumber.getInstance(signer.getSID().getId()));
	}

	/** As findCertificate, by the issuer and serial number of a SignerIdentifier. */
	protected SGCertificate getCertificate(ASN1Set certs, IssuerAndSerialNumber ias) throws SGPkcs7Exception {
		try {
			return certificateOf(certs, ias);
		} catch (SGCryptoException e) {
			// Only failures to read a certificate are wrapped; a missing certificate still comes
			// back as null.
			throw new SGPkcs7Exception("sg.pkcs7.noSignerCertificate", e);
		}
	}

	private SGCertificate certificateOf(ASN1Set certs, IssuerAndSerialNumber ias) throws SGCryptoException {
		BigInteger serial = ias.getSerialNumber().getValue();
		if (certs != null)
			for (Enumeration<?> e = certs.getObjects(); e.hasMoreElements();) {
				X509CertificateStructure c = X509CertificateStructure.getInstance(e.nextElement());
				// Certificates inside the message must match both the serial number and the issuer
				// name.
				if (c.getSerialNumber().getValue().equals(serial)
						&& c.getIssuer().equals(org.bouncycastle.asn1.x509.X509Name.getInstance(ias.getName().getDERObject())))
					return SGCertificateFactory.getInstance().generateCertificate(c.getDEREncoded());
			}
		if (customSignerCerts != null)
			for (SGCertificate c : customSignerCerts)
				if (c.getX509Certificate().getSerialNumber().equals(serial))
					return c;
		return null;
	}

	/** The digest of each digester by algorithm name. */
	protected Map getDigestValues(Map digesters) {
		// Keys are kept as given; verifySign looks them up by the name OID returns for each
		// SignerInfo's digest OID, so digestMap must be keyed the same way.
		Map values = new HashMap();
		for (Iterator<?> it = digesters.entrySet().iterator(); it.hasNext();) {
			Map.Entry<?, ?> e = (Map.Entry<?, ?>) it.next();
			values.put(e.getKey(), ((SGMessageDigest) e.getValue()).digest());
		}
		return values;
	}

	private static String digestName(SignerInfo s) {
		return OID.getAlgName(s.getDigestAlgorithm().getAlgorithm().getId());
	}

	private static byte[] messageDigestAttr(ASN1Set attrs) {
		for (Enumeration<?> e = attrs.getObjects(); e.hasMoreElements();) {
			Attribute a = Attribute.getInstance(e.nextElement());
			if (OID_MESSAGE_DIGEST.equals(a.getAttrType().getId()))
				return ASN1OctetString.getInstance(a.getAttrValues().getObjectAt(0)).getOctets();
		}
		return null;
	}

	private void verifyAttributes(SignerInfo s, SGCertificate cert, byte[] digest) throws SGPkcs7Exception, SGException {
		byte[] signed = messageDigestAttr(s.getAuthenticatedAttributes());
		// A missing digest on either side counts as a mismatch, not as a skipped check.
		if (signed == null || digest == null || !Arrays.equals(signed, digest))
			throw new SGPkcs7Exception("sg.pkcs7.verificationFail");
		// For example, "SHA256" and an RSA certificate give "SHA256withRSA".
		SGSignVerifier v = new SGSignVerifier(digestName(s) + "with" + cert.getKeyAlgorithm());
		v.init(cert);
		// The signature covers the attributes encoded as a SET, the form CMS signs, not the
		// implicitly tagged field stored in the SignerInfo.
		v.update(s.getAuthenticatedAttributes().getDEREncoded());
		if (!v.verify(s.getEncryptedDigest().getOctets()))
			throw new SGPkcs7Exception("sg.pkcs7.verificationFail");
	}

	/**
	 * Checks every SignerInfo: with signed attributes against the digest that digestMap's digester
	 * of its algorithm made of the content, without against its verifier in verifierMap (keyed by
	 * IssuerAndSerialNumber) that was fed the content.
	 */
	protected void verifySign(SGBlockCipher encryptor, HashMap digestMap, HashMap verifierMap, ASN1Set certs,
			ASN1Set signerInfos) throws SGPkcs7Exception {
		// All digests are computed once before the loop and shared by every signer that uses the
		// same digest algorithm.
		Map digests = getDigestValues(digestMap);
		try {
			// The first failing signer ends the check with an exception; with no SignerInfos
			// nothing is checked and the method returns normally.
			for (Enumeration<?> e = signerInfos.getObjects(); e.hasMoreElements();) {
				SignerInfo s = SignerInfo.getInstance(e.nextElement());
				if (s.getAuthenticatedAttributes() == null) {
					// Looked up by the IssuerAndSerialNumber built from the SignerInfo, so
					// verifierMap must be keyed by equal IssuerAndSerialNumber objects.
					SGSignVerifier v = (SGSignVerifier) verifierMap.get(IssuerAndSerialNumber.getInstance(s.getSID().getId()));
					if (v == null || !v.verify(s.getEncryptedDigest().getOctets()))
						throw new SGPkcs7Exception("sg.pkcs7.verificationFail");
					continue;
				}
				SGCertificate cert = findCertificate(certs, s);
				if (cert == null)
					throw new SGPkcs7Exception("sg.pkcs7.noSignerCertificate");
				verifyAttributes(s, cert, (byte[]) digests.get(digestName(s)));
			}
		} catch (SGPkcs7Exception e) {
			throw e;
		} catch (SGException e) {
			throw new SGPkcs7Exception("sg.pkcs7.verificationFail", e);
		}
	}

	/** As verifySign, for a detached message whose content digest the caller gives. */
	protected void verifyDeHashSign(SGBlockCipher encryptor, byte[] contentDigest, HashMap verifierMap, ASN1Set certs,
			ASN1Set signerInfos) throws SGPkcs7Exception {
		try {
			for (Enumeration<?> e = signerInfos.getObjects(); e.hasMoreElements();) {
				SignerInfo s = SignerInfo.getInstance(e.nextElement());
				SGCertificate cert = findCertificate(certs, s);
				// Here every signer must carry signed attributes, because a bare signature over
				// the content can't be checked against a digest alone.
				if (cert == null || s.getAuthenticatedAttributes() == null)
					throw new SGPkcs7Exception("sg.pkcs7.verificationFail");
				verifyAttributes(s, cert, contentDigest);
			}
		} catch (SGPkcs7Exception e) {
			throw e;
		} catch (SGException e) {
			throw new SGPkcs7Exception("sg.pkcs7.verificationFail", e);
		}
	}

	/**
	 * A SignerInfo of cert: with signBytes, a signature over the content made by the caller (no
	 * signed attributes); else signed attributes over digest, signed here with key.
	 */
	protected SignerInfo getSignerInfo(SGBlockCipher encryptor, SGCertificate cert, SGPrivateKey key,
			String digestAlgorithm, byte[] digest, byte[] signBytes) throws SGPkcs7Exception {
		try {
			X509CertificateStructure cs = X509CertificateStructure.getInstance(ASN1Object.fromByteArray(cert.getEncoded()));
			SignerIdentifier sid = new SignerIdentifier(new IssuerAndSerialNumber(cs.getIssuer(), cs.getSerialNumber().getValue()));
			AlgorithmIdentifier digAlg = new AlgorithmIdentifier(new DERObjectIdentifier(OID.getAlgOid(digestAlgorithm)),
					DERNull.INSTANCE);
			// RSA keys get rsaEncryption with NULL parameters; other keys reuse the certificate's
			// public key algorithm OID without parameters.
			AlgorithmIdentifier sigAlg = "RSA".equalsIgnoreCase(cert.getKeyAlgorithm())
					? new AlgorithmIdentifier(new DERObjectIdentifier(OID_RSA), DERNull.INSTANCE)
					: new AlgorithmIdentifier(cs.getSubjectPublicKeyInfo().getAlgorithmId().getAlgorithm());
			// The caller's signature is stored unchanged, with no signed attributes.
			if (signBytes != null)
				return new SignerInfo(sid, digAlg, null, sigAlg, new DEROctetString(signBytes), null);
			ASN1EncodableVector v = new ASN1EncodableVector();
			v.add(new Attribute(new DERObjectIdentifier(OID_CONTENT_TYPE), new DERSet(new DERObjectIdentifier(OID_DATA))));
			// signingTime is the clock time of this call.
			v.add(new Attribute(new DERObjectIdentifier(OID_SIGNING_TIME), new DERSet(new Time(new Date()))));
			v.add(new Attribute(new DERObjectIdentifier(OID_MESSAGE_DIGEST), new DERSet(new DEROctetString(digest))));
			DERSet attrs = new DERSet(v);
			SGSigner signer = new SGSigner(digestAlgorithm + "with" + cert.getKeyAlgorithm());
			signer.init(key, cert);
			// Signs the same SET encoding that verifyAttributes checks.
			signer.update(attrs.getDEREncoded());
			return new SignerInfo(sid, digAlg, attrs, sigAlg, new DEROctetString(signer.sign()), null);
		} catch (Exception e) {
			throw new SGPkcs7Exception("sg.pkcs7.failSign", e);
		}
	}
}
