/*
 * Builds and parses the PKCS#7 ContentInfo wrapper, an OID followed by [0]-tagged content, as a
 * BouncyCastle DERSequence. It also offers static helpers that produce Data, SignedData and
 * EnvelopedData structures or classify encoded messages. Building from an OID and bytes appends
 * the OID and, for the data type 1.2.840.113549.1.7.1, the octet-string content. Decoding copies
 * both elements of a two-element sequence into this sequence. It keeps the content as octets for
 * the data type and as a nested sequence for any other type, and getContent and getData depend on
 * that split.
 */
package com.ellazo.ucpid.asn1.contentinfo;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import com.ellazo.ucpid.constants.Conts;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * The ContentInfo ASN.1 structure.
 */
public class ContentInfo extends DERSequence {
	/**
	 * Raw content octets: the constructor argument when building, and when decoding only set for
	 * the data content type, otherwise null.
	 */
	protected byte[] data;
	protected String oid = null;

	private DEROctetString content = null;
	private DERSequence contentSeq = null;
	private String className = this.getClass().getName();

	public ContentInfo(String oid, byte[] data) {
		this.oid = oid;
		this.data = data;
		construct();
	}

	public ContentInfo(byte[] encoded) throws ASN1Exception {
		data = null;
		doDecode(encoded);
	}

	private void doDecode(byte[] encoded) throws ASN1Exception {
		ASN1InputStream in = null;
		try {
			in = new ASN1InputStream(new ByteArrayInputStream(encoded));
			// Only the first object of the input is read; any bytes after it are ignored.
			ASN1Sequence seq = (ASN1Sequence) in.readObject();

			// The code-20 exceptions thrown here are caught by the catch below and reach the
			// caller as code 22. That is the same code reported for a null input, a missing
			// element or an element of the wrong type.
			if(seq == null) {
				throw new ASN1Exception(20, new Object[]{className});
			} else if(seq.size() != 2) {
				throw new ASN1Exception(20, new Object[]{className, Integer.valueOf(2)});
			}
			oid = ((DERObjectIdentifier) seq.getObjectAt(0)).getId();
			DERTaggedObject contentObj = (DERTaggedObject) seq.getObjectAt(1);
			// Decoded elements are appended unchanged, so this object re-encodes to the same
			// two-element sequence.
			super.addObject(seq.getObjectAt(0));
			super.addObject(contentObj);
			if (oid.equals("1.2.840.113549.1.7.1")) {
				content = (DEROctetString) contentObj.getObject();
				data = content.getOctets();
			} else {
				// Non-data content must be a SEQUENCE inside the tag; anything else fails the cast
				// and becomes code 22.
				contentSeq = (DERSequence) contentObj.getObject();
			}
		} catch (Exception e) {
			throw new ASN1Exception(22, new Object[]{className}, e);
		} finally {
			if(in != null) {
				try {
					in.close();
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void construct() {
		super.addObject(new DERObjectIdentifier(oid));
		// For other content types only the OID is appended, so the sequence holds a single
		// element.
		if (this.oid.equals("1.2.840.113549.1.7.1")) {
			super.addObject(new DERTaggedObject(0, new DEROctetString(data)));
		}
	}

	public DEREncodable getContent() {
		if (this.oid.equals("1.2.840.113549.1.7.1")) {
			return content;
		} else {
			return contentSeq;
		}
	}

	/**
	 * Returns the first object as a sequence without checking its size. An empty input yields null
	 * because ASN1InputStream returns null at end of stream, while a non-sequence first object
	 * fails the cast and is reported as code 22.
	 */
	public static DEREncodable getDEREncodable(byte[] encoded) throws ASN1Exception {
		ASN1InputStream input = null;
		ASN1Sequence obj = null;

		try {
			input = new ASN1InputStream(new ByteArrayInputStream(encoded));
			obj = (ASN1Sequence) input.readObject();
		} catch (Exception e) {
			throw new ASN1Exception(22, new Object[]{"ContentInfo"}, e);
		} finally {
			if(input != null) {
				try {
					input.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return (DEREncodable) obj;
	}

	public static DEREncodable getContentInfo(byte[] encoded) throws ASN1Exception {

		ContentInfo contentInfo = new ContentInfo(encoded);

		return contentInfo;
	}

	/**
	 * Wraps msg in a Data sequence that always carries the data content type.
	 */
	public static DEREncodable getData(byte[] msg) throws ASN1Exception, IOException {
		Data data = new Data("1.2.840.113549.1.7.1", msg);
		return data;
	}

	/**
	 * The SignedData and EnvelopedData factories return the re-parsed encoding. When signing or
	 * enveloping fails inside the constructor, the encoding is null and getDERObject reports it as
	 * ASN1Exception 1005.
	 */
	public static DEREncodable getSignedData(byte[] cert, byte[] key, String passwd, byte[] data, String hashAlgo) throws ASN1Exception {
		return new SignedData(cert, key, passwd, data, hashAlgo).getDERObject();
	}

	public static DEREncodable getSignedData(byte[] data, SGCertificate signCert, SGPrivateKey signKey, String hashAlgo) throws ASN1Exception {
		return new SignedData(data, signCert, signKey, hashAlgo).getDERObject();
	}

	public static DEREncodable getEnvelopedData(byte[] cert, byte[] data, String symmetricAlg) throws ASN1Exception {
		return new EnvelopedData(cert, data, symmetricAlg).getDERObject();
	}

	public static DEREncodable getEnvelopedData(SGCertificate recipientCert, byte[] data, String symmetricAlg) throws ASN1Exception {
		return new EnvelopedData(recipientCert, data, symmetricAlg).getDERObject();
	}

	public static DEREncodable getEnvelopedDataWithSignedOID(SGCertificate recipientCert, byte[] data, String symmetricAlg) throws ASN1Exception {
		return new EnvelopedData(recipientCert, data, symmetricAlg, true).getDERObject();
	}

	public static String getType(byte[] encoded) {
		// Sequence[ oid[signed|enveloped|signed and enveloped],
		// tagged[Sequence[Sequence[..]]]]

		// compare the 11-byte content type OID that follows the outer SEQUENCE header
		try {
			// 48 is 0x30, the DER SEQUENCE tag.
			if (encoded[0] != 48)
				return null;
			byte n0 = encoded[1];
			// With a short-form length (high bit clear) the OID starts at index 2. A long form
			// adds the count of length bytes: for example 0x30 0x82 hi lo gives 0x82 & 0x7f = 2,
			// so the index is 4.
			int ind = ((n0 & 0x80) != 0) ? (n0 & 0x7f) + 2 : 2;
			byte[] B = new byte[11];
			System.arraycopy(encoded, ind, B, 0, 11);
			if (Arrays.equals(B, Conts.SIGNED))
				return "SignedMessage";
			if (Arrays.equals(B, Conts.ENVELOPED))
				return "EnvelopedMessage";
			if (Arrays.equals(B, Conts.SIGNENV))
				return "SignedAndEnvelopedMessage";
		} catch (Exception e) {

		}
		// Unknown OIDs, non-sequence input, and null or too-short arrays (caught above) all end
		// here with null.
		return null;
	}

	/**
	 * Same value as getOid.
	 */
	public String getContentType() {
		return this.oid;
	}

	public byte[] getData() {
		return this.data;
	}

	public String getOid() {
		return this.oid;
	}
}
