/*
 * Plain JUnit tests of how CertinfoList loads the CertPath.certpath store, plus one test of
 * FileUtil.deleteDirectory. store() creates a certificate signed with its own new key and carrying
 * a certificate-policies extension with the chosen OID, and places it at base/KICA/USER/name,
 * optionally with a one-byte signPriN. The tests show what is listed: a certificate without
 * signPriN is left out, a single-OID filter narrows the list, a "*" pattern admits both policies,
 * and setting both filters or clearing and reloading still yields one entry per certificate.
 * loadAppCert lists a directory holding signPri.
 */
package com.ellazo.kezc.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ellazo.kezc.cert.util.CertSet;
import com.ellazo.kezc.cert.util.CertinfoList;
import com.ellazo.kezc.cert.vo.CertPath;
import com.ellazo.kezc.sign.common.util.FileUtil;

import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.util.Date;
import java.util.List;

import javax.security.auth.x500.X500Principal;

public class CertinfoListTest {
    static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
        java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
        zenvetia.core.provider.ZenveTia.addProvider();
    }

    /**
     * Gives each test a new folder and removes it afterwards, so the stores do not mix between
     * tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Stores a certificate with the given policy as dir/signCert, and a PIN key file when asked. */
    public static File store(File base, String name, String policy, boolean withKey) throws Exception {
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        KeyPair kp = gen.generateKeyPair();
        X509V3CertificateGenerator g = new X509V3CertificateGenerator();
        // Every stored certificate has serial 7 and the same issuer, so the tests tell them apart
        // only by directory and policy OID.
        g.setSerialNumber(BigInteger.valueOf(7));
        g.setIssuerDN(new X500Principal("CN=Test CA,O=KICA,C=KR"));
        g.setSubjectDN(new X500Principal("CN=" + name + ",OU=personal,O=KICA,C=KR"));
        g.setNotBefore(new Date(System.currentTimeMillis() - 60000L));
        // 86400000L is a long, so 86400000L * 365 = 31,536,000,000 ms (one year) does not overflow
        // int arithmetic.
        g.setNotAfter(new Date(System.currentTimeMillis() + 86400000L * 365));
        g.setPublicKey(kp.getPublic());
        g.setSignatureAlgorithm("SHA256WithRSAEncryption");
        // The OID goes into a non-critical certificate-policies extension, which is what the OID
        // filters in the tests select on.
        g.addExtension(X509Extensions.CertificatePolicies, false,
                new DERSequence(new PolicyInformation(new DERObjectIdentifier(policy))));
        File dir = new File(base, "KICA/USER/" + name);
        dir.mkdirs();
        Files.write(new File(dir, "signCert").toPath(), g.generate(kp.getPrivate(), "BC").getEncoded());
        if (withKey) {
            // The listing checks here need only the file to exist; its content is one byte.
            Files.write(new File(dir, "signPriN").toPath(), new byte[]{1});
        }
        return dir;
    }

    @Test
    public void listsCertificatesThatHaveAKeyAndAnAllowedPolicy() throws Exception {
        File base = folder.newFolder("PRIV");
        File hong = store(base, "hong", "1.2.410.200004.5.2.1.2", true);
        store(base, "kim", "1.2.410.200004.5.2.1.2", false);
        store(base, "lee", "1.2.410.200004.5.4.1.1", true);
        CertPath.certpath = base.getPath() + "/";

        CertinfoList all = new CertinfoList();
        // With "*", hong and lee are listed even though their OIDs differ, and kim, which has no
        // signPriN, is not, giving 2.
        all.setAllowOidPattern("*");
        all.load();
        assertEquals(2, all.getCertSetList().size());

        CertinfoList personal = new CertinfoList();
        // Only hong has this OID and a key file, and it is reported with a trailing separator and
        // its policy OID.
        personal.setAllowOid("1.2.410.200004.5.2.1.2");
        personal.load();
        List<CertSet> sets = personal.getCertSetList();
        assertEquals(1, sets.size());
        assertEquals(hong.getPath() + File.separator, sets.get(0).getCertPath());
        assertEquals("1.2.410.200004.5.2.1.2", sets.get(0).getPolicyOid());
    }

    @Test
    public void listsEachCertificateOnceWithNoFilterBothFiltersAfterClearAndFromTheAppDirectory() throws Exception {
        File base = folder.newFolder("PRIV");
        store(base, "hong", "1.2.410.200004.5.2.1.2", true);
        CertPath.certpath = base.getPath() + "/";

        CertinfoList plain = new CertinfoList();
        // With no filter set, the one stored certificate is still listed.
        plain.load();
        assertEquals(1, plain.getCertSetList().size());

        CertinfoList both = new CertinfoList();
        both.setAllowOid("1.2.410.200004.5.2.1.2");
        // Setting both filters still lists the certificate once, not once for each filter.
        both.setAllowOidPattern("*");
        both.load();
        assertEquals(1, both.getCertSetList().size());
        // The count stays 1 after reloading, so clear() empties the list before the second load
        // adds to it.
        both.clear();
        both.load();
        assertEquals(1, both.getCertSetList().size());

        File app = folder.newFolder("appkeys");
        File own = store(app, "kim", "1.2.410.200004.5.2.1.2", false);
        // This directory has signPri rather than signPriN, and the app path is passed without a
        // trailing slash.
        Files.write(new File(own, "signPri").toPath(), new byte[]{1});
        CertinfoList appList = new CertinfoList();
        appList.loadAppCert(app.getPath());
        assertEquals(1, appList.getCertSetList().size());
    }

    @Test
    public void deleteDirectoryRemovesTheStoreWithItsSubfolders() throws Exception {
        File base = folder.newFolder("PRIV");
        store(base, "hong", "1.2.410.200004.5.2.1.2", true);

        // Returns true and removes KICA together with the nested USER/hong and its files.
        assertTrue(FileUtil.deleteDirectory(new File(base, "KICA")));
        assertFalse(new File(base, "KICA").exists());
    }
}
