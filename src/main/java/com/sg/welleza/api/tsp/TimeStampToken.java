/*
 * Parses an RFC 3161 time-stamp token in the constructor and keeps the results: the outer
 * ContentInfo for re-encoding, the TSTInfo wrapped as TimeStampTokenInfo, and the TSA certificate
 * found among the embedded certificates. Parsing checks only the structure. The content type must
 * be SignedData, the encapsulated content must be a TSTInfo that is present, and there must be
 * exactly one SignerInfo.
 */
package com.sg.welleza.api.tsp;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.tsp.TSTInfo;

/**
 * A time-stamp token (RFC 3161): a CMS SignedData with one signer, the TSA, whose encapsulated
 * content is a TSTInfo. The TSA's certificate is the one among the token's certificates that
 * matches the signer's issuer and serial number.
 */
public class TimeStampToken {
	private final ContentInfo contentInfo;
	private final TimeStampTokenInfo tstInfo;
	/**
	 * Null when the token carries no certificates or none matches the signer.
	 */
	private X509Certificate issuerCertificate;

	public TimeStampToken(byte[] encoded) throws TSPException {
		try {
			contentInfo = ContentInfo.getInstance(ASN1Object.fromByteArray(encoded));
			// ASN.1 parse failures surface as IOException, IllegalArgumentException or
			// ClassCastException, and the catches below map each of them to TSPException.
			if (!CMSObjectIdentifiers.signedData.equals(contentInfo.getContentType()))
				throw new TSPException("time-stamp token is not a SignedData");
			SignedData signedData = SignedData.getInstance(contentInfo.getContent());
			ContentInfo content = signedData.getEncapContentInfo();
			if (!PKCSObjectIdentifiers.id_ct_TSTInfo.equals(content.getContentType()) || content.getContent() == null)
				throw new TSPException("time-stamp token has no TSTInfo");
			tstInfo = new TimeStampTokenInfo(TSTInfo.getInstance(
					ASN1Object.fromByteArray(ASN1OctetString.getInstance(content.getContent()).getOctets())));
			// Checked after the TSTInfo is parsed, so a token with a bad TSTInfo reports that
			// fault first.
			if (signedData.getSignerInfos().size() != 1)
				throw new TSPException("time-stamp token must have exactly one signer");
			SignerInfo signer = SignerInfo.getInstance(signedData.getSignerInfos().getObjectAt(0));
			issuerCertificate = findCertificate(signedData.getCertificates(),
					IssuerAndSerialNumber.getInstance(signer.getSID().getId()));
		} catch (IOException e) {
			throw new TSPException("time-stamp token can't be read", e);
		} catch (IllegalArgumentException e) {
			throw new TSPException("time-stamp token can't be read", e);
		} catch (ClassCastException e) {
			throw new TSPException("time-stamp token can't be read", e);
		} catch (CertificateException e) {
			throw new TSPException("time-stamp token certificate can't be read", e);
		}
	}

	private static X509Certificate findCertificate(ASN1Set certs, IssuerAndSerialNumber sid)
			throws CertificateException, IOException {
		// A token may leave out its certificates; then no issuer certificate is found.
		if (certs == null)
			return null;
		BigInteger serial = sid.getSerialNumber().getValue();
		// The issuer is compared as DER bytes, so the two names must be encoded identically to
		// match.
		byte[] issuer = sid.getName().getDEREncoded();
		CertificateFactory cf = CertificateFactory.getInstance("X.509");
		for (Enumeration<?> e = certs.getObjects(); e.hasMoreElements();) {
			// Each entry is re-encoded and parsed by the JCA factory to get an X509Certificate to
			// compare and return.
			byte[] der = ((org.bouncycastle.asn1.DEREncodable) e.nextElement()).getDERObject().getEncoded();
			X509Certificate cert = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(der));
			if (cert.getSerialNumber().equals(serial)
					&& java.util.Arrays.equals(cert.getIssuerX500Principal().getEncoded(), issuer))
				return cert;
		}
		return null;
	}

	public TimeStampTokenInfo getTimeStampInfo() {
		return tstInfo;
	}

	/** The TSA's certificate, or null when the token doesn't carry it. */
	public X509Certificate getIssuerCertificate() {
		return issuerCertificate;
	}

	public byte[] getEncoded() throws IOException {
		return contentInfo.getEncoded();
	}
}
