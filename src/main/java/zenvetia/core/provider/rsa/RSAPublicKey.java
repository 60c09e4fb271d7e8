/*
 * Keeps an RSA modulus and public exponent and moves them between BigIntegers and two DER forms:
 * the bare PKCS#1 sequence and the SubjectPublicKeyInfo that wraps it. getEncoded builds the
 * PKCS#1 bytes first and nests them, so both forms always carry the same two numbers.
 */
package zenvetia.core.provider.rsa;

import java.io.IOException;
import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

/** The provider's RSA public key. */
public class RSAPublicKey implements java.security.interfaces.RSAPublicKey {
	private static final long serialVersionUID = 1L;
	/**
	 * rsaEncryption, also used by the private key's PKCS#8 encoding.
	 */
	static final String OID_RSA = "1.2.840.113549.1.1.1";

	private final BigInteger modulus;
	private final BigInteger publicExponent;

	public RSAPublicKey(BigInteger modulus, BigInteger publicExponent) {
		this.modulus = modulus;
		this.publicExponent = publicExponent;
	}

	/** From a SubjectPublicKeyInfo or a bare PKCS#1 RSAPublicKey encoding. */
	public RSAPublicKey(byte[] encoded) throws IOException {
		ASN1Sequence seq = ASN1Sequence.getInstance(ASN1Object.fromByteArray(encoded));
		// A SubjectPublicKeyInfo opens with its AlgorithmIdentifier sequence, while PKCS#1 opens
		// with the modulus INTEGER, so the first element's type picks the format.
		if (seq.getObjectAt(0) instanceof ASN1Sequence)
			seq = ASN1Sequence.getInstance(SubjectPublicKeyInfo.getInstance(seq).getPublicKey());
		this.modulus = DERInteger.getInstance(seq.getObjectAt(0)).getValue();
		this.publicExponent = DERInteger.getInstance(seq.getObjectAt(1)).getValue();
	}

	@Override
	public BigInteger getModulus() {
		return modulus;
	}

	@Override
	public BigInteger getPublicExponent() {
		return publicExponent;
	}

	@Override
	public String getAlgorithm() {
		return "RSA";
	}

	@Override
	public String getFormat() {
		return "X.509";
	}

	/** The PKCS#1 RSAPublicKey encoding (modulus and exponent). */
	public byte[] getRawEncoded() {
		return new DERSequence(new DERInteger[] { new DERInteger(modulus), new DERInteger(publicExponent) })
				.getDEREncoded();
	}

	/** The SubjectPublicKeyInfo encoding. */
	@Override
	public byte[] getEncoded() {
		try {
			return new SubjectPublicKeyInfo(new AlgorithmIdentifier(new DERObjectIdentifier(OID_RSA), DERNull.INSTANCE),
					ASN1Object.fromByteArray(getRawEncoded())).getDEREncoded();
		} catch (IOException e) {
			// Key.getEncoded declares no checked exception, so a failure to parse the key's own
			// encoding surfaces unchecked.
			throw new IllegalStateException(e);
		}
	}
}
