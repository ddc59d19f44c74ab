/*
 * pulz.server.PulzServer - a STAND-IN for the app's server, which cannot be had. It is not the real service: a small
 * local replacement (JDK only) that answers the app's requests from what they carry and keeps real state in memory:
 * the accounts it was given, token balances that spending and the daily check-in change, the messages of each
 * conversation, favourites, unlocked scenes and pictures, notifications and the token history. The characters are
 * seeded from stubs/server/roles.json; replies are composed from the stored character and the user's message
 * (Composer), with no outside service. Loopback only (127.0.0.1).
 * Start: java -cp <classes> pulz.server.PulzServer [port] (default 8080); in-process: PulzServer.start(0) returns the
 * bound port (0 = any free port), PulzServer.stop() ends it. State lives until stop()/start().
 *
 * Protocol. The app erases paths and keys, so every request reaches "/" and carries at most ONE value: a GET has no
 * query or "?=value" (the last parameter wins); a JSON POST is {"":value}. Every answer is HTTP 200 with
 * {"code":2000,"msg":..,"data":D}, D = Base64(DES/CBC/PKCS5Padding(UTF-8 JSON)), key = md5hex("com.apps.expert.xzzm")
 * .substring(1,9), IV = .substring(3,11) (lowercase, UTF-8). Code 4007 (same envelope, data filled) = not enough tokens
 * (the app's ServiceInitException path).
 * The app parses D with Gson into the model its caller expects; JSON keys are the FIELD names of
 * com.apps.expert.xzzm.model.*, and since Gson ignores unknown fields each answer carries the fields of every model
 * that such a request can be asking for.
 *
 * Inference rules (method + content type + the one value => intent):
 *  GET, no query ........ home: user (PulzUserData, LoginPulzData), base data (BasePulzData: languages, homeTypes,
 *                         config, ingots), token packs (RechargeData), check-in week (CheckOutData: items = 7 days),
 *                         balance (TokensData, PulzCheckedData), chats, notifications, all pictures (page 1).
 *  GET "?=" (empty) ..... the app's constant-valued requests (conversation, rankings, token history, the deck's Like,
 *                         an ad's reward): lists (items = characters ranked by affinity, token history) + the CURRENT
 *                         character's answer (its conversation history); PulzCheckedData: amount = balance, nothing granted.
 *  GET "?=<role id>" .... (101..) that character becomes current: RoleEncyclopediaData, ConversationWithOutData,
 *                         scenes, pictures, PulzAllPictureTokensData, ConversationSettlementData, NewScenarioData.
 *  GET "?=<scene id>" ... (role*10+n) current scene; a locked scene is unlocked for its cost (4007 if short).
 *  GET "?=<picture id>" . (role*100+n) a locked picture is unlocked for its cost (4007 if short).
 *  GET "?=<message id>" . (>=100001) deletes that reply (delete / regenerate): DeleteReplyData {text, flag}.
 *  GET "?=<chat id>" .... (9000000 + role id) deletes that conversation: PulzCallbackMessageData (the toast text).
 *  GET "?=0" / "?=1" right after a GET that named a character (its id, scene or picture): favourite on (0 = not
 *                         liked yet) / off (1 = liked).
 *  GET "?=0" otherwise: the check-in popup's claim: claims today's check-in once per day, answered as GET "?=" with
 *                         displayValue = the tokens granted (0 if already claimed today).
 *  GET "?=<other number>" page N of every list (characters/rankings, pictures, token history, notifications, chats).
 *  GET "?=<text>" ....... search: items = characters whose name/title/description/category/personality match.
 *  POST JSON ............ value = a known account token: that account signs in again; value like an e-mail: that
 *                         account signs in (created on first use with startTokens); any value while nobody is signed
 *                         in: the device's sign-in (a new guest account). An empty value right after the outside
 *                         look-up (the splash's device report, the sign-in screen's guest button) changes nothing (the
 *                         device signs in again); any other empty value is a feedback (it sends its type, empty here).
 *                         Other text: within 2 min after an upload it is the new nickname and the file becomes the
 *                         avatar (the upload's own URL or a path ending in its file name: the avatar alone); else,
 *                         right after the main screen's loads (home, a list page, the check-in claim after them) or
 *                         after a value taken as the Me tab's (nickname, gender, feedback), it comes from the Me tab:
 *                         the new nickname (what the profile editor hands back); else a message to support
 *                         (report/help, or after a request that named a character).
 *                         Support messages and feedback are answered and kept as a notification.
 *                         A number: where a text is the Me tab's, the gender (from the profile editor); else
 *                         a translation request for the current conversation's latest reply
 *                         (TranslationReplyData/ReplyEditData). Purchases are never granted (TokensData success=false).
 *                         The answer always carries the signed-in account (LoginPulzData: userId, username, token).
 *  POST multipart ....... stores the file (served at /files/...), answers PulzImageData.imageUrl.
 *  POST, Accept: text/event-stream: the AI reply. Value = the user's text; character = the current one; costs
 *                         messageCost tokens; the exchange is stored, the reply streamed as server-sent events:
 *                           event: status  data: {"":0,"type":"status","code":0,"msg":"ok"}
 *                           id: <msg id>  event: delta  data: {"":"<piece>","type":"delta","id":<msg id>,"content":"<piece>"}  (x several)
 *                           event: done    data: {"":0,"type":"done","code":0,"id":<msg id>,"content":"<whole reply>"}
 *                         then the stream ends. Without tokens: one status event {"":4007,...,"msg":...} and the end.
 *  GET /geo (the base address plus "geo") or header X-Plain: 1: the outside look-up (ApiRequestCoroutine), a flat
 *                         {String:String} JSON under the look-up service's own names, not enveloped.
 *  GET /img/<kind>-<id>.png: generated pictures (avatars, role cards, scenes, encyclopedia); GET /files/<id>: uploaded files.
 * The app sends no usable session header, so the server has one current account: the last one signed in.
 */
package pulz.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class PulzServer {
    static final String SEED = "com.apps.expert.xzzm";
    private static HttpServer server;
    private static java.util.concurrent.ExecutorService pool;
    static Store store;
    static boolean log;

    private PulzServer() { }

    public static void main(String[] args) throws IOException {
        log = true;
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server of the AI character chat app on http://127.0.0.1:" + port + "/ (" + store.roles.size() + " characters)");
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) with fresh state; returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) stop();
        System.setProperty("java.awt.headless", "true");
        store = new Store(new String(Files.readAllBytes(seedFile()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", PulzServer::handle);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "pulz-server"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        log |= Boolean.getBoolean("pulz.server.log");
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) { server.stop(0); server = null; pool.shutdownNow(); }
    }

    /** roles.json: system property pulz.server.roles, else stubs/server/roles.json found upwards from the working dir or the classes. */
    static Path seedFile() throws IOException {
        String p = System.getProperty("pulz.server.roles");
        if (p != null) return Paths.get(p);
        Path code = null;
        try { code = Paths.get(PulzServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()); } catch (Exception ignored) { }
        for (Path start : new Path[]{Paths.get("").toAbsolutePath(), code})
            for (Path d = start; d != null; d = d.getParent()) {
                Path f = d.resolve("stubs/server/roles.json");
                if (Files.isRegularFile(f)) return f;
            }
        throw new IOException("stubs/server/roles.json not found (set -Dpulz.server.roles=<file>)");
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort()) + "/";
            if (path.startsWith("/img/")) { send(ex, "image/png", picture(path)); return; }
            if (path.startsWith("/files/")) {
                byte[] f;
                synchronized (store) { f = store.files.get(path.substring(7)); }
                if (f == null) ex.sendResponseHeaders(404, -1); else send(ex, "application/octet-stream", f);
                return;
            }
            if (path.equals("/geo") || "1".equals(ex.getRequestHeaders().getFirst("X-Plain"))) {
                synchronized (store) { store.lookedUp = true; }
                send(ex, "application/json", Json.write(Store.geo()).getBytes(StandardCharsets.UTF_8));
                if (log) System.out.println(method + " " + ex.getRequestURI() + " -> look-up");
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            String accept = String.valueOf(ex.getRequestHeaders().getFirst("Accept")).toLowerCase();
            Map<String, Object> answer;
            String what;
            try {
                if ("POST".equals(method) && accept.contains("text/event-stream")) {
                    Object v = single(new String(body, StandardCharsets.UTF_8));
                    stream(ex, v == null ? "" : v.toString());
                    return;
                } else if ("POST".equals(method) && type.startsWith("multipart/")) {
                    what = "upload";
                    answer = upload(body, type, base);
                } else if ("POST".equals(method)) {
                    Object v = single(new String(body, StandardCharsets.UTF_8));
                    what = "post " + v;
                    answer = store.post(v, base);
                } else {
                    String v = query(ex.getRequestURI().getRawQuery());
                    what = "get " + (v == null ? "(none)" : "'" + v + "'");
                    answer = store.get(v, base);
                }
                reply(ex, 2000, "ok", answer);
            } catch (Store.NoTokens e) {
                what = "no tokens";
                Map<String, Object> plain;
                synchronized (store) { plain = store.common(store.acc(), base, 1); }
                reply(ex, 4007, e.getMessage(), plain);
            }
            if (log) System.out.println(method + " " + ex.getRequestURI() + " -> " + what);
        } catch (Exception e) {
            e.printStackTrace();
            try { ex.sendResponseHeaders(500, -1); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    /** The last query parameter's value (the app's keys are all ""), "" if it has no value, null without a query. */
    static String query(String raw) {
        if (raw == null) return null;
        String[] parts = raw.split("&");
        String last = parts[parts.length - 1];
        int eq = last.indexOf('=');
        return URLDecoder.decode(eq < 0 ? "" : last.substring(eq + 1), StandardCharsets.UTF_8);
    }

    /** The single value of a JSON body: the last entry of an object, or the body itself. */
    static Object single(String body) {
        Object o;
        try { o = Json.parse(body); } catch (RuntimeException e) { return body; }
        if (o instanceof Map) {
            Object v = null;
            for (Object x : ((Map<?, ?>) o).values()) v = x;
            return v;
        }
        return o;
    }

    static Map<String, Object> upload(byte[] body, String type, String base) {
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String name = "upload.bin";
        byte[] data = body;
        int head = text.indexOf("\r\n\r\n");
        if (head >= 0) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"?([^\"\r\n;]+)").matcher(text.substring(0, head));
            if (m.find()) name = m.group(1);
            int end = text.indexOf("\r\n--" + boundary, head + 4);
            data = text.substring(head + 4, end < 0 ? text.length() : end).getBytes(StandardCharsets.ISO_8859_1);
        }
        return store.upload(data, name, base);
    }

    static void reply(HttpExchange ex, int code, String msg, Map<String, Object> data) throws Exception {
        Map<String, Object> env = Store.map("code", code, "msg", msg, "data", encrypt(Json.write(data)));
        send(ex, "application/json; charset=utf-8", Json.write(env).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
    }

    static String md5hex(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
        return b.toString();
    }

    static Cipher cipher(int mode) throws Exception {
        String h = md5hex(SEED);
        Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(h.substring(1, 9).toLowerCase().getBytes(StandardCharsets.UTF_8), "DES"),
                new IvParameterSpec(h.substring(3, 11).toLowerCase().getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    static String encrypt(String json) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(json.getBytes(StandardCharsets.UTF_8)));
    }

    /** Decrypts an answer's data (for tests and checks). */
    public static String decrypt(String data) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
    }

    /** The AI reply as server-sent events; the exchange is stored before streaming. */
    static void stream(HttpExchange ex, String text) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        OutputStream o = ex.getResponseBody();
        Store.Msg m;
        try {
            synchronized (store) { m = store.chat(text); }
        } catch (Store.NoTokens e) {
            event(o, null, "status", Store.map("", 4007, "type", "status", "code", 4007, "msg", e.getMessage()));
            o.close();
            if (log) System.out.println("POST (event-stream) -> no tokens");
            return;
        }
        event(o, null, "status", Store.map("", 0, "type", "status", "code", 0, "msg", "ok"));
        List<String> words = List.of(m.reply.split("(?<= )"));
        int step = Math.max(1, (words.size() + 5) / 6);
        for (int k = 0; k < words.size(); k += step) {
            String piece = String.join("", words.subList(k, Math.min(words.size(), k + step)));
            event(o, String.valueOf(m.id), "delta", Store.map("", piece, "type", "delta", "id", m.id, "content", piece));
            try { Thread.sleep(60); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        event(o, String.valueOf(m.id), "done", Store.map("", 0, "type", "done", "code", 0, "id", m.id, "content", m.reply));
        o.close();
        if (log) System.out.println("POST (event-stream) '" + text + "' -> reply " + m.id + " from role " + m.roleId);
    }

    static void event(OutputStream o, String id, String name, Map<String, Object> data) throws IOException {
        String e = (id != null ? "id: " + id + "\n" : "") + "event: " + name + "\ndata: " + Json.write(data) + "\n\n";
        o.write(e.getBytes(StandardCharsets.UTF_8));
        o.flush();
    }

    /** A generated 256x256 gradient for /img/<kind>-<id>.png, coloured by the character when the id names one. */
    static byte[] picture(String path) throws IOException {
        String id = path.replaceAll("\\D+", " ").trim();
        int n = id.isEmpty() ? 0 : Integer.parseInt(id.split(" ")[id.split(" ").length - 1]);
        Store.Role r = store.role(n >= 10000 ? n / 100 : n >= 1000 ? n / 10 : n);
        Color c = r != null ? Color.decode(r.color) : new Color(Math.abs(path.hashCode()) & 0xFFFFFF);
        BufferedImage img = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setPaint(new GradientPaint(0, 0, c.brighter(), 256, 256 * (1 + n % 3) / 3f, c.darker()));
        g.fillRect(0, 0, 256, 256);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
