/*
 * Stand-in for the cloud certificate server (Config's "Cloud NPKI server host"/port point at it):
 * TLS on loopback, each message a 4-byte length and a JSON body with its "operation". It keeps
 * users, devices and certificates in memory: sign-up with a phone proof that the user confirms,
 * device registration with its public key, certificate upload in two phases, the list, and the
 * download, whose request is signed with the device key over the server's challenge; PIN checks
 * are counted per certificate. Other operations answer an error.
 */
package com.seltavel.cloud.server;

import android.util.Base64;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudServer implements AutoCloseable {
    private final ServerSocket serverSocket;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> usersByPerson = new HashMap<>();   // name|phone|birthday -> user id
    private final Map<String, String> proofCodes = new HashMap<>();      // phone -> auth code
    private final Map<String, String> provenPhones = new HashMap<>();    // phone -> auth code
    private final Map<String, byte[]> devices = new HashMap<>();         // device id -> public key
    private final Map<String, String> deviceUsers = new HashMap<>();     // device id -> user id
    private final Map<String, byte[]> challenges = new HashMap<>();      // device id -> plain
    private final Map<String, JSONObject> certificates = new HashMap<>(); // cert id -> info + files
    private final Map<String, String> certificateUsers = new HashMap<>();

    /** Listens on this machine's loopback at the given port (0: any free port). */
    public CloudServer(SSLContext context, int port) throws IOException {
        serverSocket = context.getServerSocketFactory().createServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::accept, "cloud-server");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread thread = new Thread(() -> serve(socket), "cloud-connection");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            while (true) {
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                JSONObject reply;
                try {
                    synchronized (this) {
                        reply = handle(new JSONObject(new String(body, StandardCharsets.UTF_8)));
                    }
                } catch (JSONException e) {
                    reply = new JSONObject(Map.of("result_code", 9000, "result_msg", "bad request: " + e.getMessage()));
                }
                byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
                out.writeInt(bytes.length);
                out.write(bytes);
                out.flush();
            }
        } catch (IOException ignored) {
            // client went away
        }
    }

    private JSONObject handle(JSONObject req) throws JSONException {
        String op = req.optString("operation");
        String userId = req.optString("user_id", null);
        String deviceId = req.optString("device_id", null);
        boolean known = deviceId != null && userId != null && userId.equals(deviceUsers.get(deviceId));
        JSONObject res = ok();
        switch (op) {
            case "REQ_CONNECT_IN":
                if (userId != null) {
                    res.put("is_member", known ? "Y" : "N");
                } else {
                    String id = usersByPerson.get(person(req));
                    res.put("is_member", id != null ? "Y" : "N");
                    if (id != null) res.put("user_id", id);
                }
                if (userId != null && known) res.put("user_id", userId);
                return res.put("option", 1).put("auto_connect", "N").put("clause", "N");
            case "REQ_AUTH_MO":
                String code = String.format("%06d", random.nextInt(1000000));
                proofCodes.put(req.getString("phone_number"), code);
                return res.put("auth_code", code).put("auth_code_time", now());
            case "REQ_AUTH_MO_STATUS":
                String phone = req.getString("phone_number");
                if (!req.optString("auth_code").equals(proofCodes.get(phone))) {
                    return error(5201, "auth code does not match").put("error_count", 1);
                }
                provenPhones.put(phone, proofCodes.remove(phone));
                return res;
            case "REQ_REG_MEMBER":
                if (provenPhones.remove(req.getString("phone_number")) == null) {
                    return error(5200, "phone number not proven");
                }
                if (usersByPerson.containsKey(person(req)) && !"Y".equals(req.optString("rejoin"))) {
                    return error(5102, "existing user").put("option", 1);
                }
                String newUser = UUID.randomUUID().toString();
                usersByPerson.put(person(req), newUser);
                return res.put("user_id", newUser);
            case "REQ_REG_DEVICE":
                if (!usersByPerson.containsValue(userId)) {
                    return error(5100, "no such user");
                }
                String newDevice = UUID.randomUUID().toString();
                devices.put(newDevice, hex(req.getString("pub_key")));
                deviceUsers.put(newDevice, userId);
                return res.put("device_id", newDevice);
            default:
                break;
        }
        if (!known) {
            return error(5110, "device not registered");
        }
        switch (op) {
            case "REQ_BEFORE_INSERT_CERT": {
                JSONArray infos = req.getJSONArray("cert_info_array");
                JSONArray out = new JSONArray();
                for (int i = 0; i < infos.length(); i++) {
                    String certId = UUID.randomUUID().toString();
                    JSONObject info = infos.getJSONObject(i).put("cert_id", certId);
                    String seed = b64(bytes(32));
                    certificates.put(certId, new JSONObject().put("info", info).put("seed", seed));
                    out.put(new JSONObject().put("cert_id", certId).put("seed", seed));
                }
                return res.put("req_infos", out);
            }
            case "REQ_INSERT_CERT": {
                JSONArray certs = req.getJSONArray("certs");
                String updated = now();
                for (int i = 0; i < certs.length(); i++) {
                    JSONObject cert = certs.getJSONObject(i);
                    JSONObject stored = certificates.get(cert.optString("cert_id"));
                    if (stored == null || !stored.getString("seed").equals(cert.optString("seed"))) {
                        return error(5150, "no upload started for this certificate");
                    }
                    stored.put("files", cert);
                    stored.getJSONObject("info").put("last_update_date", updated).put("is_lock", "N").put("error_count", 0);
                    certificateUsers.put(cert.getString("cert_id"), userId);
                }
                return res.put("last_update_date", updated);
            }
            case "REQ_CERT_LIST": {
                JSONArray list = new JSONArray();
                for (Map.Entry<String, String> e : certificateUsers.entrySet()) {
                    if (e.getValue().equals(userId)) list.put(certificates.get(e.getKey()).getJSONObject("info"));
                }
                return res.put("cert_list", list);
            }
            case "REQ_BEFORE_CERT":
                return res.put("plain", challenge(deviceId));
            case "REQ_CERT": {
                if (!verify(deviceId, req.optString("sign"))) {
                    return error(5130, "signature does not verify");
                }
                JSONArray ids = req.getJSONArray("cert_ids");
                JSONArray out = new JSONArray();
                for (int i = 0; i < ids.length(); i++) {
                    String certId = ids.getString(i);
                    if (!userId.equals(certificateUsers.get(certId))) return error(5150, "no such certificate");
                    JSONObject stored = certificates.get(certId);
                    if ("Y".equals(stored.getJSONObject("info").optString("is_lock"))) {
                        return error(5180, "certificate locked");
                    }
                    JSONObject cert = new JSONObject(stored.getJSONObject("files").toString())
                            .put("last_update_date", stored.getJSONObject("info").getString("last_update_date"));
                    if ("Y".equals(req.optString("only_seed"))) {
                        cert.remove("key");
                        cert.remove("kmkey");
                    }
                    out.put(cert);
                }
                return res.put("certs", out).put("plain", challenge(deviceId));
            }
            case "REQ_REG_VALID_PWD": {
                JSONArray validations = req.getJSONArray("cert_ids");
                JSONArray counts = new JSONArray();
                for (int i = 0; i < validations.length(); i++) {
                    JSONObject v = validations.getJSONObject(i);
                    JSONObject info = certificates.get(v.getString("cert_id")).getJSONObject("info");
                    boolean valid = v.optBoolean("valid_pwd") && verify(deviceId, v.optString("sign"));
                    int failed = valid ? 0 : info.optInt("error_count") + 1;
                    info.put("error_count", failed).put("is_lock", failed >= 5 ? "Y" : "N");
                    counts.put(new JSONObject().put("cert_id", v.getString("cert_id")).put("error_count", failed));
                }
                return res.put("cert_ids", counts);
            }
            default:
                return error(9999, "unsupported operation " + op);
        }
    }

    // The device signs the last challenge that the server gave it.
    private boolean verify(String deviceId, String signature) {
        byte[] plain = challenges.get(deviceId);
        if (plain == null || signature.isEmpty()) return false;
        try {
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(devices.get(deviceId))));
            verifier.update(plain);
            return verifier.verify(Base64.decode(signature, Base64.NO_WRAP));
        } catch (Exception e) {
            return false;
        }
    }

    private String challenge(String deviceId) {
        byte[] plain = bytes(32);
        challenges.put(deviceId, plain);
        return b64(plain);
    }

    private static String person(JSONObject req) {
        return req.optString("name") + "|" + req.optString("phone_number") + "|" + req.optString("birthday");
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("result_code", 0).put("result_msg", "OK");
    }

    private static JSONObject error(int code, String message) throws JSONException {
        return new JSONObject().put("result_code", code).put("result_msg", message);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static String b64(byte[] b) {
        return Base64.encodeToString(b, Base64.NO_WRAP);
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
