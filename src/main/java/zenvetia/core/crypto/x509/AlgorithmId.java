/*
 * Models an algorithm identifier as an ASN.1 sequence: an object identifier followed by an
 * optional parameter component. The builder constructors append the OID and then a NULL, encoded
 * AlgorithmParameters, an IV octet string, or nothing. The decoding constructors read those
 * components back into the oid, iv, ecdsaoid, params and encodedParams fields, and the getters
 * return those fields unchanged. Any field that a given constructor does not reach stays null.
 */
package zenvetia.core.crypto.x509;

import java.io.IOException;
import java.security.AlgorithmParameters;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Null;
import zenvetia.core.crypto.asn1.OctetString;
import zenvetia.core.crypto.asn1.Oid;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.provider.ZenveTia;
import com.ellazo.security.util.OID;

public class AlgorithmId extends Sequence
{
	private byte[] iv;
    private String oid;
    private String ecdsaoid; //OID가 2개 나오는 경우의 두 번째 OID
    private AlgorithmParameters params;
    private byte[] encodedParams;

	public AlgorithmId(String oid) {
		this.oid = oid;
        addComponent(new Oid(oid));
        params = null;
        Null n = new Null();
        addComponent(n);
    }
	/**
	 * The boolean only selects this overload, which leaves the sequence holding the OID alone with
	 * no NULL after it.
	 */
	public AlgorithmId(String oid,boolean dummy) {
		this.oid = oid;
        addComponent(new Oid(oid));
    }

	/**
	 * A null obj adds NULL and an AlgorithmParameters adds its own encoding. Any other object is
	 * cast to byte[] and stored as the IV, so a non-array value fails with ClassCastException.
	 */
	public AlgorithmId(String oid, Object obj) throws Asn1Exception {

		if(obj ==null || (obj instanceof AlgorithmParameters))  {

			this.oid = oid;
			addComponent(new Oid(oid));

			try {
				if(obj==null) {
					Null n = new Null();
					addComponent(n);
				}
				else {
					params = (AlgorithmParameters)obj;
		            // The provider's encoded parameters are parsed back into an ASN.1 component so
		            // they nest inside this sequence.
		            addComponent(decode(params.getEncoded()));
            }
			}catch(IOException e) {
				throw new Asn1Exception(e.toString());
			}
		}
		else {

		this.oid = oid;
		addComponent(new Oid(oid));
		iv = (byte[])obj;
		addComponent(new OctetString(iv));
		}
	}

    /**
     * The first component must be an Oid. The second is tried as NULL, then as an IV octet string,
     * then as algorithm parameters looked up by the algorithm name for the OID. If every attempt
     * fails, params is left null.
     */
    public AlgorithmId(byte[] myEncoding) throws Asn1Exception {

        doDecode(myEncoding);

        oid = ((Oid)components.elementAt(0)).getOid();

		if (components.size() > 1) {

			Null n = null;

			// 두 번째 요소: NULL, IV(OctetString) 또는 인코딩된 AlgorithmParameters
			try {
				n = (Null)components.elementAt(1);
				params = null;
			}catch(Exception e) {

				try {
                    iv = ((OctetString)components.elementAt(1)).getContents();
				}catch(Exception e2)	{
					try	{
						Sequence seq1 = (Sequence)components.elementAt(1);
						OctetString i1_Iv = (OctetString)seq1.getComponents().elementAt(0);
						zenvetia.core.crypto.asn1.Integer i1_Nonce = (zenvetia.core.crypto.asn1.Integer)seq1.getComponents().elementAt(1);
					} catch(Exception e3)	{
						//무시함.. nonce , iv 값은 사용하지 않음
					}
					
					try	{
						params = AlgorithmParameters.getInstance(OID.getAlgName(oid), ZenveTia.getProviderName());
						
						Asn1 params1 = (Asn1)components.elementAt(1);						
						byte[] n1 = params1.encode();
						params1 = (Asn1)components.elementAt(1);
						n1 = params1.encode();
						// Stored before init, so these bytes are still kept when init throws and
						// params falls back to null.
						encodedParams = n1;
						params.init(n1);
					} catch(Exception e4)	{
						params = null;
					}
				}
			}
		}
    }

	/**
	 * Only Oid and Sequence inputs set any field. A Sequence fills iv or ecdsaoid only when it has
	 * exactly two components and the second is an OctetString or an Oid.
	 */
	public AlgorithmId(Object obj) throws Asn1Exception {

		if (obj instanceof Oid) {

			Oid in = (Oid)obj;
			this.oid = in.getOid();
			try	{
				 doDecode(in.encode());
			}
			catch(Exception e)	{
				doDecode(in.getBytes());
			}
		}
		else if(obj instanceof Sequence) {

			Sequence seq = (Sequence)obj;
			doDecode(seq.encode());

			this.oid = ((Oid)seq.getComponents().elementAt(0)).getOid();

			// 두 번째 요소는 IV(OctetString) 또는 추가 OID일 수 있음
			if(seq.getComponents().size() == 2) {
				Object o = seq.getComponents().elementAt(1);
				if(o instanceof OctetString) {
					this.iv = ((OctetString)o).getBytes();
				}
				else if(o instanceof Oid) {
					this.ecdsaoid = ((Oid)o).getOid();
				}
			}
		}
	}

	public byte[] getIV() 	{
		return this.iv;
	}

	public String getOid() 	{
		return this.oid;
	}

	/**
	 * Returns the OID found as the second component of a two-element Sequence; it is null in all
	 * other cases.
	 */
	public String getOid2() 	{
		return this.ecdsaoid;
	}

	public AlgorithmParameters getParams() {
		return params;
	}

	/**
	 * Set only by the byte[] constructor when it reaches the AlgorithmParameters branch.
	 */
	public byte[] getEncodedParams() {

		return encodedParams;
	}
}
