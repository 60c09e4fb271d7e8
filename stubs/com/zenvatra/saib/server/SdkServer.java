package com.zenvatra.saib.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the scraping SDK's servers, on this machine's loopback (127.0.0.1, a free port):
 * - a file server for the scripts and pages that it is given (put), answered by GET at their path;
 * - the version server's API (version/auth, version/conf, version/contents): the access-key check
 *   there is a licence check, and this stand-in always refuses it (RESULT_CD "N");
 * - the log server (collectEvent): keeps each posted event's "data" field (JSON text).
 * The SDK is pointed at it by its settings: ApiConstants.URL_* for the version server, the
 * request's TEST_URL for the script and LOG_MONITOR_URL for the log.
 */
public class SdkServer {
    private final HttpServer server;
    private final Map<String, String[]> files = new ConcurrentHashMap<>();
    private final List<String> events = new ArrayList<>();

    public SdkServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Serves body at path with the given content type (e.g. "text/html; charset=utf-8"). */
    public void put(String path, String contentType, String body) {
        files.put(path, new String[] {contentType, body});
    }

    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = read(ex.getRequestBody());
        if (path.startsWith("/version/")) {
            send(ex, 200, "application/json", "{\"RESULT_CD\":\"N\",\"RESULT_MSG\":\"unregistered access key\"}");
        } else if (path.equals("/collectEvent")) {
            for (String pair : body.split("&")) {
                if (pair.startsWith("data=")) {
                    synchronized (this) {
                        events.add(URLDecoder.decode(pair.substring(5), "UTF-8"));
                    }
                }
            }
            send(ex, 200, "text/plain", "OK");
        } else if (files.containsKey(path)) {
            String[] file = files.get(path);
            ex.getResponseHeaders().add("Set-Cookie", "SID=" + Integer.toHexString(path.hashCode()) + "; Path=/");
            send(ex, 200, file[0], file[1]);
        } else {
            send(ex, 404, "text/plain", "not found");
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }
}
