package com.sg.welleza.api.cmp2.impl;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERGeneralizedTime;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.cmp.PBMParameter;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIFreeText;
import org.bouncycastle.asn1.cmp.PKIHeader;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.crmf.AttributeTypeAndValue;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.X509Name;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;

import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.util.Date;

/**
 * PKIMessage를 생성하기 위한 빌더. 
 * @see PKIMessageType
 */
public class PKIMessageBuilder extends ProtectedPKIMessage{
    /** PBM parameters of one message: a fresh random salt and 1000 iterations; the reader takes them from its protectionAlg. */
    static PBMParameter pbmParam() {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return new PBMParameter(
            salt,
            new AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1),
            1000,
            new AlgorithmIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA1));
    }

	private ASN1EncodableVector generalInfo;
	private ASN1OctetString	recipKID;
	private ASN1OctetString	senderKID;
	
	private PKIFreeText 	freeText;
	private ASN1OctetString	transactionID;
    private ASN1OctetString recipNonce, senderNonce;
    private PKIBody body;
	private DERGeneralizedTime messageTime;
	private DERInteger pvno;
	private GeneralName sender, recipient;
	

	public PKIMessageBuilder() {
        super(null,null);
		pvno = new DERInteger(0);
	}
	
	public PKIMessageBuilder(String referNumber, String authCode) {
		super(referNumber, (authCode==null) ? null : authCode.getBytes());
		pvno = new DERInteger(0);
	}
	
	public PKIMessageBuilder(String referNumber, byte[] authCode) {
		super(referNumber, authCode);
		pvno = new DERInteger(0);
	}
	
    /**
<pre>
    PKIHeader ::= SEQUENCE {
        pvno      INTEGER     { cmp1999(1), cmp2000(2) },
         
        sender    GeneralName,

        recipient    GeneralName
 
       }
 </pre>
     *
     * @param version
     */
	public void setVersion(int version) {
        pvno= new DERInteger(version);
	}
	
	/**
<pre>
    PKIHeader ::= SEQUENCE {
       sender              GeneralName,
       recipient           GeneralName,
       </pre>
     *
     * @param dn
     */
	public void setSender(String dn){
		sender = new GeneralName(GeneralName.rfc822Name, dn);
	}
	
	public void setSender(SGCertificate cert) {
		X509Name name =
		    new X509Name(true, cert.getSubjectDN());
		sender = new GeneralName(GeneralName.directoryName, name);
	}

	/**
<pre>
    PKIHeader ::= SEQUENCE {
       sender              GeneralName,
       recipient           GeneralName,
</pre>
     * @param dn
     */
	public void setRecipient(String dn){
		recipient = new GeneralName(GeneralName.rfc822Name, dn);
	} 

	/**
<pre>
    PKIHeader ::= SEQUENCE {
       pvno                INTEGER     { cmp1999(1), cmp2000(2) },
       sender              GeneralName,
       recipient           GeneralName,
       messageTime         [0] GeneralizedTime OPTIONAL,
</pre>
     * @param date
     */
	public void setMessageTime(Date date) {
		if(date == null) messageTime = null;
		else messageTime = new DERGeneralizedTime(date);
	}
	
	/**
<pre>
    PKIHeader ::= SEQUENCE {

       senderKID           [2] KeyIdentifier OPTIONAL,
</pre>
     * @param kid
     */
	public void setSenderKID(byte[] kid) {
		senderKID = new DEROctetString(kid);
	}

    /**
<pre>
    PKIHeader ::= SEQUENCE {

       recipKID            [3] KeyIdentifier OPTIONAL,
</pre>
     * @param kid
     */
	public void setRecipientKID(byte[] kid) {
		recipKID = new DEROctetString(kid);
	}
    /**
<pre>
    PKIHeader ::= SEQUENCE {

       senderNonce         [5] OCTET STRING    OPTIONAL,
       </pre>
     *
     * @param nonce
     */
    public void setSenderNonce(byte[] nonce) {
        this.senderNonce = new DEROctetString(nonce);
    }


    /**
<pre>
    PKIHeader ::= SEQUENCE {

       recipNonce          [6] OCTET STRING    OPTIONAL,
       </pre>
     *
     * @param nonce
     */
    public void setRecipientNonce(byte[] nonce) {
        recipNonce = new DEROctetString(nonce);
    }
    
    /**
<pre>
    PKIHeader ::= SEQUENCE {

       freeText            [7] PKIFreeText     OPTIONAL,
       </pre>
     * @param msg
     */
	public void setFreeText(String msg) {
		freeText = new PKIFreeText(new DERSequence(new DERUTF8String(msg)));
	}
	
	public void addGeneralInfo(String oidString, String valueStr) {
		if(generalInfo == null) generalInfo = new ASN1EncodableVector();
		generalInfo.add(new AttributeTypeAndValue(
				new DERObjectIdentifier(oidString), new DERUTF8String(valueStr)));
	}
	
	/**
	 * protectionAlg를 null값으로 설정하여 PKIMessage를 생성할때사용한다.
	 */
    public PKIMessage generate() throws InvalidKeyException, SGCryptoException {
        PKIHeader header = generatePKIHeader();
        return new PKIMessage(header, body);
    }
    
	/**
	 * PBM를 protection 알고리즘으로 사용하여 PKIMessage를 생성할때사용한다.
	 * @param protectionOID
	 */
	public PKIMessage generate(DERObjectIdentifier protectionOID) throws InvalidKeyException, SGCryptoException {
		this.protectionAlg = new AlgorithmIdentifier(protectionOID, pbmParam());
        PKIHeader header = generatePKIHeader();
        return new PKIMessage(header, body, new DERBitString(generateMac(header, body)));
    }
	
	/**
	 * 사용자 서명키로 protection 값을 서명하여 PKIMessage를 생성할때사용한다.
	 * @param protectionOID
	 * @param signKey
	 */
    public PKIMessage generate(DERObjectIdentifier protectionOID, SGPrivateKey signKey) throws InvalidKeyException, SGException {
        protectionAlg = new AlgorithmIdentifier(protectionOID);
        PKIHeader header = generatePKIHeader();
     
        return new PKIMessage(header, body, new DERBitString(
        			generateSign(header, body, signKey)
                ));
    }
    
    
    private PKIHeader generatePKIHeader() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        int tag = 0;
        v.add(pvno);
        v.add(sender);
        v.add(recipient);
        addOptional(v, tag++, messageTime);
        addOptional(v, tag++, protectionAlg);
        addOptional(v, tag++, senderKID);
        addOptional(v, tag++, recipKID);
        addOptional(v, tag++, transactionID);
        addOptional(v, tag++, senderNonce);
        addOptional(v, tag++, recipNonce);
        addOptional(v, tag++, freeText);
        addOptional(v, tag++, (generalInfo == null) ? null : new DERSequence(generalInfo));
        
        return PKIHeader.getInstance(new DERSequence(v));
    }
    
    private void addOptional(ASN1EncodableVector vector, int tag, ASN1Encodable value) {
    	if(value != null) vector.add(new DERTaggedObject(true, tag, value));
    }

	public void setBody(PKIBody body) {
		this.body = body;
	}
}
