package com.sg.welleza.api.crmf;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.cmp.CMPObjectIdentifiers;
import org.bouncycastle.asn1.crmf.AttributeTypeAndValue;
import org.bouncycastle.asn1.crmf.CertId;
import org.bouncycastle.asn1.crmf.Controls;
import org.bouncycastle.asn1.crmf.EncryptedKey;
import org.bouncycastle.asn1.crmf.EncryptedValue;
import org.bouncycastle.asn1.crmf.PKIArchiveOptions;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.X509Name;
import com.sg.welleza.api.cmp.CipherFuncs;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the Controls of a CRMF CertRequest (RFC 4211 6): the certificate that a key update
 * replaces (oldCertID), and the KM private key given to the CA for archiving (pkiArchiveOptions,
 * the key under DES/OFB with a one-time key that the CA's RSA key wraps, the form in which
 * CertRepMessageParser reads keys back).
 */
public class ControlsBuilder {
	static final String OID_DES_OFB = "1.3.14.3.2.8";
	private final List<AttributeTypeAndValue> controls = new ArrayList<AttributeTypeAndValue>();

	public void addOldCertId(SGCertificate cert) {
		GeneralName issuer = new GeneralName(X509Name.getInstance(
				cert.getX509Certificate().getIssuerX500Principal().getEncoded()));
		CertId id = CertId.getInstance(new DERSequence(new ASN1Encodable[] { issuer,
				new DERInteger(cert.getX509Certificate().getSerialNumber()) }));
		controls.add(new AttributeTypeAndValue(CMPObjectIdentifiers.regCtrl_oldCertID, id));
	}

	public void addPkiArchiveOptions(SGCertificate caCert, SGPrivateKey priKey) throws SGCryptoException {
		byte[] symmKey = new byte[8];
		new SecureRandom().nextBytes(symmKey);
		EncryptedValue value = new EncryptedValue(null,
				new AlgorithmIdentifier(new DERObjectIdentifier(OID_DES_OFB)),
				new DERBitString(CipherFuncs.encryptRSA(caCert, symmKey)), null, null,
				new DERBitString(CipherFuncs.encryptDES_OFB(symmKey, priKey.getPrivateKey().getEncoded())));
		controls.add(new AttributeTypeAndValue(CMPObjectIdentifiers.regCtrl_pkiArchiveOptions,
				new PKIArchiveOptions(new EncryptedKey(value))));
	}

	public Controls generate() {
		return new Controls(controls.toArray(new AttributeTypeAndValue[controls.size()]));
	}
}
