/*
 * Holds an RSA private key as a parsed PKCS#1 structure, serving each CRT component straight from
 * it and wrapping it in a PKCS#8 PrivateKeyInfo on encoding. Keys from elsewhere come in through
 * from, which re-encodes them as PKCS#1 DER and parses that back, so every instance is built by
 * the byte constructor.
 */
package zenvetia.core.provider.rsa;

import java.io.IOException;
import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.RSAPrivateKeyStructure;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

/** The provider's RSA private key, read from a PKCS#1 RSAPrivateKey; encoded as PKCS#8. */
public class RSAPrivateCrtKey implements java.security.interfaces.RSAPrivateCrtKey {
	private static final long serialVersionUID = 1L;

	private final RSAPrivateKeyStructure key;

	public RSAPrivateCrtKey(byte[] pkcs1) throws IOException {
		// The bytes must hold a bare PKCS#1 RSAPrivateKey sequence; malformed DER makes
		// fromByteArray throw IOException.
		this.key = new RSAPrivateKeyStructure(org.bouncycastle.asn1.ASN1Sequence.getInstance(ASN1Object.fromByteArray(pkcs1)));
	}

	/** The same key from any RSA CRT private key. */
	public static RSAPrivateCrtKey from(java.security.interfaces.RSAPrivateCrtKey k) throws IOException {
		return new RSAPrivateCrtKey(new RSAPrivateKeyStructure(k.getModulus(), k.getPublicExponent(), k.getPrivateExponent(),
				k.getPrimeP(), k.getPrimeQ(), k.getPrimeExponentP(), k.getPrimeExponentQ(), k.getCrtCoefficient())
				.getDEREncoded());
	}

	@Override
	public BigInteger getModulus() {
		return key.getModulus();
	}

	@Override
	public BigInteger getPublicExponent() {
		return key.getPublicExponent();
	}

	@Override
	public BigInteger getPrivateExponent() {
		return key.getPrivateExponent();
	}

	@Override
	public BigInteger getPrimeP() {
		// PKCS#1 calls the primes prime1 and prime2, the CRT exponents exponent1 and exponent2,
		// and q's inverse the coefficient; these getters map them to the JCA names.
		return key.getPrime1();
	}

	@Override
	public BigInteger getPrimeQ() {
		return key.getPrime2();
	}

	@Override
	public BigInteger getPrimeExponentP() {
		return key.getExponent1();
	}

	@Override
	public BigInteger getPrimeExponentQ() {
		return key.getExponent2();
	}

	@Override
	public BigInteger getCrtCoefficient() {
		return key.getCoefficient();
	}

	@Override
	public String getAlgorithm() {
		return "RSA";
	}

	@Override
	public String getFormat() {
		return "PKCS#8";
	}

	@Override
	public byte[] getEncoded() {
		// The algorithm identifier is rsaEncryption with NULL parameters, the same one the public
		// key encodes.
		return new PrivateKeyInfo(new AlgorithmIdentifier(new DERObjectIdentifier(RSAPublicKey.OID_RSA), DERNull.INSTANCE),
				key.getDERObject()).getDEREncoded();
	}
}
