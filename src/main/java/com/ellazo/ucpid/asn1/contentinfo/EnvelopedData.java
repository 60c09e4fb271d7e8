/*
 * Produces and opens PKCS#7 enveloped messages through the SG enveloping API. The constructors
 * store the recipient certificate, content and symmetric algorithm and immediately run the
 * generator, leaving the DER bytes in encoded; these stay null when the generator throws
 * SGPkcs7Exception. getDERObject re-parses those bytes into a BouncyCastle sequence. The static
 * verify methods take the reverse path: they pass an encoded message, with the recipient's
 * certificate and private key, to SGEnvelopedData and return its output, or null on failure.
 */
package com.ellazo.ucpid.asn1.contentinfo;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEREncodable;
import com.ellazo.security.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.util.ASN1Dump;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.util.Utils;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.pkcs7.SGEnvelopedData;
import com.sg.welleza.api.pkcs7.SGEnvelopedDataGenerator;
import com.sg.welleza.api.util.Hex;

import java.io.ByteArrayInputStream;

public class EnvelopedData {

	private byte[] data;
	private SGCertificate cert = null;
	private byte[] encoded = null;
	private String algorithm;
	private String oid = "1.2.840.113549.1.7.2";

	public EnvelopedData(byte[] recipientCert, byte[] data, String symmetricAlg) {
		this.data = data;
		this.algorithm = symmetricAlg;
		// If certificate parsing fails, cert is null and construct still runs with it.
		setSGPKIObject(recipientCert);
		construct();
	}

	public EnvelopedData(SGCertificate cert, byte[] data, String symmetricAlg) {
		this.cert = cert;
		this.data = data;
		this.algorithm = symmetricAlg;
		construct();
	}

	public EnvelopedData(SGCertificate cert, byte[] data, String symmetricAlg, boolean isOidSigned) {
		this.cert = cert;
		this.data = data;
		this.algorithm = symmetricAlg;
		construct(isOidSigned);
	}

	private void setSGPKIObject(byte[] recipientCert) {
		try {
			this.cert = SGCertificateFactory.getInstance().generateCertificate(recipientCert);
		} catch (Exception e) {
			e.printStackTrace();
			this.cert = null;
		}
	}

	private void construct() {
		SGEnvelopedDataGenerator gen;
		try {
			// The recipient is registered before init and the content is passed in a single
			// doFinal call. Only SGPkcs7Exception is caught, so other exceptions escape the
			// constructor.
			gen = new SGEnvelopedDataGenerator(algorithm);
			gen.addRecipient(cert);
			gen.init();
			gen.doFinal(data);
			encoded = gen.getEncoded();
		} catch (SGPkcs7Exception e) {
			encoded = null;
			e.printStackTrace();
		}
	}

	private void construct(boolean isOidSigned) {
		SGEnvelopedDataGenerator gen;
		try {
			gen = new SGEnvelopedDataGenerator(algorithm);
			gen.addRecipient(cert);
			gen.init();
			gen.doFinal(data);
			// When true, the encoding is requested with the CMS signedData identifier passed to
			// getEncoded; otherwise the generator's default is used.
			if (isOidSigned) {
				encoded = gen.getEncoded(CMSObjectIdentifiers.signedData);
			} else {
				encoded = gen.getEncoded();
			}
		} catch (SGPkcs7Exception e) {
			encoded = null;
			e.printStackTrace();
		}
	}
	/**
	 * Replaces only the certificate; encoded is not regenerated, so it still reflects the
	 * certificate used at construction.
	 */
	public void setCertBytes(byte[] bytes) {
		setSGPKIObject(bytes);
	}

	/**
	 * A null encoded makes ByteArrayInputStream throw NullPointerException, which is rethrown as
	 * code 1005, the same code as for a non-sequence encoding.
	 */
	public DEREncodable getDERObject() throws ASN1Exception {
		DEREncodable obj = null;
		ASN1InputStream in = null;
		try {
			in = new ASN1InputStream(new ByteArrayInputStream(encoded));
			ASN1Sequence sq = (ASN1Sequence) in.readObject();

			if (sq == null) {
				throw new ASN1Exception(1005, new Object[]{getClass().getName()});
			} else {
				obj = sq;
			}
		} catch (Exception e) {
			throw new ASN1Exception(1005, new Object[]{getClass().getName()}, e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return obj;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append(Utils.getDecoration(this.getClass().getName(), ASN1Dump
				.dumpAsString(this)));
		sb.append(String
				.format(" Structure\n\t1.Content Type: EnvelopedData\n\t2.data: %s\n",
						Hex.encode(data)));
		String ret = sb.toString();
		sb.setLength(0);

		return ret;
	}

	public static byte[] verify(byte[] signed, byte[] bytesCert, byte[] bytesPwd, String password) {
		byte [] ret = null;
		SGCertificate cert = null;
		SGPrivateKey selfkey = null; 
		try {   				
			cert = SGCertificateFactory.getInstance().generateCertificate(bytesCert);
			// A failure to parse the certificate or key returns null before any processing;
			// exception types other than SGCryptoException propagate.
			selfkey = SGKeyFactory.getInstance().generatePrivate(bytesPwd, password);
		} catch (SGCryptoException e) {
			return ret;
		}
		return verify(signed, cert, selfkey);
	}
	
	/**
	 * Returns the doFinal output, or null when any exception occurs; for SGPkcs7Exception only its
	 * message is printed.
	 */
	public static byte[] verify(byte[] signed, SGCertificate cert, SGPrivateKey selfKey) {
		byte [] ret = null;
		SGEnvelopedData sdp;
		try {
		    sdp = new SGEnvelopedData();
			sdp.initAttached(cert, selfKey);        	
			ret = sdp.doFinal(signed);
		} catch (SGPkcs7Exception e) {
			System.out.println(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public String getAlgorithm() {
		return algorithm;
	}

	public SGCertificate getCert() {
		return cert;
	}

	public byte[] getData() {
		return data;
	}

	public byte[] getEncoded() {
		return encoded;
	}

	public void setCert(SGCertificate cert) {
		this.cert = cert;
	}

}
