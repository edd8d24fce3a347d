// Part of the API server stand-in: votes (list, details, a vote a day, gift orders) and publishing a vote.
package com.dravotro.lvyou.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.dravotro.lvyou.server.ApiServer.No;
import static com.dravotro.lvyou.server.ApiServer.Req;
import static com.dravotro.lvyou.server.ApiServer.obj;
import static com.dravotro.lvyou.server.ApiServer.ok;

final class Vote {
    static void add(ApiServer s) {
        s.on("/api/vote/vote_list", Vote::list);
        s.on("/api/vote/vote_details", Vote::details);
        s.on("/api/vote/prize", Vote::prizes);
        s.on("/api/vote/yes_vote", Vote::vote);
        s.on("/api/vote/order", Vote::order);
        s.on("/api/vote/up_vote", Vote::publish);
    }

    /** All votes, newest first. */
    static Object list(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement v : q.db.list("votes")) {
            out.add(shown(q, v, "id", v.getAsJsonObject().get("id"), "title", Store.s(v, "title"), "image", Store.s(v, "image")));
        }
        out.sort(Comparator.comparing((JsonObject v) -> Store.n(v, "id")).reversed());
        return ok("请求成功", out);
    }

    /** The vote "id" with its options, most votes first; type 1 when no option has an image, else 2. */
    static Object details(Req q) {
        JsonObject v = Booking.need(q, "votes", "id", "id", "投票不存在");
        List<JsonElement> options = new ArrayList<>(v.getAsJsonArray("option").asList());
        options.sort(Comparator.comparing((JsonElement o) -> -Store.n(o, "vote_number")));
        int type = 1;
        for (JsonElement o : options) if (!Store.s(o, "vote_image").isEmpty()) type = 2;
        return ok("请求成功", shown(q, v, "title", Store.s(v, "title"), "content", Store.s(v, "content"), "image", Store.s(v, "image"),
                "end_time", Store.s(v, "end_time"), "type", type, "option", options));
    }

    static Object prizes(Req q) {
        return ok("请求成功", Home.unselected(q.db.list("prizes")));
    }

    /** The user's free vote for option_id: one a day in each vote, while the vote is open. */
    static Object vote(Req q) {
        JsonObject u = q.user(true), o = option(q), v = q.db.find("votes", "id", Store.s(o, "vote_id"));
        String day = LocalDate.now().toString();
        for (JsonElement l : q.db.list("vote_logs")) {
            if (Store.s(l, "uid").equals(Store.s(u, "uid")) && Store.s(l, "vote_id").equals(Store.s(v, "id")) && Store.s(l, "day").equals(day)) {
                throw new No("400", "今天已经投过票了，明天再来吧");
            }
        }
        o.addProperty("vote_number", Store.n(o, "vote_number") + 1);
        q.db.list("vote_logs").add(obj("uid", u.get("uid"), "vote_id", v.get("id"), "option_id", o.get("id"), "day", day));
        return ok("投票成功", null);
    }

    /** An unpaid order of prize_id's votes for option_id; its votes count once it is paid. */
    static Object order(Req q) {
        JsonObject u = q.user(true), o = option(q), p = Booking.need(q, "prizes", "id", "prize_id", "请选择礼物");
        if (Store.s(p, "prize_price").equals("免费")) throw new No("400", "该礼物无需支付");
        Bargain.payType(q);
        int id = q.db.nextId("vote_orders", "order_id");
        String sn = Bargain.sn(id);
        q.db.list("vote_orders").add(obj("order_id", id, "order_sn", sn, "uid", u.get("uid"), "option_id", o.get("id"),
                "prize_id", p.get("id"), "votes", Store.n(p, "prize_number"), "money", Store.s(p, "prize_price"),
                "pay_type", q.s("pay_type"), "order_status", 0, "create_time", Bargain.now()));
        return Bargain.pay(q, sn, Store.s(p, "prize_price"), "投票礼物");
    }

    /** Stores the user's new vote; option is the JSON list of {vote_title, vote_image}, images as the app names uploads. */
    static Object publish(Req q) {
        JsonObject u = q.user(true);
        if (q.s("title").trim().isEmpty()) throw new No("400", "请填写标题");
        if (q.s("content").trim().isEmpty()) throw new No("400", "请填写投票说明");
        JsonArray options = new JsonArray();
        int id = q.db.nextId("votes", "id"), next = 1;
        for (JsonElement v : q.db.list("votes")) for (JsonElement o : v.getAsJsonObject().getAsJsonArray("option")) next = Math.max(next, Store.n(o, "id") + 1);
        JsonArray given;
        try {
            given = JsonParser.parseString(q.s("option")).getAsJsonArray();
        } catch (RuntimeException e) {
            given = new JsonArray();
        }
        for (JsonElement o : given) {
            if (Store.s(o, "vote_title").trim().isEmpty()) throw new No("400", "请完整填写选项内容");
            options.add(obj("id", next++, "vote_id", id, "vote_title", Store.s(o, "vote_title").trim(),
                    "vote_image", Store.s(o, "vote_image"), "vote_number", 0));
        }
        if (options.size() == 0) throw new No("400", "请完整填写选项内容");
        if (Bargain.secs(q.s("end_time")) < 0) throw new No("400", "请选择截止时间");
        q.db.list("votes").add(obj("id", id, "uid", u.get("uid"), "title", q.s("title").trim(), "image", q.s("image"),
                "content", q.s("content").trim(), "end_time", q.s("end_time"), "create_time", Bargain.now(), "option", options));
        return ok("发布成功", null);
    }

    /** The option option_id of an open vote. */
    private static JsonObject option(Req q) {
        for (JsonElement v : q.db.list("votes")) {
            for (JsonElement o : v.getAsJsonObject().getAsJsonArray("option")) {
                if (!Store.s(o, "id").equals(q.s("option_id"))) continue;
                if (Bargain.secs(Store.s(v, "end_time")) < System.currentTimeMillis() / 1000) throw new No("400", "投票已结束");
                return o.getAsJsonObject();
            }
        }
        throw new No("400", "选项不存在");
    }

    /** The fields given, with the author's nickname and icon and how long ago the vote was published. */
    private static JsonObject shown(Req q, JsonElement v, Object... fields) {
        JsonObject out = obj(fields), author = q.db.find("users", "uid", Store.s(v, "uid"));
        long minutes = (System.currentTimeMillis() / 1000 - Bargain.secs(Store.s(v, "create_time"))) / 60;
        out.addProperty("nickname", author == null ? "" : Store.s(author, "nickname"));
        out.addProperty("user_icon", author == null ? "" : Store.s(author, "user_icon"));
        out.addProperty("pass_time", minutes < 1 ? "刚刚" : minutes < 60 ? minutes + "分钟前" : minutes < 1440 ? minutes / 60 + "小时前"
                : Store.s(v, "create_time").substring(0, 10));
        return out;
    }
}
