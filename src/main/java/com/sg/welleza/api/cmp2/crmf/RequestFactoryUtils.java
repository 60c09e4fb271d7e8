/*
 * Builds a signature-based proof of possession for a key pair. A fixed sender name and the public
 * key are encoded into a signing input, and that input's DER bytes are signed with the private
 * key. The result is wrapped as the signature choice of ProofOfPossession. Both methods pick the
 * hash by the same rule, so the declared algorithm matches the signature.
 */
package com.sg.welleza.api.cmp2.crmf;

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

public class RequestFactoryUtils
{
	/**
	 * The public key must be an RSAPublicKey; otherwise the cast throws ClassCastException.
	 */
	public static ProofOfPossession generateProofOfPossession(SGKeyPair keyPair) throws IOException, SGException
	{
		ProofOfPossession popo = null;
		
		ASN1EncodableVector po_signingkeyinput = new ASN1EncodableVector();
		po_signingkeyinput.add(new DERTaggedObject(false,0,new GeneralName(1," ")));//rfc822Name
		po_signingkeyinput.add(ASN1Object.fromByteArray(keyPair.getPublic().getEncoded()));
		POPOSigningKeyInput POPO_SKI = POPOSigningKeyInput.getInstance(new DERSequence(po_signingkeyinput));
		
		ASN1EncodableVector pop = new ASN1EncodableVector();
		pop.add(new DERTaggedObject(false,0,POPO_SKI));
		String algorithm = "";
		// Threshold example: a 2048-bit modulus selects SHA-256, while a modulus of exactly 1024
		// bits falls to SHA-1.
		if ((((RSAPublicKey)keyPair.getPublic()).getModulus()).bitLength() > 1024) algorithm = "1.2.840.113549.1.1.11";//RSA-SHA256
		else algorithm = "1.2.840.113549.1.1.5";//RSA-SHA1
		pop.add(new AlgorithmIdentifier(algorithm));
		// Signs the DER encoding of the same signing input that is placed in the structure, so the
		// signature covers exactly those encoded bytes.
		pop.add(new DERBitString(doSign(keyPair,POPO_SKI.getDEREncoded())));
		POPOSigningKey psk = POPOSigningKey.getInstance(new DERSequence(pop));
		// Implicit tag 1 marks the signature alternative of ProofOfPossession.
		popo = ProofOfPossession.getInstance(new DERTaggedObject(false,1,psk));
		
		return popo;
	}

	public static byte[] doSign(SGKeyPair keyPair, byte[] toBeSigned) throws SGException
	{
		String algorithm = "";
		if ((((RSAPublicKey)keyPair.getPublic()).getModulus()).bitLength() > 1024) algorithm = "SHA256withRSA";//RSA-SHA256
		else algorithm = "SHA1withRSA";//RSA-SHA1
		SGSigner signer = new SGSigner(algorithm);
		signer.init(keyPair.getPrivate());
		signer.update(toBeSigned);
		
		return signer.sign();
	}
}
