/*
 * Models a PKCS#7 SignedData sequence: version, digest algorithm set, ContentInfo, optional [0]
 * certificates, optional [1] CRLs and the signer-info set. The set-based constructor encodes these
 * fields in that order. The two other constructors walk the same order over decoded components
 * with a moving index, turning each part back into AlgorithmId, ContentInfo, CertificateSet,
 * CRLSet and SignerInfo objects. While reading signer infos, they keep the signed-attribute
 * message digest of the last signer that has one.
 */
package zenvetia.core.crypto.pkcs7;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Constructed;
import zenvetia.core.crypto.asn1.OctetString;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.asn1.SetOf;
import zenvetia.core.crypto.x509.AlgorithmId;
import com.ellazo.security.util.OID;

public final class SignedData extends Sequence {
    private int version = 1;
    private java.util.Set digestAlgos;
    private ContentInfo contentInfo;
    private java.util.Set certificates;
    private java.util.Set crls;
    private java.util.Set signerInfos;

    private byte[]       signedAttrsMessageDigestValue;

    public SignedData(java.util.Set digestAlgos, ContentInfo contentInfo/* 서명할 데이터*/,
	    java.util.Set certificates/* CertificateSet*/,
	    java.util.Set crls/* CRLs */, 
	    java.util.Set signerInfos) {
	addComponent(new zenvetia.core.crypto.asn1.Integer(version));
	this.digestAlgos = digestAlgos;

	SetOf algos = new SetOf();
	Iterator iter = digestAlgos.iterator();
	while(iter.hasNext()) {
	    AlgorithmId ai = (AlgorithmId)iter.next();
	    
		 // Each algorithm is mapped to its name and back to an OID, and a new AlgorithmId is built
		 // from that OID alone, so only the OID of each passed-in AlgorithmId reaches the
		 // encoding.
		 String alg = OID.getAlgName(ai.getOid());	  // OID -> 알고리즘 이름
		ai = new AlgorithmId(OID.getAlgOid(alg));    // 알고리즘 이름 -> OID
	    algos.addComponent(ai);
	}
	addComponent(algos);

	this.contentInfo = contentInfo;
	addComponent(contentInfo);

		try {
			if(certificates != null) {
				this.certificates = certificates;
				CertificateSet certSet = new CertificateSet(certificates);
				// Tag class -128 is 0x80, context-specific, so with number 0 this set is encoded
				// as [0]; the CRL set below gets [1] the same way.
				certSet.setTagNumber(0);
				certSet.setTagClass((byte) -128);
				addComponent(certSet);
			}
			if(crls != null) {
				this.crls = crls;
				CRLSet crlSet = new CRLSet(crls);
				crlSet.setTagNumber(1);
				crlSet.setTagClass((byte) -128);
				addComponent(crlSet);
			}
		} catch(Exception e) { e.printStackTrace(); }

	this.signerInfos = signerInfos;
	SetOf infos = new SetOf();
	iter = signerInfos.iterator();
	while(iter.hasNext()) {
	    SignerInfo si = (SignerInfo)iter.next();
	    infos.addComponent(si);
	}
	addComponent(infos);
   }

    public SignedData(byte[] encoded) throws Asn1Exception {
	doDecode(encoded);

	// index points at the next unread component, and the optional parts advance it only when they
	// are present.
	int index = 0;
	this.version =
	    ((zenvetia.core.crypto.asn1.Integer)components.
		elementAt(index++)).getInt();

	digestAlgos = new HashSet();
	Vector algos = ((SetOf)components.elementAt(index)).getComponents();
	index ++;
	for(int i = 0; i<algos.size(); i++) {
	    AlgorithmId ai = new AlgorithmId(
		    ((Asn1)algos.elementAt(i)).encode());
	    digestAlgos.add(ai);
	}

	contentInfo = new ContentInfo(
		((Asn1)components.elementAt(index++)).encode());

	try{
		Constructed c1 = (Constructed)components.elementAt(index);			
		// Only a constructed element numbered 0 is taken as the certificate set; a non-constructed
		// element throws ClassCastException, which is printed, and index stays where it is.
		if(c1.getTagNumber() == 0) {
			certificates = new CertificateSet(((Asn1)components.elementAt(index++)).encode()).getCerts();
		}				
	}catch (ClassCastException cce){
		cce.printStackTrace();
	}
		
	// Three components mean version, algorithms and content only, which leaves signerInfos empty.
	// With five components (certificates, no CRLs), index is 4 after the [0] set, the [1] test
	// fails, and signer infos are read from index 4.
	if(components.size() > 3) {
		
		try {
			Constructed c2 = (Constructed)components.elementAt(index);
			if(c2.getTagNumber() == 1) {
				crls = new CRLSet(((Asn1)components.elementAt(index++)).encode()).getCRLs();
			}				
		}catch (ClassCastException cce) {
			// CRL이 없는 경우
		}
		
		signerInfos = new HashSet();
		Vector infos = ((SetOf)components.elementAt(index)).getComponents();
		for(int i = 0; i<infos.size(); i++) {		
		    SignerInfo si = new SignerInfo(
		    		((Asn1)infos.elementAt(i)).encode());
		
		    signerInfos.add(si);
	
		    // With several signers, the last one in component order that carries a digest value
		    // sets the field.
		    if(si.getSignedAttrsMessageDigestValue() != null)
			signedAttrsMessageDigestValue =
			    si.getSignedAttrsMessageDigestValue();
		}
	} else 
		signerInfos = new HashSet();
	

    }

    public SignedData(Sequence sq) throws Asn1Exception {

	// Reads an already-decoded sequence's components; this constructor fills the fields but adds
	// nothing to this object's own components.
	Vector sqv = sq.getComponents();

	int index = 0;
	this.version = ((zenvetia.core.crypto.asn1.Integer)sqv.
			elementAt(index++)).getInt();

	digestAlgos = new HashSet();
	Vector algos = ((SetOf)sqv.elementAt(index)).getComponents();
	index ++;
	for(int i = 0; i<algos.size(); i++) {
	    AlgorithmId ai = new AlgorithmId(
		    ((Asn1)algos.elementAt(i)).encode());
	    digestAlgos.add(ai);
	}

	contentInfo = new ContentInfo(
		((Asn1)sqv.elementAt(index++)).encode());

	    try{
	    	Constructed c1 = (Constructed)sqv.elementAt(index);
			if(c1.getTagNumber() == 0)
		
				certificates = new CertificateSet(((Asn1)sqv.elementAt(index++)).encode()).getCerts();
	    }catch (ClassCastException cce){
	    	// 인증서가 없는 경우
	    }
		
	if(sqv.size() > 3) {
		
		try{
			Constructed c2 = (Constructed)sqv.elementAt(index);
			if(c2.getTagNumber() == 1)
				crls = new CRLSet(((Asn1)sqv.elementAt(index++)).encode()).getCRLs();
		}catch(ClassCastException cce){
			// CRL이 없는 경우
		}
		
		signerInfos = new HashSet();
		Vector infos = ((SetOf)sqv.elementAt(index)).getComponents();
		
		
		for(int i = 0; i<infos.size(); i++) {
						    SignerInfo si = new SignerInfo(
				    		((Asn1)infos.elementAt(i)).encode());
				
				    signerInfos.add(si);
				
				    if(si.getSignedAttrsMessageDigestValue() != null)
					signedAttrsMessageDigestValue =
					    si.getSignedAttrsMessageDigestValue();
			}
	} else 
		signerInfos = new HashSet();
    }

    public byte[] getSignedMessage() {
	// Needs content that is an OctetString; a ContentInfo decoded without content returns null
	// from getContent, which fails here.
	return ((OctetString)contentInfo.getContent()).getContents();
    }

    public java.util.Set getCRLs() { return crls; }

    public java.util.Set getCertificates() { return certificates; }

    public ContentInfo getContentInfo() { return contentInfo; }

    public java.util.Set getDigestAlgorithm() { return digestAlgos; }

    public byte[] getSignedAttrsMessageDigestValue()
    { return signedAttrsMessageDigestValue; }

    public java.util.Set getSignerInfos() { return signerInfos; }

    public int getVersion() { return version; }
}
