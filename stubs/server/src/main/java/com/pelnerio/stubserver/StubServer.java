/*
 * Stand-in written for this project: a small backend that answers the app's restful/ApiService
 * endpoints and its upload host from one in-memory Store. It is a separate plain-Java program
 * (JDK HTTP server + Gson), not part of the app.
 */
package com.pelnerio.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The HTTP side: listens on the loopback interface (plain HTTP for BuildConfig.BASE_URL and the
 * H5 hosts, TLS for the upload host and the https H5 hosts), routes "METHOD path" to a handler and wraps what the
 * handler returns in the RestfulResponse envelope of /work/cp/contract.md:
 * {"code":0,"message":"操作成功","result":...}; a {@link Refusal} becomes {"code":N,"message":"..."}.
 */
public class StubServer {

    /** Result codes of the wire contract. */
    public static final int OK = 0;
    public static final int DEFAULT_ERROR = -1;
    public static final int VALIDATE_ERROR = 400;
    public static final int UNLOGIN_ERROR = 401;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A handler answers one request; it returns the envelope's result (null for Void) or a {@link Raw}. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Thrown by a handler to refuse a request with a code and the message the app shows. */
    public static class Refusal extends Exception {
        final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A non-envelope answer (served files, H5 pages). */
    public static class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        public Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** One multipart part. */
    public static class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** A parsed request. */
    public static class Req {
        public final String method;
        public final String path;
        public final String host;
        public final String scheme;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public JsonElement body = JsonNull.INSTANCE;
        public final List<Part> parts = new ArrayList<>();

        Req(String method, String path, String host, String scheme) {
            this.method = method;
            this.path = path;
            this.host = host;
            this.scheme = scheme;
        }

        public String q(String key) {
            return query.get(key);
        }

        public long qLong(String key, long def) {
            String v = query.get(key);
            if (v == null || v.isEmpty()) {
                return def;
            }
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public int qInt(String key, int def) {
            return (int) qLong(key, def);
        }

        public JsonObject obj() throws Refusal {
            if (body == null || !body.isJsonObject()) {
                throw new Refusal(VALIDATE_ERROR, "请求参数错误");
            }
            return body.getAsJsonObject();
        }

        /** The base URL (scheme://host[:port]) the client used, for URLs handed back to it. */
        public String base() {
            return scheme + "://" + (host == null || host.isEmpty() ? "localhost" : host);
        }
    }

    private final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService executor;

    public StubServer(Store store) {
        this.store = store;
        AccountApi.register(this, store);
        PatientApi.register(this, store);
        MessageApi.register(this, store);
        MedicalApi.register(this, store);
        HomeApi.register(this, store);
    }

    public Store store() {
        return store;
    }

    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /**
     * Starts the listeners on the loopback interface. httpPort/httpsPort 0 picks a free port;
     * httpsPort -1 leaves TLS off. The TLS key comes from the PKCS12 key store named by the system
     * property stub.keystore (default stubs/server/stub-tls.p12, password stub.keystorePassword,
     * default "changeit").
     */
    public void start(int httpPort, int httpsPort) throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        executor = Executors.newFixedThreadPool(8);
        http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 50);
        http.createContext("/", ex -> serve(ex, "http"));
        http.setExecutor(executor);
        http.start();
        if (httpsPort >= 0) {
            https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", ex -> serve(ex, "https"));
            https.setExecutor(executor);
            https.start();
        }
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int httpsPort() {
        return https == null ? -1 : https.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
        if (https != null) {
            https.stop(0);
        }
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("stub.keystore", "stubs/server/stub-tls.p12");
        char[] password = System.getProperty("stub.keystorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new java.io.FileInputStream(path)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void serve(HttpExchange ex, String scheme) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8.name());
            String host = ex.getRequestHeaders().getFirst("Host");
            Req req = new Req(ex.getRequestMethod().toUpperCase(), path, host, scheme);
            ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            parseQuery(ex.getRequestURI().getRawQuery(), req.query);
            byte[] bytes = readAll(ex.getRequestBody());
            String contentType = req.headers.getOrDefault("content-type", "");
            if (contentType.startsWith("multipart/")) {
                parseMultipart(bytes, contentType, req.parts);
            } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(bytes, StandardCharsets.UTF_8), req.query);
            } else if (bytes.length > 0) {
                String text = new String(bytes, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) {
                    req.body = JsonParser.parseString(text);
                }
            }
            Object answer = dispatch(req);
            if (answer instanceof Raw) {
                Raw raw = (Raw) answer;
                send(ex, raw.status, raw.contentType, raw.body);
            } else {
                send(ex, 200, "application/json; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Routes a request; returns the envelope JSON text or a Raw answer. */
    Object dispatch(Req req) throws Exception {
        Handler handler = routes.get(req.method + " " + req.path);
        if (handler == null && req.path.startsWith("/multimedia/file/")) {
            handler = routes.get("GET /multimedia/file/*");
        }
        if (handler == null && req.path.startsWith("/download/")) {
            handler = routes.get("GET /download/*");
        }
        if (handler == null && req.host != null && (req.host.contains("h5.") || req.host.startsWith("wx.") || req.host.startsWith("app."))) {
            handler = routes.get("GET /*h5");
        }
        if (handler == null) {
            log(req, "404");
            return new Raw(404, "text/plain; charset=utf-8",
                    ("no such endpoint: " + req.method + " " + req.path).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject envelope = new JsonObject();
        try {
            Object result;
            synchronized (store) {
                result = handler.handle(req);
            }
            if (result instanceof Raw) {
                log(req, "raw");
                return result;
            }
            envelope.addProperty("code", OK);
            envelope.addProperty("message", "操作成功");
            if (result != null) {
                envelope.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
            }
            log(req, "ok");
        } catch (Refusal refusal) {
            envelope.addProperty("code", refusal.code);
            envelope.addProperty("message", refusal.getMessage());
            log(req, "refused " + refusal.code + " " + refusal.getMessage());
        }
        return GSON.toJson(envelope);
    }

    private static void log(Req req, String outcome) {
        if (!Boolean.getBoolean("stub.quiet")) {
            System.out.println("[stub] " + req.method + " " + req.host + req.path + " -> " + outcome);
        }
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body into its parts. */
    static void parseMultipart(byte[] body, String contentType, List<Part> into) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).trim();
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.indexOf('"', 1));
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headerText = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            String name = null;
            String fileName = null;
            String type = null;
            for (String line : headerText.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            into.add(new Part(name, fileName, type, data));
            pos = next;
        }
    }

    private static String attribute(String header, String key) {
        int i = header.indexOf("; " + key + "=\"");
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 4;
        int e = header.indexOf('"', s);
        return e < 0 ? null : header.substring(s, e);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
