package com.ellazo.security.provider;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import com.ellazo.security.asn1.kisa.KISAObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.Attribute;
import org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.PBES2Parameters;
import org.bouncycastle.asn1.pkcs.PBKDF2Params;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.macs.HMac;
import com.ellazo.security.util.OID;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Enumeration;

import javax.crypto.Cipher;
import java.security.MessageDigest;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import zenvetia.core.provider.pbe.PBEKey;
import zenvetia.core.provider.pbe.PBEKeyDerivation;
import zenvetia.core.provider.random.Randomizer;
import zenvetia.core.provider.rsa.RSAPrivateCrtKey;

public class PKCS8Util {
	// The ciphers below are asked of the "ZenveTia_advance" provider by name: it is registered here.
	static {
		zenvetia.core.provider.ZenveTia.addProvider();
	}

	private EncryptedPrivateKeyInfo epki = null;
	private RSAPrivateCrtKey priv = null;
	private byte[] randomNum;
	private byte[] tempencoded = null;
	private int ITERATION_COUNT = 1024;
	private int ITERATION_COUNT_PBES2 = 2048;
	private int SALT_LENGTH = 8;

	/**
	 * Constructor
	 * 
	 * @param key
	 *            java.security.PrivateKey
	 */
	public PKCS8Util(PrivateKey key) {
		priv = (RSAPrivateCrtKey) key;
	}

	/**
	 * Constructor
	 * 
	 * @param epriv
	 *            암호화(password encrypted)된 PKCS#8 PrivateKeyInfo 바이너리
	 */
	public PKCS8Util(byte[] epriv) {
		tempencoded = epriv;

		try {
			epki = EncryptedPrivateKeyInfo.getInstance(ASN1Object.fromByteArray(epriv));
		} catch (IOException e) {
			IllegalArgumentException iae = new IllegalArgumentException("=== PKCS8Util(): Failed to decode the encoded data.");
			iae.initCause(e);
			throw iae;
		}
	}

	public void encrypt(String password) {
		encrypt(password.getBytes(), null, new PKCS5KeyDerivation());
	}
	
	public void encryptPBES2(String password, String algorithm) {
		encryptPBES2(password.getBytes(), null, algorithm);
	}
	
	public void encryptPBES2(String password, String algorithm, String OID) {
		System.out.println("===  encryptPBES2 password.getBytes(), null, blockCipherAlgorithm, nationalOID ===");
		encryptPBES2(password.getBytes(), null, algorithm, OID, SALT_LENGTH, ITERATION_COUNT_PBES2);
	}
	public void encrypt(String password, DERObjectIdentifier keyEncOID) {
		encrypt(password.getBytes(), null, new PKCS5KeyDerivation(), keyEncOID);
	}
	
	/**
	 * 랜덤수를 이용하여 PrivateKey를 password로 암호화함
	 * 
	 * @param password
	 *            privatekey를 암호화하기 위한 passwrod
	 * @param random
	 *            randomNum속성으로 저장됨
	 */
	public void encrypt(String password, byte[] random) {
		encrypt(password.getBytes(), random, new PKCS5KeyDerivation());
	}

	/**
	 * byte[]형태의 password를 이용하여 PrivateKey를 password로 암호화함
	 */
	public void encrypt(byte[] password) {
		encrypt(password, null, new PKCS5KeyDerivation());
	}

	/** byte[]형태 password와 Random을 이용하여 PrivateKey를 암호화함 */
	public void encrypt(byte[] password, byte[] random) {
		encrypt(password, random, new PKCS5KeyDerivation());
	}

	/** 랜덤수를 생성 */
	byte[] generateRandom(int num) {
		try {
			SecureRandom ran = SecureRandom.getInstance("SHA1PRNG");
			byte[] random = new byte[num];
			ran.setSeed(genSeed(100));
			ran.nextBytes(random);
			return random;
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e.getMessage());
		}
	}

	int genSeed(int sleep_time) {
		Randomizer randomizer = new Randomizer(sleep_time);
		// Thread를 start
		randomizer.start();

		// Randomizer 스레드가 끝날 때까지 반복 횟수를 세어 seed로 사용
		int count = 0;
		while (randomizer.isAlive()) {
			++count;
			Thread.yield();
		}
		return count;
	}

	/**
	 * java.security.PrivateKey를 password로 암호화하여 EncryptedPrivateKeyInfo 형태로 저장함
	 * 
	 * @param password
	 * @param random
	 * @param keyDev
	 */
	public void encrypt(byte[] password, byte[] random, PBEKeyDerivation keyDev) {
		try {
			byte[] generatedRandom = generateRandom(20);
			byte[] salt = new byte[SALT_LENGTH];
			System.arraycopy(generatedRandom, 0, salt, 0, SALT_LENGTH);

			PBEKey key = new PBEKey(password);
			PBEParameterSpec p = new PBEParameterSpec(salt, ITERATION_COUNT);

			String algorithm;
			if (keyDev instanceof PKCS5KeyDerivation)
				algorithm = "PBEwithSHA1andSEED-CBC";
			else
				throw new Exception("Unsupported PBEKeyDerivation style");

			AlgorithmParameters ap = AlgorithmParameters.getInstance(algorithm, "ZenveTia_advance");
			Cipher c = Cipher.getInstance(algorithm + "2", "ZenveTia_advance");
			ap.init(p);
			// 1: 암호화 모드
			c.init(1, key, p);

			if (random == null)
				random = randomNum;

			PrivateKeyInfo encodings = PrivateKeyInfo.getInstance(ASN1Object.fromByteArray(priv.getEncoded()));
			// Random값을 적용함
			if (random != null) {
				DERSet attributes = new DERSet(new Attribute(KISAObjectIdentifiers.id_randomNum, new DERSet(new DERBitString(random))));
				encodings = new PrivateKeyInfo(encodings.getAlgorithmId(), encodings.getPrivateKey(), attributes);
				randomNum = random;
			}

			byte[] finalEncoding = encodings.getDEREncoded();
			byte[] cipherText = c.doFinal(finalEncoding);

			epki = new EncryptedPrivateKeyInfo(new AlgorithmIdentifier(KISAObjectIdentifiers.id_seedCBCWithSHA1, ASN1Object.fromByteArray(ap.getEncoded())), cipherText);
		} catch (Exception e) {
			IllegalArgumentException iae = new IllegalArgumentException("PKCS8Util.encrypt(): Failed to encrypt the private key by the password.");
			iae.initCause(e);
			throw iae;
		}
	}
	
	/**
	 * java.security.PrivateKey를 password로 암호화하여 EncryptedPrivateKeyInfo 형태로 저장함
	 * 
	 * @param password
	 * @param random
	 * @param keyDev
	 * @param OID
	 */
	public void encrypt(byte[] password, byte[] random, PBEKeyDerivation keyDev, String OID) {
		try {
			byte[] generatedRandom = generateRandom(20);
			byte[] salt = new byte[SALT_LENGTH];
			System.arraycopy(generatedRandom, 0, salt, 0, SALT_LENGTH);

			PBEKey key = new PBEKey(password);
			PBEParameterSpec p = new PBEParameterSpec(salt, ITERATION_COUNT);

			String algorithm;
			if (keyDev instanceof PKCS5KeyDerivation)
				algorithm = "PBEwithSHA1andSEED-CBC";
			else
				throw new Exception("Unsupported PBEKeyDerivation style");

			AlgorithmParameters ap = AlgorithmParameters.getInstance(algorithm, "ZenveTia_advance");
			Cipher c = Cipher.getInstance(algorithm + "2", "ZenveTia_advance");
			ap.init(p);
			// 1: 암호화 모드
			c.init(1, key, p);

			if (random == null)
				random = randomNum;

			PrivateKeyInfo encodings = PrivateKeyInfo.getInstance(ASN1Object.fromByteArray(priv.getEncoded()));
			// Random값을 적용함
			if (random != null) {
				DERSet attributes = new DERSet(new Attribute(KISAObjectIdentifiers.id_randomNum, new DERSet(new DERBitString(random))));
				encodings = new PrivateKeyInfo(encodings.getAlgorithmId(), encodings.getPrivateKey(), attributes);
				randomNum = random;
			}

			byte[] finalEncoding = encodings.getDEREncoded();
			byte[] cipherText = c.doFinal(finalEncoding);

			epki = new EncryptedPrivateKeyInfo(new AlgorithmIdentifier(null != OID ? new DERObjectIdentifier(OID) : KISAObjectIdentifiers.id_seedCBCWithSHA1, ASN1Object.fromByteArray(ap.getEncoded())), cipherText);
		} catch (Exception e) {
			IllegalArgumentException iae = new IllegalArgumentException("PKCS8Util.encrypt(): Failed to encrypt the private key by the password.");
			iae.initCause(e);
			throw iae;
		}
	}

	/**
	 * java.security.PrivateKey를 password로 암호화하여 EncryptedPrivateKeyInfo 형태로 저장함
	 * (keyEncOID가 있으면 암호 알고리즘 OID로 사용)
	 * 
	 * @param password
	 * @param random
	 * @param keyDev
	 * @param keyEncOID
	 */
	public void encrypt(byte[] password, byte[] random, PBEKeyDerivation keyDev, DERObjectIdentifier keyEncOID) {
		try {
			byte[] generatedRandom = generateRandom(20);
			byte[] salt = new byte[SALT_LENGTH];
			System.arraycopy(generatedRandom, 0, salt, 0, SALT_LENGTH);

			PBEKey key = new PBEKey(password);
			PBEParameterSpec p = new PBEParameterSpec(salt, ITERATION_COUNT);

			String algorithm;
			if (keyDev instanceof PKCS5KeyDerivation)
				algorithm = "PBEwithSHA1andSEED-CBC";
			else
				throw new Exception("Unsupported PBEKeyDerivation style");

			AlgorithmParameters ap = AlgorithmParameters.getInstance(algorithm, "ZenveTia_advance");
			Cipher c = Cipher.getInstance(algorithm + "2", "ZenveTia_advance");
			ap.init(p);
			// 1: 암호화 모드
			c.init(1, key, p);

			if (random == null)
				random = randomNum;

			PrivateKeyInfo encodings = PrivateKeyInfo.getInstance(ASN1Object.fromByteArray(priv.getEncoded()));
			// Random값을 적용함
			if (random != null) {
				DERSet attributes = new DERSet(new Attribute(KISAObjectIdentifiers.id_randomNum, new DERSet(new DERBitString(random))));
				encodings = new PrivateKeyInfo(encodings.getAlgorithmId(), encodings.getPrivateKey(), attributes);
				randomNum = random;
			}

			byte[] finalEncoding = encodings.getDEREncoded();
			byte[] cipherText = c.doFinal(finalEncoding);
			
			if (null!=keyEncOID) {
				epki = new EncryptedPrivateKeyInfo(new AlgorithmIdentifier(keyEncOID, ASN1Object.fromByteArray(ap.getEncoded())), cipherText);
			} else {
				epki = new EncryptedPrivateKeyInfo(new AlgorithmIdentifier(KISAObjectIdentifiers.id_seedCBCWithSHA1, ASN1Object.fromByteArray(ap.getEncoded())), cipherText);
			}

			
		} catch (Exception e) {
			IllegalArgumentException iae = new IllegalArgumentException("=== PKCS8Util.encrypt(): Failed to encrypt the private key by the password.");
			iae.initCause(e);
			throw iae;
		}
	}

	/** EncryptedPrivateKeyInfo 객체를 java.security.PrivateKey 로 변환함 */
	public void decrypt(String password) throws InvalidKeySpecException {
		decrypt(password.getBytes());
	}

	/** EncryptedPrivateKeyInfo 객체를 java.security.PrivateKey 로 변환함 */
	public void decrypt(byte[] password) throws InvalidKeySpecException {
		// PKCS #5 PBES2 form 이 아닐 경우 PBES1 방식으로 복호화
		if (!(epki.getEncryptionAlgorithm().getObjectId().getId().equals("1.2.840.113549.1.5.13"))) {
			try {
				byte[] encryptedData = epki.getEncryptedData();
				Cipher cipher = null;
				if (epki.getEncryptionAlgorithm().getObjectId().getId().equals("1.2.410.200004.1.15")) {
					cipher = Cipher.getInstance("PBEwithSHA1andSEED-CBC2", "ZenveTia_advance");
				} else if (epki.getEncryptionAlgorithm().getObjectId().getId().equals("1.2.840.113549.1.5.3")) {
					cipher = Cipher.getInstance("PBEwithMD5andDES-CBC", "ZenveTia_advance");
				} else if (epki.getEncryptionAlgorithm().getObjectId().getId().equals("1.2.840.113549.1.12.1.3")) {
					cipher = Cipher.getInstance("PBEwithSHAandDESede-CBC", "ZenveTia_advance");
				} else if (epki.getEncryptionAlgorithm().getObjectId().getId().equals("1.2.410.200004.1.4")) {
					cipher = Cipher.getInstance("PBEwithSHA1andSEED-CBC", "ZenveTia_advance");
				} else if (epki.getEncryptionAlgorithm().getObjectId().getId().equals("1.2.410.200004.1.4.2")) {
					cipher = Cipher.getInstance("PBEwithSHA1andSEED-CBC", "ZenveTia_advance");
				} else if (epki.getEncryptionAlgorithm().getObjectId().getId().contains("1.2.410.200004.1.101.")) {
					cipher = Cipher.getInstance("PBEwithSHA1andSEED-CBC", "ZenveTia_advance");
				} else {
					throw new InvalidKeySpecException("Unknown encryption algorithm!!");
				}

				PBEParameterSpec params = null;

				try {
					// AlgorithmParameters 로 해석하지 못하면 파라미터 시퀀스(salt, iteration)를 직접 읽음
					AlgorithmParameters ap = AlgorithmParameters.getInstance(OID.getAlgName(epki.getEncryptionAlgorithm().getObjectId().getId()), "ZenveTia_advance");
					ap.init(epki.getEncryptionAlgorithm().getParameters().getDERObject().getDEREncoded());
					params = (PBEParameterSpec) ap.getParameterSpec(PBEParameterSpec.class);
				} catch (Exception e) {
					ASN1Sequence seq = ASN1Sequence.getInstance(epki.getEncryptionAlgorithm().getParameters());
					if (seq == null || seq.size() < 2)
						throw new InvalidKeySpecException("Invalid Algorithm Parameter!");
					params = new PBEParameterSpec(DEROctetString.getInstance(seq.getObjectAt(0)).getOctets(), DERInteger.getInstance(seq.getObjectAt(1)).getValue().intValue());
				}

				// 2: 복호화 모드
				cipher.init(2, new PBEKey(password), params);

				PrivateKeyInfo encodings = PrivateKeyInfo.getInstance(ASN1Object.fromByteArray(cipher.doFinal(encryptedData)));
				/** 복호화 성공시 randomNum가 있으면 randomNum 설정 */
				if (null != encodings.getAttributes()) {
					Enumeration attributes = encodings.getAttributes().getObjects();
					Attribute attribute = null;
					while (attributes.hasMoreElements()) {
						attribute = Attribute.getInstance(attributes.nextElement());
						if (attribute.getAttrType().equals(KISAObjectIdentifiers.id_randomNum) && null != attribute.getAttrValues() && null != attribute.getAttrValues().getObjectAt(0)) {
							randomNum = DERBitString.getInstance(attribute.getAttrValues().getObjectAt(0)).getBytes();
							break;
						}
					}
				}
				try {
					priv = new RSAPrivateCrtKey(encodings.getPrivateKey().getDEREncoded());
				} catch (Exception e) {
					throw new InvalidKeySpecException("private key is not rsa key: " + e.getMessage());
				}
			} catch (Exception snse) {
				snse.printStackTrace();
				throw new InvalidKeySpecException("private key decoding failed." + " please check password: " + snse.getMessage());
			}
		} else {
			// PKCS #5 form 일 경우
			if (epki.getEncryptionAlgorithm().getObjectId().getId().equals("1.2.840.113549.1.5.13")) {
				try {
					PBES2Parameters encParams = new PBES2Parameters(ASN1Sequence.getInstance(epki.getEncryptionAlgorithm().getParameters()));
					
					ASN1OctetString iv = ASN1OctetString.getInstance(encParams.getEncryptionScheme().getParameters());
					byte[] cipherText = null;

					if (encParams.getEncryptionScheme().getObjectId().toString().equals("1.2.410.200004.1.4")) {
						byte[] derivedKey = generateDerivedKey(16, password);
						Cipher cipher = Cipher.getInstance("SEED/CBC/PKCS5Padding", "ZenveTia_advance");
						SecretKeySpec keyspec = new SecretKeySpec(derivedKey, "SEED");
						// 2: 복호화 모드
						cipher.init(2, SecretKeyFactory.getInstance("SEED", "ZenveTia_advance").generateSecret(keyspec), new IvParameterSpec(iv.getOctets()));
						cipherText = cipher.doFinal(epki.getEncryptedData());
					} else if (encParams.getEncryptionScheme().getObjectId().toString().equals("2.16.840.1.101.3.4.1.42")) {
						byte[] derivedKey = generateDerivedKey(32, password);
						javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
						javax.crypto.spec.SecretKeySpec skey = new javax.crypto.spec.SecretKeySpec(derivedKey, "AES");
						cipher.init(javax.crypto.Cipher.DECRYPT_MODE, skey, new javax.crypto.spec.IvParameterSpec(iv.getOctets()));
						cipherText = cipher.doFinal(epki.getEncryptedData());
					}else {
						throw new Exception("Not support private key encryption type. please check encryption algorithm.");
					}

					PrivateKeyInfo encodings = PrivateKeyInfo.getInstance(ASN1Object.fromByteArray(cipherText));
					/** 복호화 성공시 randomNum가 있으면 randomNum 설정 */
					if (null != encodings.getAttributes()) {
						Enumeration attributes = encodings.getAttributes().getObjects();
						Attribute attribute = null;
						while (attributes.hasMoreElements()) {
							attribute = Attribute.getInstance(attributes.nextElement());
							if (attribute.getAttrType().equals(KISAObjectIdentifiers.id_randomNum)) {
								if (null != attribute.getAttrValues() && null != attribute.getAttrValues().getObjectAt(0)) {
									randomNum = DERBitString.getInstance(attribute.getAttrValues().getObjectAt(0)).getBytes();
									break;
								}
							} else {
								if (null != attribute.getAttrValues() && null != attribute.getAttrValues().getObjectAt(0)) {
									byte[] nvalue = DERBitString.getInstance(attribute.getAttrValues().getObjectAt(0)).getBytes();
									if (null != nvalue && nvalue.length == 20) {
										randomNum = nvalue;
									}
									break;
								}
							}
						}
					}
					String algOID = encodings.getAlgorithmId().getObjectId().getId();
					if (algOID != null && algOID.equals("1.2.840.10045.3.0.1")) {
						if (algOID.equals("1.2.840.10045.3.0.1")) {
							throw new Exception("Unknown private key type. please check private key file.");
						}
					} else {
						priv = new RSAPrivateCrtKey(encodings.getPrivateKey().getDEREncoded());
					}						
				} catch (Exception e) {
					e.printStackTrace();
					throw new InvalidKeySpecException("private key decoding failed. please check password.");
				}
			}  else {
				throw new InvalidKeySpecException("Unknown private key type. please check private key file.");
			}
		}
	}

	/**
	 * PBES2 파라미터의 PBKDF2 설정(salt, iteration, prf)으로 keyLen 길이의 키를 유도함
	 * 
	 * @param keyLen
	 * @param password
	 * @return 유도된 키
	 */
	/** The prf of PBKDF2 parameters (its last element when that is an AlgorithmIdentifier), or null for the default. */
	private static AlgorithmIdentifier getPrf(DEREncodable kdfParams) {
		ASN1Sequence seq = ASN1Sequence.getInstance(kdfParams);
		DEREncodable last = seq.getObjectAt(seq.size() - 1);
		return last instanceof ASN1Sequence ? AlgorithmIdentifier.getInstance(last) : null;
	}

	private byte[] generateDerivedKey(int keyLen, byte[] password) {
		PBKDF2Params pbkdf2Params = null;
		PBES2Parameters encParams = new PBES2Parameters(DERSequence.getInstance(epki.getEncryptionAlgorithm().getParameters()));
		pbkdf2Params = PBKDF2Params.getInstance(encParams.getKeyDerivationFunc().getParameters());

		HMac hmac;
		AlgorithmIdentifier prf = getPrf(encParams.getKeyDerivationFunc().getParameters());
		if (prf != null && prf.getObjectId().getId().equals("1.2.840.113549.2.9")) {
			hmac = new HMac(new SHA256Digest());
		} else {
			hmac = new HMac(new SHA1Digest());
		}

		byte[] salt = pbkdf2Params.getSalt();
		int iteration = pbkdf2Params.getIterationCount().intValue();

		int hLen = hmac.getMacSize();
		int l = (keyLen + hLen - 1) / hLen;
		byte[] iBuf = new byte[4];
		byte[] outBytes = new byte[l * hLen];
		for (int i = 1; i <= l; i++) {
			intToOctet(iBuf, i);
			pbkdf2Block(password, salt, iteration, iBuf, outBytes, (i - 1) * hLen, hmac);
		}
		byte[] derivedKey = new byte[keyLen];
		System.arraycopy(outBytes, 0, derivedKey, 0, keyLen);

		return derivedKey;
	}
	/**
	 * 주어진 HMAC 알고리즘, salt, iteration으로 PBKDF2 키를 유도함
	 * 
	 * @param algorithm
	 * @param keyLen
	 * @param password
	 * @param salt
	 * @param iteration
	 * @return 유도된 키
	 */
	private byte[] generateDerivedKey(String  algorithm, int keyLen, byte[] password, byte[] salt, int iteration ) {
		HMac hmac;
		if (algorithm.equals("SHA256")) {
			hmac = new HMac(new SHA256Digest());
		} else {
			hmac = new HMac(new SHA1Digest());
		}
		
		int hLen = hmac.getMacSize();
		int l = (keyLen + hLen - 1) / hLen;
		byte[] iBuf = new byte[4];
		byte[] outBytes = new byte[l * hLen];
		for (int i = 1; i <= l; i++) {
			intToOctet(iBuf, i);
			pbkdf2Block(password, salt, iteration, iBuf, outBytes, (i - 1) * hLen, hmac);
		}
		byte[] derivedKey = new byte[keyLen];
		System.arraycopy(outBytes, 0, derivedKey, 0, keyLen);
		
		return derivedKey;
	}

	private void intToOctet(byte[] buffer, int val) {
		buffer[0] = (byte) (val >>> 24);
		buffer[1] = (byte) (val >>> 16);
		buffer[2] = (byte) (val >>> 8);
		buffer[3] = (byte) val;
	}

	private void pbkdf2Block(byte[] password, byte[] salt, int itCnt, byte[] blockNo, byte[] damk, int offset, HMac hMac) {
		byte part1[] = new byte[hMac.getMacSize()];

		hMac.init(new KeyParameter(password));

		if (salt != null) {
			hMac.update(salt, 0, salt.length);
		}
		hMac.update(blockNo, 0, blockNo.length);

		hMac.doFinal(part1, 0);
		System.arraycopy(part1, 0, damk, offset, part1.length);

		for (int i = 1; i != itCnt; i++) {
			hMac.init(new KeyParameter(password));
			hMac.update(part1, 0, part1.length);
			hMac.doFinal(part1, 0);

			for (int j = 0; j != part1.length; j++) {
				damk[offset + j] ^= part1[j];
			}
		}
	}

	/**
	 * EncryptedPrivateKeyInfo 객체를
	 * java.security.PrivateKey 로 변환함
	 */
	public void decrypt(String password, PBEKeyDerivation keyDev) throws InvalidKeySpecException, Exception {
		if (keyDev instanceof PKCS5KeyDerivation) {
			decrypt(password.getBytes());
		} else if (keyDev instanceof PKCS12KeyDerivation) {
			try {
				byte tmp[] = password.getBytes("UnicodeBigUnmarked");
				byte pkcs12PrvKeyPwd[] = new byte[tmp.length + 2];

				System.arraycopy(tmp, 0, pkcs12PrvKeyPwd, 0, tmp.length);
				pkcs12PrvKeyPwd[tmp.length] = '\u0000';
				pkcs12PrvKeyPwd[tmp.length + 1] = '\u0000';

				decrypt(pkcs12PrvKeyPwd);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		} else {
			throw new IllegalArgumentException("Unsupported PBEKeyDerivation");
		}
	}

	/** EncryptedPrivateKeyInfo 의 DER 인코딩을 반환함 */
	public byte[] getEncoded() {
		return epki.getDEREncoded();
	}

	public String getKeyEncAlgorithm() {
		return epki.getEncryptionAlgorithm().getObjectId().getId();
	}
	
	/**
	 * randomNum 속성 OID를 사용하여 PBES2 방식으로 암호화함
	 */
	public void encryptPBES2(byte[] password, byte[] random, String algorithm) {
		encryptPBES2(password, random, algorithm, KISAObjectIdentifiers.id_randomNum.toString(), SALT_LENGTH, ITERATION_COUNT_PBES2);
	}
	
	public void encryptPBES2(byte[] password, byte[] random, String algorithm, String OID) {
		encryptPBES2(password, random, algorithm, OID, SALT_LENGTH, ITERATION_COUNT_PBES2);
	}
	
	public void encryptPBES2(byte[] password, byte[] random, String algorithm, String OID, int saltlen, int itCount) {

		try {
			System.out.println("=== do encryptPBES2 ===");
			byte[] salt = generateRandom( (saltlen/2) +saltlen );
			byte[] rsalt = new byte[saltlen];
			 
			System.arraycopy(salt, 0, rsalt, 0, saltlen);

			if(algorithm.equals("AES/CBC/PKCS5")){
				byte[] keyBytes = generateDerivedKey("SHA256", 32, password, rsalt, itCount);
				byte[] iv = new byte[16];
				SecureRandom r = new SecureRandom();
				r.nextBytes(iv);
				javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
				javax.crypto.spec.SecretKeySpec skey = new javax.crypto.spec.SecretKeySpec(keyBytes, "AES");
				cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, skey, new javax.crypto.spec.IvParameterSpec(iv));

				if (random == null)
					random = randomNum;

				PrivateKeyInfo encodings = PrivateKeyInfo.getInstance(ASN1Object.fromByteArray(priv.getEncoded()));
				// Random값을 적용함
				if (random != null) {
					DERSet attributes = new DERSet(new Attribute(new DERObjectIdentifier(OID), new DERSet(new DERBitString(random))));
					encodings = new PrivateKeyInfo(encodings.getAlgorithmId(), encodings.getPrivateKey(), attributes);
					randomNum = random;
				}

				byte[] finalEncoding = encodings.getDEREncoded();
				
				byte[] cipherText = cipher.doFinal(finalEncoding);
				DERSequence encSeq = genPBES2SchemeSeq(iv, rsalt, "2.16.840.1.101.3.4.1.42", "1.2.840.113549.2.9", itCount);

				epki = new EncryptedPrivateKeyInfo(new AlgorithmIdentifier(encSeq), cipherText);
			}else if(algorithm.equals("SEED/CBC/PKCS5")){
				
				byte[] keyBytes = generateDerivedKey("SHA1", 16, password, rsalt, itCount);
				byte[] iv = new byte[16];
				SecureRandom r = new SecureRandom();
				r.nextBytes(iv);
				Cipher cipher = Cipher.getInstance("SEED/CBC/PKCS5Padding", "ZenveTia_advance");
				SecretKeySpec skey = new SecretKeySpec(keyBytes, "SEED");
				// 1: 암호화 모드
				cipher.init(1, skey, new IvParameterSpec(iv));

				if (random == null)
					random = randomNum;

				PrivateKeyInfo encodings = PrivateKeyInfo.getInstance(ASN1Object.fromByteArray(priv.getEncoded()));
				// Random값을 적용함
				if (random != null) {
					DERSet attributes = new DERSet(new Attribute(new DERObjectIdentifier(OID), new DERSet(new DERBitString(random))));
					encodings = new PrivateKeyInfo(encodings.getAlgorithmId(), encodings.getPrivateKey(), attributes);
					randomNum = random;
				}

				byte[] finalEncoding = encodings.getDEREncoded();
				
				byte[] cipherText = cipher.doFinal(finalEncoding);
				DERSequence encSeq = genPBES2SchemeSeq(iv, rsalt, "1.2.410.200004.1.4", null, itCount);

				epki = new EncryptedPrivateKeyInfo(new AlgorithmIdentifier(encSeq), cipherText);
			}else{
				throw new Exception("Not support algorithm: "+algorithm);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			IllegalArgumentException iae = new IllegalArgumentException("PKCS8Util.encrypt(): Failed to encrypt the private key by the password.");
			iae.initCause(e);
			throw iae;
		}
	}

	private DERSequence genPBES2SchemeSeq(byte[] iv, byte[] rsalt, String scheme, String prfOID, int itcount) {
		DERObjectIdentifier scheme_oid = new DERObjectIdentifier(scheme);
		DEROctetString scheme_param = new DEROctetString(iv);
		AlgorithmIdentifier scheme_algorithmid = new AlgorithmIdentifier(scheme_oid, scheme_param);

		DERObjectIdentifier prf_oid = new DERObjectIdentifier("1.2.840.113549.1.5.12");
		DEROctetString prf_octstr = new DEROctetString(rsalt);
		DERInteger prf_itcount = new DERInteger(itcount);
		ASN1EncodableVector aev1 = new ASN1EncodableVector();
		aev1.add(prf_octstr);
		aev1.add(prf_itcount);
		if (prfOID != null) {
			DERObjectIdentifier prf_hash = new DERObjectIdentifier(prfOID);
			aev1.add(new DERSequence(prf_hash));
		}
		DERSequence prf_param = new DERSequence(aev1);

		ASN1EncodableVector aev2 = new ASN1EncodableVector();
		aev2.add(prf_oid);
		aev2.add(prf_param);
		DERSequence keyDerivationFunc = new DERSequence(aev2);

		// scheme
		ASN1EncodableVector encseq = new ASN1EncodableVector();
		encseq.add(keyDerivationFunc);
		encseq.add(scheme_algorithmid);
		DERSequence encueq_param = new DERSequence(encseq);

		// gen name
		DERObjectIdentifier encname = new DERObjectIdentifier("1.2.840.113549.1.5.13");
		ASN1EncodableVector encnameaev = new ASN1EncodableVector();
		encnameaev.add(encname);
		encnameaev.add(encueq_param);

		return new DERSequence(encnameaev);

	}

	public PrivateKey getPrivateKey() {
		return priv;
	}

	public byte[] getRandom() {
		return randomNum;
	}

	public void setRandom(byte[] random) {
		randomNum = random;
	}

	class PKCS5KeyDerivation implements PBEKeyDerivation {
		int keyLen = 20;
		MessageDigest md;

		public PKCS5KeyDerivation() {
			this("SHA1");
		}

		public PKCS5KeyDerivation(String messageDigest) {
			try {
				md = MessageDigest.getInstance(messageDigest, "ZenveTia_advance");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public PKCS5KeyDerivation(MessageDigest messageDigest) {
			md = messageDigest;
		}

		public byte[] generateKey(Key generate, AlgorithmParameterSpec param) throws InvalidKeyException, InvalidAlgorithmParameterException {
			return generateKey(1, md, generate, param, keyLen);
		}

		/**
		 * PKCS #5 방식으로 password와 salt를 반복 해시하여 키를 생성함.
		 * mode 1은 해시 앞부분, mode 2는 해시 끝 8바이트부터 사용함.
		 * 
		 * @param mode
		 * @param md
		 * @param generate
		 * @param param
		 * @param keyLen
		 * @return 생성된 키
		 * @throws InvalidKeyException
		 * @throws InvalidAlgorithmParameterException
		 */
		@Override
		public byte[] generateKey(int mode, MessageDigest md, Key generate, AlgorithmParameterSpec param, int keyLen) throws InvalidKeyException, InvalidAlgorithmParameterException {
			if (mode < 1 || mode > 2)
				throw new IllegalArgumentException("Key generate mode not specified.");

			if (md == null)
				throw new NullPointerException("Message Digest not specified.");

			if (!(generate instanceof PBEKey))
				throw new InvalidKeyException("Not PBE Key.");

			if (!(param instanceof PBEParameterSpec))
				throw new InvalidAlgorithmParameterException("PBE parameters is wrong.");

			byte[] key = new byte[keyLen];

			byte[] password = ((PBEKey) generate).getEncoded();
			PBEParameterSpec p = (PBEParameterSpec) param;
			byte[] salt = p.getSalt();
			int iterationCount = p.getIterationCount();

			byte[] temp = new byte[password.length + salt.length];
			System.arraycopy(password, 0, temp, 0, password.length);
			System.arraycopy(salt, 0, temp, password.length, salt.length);

			for (int i = 0; i < iterationCount; i++) {
				md.update(temp);
				temp = md.digest();
			}

			if (mode == 1) {
				System.arraycopy(temp, 0, key, 0, keyLen);
			} else if (mode == 2) {
				System.arraycopy(temp, temp.length - 8, key, 0, keyLen);
			} else {
				throw new IllegalArgumentException("Unrecogisned or unsupported mode");
			}

			return key;
		}
	}

	public class PKCS12KeyDerivation implements PBEKeyDerivation {
		public PKCS12KeyDerivation() {
		}

		@Override
		public byte[] generateKey(int mode, MessageDigest md, Key generate, AlgorithmParameterSpec param, int keyLen) throws InvalidKeyException, InvalidAlgorithmParameterException {
			if (mode < 1 || mode > 3)
				throw new IllegalArgumentException("Unrecognise or unsupported Mode");

			if (!(generate instanceof PBEKey))
				throw new InvalidKeyException("Not a PBE Key");

			if (!(param instanceof PBEParameterSpec))
				throw new InvalidAlgorithmParameterException("Not PBE parameters");

			byte[] password = ((PBEKey) generate).getEncoded();
			PBEParameterSpec p = (PBEParameterSpec) param;
			byte[] salt = p.getSalt();
			int iterationCount = p.getIterationCount();
			int u = getMessageDigestBlockSize(md);
			int v = getMessageDigestOutputSize(md);

			ByteArrayOutputStream os = new ByteArrayOutputStream();

			byte[] D = new byte[u];
			for (int i = 0; i < D.length; i++)
				D[i] = (byte) mode;

			try {
				if (salt.length != 0) {
					double a = salt.length;
					double b = u;
					int sl = (int) Math.ceil(a / b) * (u);
					for (int i = 0; i < (sl / salt.length); i++) {
						os.write(salt);
					}
					os.write(salt, 0, sl % salt.length);
				}
				if (password.length != 0) {
					double a = password.length;
					double b = u;
					int pl = (int) Math.ceil(a / b) * (u);
					for (int i = 0; i < (pl / password.length); i++)
						os.write(password);
					os.write(password, 0, pl % password.length);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			byte[] I = os.toByteArray();
			try {
				os.close();
			} catch (IOException e1) {

			}

			double a = keyLen;
			double b = v;
			int c = (int) Math.ceil(a / b);

			byte[] A = new byte[u * v];
			for (int i = 0; i < c; i++) {
				md.reset();
				md.update(D);
				md.update(I);
				for (int j = 1; j < iterationCount; j++) {
					byte[] t = md.digest();
					md.reset();
					md.update(t);
				}
				byte[] tr = md.digest();
				byte[] tt = new byte[u];
				for (int j = 1; j <= (tt.length / v); j++)
					System.arraycopy(tr, 0, tt, (j - 1) * v, tr.length);
				System.arraycopy(tr, 0, tt, (tt.length / v) * v, tt.length % v);
				System.arraycopy(tt, 0, A, i * v, v);
				for (int j = 1; j < (I.length - 1); j += u) {
					byte[] t = new byte[u];
					System.arraycopy(I, j - 1, t, 0, u);
					byte[] s = new BigInteger(1, tt).add(BigInteger.ONE).add(new BigInteger(1, t)).toByteArray();
					int n = Math.min(s.length, u);
					Arrays.fill(I, j - 1, j - 1 + u - n, (byte) 0);
					System.arraycopy(s, s.length - n, I, j - 1 + u - n, n);
				}
			}

			byte[] R = new byte[keyLen];
			System.arraycopy(A, 0, R, 0, keyLen);
			return R;
		}

		int getMessageDigestBlockSize(MessageDigest m) {
			if (m.getAlgorithm().equals("SHA"))
				return 64;
			if (m.getAlgorithm().equals("MD5"))
				return 64;
			if (m.getAlgorithm().equals("MD2"))
				return 64;
			if (m.getAlgorithm().equals("HAS160"))
				return 64;

			return 0;
		}

		int getMessageDigestOutputSize(MessageDigest m) {
			if (m.getAlgorithm().equals("SHA"))
				return 20;
			if (m.getAlgorithm().equals("MD5"))
				return 16;
			if (m.getAlgorithm().equals("MD2"))
				return 16;
			if (m.getAlgorithm().equals("HAS160"))
				return 20;

			return 0;
		}
	}

}
