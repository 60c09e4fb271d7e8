/*
 * Encodes UCPID messages to DER and decodes them back. The tests cover request info, status codes,
 * the error code for a too-short sequence, module version and content-info encodings, and bind
 * request and response messages. The bind test signs over a certificate that
 * CertinfoListTest.store writes into a temporary folder.
 */
package com.ellazo.ucpid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ellazo.kezc.cert.CertinfoListTest;
import com.ellazo.kezc.util.ucpid.UserAgreeInfo;
import com.ellazo.ucpid.asn1.ModuleVersion;
import com.ellazo.ucpid.asn1.PersonInfoReq;
import com.ellazo.ucpid.asn1.UCPIDRequestInfo;
import com.ellazo.ucpid.asn1.UCPIDStatus;
import com.ellazo.ucpid.asn1.contentinfo.ContentInfo;
import com.ellazo.ucpid.asn1.contentinfo.Data;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.opp.asn1.BindRequest;
import com.ellazo.ucpid.opp.asn1.BindRequestInput;
import com.ellazo.ucpid.opp.asn1.BindResponse;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

public class UcpidRequestTest {
    static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
        java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
        // Any provider already registered under that name is dropped first, so the registration on
        // the next line is not left to an earlier one in this JVM.
        zenvetia.core.provider.ZenveTia.addProvider();
    }


    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void requestEncodesToDerAndParsesBack() throws Exception {
        // With real name and CI agreed, genData yields the single byte 0x88 that the test expects
        // back below: two bits set, 1000 1000.
        UserAgreeInfo agree = new UserAgreeInfo();
        agree.setRealName(true);
        agree.setCi(true);
        // Twenty bytes with only the first set to 7; the parsed nonce must match byte for byte.
        byte[] nonce = new byte[20];
        nonce[0] = 7;
        PersonInfoReq person = new PersonInfoReq("I agree", agree.genData(), true);
        byte[] der = new UCPIDRequestInfo(person, "https://isp.test", nonce).getEncoded();

        // The byte-array constructor parses; the version reads 2 even though the request was built
        // without one.
        UCPIDRequestInfo parsed = new UCPIDRequestInfo(der);
        assertEquals(2, parsed.getVersion());
        assertArrayEquals(nonce, parsed.getNonce());
        assertEquals("https://isp.test", parsed.getIspUrlInfo());
        // The parsed person-info request comes back as an ASN.1 object, so it is re-encoded and
        // parsed again by PersonInfoReq's own byte constructor.
        PersonInfoReq back = new PersonInfoReq(parsed.getPersionInfoReq().getDERObject().getEncoded());
        assertEquals("I agree", back.getUserAgreement());
        assertArrayEquals(new byte[]{(byte) 0x88}, back.getUserAgreeInfo());
        assertTrue(back.isCertInfoReq());
        assertArrayEquals(der, parsed.getEncoded());
    }

    @Test
    public void statusCodeIsTheLastBitOfTheBitString() throws Exception {
        // Codes 0 and 7 lie at the ends of the first eight bit positions, and 8 and 12 lie beyond
        // them; each must read back together with its text.
        for (int code : new int[]{0, 7, 8, 12}) {
            UCPIDStatus back = new UCPIDStatus(new UCPIDStatus(code, "text").getEncoded());
            assertEquals(code, back.getStatusCode());
            assertEquals("text", back.getStatusString());
        }
    }

    @Test
    public void aShortSequenceIsRefused() throws Exception {
        // A SEQUENCE holding one INTEGER, where UCPIDRequestInfo expects five elements; parsing
        // fails with ASN1Exception code 1002, and the cause names the five elements.
        DERSequence seq = new DERSequence(new DERInteger(2));
        try {
            new UCPIDRequestInfo(seq.getEncoded());
            fail();
        } catch (ASN1Exception e) {
            assertEquals(1002, e.getCode());
            assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("5 elements"));
        }
    }

    @Test
    public void versionAndContentInfoDecodeToTheirOwnEncoding() throws Exception {
        // Negative parts such as build -1 must survive decoding, and the decoded object must
        // re-encode to the same bytes.
        byte[] version = new ModuleVersion(3, 0, -1, -1).getEncoded();
        ModuleVersion v = new ModuleVersion(version);
        assertEquals(-1, v.getBuild());
        assertArrayEquals(version, v.getEncoded());

        // The OID is the PKCS #7 data type; both getContentInfo and a Data built from these bytes
        // must reproduce the same encoding.
        byte[] info = new ContentInfo("1.2.840.113549.1.7.1", "text".getBytes()).getEncoded();
        assertArrayEquals(info, ((DERSequence) ContentInfo.getContentInfo(info)).getEncoded());
        assertArrayEquals(info, new Data(info).getEncoded());

        // The OID is the PKCS #7 signedData type with an empty explicit [0] content, which getType
        // reports as "SignedMessage".
        ASN1EncodableVector signed = new ASN1EncodableVector();
        signed.add(new DERObjectIdentifier("1.2.840.113549.1.7.2"));
        signed.add(new DERTaggedObject(0, new DERSequence()));
        assertEquals("SignedMessage", ContentInfo.getType(new DERSequence(signed).getEncoded()));
    }

    @Test
    public void bindMessagesDecodeWhatTheyEncode() throws Exception {
        // The store call writes a certificate set under the given policy OID into a fresh folder;
        // its signCert file supplies the certificate for the bind request.
        File dir = CertinfoListTest.store(folder.newFolder(), "bind", "1.2.410.200004.5.2.1.2", false);
        SGCertificate cert = SGCertificateFactory.getInstance().generateCertificate(
                Files.readAllBytes(new File(dir, "signCert").toPath()));
        byte[] request = new BindRequest(new BindRequestInput(cert), "SHA256withRSA", new byte[]{1, 2, 3}).getEncoded();
        assertArrayEquals(request, new BindRequest(request).getEncoded());

        // The response is built with "SEED" but reads back as "SEED/CBC", while its encoding still
        // round-trips unchanged.
        byte[] response = new BindResponse(0, "operator", new byte[]{4, 5}, "SEED", "RSA").getEncoded();
        BindResponse back = new BindResponse(response);
        assertEquals("SEED/CBC", back.getSymmAlgorithm());
        assertEquals("RSA", back.getAsymmAlgorithm());
        assertArrayEquals(response, back.getEncoded());
    }
}
