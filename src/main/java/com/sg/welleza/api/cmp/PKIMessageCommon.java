package com.sg.welleza.api.cmp;

import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.cmp.PBMParameter;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIHeader;
import org.bouncycastle.asn1.cmp.ProtectedPart;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import com.ellazo.security.util.OID;
import com.sg.welleza.api.crypto.SGSigner;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGPrivateKey;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * What building and checking a PKIMessage share: the protected part (header and body) and its
 * protection, a password-based MAC (RFC 4210 5.1.3.1) keyed by the authorisation code, or a
 * signature of the user's key.
 */
public class PKIMessageCommon {
	/**
	 * PBM parameters used when the header's protectionAlg carries none (the builders name only the
	 * PBM OID).
	 */
	static final PBMParameter DEFAULT_PBM = new PBMParameter("aaaaabbbbb".getBytes(),
			new AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1), 2,
			new AlgorithmIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA1));

	protected String referNum;
	protected byte[] authCode;
	protected AlgorithmIdentifier protectionAlg;

	public PKIMessageCommon(String referNum, byte[] authCode) {
		this.referNum = referNum;
		this.authCode = authCode;
	}

	/** DER of ProtectedPart ::= SEQUENCE { header, body }: what the protection covers. */
	protected byte[] getProtectedPart(PKIHeader header, PKIBody body) {
		return new ProtectedPart(header, body).getDEREncoded();
	}

	/** The password-based MAC of header and body with the authorisation code as secret. */
	protected byte[] generateMac(PKIHeader header, PKIBody body) throws SGCryptoException {
		if (authCode == null)
			throw new IllegalStateException("no authorisation code for the password-based MAC");
		DEREncodable params = header.getProtectionAlg() == null ? null : header.getProtectionAlg().getParameters();
		PBMParameter pbm = params == null ? DEFAULT_PBM : PBMParameter.getInstance(params);
		try {
			MessageDigest owf = MessageDigest.getInstance(OID.getAlgName(pbm.getOwf().getAlgorithm().getId()));
			owf.update(authCode);
			owf.update(pbm.getSalt().getOctets());
			byte[] key = owf.digest();
			for (int i = 1; i < pbm.getIterationCount().getValue().intValue(); i++)
				key = owf.digest(key);
			String macName = pbm.getMac().getAlgorithm().equals(PKCSObjectIdentifiers.id_hmacWithSHA1) ? "HmacSHA1"
					: OID.getAlgName(pbm.getMac().getAlgorithm().getId());
			Mac mac = Mac.getInstance(macName);
			mac.init(new SecretKeySpec(key, macName));
			return mac.doFinal(getProtectedPart(header, body));
		} catch (GeneralSecurityException e) {
			throw new SGCryptoException("sg.cmp.macFail", e);
		}
	}

	/** The signature of header and body with priKey, by the algorithm of protectionAlg. */
	protected byte[] generateSign(PKIHeader header, PKIBody body, SGPrivateKey priKey) throws SGException {
		SGSigner signer = new SGSigner(OID.getAlgName(protectionAlg.getAlgorithm().getId()));
		signer.init(priKey);
		signer.update(getProtectedPart(header, body));
		return signer.sign();
	}
}
