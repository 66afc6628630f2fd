// Stand-in for the app's STS credentials server and the Aliyun OSS bucket (NOT the real services),
// for the avatar upload of SelfActivity (service.STSGetter, service.OssService): GET /oss/sts hands a
// logged-in user temporary credentials; a PUT of an object, signed with them (OSS header
// signature: HMAC-SHA1 over verb, Content-MD5, Content-Type, Date, x-oss-* headers and
// /bucket/key), stores its bytes; a GET of the object's public URL serves them back.
package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import server.Store.User;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static server.StandInServer.m;

final class Oss {
    private Oss() { }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long STS_LIFETIME = 3600_000L;

    static void register(Map<String, StandInServer.Handler> routes, Store s) {
        routes.put("/oss/sts", r -> {
            User u = r.user();
            if (u == null) return m("StatusCode", 403, "ErrorCode", "AccessDenied", "ErrorMessage", "请先登录");
            String ak = "STS." + random(12), sk = random(24), token = random(48);
            long expires = System.currentTimeMillis() + STS_LIFETIME;
            s.stsTokens.put(token, new String[]{ak, sk, String.valueOf(expires), u.userId});
            return m("StatusCode", 200, "AccessKeyId", ak, "AccessKeySecret", sk, "SecurityToken", token,
                    "Expiration", Instant.ofEpochMilli(expires).truncatedTo(ChronoUnit.SECONDS).toString());
        });
    }

    /** The bytes stored under a bucket host's path (any host of the bucket), or null. */
    static byte[] get(Store s, String host, String path) {
        synchronized (s) { return s.objects.get(bucket(host) + path); }
    }

    /** A PUT of an object: checks the credentials and the signature, then stores the body. */
    static void put(Store s, HttpExchange ex, String host, String path, byte[] body) throws IOException {
        String bucket = bucket(host), error;
        synchronized (s) {
            error = refusal(s, ex.getRequestHeaders(), "/" + bucket + path);
            if (error == null) s.objects.put(bucket + path, body);
        }
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        if (error == null) {
            StandInServer.log("PUT " + host + path + " stored " + body.length + "B");
            ex.getResponseHeaders().set("ETag", "\"" + md5Hex(body) + "\"");
            ex.sendResponseHeaders(200, -1);
            return;
        }
        StandInServer.log("PUT " + host + path + " refused: " + error);
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + error + "</Code><Message>" + error
                + "</Message><RequestId>" + requestId + "</RequestId><HostId>" + host + "</HostId></Error>")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(403, xml.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(xml); }
    }

    /** Why the request is refused (an OSS error code), or null when it is allowed. */
    private static String refusal(Store s, Headers h, String resource) {
        // No Date check is made here, unlike OSS, which refuses a request whose Date is more than
        // 15 minutes off its clock (RequestTimeTooSkewed). Content-MD5 is only signed and never
        // compared with the body, whereas OSS answers a mismatch with InvalidDigest.
        String auth = value(h, "Authorization");
        String[] cred = s.stsTokens.get(value(h, "x-oss-security-token"));
        if (cred == null) return "InvalidSecurityToken";
        if (Long.parseLong(cred[2]) < System.currentTimeMillis()) return "SecurityTokenExpired";
        if (!auth.startsWith("OSS " + cred[0] + ":")) return "InvalidAccessKeyId";
        StringBuilder toSign = new StringBuilder("PUT\n").append(value(h, "Content-MD5")).append('\n')
                .append(value(h, "Content-Type")).append('\n').append(value(h, "Date")).append('\n');
        Map<String, String> ossHeaders = new TreeMap<>();
        h.forEach((k, v) -> { if (k.toLowerCase().startsWith("x-oss-")) ossHeaders.put(k.toLowerCase(), v.get(0).trim()); });
        ossHeaders.forEach((k, v) -> toSign.append(k).append(':').append(v).append('\n'));
        toSign.append(resource);
        String signature = hmacSha1(cred[1], toSign.toString());
        return auth.equals("OSS " + cred[0] + ":" + signature) ? null : "SignatureDoesNotMatch";
    }

    private static String bucket(String host) {
        int dot = host.indexOf('.');
        return dot < 0 ? host : host.substring(0, dot);
    }

    private static String value(Headers h, String name) {
        String v = h.getFirst(name);
        return v == null ? "" : v.trim();
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String hmacSha1(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5Hex(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
