// Part of the API server stand-in: bargains (start one, friends' cuts, the order at the floor price) and the pay answers.
package com.dravotro.lvyou.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import static com.dravotro.lvyou.server.ApiServer.No;
import static com.dravotro.lvyou.server.ApiServer.Req;
import static com.dravotro.lvyou.server.ApiServer.obj;
import static com.dravotro.lvyou.server.ApiServer.ok;
import static java.nio.charset.StandardCharsets.UTF_8;

final class Bargain {
    static void add(ApiServer s) {
        s.on("/api/Bargain/productlist", Bargain::productlist);
        s.on("/api/Bargain/bargainstart", Bargain::start);
        s.on("/api/Bargain/bargainInfo", Bargain::info);
        s.on("/api/Bargain/bargain", Bargain::cut);
        s.on("/api/Bargain/isRead", Bargain::read);
        s.on("/api/Bargain/submitBargainOrder", Bargain::order);
        s.on("/api/Bargain/haveBargainRecord", Bargain::record);
    }

    /** The user's bargains still running or done but unpaid, and a page (10) of the goods. */
    static Object productlist(Req q) {
        JsonObject u = q.user(false);
        JsonArray doing = new JsonArray(), goods = new JsonArray();
        for (JsonElement e : q.db.list("bargain_starts")) {
            JsonObject s = e.getAsJsonObject();
            if (u == null || !Store.s(s, "uid").equals(Store.s(u, "uid")) || !open(q, s)) continue;
            JsonObject d = view(q, s);
            d.addProperty("start_id", Store.s(s, "start_id"));
            d.addProperty("goods_id", Store.s(s, "goods_id"));
            doing.add(d);
        }
        for (JsonElement g : q.page(q.db.list("bargains").asList(), 10)) {
            goods.add(obj("id", g.getAsJsonObject().get("id"), "goods_name", Store.s(g, "goods_name"), "goods_image", Store.s(g, "goods_image"),
                    "goods_money", Store.s(g, "goods_money"), "is_free", isFree(g) ? 1 : 0));
        }
        return ok("请求成功", obj("bargaining", doing, "productlist", goods));
    }

    /** Starts the user's bargain on goods_id (or answers the one still open) with the user's own first cut; answers its id. */
    static Object start(Req q) {
        JsonObject u = q.user(true);
        JsonObject g = Booking.need(q, "bargains", "id", "goods_id", "商品不存在");
        for (JsonElement e : q.db.list("bargain_starts")) {
            if (Store.s(e, "uid").equals(Store.s(u, "uid")) && Store.s(e, "goods_id").equals(Store.s(g, "id")) && open(q, e)) {
                return ok("请求成功", Store.s(e, "start_id"));
            }
        }
        int id = q.db.nextId("bargain_starts", "start_id");
        JsonObject s = obj("start_id", id, "goods_id", g.get("id"), "uid", u.get("uid"), "price", Store.s(g, "goods_money"),
                "end_time", System.currentTimeMillis() / 1000 + Store.n(g, "hours") * 3600L, "done_time", "", "cuts", new JsonArray());
        q.db.list("bargain_starts").add(s);
        cut(q, s, u);
        return ok("砍价已开启", String.valueOf(id));
    }

    /** The bargain as the user sees it; is_have: for its owner, cut down to the floor; for others, cut by them already. */
    static Object info(Req q) {
        JsonObject u = q.user(true), s = Booking.need(q, "bargain_starts", "start_id", "start_id", "砍价不存在");
        JsonObject owner = q.db.find("users", "uid", Store.s(s, "uid")), d = view(q, s);
        boolean others = !Store.s(s, "uid").equals(Store.s(u, "uid")), helped = helped(s, u);
        JsonArray users = new JsonArray();
        BigDecimal friends = BigDecimal.ZERO;
        for (JsonElement c : s.getAsJsonArray("cuts")) {
            JsonObject who = q.db.find("users", "uid", Store.s(c, "uid"));
            users.add(obj("nickname", Store.s(who, "nickname"), "user_icon", Store.s(who, "user_icon"),
                    "bargain_money", Store.s(c, "bargain_money"), "is_read", Store.n(c, "is_read")));
            if (!Store.s(c, "uid").equals(Store.s(s, "uid"))) friends = friends.add(new BigDecimal(Store.s(c, "bargain_money")));
        }
        JsonObject g = goods(q, s);
        d.addProperty("goods_money", Store.s(g, "goods_money"));
        d.addProperty("low_money", Store.s(g, "low_money"));
        d.addProperty("is_free", isFree(g) ? 1 : 0);
        d.addProperty("is_others", others ? 1 : 0);
        d.addProperty("is_have", others ? (helped ? 1 : 0) : done(s) ? 1 : 0);
        d.addProperty("help_bargain_tips", others && !helped && running(s) ? 1 : 0);
        d.addProperty("user_icon", Store.s(owner, "user_icon"));
        d.addProperty("help_bargain_count", String.valueOf(users.size() - (helped(s, owner) ? 1 : 0)));
        d.addProperty("bargain_total_money", money(friends));
        d.add("bargain_users", users);
        return ok("请求成功", d);
    }

    /** A friend's one cut on start_id; answers the money cut. */
    static Object cut(Req q) {
        JsonObject u = q.user(true), s = Booking.need(q, "bargain_starts", "start_id", "start_id", "砍价不存在");
        if (Store.s(s, "uid").equals(Store.s(u, "uid"))) throw new No("400", "不能给自己砍价");
        if (helped(s, u)) throw new No("400", "您已帮好友砍过价");
        if (!running(s)) throw new No("400", "该砍价已结束");
        JsonObject r = ok("砍价成功", null);
        r.addProperty("bargain_money", cut(q, s, u));
        return r;
    }

    /** Marks the cuts on bargain "id" as seen by its owner. */
    static Object read(Req q) {
        JsonObject s = Booking.need(q, "bargain_starts", "start_id", "id", "砍价不存在");
        for (JsonElement c : s.getAsJsonArray("cuts")) c.getAsJsonObject().addProperty("is_read", 1);
        return ok("请求成功", null);
    }

    /** The owner's order of a bargain cut down to its floor: free goods (pay_type 0) are taken at once, others await payment. */
    static Object order(Req q) {
        JsonObject u = q.user(true), s = Booking.need(q, "bargain_starts", "start_id", "start_id", "砍价不存在");
        if (!Store.s(s, "uid").equals(Store.s(u, "uid"))) throw new No("400", "砍价不存在");
        if (!done(s)) throw new No("400", "还没有砍到底价");
        if (q.s("name").trim().isEmpty()) throw new No("400", "请填写收货人姓名");
        if (!q.s("phone").matches("1\\d{10}")) throw new No("400", "请填写正确有效的手机号");
        if (q.s("address").trim().isEmpty()) throw new No("400", "请填写收货地址");
        JsonObject o = q.db.find("bargain_orders", "start_id", Store.s(s, "start_id")), g = goods(q, s);
        if (o != null && Store.n(o, "order_status") == 1) throw new No("400", "该商品已下单");
        boolean free = isFree(g);
        if (!free) payType(q);
        if (o == null) {
            int id = q.db.nextId("bargain_orders", "order_id");
            o = obj("order_id", id, "order_sn", sn(id), "uid", u.get("uid"), "start_id", s.get("start_id"), "is_send", 0, "dk_code", "");
            q.db.list("bargain_orders").add(o);
        }
        o.addProperty("order_price", Store.s(s, "price"));
        o.addProperty("order_status", free ? 1 : 0);
        for (String f : new String[]{"name", "phone", "address", "pay_type"}) o.addProperty(f, q.s(f).trim());
        return free ? ok("领取成功", null) : pay(q, Store.s(o, "order_sn"), Store.s(s, "price"), Store.s(g, "goods_name"));
    }

    /** The user's bargains cut down to the floor, newest first, with their orders' state. */
    static Object record(Req q) {
        JsonObject u = q.user(true);
        JsonArray out = new JsonArray(), starts = q.db.list("bargain_starts");
        for (int i = starts.size() - 1; i >= 0; i--) {
            JsonElement e = starts.get(i);
            if (!Store.s(e, "uid").equals(Store.s(u, "uid")) || !done(e)) continue;
            JsonObject o = q.db.find("bargain_orders", "start_id", Store.s(e, "start_id"));
            out.add(obj("goods_name", Store.s(goods(q, e), "goods_name"), "bargain_time", Store.s(e, "done_time"),
                    "order_price", Store.s(e, "price"), "order_status", o == null ? 0 : Store.n(o, "order_status"),
                    "is_send", o == null ? 0 : Store.n(o, "is_send"), "dk_code", o == null ? "" : Store.s(o, "dk_code")));
        }
        return ok("请求成功", out);
    }

    /**
     * Cuts a third of what is left above the floor (all of it once under 1.00), never below the floor; the newest cut
     * comes first. Answers the money cut.
     */
    static String cut(Req q, JsonObject s, JsonObject u) {
        BigDecimal price = new BigDecimal(Store.s(s, "price")), left = price.subtract(new BigDecimal(Store.s(goods(q, s), "low_money")));
        BigDecimal m = left.compareTo(BigDecimal.ONE) < 0 ? left : left.divide(BigDecimal.valueOf(3), 2, RoundingMode.HALF_UP);
        s.addProperty("price", money(price.subtract(m)));
        if (m.compareTo(left) == 0) s.addProperty("done_time", now());
        JsonArray cuts = new JsonArray();
        cuts.add(obj("uid", u.get("uid"), "bargain_money", money(m), "is_read", 0));
        cuts.addAll(s.getAsJsonArray("cuts"));
        s.add("cuts", cuts);
        return money(m);
    }

    /** Name, image, money cut so far, money left to the floor, progress (fraction cut, with "%" as the screens read it), end. */
    private static JsonObject view(Req q, JsonObject s) {
        JsonObject g = goods(q, s);
        BigDecimal full = new BigDecimal(Store.s(g, "goods_money")), low = new BigDecimal(Store.s(g, "low_money"));
        BigDecimal price = new BigDecimal(Store.s(s, "price")), cut = full.subtract(price);
        BigDecimal progress = full.compareTo(low) == 0 ? BigDecimal.ONE : cut.divide(full.subtract(low), 2, RoundingMode.DOWN);
        return obj("goods_name", Store.s(g, "goods_name"), "goods_image", Store.s(g, "goods_image"), "bargain_money", money(cut),
                "diff_money", money(price.subtract(low)), "progress", progress + "%", "end_time", Store.n(s, "end_time"));
    }

    private static JsonObject goods(Req q, JsonElement s) {
        return q.db.find("bargains", "id", Store.s(s, "goods_id"));
    }

    private static boolean isFree(JsonElement g) {
        return new BigDecimal(Store.s(g, "low_money")).signum() == 0;
    }

    /** Not paid for yet, and running or cut down to the floor. */
    private static boolean open(Req q, JsonElement s) {
        JsonObject o = q.db.find("bargain_orders", "start_id", Store.s(s, "start_id"));
        return (o == null || Store.n(o, "order_status") == 0) && (running(s) || done(s));
    }

    private static boolean done(JsonElement s) {
        return !Store.s(s, "done_time").isEmpty();
    }

    private static boolean running(JsonElement s) {
        return Store.s(s, "done_time").isEmpty() && Store.n(s, "end_time") > System.currentTimeMillis() / 1000;
    }

    private static boolean helped(JsonObject s, JsonObject u) {
        for (JsonElement c : s.getAsJsonArray("cuts")) if (Store.s(c, "uid").equals(Store.s(u, "uid"))) return true;
        return false;
    }

    static String money(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** Seconds since 1970 of a "yyyy-MM-dd HH:mm" time; -1 for another text. */
    static long secs(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return -1;
        }
    }

    static String sn(int id) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", id);
    }

    /** Refuses a pay_type other than 1 (Alipay) or 2 (WeChat Pay). */
    static void payType(Req q) {
        if (!q.s("pay_type").equals("1") && !q.s("pay_type").equals("2")) throw new No("400", "请选择支付方式");
    }

    /** What the pay client needs for order sn: for Alipay an order string, for WeChat Pay the prepay fields. */
    static Object pay(Req q, String sn, String money, String subject) {
        payType(q);
        // Alipay's app payment takes an order string that carries app_id, method, charset,
        // sign_type, timestamp, version, biz_content and a sign. The out_trade_no, total_amount
        // and subject belong inside biz_content. This stub answers only those three fields, bare
        // and unsigned.
        if (q.s("pay_type").equals("1")) return ok("下单成功", "out_trade_no=" + sn + "&total_amount=" + money + "&subject=" + subject);
        String nonce = UUID.randomUUID().toString().replace("-", ""), time = String.valueOf(System.currentTimeMillis() / 1000);
        // WeChat Pay issues prepay_id from its own unified order call. The app payment sign covers
        // the sorted appid, partnerid, prepayid, package, noncestr and timestamp pairs plus the
        // merchant key. Here prepay_id is just "wx" plus sn, and the MD5 covers only sn, nonce and
        // time, with no key.
        return ok("下单成功", obj("order_id", sn, "prepay_id", "wx" + sn, "noncestr", nonce, "timestamp", time,
                "sign", ApiServer.hex("MD5", (sn + nonce + time).getBytes(UTF_8)).toUpperCase()));
    }
}
