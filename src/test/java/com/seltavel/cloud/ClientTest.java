/*
 * Runs the cloud client against a local TLS CloudServer, and checks certificate parsing on its
 * own. The main test makes a self-signed server certificate, loads it into a PKCS12 key store for
 * the server and into a trust store that becomes the JVM's default client SSLContext. It then
 * imports a user certificate and its encrypted key file, waits for the phone-number proof
 * transaction from the delegate, and commits it. Next it lists certificates and exports one under
 * a wrong and then a right passcode. Callbacks write into AtomicReferences, which await polls
 * while idling the main looper.
 */
package com.seltavel.cloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Looper;

import com.seltavel.cloud.core.ShadowNative;
import com.seltavel.cloud.models.CertificateInfo;
import com.seltavel.cloud.models.ExportedCertificate;
import com.seltavel.cloud.server.CloudServer;
import com.selvetra.ks.KSException;
import com.selvetra.ks.KSPkcs8Util;

import java.math.BigInteger;
import java.security.KeyStore;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x509.PolicyInformation;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.x509.X509Extensions;
import org.spongycastle.jce.X509Principal;
import org.spongycastle.x509.X509V3CertificateGenerator;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class, shadows = ShadowNative.class)
public class ClientTest {

    @Test
    public void signsUpUploadsListsAndExportsWithPin() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The licence check stays in force (no licence is made); the test begins behind it.
        assertFalse(Config.init(context).hasValidLicense());
        // This KeyPair is the class in this package. java.security.KeyPair is always written fully
        // qualified in this file to keep the two apart. Like Config and SecuredSharedPreferences,
        // it is set up with the application context before any Client is built.
        KeyPair.init(context);
        SecuredSharedPreferences.init(context);

        java.security.KeyPair serverKey = rsa();
        // certificate() signs with the subject's own key under a fixed issuer name. The server
        // certificate therefore verifies with its own public key even though its issuer and
        // subject differ.
        X509Certificate serverCert = certificate(serverKey, "CN=localhost,O=cloud,C=kr", null);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null);
        // The key entry and kmf.init both use an empty password. The two must match for the key
        // manager to recover the private key.
        keys.setKeyEntry("server", serverKey.getPrivate(), new char[0], new X509Certificate[]{serverCert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, new char[0]);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null);
        trust.setCertificateEntry("server", serverCert);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, tmf.getTrustManagers(), null);
        // This replaces the default context for the whole process. Connections made through the
        // default SSLContext trust the one server certificate in the trust store.
        SSLContext.setDefault(clientContext);

        // The user certificate carries a policy OID. The certificate list later reports that OID
        // through getObjectId and the subject with lowercased attribute names.
        byte[] userCert = certificate(rsa(), "CN=Hong Gildong,OU=personal,O=yessign,C=kr", "1.2.410.200005.1.1.1").getEncoded();
        byte[] plainKey = rsa().getPrivate().getEncoded();
        // plainKey is kept so the exported key can be compared with it after the export
        // re-encrypts it under a new password.
        byte[] userKey = keyFile(plainKey, "secret");

        // try-with-resources closes the server when the test ends, including when an assert fails.
        try (CloudServer server = new CloudServer(serverContext, Config.getInstance().serverPort)) {
            AtomicReference<PhoneNumberProofTransaction> proof = new AtomicReference<>();
            // The delegate supplies fixed user info and agrees to the conditions of use with two
            // version strings. It also captures the proof transaction so the test can commit it
            // itself.
            Client.Delegate delegate = new Client.Delegate() {
                @Override
                public void acquireUserInfo(Client.UserInfoAcceptor acceptor) {
                    acceptor.consume("Hong Gildong", "01012345678", new Date(0), false);
                }

                @Override
                public void acknowledgeConditionsOfUse(AcquiredUserInfo userInfo, AcknowledgeConditionsOfUseReason reason, BiConsumer<String, String> onAgree) {
                    onAgree.accept("1.0", "1.0");
                }

                @Override
                public void onPhoneNumberProofTransactionStart(PhoneNumberProofTransaction transaction) {
                    proof.set(transaction);
                }
            };
            Client client = new Client().setDelegate(delegate);
            AtomicReference<Object> outcome = new AtomicReference<>();

            // The key password is "secret" and the passcode is "135790"; export later accepts only
            // this passcode. Success stores the string "imported" and failure stores the error
            // object in the same reference, so the assertEquals below tells the two apart.
            client.importCertificate(userCert, userKey, null, null, "secret", "135790", () -> outcome.set("imported"), outcome::set);
            // The import finishes only through the test's own commit. The test therefore waits
            // until the transaction has reached the delegate and its status is Complete, and
            // awaits the outcome only after committing.
            await(() -> proof.get() != null && proof.get().getStatus() == PhoneNumberProofTransaction.Status.Complete);
            proof.get().commit();
            await(() -> outcome.get() != null);
            assertEquals("imported", outcome.get());

            AtomicReference<CertificateInfo[]> list = new AtomicReference<>();
            // The error callback fails the test. The cached flag is ignored, and only the
            // certificate array is kept.
            client.getCertificateListInfo((infos, cached) -> list.set(infos), e -> fail(e.toString()));
            await(() -> list.get() != null);
            assertEquals(1, list.get().length);
            // Attribute names come back lowercase while the values keep their case. For example,
            // "CN=Hong Gildong" is read as "cn=Hong Gildong".
            assertEquals("cn=Hong Gildong,ou=personal,o=yessign,c=kr", list.get()[0].getSubject());
            assertEquals("1.2.410.200005.1.1.1", list.get()[0].getObjectId());

            String id = list.get()[0].getId();
            AtomicReference<Object> exported = new AtomicReference<>();
            // This passcode differs from the one set at import. The resulting
            // IncorrectPasscodeException arrives through the error callback into the same
            // reference as a success would.
            client.exportCertificate(new String[]{id}, "975310", "secret", (certs, cached) -> exported.set(certs), exported::set);
            await(() -> exported.get() != null);
            assertTrue(exported.get() instanceof IncorrectPasscodeException);

            // Cleared so the next await waits for the second export's callback instead of
            // returning at once on the earlier exception.
            exported.set(null);
            // The right passcode is paired with a new key password. The export re-encrypts the key
            // under "n3w-secret", which the store check below confirms.
            client.exportCertificate(new String[]{id}, "135790", "n3w-secret", (certs, cached) -> exported.set(certs), exported::set);
            await(() -> exported.get() != null);
            ExportedCertificate cert = ((ExportedCertificate[]) exported.get())[0];
            assertArrayEquals(userCert, cert.getCertificate());
            assertNull(cert.getKmKey());
            // the device store opens the exported key file with the new password, and no longer with the old
            KSPkcs8Util store = new KSPkcs8Util();
            assertArrayEquals(plainKey, store.getDecryptedPrivateKey(cert.getKey(), "n3w-secret".getBytes()));
            assertThrows(KSException.class, () -> store.getDecryptedPrivateKey(cert.getKey(), "secret".getBytes()));
        }
    }

    @Test
    public void readsCertificateWhoseNameHasNoOrganization() throws Exception {
        CertificateInfo info = CertificateInfo.from(certificate(rsa(), "CN=Hong Gildong,C=kr", "1.2.410.200005.1.1.1").getEncoded());
        assertEquals("cn=Hong Gildong,o=,c=kr", info.getSubject());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void readsCertificateWithUniqueIds() throws Exception {
        java.security.KeyPair key = rsa();
        X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
        generator.setSerialNumber(BigInteger.valueOf(0x1234));
        generator.setIssuerDN(new X509Principal("CN=CA,O=yessign,C=kr"));
        generator.setSubjectDN(new X509Principal("CN=Hong Gildong,O=yessign,C=kr"));
        // 86,400,000 ms is one day. The certificate is valid from a day ago until 365 days from
        // now.
        generator.setNotBefore(new Date(System.currentTimeMillis() - 86_400_000L));
        generator.setNotAfter(new Date(System.currentTimeMillis() + 86_400_000L * 365));
        generator.setPublicKey(key.getPublic());
        generator.setSignatureAlgorithm("SHA256WithRSAEncryption");
        generator.setIssuerUniqueID(new boolean[]{true, false, true, true, false, false, true, false});
        generator.setSubjectUniqueID(new boolean[]{false, true, true, false, true, false, false, true});
        generator.addExtension(X509Extensions.CertificatePolicies, false,
                new DERSequence(new PolicyInformation(new ASN1ObjectIdentifier("1.2.410.200005.1.1.1"))));

        CertificateInfo info = CertificateInfo.from(generator.generate(key.getPrivate()).getEncoded());
        assertEquals("cn=Hong Gildong,o=yessign,c=kr", info.getSubject());
        assertEquals("1.2.410.200005.1.1.1", info.getObjectId());
    }

    /**
     * Makes up to 300 rounds. Each round advances the main looper's clock by one second and runs
     * due tasks, then sleeps 20 ms of real time, so the real wait is about 6 seconds before "timed
     * out". The last idle runs callbacks queued after the condition turned true.
     */
    private static void await(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.get());
        ShadowLooper.idleMainLooper();
    }

    /** A key file as the device store keeps it: the PKCS#8 key encrypted under the password (PBES2, AES). */
    private static byte[] keyFile(byte[] plainKey, String password) throws Exception {
        String pbe = "PBEWithHmacSHA256AndAES_128";
        // Password-based AES encryption with HMAC-SHA256 key derivation: an 8-byte salt, 2048
        // iterations and a 16-byte IV.
        Cipher cipher = Cipher.getInstance(pbe);
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance(pbe).generateSecret(new PBEKeySpec(password.toCharArray())),
                new PBEParameterSpec(new byte[8], 2048, new IvParameterSpec(new byte[16])));
        // The parameters the JCE cipher encodes are parsed back into ASN.1 so they can sit under
        // the algorithm OID. EncryptedPrivateKeyInfo then pairs that identifier with the
        // ciphertext.
        AlgorithmIdentifier pbes2 = new AlgorithmIdentifier(new ASN1ObjectIdentifier("1.2.840.113549.1.5.13"),
                ASN1Primitive.fromByteArray(cipher.getParameters().getEncoded()));
        return new EncryptedPrivateKeyInfo(pbes2, cipher.doFinal(plainKey)).getEncoded();
    }

    /**
     * A new 2048-bit RSA pair on every call. The main test generates four of them.
     */
    private static java.security.KeyPair rsa() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    @SuppressWarnings("deprecation")
    private static X509Certificate certificate(java.security.KeyPair key, String dn, String policy) throws Exception {
        X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
        generator.setSerialNumber(BigInteger.valueOf(0x1234));
        generator.setIssuerDN(new X509Principal("CN=CA,O=yessign,C=kr"));
        generator.setSubjectDN(new X509Principal(dn));
        generator.setNotBefore(new Date(System.currentTimeMillis() - 86_400_000L));
        generator.setNotAfter(new Date(System.currentTimeMillis() + 86_400_000L * 365));
        generator.setPublicKey(key.getPublic());
        generator.setSignatureAlgorithm("SHA256WithRSAEncryption");
        if (policy != null) {
            generator.addExtension(X509Extensions.CertificatePolicies, false,
                    new DERSequence(new PolicyInformation(new ASN1ObjectIdentifier(policy))));
        }
        return generator.generate(key.getPrivate());
    }
}
