/*
 * Checks PinAuthCallback and PIN signing without a server. The test makes an RSA key pair through
 * the SG API, signs a certificate for it with BouncyCastle, and stores it as signCert, with the
 * private key encrypted under the PIN-derived value as signPriN. The right value answers success
 * with that value as authPassword, and doBriefSign then makes a signature that the certificate
 * verifies. After that, four wrong values each answer CODE_AUTH_PIN_FAIL, the fifth answers
 * CODE_AUTH_PIN_COUNT_FAIL, and doBriefSign then throws with a message prefixed by
 * CODE_SIGN_ACCESS_RESTRICT.
 */
package com.ellazo.kezc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.ellazo.kezc.util.KICACertUtil;
import com.ellazo.kezc.util.KICAResult;
import com.ellazo.kezc.util.KicaDefine;
import com.ellazo.kezc.util.KicaUtil;
import com.sg.welleza.api.key.SGKeyPair;
import com.sg.welleza.api.key.SGKeyPairGenerator;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.Security;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.HashMap;

import javax.security.auth.x500.X500Principal;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PinSignTest {
    /**
     * Read right after each onResult call, so the callback must have delivered its answer by the
     * time onResult returns.
     */
    private String last;

    @Test
    public void signsWithThePinAndBarsAfterFiveWrongOnes() throws Exception {
        // a plain JUnit test may have put the provider in java.security from another class loader
        Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
        zenvetia.core.provider.ZenveTia.addProvider();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KICACert kica = new KICACert(activity);
        SGKeyPair keys = SGKeyPairGenerator.getInstance(0).initialize(0, 1024, null).generateKeyPair();
        // BC is added only if it is absent, because the certificate generator below asks for it by
        // name.
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        X509V3CertificateGenerator g = new X509V3CertificateGenerator();
        g.setSerialNumber(BigInteger.ONE);
        g.setIssuerDN(new X500Principal("CN=hong,O=KICA,C=KR"));
        g.setSubjectDN(new X500Principal("CN=hong,O=KICA,C=KR"));
        // Valid from one minute ago (60000 ms) until one day ahead (86400000 ms).
        g.setNotBefore(new Date(System.currentTimeMillis() - 60000L));
        g.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
        g.setPublicKey(keys.getPublic());
        g.setSignatureAlgorithm("SHA256WithRSAEncryption");
        // Signed with the JCA private key taken from the SG key pair, so the certificate carries
        // that pair's public key.
        X509Certificate cert = g.generate(keys.getPrivate().getPrivateKey(), "BC");
        File dir = new File(activity.getFilesDir(), "hong");
        dir.mkdirs();
        String certDir = dir.getPath() + "/";
        // The same derived value encrypts the key file, authenticates in onResult and unlocks
        // signing below.
        String secret = KicaUtil.getPINSecuValue("135790", "device-1");
        Files.write(new File(dir, "signCert").toPath(), cert.getEncoded());
        // The files use the names signCert and signPriN inside the directory that is later passed
        // with a trailing slash as the certificate path.
        Files.write(new File(dir, "signPriN").toPath(), new KICACertUtil().encryptKey(keys.getPrivate(), secret));

        PinAuthCallback auth = new PinAuthCallback(kica, certDir, new KICACertUtil(), r -> last = r);
        auth.onResult(secret);
        JSONObject ok = new JSONObject(last);
        assertEquals(KICAResult.CODE_SUCCESS, ok.getInt("resultCode"));
        assertEquals(secret, ok.getString("authPassword"));

        HashMap<String, String> param = new HashMap<>();
        param.put(KicaDefine.KEY_CERTPATH, certDir);
        param.put(KicaDefine.KEY_AUTHPASS, secret);
        // The auth type is the text form of KicaDefine.TYPE_PIN.
        param.put(KicaDefine.KEY_AUTHTYPE, String.valueOf(KicaDefine.TYPE_PIN));
        byte[] signature = kica.doBriefSign(param, "order 100".getBytes());
        Signature v = Signature.getInstance("SHA256withRSA");
        v.initVerify(CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(cert.getEncoded())).getPublicKey());
        v.update("order 100".getBytes());
        assertTrue(v.verify(signature));

        // The wrong value differs only in the last PIN digit, with the same device ID.
        String wrong = KicaUtil.getPINSecuValue("135791", "device-1");
        // Counts 1 to 4 each answer a plain PIN failure; the fifth call below answers the count
        // failure.
        for (int i = 1; i <= 4; i++) {
            auth.onResult(wrong);
            assertEquals(KICAResult.CODE_AUTH_PIN_FAIL, new JSONObject(last).getInt("resultCode"));
        }
        auth.onResult(wrong);
        assertEquals(KICAResult.CODE_AUTH_PIN_COUNT_FAIL, new JSONObject(last).getInt("resultCode"));
        try {
            kica.doBriefSign(param, "order 100".getBytes());
            fail("signing must be barred after failed PINs");
        } catch (Exception e) {
            // The bar shows as an exception whose message starts with the restriction code and a
            // colon.
            assertTrue(e.getMessage(), e.getMessage().startsWith(KICAResult.CODE_SIGN_ACCESS_RESTRICT + ":"));
        }
    }
}
