package zenvetia.core.crypto.x509;

import java.security.Principal;
import java.util.Arrays;

import javax.security.auth.x500.X500Principal;

import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Sequence;

/** An X.500 distinguished name (Name ::= SEQUENCE OF RDN) read from its DER encoding. */
public class X500Name extends Sequence implements Principal {
	public X500Name(byte[] encoded) throws Asn1Exception {
		doDecode(encoded);
	}

	/** RFC 2253 text of the name. */
	public String getName() {
		return new X500Principal(encode()).getName();
	}

	public boolean equals(Object obj) {
		return obj instanceof X500Name && Arrays.equals(encode(), ((X500Name) obj).encode());
	}

	public int hashCode() {
		return Arrays.hashCode(encode());
	}

	public String toString() {
		return getName();
	}
}
