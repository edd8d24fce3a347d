// Part of the API server stand-in: SMS codes, register, login, password reset, phone change, the "my" page, feedback,
// the FAQ (its pages are rendered under /files/), the user agreement and privacy pages, upload tokens, uploads and
// stored files.
package com.dravotro.lvyou.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.dravotro.lvyou.server.ApiServer.No;
import static com.dravotro.lvyou.server.ApiServer.Req;
import static com.dravotro.lvyou.server.ApiServer.obj;
import static com.dravotro.lvyou.server.ApiServer.ok;
import static java.nio.charset.StandardCharsets.UTF_8;

final class Accounts {
    private static final Pattern FAQ = Pattern.compile("faq-(\\d+)\\.html");

    static void add(ApiServer s) {
        s.on("/api/login/getCode", Accounts::getCode);
        s.on("/api/login/register", Accounts::register);
        s.on("/api/Login/passwordLogin", Accounts::login);
        s.on("/api/login/forget_password", Accounts::forget);
        s.on("/api/login/update_password", Accounts::resetPass);
        s.on("/api/login/edit_password", Accounts::resetPass);
        s.on("/api/login/update_phone", Accounts::updatePhone);
        s.on("/api/my/my", Accounts::my);
        s.on("/api/my/feedBack", Accounts::feedBack);
        s.on("/api/my/commonProblem", Accounts::problems);
        s.on("/api/details/register", q -> page(q.db.find("pages", "id", "register")));
        s.on("/api/details/privacy", q -> page(q.db.find("pages", "id", "privacy")));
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
                "nickname", "用户" + phone.substring(7), "user_icon", "", "sex", 0, "type", 4, "status", 0);
        q.db.list("users").add(u);
        return ok("注册成功", session(u));
    }

    static Object login(Req q) {
        JsonObject u = q.db.find("users", "phone", phone(q));
        if (u == null || !Store.s(u, "password").equals(q.s("password"))) throw new No("400", "手机号或密码错误");
        return ok("登录成功", session(u));
    }

    /** Checks the code sent to a registered phone; that phone may then set a new password once. */
    static Object forget(Req q) {
        String phone = phone(q);
        if (q.db.find("users", "phone", phone) == null) throw new No("400", "该手机号未注册");
        if (!q.db.useSms(phone, q.s("code"))) throw new No("400", "验证码错误");
        q.db.list("pass_resets").add(phone);
        return ok("验证成功", obj("phone", phone));
    }

    static Object resetPass(Req q) {
        String phone = q.s("phone"), pass = q.s("password");
        if (pass.isEmpty()) throw new No("400", "请输入新密码");
        if (!pass.equals(q.s("repassword"))) throw new No("400", "两次密码不一致");
        if (!q.db.list("pass_resets").remove(new JsonPrimitive(phone))) throw new No("400", "请先验证手机号");
        q.db.find("users", "phone", phone).addProperty("password", pass);
        return ok("密码设置成功", null);
    }

    static Object updatePhone(Req q) {
        JsonObject u = q.user(true);
        String phone = phone(q);
        if (q.db.find("users", "phone", phone) != null) throw new No("400", "该手机号已注册");
        if (!q.db.useSms(phone, q.s("code"))) throw new No("400", "验证码错误");
        u.addProperty("phone", phone);
        return ok("修改成功", null);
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
        d.addProperty("order_msg", unread(q, d, 2));
        d.addProperty("system_msg", unread(q, d, 1));
        d.addProperty("h_msg", unread(q, d, 3));
        return ok("请求成功", d);
    }

    /** The user's unread messages of a type (2 orders, 1 system, 3 likes and comments); 0 for a guest. */
    static int unread(Req q, JsonObject u, int type) {
        int n = 0;
        for (JsonElement m : q.db.list("messages")) {
            if (u != null && Store.s(m, "uid").equals(Store.s(u, "uid")) && Store.n(m, "type") == type && Store.n(m, "is_read") == 0) n++;
        }
        return n;
    }

    static Object feedBack(Req q) {
        JsonObject u = q.user(true);
        String content = q.s("content").trim();
        if (content.isEmpty()) throw new No("400", "反馈内容不能为空");
        q.db.list("feedback").add(obj("id", q.db.nextId("feedback", "id"), "uid", u.get("uid"), "content", content, "phone", q.s("phone")));
        return ok("提交成功", null);
    }

    static Object problems(Req q) {
        JsonArray out = new JsonArray();
        for (JsonElement e : q.db.list("questions")) out.add(obj("title", Store.s(e, "title"), "url", Store.s(e, "url")));
        return ok("请求成功", out);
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

    /** A stored file, or the page of an FAQ question (faq-ID.html). */
    static Object file(Req q) {
        String key = q.path.substring("/files/".length());
        byte[] data = q.db.file(key);
        Matcher m = FAQ.matcher(key);
        JsonObject p = data == null && m.matches() ? q.db.find("questions", "id", m.group(1)) : null;
        if (p != null) data = page(p);
        if (data == null) throw new No("404", "no such file");
        return data;
    }

    /** A plain HTML page of the record's title and content. */
    static byte[] page(JsonObject p) {
        return ("<html><head><meta charset=\"utf-8\"><title>" + Store.s(p, "title") + "</title></head><body><h3>"
                + Store.s(p, "title") + "</h3><p>" + Store.s(p, "content") + "</p></body></html>").getBytes(UTF_8);
    }
}
