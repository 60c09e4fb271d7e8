package com.prilevio.app.mtsmainframe.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.prilevio.app.App;
import com.prilevio.app.BehindCheckApp;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.selvetra.ks.KSCertificateManager;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.jce.X509Principal;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * The certificate store and the session key as the app's CertificationManager uses them. (MainStartActivity.onCreate stops at CPUInfo's
 * hidden command, so the main screen is made without it.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BehindCheckApp.class)
public class CertificationManagerTest {
    static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
        java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
        zenvetia.core.provider.ZenveTia.addProvider();
    }


    /** A user certificate from a throw-away CA, with its key (PKCS#8, PBES2 with AES), in a folder of the store. */
    private static void storeCertificate(File dir, String cn, long notBefore, long notAfter, String password) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair ca = generator.generateKeyPair();
        KeyPair user = generator.generateKeyPair();
        X509V3CertificateGenerator cert = new X509V3CertificateGenerator();
        cert.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
        cert.setIssuerDN(new X509Principal("CN=Test CA,O=TestCA,C=KR"));
        cert.setSubjectDN(new X509Principal("CN=" + cn + ",O=TestCA,C=KR"));
        cert.setNotBefore(new Date(notBefore));
        cert.setNotAfter(new Date(notAfter));
        cert.setPublicKey(user.getPublic());
        cert.setSignatureAlgorithm("SHA256withRSA");
        String pbe = "PBEWithHmacSHA256AndAES_128";
        Cipher cipher = Cipher.getInstance(pbe);
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance(pbe).generateSecret(new PBEKeySpec(password.toCharArray())),
                new PBEParameterSpec(new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, 2048, new IvParameterSpec(new byte[16])));
        ASN1EncodableVector algorithm = new ASN1EncodableVector();
        algorithm.add(new DERObjectIdentifier("1.2.840.113549.1.5.13"));
        algorithm.add(ASN1Object.fromByteArray(cipher.getParameters().getEncoded()));
        ASN1EncodableVector key = new ASN1EncodableVector();
        key.add(new DERSequence(algorithm));
        key.add(new DEROctetString(cipher.doFinal(user.getPrivate().getEncoded())));
        dir.mkdirs();
        Files.write(new File(dir, KSCertificateManager.SIGN_CERT).toPath(), cert.generate(ca.getPrivate()).getEncoded());
        Files.write(new File(dir, KSCertificateManager.SIGN_KEY).toPath(), new DERSequence(key).getEncoded());
    }

    private MainStartActivity main;
    private CertificationManager manager;

    @Before
    public void makeTheManager() {
        main = Robolectric.buildActivity(MainStartActivity.class).get();
        App.getInstance().setMainActivityContext(main);
        manager = new CertificationManager(main);
    }

    @Test
    public void listsTheUnexpiredCertificateAndChecksItsPassword() throws Exception {
        KSCertificateManager.libInitialize(main);
        File users = new File(main.getFilesDir(), "NPKI/TestCA/USER");
        long day = 86400000L;
        long now = System.currentTimeMillis();
        storeCertificate(new File(users, "expired"), "expired", now - 400 * day, now - 30 * day, "pass1234");
        storeCertificate(new File(users, "user"), "user", now - day, now + 365 * day, "pass1234");

        assertEquals(1, manager.getCertCount());
        assertTrue(manager.getCertSubjectDn(0).contains("CN=user"));
        assertTrue(manager.checkCertPasswd(0, "pass1234") > 0); // the signature's length
        assertTrue(manager.checkCertPasswd(0, "wrong") < 0);
    }

    @Test
    public void removingTheCertificateAnswersSuccess() throws Exception {
        KSCertificateManager.libInitialize(main);
        File folder = new File(main.getFilesDir(), "NPKI/TestCA/USER/user");
        storeCertificate(folder, "user", System.currentTimeMillis() - 86400000L, System.currentTimeMillis() + 86400000L, "pass1234");

        assertTrue(manager.deleteCert(0));
        assertFalse(folder.exists());
    }

    @Test
    public void packetsAreSealedOnlyAfterTheServerSessionKey() throws Exception {
        manager.initCert();
        byte[] packet = "order 005930 10".getBytes(StandardCharsets.UTF_8);
        byte[] publicKey = manager.initSessionKey();
        assertNull(manager.certEncryptPacket(packet));

        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey)));
        assertEquals(0, manager.finalSessionKey(rsa.doFinal(new byte[32])));
        byte[] sealed = manager.certEncryptPacket(packet);
        assertFalse(Arrays.equals(packet, sealed));
        assertArrayEquals(packet, manager.certDecryptPacket(sealed));
    }
}
