/*
 * Creates and checks PKCS#7 signed messages through the SG signing API. The signing constructors
 * take the content, signer certificate, private key and hash algorithm and immediately generate
 * the signed encoding into encoded, which stays null if generation fails. The byte[] constructor
 * only stores an existing encoding for later verification. verify() parses that encoding, returns
 * the value from the signature check and records the first signer's certificate for getSignCert.
 * The static verify does the same check without keeping the certificate, and getDERObject turns
 * encoded back into a BouncyCastle sequence.
 */
package com.ellazo.ucpid.asn1.contentinfo;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.util.ASN1Dump;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.util.Utils;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGCertificateSet;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.pkcs7.SGSignatureInfo;
import com.sg.welleza.api.pkcs7.SGSignedData;
import com.sg.welleza.api.pkcs7.SGSignedDataGenerator;
import com.sg.welleza.api.util.Hex;

import java.io.ByteArrayInputStream;
import java.util.List;

public class SignedData {
	private byte[] data;
	private SGCertificate cert;
	private SGPrivateKey key;
	private String hashAlgorithm;
	private byte[] encoded = null;
	private String oid = "1.2.840.113549.1.7.3";
	private SGCertificate signCert = null;

	public SignedData(byte[] cert, byte[] key, String password, byte[] data, String hashAlgorithm) {
		this.cert = null;
		this.key = null;
		this.data = data;
		this.hashAlgorithm = hashAlgorithm;
		// If the certificate or key fails to parse, both stay null and construct still runs; the
		// failure then shows up as a null encoded.
		setSGPKIObject(cert, key, password);
		construct();
	}

	public SignedData(byte[] data, SGCertificate cert, SGPrivateKey key, String hashAlgorithm) {
			this.data = data;
			this.cert = cert;
			this.key = key;
			this.hashAlgorithm = hashAlgorithm;
			construct();
	}

	/**
	 * Only encoded is set; data, cert, key and hashAlgorithm stay null, so this form serves verify
	 * and getDERObject.
	 */
	public SignedData(byte[] encoded) {
		this.encoded = encoded;
	}

	private void setSGPKIObject(byte[] cert, byte[] key, String password) {
		try {
			this.cert = SGCertificateFactory.getInstance().generateCertificate(cert);
			this.key = SGKeyFactory.getInstance().generatePrivate(key, password);
		} catch (Exception e) {
			e.printStackTrace();
			this.cert = null;
			this.key = null;
		}
	}

	private void construct() {
		// The certificate set only pairs the certificate with its key for the addSignerCertificate
		// call.
		SGCertificateSet certSet = new SGCertificateSet();
		certSet.setSignCertificate(cert);
		certSet.setSignPrivateKey(key);

		try {
			SGSignedDataGenerator gen = new SGSignedDataGenerator(hashAlgorithm);
			gen.init(2);
			gen.addSignerCertificate(certSet.getSignCertificate(), certSet.getSignPrivateKey());
			gen.update(data);
			// Every exception type is caught and leaves encoded null, so a failed signing is
			// visible only as a null encoding.
			encoded = gen.getEncoded();
		} catch (SGException e) {
			encoded = null;
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			encoded = null;
			e.printStackTrace();
		} catch (Exception e) {
			encoded = null;
			e.printStackTrace();
		}
	}

	public byte[] verify() {

		byte[] ret = null;
		try {
			SGSignedData signedData = new SGSignedData();
			signedData.initAttached();
			signedData.update(encoded);
			// The verified value becomes the result only after the signer certificate is read. An
			// empty signature list or any exception therefore returns null and leaves signCert at
			// its previous value.
			byte[] verified = signedData.verify();
			
			// keep the signer certificate of the first signature
			List list = signedData.getSignatureInfos();
			SGSignatureInfo signatureInfo = (SGSignatureInfo) list.get(0);
			signCert = signatureInfo.getSignCertificate();			
			ret = verified;
		} catch (SGException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
		return ret;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append(Utils.getDecoration(this.getClass().getName(), ASN1Dump
				.dumpAsString(this)));
		sb.append(String
				.format(" Structure\n\t1.Content Type: SignedData\n\t2.data: %s\n",
						Hex.encode(data)));
		String ret = sb.toString();
		sb.setLength(0);

		return ret;
	}

	/**
	 * A null encoded, after a failed signing, raises NullPointerException in ByteArrayInputStream
	 * and is reported like a parse failure, as code 1005.
	 */
	public DEREncodable getDERObject() throws ASN1Exception {
		ASN1InputStream input = null;
		DEREncodable obj = null;
		try {
			input = new ASN1InputStream(new ByteArrayInputStream(encoded));
			ASN1Sequence sq = (ASN1Sequence) input.readObject();

			if (sq == null) {
				throw new ASN1Exception(1005, new Object[]{this.getClass().getName()});
			} else {
				obj = sq;
			}
		} catch (Exception e) {
			throw new ASN1Exception(1005, new Object[]{this.getClass().getName()}, e);
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return (DEREncodable) obj;
	}

	/**
	 * Same checks as verify() on a caller-supplied encoding, without recording the signer
	 * certificate; returns null on any exception.
	 */
	public static byte[] verify(byte[] msg) {
		byte [] ret = null;
    	SGSignedData sdp;
		try {
			sdp = new SGSignedData();
			sdp.initAttached();
			sdp.update(msg);
			ret = sdp.verify();
		} catch (SGException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
		return ret;
	}

	public byte[] getData() {
		return data;
	}

	public byte[] getEncoded() {
		return encoded;
	}

	public String getHashAlgorithm() {
		return hashAlgorithm;
	}
	
	/**
	 * Null until verify() succeeds on this instance.
	 */
	public SGCertificate getSignCert() {
		return signCert;
	}

}
