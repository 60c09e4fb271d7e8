package dorlato.jce.provider.rsa;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.interfaces.RSAPrivateCrtKey;

import dorlato.encoding.IntegerValue;
import dorlato.asn1.structures.rsa.SequenceType;

public final class PKCS1PrivateKey implements RSAPrivateCrtKey {

	private static final long serialVersionUID = -971137738580565061L;

	private byte[] encodedKey;

	private BigInteger modulus;

	private BigInteger publicExponent;

	private BigInteger privateExponent;

	private BigInteger primeP;

	private BigInteger primeQ;

	private BigInteger primeExponentP;

	private BigInteger primeExponentQ;

	private BigInteger crtCoefficient;

	/**
	 * Creates a new PKCS#1 private key from loaded key instance.
	 * 
	 * @param stream
	 *            private key instance
	 */
	public PKCS1PrivateKey(InputStream stream) {
		byte[] data = null;

		try {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			int n;
			while ((n = stream.read(chunk)) != -1) {
				buffer.write(chunk, 0, n);
			}
			data = buffer.toByteArray();

		} catch (IOException ex) {
			throw new RuntimeException("pkcs1 private-key load failed : "
					+ ex.toString());
		}

		this.decode(data);
	}

	/**
	 * Creates a new PKCS#1 private key.
	 * 
	 * @param modulus
	 *            modulus
	 * @param publicExponent
	 *            public exponent
	 * @param privateExponent
	 *            private exponent
	 * @param primeP
	 *            prime p
	 * @param primeQ
	 *            prime q
	 * @param primeExponentP
	 *            prime exponent p
	 * @param primeExponentQ
	 *            prime exponent q
	 * @param crtCoefficient
	 *            crt coefficient
	 */
	public PKCS1PrivateKey(BigInteger modulus, BigInteger publicExponent,
			BigInteger privateExponent, BigInteger primeP, BigInteger primeQ,
			BigInteger primeExponentP, BigInteger primeExponentQ,
			BigInteger crtCoefficient) {
		this.modulus = modulus;
		this.publicExponent = publicExponent;
		this.privateExponent = privateExponent;
		this.primeP = primeP;
		this.primeQ = primeQ;
		this.primeExponentP = primeExponentP;
		this.primeExponentQ = primeExponentQ;
		this.crtCoefficient = crtCoefficient;
	}

	/**
	 * Creates a new PKCS#1 private key.
	 * 
	 * @param encoded
	 *            encoded private key
	 */
	public PKCS1PrivateKey(byte[] encoded) {
		this.decode(encoded);
	}

	/**
	 * Decodes PKCS#1 private key from DER encoded byte array.
	 * 
	 * @param encoded
	 *            encoded private key
	 */
	private void decode(byte[] encoded) {
		SequenceType seq = new SequenceType("rprvk");
		seq.decode(encoded);

		this.modulus = (BigInteger) (seq.getModulus().getValue());
		this.publicExponent = (BigInteger) (seq.getPublicExponent().getValue());
		this.privateExponent = (BigInteger) (seq.getPrivateExponent().getValue());
		this.primeP = (BigInteger) (seq.getPrimeP().getValue());
		this.primeQ = (BigInteger) (seq.getPrimeQ().getValue());
		this.primeExponentP = (BigInteger) (seq.getPrimeExponentP().getValue());
		this.primeExponentQ = (BigInteger) (seq.getPrimeExponentQ().getValue());
		this.crtCoefficient = (BigInteger) (seq.getCrtCoefficient().getValue());

		this.encodedKey = encoded;
	}

	/**
	 * Returns algorithm name.
	 * 
	 * @return algorithm name
	 */
	@Override
	public String getAlgorithm() {
		return "RSA";
	}

	/**
	 * Returns CRT coefficient of this key.
	 * 
	 * @return CRT coefficient
	 */
	@Override
	public BigInteger getCrtCoefficient() {
		return this.crtCoefficient;
	}

	/**
	 * Returns encoded private key.
	 * 
	 * @return encoded private key
	 */
	@Override
	public byte[] getEncoded() {
		SequenceType seq = new SequenceType("rprvk");

		// version: 0
		seq.setVersion(new IntegerValue("ver", BigInteger.ZERO));

		// modulus
		seq.setModulus(new IntegerValue("n", this.modulus));
		// public exponent
		seq.setPublicExponent(new IntegerValue("e", this.publicExponent));
		// private exponent
		seq.setPrivateExponent(new IntegerValue("d", this.privateExponent));
		// prime p
		seq.setPrimeP(new IntegerValue("p", this.primeP));
		// prime q
		seq.setPrimeQ(new IntegerValue("q", this.primeQ));
		// prime exponent p
		seq.setPrimeExponentP(new IntegerValue("dp", this.primeExponentP));
		// prime exponent q
		seq.setPrimeExponentQ(new IntegerValue("dq", this.primeExponentQ));
		// crt coefficient
		seq.setCrtCoefficient(new IntegerValue("crt", this.crtCoefficient));

		return seq.encode();
	}

	/**
	 * Returns format of this key.
	 * 
	 * @return format of private key: "PKCS1"
	 */
	@Override
	public String getFormat() {
		return "PKCS1";
	}

	/**
	 * Returns modulus of this key.
	 * 
	 * @return n
	 */
	@Override
	public BigInteger getModulus() {
		return this.modulus;
	}

	/**
	 * Returns prime exponent P of this key.
	 * 
	 * @return prime factor exponent P
	 */
	@Override
	public BigInteger getPrimeExponentP() {
		return this.primeExponentP;
	}

	/**
	 * Returns prime exponent Q of this key.
	 * 
	 * @return prime factor exponent Q
	 */
	@Override
	public BigInteger getPrimeExponentQ() {
		return this.primeExponentQ;
	}

	/**
	 * Returns prime factor P of this key.
	 * 
	 * @return prime factor P
	 */
	@Override
	public BigInteger getPrimeP() {
		return this.primeP;
	}

	/**
	 * Returns prime factor Q of this key.
	 * 
	 * @return prime factor Q
	 */
	@Override
	public BigInteger getPrimeQ() {
		return this.primeQ;
	}

	/**
	 * Returns private exponent of this key.
	 * 
	 * @return private exponent
	 */
	@Override
	public BigInteger getPrivateExponent() {
		return this.privateExponent;
	}

	/**
	 * Returns public exponent of this key.
	 * 
	 * @return public exponent
	 */
	@Override
	public BigInteger getPublicExponent() {
		return this.publicExponent;
	}

}
