/*
 * Round-trips the VID ASN.1 structures and the certificate trust list through DER. Each object is
 * encoded with getDEREncoded, parsed back with ASN1Object.fromByteArray and rebuilt by the class's
 * getInstance, and then its fields are compared with what went in. The provider registration in
 * the static block runs before any test.
 */
package com.ellazo.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ellazo.security.asn1.cms.CMSObjectIdentifiers;
import com.ellazo.security.asn1.cms.CertificateTrustList;
import com.ellazo.security.asn1.cms.TrustedSubjects;
import com.ellazo.security.asn1.kisa.KISAObjectIdentifiers;
import com.ellazo.security.asn1.vid.EncryptContent;
import com.ellazo.security.asn1.vid.EncryptedVID;
import com.ellazo.security.asn1.vid.HashContent;
import com.ellazo.security.asn1.vid.IdentityData;
import com.ellazo.security.asn1.vid.VID;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTCTime;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.crmf.AttributeTypeAndValue;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.IssuerAndSerialNumber;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.X509Name;
import org.junit.Test;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;

public class VidAsn1Test {
    static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
        // Any provider already registered under that name is dropped first, so the registration on
        // the next line is not left to an earlier one in this JVM.
        java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
        zenvetia.core.provider.ZenveTia.addProvider();
    }

    /**
     * An algorithm identifier holding only the SHA-256 OID, with no parameters; it is reused as
     * the hash algorithm of the VID and of both EncryptedVID values.
     */
    private final AlgorithmIdentifier sha256 = new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256);

    @Test
    public void vidStructuresRoundTrip() throws Exception {
        // A bit string built from whole bytes has no unused bits, so getBytes on the parsed copy
        // must give exactly these three bytes.
        byte[] salt = {1, 2, 3};
        HashContent hc = HashContent.getInstance(ASN1Object.fromByteArray(
                new HashContent(new DERPrintableString("8001011234567"), new DERBitString(salt)).getDEREncoded()));
        assertEquals("8001011234567", hc.getIdn().getString());
        assertArrayEquals(salt, hc.getRandomNum().getBytes());

        VID vid = new VID(sha256, new DEROctetString(new byte[]{9, 9}));
        // The VID is carried as the value of an AttributeTypeAndValue typed id_VID inside
        // IdentityData's userInfo array, so it is nested two levels deep in the encoding.
        IdentityData id = IdentityData.getInstance(ASN1Object.fromByteArray(new IdentityData(new DERUTF8String("Hong"),
                new AttributeTypeAndValue[]{new AttributeTypeAndValue(KISAObjectIdentifiers.id_VID, vid)}).getDEREncoded()));
        assertEquals("Hong", id.getRealName().getString());
        assertEquals(KISAObjectIdentifiers.id_VID, id.getUserInfo()[0].getType());
        // After parsing, the attribute value is a generic ASN.1 object, so VID.getInstance has to
        // rebuild the typed VID from it.
        VID back = VID.getInstance(id.getUserInfo()[0].getValue());
        assertEquals(NISTObjectIdentifiers.id_sha256, back.getHashAlg().getObjectId());
        assertArrayEquals(new byte[]{9, 9}, back.getVirtualID().getOctets());

        EncryptContent ec = EncryptContent.getInstance(ASN1Object.fromByteArray(
                new EncryptContent(vid, new DERBitString(salt)).getDEREncoded()));
        // The nested VID is compared by its DER bytes rather than by its fields.
        assertArrayEquals(vid.getDEREncoded(), ec.getVid().getDEREncoded());

        IssuerAndSerialNumber recipient = new IssuerAndSerialNumber(new X509Name("cn=kica"), BigInteger.ONE);
        // With a null version, the version field is left out of the encoding and getVersion on the
        // parsed copy returns null.
        EncryptedVID noVersion = EncryptedVID.getInstance(ASN1Object.fromByteArray(new EncryptedVID(null, sha256,
                new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption), recipient, new DEROctetString(salt)).getDEREncoded()));
        assertNull(noVersion.getVersion());
        assertArrayEquals(salt, noVersion.getEncryptedVID().getOctets());
        // With version 0 present, the parsed version reads zero, and the recipient's serial
        // number, 1, survives the round trip as well.
        EncryptedVID withVersion = EncryptedVID.getInstance(ASN1Object.fromByteArray(new EncryptedVID(new DERInteger(0), sha256,
                new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption), recipient, new DEROctetString(salt)).getDEREncoded()));
        assertEquals(BigInteger.ZERO, withVersion.getVersion().getValue());
        assertEquals(BigInteger.ONE, withVersion.getRecipient().getCertificateSerialNumber().getValue());
    }

    @Test
    public void trustListRoundTrips() throws Exception {
        // 86400000 ms is one day, so nextUpdate falls a day after thisUpdate.
        Date next = new Date(System.currentTimeMillis() + 86400000L);
        // Version 1, a usage sequence of one OID, this and next update times, a sequence holding
        // the SHA-256 OID, and two subject hashes of lengths 1 and 2.
        CertificateTrustList ctl = new CertificateTrustList(new DERInteger(1),
                new DERSequence(CMSObjectIdentifiers.subjectUsage), new DERUTCTime(new Date()), new DERUTCTime(next),
                new DERSequence(new DERObjectIdentifier("2.16.840.1.101.3.4.2.1")),
                new TrustedSubjects(Arrays.asList(new byte[]{1}, new byte[]{2, 2})));
        CertificateTrustList back = CertificateTrustList.getInstance(ASN1Object.fromByteArray(ctl.getDEREncoded()));
        assertEquals(1, back.getVersion().getValue().intValue());
        assertEquals(CMSObjectIdentifiers.subjectUsage, back.getSubjectUsage().getObjectAt(0));
        // A UTCTime keeps only whole seconds, so both sides are cut to seconds before comparing;
        // for example, 1234 ms and 1000 ms both become 1.
        assertEquals(next.getTime() / 1000, back.getNextUpdate().getDate().getTime() / 1000);
        // Index 1 is the second hash, {2, 2}; list entries come back as generic ASN.1 objects,
        // hence the cast to ASN1OctetString.
        assertArrayEquals(new byte[]{2, 2}, ((ASN1OctetString) back.getTrustedSubjects().getCertsHash().get(1)).getOctets());
    }
}
