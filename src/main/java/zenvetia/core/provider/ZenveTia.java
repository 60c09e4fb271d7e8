/*
 * Builds the JCA provider named ZenveTia_advance. Its SEED and password-based SEED ciphers, PBE
 * parameter codec and raw secret-key factory run on Bouncy Castle classes. Its signature, digest,
 * RSA and DES cipher and RSA key-pair entries each find another installed provider through
 * platform() and pass every call to it. The constructor only maps algorithm names to nested class
 * names, which the JCA instantiates by name when asked. addProvider must run before the provider
 * can be found by name, and status is a static string shared by callers.
 */
package zenvetia.core.provider;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.security.spec.KeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactorySpi;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.generators.PKCS5S1ParametersGenerator;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import zenvetia.core.provider.pbe.PBEKey;

/**
 * The "ZenveTia_advance" JCA provider: SEED ciphers, the KISA password-based SEED ciphers of key
 * files, their parameters, and RSA keys of this package. Digests, RSA signatures and the RSA and
 * DES ciphers hand on to the platform's providers.
 */
public final class ZenveTia extends Provider {
	private static final long serialVersionUID = 1L;
	public static final String PROVIDER_NAME = "ZenveTia_advance";
	/** IV of the older SEED key-file scheme (PBEwithSHA1andSEED-CBC). */
	static final byte[] FIXED_IV = "0123456789012345".getBytes(StandardCharsets.US_ASCII);

	/**
	 * Volatile so that a value set by one thread is seen by readers in others; each write simply
	 * replaces the last.
	 */
	private static volatile String status = "Status_0002";

	public ZenveTia() {
		super(PROVIDER_NAME, 1.0, "ZenveTia crypto provider");
		// Service entries name the nested classes by their binary name, Outer$Inner, which is how
		// Class.forName finds them; for example, Cipher.SEED maps to
		// zenvetia.core.provider.ZenveTia$Seed.
		String p = ZenveTia.class.getName() + "$";
		// Five entries are made, each class being Rsa plus the algorithm prefix; for example,
		// Signature.SHA256withRSA maps to the RsaSHA256 class.
		for (String alg : new String[] { "SHA1", "SHA224", "SHA256", "SHA384", "SHA512" })
			put("Signature." + alg + "withRSA", p + "Rsa" + alg);
		put("Alg.Alias.Signature.SHA-1withRSA", "SHA1withRSA");
		put("Alg.Alias.Signature.SHA-224withRSA", "SHA224withRSA");
		put("Alg.Alias.Signature.SHA-256withRSA", "SHA256withRSA");
		put("Alg.Alias.Signature.SHA-384withRSA", "SHA384withRSA");
		put("Alg.Alias.Signature.SHA-512withRSA", "SHA512withRSA");
		// SHA2withRSA is only an alias, so it gives the same SHA-256 signer.
		put("Alg.Alias.Signature.SHA2withRSA", "SHA256withRSA");
		// The PSS signer is registered under its own name and has no aliases.
		put("Signature.SHA2withRSASSAv2_1-PSS", p + "RsaPssSHA256");
		for (String alg : new String[] { "SHA-1", "SHA-224", "SHA-256", "SHA-384", "SHA-512", "MD5" }) {
			// Hyphens are removed to form the class name, so SHA-256 maps to DigestSHA256 and MD5
			// to DigestMD5. Each SHA name also gets a hyphen-free alias, so SHA256 resolves to
			// SHA-256.
			put("MessageDigest." + alg, p + "Digest" + alg.replace("-", ""));
			if (alg.startsWith("SHA-"))
				put("Alg.Alias.MessageDigest." + alg.replace("-", ""), alg);
		}
		// The bare name SHA is an alias for SHA-1.
		put("Alg.Alias.MessageDigest.SHA", "SHA-1");
		put("Cipher.SEED", p + "Seed");
		put("Cipher.PBEwithSHA1andSEED-CBC", p + "PbeSeed");
		put("Cipher.PBEwithSHA1andSEED-CBC2", p + "PbeSeed2");
		put("AlgorithmParameters.PBEwithSHA1andSEED-CBC", p + "PbeParameters");
		// Both PBE cipher names share one parameters class through this alias, since both take the
		// same salt and iteration count.
		put("Alg.Alias.AlgorithmParameters.PBEwithSHA1andSEED-CBC2", "PBEwithSHA1andSEED-CBC");
		put("SecretKeyFactory.SEED", p + "RawKeyFactory");
		// DES keys use the same factory as SEED, because RawKeyFactory handles DESKeySpec itself.
		put("SecretKeyFactory.DES", p + "RawKeyFactory");
		put("Cipher.RSA", p + "RsaCipher");
		put("Cipher.DES", p + "DesCipher");
		put("KeyPairGenerator.RSA", p + "RsaKeyPairGenerator");
	}

	/**
	 * Synchronized, so that two callers of this method cannot both pass the check and add the
	 * provider twice.
	 */
	public static synchronized void addProvider() {
		if (Security.getProvider(PROVIDER_NAME) == null)
			Security.addProvider(new ZenveTia());
	}

	public static String getProviderName() {
		// Installs the provider first, so the returned name works at once in getInstance calls.
		addProvider();
		return PROVIDER_NAME;
	}

	/** The state of the last ASN.1 operation ("Status_0002" idle, "Status_0005" failed). */
	public static void setStatus(String s) {
		status = s;
	}

	public static String getStatus() {
		return status;
	}

	/** The platform's service for an algorithm, never this provider's. */
	static Provider platform(String type, String alg) throws java.security.NoSuchAlgorithmException {
		// Walks the providers in preference order and skips this one by name, so a passing class
		// never ends up calling itself. The first other provider that offers the service is used.
		for (Provider p : Security.getProviders())
			if (!PROVIDER_NAME.equals(p.getName()) && p.getService(type, alg) != null)
				return p;
		throw new java.security.NoSuchAlgorithmException(type + "." + alg);
	}

	// ---- signatures and digests, handed on ----

	abstract static class RsaSignature extends SignatureSpi {
		/**
		 * The platform Signature that does the work; its state (set up for signing or verifying,
		 * data fed so far) is this object's state.
		 */
		final Signature s;

		RsaSignature(String alg) {
			try {
				// Bound to the chosen provider when the JCA creates this object; a missing
				// algorithm surfaces there as IllegalStateException.
				s = Signature.getInstance(alg, platform("Signature", alg));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		protected void engineInitVerify(PublicKey key) throws InvalidKeyException {
			s.initVerify(key);
		}

		@Override
		protected void engineInitSign(PrivateKey key) throws InvalidKeyException {
			s.initSign(key);
		}

		@Override
		protected void engineUpdate(byte b) throws SignatureException {
			s.update(b);
		}

		@Override
		protected void engineUpdate(byte[] b, int off, int len) throws SignatureException {
			s.update(b, off, len);
		}

		@Override
		protected byte[] engineSign() throws SignatureException {
			return s.sign();
		}

		@Override
		protected boolean engineVerify(byte[] sig) throws SignatureException {
			return s.verify(sig);
		}

		@Override
		protected java.security.AlgorithmParameters engineGetParameters() {
			// Parameters come from the platform signer, so for PSS they are the ones set in
			// RsaPssSHA256's constructor.
			return s.getParameters();
		}

		@Override
		@Deprecated
		protected void engineSetParameter(String param, Object value) {
			// The deprecated string-named parameter calls are refused outright rather than passed
			// on.
			throw new UnsupportedOperationException();
		}

		@Override
		@Deprecated
		protected Object engineGetParameter(String param) {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Each concrete class below only fixes the algorithm asked of the platform. They stay public
	 * with no-argument constructors so that the JCA can create them by the names registered in the
	 * constructor above.
	 */
	public static final class RsaSHA1 extends RsaSignature {
		public RsaSHA1() {
			super("SHA1withRSA");
		}
	}

	public static final class RsaSHA224 extends RsaSignature {
		public RsaSHA224() {
			super("SHA224withRSA");
		}
	}

	public static final class RsaSHA256 extends RsaSignature {
		public RsaSHA256() {
			super("SHA256withRSA");
		}
	}

	public static final class RsaSHA384 extends RsaSignature {
		public RsaSHA384() {
			super("SHA384withRSA");
		}
	}

	public static final class RsaSHA512 extends RsaSignature {
		public RsaSHA512() {
			super("SHA512withRSA");
		}
	}

	/** RSASSA-PSS (PKCS#1 v2.1) with SHA-256, MGF1 with SHA-256 and a 32-byte salt. */
	public static final class RsaPssSHA256 extends RsaSignature {
		public RsaPssSHA256() {
			// Asks the platform for plain RSASSA-PSS and fixes its parameters at once, because the
			// registered name carries none of its own.
			super("RSASSA-PSS");
			try {
				// The salt length of 32 equals the SHA-256 output size, and the trailer field of 1
				// is the only value PKCS#1 defines.
				s.setParameter(new java.security.spec.PSSParameterSpec("SHA-256", "MGF1",
						java.security.spec.MGF1ParameterSpec.SHA256, 32, 1));
			} catch (java.security.InvalidAlgorithmParameterException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	abstract static class Digest extends MessageDigestSpi {
		/**
		 * The platform digest. Its digest() both returns the hash and resets it, which is the
		 * behaviour MessageDigestSpi expects from engineDigest.
		 */
		private final MessageDigest md;

		Digest(String alg) {
			try {
				// An algorithm no other provider offers surfaces as IllegalStateException when the
				// JCA creates this object.
				md = MessageDigest.getInstance(alg, platform("MessageDigest", alg));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		protected void engineUpdate(byte b) {
			md.update(b);
		}

		@Override
		protected void engineUpdate(byte[] b, int off, int len) {
			md.update(b, off, len);
		}

		@Override
		protected byte[] engineDigest() {
			return md.digest();
		}

		@Override
		protected void engineReset() {
			md.reset();
		}

		@Override
		protected int engineGetDigestLength() {
			return md.getDigestLength();
		}
	}

	public static final class DigestSHA1 extends Digest {
		public DigestSHA1() {
			super("SHA-1");
		}
	}

	public static final class DigestSHA224 extends Digest {
		public DigestSHA224() {
			super("SHA-224");
		}
	}

	public static final class DigestSHA256 extends Digest {
		public DigestSHA256() {
			super("SHA-256");
		}
	}

	public static final class DigestSHA384 extends Digest {
		public DigestSHA384() {
			super("SHA-384");
		}
	}

	public static final class DigestSHA512 extends Digest {
		public DigestSHA512() {
			super("SHA-512");
		}
	}

	/**
	 * MD5 has no hyphen form, so it gets no alias in the constructor.
	 */
	public static final class DigestMD5 extends Digest {
		public DigestMD5() {
			super("MD5");
		}
	}

	// ---- SEED ----

	/** SEED in CBC (default) or ECB mode, PKCS5Padding (default) or NoPadding. */
	public static class Seed extends CipherSpi {
		/**
		 * Both flags are read only by start(), so a mode or padding set after init has no effect
		 * until the next init.
		 */
		private boolean ecb = false;
		private boolean padding = true;
		/**
		 * Rebuilt by every start(), so each init drops any partly buffered block.
		 */
		private BufferedBlockCipher cipher;
		/**
		 * The IV passed to the last start(). In ECB mode it is kept but never reaches the engine.
		 */
		private byte[] iv;

		@Override
		protected void engineSetMode(String mode) throws java.security.NoSuchAlgorithmException {
			if (mode.equalsIgnoreCase("ECB"))
				ecb = true;
			else if (!mode.equalsIgnoreCase("CBC"))
				throw new java.security.NoSuchAlgorithmException("SEED mode " + mode);
		}

		@Override
		protected void engineSetPadding(String pad) throws NoSuchPaddingException {
			if (pad.equalsIgnoreCase("NoPadding"))
				padding = false;
			else if (!pad.toUpperCase().startsWith("PKCS"))
				throw new NoSuchPaddingException(pad);
		}

		@Override
		protected int engineGetBlockSize() {
			return 16;
		}

		@Override
		protected int engineGetOutputSize(int len) {
			// Before init, the estimate allows for one whole block of padding; for example, 20
			// bytes gives 36.
			return cipher == null ? len + 16 : cipher.getOutputSize(len);
		}

		@Override
		protected byte[] engineGetIV() {
			// Returns a copy, so callers cannot change the IV this object holds.
			return iv == null ? null : iv.clone();
		}

		@Override
		protected AlgorithmParameters engineGetParameters() {
			// No AlgorithmParameters are offered, so a caller that needs the IV must use getIV.
			return null;
		}

		void start(boolean encrypt, byte[] key, byte[] iv) {
			// ECB uses the bare engine and CBC wraps it; padding then wraps whichever engine was
			// chosen.
			BlockCipher engine = ecb ? new SEEDEngine() : new CBCBlockCipher(new SEEDEngine());
			cipher = padding ? new PaddedBufferedBlockCipher(engine) : new BufferedBlockCipher(engine);
			this.iv = iv;
			// ECB gets the key alone. CBC also gets the IV, which CBCBlockCipher requires to be
			// exactly one block (16 bytes) long.
			cipher.init(encrypt, ecb ? new KeyParameter(key) : new ParametersWithIV(new KeyParameter(key), iv));
		}

		@Override
		protected void engineInit(int mode, Key key, SecureRandom random) throws InvalidKeyException {
			// Decrypting in CBC needs the sender's IV, which this overload cannot receive, so it
			// fails rather than using a made-up IV.
			if (!ecb && mode == Cipher.DECRYPT_MODE)
				throw new InvalidKeyException("SEED CBC needs an IV");
			// When encrypting, the IV is random if a SecureRandom is given and otherwise stays 16
			// zero bytes; ECB never uses it.
			byte[] iv = new byte[16];
			if (random != null)
				random.nextBytes(iv);
			// Only ENCRYPT_MODE encrypts; every other mode value sets up decryption.
			start(mode == Cipher.ENCRYPT_MODE, key.getEncoded(), iv);
		}

		@Override
		protected void engineInit(int mode, Key key, AlgorithmParameterSpec params, SecureRandom random)
				throws InvalidKeyException, InvalidAlgorithmParameterException {
			if (params == null) {
				// A null spec takes the no-parameter path and follows its IV rules.
				engineInit(mode, key, random);
				return;
			}
			if (!(params instanceof IvParameterSpec))
				throw new InvalidAlgorithmParameterException("IvParameterSpec expected");
			// The IV is used as getIV returns it, and IvParameterSpec hands back a copy.
			start(mode == Cipher.ENCRYPT_MODE, key.getEncoded(), ((IvParameterSpec) params).getIV());
		}

		@Override
		protected void engineInit(int mode, Key key, AlgorithmParameters params, SecureRandom random)
				throws InvalidKeyException, InvalidAlgorithmParameterException {
			try {
				// The AlgorithmParameters are turned into an IvParameterSpec. Parameters of
				// another kind raise InvalidParameterSpecException, which is rethrown as
				// InvalidAlgorithmParameterException.
				engineInit(mode, key, params == null ? null : params.getParameterSpec(IvParameterSpec.class), random);
			} catch (InvalidParameterSpecException e) {
				throw new InvalidAlgorithmParameterException(e);
			}
		}

		@Override
		protected byte[] engineUpdate(byte[] in, int off, int len) {
			// getUpdateOutputSize counts only the output that can be produced now; when decrypting
			// with padding, Bouncy Castle keeps the last block back for doFinal. The array is then
			// cut to the bytes actually written.
			byte[] out = new byte[cipher.getUpdateOutputSize(len)];
			int n = cipher.processBytes(in, off, len, out, 0);
			return Arrays.copyOf(out, n);
		}

		@Override
		protected int engineUpdate(byte[] in, int off, int len, byte[] out, int outOff) throws ShortBufferException {
			// Room is checked first so that processBytes does not fail partway through.
			if (out.length - outOff < cipher.getUpdateOutputSize(len))
				throw new ShortBufferException();
			return cipher.processBytes(in, off, len, out, outOff);
		}

		@Override
		protected byte[] engineDoFinal(byte[] in, int off, int len) throws IllegalBlockSizeException, BadPaddingException {
			// getOutputSize covers buffered bytes, len and padding. The result is cut to size
			// because decryption strips the padding; for example, 32 ciphertext bytes with 4 pad
			// bytes leave 28.
			byte[] out = new byte[cipher.getOutputSize(len)];
			try {
				int n = engineDoFinal(in, off, len, out, 0);
				return Arrays.copyOf(out, n);
			} catch (ShortBufferException e) {
				// This cannot happen, because out was sized by the same getOutputSize check the
				// other overload makes.
				throw new IllegalStateException(e);
			}
		}

		@Override
		protected int engineDoFinal(byte[] in, int off, int len, byte[] out, int outOff)
				throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
			if (out.length - outOff < cipher.getOutputSize(len))
				throw new ShortBufferException();
			// Cipher passes null input for a doFinal() with no arguments, and an empty array keeps
			// processBytes from failing on it.
			int n = cipher.processBytes(in == null ? new byte[0] : in, off, len, out, outOff);
			try {
				// doFinal writes after the bytes from processBytes, flushes the last block with
				// its padding, and resets the cipher for the same key and IV.
				return n + cipher.doFinal(out, outOff + n);
			} catch (InvalidCipherTextException e) {
				// A bad pad on decryption arrives as InvalidCipherTextException. Input that is not
				// a whole number of blocks arrives as DataLengthException. Both become the JCE
				// exceptions that Cipher callers expect.
				throw new BadPaddingException(e.getMessage());
			} catch (org.bouncycastle.crypto.DataLengthException e) {
				throw new IllegalBlockSizeException(e.getMessage());
			}
		}
	}

	/**
	 * Password-based SEED-CBC of key files: key = first 16 bytes of PBKDF1-SHA1(password, salt,
	 * iterations); the IV is fixed ("0123456789012345").
	 */
	public static class PbeSeed extends Seed {
		/**
		 * The IV hook. This class ignores the derived bytes and returns a copy of FIXED_IV, so the
		 * shared array cannot be changed through the cipher.
		 */
		byte[] ivFor(byte[] dk) {
			return FIXED_IV.clone();
		}

		@Override
		protected void engineInit(int mode, Key key, SecureRandom random) throws InvalidKeyException {
			// A salt and an iteration count cannot be made up, so init without parameters is
			// refused in every mode.
			throw new InvalidKeyException("PBE parameters (salt, iterations) are needed");
		}

		@Override
		protected void engineInit(int mode, Key key, AlgorithmParameterSpec params, SecureRandom random)
				throws InvalidKeyException, InvalidAlgorithmParameterException {
			// This check also catches null params, because instanceof is false for null.
			if (!(params instanceof PBEParameterSpec))
				throw new InvalidAlgorithmParameterException("PBEParameterSpec expected");
			// Accepts this package's PBEKey or any key whose format is RAW. The encoded bytes go
			// straight into PBKDF1 as the password.
			if (!(key instanceof PBEKey) && !"RAW".equals(key.getFormat()))
				throw new InvalidKeyException("a password key is needed");
			PBEParameterSpec p = (PBEParameterSpec) params;
			// PBKDF1 with SHA-1 hashes the password followed by the salt, then hashes that result
			// again, iterationCount hashes in all.
			PKCS5S1ParametersGenerator gen = new PKCS5S1ParametersGenerator(new SHA1Digest());
			gen.init(key.getEncoded(), p.getSalt(), p.getIterationCount());
			// 160 bits is the whole SHA-1 output, the most PBKDF1 can give. Bytes 0 to 15 become
			// the key, and bytes 16 to 19 are left for PbeSeed2's IV.
			byte[] dk = ((KeyParameter) gen.generateDerivedParameters(160)).getKey();
			start(mode == Cipher.ENCRYPT_MODE, Arrays.copyOf(dk, 16), ivFor(dk));
		}

		@Override
		protected void engineInit(int mode, Key key, AlgorithmParameters params, SecureRandom random)
				throws InvalidKeyException, InvalidAlgorithmParameterException {
			try {
				// Only parameters that yield a PBEParameterSpec are accepted, such as those built
				// by PbeParameters.
				engineInit(mode, key, params.getParameterSpec(PBEParameterSpec.class), random);
			} catch (InvalidParameterSpecException e) {
				throw new InvalidAlgorithmParameterException(e);
			}
		}
	}

	/** seedCBCWithSHA1: as PbeSeed, the IV being the first 16 bytes of SHA-1 of PBKDF1 bytes 16-19. */
	public static final class PbeSeed2 extends PbeSeed {
		@Override
		byte[] ivFor(byte[] dk) {
			try {
				// The four derived bytes 16 to 19 are hashed to 20 bytes, and the first 16 become
				// the IV; the key is the same one PbeSeed derives.
				return Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(dk, 16, 20)), 16);
			} catch (java.security.NoSuchAlgorithmException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** PBE parameters: SEQUENCE { salt OCTET STRING, iterationCount INTEGER }. */
	public static final class PbeParameters extends java.security.AlgorithmParametersSpi {
		/**
		 * Null until an engineInit overload runs; getParameterSpec and both encoders read it.
		 */
		private PBEParameterSpec spec;

		@Override
		protected void engineInit(AlgorithmParameterSpec paramSpec) throws InvalidParameterSpecException {
			if (!(paramSpec instanceof PBEParameterSpec))
				throw new InvalidParameterSpecException("PBEParameterSpec expected");
			spec = (PBEParameterSpec) paramSpec;
		}

		@Override
		protected void engineInit(byte[] params) throws IOException {
			// Expects a sequence holding the salt and then the iteration count, in that order; any
			// other structure fails in the Bouncy Castle getInstance calls.
			ASN1Sequence seq = ASN1Sequence.getInstance(ASN1Object.fromByteArray(params));
			// intValue keeps only the low 32 bits of the decoded count.
			spec = new PBEParameterSpec(ASN1OctetString.getInstance(seq.getObjectAt(0)).getOctets(),
					DERInteger.getInstance(seq.getObjectAt(1)).getValue().intValue());
		}

		@Override
		protected void engineInit(byte[] params, String format) throws IOException {
			// The format name is ignored, and every format is read as DER.
			engineInit(params);
		}

		@Override
		@SuppressWarnings("unchecked")
		protected <T extends AlgorithmParameterSpec> T engineGetParameterSpec(Class<T> paramSpec)
				throws InvalidParameterSpecException {
			// Any class that PBEParameterSpec can be assigned to, such as AlgorithmParameterSpec
			// itself, gets the stored spec.
			if (paramSpec.isAssignableFrom(PBEParameterSpec.class))
				return (T) spec;
			throw new InvalidParameterSpecException("PBEParameterSpec only");
		}

		@Override
		protected byte[] engineGetEncoded() {
			ASN1EncodableVector v = new ASN1EncodableVector();
			v.add(new DEROctetString(spec.getSalt()));
			v.add(new DERInteger(BigInteger.valueOf(spec.getIterationCount())));
			// Written as DER so that engineInit(byte[]) reads the same values back; for example,
			// an 8-byte salt with count 2048 gives SEQUENCE { OCTET STRING of 8 bytes, INTEGER 08
			// 00 }.
			return new DERSequence(v).getDEREncoded();
		}

		@Override
		protected byte[] engineGetEncoded(String format) {
			return engineGetEncoded();
		}

		@Override
		protected String engineToString() {
			return "PBE parameters";
		}
	}

	/** Secret keys from raw key specs (SecretKeySpec), as they are. */
	public static final class RawKeyFactory extends SecretKeyFactorySpi {
		@Override
		protected SecretKey engineGenerateSecret(KeySpec spec) throws java.security.spec.InvalidKeySpecException {
			// A SecretKeySpec is already a SecretKey, so the same object is returned.
			if (spec instanceof SecretKeySpec)
				return (SecretKeySpec) spec;
			// A DES key spec gives its 8 key bytes as a SecretKeySpec for DES.
			if (spec instanceof javax.crypto.spec.DESKeySpec)
				return new SecretKeySpec(((javax.crypto.spec.DESKeySpec) spec).getKey(), "DES");
			throw new java.security.spec.InvalidKeySpecException("raw key spec expected");
		}

		@Override
		protected KeySpec engineGetKeySpec(SecretKey key, Class<?> keySpec) {
			// Always returns a SecretKeySpec of the key's bytes, whichever keySpec class was asked
			// for.
			return new SecretKeySpec(key.getEncoded(), key.getAlgorithm());
		}

		@Override
		protected SecretKey engineTranslateKey(SecretKey key) {
			// Keys pass through unchanged.
			return key;
		}
	}

	/** A platform cipher behind this provider's name; mode and padding as asked. */
	abstract static class PlatformCipher extends CipherSpi {
		private final String base;
		private final String dfltMode;
		private final String dfltPadding;
		private String mode;
		private String padding;
		/**
		 * Built on first use by cipher(); after that, changes to mode or padding no longer reach
		 * it.
		 */
		private Cipher c;

		PlatformCipher(String base, String dfltMode, String dfltPadding) {
			this.base = base;
			this.dfltMode = dfltMode;
			this.dfltPadding = dfltPadding;
		}

		private Cipher cipher() {
			if (c == null) {
				// Values that were set win over the defaults; for example, RSA with nothing set
				// becomes RSA/ECB/PKCS1Padding, and DES with padding PKCS5 becomes
				// DES/CBC/PKCS5Padding.
				String t = base + "/" + (mode != null ? mode : dfltMode) + "/" + (padding != null ? padding : dfltPadding);
				try {
					// The provider is chosen by the base name only, so it must also support the
					// full transformation; if it does not, the failure surfaces as
					// IllegalStateException.
					c = Cipher.getInstance(t, platform("Cipher", base));
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
			return c;
		}

		@Override
		protected void engineSetMode(String m) {
			mode = m;
		}

		@Override
		protected void engineSetPadding(String p) {
			// Turns the short name PKCS5 into the standard PKCS5Padding; other names pass on as
			// given.
			padding = p.equalsIgnoreCase("PKCS5") ? "PKCS5Padding" : p;
		}

		@Override
		protected int engineGetBlockSize() {
			// Even a query like this builds the platform cipher, fixing its mode and padding from
			// then on.
			return cipher().getBlockSize();
		}

		@Override
		protected int engineGetOutputSize(int len) {
			return cipher().getOutputSize(len);
		}

		@Override
		protected byte[] engineGetIV() {
			return cipher().getIV();
		}

		@Override
		protected AlgorithmParameters engineGetParameters() {
			return cipher().getParameters();
		}

		@Override
		protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
			// Every init and data call goes to the same platform cipher, so its state is this
			// object's state.
			cipher().init(opmode, key, random);
		}

		@Override
		protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
				throws InvalidKeyException, InvalidAlgorithmParameterException {
			cipher().init(opmode, key, params, random);
		}

		@Override
		protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
				throws InvalidKeyException, InvalidAlgorithmParameterException {
			cipher().init(opmode, key, params, random);
		}

		@Override
		protected byte[] engineUpdate(byte[] in, int off, int len) {
			return cipher().update(in, off, len);
		}

		@Override
		protected int engineUpdate(byte[] in, int off, int len, byte[] out, int outOff) throws ShortBufferException {
			return cipher().update(in, off, len, out, outOff);
		}

		@Override
		protected byte[] engineDoFinal(byte[] in, int off, int len) throws IllegalBlockSizeException, BadPaddingException {
			return cipher().doFinal(in, off, len);
		}

		@Override
		protected int engineDoFinal(byte[] in, int off, int len, byte[] out, int outOff)
				throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
			return cipher().doFinal(in, off, len, out, outOff);
		}
	}

	public static final class RsaCipher extends PlatformCipher {
		public RsaCipher() {
			// With no mode or padding set, this gives RSA/ECB/PKCS1Padding.
			super("RSA", "ECB", "PKCS1Padding");
		}
	}

	public static final class DesCipher extends PlatformCipher {
		public DesCipher() {
			// With no mode or padding set, this gives DES/CBC/PKCS5Padding.
			super("DES", "CBC", "PKCS5Padding");
		}
	}

	/** RSA key pairs made by the platform, handed out as this package's key classes. */
	public static final class RsaKeyPairGenerator extends KeyPairGeneratorSpi {
		/**
		 * The key size used when initialize is never called.
		 */
		private int bits = 2048;
		private SecureRandom random;

		@Override
		public void initialize(int keysize, SecureRandom random) {
			// The size is not checked here; the platform generator rejects sizes it does not
			// support when generateKeyPair runs.
			this.bits = keysize;
			this.random = random;
		}

		@Override
		public KeyPair generateKeyPair() {
			try {
				// Each call uses a new platform generator, so nothing is carried over from an
				// earlier pair.
				KeyPairGenerator g = KeyPairGenerator.getInstance("RSA", platform("KeyPairGenerator", "RSA"));
				// A new SecureRandom is used if none was given.
				g.initialize(bits, random != null ? random : new SecureRandom());
				KeyPair kp = g.generateKeyPair();
				RSAPublicKey pub = (RSAPublicKey) kp.getPublic();
				// The platform keys are rebuilt as this package's key types: the public key from
				// its modulus and exponent, and the private key through RSAPrivateCrtKey.from. The
				// private key must be a CRT key, or the cast fails and surfaces as
				// IllegalStateException.
				return new KeyPair(new zenvetia.core.provider.rsa.RSAPublicKey(pub.getModulus(), pub.getPublicExponent()),
						zenvetia.core.provider.rsa.RSAPrivateCrtKey.from((RSAPrivateCrtKey) kp.getPrivate()));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
