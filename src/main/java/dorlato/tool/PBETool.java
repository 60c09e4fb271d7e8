/*
 * Implements password-based encryption and decryption of private keys and encrypted content,
 * writing and reading PKCS#8 EncryptedPrivateKeyInfo, CMS EncryptedContentInfo and EncryptedData
 * structures. To decrypt, the decode methods turn the DER input into a PBEContext through
 * parseContext, and decrypt(PBEContext) derives a key and IV from the instance password, runs the
 * cipher and checks that the plaintext is one well-formed DER SEQUENCE. To encrypt, engineEncrypt
 * picks a random salt, derives key and IV the same way, encrypts, and buildEncryptedStructure
 * wraps the result. Key derivation uses one of three paths: PBKDF2 with HMAC-SHA1, a PKCS#12 style
 * derivation for the schemes that table lists as PKCS#12, or iterated hashing for the rest. The
 * static schemes table is shared by both directions and decides which scheme IDs are accepted.
 */
package dorlato.tool;

import dorlato.asn1.pkcs.pkcs8.PrivateKeyInfo;
import dorlato.asn1.pkcs.pkcs8.EncryptedPrivateKeyInfo;
import dorlato.asn1.pkcs.pkcs5.PBEParameter;
import dorlato.asn1.pkcs.pkcs5.PBES2Params;
import dorlato.asn1.pkcs.pkcs5.PBKDF2Params;
import dorlato.asn1.pkcs.attr.Attributes;
import dorlato.encoding.AnyValue;
import dorlato.asn1.type.Asn1Integer;
import dorlato.asn1.type.BitString;
import dorlato.asn1.type.OctetString;
import dorlato.asn1.cms.ContentType;
import dorlato.asn1.cms.EncryptedContentInfo;
import dorlato.asn1.cms.EncryptedData;
import dorlato.asn1.x509.AlgorithmIdentifier;
import dorlato.asn1.x509.Attribute;
import dorlato.asn1.x509.AttributeType;
import dorlato.xcrypto.CipherEngine;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.RC2ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PBETool {

	/**
	 * Scheme ID used by encrypt(byte[]) and encryptRSAPrivateKey(byte[], byte[]) when the caller
	 * names none; it must be a key of schemes or engineEncrypt throws.
	 */
	private static String	defaultScheme = "1.2.410.200004.1.15";
	private static int		saltLength = 8; // 64 / 8 bytes
	/**
	 * Fixed iteration count written into every structure this class encrypts; decrypt instead
	 * reads the count stored in the input.
	 */
	private static int		iterationCount = 1024;

	/**
	 * Output selectors for buildEncryptedStructure, passed as the type argument of engineEncrypt.
	 */
	public static final int ENCRYPTED_CONTENT = 2;
	public static final int ENCRYPTED_INFO = 3;
	public static final int PKCS8_PRIVATE_KEY = 0;
	public static final int PKCS8_PRIVATE_KEY_INFO = 1;

	private static Hashtable schemes = new Hashtable();  // scheme, hash+cipher ;

	/**
	 * Password bytes shared by every encrypt and decrypt call on this instance; it is set only by
	 * the constructors and never null.
	 */
	private byte[] password = null;



	static {
		// Each value is {hash name, cipher transformation}; callers take the cipher name as the
		// text before the first slash, e.g. "SEED" from "SEED/CBC/PKCS5Padding".
		schemes.put("1.2.410.200004.1.15", new String[]{"SHA-1", "SEED/CBC/PKCS5Padding"});
		schemes.put("1.2.410.200004.1.4", new String[]{"SHA-1", "SEED/CBC/PKCS5Padding"});
		schemes.put("1.2.410.200004.1.4.2", new String[]{"SHA-1", "SEED/CBC/PKCS5Padding"});
		schemes.put("1.2.410.200004.1.4.2", new String[]{"SHA-1", "SEED/CBC/PKCS5Padding"});
		schemes.put("1.2.840.113549.1.12.1.3", new String[]{"SHA-1", "TripleDES/CBC/PKCS5Padding"});
		schemes.put("1.2.840.113549.1.12.1.6", new String[]{"SHA-1", "RC2/CBC/PKCS5Padding"});
	}



	/**
	 * Converts the password with String.getBytes(), which uses the platform default charset, so
	 * the same text can give different key bytes on platforms with different defaults.
	 */
	public PBETool(String passwd) {
		if (passwd == null) {
			throw new IllegalArgumentException("Invalid password : "+passwd);
		}
		this.password = passwd.getBytes();
	}

	/**
	 * Keeps the caller's array itself, not a copy, so later changes to it change the password this
	 * instance uses.
	 */
	public PBETool(byte[] passwd) {
		if (passwd == null) {
			throw new IllegalArgumentException("Invalid password : null");
		}
		this.password = passwd;
	}



	/**
	 * Integer ceiling of i/j for positive j, e.g. ceilDiv(8, 64) = 1 and ceilDiv(65, 64) = 2.
	 */
	private static int ceilDiv (int i, int j) {
		return (i+j-1) / j;
	}

	/**
	 * Reads the algorithm identifier into a PBEContext, choosing the PBES2 branch, the branch for
	 * the one SEED scheme ID with a packed parameter string, or plain PBES1 salt and count.
	 * Unsupported KDF or PRF IDs throw IllegalArgumentException; decrypt later checks the scheme
	 * against the table.
	 */
	private static PBEContext parseContext(AlgorithmIdentifier tx, byte[] ciphertext) {
		PBEContext ctx = new PBEContext();
		String algoid = (String)tx.algorithm().getValue();

		ctx.encryptedData = ciphertext;

		// PBES2: the parameters hold a KDF identifier, which must be PBKDF2, and a separate
		// encryption-scheme identifier.
		if (algoid.equals("1.2.840.113549.1.5.13")) { //pbes2
		    ctx.pbes2 = true;
		    PBES2Params st = new PBES2Params("pbes2-params");
		    st.decode((byte[])tx.parameters().getValue());

		    AlgorithmIdentifier kdfstruct = st.keyDerivationFunc();
		    ctx.kdfAlgorithm = (String)kdfstruct.algorithm().getValue();
		    if (!ctx.kdfAlgorithm.equals("1.2.840.113549.1.5.12")) {
			throw new IllegalArgumentException("unsupported pbkdf alg : "+ctx.kdfAlgorithm);
		    }

		    PBKDF2Params st2 = new PBKDF2Params("pbkdf2-params");
		    st2.decode((byte[])kdfstruct.parameters().getValue());
		    ctx.salt = (byte[])st2.salt().getValue();
		    ctx.iterationCount = ((BigInteger)st2.iterationCount().getValue()).intValue();
		    Asn1Integer tmp2 = st2.keyLength();
		    // keyLength is optional in PBKDF2 parameters; when absent ctx.keyLength stays at its
		    // default and decrypt falls back to the cipher's usual key size.
		    if (tmp2.getValue() != null) {
			ctx.keyLength = ((BigInteger)tmp2.getValue()).intValue();
		    }
		    AlgorithmIdentifier prfstruct = st2.prf();
		    // An absent PRF means the default, so HMAC-SHA-1 is recorded; any other explicit PRF
		    // is rejected.
		    if (prfstruct.algorithm().getValue() == null) {
			ctx.prfAlgorithm = "1.2.840.113549.2.7";
		    } else {
			ctx.prfAlgorithm = (String)prfstruct.algorithm().getValue();
			if (!ctx.prfAlgorithm.equals("1.2.840.113549.2.7")) { //HMAC-SHA-1
			    throw new IllegalArgumentException("unsupported prf alg : "+ctx.prfAlgorithm);
			}
		    }

		    tx = st.encryptionScheme();
		    ctx.encryptionScheme = (String)tx.algorithm().getValue();
		    // The IV is read only for this scheme ID, so any other PBES2 encryption scheme leaves
		    // ctx.iv null and decrypt rejects it.
		    if (ctx.encryptionScheme.equals("1.2.410.200004.1.4")) {
			OctetString tmp3 = new OctetString("cbc-params");
			tmp3.decode((byte[])tx.parameters().getValue());
			ctx.iv = (byte[])tmp3.getValue();
		    }
		} else if (algoid.equals("1.2.410.200004.1.4")) {
		    // fixedIv makes deriveKeyIv use a constant IV instead of one derived from the hash.
		    ctx.fixedIv = true;
		    ctx.encryptionScheme = algoid;

		    OctetString st = new OctetString("salt-c-params");
		    st.decode((byte[])tx.parameters().getValue());
		    byte[] saltconstant = null;
		    byte[] tmp3 = (byte[])st.getValue();
		    saltconstant = new byte[8];
		    // The parameter octets are read by position: bytes 2 to 9 are the salt, bytes 10 and
		    // 11 are skipped, and everything from byte 12 on is a big-endian iteration count; e.g.
		    // 14 octets give a 2-byte count.
		    System.arraycopy(tmp3, 2, saltconstant, 0, saltconstant.length);
		    ctx.salt = saltconstant;
		    BigInteger itercount;
		    int len = tmp3.length - saltconstant.length - 4;
		    byte[] tmp4 = new byte[len];
		    System.arraycopy(tmp3, saltconstant.length+4, tmp4, 0, tmp4.length);
		    itercount = new BigInteger(tmp4);
		    ctx.iterationCount = itercount.intValue();
		} else {
			ctx.encryptionScheme = algoid;
			// PBES1 and PKCS#12 style schemes share the same salt-and-count parameter shape.
			PBEParameter st = new PBEParameter("pbe-params");
			st.decode((byte[])tx.parameters().getValue());
			ctx.salt = (byte[])st.salt().getValue();
			ctx.iterationCount = ((BigInteger)st.iterationCount().getValue()).intValue();
		}

		return ctx;
	}


	private static void fill (byte[] target, byte val) {
	    for (int i=0; i<target.length; i++) {
		target[i] = val;
	    }
	}

	// PKCS#12 derivation for one ID block:
	// a => number of hash blocks, inputShift => number of v-byte input blocks, b => output length
	private static byte[] pkcs12Derive (String hashalg, int iter, byte[] diver, byte[] input, int a, int inputShift, int b, int u, int v) {

	    // t is the diversifier length (the ID block, v bytes) and i the length of the input I,
	    // which is a whole number of v-byte blocks.
	    int t = diver.length;
	    int i = input.length;
	    int j;

	    byte[] plain = new byte[i];	// copy of input, updated block by block
	    for (j=0; j<i; j++) {
		plain[j] = input[j];
	    }

	    byte[][] AA = new byte[a+1][];
	    byte[] tmp;
	    byte[][] sub_l;
	    byte[] A2;
	    byte[] l;

	    for(int n=1; n<=a; n++) {
		AA[n] = new byte[t + i];
		System.arraycopy(diver, 0, AA[n], 0, t);
		System.arraycopy(plain, 0, AA[n], t, i);
		AA[n] = PBETool.digestIterated(hashalg, AA[n], iter);
		tmp = new byte[v];

		// Builds B by repeating the u-byte hash to fill v bytes; with u = 20 and v = 64 the loop
		// copies at offsets 0, 20 and 40 and the final copy puts 4 bytes at offset 60.
		for (j = 0; j < (v-1)/u; j++) {
		    System.arraycopy(AA[n], 0, tmp, j*u, u);
		}
		System.arraycopy(AA[n], 0, tmp, j*u, v-j*u);

		sub_l = new byte[inputShift][v];
		for (int k = 0; k < inputShift; k++) {
		    System.arraycopy(plain, k*v, sub_l[k], 0, v);
		    // Adds I_k + B + 1 as unsigned integers; toByteArray may give v + 1 bytes on overflow
		    // or a sign byte, or fewer than v bytes when the sum is small.
		    A2 = (new BigInteger(1, sub_l[k]))
				.add(new BigInteger(1, tmp)).add(BigInteger.ONE)
				.toByteArray();
		    l = A2;

		    fill(sub_l[k], (byte)0x00);
		    // Keeps only the low v bytes of a longer sum (addition mod 2^(8v)) and left-pads a
		    // shorter one with zeros, so each block stays exactly v bytes.
		    if (l.length > v) {
			System.arraycopy(l, l.length-v, sub_l[k], 0, v);
		    } else {
			System.arraycopy(l, 0, sub_l[k], v-l.length, l.length);
		    }
		    System.arraycopy(sub_l[k], 0, plain, k*v, v);
		}

	    }

	    byte[] derived = new byte[b];
	    // Output is the full A_1 to A_(a-1) plus a prefix of A_a; e.g. b = 24 and u = 20 give a =
	    // 2, so 20 bytes of A_1 and 4 of A_2.
	    for(int m = 1; m < a; m++) {
		System.arraycopy(AA[m], 0, derived, (m-1)*u, u);
	    }
	    System.arraycopy(AA[a], 0, derived, (a-1)*u, b-(a-1)*u);

	    return derived;
	}


	// single hash
	private static byte[] digest (String hashalg, byte[] text) {
	    // digestIterated with count 1 is one SHA-1 over text.
	    return digestIterated(hashalg, text, 1);
	}
	// iteration count 0 returns text unchanged, a negative count returns null
	private static byte[] digestIterated (String hashalg, byte[] text, int iter) {
	    if (iter < 0) return null;
	    else if (iter == 0) return text;

	    MessageDigest md = null;
	    try {
		// Always computes SHA-1; the hashalg argument does not choose the digest.
		md = MessageDigest.getInstance("SHA-1");
	    } catch (NoSuchAlgorithmException e) {
		throw new IllegalArgumentException("illegal algorithm : " + e);
	    }
	    byte[] result = md.digest(text);
	    // Each further round hashes the previous 20-byte result, so iter = 3 gives
	    // SHA1(SHA1(SHA1(text))).
	    for (int i = 1; i < iter; i++) {
		md.update(result);
		result = md.digest();
	    }
	    return result;
	}

	/**
	 * Computes one MAC of text keyed with passwd; any setup failure, including an unknown
	 * algorithm name, becomes IllegalArgumentException.
	 */
	private static byte[] hmac (String hmactype, byte[] passwd, byte[] text) {
	    String alg = hmactype;
	    Mac hmac  = null;

	    try {
		hmac = Mac.getInstance(alg);
		// byte[] => Key
		SecretKeySpec skey = new SecretKeySpec(passwd, alg);
		hmac.init(skey);
	    } catch(Exception e) {
		throw new IllegalArgumentException("illegal algorithm : " + e);
	    }

	    return hmac.doFinal(text);
	}



    /**
     * Builds the algorithm identifier (PBES2 with PBKDF2 or the scheme's PBES1 parameters) and
     * wraps ciphertext as selected by type; an unknown type returns null.
     */
    private static byte[] buildEncryptedStructure (boolean pbes2, String enc_scheme, byte[] salt, int ic, byte[] iv, byte[] ciphertext, int type) {
	AlgorithmIdentifier xx;
	if (pbes2) {
	// pbes2
	    xx = AlgorithmIdentifier.create("encAlg", "1.2.840.113549.1.5.13");

	    PBES2Params ea = new PBES2Params("pbes2-params");
		    AlgorithmIdentifier xx_a_kdf = AlgorithmIdentifier.create("encAlg", "1.2.840.113549.1.5.12");

			PBKDF2Params ea2 = new PBKDF2Params("pbkdf2-params");
			// Only salt and iteration count go into the PBKDF2 parameters, so a decoder sees no
			// keyLength and the default HMAC-SHA-1 PRF.
			ea2.setSalt(new OctetString("salt", salt));
			ea2.setIterationCount(new Asn1Integer("c", BigInteger.valueOf(ic)));

			AnyValue a_ome = new AnyValue("parameters");
			a_ome.setValue(ea2.encode());

		    xx_a_kdf.setParameters(a_ome);

			AlgorithmIdentifier xx_a_enc = AlgorithmIdentifier.create("encAlg", enc_scheme);
				// The IV is stored as an OCTET STRING, the form parseContext reads back for the
				// PBES2 SEED scheme.
				OctetString i_params = new OctetString("cbc-params", iv);

			    AnyValue a_ome_enc = new AnyValue("parameters");
			    a_ome_enc.setValue(i_params.encode());

		    xx_a_enc.setParameters(a_ome_enc);


	    ea.setKeyDerivationFunc(xx_a_kdf);
	    ea.setEncryptionScheme(xx_a_enc);

	    AnyValue xx_params = new AnyValue("parameters");
	    xx_params.setValue(ea.encode());
	    xx.setParameters(xx_params);

	} else {
	// pbes1
	    xx = AlgorithmIdentifier.create("encAlg", enc_scheme);

	    // PBES1 parameters carry only salt and count; the IV is not stored, so decryption
	    // re-derives it from password, salt and count.
	    PBEParameter a_kb = new PBEParameter("pbe-params");
		    a_kb.setSalt(new OctetString("salt", salt));
		    a_kb.setIterationCount(new Asn1Integer("c", BigInteger.valueOf(ic)));

	    AnyValue xx_params = new AnyValue("parameters");
	    xx_params.setValue(a_kb.encode());
	    xx.setParameters(xx_params);
	}

	OctetString encData = null;
	switch (type) {
	    case PKCS8_PRIVATE_KEY:
		// PKCS8_PRIVATE_KEY returns the bare ciphertext with no algorithm identifier, so salt and
		// count are not kept in the output.
		return ciphertext;
	    case PKCS8_PRIVATE_KEY_INFO:
		EncryptedPrivateKeyInfo a_privInfo = new EncryptedPrivateKeyInfo("encPrivInfo");
		a_privInfo.setEncryptionAlgorithm(xx);
		encData = new OctetString("encData", ciphertext);
		a_privInfo.setEncryptedData(encData);
		return a_privInfo.encode();
	    case ENCRYPTED_CONTENT:
	    case ENCRYPTED_INFO:
		EncryptedContentInfo a_encData = new EncryptedContentInfo("EncCon");
		// The content type set here is the CMS encrypted-data type; ENCRYPTED_CONTENT returns this
		// EncryptedContentInfo and ENCRYPTED_INFO wraps it in a version 0 EncryptedData.
		a_encData.setContentType(new ContentType("ct", "1.2.840.113549.1.7.6"));
		a_encData.setContentEncryptionAlgorithm(xx);
		encData = new OctetString("encData", ciphertext);
		a_encData.setEncryptedContent(encData);
		if (type == ENCRYPTED_CONTENT) {
		    return a_encData.encode();
		}
		EncryptedData a_encData3 = new EncryptedData("encData");
		a_encData3.setVersion(new Asn1Integer("ver", "0"));
		a_encData3.setEncryptedContentInfo(a_encData);
		return a_encData3.encode();
	}
	return null;
    }



	/** *********************************************************************
	 *         R attribute support
	 ******************************************************************* */
    private static byte[] buildPrivateKeyInfo(byte[] priv, byte[] R) {
	// Builds a version 0 PrivateKeyInfo for rsaEncryption around the raw key bytes, adding an
	// attribute set that carries R as a BIT STRING when R is non-null.
	PrivateKeyInfo prvInfo = new PrivateKeyInfo("prvInfo"); //privateKeyInfo sequence

	    prvInfo.setVersion(new Asn1Integer("ver", BigInteger.ZERO));	// ver v1

	    prvInfo.setPrivateKeyAlgorithm( AlgorithmIdentifier.create("privAlg", "1.2.840.113549.1.1.1")); // rsaEncryption
	    OctetString privateKey = new OctetString("priv", priv);
	    prvInfo.setPrivateKey(privateKey);

	    if (R != null) {
		Attributes attribs = new Attributes("attrs");

		Attribute attr = new Attribute("attr");	//OID , [ OCTETS ]

		AttributeType attr_type = new AttributeType( "attr_type", "1.2.410.200004.10.1.1.3"); // OID for "R"
		attr.setType(attr_type);
		// The attribute's value list is changed in place, so the BitString added below becomes its
		// single value.
		Vector attributeValues = (Vector)attr.values().getValue();

		BitString deps = new BitString("bs", R);
		attributeValues.addElement(deps);

		attribs.add(attr);
		byte[] tmp = attribs.encode();
		// The encoded set's first byte is overwritten with the context-specific [0] tag and the
		// bytes are decoded into the attributes field, so they encode as the implicitly tagged
		// attributes of PrivateKeyInfo.
		tmp[0] = (byte)0xa0; // context-specific [0] tag
		prvInfo.attributes().decode(tmp);
	    }

	return prvInfo.encode();
    }


    // salt from iterated SHA-1 of password and input
    private static byte[] hashTruncate(byte[] passwd, byte[] salt, int type) {
	int T = (int) (new Random().nextFloat() * 10.0F);
	T += 2;
	byte[] len = new byte[passwd.length+salt.length];
	System.arraycopy(passwd, 0, len, 0, passwd.length);
	System.arraycopy(salt, 0, len, passwd.length, salt.length);
	byte[] dt = digestIterated("sha-1", len, T);
	byte[] salt_n = new byte[type];
	System.arraycopy(dt, 0, salt_n, 0, type);

	return salt_n;
    }



    /**
     * PBKDF2 with HMAC-SHA1: hLen is 20, l is the number of 20-byte blocks and p the bytes used
     * from the last one; jibsu is the wanted key length in bytes.
     */
    private static byte[] pbkdf2(byte[] passwd, byte[] salt, int count, int jibsu) {
	int hLen = 20;
	int dkLen = jibsu;
	// For jibsu = 32, k = 1, l = 2, shift = 20 and p = 12, so block 1 gives bytes 0 to 19 and
	// block 2 gives bytes 20 to 31.
	int k = (dkLen -1) / hLen;
	int l = k + 1;
	int shift = k * hLen;
	int p = dkLen - shift;

	byte[] derKey = new byte[dkLen];
	byte[] U = new byte[salt.length+4];
	byte[] T = new byte[hLen];
	        for (int i = 1; i <= l; i++) {
		    U = new byte[salt.length+4];
		    System.arraycopy(salt, 0, U, 0, salt.length);
		    // The first HMAC input of block i is salt || INT(i), with i as a 4-byte big-endian
		    // counter.
		    U[U.length-4] = (byte) ((i >> 24) & 0xFF);
		    U[U.length-3] = (byte) ((i >> 16) & 0xFF);
		    U[U.length-2] = (byte) ((i >>  8) & 0xFF);
		    U[U.length-1] = (byte) (i & 0xFF);

		    fill(T, (byte)0x00);

		    // Each round MACs the previous output and XORs it into T, so T is U_1 ^ U_2 ^ ... ^
		    // U_count; count must be at least 1 for T to be non-zero.
		    for (int j = 0; j < count; j++) {
			U = hmac("HmacSHA1", passwd, U);
			for (int k1 = 0; k1 < T.length; k1++) {
			    T[k1] = (byte) (T[k1] ^ U[k1]);
			}
		    }

		    // Blocks do not depend on the requested length, so a 16-byte result equals the first
		    // 16 bytes of a 32-byte one for the same inputs, which lets decrypt match
		    // engineEncrypt's key.
		    if (i < l) {
			System.arraycopy(T, 0, derKey, (i-1)*hLen, hLen);
		    } else {
			System.arraycopy(T, 0, derKey, shift, p);
		    }
	    }
	return derKey;
    }



    /**
     * Derives key and IV by hashing password || salt count times; the 20-byte digest must hold
     * jibsu key bytes, and for non-SEED ciphers also iv_jibsu bytes.
     */
    private static byte[][] deriveKeyIv(String hashalg, String cipherAlg, byte[] passwd, byte[] salt, int count, int jibsu, int iv_jibsu, boolean flag_iv_d) {
	byte[] source = new byte[passwd.length+salt.length];
	System.arraycopy(passwd, 0, source, 0, passwd.length);
	System.arraycopy(salt, 0, source, passwd.length, salt.length);

	byte[] derived_1 = null;

	derived_1 = digestIterated(hashalg, source, count);

	byte[] key = new byte[jibsu];
	// The key is the first jibsu bytes of the iterated digest, e.g. 16 bytes for SEED.
	System.arraycopy(derived_1, 0, key, 0, key.length);

	byte[] iv = null;
        // For SEED the IV is either the fixed 16-byte string when flag_iv_d is set, or one more
        // hash of the digest bytes after the key (4 bytes when the key is 16), truncated to
        // iv_jibsu.
        if (cipherAlg.equals("SEED")) {
	    if (flag_iv_d == true) {
		iv = "0123456789012345".getBytes();
	    } else {
		byte[] der2 = new byte[derived_1.length-jibsu];
		System.arraycopy(derived_1, jibsu, der2, 0, der2.length);
		byte[] dig = digest(hashalg, der2);
		iv = new byte[iv_jibsu];
		System.arraycopy(dig, 0, iv, 0, iv.length);
	    }
	} else {
	    // Other ciphers take the IV from the last iv_jibsu bytes of the same digest, so key and IV
	    // may overlap when jibsu + iv_jibsu exceeds 20.
	    iv = new byte[iv_jibsu];
	    System.arraycopy(derived_1, derived_1.length-iv.length, iv, 0, iv.length);
	}

	return new byte[][]{key, iv};
    }



    private static byte[][] pkcs12Kdf (String hashalg, byte[] passwd, byte[] salt, int iter, int key_size, int iv_size) {

	int    i, j;
	byte[] output_k, output_i;

	int    A;             //hash-size bytes
	int    B = 64;        //hash block size in bytes
	int    a,a2,b,b2,u,v;

	//expand password w/ NULL bytes
	byte[] p2 = new byte[passwd.length*2+2];
	fill (p2, (byte)0x00);
	// Each password byte goes into the low byte of a two-byte character and two zero bytes end the
	// string, so "abc" gives 00 61 00 62 00 63 00 00 (8 bytes).
	for(i=0; i< passwd.length; i++) {
	    p2[2*i+1]=passwd[i];
	}

	int s_len = salt.length;
	if (hashalg.equalsIgnoreCase("SHA-1")) {
	    A = 20; // SHA-1 : 20 bytes;
	} else if (hashalg.equalsIgnoreCase("MD5")) {
	    A = 16; // MD5 : 16 bytes
	} else {
	    throw new IllegalArgumentException("unsupported hash-alg in pkcs12-kdf : "+hashalg);
	}

	// Now fill "ID" Bytes
	byte[] HelloDynamic = new byte[B]; //(Bytes)
	byte[] ByeDynamic = new byte[B];

	// The diversifiers are 64 bytes of 0x01 for the key and 0x02 for the IV; both calls below use
	// the same I.
	fill(HelloDynamic, (byte)0x01);
	fill(ByeDynamic, (byte)0x02);

	// salt repeated to a multiple of B bytes
	int append = ceilDiv(s_len, B) * B;
	byte[] NullID_s = new byte[append];
	// Repeats the salt to fill a multiple of 64 bytes, the last copy possibly cut short; an 8-byte
	// salt gives eight copies in 64 bytes, and an empty salt would divide by zero here.
	for (j=0; j<(NullID_s.length-1)/s_len; j++) {
	    System.arraycopy(salt, 0, NullID_s, j*s_len, s_len);
	}
	System.arraycopy(salt, 0, NullID_s, j*s_len, NullID_s.length-j*s_len);

	// password repeated to a multiple of B bytes
	append = ceilDiv(p2.length, B) * B;
	// Same repetition for the expanded password, e.g. 8 bytes grow to 64 and 70 bytes to 128.
	byte[] NullID_p = new byte[append];
	for (j=0; j<(NullID_p.length-1)/p2.length; j++) {
	    System.arraycopy(p2, 0, NullID_p, j*p2.length, p2.length);
	}
	System.arraycopy(p2, 0, NullID_p, j*p2.length, NullID_p.length-j*p2.length);

	// merge salt and password blocks
	i = NullID_s.length + NullID_p.length;
	byte[] NullID_T = new byte[i];
	System.arraycopy(NullID_s, 0, NullID_T, 0, NullID_s.length);
	System.arraycopy(NullID_p, 0, NullID_T, NullID_s.length, NullID_p.length);

	// a and b count the 20-byte hash blocks needed; a 24-byte TripleDES key needs a = 2 and an
	// 8-byte IV needs b = 1.
	a = ceilDiv(key_size, A);
	b = ceilDiv(iv_size, A);
	a2 = ceilDiv(s_len, B);
	b2 = ceilDiv(p2.length, B);
	u = A;
	v = B;

	// Calculate Key
	output_k = pkcs12Derive(hashalg, iter, HelloDynamic, NullID_T, a, a2+b2, key_size, u, v);

	// Calculate IV
	output_i = pkcs12Derive(hashalg, iter, ByeDynamic, NullID_T, b, a2+b2, iv_size, u, v);

	return new byte[][]{output_k, output_i};
    }


    /**
     * Decodes a CMS EncryptedData envelope and parses the algorithm identifier and encrypted bytes
     * of its EncryptedContentInfo.
     */
    public static PBEContext decodeEncryptedData (byte[] ciphertext) {
	EncryptedData fullEnvelope = new EncryptedData("encData");
	fullEnvelope.decode(ciphertext);

	// ContentInfo (EncryptedData)
	    EncryptedContentInfo encData = fullEnvelope.encryptedContentInfo();

	AlgorithmIdentifier tx = encData.contentEncryptionAlgorithm();
	return parseContext(tx, (byte[])encData.encryptedContent().getValue());
    }


    /**
     * Decodes a PKCS#8 EncryptedPrivateKeyInfo into a context for decrypt.
     */
    public static PBEContext decodeEncryptedPrivKeyInfo (byte[] privInfo) {
	EncryptedPrivateKeyInfo tx = new EncryptedPrivateKeyInfo("pbe");
	tx.decode(privInfo);
	return parseContext(tx.encryptionAlgorithm(), (byte[])tx.encryptedData().getValue());
    }



    /**
     * Decrypts the context with this instance's password and returns the plaintext only if it is
     * one DER SEQUENCE whose length octets match its size; a wrong password usually ends in a
     * cipher or length exception.
     */
    public byte[] decrypt (PBEContext ctx) {
	if (schemes.containsKey(ctx.encryptionScheme) == false) {
	    throw new IllegalArgumentException("Unsupported pbe alg : "+ctx.encryptionScheme);
	}

	String scheme = ctx.encryptionScheme;
	String hashalg = (((String[])schemes.get(scheme))[0]);
	String cipher_type = ((String[])schemes.get(scheme))[1];
	String cipher_alg = cipher_type.substring(0, cipher_type.indexOf("/"));
	byte[] passwd = this.password;
	byte[] salt = ctx.salt;
	int itercount = ctx.iterationCount;
	byte[] ciphertext = ctx.encryptedData;

	// These checks run before key derivation so that bad input fails with a clear message instead
	// of a derivation error.
	if (salt == null) {
	    throw new IllegalArgumentException("invalid salt : "+salt);
	}
	if (itercount < 1) {
	    throw new IllegalArgumentException("invalid iteration-count : "+itercount);
	}

	if (ctx.pbes2 && ctx.iv == null) {
	    throw new IllegalArgumentException("iv is null in pbes2.");
	}
	if (ciphertext == null) {
	    throw new IllegalArgumentException("encrypted-data is null.");
	}

// A PBES2 keyLength from the input overrides the cipher's usual size; RC2 falls back to 5 bytes
// (40 bits).
int key_length = 0;
if (ctx.keyLength > 0) {
    key_length = ctx.keyLength;
} else {
    if (cipher_alg.equals("SEED")) key_length = (128/8);
    else if (cipher_alg.equals("TripleDES")) key_length = (192/8);
    else if (cipher_alg.equals("DES")) key_length = (64/8);
    else if (cipher_alg.equals("RC2")) key_length = (40/8);
}

// The cipher block size, 16 for SEED and 8 otherwise, is also the IV length passed to the
// derivations.
int iv = 0;
if (cipher_alg.equals("SEED")) iv = 128/8;
else iv = 64/8;

// CBC with padding always gives whole blocks, e.g. 40 bytes under SEED leave 40 % 16 = 8 and are
// rejected before any derivation.
if (ciphertext.length%iv > 0) {
    throw new IllegalArgumentException("Invalid decryption-block length : "+ciphertext.length);
}

byte[] key = null;
byte[] iv_bytes = null;
if (ctx.pbes2 == true) {
    // Only the key is derived for PBES2; the IV comes from the encryption-scheme parameters.
    byte[] derived = pbkdf2(passwd, salt, itercount, key_length);

    key = derived;
    iv_bytes = ctx.iv;
} else {
	    byte[][] res = null;
	    // These three scheme IDs use the PKCS#12 style derivation and every other table entry uses
	    // iterated hashing; engineEncrypt makes the same split so both sides derive the same
	    // bytes.
	    if (ctx.encryptionScheme.equals("1.2.410.200004.1.4.2") || ctx.encryptionScheme.equals("1.2.840.113549.1.12.1.3") || ctx.encryptionScheme.equals("1.2.840.113549.1.12.1.6")) {
		res = pkcs12Kdf(hashalg, passwd, salt, itercount, key_length, iv);
		key = res[0];
		iv_bytes = res[1];
	    } else {
		res = deriveKeyIv(hashalg, cipher_alg, passwd, salt, itercount, key_length, iv, ctx.fixedIv);
		key = res[0];
		iv_bytes = res[1];
	    }
}

byte[] result = null;
CipherEngine cipher2;
    try {
	if (cipher_alg.equals("SEED")) {
	    cipher2 = CipherEngine.getInstance(cipher_type);
	    SecretKeySpec cipherKey = new SecretKeySpec(key, "SEED");
	    IvParameterSpec ranspec = new IvParameterSpec(iv_bytes);
	    cipher2.init( Cipher.DECRYPT_MODE, cipherKey, ranspec );
	    result = cipher2.doFinal(ciphertext);

	} else if (cipher_alg.equals("TripleDES")) {
	    SecretKeySpec cipherKey = new SecretKeySpec(key, "TripleDES");
	    IvParameterSpec ranspec = new IvParameterSpec(iv_bytes);
	    cipher2 = CipherEngine.getInstance(cipher_type);
	    cipher2.init( Cipher.DECRYPT_MODE, cipherKey, ranspec );
	    result = cipher2.doFinal(ciphertext);

	} else if (cipher_alg.equals("RC2")) {
	    SecretKeySpec cipherKey = new SecretKeySpec(key, "RC2");
	    // RC2's effective key bits come from the key length, so the 5-byte default gives 40 bits.
	    RC2ParameterSpec ranspec = new RC2ParameterSpec(key.length*8, iv_bytes);	//key.length*8
	    cipher2 = CipherEngine.getInstance(cipher_type);
	    cipher2.init( Cipher.DECRYPT_MODE, cipherKey, ranspec );
	    result = cipher2.doFinal(ciphertext);
	}

    } catch (Exception e) {
	// Every cipher failure, including a bad padding from a wrong password, is rethrown as
	// IllegalArgumentException.
	throw new IllegalArgumentException("pbe-decryption failed, check passwd : "+e.getMessage());
    }

// 0x30 is the DER SEQUENCE tag that an encoded PrivateKeyInfo or SafeContents starts with.
if (result[0] != 0x30) {
    throw new IllegalArgumentException("invalid tag");
}

int i, i2;
int tmp = -1;
// Below 128 the second byte is the whole content length; 129 to 132 mean that many following
// length bytes, and any other value is rejected.
int c = ((int)result[1])&0xff; //MSB flag check
if (c < 128) {	// short-form length
    if (result.length != c+2) {
	throw new IllegalArgumentException("invalid length-octet(s)");
    }

} else if (c==129) {  // 1 length byte
    // One length byte: e.g. 81 C8 means 200 content bytes, so the total must be 203.
    tmp = ((int)result[2])&0xff;
    if (result.length != tmp+3) {
	throw new IllegalArgumentException("invalid length-octet(s)");
    }

} else if (c==130) {  // 2 length bytes
    // Two length bytes give the content length; with header the total must be i + 4.
    i = (((int)result[2])&0xff) << 8;
    i |=  (((int)result[3])&0xff);
    if (result.length != i+4) {
	// On mismatch, the last byte is taken as a count of trailing bytes to drop; e.g. i = 256 with
	// 264 bytes ending in 08 leaves 256 bytes and fails, while ending in 04 leaves 260 and passes.
	i2 = (((int)result[result.length-1])&0xff);
	// strip trailing padding whose length is given by the last byte
	tmp = result.length - i2;

	byte[] result2 = new byte[tmp];
	System.arraycopy(result, 0, result2, 0, tmp);
	if (tmp == i+4) {
	    result = result2;
	} else {
	    throw new IllegalArgumentException("[kica-seedCBC] invalid length-octet(s)");
	}
    }

} else if (c==131) {  //3bytes
    // Three and four length bytes work the same way with headers of 5 and 6 bytes and no
    // trailing-byte adjustment.
    i = (((int)result[2])&0xff) << 16;
    i |= (((int)result[3])&0xff) << 8;
    i |=  (((int)result[4])&0xff);
    if (result.length != i+5) {
	throw new IllegalArgumentException("invalid length-octet(s)");
    }
} else if (c==132) {  //4bytes
    i = (((int)result[2])&0xff) << 24;
    i |= (((int)result[3])&0xff) << 16;
    i |= (((int)result[4])&0xff) << 8;
    i |= (((int)result[5])&0xff);
    if (result.length != i+6) {
	throw new IllegalArgumentException("invalid length-octet(s)");
    }
} else {
    throw new IllegalArgumentException("illegal length-octet(s)");
}

		return result;
    }


    /**
     * Decrypts a DER EncryptedPrivateKeyInfo and returns the decrypted PrivateKeyInfo bytes.
     */
    public byte[] decrypt(byte[] encryptedPrivateKeyInfo) {
	if(encryptedPrivateKeyInfo==null) {
		throw new IllegalArgumentException("input is null.");
	}
	return decrypt( decodeEncryptedPrivKeyInfo(encryptedPrivateKeyInfo) );
    }



    /**
     * Decrypts and decodes a PrivateKeyInfo, returning {raw private key bytes, R bytes or null,
     * whole PrivateKeyInfo}.
     */
    public Object[] decryptRSAPrivateKey(byte[] encryptedPrivateKeyInfo) {
	byte[] a_prvInfo = decrypt(encryptedPrivateKeyInfo);

	PrivateKeyInfo a_prvInfo_tx = new PrivateKeyInfo("privInfo");
	a_prvInfo_tx.decode(a_prvInfo);

	byte[] privateKey = (byte[])a_prvInfo_tx.privateKey().getValue();
	byte[] deps = null;


	// Attributes are looked at only when both the key and the [0] attribute bytes are present;
	// otherwise R stays null.
	byte[] a_attributes = (byte[])a_prvInfo_tx.attributes().getValue();
	    if (privateKey != null && a_attributes != null) {
		// re-tag the [0] attributes as a SET for decoding
		byte[] tmp = new byte[a_attributes.length];
		System.arraycopy(a_attributes, 0, tmp, 0, a_attributes.length);
		// The first byte is replaced by 0x30 on a copy, reversing the re-tagging in
		// buildPrivateKeyInfo so the Attributes decoder accepts it.
		tmp[0] = (byte)0x30;

		Attributes a_attributes_tx = new Attributes("attrs");
		a_attributes_tx.decode(tmp);


		Vector attribute = (Vector)a_attributes_tx.getValue();
		    for (int i=0; i<attribute.size(); i++) {
			Attribute tx =  (Attribute)attribute.elementAt(i);
			String type_str = (String)tx.type().getValue();

			// Only the first value of each attribute is read; the loop stops at the first
			// attribute with the R type ID.
			Object obj = ((Vector)(tx.values().getValue())).elementAt(0);
			if (type_str.equals("1.2.410.200004.10.1.1.3")) { // R attribute
			    BitString deps_tx = new BitString("r");
			    deps_tx.decode((byte[])((AnyValue)obj).getValue());
			    deps = (byte[])deps_tx.getValue();
			    break;
			}
		    }

	    }
	    // The decrypted bytes are returned as well so callers can keep the PrivateKeyInfo as
	    // decoded.
	    return new Object[]{privateKey, deps, a_prvInfo};
	}



    /**
     * Both encrypt overloads use PBES1-style parameters and produce a PKCS#8
     * EncryptedPrivateKeyInfo around the given bytes as they are.
     */
    public byte[] encrypt(byte[] privateKey){
	return engineEncrypt(false, defaultScheme, privateKey, PKCS8_PRIVATE_KEY_INFO);
    }
    public byte[] encrypt(byte[] privateKey, String enc_scheme){
	return engineEncrypt(false, enc_scheme, privateKey, PKCS8_PRIVATE_KEY_INFO);
    }
    public byte[] encryptRSAPrivateKey(boolean pbes2, String enc_scheme, byte[] privateKey, byte[] R){
	if(privateKey==null) {
		throw new IllegalArgumentException("input is null.");
	}
	// The raw key is first wrapped in a PrivateKeyInfo, with R as an attribute when non-null, and
	// that encoding is what gets encrypted.
	privateKey=buildPrivateKeyInfo(privateKey, R);
	return engineEncrypt(pbes2, enc_scheme, privateKey, PKCS8_PRIVATE_KEY_INFO);
    }
    public byte[] encryptRSAPrivateKey(byte[] privateKey, byte[] R){
	return encryptRSAPrivateKey(false, defaultScheme, privateKey, R);
    }
    /**
     * Encrypts input under a fresh random salt and the fixed iteration count, then wraps it as
     * type selects; enc_scheme must be a key of schemes.
     */
    public byte[] engineEncrypt(boolean pbes2, String enc_scheme, byte[] input, int type){
	// PBES2 is allowed only for the one scheme whose IV parseContext reads back from the PBES2
	// parameters.
	if(pbes2 && !enc_scheme.equals("1.2.410.200004.1.4")) {
	    throw new IllegalArgumentException("unsupported encryption-scheme for pbes2 : "+enc_scheme);
	}
	String hashalg = null;
	String cipher_type = null;
	String cipher_alg = null;
	if (schemes.containsKey(enc_scheme)) {
	    hashalg = ((String[])schemes.get(enc_scheme))[0];
	    cipher_type = ((String[])schemes.get(enc_scheme))[1];
	    cipher_alg = cipher_type.substring(0, cipher_type.indexOf("/"));

	} else {
	    throw new IllegalArgumentException("invalid encryption algorithm : "+enc_scheme);
	}


	// Same default key sizes as decrypt, so a decrypt with no stored keyLength derives the same
	// key.
	int key_length = 0;
	if (cipher_alg.equals("SEED")) key_length = (128/8);
	else if (cipher_alg.equals("TripleDES")) key_length = (192/8);
	else if (cipher_alg.equals("DES")) key_length = (64/8);
	else if (cipher_alg.equals("RC2")) key_length = (40/8);

	int iv = 0;
	if (cipher_alg.equals("SEED")) iv = 128/8;
	else iv = 64/8;

		// random salt
		byte[] passwd = this.password;
		// A new 8-byte salt from SecureRandom for every call, so encrypting the same input twice
		// gives different output.
		byte[] salt = new byte[saltLength]; //8bytes
		new SecureRandom().nextBytes(salt);
		int itercount = iterationCount;

		byte[] key = new byte[key_length];
		byte[] iv_bytes = new byte[iv];
		byte[] output = null;
		if (pbes2) {
		    // One PBKDF2 output is split into key then IV; for SEED that is 32 bytes, the first 16
		    // the key and the last 16 the IV that buildEncryptedStructure stores.
		    output = pbkdf2(passwd, salt, itercount, key_length+iv);
		    System.arraycopy(output, 0, key, 0, key_length);
		    System.arraycopy(output, key_length, iv_bytes, 0, iv);

		} else {
		    byte[][] res = null;
		    // Must stay in step with the derivation split in decrypt, or output made here will not
		    // decrypt.
		    if (enc_scheme.equals("1.2.410.200004.1.4.2") || enc_scheme.equals("1.2.840.113549.1.12.1.3") || enc_scheme.equals("1.2.840.113549.1.12.1.6")) {
			res = pkcs12Kdf(hashalg, passwd, salt, itercount, key_length, iv);
			key = res[0];
			iv_bytes = res[1];
		    } else {
			res = deriveKeyIv(hashalg, cipher_alg, passwd, salt, itercount, key_length, iv, false);
			key = res[0];
			iv_bytes = res[1];
		    }
		}

byte[] ciphertext = null;
CipherEngine cipher2;
    try {
	if (cipher_alg.equals("SEED")) {
	    cipher2 = CipherEngine.getInstance(cipher_type);
	    SecretKeySpec key2 = new SecretKeySpec(key, "SEED");
	    IvParameterSpec ranspec = new IvParameterSpec(iv_bytes);
	    cipher2.init( Cipher.ENCRYPT_MODE, key2, ranspec );
	    ciphertext = cipher2.doFinal(input);

	} else if (cipher_alg.equals("TripleDES")) {
	    SecretKeySpec cipherKey = new SecretKeySpec(key, "DES-EDE");
	    IvParameterSpec ranspec = new IvParameterSpec(iv_bytes);
	    cipher2 = CipherEngine.getInstance(cipher_type);
	    cipher2.init( Cipher.ENCRYPT_MODE, cipherKey, ranspec );
	    ciphertext = cipher2.doFinal(input);

	} else if (cipher_alg.equals("RC2")) {
	    SecretKeySpec cipherKey = new SecretKeySpec(key, "RC2");
	    RC2ParameterSpec ranspec = new RC2ParameterSpec(key.length*8, iv_bytes);
	    // The RC2 transformation here is written out rather than taken from the table.
	    cipher2 = CipherEngine.getInstance("RC2/CBC/PKCS5Padding");
	    cipher2.init( Cipher.ENCRYPT_MODE, cipherKey, ranspec );
	    ciphertext = cipher2.doFinal(input);
	}
    } catch (Exception e) {
	throw new IllegalArgumentException("cipher.init() failed : "+e);
    }

	if(ciphertext==null) {
		throw new IllegalArgumentException("encryption result is null");
	}
	// The IV is passed on for the PBES2 case only; PBES1 output keeps just salt and count.
	return buildEncryptedStructure(pbes2, enc_scheme, salt, itercount, iv_bytes, ciphertext, type);
    }





//Content
public byte[] makeEncryptedContent(byte[] content, String enc_scheme) {
	// Encrypts arbitrary content with PBES1-style parameters and returns a bare
	// EncryptedContentInfo.
	return engineEncrypt(false, enc_scheme, content, ENCRYPTED_CONTENT);
}

//Info
public byte[] makeEncryptedInfo(byte[] privateKey, String enc_scheme){
	// Same encryption but returns the EncryptedContentInfo wrapped in an EncryptedData.
	return engineEncrypt(false, enc_scheme, privateKey, ENCRYPTED_INFO);
}
public byte[] makeEncryptedPrivateKey(byte[] privateKey, String enc_scheme){
	// Returns only the ciphertext, with no structure holding salt or iteration count.
	return engineEncrypt(false, enc_scheme, privateKey, PKCS8_PRIVATE_KEY);
}




	/**
	 * Command-line entry: args[0] is the mode, args[1] the input file, args[2] the password and
	 * args[3] the R file for encRSA; each mode writes its result to a fixed file name in the
	 * current directory.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.out.println();
			System.out.println("<!> usage : dorlato.tool.PBETool {enc|encRSA|dec|decRSA|decED} IN_FILE PASSWD [R]");
			System.out.println();
			System.out.println();
			System.exit(0);
		}

		// read input file
		java.io.FileInputStream fis = new java.io.FileInputStream(args[1]);
		// The input is sized from available() and read with one read call, which is taken to
		// return the whole file.
		byte[] message = new byte[fis.available()];
		fis.read(message);
		fis.close();

		PBETool pbe;
		java.io.FileOutputStream fos;
		java.io.FileInputStream fis2;
		// The password comes from the command line as text, so it goes through the String
		// constructor and the platform charset.
		pbe = new PBETool(args[2]);
		if (args[0].equals("dec")) {
			byte[] outCont = pbe.decrypt(message);
			System.out.println(">> write private-key-info : ./p8privKeyInfo.der");
			fos = new java.io.FileOutputStream("p8privKeyInfo.der");
			fos.write(outCont);
			fos.close();

		} else if (args[0].equals("decRSA")) {
			Object[] objects = pbe.decryptRSAPrivateKey(message);
			byte[] outCont = (byte[])objects[0];
			byte[] deps = (byte[])objects[1];

			System.out.println(">> write rsa private-key : ./p1privKey.der");
			fos = new java.io.FileOutputStream("p1privKey.der");
			fos.write(outCont);
			fos.close();
			if (deps != null) {
				System.out.println(">> write r : r.bin");
				fos = new java.io.FileOutputStream("r.bin");
				fos.write(deps);
				fos.close();
			}

		} else if (args[0].equals("decED")) {
			// decED reads a CMS EncryptedData instead of an EncryptedPrivateKeyInfo and writes the
			// decrypted content.
			byte[] outCont = pbe.decrypt(decodeEncryptedData(message));
			System.out.println(">> write safe-contents: ./p12safe-contents.der");
			fos = new java.io.FileOutputStream("p12safe-contents.der");
			fos.write(outCont);
			fos.close();

		} else if (args[0].equals("enc")) {
			byte[] outCont = pbe.encrypt(message);
			System.out.println(">> write enc-private-key-info : ./p8encPrivKeyInfo.der");
			fos = new java.io.FileOutputStream("p8encPrivKeyInfo.der");
			fos.write(outCont);
			fos.close();

		} else if (args[0].equals("encRSA")) { // PKCS#8 with R attribute 1.2.410.200004.10.1.1.3
			// encRSA needs a fourth argument naming the file whose bytes become the R attribute.
			fis2 = new java.io.FileInputStream(args[3]); // R value file
			byte[] R = new byte[fis2.available()];
			fis2.read(R);
			fis2.close();
			byte[] outCont = pbe.encryptRSAPrivateKey(message,R);
			System.out.println(">> write enc-private-key-info (R) : ./p8encPrivKeyInfo.der");
			fos = new java.io.FileOutputStream("p8encPrivKeyInfo.der");
			fos.write(outCont);
			fos.close();
		}

		System.out.println(">> terminated successfully");
		System.out.println();
	}
}
