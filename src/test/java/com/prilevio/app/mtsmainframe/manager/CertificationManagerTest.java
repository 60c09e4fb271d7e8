/*
 * Exercises CertificationManager against certificates written straight into the app's files folder
 * under NPKI. Listing skips an expired certificate, the password check signs with the stored key,
 * and deletion takes the certificate's folder away. Consent signing returns one signed item per
 * entry, and packet sealing works only once the server's session key has been accepted. Each test
 * makes the activity object and registers it with App before building a fresh manager. Tests that
 * read the store call libInitialize first.
 */
package com.prilevio.app.mtsmainframe.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.prilevio.app.App;
import com.prilevio.app.BehindCheckApp;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.dalronia.securedata.ProtectedData;
import com.dalronia.securedata.SecureData;
import com.selvetra.ks.KSCertificate;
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
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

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

import unnamed.StringDecoder;

/**
 * The certificate store and the session key as the app's CertificationManager uses them. (MainStartActivity.onCreate stops at CPUInfo's
 * hidden command, so the main screen is made without it.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BehindCheckApp.class)
public class CertificationManagerTest {
    static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
        // Removing the provider before adding it means the add never meets a registration left by
        // an earlier load of this class.
        java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
        zenvetia.core.provider.ZenveTia.addProvider();
    }


    /** A user certificate from a throw-away CA, with its key (PKCS#8, PBES2 with AES), in a folder of the store. */
    private static void storeCertificate(File dir, String cn, long notBefore, long notAfter, String password) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // Both the CA and the user get their own 1024-bit RSA pair.
        generator.initialize(1024);
        KeyPair ca = generator.generateKeyPair();
        KeyPair user = generator.generateKeyPair();
        X509V3CertificateGenerator cert = new X509V3CertificateGenerator();
        // The serial comes from nanoTime, so two certificates made in one test get different
        // serials.
        cert.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
        cert.setIssuerDN(new X509Principal("CN=Test CA,O=TestCA,C=KR"));
        cert.setSubjectDN(new X509Principal("CN=" + cn + ",O=TestCA,C=KR"));
        cert.setNotBefore(new Date(notBefore));
        cert.setNotAfter(new Date(notAfter));
        cert.setPublicKey(user.getPublic());
        cert.setSignatureAlgorithm("SHA256withRSA");
        // Password-based AES-128 with an HMAC-SHA256 key derivation, using a fixed 8-byte salt,
        // 2048 iterations and a 16-byte IV.
        String pbe = "PBEWithHmacSHA256AndAES_128";
        Cipher cipher = Cipher.getInstance(pbe);
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance(pbe).generateSecret(new PBEKeySpec(password.toCharArray())),
                new PBEParameterSpec(new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, 2048, new IvParameterSpec(new byte[16])));
        ASN1EncodableVector algorithm = new ASN1EncodableVector();
        // This OID is PBES2 from PKCS#5. The cipher's own encoded parameters follow it, and
        // together they form the algorithm part of an EncryptedPrivateKeyInfo.
        algorithm.add(new DERObjectIdentifier("1.2.840.113549.1.5.13"));
        algorithm.add(ASN1Object.fromByteArray(cipher.getParameters().getEncoded()));
        ASN1EncodableVector key = new ASN1EncodableVector();
        key.add(new DERSequence(algorithm));
        // The user's PKCS#8 private key is encrypted and stored as an octet string after the
        // algorithm, giving the two-element sequence written as the key file.
        key.add(new DEROctetString(cipher.doFinal(user.getPrivate().getEncoded())));
        dir.mkdirs();
        // The certificate is signed with the CA's private key, so its issuer "Test CA" differs
        // from its subject.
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
        // One day in milliseconds. The expired certificate ended 30 days ago, and the valid one
        // runs from yesterday for a year.
        long day = 86400000L;
        long now = System.currentTimeMillis();
        storeCertificate(new File(users, "expired"), "expired", now - 400 * day, now - 30 * day, "pass1234");
        storeCertificate(new File(users, "user"), "user", now - day, now + 365 * day, "pass1234");

        // Two certificates are on disk but the count is 1, so the expired one is left out and
        // index 0 is the valid one.
        assertEquals(1, manager.getCertCount());
        assertTrue(manager.getCertSubjectDn(0).contains("CN=user"));
        assertTrue(manager.checkCertPasswd(0, "pass1234") > 0); // the signature's length
        // A wrong password gives a negative result rather than an exception.
        assertTrue(manager.checkCertPasswd(0, "wrong") < 0);
    }

    @Test
    public void removingTheCertificateAnswersSuccess() throws Exception {
        KSCertificateManager.libInitialize(main);
        File folder = new File(main.getFilesDir(), "NPKI/TestCA/USER/user");
        storeCertificate(folder, "user", System.currentTimeMillis() - 86400000L, System.currentTimeMillis() + 86400000L, "pass1234");

        // Index 0 is the only stored certificate, and a true result must come with its whole
        // folder gone.
        assertTrue(manager.deleteCert(0));
        assertFalse(folder.exists());
    }

    @Test
    public void everyConsentEntryIsSignedWithThePassword() throws Exception {
        KSCertificateManager.libInitialize(main);
        storeCertificate(new File(main.getFilesDir(), "NPKI/TestCA/USER/user"), "user", System.currentTimeMillis() - 86400000L,
                System.currentTimeMillis() + 86400000L, "pass1234");
        manager.loadUserCertificateList();
        // This puts the stored certificate in userCert before the signing below.
        manager.userCert = (KSCertificate) manager.m_userCerts.get(0);
        // one consent entry, under the names that UCPIDParser reads
        JSONObject agreement = new JSONObject()
                .put(StringDecoder.decode(-279632695, 1844512010, 181430460, -1211987279, new byte[]{}, false), true)
                .put(StringDecoder.decode(1190657744, 2119637622, new byte[]{}, 1273215391, -29815129, false), false)
                .put(StringDecoder.decode(new byte[]{}, 270517270, -261728666, false), false)
                .put(StringDecoder.decode(1543744629, 617407391, new byte[]{}, false), true)
                .put(StringDecoder.decode(-404753094, new byte[]{}, 1407962007, -1004489985, 25660343, false), true);
        // The inner object holds a status text, the consent object above, a URL and an encoded
        // value.
        JSONObject injection = new JSONObject()
                .put(StringDecoder.decode(1201502528, 1508977718, new byte[]{}, false), "agreed")
                .put(StringDecoder.decode(1852426202, 1134562489, new byte[]{}, false), agreement)
                .put(StringDecoder.decode(1433804768, 176911713, -640921944, 1900606374, new byte[]{}, false), "https://isp.example")
                .put(StringDecoder.decode(-658455105, -1646615031, 1938414785, new byte[]{}, false), "AAECAwQFBgcICQoLDA0ODw");
        // The entry wraps that object together with an organisation code and one more object.
        JSONObject entry = new JSONObject()
                .put(StringDecoder.decode(new byte[]{}, 247765112, -121333598, false), injection)
                .put(StringDecoder.decode(new byte[]{}, -252436956, 691742190, false), "ORG1")
                .put(StringDecoder.decode(842709690, -249683252, new byte[]{}, 484272388, false), new JSONObject().put("consent", "yes"));

        // The parameter types are given explicitly, so the method is looked up by its declared
        // String and ProtectedData signature rather than by the SecureData instance passed in. The
        // same entry goes in twice in one JSON array.
        String signed = ReflectionHelpers.callInstanceMethod(manager, "MydataCertSign",
                ClassParameter.from(String.class, new JSONArray().put(entry).put(entry).toString()),
                ClassParameter.from(ProtectedData.class, new SecureData("pass1234".getBytes(StandardCharsets.UTF_8))));
        // Two entries in give two signed items back, so a duplicate entry is signed again rather
        // than merged.
        assertEquals(2, new JSONObject(signed).getJSONArray(StringDecoder.decode(-580365317, new byte[]{}, -784248374, false)).length());
    }

    @Test
    public void packetsAreSealedOnlyAfterTheServerSessionKey() throws Exception {
        // No certificate is stored in this test; only the session key is used.
        manager.initCert();
        byte[] packet = "order 005930 10".getBytes(StandardCharsets.UTF_8);
        // The returned bytes are an X.509-encoded RSA public key, as the X509EncodedKeySpec below
        // needs.
        byte[] publicKey = manager.initSessionKey();
        // Before finalSessionKey has been called, sealing returns null instead of a packet.
        assertNull(manager.certEncryptPacket(packet));

        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey)));
        // This plays the server side: a 32-byte secret is encrypted with that public key using
        // PKCS#1 v1.5 padding. A result of 0 means the manager accepted it.
        assertEquals(0, manager.finalSessionKey(rsa.doFinal(new byte[32])));
        byte[] sealed = manager.certEncryptPacket(packet);
        assertFalse(Arrays.equals(packet, sealed));
        // Decrypting the sealed bytes gives the original packet back, so sealing and opening use
        // the same agreed key.
        assertArrayEquals(packet, manager.certDecryptPacket(sealed));
    }
}
