// Part of the API server stand-in: its in-memory data, seeded from data.json and files/ beside it.
package com.dravotro.lvyou.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Store {
    private final JsonObject db;
    private final Map<String, String> sms = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Set<String> upTokens = ConcurrentHashMap.newKeySet();
    private final Random random = new Random();
    private final String base;

    /** Seeds from the file named by apiserver.data; its "/files/..." values become URLs under base. */
    Store(String base) throws IOException {
        this.base = base;
        Path data = Paths.get(System.getProperty("apiserver.data", "stubs/server/com/dravotro/lvyou/server/data.json"));
        db = JsonParser.parseString(new String(Files.readAllBytes(data), UTF_8).replace("\"/files/", "\"" + base + "/files/")).getAsJsonObject();
        try (DirectoryStream<Path> d = Files.newDirectoryStream(data.resolveSibling("files"))) {
            for (Path p : d) files.put(p.getFileName().toString(), Files.readAllBytes(p));
        }
    }

    public JsonObject get(String kind) {
        return db.getAsJsonObject(kind);
    }

    public JsonArray list(String kind) {
        if (!db.has(kind)) db.add(kind, new JsonArray());
        return db.getAsJsonArray(kind);
    }

    /** The first record of the kind whose field reads as value, or null. */
    public JsonObject find(String kind, String field, String value) {
        for (JsonElement e : list(kind)) if (s(e, field).equals(value)) return e.getAsJsonObject();
        return null;
    }

    int nextId(String kind, String field) {
        int max = 0;
        for (JsonElement e : list(kind)) max = Math.max(max, n(e, field));
        return max + 1;
    }

    /** The SMS code last sent to the phone and not yet used, or null. */
    public String smsCode(String phone) {
        return sms.get(phone);
    }

    void sendSms(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        sms.put(phone, code);
        System.out.println("ApiServer SMS to " + phone + ": " + code);
    }

    boolean useSms(String phone, String code) {
        return !code.isEmpty() && sms.remove(phone, code);
    }

    public byte[] file(String key) {
        return files.get(key);
    }

    void putFile(String key, byte[] data) {
        files.put(key, data);
    }

    static String s(JsonElement o, String field) {
        JsonElement v = o.getAsJsonObject().get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static int n(JsonElement o, String field) {
        try {
            return Integer.parseInt(s(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
