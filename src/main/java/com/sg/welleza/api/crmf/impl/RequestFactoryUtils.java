/*
 * Builds the signature-based proof of possession placed in each certificate request, and the RSA
 * signature used for it. generateProofOfPossession encodes a POPOSigningKeyInput holding a blank
 * rfc822Name sender and the public key. It signs the DER encoding of that input through doSign and
 * wraps the result as the signature choice of ProofOfPossession. Both methods pick the digest from
 * the RSA modulus size by the same rule, so the declared algorithm matches the signature.
 */
package com.sg.welleza.api.crmf.impl;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.crmf.POPOSigningKey;
import org.bouncycastle.asn1.crmf.POPOSigningKeyInput;
import org.bouncycastle.asn1.crmf.ProofOfPossession;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.GeneralName;
import com.sg.welleza.api.crypto.SGSigner;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGKeyPair;

import java.io.IOException;

import zenvetia.core.provider.rsa.RSAPublicKey;

public class RequestFactoryUtils {

	/**
	 * 소유 증명 생성.
	 * 
	 * @param keyPair
	 *            키쌍
	 * @return ProofOfPossession 소유 증명
	 * @throws SGException
	 * @throws IOException
	 */
	public static ProofOfPossession generateProofOfPossession(SGKeyPair keyPair)
			throws IOException, SGException {

		// 개체 이름 설정
		GeneralName name = new GeneralName(1, " "); // 1:rfc822Name
		// authInfo comes first, then the public key, in the order POPOSigningKeyInput.getInstance
		// expects.
		final ASN1EncodableVector tbsSeq = new ASN1EncodableVector();

		// DERTaggedObject(boolean explicit, int tagNo, DEREncodable obj)
		tbsSeq.add(new DERTaggedObject(false, 0, name));

		// PUBKEY
		tbsSeq.add(ASN1Object.fromByteArray(keyPair.getPublic().getEncoded()));

		// POPOSigningKeyInput
		final POPOSigningKeyInput poposki = POPOSigningKeyInput
				.getInstance(new DERSequence(tbsSeq));

		// The POPOSigningKey sequence holds, in order, the tagged input, the algorithm and the
		// signature.
		final ASN1EncodableVector sigSeq = new ASN1EncodableVector();
		sigSeq.add(new DERTaggedObject(false, 0, poposki));

		// RSA 키 길이에 따라 알고리즘을 구분해 준다.
		if (keyPair.getPublic() instanceof RSAPublicKey) {
			sigSeq.add(new AlgorithmIdentifier(
					((RSAPublicKey) keyPair.getPublic()).getModulus()
							.bitLength() <= 1024 ? "1.2.840.113549.1.1.5"
							: "1.2.840.113549.1.1.11"));
		} else {
			sigSeq.add(new AlgorithmIdentifier(
					((java.security.interfaces.RSAPublicKey) keyPair.getPublic())
							.getModulus().bitLength() <= 1024 ? "1.2.840.113549.1.1.5"
							: "1.2.840.113549.1.1.11"));
		}

		// The signature covers the DER encoding of poposki itself, as CRMF requires when
		// poposkInput is present.
		sigSeq.add(new DERBitString(doSign(keyPair, poposki.getDEREncoded())));
		
		final POPOSigningKey popo = POPOSigningKey
				.getInstance(new DERSequence(sigSeq));

		// Implicit tag 1 selects the signature choice of ProofOfPossession.
		return ProofOfPossession.getInstance(new DERTaggedObject(false, 1, popo));
	}

	public static byte[] doSign(SGKeyPair keyPair, byte[] plainData)
			throws SGException {
		String algorithm;

		// 알고리즘 설정
		if (keyPair.getPublic() instanceof RSAPublicKey) {
			// This threshold must stay equal to the one in generateProofOfPossession, or the
			// declared algorithm and the one actually used would differ.
			algorithm = ((RSAPublicKey) keyPair.getPublic()).getModulus()
					.bitLength() <= 1024 ? "SHA1withRSA" : "SHA256withRSA";
		} else {
			algorithm = ((java.security.interfaces.RSAPublicKey) keyPair
					.getPublic()).getModulus().bitLength() <= 1024 ? "SHA1withRSA"
					: "SHA256withRSA";
		}

		final SGSigner signer = new SGSigner(algorithm);
		// The signer is initialized with the private key before the data is fed in and signed.
		signer.init(keyPair.getPrivate());
		signer.update(plainData);
		return signer.sign();
	}
}
