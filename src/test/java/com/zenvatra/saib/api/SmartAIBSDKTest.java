/*
 * Runs scraping jobs against SdkServer on the loopback. setUp registers a script and an HTML page
 * there, points the three static ApiConstants URLs at the server and initialises the SDK with
 * access and shared keys. Most tests run an AIBScrapping through SmartAIBSDK.run, and runAndWait
 * turns the asynchronous completion callback into a returned JSON object. Others build a job and
 * call it directly, to check retry counting and combined field decryption. A helper writes an
 * encrypted NPKI key file, so the certificate password check can be exercised with a right and a
 * wrong password.
 */
package com.zenvatra.saib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zenvatra.saib.core.FieldEncryptionData;
import com.zenvatra.saib.core.crypto.CustomCrypto;
import com.zenvatra.saib.core.version.ApiConstants;
import com.zenvatra.saib.server.SdkServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.crypto.engines.SEEDEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** A scraping run through SmartAIBSDK.run, against the SDK's servers on the loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartAIBSDKTest {
    /**
     * Func_Main parses the request, fetches PAGE_URL through aib.getUrl and takes the text of the
     * balance span with a regex. It then reports RESULT, FCODE, BALANCE and req.ENGINE.VERSION.
     * Without the span it sends ERR_MAMSG_SCR40000 instead. With the page from setUp, BALANCE is
     * "12,345".
     */
    private static final String SCRIPT =
            "function Func_Main(input) {\n"
            + "  var req = JSON.parse(input);\n"
            + "  var html = aib.getUrl(req.PAGE_URL, '', 'utf-8', '');\n"
            + "  var m = /<span id=\"balance\">([^<]*)<\\/span>/.exec(html);\n"
            + "  if (m == null) { aib.sendError('ERR_MAMSG_SCR40000'); return; }\n"
            + "  aib.sendResult(JSON.stringify({RESULT: 'SUCCESS', FCODE: req.FCODE, BALANCE: m[1],"
            + " VERCORE: req.ENGINE.VERSION}));\n"
            + "}\n";

    /**
     * A new server for each test, stopped in tearDown, so the collected events never carry over
     * between tests.
     */
    private SdkServer server;

    @Before
    public void setUp() throws Exception {
        server = new SdkServer();
        server.put("/scripts/MBTEST01.js", "application/javascript", SCRIPT);
        server.put("/bank/account.html", "text/html; charset=utf-8",
                "<html><body><p>Account</p><span id=\"balance\">12,345</span></body></html>");
        // These URLs are static fields, so every setUp repoints them at the current test's server.
        ApiConstants.URL_AUTH = server.url("/version/auth/");
        ApiConstants.URL_CONF = server.url("/version/conf/");
        ApiConstants.URL_CONTENTS = server.url("/version/contents/");
        SmartAIBSDK.initialize(new SmartAIBSDKSettings("ACCESS01".getBytes(), "SHARED01".getBytes()),
                RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JSONObject runAndWait(JSONObject input) throws Exception {
        return runAndWait(input, null);
    }

    /**
     * Blocks until the SDK reports AIB_EV_COMPLETE or 30 seconds pass, and ignores every other
     * event type. The one-element array carries the result out of the anonymous callback, and the
     * latch's countDown and await order that write before the read below. A password, when given,
     * goes to the job through putCertPwd before run. The result string is parsed as JSON, so a
     * result that is not JSON fails the test.
     */
    private JSONObject runAndWait(JSONObject input, String certPassword) throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        final AIBResult[] result = new AIBResult[1];
        AIBScrapping scrapping = new AIBScrapping(RuntimeEnvironment.getApplication(), input, new AIBEvents() {
            @Override
            public void onResult(int eventType, AIBResult r) {
                if (eventType == SmartAIBSDK.AIB_EV_COMPLETE) {
                    result[0] = r;
                    done.countDown();
                }
            }
        });
        if (certPassword != null) {
            scrapping.putCertPwd(certPassword.getBytes());
        }
        SmartAIBSDK.run(scrapping);
        assertTrue("no result in time", done.await(30, TimeUnit.SECONDS));
        return new JSONObject(result[0].getResult());
    }

    @Test
    public void scriptFromTheScriptServerScrapesTheServedPage() throws Exception {
        // TEST_URL gives the script's location on the local server, and PAGE_URL is only read by
        // the script itself.
        JSONObject input = new JSONObject()
                .put("FCODE", "MBTEST01").put("MODULE", "1")
                .put("TEST_URL", server.url("/scripts/MBTEST01.js"))
                .put("PAGE_URL", server.url("/bank/account.html"));
        JSONObject result = runAndWait(input);
        // The whole result is the failure message, so a FAIL shows its ECODE.
        assertEquals(result.toString(), "SUCCESS", result.getString("RESULT"));
        assertEquals("12,345", result.getString("BALANCE"));
        assertEquals("MBTEST01", result.getString("FCODE"));
        // VERCORE echoes req.ENGINE.VERSION, so this checks that the SDK put its own version into
        // the input the script received.
        assertEquals(SmartAIBSDK.getVersion(), result.getString("VERCORE"));
    }

    @Test
    public void versionServerRefusesTheAccessKeyAndTheFailureIsLogged() throws Exception {
        // Without TEST_URL the test expects the job to fail at the version step. LOG_MONITOR_URL
        // directs the failure event to the server's collectEvent path.
        JSONObject input = new JSONObject()
                .put("FCODE", "MBTEST01").put("MODULE", "1")
                .put("LOG_MONITOR_URL", server.url("/collectEvent"));
        JSONObject result = runAndWait(input);
        assertEquals("FAIL", result.getString("RESULT"));
        assertEquals("ERR_MAMSG_VER20110", result.getString("ECODE"));
        // The event can arrive after the completion callback, so this polls up to 100 times at 100
        // ms, about 10 seconds, and then demands exactly one event.
        for (int i = 0; i < 100 && server.events().isEmpty(); i++) Thread.sleep(100);
        assertEquals(1, server.events().size());
        JSONObject event = new JSONObject(server.events().get(0));
        assertEquals("ERR_MAMSG_VER20110", event.getString("ECODE"));
        // getString throws when the key is absent, so this line mainly proves SCRAPING_HISTORY is
        // present.
        assertNotNull(event.getString("SCRAPING_HISTORY"));
    }

    @Test
    public void missingTestScriptIsReported() throws Exception {
        // NONE.js is never put on the server, so fetching the script fails with
        // ERR_MAMSG_TES00300.
        JSONObject input = new JSONObject()
                .put("FCODE", "MBTEST01").put("MODULE", "1").put("LOG_MONITOR", "N")
                .put("TEST_URL", server.url("/scripts/NONE.js"));
        JSONObject result = runAndWait(input);
        assertEquals("ERR_MAMSG_TES00300", result.getString("ECODE"));
    }

    @Test
    public void certificatePasswordIsCheckedBeforeTheScriptRuns() throws Exception {
        // assertTrue on mkdirs fails if the directory already exists, so the test needs a fresh
        // files directory.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "NPKI/yessign/USER/hong");
        assertTrue(dir.mkdirs());
        writeSeedCbcKey(new File(dir, "signPri.key"), "right-pw1".getBytes());
        JSONObject input = new JSONObject()
                .put("FCODE", "MBTEST01").put("MODULE", "1").put("LOG_MONITOR", "N")
                .put("CERTDIRECTORY", dir.getPath())
                .put("TEST_URL", server.url("/scripts/MBTEST01.js"))
                .put("PAGE_URL", server.url("/bank/account.html"));
        // The same input runs twice. The wrong password must end with ERR_MAMSG_INI11900, and a
        // later right password must still reach SUCCESS.
        assertEquals("ERR_MAMSG_INI11900", runAndWait(input, "wrong-pw1").getString("ECODE"));
        assertEquals("SUCCESS", runAndWait(input, "right-pw1").getString("RESULT"));
    }

    @Test
    public void retryErrorCodesOfTheRequestAreTaken() throws Exception {
        JSONObject input = new JSONObject()
                .put("FCODE", "MBTEST01").put("MODULE", "1")
                .put("RETRY_ECODE_LIST", new JSONArray()
                        .put(new JSONObject().put("ECODE", "ERR_MAMSG_SCR40000").put("COUNT", "2")));
        // The constructor without an events callback is enough, because this job is never run.
        AIBScrapping scrapping = new AIBScrapping(RuntimeEnvironment.getApplication(), input);
        // isRetryStatus keeps state: asked twice for the same code, it answers true and then
        // false.
        assertTrue(scrapping.isRetryStatus("ERR_MAMSG_SCR40000"));
        assertFalse(scrapping.isRetryStatus("ERR_MAMSG_SCR40000"));
    }

    @Test
    public void combinedFieldJoinsItsDecryptedParts() throws Exception {
        // The key is 32 ASCII characters, so it makes a 256-bit AES key. The IV is 16 bytes, one
        // AES block.
        String key = "0123456789abcdef0123456789abcdef";
        String iv = "fedcba9876543210";
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(iv.getBytes()));
        // AES part: "1234" encrypted with that key and IV, then Base64.
        String aesPart = Base64.getEncoder().encodeToString(aes.doFinal("1234".getBytes()));
        // SEED part: "5678" encrypted by CustomCrypto under fixed key 1, the same index the
        // field's ENC_PARAM names.
        String seedPart = CustomCrypto.encrypt("5678", new String(FieldEncryptionData.getFixedSeed128Key(1)));
        // A COMBINE field lists its parts in ENC_INFOS. The AES part's ENC_PARAM joins key and IV
        // with "|".
        JSONObject field = new JSONObject().put("ENC_TYPE", "COMBINE").put("ENC_INFOS", new JSONArray()
                .put(new JSONObject().put("ENC_TYPE", "AES256BASE64_CBC_PKCS5PADDING")
                        .put("VALUE", aesPart).put("ENC_PARAM", key + "|" + iv))
                .put(new JSONObject().put("ENC_TYPE", "SEED128BASE64_FIXED")
                        .put("VALUE", seedPart).put("ENC_PARAM", "1")));
        JSONObject input = new JSONObject()
                .put("FCODE", "MBTEST01").put("MODULE", "1")
                .put("ENC_FIELDS", new JSONObject().put("ACCTPWD", field));
        AIBScrapping scrapping = new AIBScrapping(RuntimeEnvironment.getApplication(), input);
        // The parts decrypt to 1234 and 5678, and joined in list order they give 12345678.
        assertEquals("12345678", new String(FieldEncryptionData.decodeField(scrapping, "ACCTPWD")));
    }

    /** An NPKI private key file: PKCS#8 under SEED-CBC with a key and IV from SHA-1 (seedCBCWithSHA1). */
    private static void writeSeedCbcKey(File file, byte[] password) throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        // The DER PKCS#8 encoding of a new 1024-bit RSA private key is the plaintext.
        byte[] pkcs8 = gen.generateKeyPair().getPrivate().getEncoded();
        byte[] salt = "saltsalt".getBytes();
        int iterations = 2048;
        // SHA-1 over the password and then the salt, rehashed 2047 more times for 2048 hashes in
        // all. Each digest() call resets the MessageDigest.
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        sha1.update(password);
        sha1.update(salt);
        byte[] dk = sha1.digest();
        for (int i = 1; i < iterations; i++) dk = sha1.digest(dk);
        // The first 16 of the 20 derived bytes are the SEED key. The IV is the first 16 bytes of
        // SHA-1 over the last 4, bytes 16 to 19.
        byte[] iv = Arrays.copyOf(sha1.digest(Arrays.copyOfRange(dk, 16, 20)), 16);
        // PaddedBufferedBlockCipher pads with PKCS7 by default, so the output fills whole 16-byte
        // blocks.
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new SEEDEngine()));
        cipher.init(true, new ParametersWithIV(new KeyParameter(Arrays.copyOf(dk, 16)), iv));
        // getOutputSize may exceed what is written, so n counts the real bytes and the copy below
        // trims to them.
        byte[] out = new byte[cipher.getOutputSize(pkcs8.length)];
        int n = cipher.processBytes(pkcs8, 0, pkcs8.length, out, 0);
        n += cipher.doFinal(out, n);
        // The parameters hold the salt as an OCTET STRING and the iteration count, so a reader can
        // redo the derivation.
        AlgorithmIdentifier alg = new AlgorithmIdentifier(new ASN1ObjectIdentifier("1.2.410.200004.1.15"),
                new DERSequence(new ASN1Encodable[] {new DEROctetString(salt), new ASN1Integer(iterations)}));
        // The file holds nothing but the DER encoding of the algorithm paired with the ciphertext.
        Files.write(file.toPath(), new EncryptedPrivateKeyInfo(alg, Arrays.copyOf(out, n)).getEncoded());
    }
}
