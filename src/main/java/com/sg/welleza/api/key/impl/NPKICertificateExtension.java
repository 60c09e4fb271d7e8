/*
 * Reads two extensions of an X.509 certificate with Bouncy Castle ASN.1. getSubjectAltName decodes
 * the subject alternative names into a table keyed by kind, and getPolicyOid returns the first
 * certificate policy identifier. Both unwrap the value the JDK returns, an OCTET STRING around the
 * DER content, before parsing. Both turn a parse failure into IllegalArgumentException. otherName
 * and lastOctets pull the real name and the VID out of KISA identify data.
 */
package com.sg.welleza.api.key.impl;

import com.sg.welleza.api.key.SGCertificateExtension;

import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Hashtable;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERString;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.X509Name;

/** Extensions of an X.509 certificate. */
public class NPKICertificateExtension implements SGCertificateExtension {
	/**
	 * Only the subject alternative name and certificate policies extensions are read, and an
	 * otherName counts only when its type id equals the KISA identify data OID.
	 */
	static final String OID_SUBJECT_ALT_NAME = "2.5.29.17";
	static final String OID_CERTIFICATE_POLICIES = "2.5.29.32";
	static final String OID_KISA_IDENTIFY_DATA = "1.2.410.200004.10.1.1";

	private final X509Certificate cert;

	public NPKICertificateExtension(X509Certificate cert) {
		this.cert = cert;
	}

	@Override
	public Hashtable<String, Object> getSubjectAltName() {
		Hashtable<String, Object> names = new Hashtable<String, Object>();
		byte[] ext = cert.getExtensionValue(OID_SUBJECT_ALT_NAME);
		// A certificate without the extension yields an empty table, not null.
		if (ext == null)
			return names;
		try {
			// getExtensionValue gives the DER of an OCTET STRING, so the outer OCTET STRING is
			// parsed and its octets are parsed again to reach the GeneralNames sequence.
			ASN1Sequence seq = ASN1Sequence.getInstance(
					ASN1Object.fromByteArray(ASN1OctetString.getInstance(ASN1Object.fromByteArray(ext)).getOctets()));
			for (Enumeration<?> en = seq.getObjects(); en.hasMoreElements();) {
				GeneralName gn = GeneralName.getInstance(en.nextElement());
				// One value per key survives: a second email or DNS name overwrites the first, and
				// other tags, such as IP addresses, are skipped.
				switch (gn.getTagNo()) {
				case GeneralName.otherName:
					otherName(ASN1Sequence.getInstance(gn.getName()), names);
					break;
				case GeneralName.rfc822Name:
					names.put("email", gn.getName().toString());
					break;
				case GeneralName.dNSName:
					names.put("dns", gn.getName().toString());
					break;
				case GeneralName.uniformResourceIdentifier:
					names.put("uri", gn.getName().toString());
					break;
				case GeneralName.directoryName:
					names.put("dirName", X509Name.getInstance(gn.getName()).toString());
					break;
				default:
					break;
				}
			}
		} catch (Exception e) {
			// Any malformed entry, including an otherName of an unexpected shape, aborts the whole
			// table; the bad name is not skipped.
			throw new IllegalArgumentException("unreadable subject alternative name", e);
		}
		return names;
	}

	@Override
	public String getPolicyOid() {
		byte[] ext = cert.getExtensionValue(OID_CERTIFICATE_POLICIES);
		if (ext == null)
			return null;
		try {
			ASN1Sequence policies = ASN1Sequence.getInstance(
					ASN1Object.fromByteArray(ASN1OctetString.getInstance(ASN1Object.fromByteArray(ext)).getOctets()));
			if (policies.size() == 0)
				return null;
			// Each PolicyInformation is a SEQUENCE whose first element is the policy OID, so the
			// first policy's OID is returned; qualifiers and later policies are not read.
			return DERObjectIdentifier.getInstance(ASN1Sequence.getInstance(policies.getObjectAt(0)).getObjectAt(0)).getId();
		} catch (Exception e) {
			throw new IllegalArgumentException("unreadable certificate policies", e);
		}
	}

	/** KISA identify data: SEQUENCE { realName, SEQUENCE OF { ... VID } }. */
	private static void otherName(ASN1Sequence other, Hashtable<String, Object> names) {
		// An otherName is SEQUENCE { type-id OID, [0] EXPLICIT value }; names with another type-id
		// add nothing to the table.
		if (!OID_KISA_IDENTIFY_DATA.equals(DERObjectIdentifier.getInstance(other.getObjectAt(0)).getId()))
			return;
		DEREncodable value = ((ASN1TaggedObject) other.getObjectAt(1)).getObject();
		ASN1Sequence data = ASN1Sequence.getInstance(value);
		// The real name is kept only when the first element is a string type; otherwise no "name"
		// key is set.
		if (data.size() > 0 && data.getObjectAt(0) instanceof DERString)
			names.put("name", ((DERString) data.getObjectAt(0)).getString());
		// The VID is taken as the last OCTET STRING anywhere in the data, found depth-first; if
		// there is none, no "VID" key is set.
		byte[] vid = lastOctets(data);
		if (vid != null)
			names.put("VID", vid);
	}

	private static byte[] lastOctets(DEREncodable o) {
		byte[] found = null;
		if (o instanceof ASN1OctetString)
			return ((ASN1OctetString) o).getOctets();
		if (o instanceof ASN1TaggedObject)
			return lastOctets(((ASN1TaggedObject) o).getObject());
		if (o instanceof ASN1Sequence)
			for (Enumeration<?> en = ((ASN1Sequence) o).getObjects(); en.hasMoreElements();) {
				// Later matches replace earlier ones, so the last OCTET STRING found at any depth
				// wins; e.g. for SEQUENCE { OCTET a, SEQUENCE { OCTET b } } the result is b.
				byte[] b = lastOctets((DEREncodable) en.nextElement());
				if (b != null)
					found = b;
			}
		return found;
	}
}
