// Stand-in for the app's API server, which can't be had: answers the paths of W_Url on 127.0.0.1 from an in-memory Store.
package com.dravotro.lvyou.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    interface Api {
        Object on(Req q) throws Exception;
    }

    /** A refused request: its code and message are the answer. */
    static class No extends RuntimeException {
        final String code;

        No(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Api> apis = new HashMap<>();
    private HttpServer http;
    private Store store;

    public ApiServer() {
        Accounts.add(this);
        Home.add(this);
        Community.add(this);
        Profile.add(this);
        Booking.add(this);
        Mine.add(this);
        Bargain.add(this);
        Vote.add(this);
        Jianlou.add(this);
        Merchant.add(this);
        Card.add(this);
        Discover.add(this);
        Travel.add(this);
        Pay.add(this);
    }

    void on(String path, Api api) {
        apis.put(path.toLowerCase(), api);
    }

    public ApiServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + port());
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    /** For tests in the same JVM: signs the user of the phone in as a login does; answers uid and token. */
    public JsonObject signIn(String phone) {
        return Accounts.session(store.find("users", "phone", phone));
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ApiServer serving on http://127.0.0.1:" + s.port());
    }

    /** API paths answer signed requests with JSON; files and the web pages under /api/details/ answer as they are. */
    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), low = path.toLowerCase();
        boolean api = low.startsWith("/api/") && !low.startsWith("/api/details/");
        int status = 200;
        Object out;
        try {
            Api a = apis.get(low.startsWith("/files/") ? "/files/" : low);
            if (a == null) throw new No("404", "no such path: " + path);
            Req q = new Req(store, ex);
            if (api) q.checkSign();
            out = a.on(q);
        } catch (No e) {
            if (!api || e.code.equals("404")) status = Integer.parseInt(e.code);
            out = api ? reply(e.code, e.getMessage(), null) : obj("error", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = obj("error", e.toString());
        }
        boolean raw = out instanceof byte[];
        byte[] body = raw ? (byte[]) out : GSON.toJson(out).getBytes(UTF_8);
        String type = raw ? URLConnection.guessContentTypeFromName(path) : "application/json;charset=utf-8";
        if (type == null) type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(body));
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    static JsonObject reply(String code, String msg, Object data) {
        JsonObject o = obj("code", code, "msg", msg);
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return o;
    }

    static JsonObject ok(String msg, Object data) {
        return reply("200", msg, data);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String hex(String alg, byte[] b) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance(alg).digest(b)) s.append(String.format("%02x", x));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** One request: its form fields (query, url-encoded or multipart body) and files. */
    static class Req {
        private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
        final Store db;
        final String path;
        final Map<String, String> f = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        Req(Store db, HttpExchange ex) throws IOException {
            this.db = db;
            path = ex.getRequestURI().getPath();
            form(ex.getRequestURI().getRawQuery());
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            int at = type.indexOf("boundary=");
            if (at >= 0) multipart(buf.toByteArray(), type.substring(at + 9).split(";")[0].replace("\"", "").trim());
            else form(new String(buf.toByteArray(), UTF_8));
        }

        private void form(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) f.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] body, String boundary) {
            String s = new String(body, ISO_8859_1), sep = "--" + boundary;
            for (int i = s.indexOf(sep), end; i >= 0 && (end = s.indexOf("\r\n" + sep, i + sep.length())) > 0; i = end + 2) {
                String part = s.substring(i + sep.length(), end);
                int h = part.indexOf("\r\n\r\n");
                Matcher m = NAME.matcher(h < 0 ? "" : part.substring(0, h));
                if (!m.find()) continue;
                byte[] data = part.substring(h + 4).getBytes(ISO_8859_1);
                if (part.substring(0, h).contains("filename=")) files.put(m.group(1), data);
                else f.put(m.group(1), new String(data, UTF_8));
            }
        }

        /** The field's value, "" when absent. */
        String s(String k) {
            String v = f.get(k);
            return v == null ? "" : v;
        }

        int num(String k, int def) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user the token belongs to; null for a guest when not needed, else "500" if missing or unknown. */
        JsonObject user(boolean need) {
            String uid = s("uid"), token = s("token");
            if (!need && uid.isEmpty() && token.isEmpty()) return null;
            JsonObject u = token.isEmpty() ? null : db.find("users", "token", token);
            if (u == null || !uid.isEmpty() && !uid.equals(Store.s(u, "uid"))) throw new No("500", "登录已失效，请重新登录");
            return u;
        }

        /** The page asked for by "page" (from 1) and "limit". */
        <T> List<T> page(List<T> l, int limit) {
            limit = num("limit", limit);
            int from = Math.min(l.size(), Math.max(0, (num("page", 1) - 1) * limit));
            return l.subList(from, Math.min(l.size(), from + limit));
        }

        /** W_RequestParams.formatUrlMap's rule over all fields but sign and files, with the key of asyhttp.key. */
        void checkSign() {
            TreeMap<String, String> m = new TreeMap<>(f);
            m.remove("sign");
            StringBuilder b = new StringBuilder();
            for (Map.Entry<String, String> e : m.entrySet()) {
                if (!e.getValue().codePoints().allMatch(Character::isWhitespace)) b.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            String want = b.length() == 0 ? "" : hex("SHA-1", hex("MD5", (b.substring(0, b.length() - 1)
                    + System.getProperty("asyhttp.key", "")).getBytes(UTF_8)).getBytes(UTF_8)).toUpperCase();
            if (!want.equals(s("sign"))) throw new No("400", "签名错误");
        }
    }
}
