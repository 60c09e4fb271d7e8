package kicastub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.security.auth.x500.X500Principal;

/**
 * Stand-in for the certificate servers that com.ellazo.kezc.connection.ConnectProperties names
 * (*.example hosts), run on this machine over HTTPS with a key and certificate made at start.
 * Point KICACert.setIssueCertUrl / setRelayCertUrl at getBaseUrl().
 * <ul>
 * <li>relay, /cert/sid.sg: hands out a new 8-digit auth code;
 * /cert/cert_up.sg: keeps the uploaded PKCS#12 under its auth code, if it handed that code out;
 * /cert/cert_dn.sg: hands the PKCS#12 kept under the auth code back; /cert/confirm.sg: accepts the
 * hex SHA-256 of a PKCS#12 that it keeps.
 * Answers are the relay's "{key=value}" pairs, resultCode 2000 for success.</li>
 * <li>issue, /certificate/issue/getCert: for a registered reference number and auth code, makes a
 * key pair and a certificate signed by a test CA made at start, with KICA's personal certificate
 * policy (1.2.410.200004.5.2.1.2), and answers
 * {"certificate": Base64 PKCS#12} sealed with Base64(SHA1(SHA-256(refNo + authCd + deviceId))),
 * the password the app derives.</li>
 * </ul>
 */
public class KicaServerStub {
    private final Map<String, String> relayStore = new ConcurrentHashMap<>();
    private final Set<String> authCodes = ConcurrentHashMap.newKeySet();
    private final Map<String, String[]> registrations = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpsServer server;
    private SSLContext clientContext;
    private KeyPair caKeys;
    private X509Certificate caCert;

    public KicaServerStub start() throws Exception {
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        caKeys = gen.generateKeyPair();
        caCert = certificate("CN=Test CA,O=KICA,C=KR", caKeys.getPublic(), true, null, null);
        KeyPair tlsKeys = gen.generateKeyPair();
        X509Certificate tlsCert = certificate("CN=localhost", tlsKeys.getPublic(), false,
                X509Extensions.SubjectAlternativeName, new GeneralNames(new DERSequence(new ASN1Encodable[]{new GeneralName(GeneralName.dNSName, "localhost"),
                        new GeneralName(GeneralName.iPAddress, "127.0.0.1")})));

        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setKeyEntry("tls", tlsKeys.getPrivate(), new char[0], new X509Certificate[]{tlsCert, caCert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, new char[0]);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);

        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("ca", caCert);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, tmf.getTrustManagers(), null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A client socket factory that trusts this server (its test CA only). */
    public SSLSocketFactory getClientSocketFactory() {
        return clientContext.getSocketFactory();
    }

    public X509Certificate getCaCertificate() {
        return caCert;
    }

    /** Registers an issue request as a branch would: reference number, auth code and device. */
    public void register(String refNo, String authCd, String deviceId) {
        registrations.put(refNo, new String[]{authCd, deviceId});
    }

    private X509Certificate certificate(String subject, java.security.PublicKey key, boolean ca,
            DERObjectIdentifier extension, ASN1Encodable value) throws Exception {
        X509V3CertificateGenerator g = new X509V3CertificateGenerator();
        g.setSerialNumber(new BigInteger(64, random).abs().add(BigInteger.ONE));
        g.setIssuerDN(ca ? new X500Principal(subject) : caCert.getSubjectX500Principal());
        g.setSubjectDN(new X500Principal(subject));
        g.setNotBefore(new Date(System.currentTimeMillis() - 60000L));
        g.setNotAfter(new Date(System.currentTimeMillis() + 365L * 86400000L));
        g.setPublicKey(key);
        g.setSignatureAlgorithm("SHA256WithRSAEncryption");
        if (extension != null) {
            g.addExtension(extension, false, value);
        }
        PrivateKey signer = caKeys.getPrivate();
        return g.generate(signer, "BC");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = read(ex.getRequestBody());
        String answer;
        try {
            if (path.endsWith("/certificate/issue/getCert")) {
                answer = issue(new JSONObject(body));
            } else {
                Map<String, String> form = form(body);
                if (path.endsWith("/cert/sid.sg")) {
                    String code = String.format("%08d", random.nextInt(100000000));
                    authCodes.add(code);
                    answer = "{resultCode=2000}{message=ok}{authcode=" + code + "}{validTime=300}";
                } else if (path.endsWith("/cert/cert_up.sg")) {
                    String code = form.get("authcode");
                    if (code == null || !authCodes.contains(code) || form.get("pkcs12") == null) {
                        answer = "{resultCode=4000}{message=no auth code or certificate}";
                    } else {
                        relayStore.put(code, form.get("pkcs12"));
                        answer = "{resultCode=2000}{message=stored}";
                    }
                } else if (path.endsWith("/cert/cert_dn.sg")) {
                    String p12 = relayStore.get(String.valueOf(form.get("authcode")));
                    answer = p12 == null ? "{resultCode=4004}{message=no certificate under this number}"
                            : "{resultCode=2000}{message=ok}{pkcs12=" + p12 + "}";
                } else if (path.endsWith("/cert/confirm.sg")) {
                    answer = "{resultCode=4004}{message=no certificate with this hash}";
                    for (String p12 : relayStore.values()) {
                        byte[] hash = MessageDigest.getInstance("SHA-256").digest(Base64.getMimeDecoder().decode(p12));
                        if (new String(Hex.encode(hash)).equalsIgnoreCase(form.get("hash"))) {
                            answer = "{resultCode=2000}{message=ok}";
                        }
                    }
                } else {
                    ex.sendResponseHeaders(404, -1);
                    ex.close();
                    return;
                }
            }
        } catch (Exception e) {
            answer = "{\"error\":\"" + e.getClass().getSimpleName() + "\"}";
        }
        byte[] out = answer.getBytes("UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private String issue(JSONObject req) throws Exception {
        String refNo = req.optString("refNo");
        String[] reg = registrations.get(refNo);
        if (reg == null || !reg[0].equals(req.optString("authCd"))) {
            return new JSONObject().put("resultCode", "4001").put("resultMsg", "unknown reference number or auth code").toString();
        }
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        KeyPair user = gen.generateKeyPair();
        X509Certificate cert = certificate("CN=" + refNo + ",OU=personal,O=KICA,C=KR", user.getPublic(), false,
                X509Extensions.CertificatePolicies, new DERSequence(new PolicyInformation(new DERObjectIdentifier("1.2.410.200004.5.2.1.2"))));
        byte[] pw = MessageDigest.getInstance("SHA-1").digest(
                MessageDigest.getInstance("SHA-256").digest((refNo + reg[0] + reg[1]).getBytes("UTF-8")));
        char[] password = Base64.getEncoder().encodeToString(pw).toCharArray();
        KeyStore p12 = KeyStore.getInstance("PKCS12");
        p12.load(null, null);
        p12.setKeyEntry("user", user.getPrivate(), password, new X509Certificate[]{cert, caCert});
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        p12.store(bytes, password);
        return new JSONObject().put("resultCode", "2000")
                .put("certificate", Base64.getEncoder().encodeToString(bytes.toByteArray())).toString();
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}
