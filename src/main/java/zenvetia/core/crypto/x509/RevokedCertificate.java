package zenvetia.core.crypto.x509;

import java.math.BigInteger;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Oid;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.asn1.UTCTime;

/**
 * Represents one entry of the <cite>revokedCertificates</cite> list of a CRL.
 * 
 */ 
public class RevokedCertificate extends Sequence {


	/* fields */
	private BigInteger userCertificate;
	private UTCTime revocationDate;
	private String revocationReasonOid;
	private Extensions crlExtns = null;

	/**
	 * Decoding constructor.
	 * 
	 * revokedCert ::= CertificateSerialNumber, Date
	 *
	 * @param encoded the revoked certificate in the encoded format.
	 */
	public RevokedCertificate(byte[] encoded) {

		super();

		// Any failure after the serial and the date, such as a missing component or an unexpected type,
		// leaves the remaining fields null. For example, an entry with only a serial and a date keeps a null reason.
		try{
		/* decode */
		super.doDecode(encoded);
		
		/* attach properties */
		this.userCertificate = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(0)).getBigInteger();
		this.revocationDate = (UTCTime)components.elementAt(1);
		// Element 2 is read as the entry's extensions. The stored value is the extnID of the first
		// extension, whatever that extension is.
		Sequence seq = (Sequence)components.elementAt(2);
		revocationReasonOid = 
			((Oid)
				(((Sequence)
					(seq.getComponents().elementAt(0))
				).getComponents().elementAt(0))
			).getOid();
		
		// Exactly three components means the extensions are at index 2. Otherwise element 3 is
		// parsed as Extensions.
		if(3 == components.size()){
			crlExtns = new Extensions(((Asn1)components.elementAt(2)).encode());
			return;
		}
		
		crlExtns = new Extensions(((Asn1)components.elementAt(3)).encode());
		}catch(Exception e){
			// decoding errors after the serial and date leave the remaining fields unset
			if(userCertificate == null || revocationDate == null)
				throw new IllegalArgumentException("invalid revoked certificate entry", e);
		}	
	
	}
	
	public RevokedCertificate(Sequence seq) {

		super();

		/* attach properties */
		components = seq.getComponents();
		try{
		this.userCertificate = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(0)).getBigInteger();
		this.revocationDate = (UTCTime)components.elementAt(1);
		Sequence seq2 = (Sequence)components.elementAt(2);
		revocationReasonOid = 
			((Oid)
				(((Sequence)
					(seq2.getComponents().elementAt(0))
				).getComponents().elementAt(0))
			).getOid();	
		if(3 == components.size()){
			crlExtns = new Extensions(((Asn1)components.elementAt(2)).encode());
			return;
		}

		crlExtns = new Extensions(((Asn1)components.elementAt(3)).encode());
		}catch(Exception e){
			// decoding errors after the serial and date leave the remaining fields unset
			if(userCertificate == null || revocationDate == null)
				throw new IllegalArgumentException("invalid revoked certificate entry", e);
		}

	}
	
	/**
	 * This constructor provides a non decoded format.
	 * @param _userCertificate the user certificate.
	 * @param _revocationDate the date of revocation.
	 * @param crlExtns extensions
	 */
	public RevokedCertificate(BigInteger _userCertificate, UTCTime _revocationDate, Extensions crlExtns) {

		super();
			
		/* put certificate */
		this.userCertificate = _userCertificate;
		super.addComponent(new zenvetia.core.crypto.asn1.Integer(this.userCertificate));
		
		/* put revocation date */
		this.revocationDate = _revocationDate;
		super.addComponent(this.revocationDate);

		if(crlExtns == null)
			return;
			
		/* put extensions */
		this.crlExtns = crlExtns;
		super.addComponent(this.crlExtns);
		
	}
	
	
	/**
	 * getter to crl extensions attribute
	 * @return the loaded field.
	 */
	public Extensions getCrlExtns(){
		
		return this.crlExtns;	
	
	}
	
	
	/**
	 * getter for the <cite>revocationDate</cite> attribute.
	 * @return the loaded field.
	 */
	public UTCTime getRevocationDate(){
		
		return this.revocationDate;	
	
	}
	
	
	/**
	 * getter to reason code for this revocation
	 * @return oid of the revocation reason code
	 */
	public String getRevocationReasonCode() {
		
		return revocationReasonOid;
	
	}
	

	/**
	 * getter for the <cite>userCertificate</cite> attribute.
	 * @return the loaded field.
	 */
	public BigInteger getSerialNumber(){
		
		return this.userCertificate;	
	
	}
	

}
