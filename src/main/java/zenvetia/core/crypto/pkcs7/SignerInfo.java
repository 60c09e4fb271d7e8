/*
 * Models one signer's entry in a SignedData: version, issuer and serial number, digest algorithm,
 * optional [0] signed attributes, signature algorithm and signature value. The building
 * constructor encodes these in that order with version 1, giving six components with attributes
 * and five without. The decoding constructor reads version 3 by fixed positions, retrying on the
 * assumption of no signer identifier. Other versions are laid out by component count. Accessors
 * map algorithm OIDs to names and rebuild the signed-attribute bytes that the signature covers.
 */
package zenvetia.core.crypto.pkcs7;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Explicit;
import zenvetia.core.crypto.asn1.OctetString;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.asn1.SetOf;
import zenvetia.core.crypto.x509.AlgorithmId;
import zenvetia.core.crypto.x509.Attribute;
import com.ellazo.security.util.OID;

public final class SignerInfo extends Sequence {
    private int                   version = 1;
    private IssuerAndSerialNumber issuer;
    private AlgorithmId           digestAlgo;
    private SignedAttributes signedAtts;
    private AlgorithmId           signatureAlgo;
    private byte[]                signature;
    private byte[]                signedAttrsMessageDigestValue;

    public SignerInfo(IssuerAndSerialNumber issuer, AlgorithmId digestAlgo,
	    java.util.Set atts, String signatureAlgo, byte[] signature) {
	try {
	    addComponent(new zenvetia.core.crypto.asn1.Integer(version));

	    this.issuer = issuer;
	    addComponent(issuer);

	    this.digestAlgo = digestAlgo;
	    addComponent(digestAlgo);

	    if(atts == null)
		this.signedAtts = null;
	    else {	
		// The attributes are tagged [0] (class 0x80, number 0) while embedded here, and
		// getToBeSigned later swaps that first byte back to a SET tag.
		this.signedAtts = new SignedAttributes(atts);
		this.signedAtts.setTagNumber(0);
		this.signedAtts.setTagClass((byte) -128);
		addComponent(signedAtts);
	    }
		
		// Only this name is built with the false flag and no Signature lookup. Every other name
		// takes its parameters from a Signature engine of the provider named by
		// ZenveTia.getProviderName(), which throws if the name is unknown there. Any failure
		// during building ends as an IllegalArgumentException with the cause attached.
		if(signatureAlgo.equals("SHA-1/DSA")){
		    	this.signatureAlgo = new AlgorithmId(OID.getAlgOid(signatureAlgo), false);
		}else{
		    	this.signatureAlgo = new AlgorithmId(OID.getAlgOid(signatureAlgo), java.security.Signature.getInstance(signatureAlgo, zenvetia.core.provider.ZenveTia.getProviderName()).getParameters());
		}
	    	
	    addComponent(this.signatureAlgo);
	    
	    this.signature = signature;
	    addComponent(new OctetString(signature));
	} catch(Exception e) { throw new IllegalArgumentException("SignerInfo build fail...", e); }
    }

    public SignerInfo(byte[] encoded) throws Asn1Exception {
	doDecode(encoded);

	this.version = ((zenvetia.core.crypto.asn1.Integer)components.
	    elementAt(0)).getInt();

	// Version 3 assumes the six-element layout; an Asn1Exception anywhere in it restarts decoding
	// from index 1 with no issuer.
	if(this.version == 3) {
	    try {
		this.issuer = new IssuerAndSerialNumber(
		    ((Asn1)components.elementAt(1)).encode());
		this.digestAlgo =
		    new AlgorithmId(((Asn1)components.elementAt(2)).encode());

	this.signedAtts = new SignedAttributes(
		       ((Asn1)components.elementAt(3)).encode());

		// Reads by position: the second attribute in the [0] set, then that attribute's value set,
		// then its first value, taken as an OctetString. This gives the digest only when it is the
		// second attribute, as in a set holding just the types ending in 9.3 and 9.4.
		this.signedAttrsMessageDigestValue =
		    ((OctetString)((SetOf)((Sequence)((Explicit)components.
			    elementAt( 3 )).getComponents().
			    elementAt( 1 )).getComponents().
			    elementAt( 1 )).getComponents().elementAt(0)).
			    getBytes();

		this.signatureAlgo =
		    new AlgorithmId(((Asn1)components.elementAt(4)).encode());

		this.signature =
		    ((OctetString)components.elementAt(5)).getBytes();
	    } catch(Asn1Exception ae) {
		// 디코딩에 실패하면 서명자 식별 정보 없이 한 칸 앞당긴 위치에서 디코딩한다.
		
		this.digestAlgo =
		    new AlgorithmId(((Asn1)components.elementAt(1)).encode());

		this.signedAtts = new SignedAttributes(
		       ((Asn1)components.elementAt(2)).encode());

		this.signedAttrsMessageDigestValue =
		    ((OctetString)((SetOf)((Sequence)((Explicit)components.
			    elementAt( 2 )).getComponents().
			    elementAt( 1 )).getComponents().
			    elementAt( 1 )).getComponents().elementAt(0)).
			    getBytes();

		/** 서명 알고리즘 식별자 */
		this.signatureAlgo =
		    new AlgorithmId(((Asn1)components.elementAt(3)).encode());

		/** 서명 값 */
		this.signature =
		    ((OctetString)components.elementAt(4)).getBytes();

	    }
	} else if(components.size() == 6){
		// For a version other than 3 with six components, the attributes sit at index 3, and the
		// digest value is found by scanning for the type ending in 9.4; the last match wins.
		this.issuer = new IssuerAndSerialNumber(
				    ((Asn1)components.elementAt(1)).encode());
				this.digestAlgo =
				    new AlgorithmId(((Asn1)components.elementAt(2)).encode());
		this.signedAtts = new SignedAttributes(
		       ((Asn1)components.elementAt(3)).encode());
		for(Object att : this.signedAtts.getAttributes())
		    if(((Attribute)att).getType().equals("1.2.840.113549.1.9.4"))
			this.signedAttrsMessageDigestValue = ((OctetString)((Attribute)att).getValues().elementAt(0)).getBytes();
		this.signatureAlgo =
		    new AlgorithmId(((Asn1)components.elementAt(4)).encode());

		this.signature =
		    ((OctetString)components.elementAt(5)).getBytes();		
	}else if(components.size() == 5){
		// Five components mean no signed attributes, so signedAtts and the digest value stay null.
		this.issuer = new IssuerAndSerialNumber(
				    ((Asn1)components.elementAt(1)).encode());
				this.digestAlgo =
				    new AlgorithmId(((Asn1)components.elementAt(2)).encode());

		this.signatureAlgo =
		    new AlgorithmId(((Asn1)components.elementAt(3)).encode());

		this.signature =
		    ((OctetString)components.elementAt(4)).getBytes();		
	}else {
		throw new Asn1Exception("SignerInfo decode fail...");
	}
    }

    public java.util.Set getSignedAttributes() {
	if(this.signedAtts != null)
	    return this.signedAtts.getAttributes();
	else
	    return null;
    }

    public String getDigestAlgorithm() {
	return OID.getAlgName(digestAlgo.getOid());
    }

    public String getSignatureAlgorithm() {
	return OID.getAlgName(signatureAlgo.getOid());
    }

    /**
     * 서명자 속성들의 인코딩된 byte 정보: the signed attributes as the signature covers them, under the
     * SET OF tag (0x31) rather than the [0] tag they carry inside SignerInfo (RFC 5652 5.4).
     */
    public byte[] getToBeSigned() {
	// Returns null for a signer built with null attributes or decoded from five components.
	if(signedAtts != null) {
	    // The array is cloned so that overwriting byte 0 leaves the array returned by encode()
	    // untouched.
	    byte[] encoded = signedAtts.encode().clone();
	    encoded[0] = 0x31;
	    return encoded;
	} else
	    return null;
    }

    /** 서명자 식별을 식별할 수 있는 정보 */
    public IssuerAndSerialNumber getIssuerAndSerialNumber() {
	return issuer;
    }

    /** 서명 값 */
    public byte[] getSignature() {
	return signature;
    }

    public byte[] getSignedAttrsMessageDigestValue() {
	return signedAttrsMessageDigestValue;
    }

    public int getVersion() { return version; }
}
