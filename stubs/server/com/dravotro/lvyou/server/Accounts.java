// Part of the API server stand-in: SMS codes, register, login, the "my" page, upload tokens, uploads and stored files.
package com.dravotro.lvyou.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import static com.dravotro.lvyou.server.ApiServer.No;
import static com.dravotro.lvyou.server.ApiServer.Req;
import static com.dravotro.lvyou.server.ApiServer.obj;
import static com.dravotro.lvyou.server.ApiServer.ok;

final class Accounts {
    static void add(ApiServer s) {
        s.on("/api/login/getCode", Accounts::getCode);
        s.on("/api/login/register", Accounts::register);
        s.on("/api/Login/passwordLogin", Accounts::login);
        s.on("/api/my/my", Accounts::my);
        s.on("/api/safe/uploadToken", Accounts::uploadToken);
        s.on("/qiniu/upload", Accounts::upload);
        s.on("/files/", Accounts::file);
    }

    static String phone(Req q) {
        String p = q.s("phone");
        if (!p.matches("1\\d{10}")) throw new No("400", "请填写正确有效的手机号");
        return p;
    }

    static Object getCode(Req q) {
        q.db.sendSms(phone(q));
        return ok("验证码已发送", null);
    }

    static Object register(Req q) {
        String phone = phone(q), pass = q.s("password");
        if (pass.isEmpty()) throw new No("400", "请设置密码");
        if (q.db.find("users", "phone", phone) != null) throw new No("400", "该手机号已注册");
        if (!q.db.useSms(phone, q.s("code"))) throw new No("400", "验证码错误");
        JsonObject u = obj("uid", q.db.nextId("users", "uid"), "phone", phone, "password", pass,
                "nickname", "用户" + phone.substring(7), "user_icon", "", "sex", 0, "type", 2, "status", 0);
        q.db.list("users").add(u);
        return ok("注册成功", session(u));
    }

    static Object login(Req q) {
        JsonObject u = q.db.find("users", "phone", phone(q));
        if (u == null || !Store.s(u, "password").equals(q.s("password"))) throw new No("400", "手机号或密码错误");
        return ok("登录成功", session(u));
    }

    /** Issues a new token to the user; the old one stops working. */
    static JsonObject session(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("token", token);
        return obj("uid", u.get("uid"), "token", token);
    }

    static Object my(Req q) {
        JsonObject d = q.user(true).deepCopy();
        d.remove("password");
        d.remove("token");
        d.addProperty("order_msg", unread(q, d, 1));
        d.addProperty("system_msg", unread(q, d, 2));
        d.addProperty("h_msg", unread(q, d, 3));
        return ok("请求成功", d);
    }

    /** The user's unread messages of a type (1 booking, 2 system, 3 likes and comments); 0 for a guest. */
    static int unread(Req q, JsonObject u, int type) {
        int n = 0;
        for (JsonElement m : q.db.list("messages")) {
            if (u != null && Store.s(m, "uid").equals(Store.s(u, "uid")) && Store.n(m, "type") == type && Store.n(m, "is_read") == 0) n++;
        }
        return n;
    }

    static Object uploadToken(Req q) {
        q.user(true);
        String t = UUID.randomUUID().toString();
        q.db.upTokens.add(t);
        JsonObject r = ok("请求成功", null);
        r.addProperty("QNtoken", t);
        return r;
    }

    /** The Qiniu stand-in's upload: multipart file, key and token; answers key and hash. */
    static Object upload(Req q) {
        if (!q.db.upTokens.contains(q.s("token"))) throw new No("401", "invalid upload token");
        byte[] data = q.files.get("file");
        if (data == null) throw new No("400", "no file");
        String hash = ApiServer.hex("SHA-1", data), key = q.s("key").isEmpty() ? hash : q.s("key");
        q.db.putFile(key, data);
        return obj("key", key, "hash", hash);
    }

    static Object file(Req q) {
        byte[] data = q.db.file(q.path.substring("/files/".length()));
        if (data == null) throw new No("404", "no such file");
        return data;
    }
}
