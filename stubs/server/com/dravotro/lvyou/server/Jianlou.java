// Part of the API server stand-in: pick-up deals (buy the period's goods for a code; when the period fills, one code wins its special goods).
package com.dravotro.lvyou.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import static com.dravotro.lvyou.server.ApiServer.No;
import static com.dravotro.lvyou.server.ApiServer.Req;
import static com.dravotro.lvyou.server.ApiServer.obj;
import static com.dravotro.lvyou.server.ApiServer.ok;

public final class Jianlou {
    private static final Random RANDOM = new Random();

    static void add(ApiServer s) {
        s.on("/api/jlou/lucky", Jianlou::lucky);
        s.on("/api/jlou/index", Jianlou::index);
        s.on("/api/jlou/jlou_details", Jianlou::details);
        s.on("/api/jlou/buy", Jianlou::check);
        s.on("/api/Jlou/submitJlouOrder", Jianlou::order);
        s.on("/api/jlou/my_code", Jianlou::codes);
        s.on("/api/Jlou/yijian", Jianlou::won);
    }

    /**
     * The payment provider's notice that order sn is paid (the pay stand-ins send none; a test calls this): the order
     * gets the period's next code, and the period that fills draws its winning code.
     */
    public static void paid(Store db, String sn) {
        JsonObject o = db.find("jlou_orders", "order_sn", sn), p = db.find("pickups", "id", Store.s(o, "goods_id"));
        if (Store.n(o, "order_status") == 1) return;
        int n = Store.n(p, "number") + 1;
        p.addProperty("number", n);
        o.addProperty("order_status", 1);
        o.addProperty("order_code", String.valueOf(10000000 + n));
        o.addProperty("cancel_code", String.format("%010d", RANDOM.nextInt(1000000000)));
        o.addProperty("create_time", Bargain.now());
        if (n < Store.n(p, "shop_max_num")) return;
        List<JsonObject> codes = codes(db, p, null);
        JsonObject win = codes.get(RANDOM.nextInt(codes.size()));
        p.add("win_uid", win.get("uid"));
        p.addProperty("code", Store.s(win, "order_code"));
        p.addProperty("open_time", Bargain.now());
    }

    /** Winners of drawn periods, newest first. */
    static Object lucky(Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject p : drawn(q)) out.add(obj("nickname", Store.s(winner(q, p), "nickname"), "t_shop_name", Store.s(p, "t_shop_name")));
        return ok("请求成功", out);
    }

    /** A page (10) of: type 1 the running periods, 2 the periods the user holds codes in, 3 the drawn periods. */
    static Object index(Req q) {
        List<JsonObject> out = new ArrayList<>();
        String type = q.s("type");
        if (type.equals("3")) {
            for (JsonObject p : drawn(q)) {
                JsonObject w = winner(q, p);
                out.add(obj("id", Store.s(p, "id"), "date", Store.s(p, "date"), "code", Store.s(p, "code"), "open_time", Store.s(p, "open_time"),
                        "nickname", Store.s(w, "nickname"), "user_icon", Store.s(w, "user_icon"),
                        "t_shop_name", Store.s(p, "t_shop_name"), "t_shop_img", Store.s(p, "t_shop_img")));
            }
        } else if (type.equals("2")) {
            JsonObject u = q.user(true);
            for (JsonElement p : q.db.list("pickups")) {
                int count = codes(q.db, p, u).size(), state = state(p);
                if (count > 0) out.add(obj("id", Store.s(p, "id"), "date", Store.s(p, "date"), "shop_name", Store.s(p, "shop_name"),
                        "t_shop_name", Store.s(p, "t_shop_name"), "count", String.valueOf(count), "is_kaijiang", state,
                        "type", String.valueOf(state == 0 ? 1 : state + 1)));
            }
        } else {
            for (JsonElement p : q.db.list("pickups")) if (state(p) == 0) out.add(goods(p));
        }
        return ok("请求成功", q.page(out, 10));
    }

    /** The period "id"; is_have 1 when the user's code won it. */
    static Object details(Req q) {
        JsonObject u = q.user(false), p = Booking.need(q, "pickups", "id", "id", "本期不存在"), d = goods(p);
        d.addProperty("code", Store.s(p, "code"));
        d.addProperty("is_have", u != null && Store.s(p, "win_uid").equals(Store.s(u, "uid")) ? 1 : 0);
        return ok("请求成功", d);
    }

    /** Whether the period "id" still takes buyers. */
    static Object check(Req q) {
        open(Booking.need(q, "pickups", "id", "id", "本期不存在"));
        return ok("请求成功", null);
    }

    /** An unpaid order of the period goods_id's goods; it gets its code when paid. */
    static Object order(Req q) {
        JsonObject u = q.user(true), p = open(Booking.need(q, "pickups", "id", "goods_id", "本期不存在"));
        if (q.s("address").trim().isEmpty()) throw new No("400", "请填写收货地址");
        if (q.s("name").trim().isEmpty()) throw new No("400", "请填写收货人姓名");
        if (!q.s("phone").matches("1\\d{10}")) throw new No("400", "请填写正确有效的手机号");
        Bargain.payType(q);
        int id = q.db.nextId("jlou_orders", "order_id");
        String sn = Bargain.sn(id);
        q.db.list("jlou_orders").add(obj("order_id", id, "order_sn", sn, "uid", u.get("uid"), "goods_id", p.get("id"),
                "order_price", Store.s(p, "shop_price"), "name", q.s("name").trim(), "phone", q.s("phone"), "address", q.s("address").trim(),
                "pay_type", q.s("pay_type"), "order_status", 0, "is_send", 0, "dk_code", ""));
        return Bargain.pay(q, sn, Store.s(p, "shop_price"), Store.s(p, "shop_name"));
    }

    /** The user's codes in the period "id". */
    static Object codes(Req q) {
        JsonObject u = q.user(true), p = Booking.need(q, "pickups", "id", "id", "本期不存在");
        JsonArray out = new JsonArray();
        for (JsonObject o : codes(q.db, p, u)) out.add(obj("order_code", Store.s(o, "order_code"), "create_time", Store.s(o, "create_time")));
        return ok("请求成功", out);
    }

    /** A page (10) of what the user got: real 0 the paid goods and the won special goods, real 1 the paid store vouchers. */
    static Object won(Req q) {
        JsonObject u = q.user(true);
        boolean vouchers = q.s("real").equals("1");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement p : q.db.list("pickups")) {
            for (JsonObject o : codes(q.db, p, u)) {
                if (Store.n(p, "quan") == 1 != vouchers) continue;
                out.add(vouchers ? obj("id", Store.s(p, "id"), "shop_name", Store.s(p, "shop_name"), "cancel_code", Store.s(o, "cancel_code"),
                        "real_date", Store.s(p, "real_date")) : got(p, 1, "shop_name", "shop_img", o));
            }
            if (!vouchers && Store.s(p, "win_uid").equals(Store.s(u, "uid"))) out.add(got(p, 0, "t_shop_name", "t_shop_img", p));
        }
        return ok("请求成功", q.page(out, 10));
    }

    private static JsonObject got(JsonElement p, int common, String name, String img, JsonElement sent) {
        return obj("id", Store.s(p, "id"), "date", Store.s(p, "date"), "shop_name", Store.s(p, name), "shop_img", Store.s(p, img),
                "is_common", common, "is_send", Store.n(sent, "is_send"), "dk_code", Store.s(sent, "dk_code"));
    }

    private static JsonObject goods(JsonElement p) {
        return obj("id", Store.s(p, "id"), "date", Store.s(p, "date"), "shop_name", Store.s(p, "shop_name"), "shop_img", Store.s(p, "shop_img"),
                "shop_price", Store.s(p, "shop_price"), "number", Store.n(p, "number"), "shop_max_num", Store.n(p, "shop_max_num"),
                "t_shop_name", Store.s(p, "t_shop_name"), "t_shop_img", Store.s(p, "t_shop_img"), "t_shop_price", Store.s(p, "t_shop_price"),
                "time", Bargain.secs(Store.s(p, "end_time")));
    }

    /** 0 taking buyers, 2 drawn, 3 cancelled: its time ran out before it filled. */
    private static int state(JsonElement p) {
        if (!Store.s(p, "code").isEmpty()) return 2;
        return Bargain.secs(Store.s(p, "end_time")) < System.currentTimeMillis() / 1000 ? 3 : 0;
    }

    private static JsonObject open(JsonObject p) {
        if (state(p) != 0) throw new No("400", "本期已结束");
        return p;
    }

    /** The paid orders (with their codes) in the period, of the user or, for null, of all. */
    private static List<JsonObject> codes(Store db, JsonElement p, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement o : db.list("jlou_orders")) {
            if (Store.s(o, "goods_id").equals(Store.s(p, "id")) && Store.n(o, "order_status") == 1
                    && (u == null || Store.s(o, "uid").equals(Store.s(u, "uid")))) out.add(o.getAsJsonObject());
        }
        return out;
    }

    private static List<JsonObject> drawn(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement p : q.db.list("pickups")) if (state(p) == 2) out.add(p.getAsJsonObject());
        out.sort(Comparator.comparing((JsonObject p) -> Store.s(p, "open_time")).reversed());
        return out;
    }

    private static JsonObject winner(Req q, JsonObject p) {
        JsonObject w = q.db.find("users", "uid", Store.s(p, "win_uid"));
        return w == null ? new JsonObject() : w;
    }
}
