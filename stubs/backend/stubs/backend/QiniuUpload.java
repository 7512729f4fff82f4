// Stand-in for Qiniu's upload host (the storage region FixedZone.zone0 that QiniuUploader uploads voice
// signatures to, https://upload.qiniup.com): an HTTPS server on this machine that takes the SDK's form upload
// (multipart fields token, key, crc32, file), checks the upload token the backend stand-in signed (its
// signature, deadline and scope) and the file's CRC32, keeps the file in a bucket under its key and answers
// {hash, key}. The backend stand-in serves the kept files under its resource base (res/<key>), as the
// bucket's CDN would. The SDK reaches it through its own DNS setting (DnsPrefetcher's host map, which its
// OkHttp client asks first): every Qiniu host resolves to this server's loopback address, on port 443 (the
// SDK's https URLs name no port, so the server needs the right to bind it). The device trusts the server's
// certificate (qiniu-upload.p12, self-signed for *.qiniup.com and *.qbox.me) as its trust store.
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qiniu.android.http.DnsPrefetcher;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class QiniuUpload {
    static final String BUCKET = "voice";
    private static final String ACCESS_KEY = "stand-in-ak", SECRET_KEY = "stand-in-sk";
    private static final String KEYSTORE = "stubs/backend/stubs/backend/qiniu-upload.p12", PASSWORD = "standin";
    private static final Map<String, byte[]> bucket = new ConcurrentHashMap<>();
    private static HttpsServer server;

    private QiniuUpload() {}

    /** Starts the upload host once per process and points the SDK's DNS at it. */
    static synchronized void start() {
        if (server != null) return;
        try {
            // a loopback address of this process's own, so that several processes each have their port 443
            long pid = ProcessHandle.current().pid();
            InetAddress address = InetAddress.getByAddress(new byte[]{127, (byte) (1 + pid / 65536 % 250), (byte) (pid / 256), (byte) pid});
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(KEYSTORE)) { keys.load(in, PASSWORD.toCharArray()); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress(address, 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.createContext("/", QiniuUpload::serve);
            server.start();
            System.setProperty("javax.net.ssl.trustStore", KEYSTORE);
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            DnsPrefetcher.getDnsPrefetcher().setConcurrentHashMap(new ConcurrentHashMap<>() {
                @Override
                public List<InetAddress> get(Object host) {
                    String h = String.valueOf(host);
                    return h.endsWith(".qiniup.com") || h.endsWith(".qbox.me") ? List.of(address) : super.get(host);
                }
            });
        } catch (Exception e) {
            System.err.println("Qiniu upload stand-in not started: " + e);
        }
    }

    /** An upload token for the bucket, valid for an hour: access key, signature and put policy, as Qiniu signs them. */
    static String token() {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", BUCKET);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + sign(encoded) + ":" + encoded;
    }

    /** The file kept under [key], or null. */
    public static byte[] file(String key) { return bucket.get(key); }

    private static String base64(byte[] b) { return Base64.getUrlEncoder().encodeToString(b); }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return base64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        try (ex) {
            if (!ex.getRequestMethod().equals("POST")) { answer(ex, 404, "{\"error\":\"not found\"}"); return; }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            int b = type == null ? -1 : type.indexOf("boundary=");
            if (b < 0) { answer(ex, 400, "{\"error\":\"not a form upload\"}"); return; }
            Map<String, byte[]> form = form(ex.getRequestBody().readAllBytes(), type.substring(b + 9).replace("\"", ""));
            String key = text(form.get("key")), token = text(form.get("token"));
            byte[] file = form.get("file");
            String[] t = token == null ? new String[0] : token.split(":");
            JsonObject policy = null;
            try { if (t.length == 3) policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)).getAsJsonObject(); } catch (RuntimeException ignored) { }
            if (policy == null || !t[0].equals(ACCESS_KEY) || !t[1].equals(sign(t[2]))) { answer(ex, 401, "{\"error\":\"bad token\"}"); return; }
            if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) { answer(ex, 401, "{\"error\":\"expired token\"}"); return; }
            String scope = policy.get("scope").getAsString();
            if (key == null || !(scope.equals(BUCKET) || scope.equals(BUCKET + ":" + key))) { answer(ex, 403, "{\"error\":\"key not in the token's scope\"}"); return; }
            if (file == null) { answer(ex, 400, "{\"error\":\"file is empty\"}"); return; }
            CRC32 crc = new CRC32();
            crc.update(file);
            if (form.containsKey("crc32") && Long.parseLong(text(form.get("crc32"))) != crc.getValue()) { answer(ex, 406, "{\"error\":\"crc32 not match\"}"); return; }
            bucket.put(key, file);
            JsonObject o = new JsonObject();
            o.addProperty("hash", base64(MessageDigest.getInstance("SHA-1").digest(file)));
            o.addProperty("key", key);
            answer(ex, 200, o.toString());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(byte[] b) { return b == null ? null : new String(b, StandardCharsets.UTF_8); }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> form(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2, next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, Math.max(0, headersEnd - start), StandardCharsets.UTF_8);
            int n = headers.indexOf("name=\"");
            if (headersEnd > 0 && n >= 0)
                parts.put(headers.substring(n + 6, headers.indexOf('"', n + 6)), java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void answer(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }
}
