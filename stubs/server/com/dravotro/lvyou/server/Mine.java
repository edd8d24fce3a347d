// Part of the API server stand-in: the "my" pages: sex and avatar, the user's orders (list, details, cancel, delete,
// review, complaint), the user's posts, and messages (notices, comments and likes on the user's posts).
package com.dravotro.lvyou.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static com.dravotro.lvyou.server.ApiServer.No;
import static com.dravotro.lvyou.server.ApiServer.Req;
import static com.dravotro.lvyou.server.ApiServer.obj;
import static com.dravotro.lvyou.server.ApiServer.ok;

final class Mine {
    static void add(ApiServer s) {
        s.on("/api/my/update_sex", Mine::sex);
        s.on("/api/my/update_icon", Mine::icon);
        s.on("/api/order/order", Mine::orders);
        s.on("/api/order/order_details", Mine::details);
        s.on("/api/order/d_cancel", q -> step(q, "0", 5, "订单已取消", "该订单无法取消"));
        s.on("/api/Order/cancelOrder", q -> step(q, "16", 2, "预订已取消", "该订单无法取消"));
        s.on("/api/order/del_order", q -> step(q, "2457", -1, "订单已删除", "该订单无法删除"));
        s.on("/api/order/insert", Mine::review);
        s.on("/api/order/complaint", Mine::complaint);
        s.on("/api/my/publish", Mine::publish);
        s.on("/api/my/message", Mine::messages);
        s.on("/api/my/engage_message", Mine::comments);
        s.on("/api/my/like", Mine::likes);
    }

    static Object sex(Req q) {
        JsonObject u = q.user(true);
        int sex = q.num("sex", 0);
        if (sex != 1 && sex != 2) throw new No("400", "请选择性别");
        u.addProperty("sex", sex);
        return ok("修改成功", null);
    }

    static Object icon(Req q) {
        JsonObject u = q.user(true);
        if (q.s("user_icon").isEmpty()) throw new No("400", "请上传头像");
        u.addProperty("user_icon", q.s("user_icon"));
        return ok("修改成功", null);
    }

    /** Tab type: 1 all, 2 unpaid (status 0), 3 to travel (1 booked, 6 confirming), 4 to review (3); newest first. */
    static Object orders(Req q) {
        String uid = Store.s(q.user(true), "uid");
        int tab = q.num("type", 1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : q.db.list("orders")) {
            int st = Store.n(e, "order_status");
            if (Store.s(e, "uid").equals(uid) && (tab == 1 || tab == 2 && st == 0 || tab == 3 && (st == 1 || st == 6) || tab == 4 && st == 3)) {
                out.add(shown(q, e.getAsJsonObject()));
            }
        }
        Collections.reverse(out);
        return ok("请求成功", out);
    }

    static Object details(Req q) {
        JsonObject d = shown(q, order(q, q.user(true), "order_id"));
        d.add("number", d.get(new String[]{"ticket_count", "room_amount", "gtour_number"}[Store.n(d, "type") - 1]));
        return ok("请求成功", d);
    }

    /**
     * The order as lists show it, with is_quxiao "1" while it can be cancelled unpaid, is_rest "1" when its item is
     * gone or resting, and the voucher code (cancel_code) while it is booked.
     */
    static JsonObject shown(Req q, JsonObject o) {
        JsonObject d = o.deepCopy();
        int st = Store.n(o, "order_status");
        String id = Store.s(o, "id");
        JsonObject item = Store.n(o, "type") == 1 ? q.db.find("spots", "tour_id", id)
                : Store.n(o, "type") == 2 ? q.db.find("hotels", "hotel_id", id) : q.db.find("tours", "gtours_id", id);
        d.addProperty("is_quxiao", st == 0 ? "1" : "0");
        d.addProperty("is_rest", item == null || Store.n(item, "is_rest") == 1 ? "1" : "0");
        d.addProperty("cancel_code", st == 1 || st == 6 ? ApiServer.hex("MD5", Store.s(o, "order_sn").getBytes()).substring(0, 12) : "");
        return d;
    }

    /** The user's order whose field equals the request's field of that name. */
    static JsonObject order(Req q, JsonObject u, String field) {
        JsonObject o = q.db.find("orders", field, q.s(field));
        if (o == null || q.s(field).isEmpty() || !Store.s(o, "uid").equals(Store.s(u, "uid"))) throw new No("400", "订单不存在");
        return o;
    }

    /** Moves the user's order order_id from one of the statuses in from (digits) to status to; to -1 deletes it. */
    static Object step(Req q, String from, int to, String done, String refused) {
        JsonObject o = order(q, q.user(true), "order_id");
        if (from.indexOf('0' + Store.n(o, "order_status")) < 0) throw new No("400", refused);
        if (to < 0) q.db.list("orders").remove(o);
        else o.addProperty("order_status", to);
        return ok(done, null);
    }

    /** Stores the review (star 1-5, text, upload URLs) of an order awaiting one (3); the order is then done (4). */
    static Object review(Req q) {
        JsonObject u = q.user(true), o = order(q, u, "order_id");
        if (Store.n(o, "order_status") != 3) throw new No("400", "该订单无法评价");
        String content = q.s("content").trim();
        int star = q.num("star", 0);
        if (content.isEmpty()) throw new No("400", "请输入评价内容");
        if (star < 1 || star > 5) throw new No("400", "请选择星级");
        q.db.list("reviews").add(obj("id", q.db.nextId("reviews", "id"), "order_id", o.get("order_id"), "type", o.get("type"),
                "item_id", o.get("id"), "uid", u.get("uid"), "content", content, "star", star, "images", urls(q, "images"), "time", now()));
        o.addProperty("order_status", 4);
        return ok("评价成功", null);
    }

    /** Stores a complaint about a travelled order (3 or 4) named by order_sn: its kind, text and upload URLs. */
    static Object complaint(Req q) {
        JsonObject u = q.user(true), o = order(q, u, "order_sn");
        if ("34".indexOf('0' + Store.n(o, "order_status")) < 0) throw new No("400", "该订单暂不能投诉");
        if (q.s("object_type").trim().isEmpty()) throw new No("400", "请选择投诉类型");
        q.db.list("complaints").add(obj("id", q.db.nextId("complaints", "id"), "order_sn", o.get("order_sn"), "uid", u.get("uid"),
                "object_id", o.get("id"), "object_name", o.get("title"), "object_type", q.s("object_type").trim(),
                "complain_content", q.s("complain_content").trim(), "complain_annex", urls(q, "complain_annex"), "time", now()));
        return ok("投诉已提交", null);
    }

    /** The user's posts of a kind (1 guides: tag 0, 2 image posts, 3 videos: status 2), newest first, 10 a page. */
    static Object publish(Req q) {
        String uid = Store.s(q.user(true), "uid");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : q.db.list("posts")) {
            int kind = Store.n(e, "tag_id") == 0 ? 1 : Store.n(e, "status") == 2 ? 3 : 2;
            if (Store.s(e, "uid").equals(uid) && kind == q.num("type", 1)) mine.add(e.getAsJsonObject());
        }
        newest(mine, "create_time");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : q.page(mine, 10)) {
            out.add(obj("mid", p.get("id"), "title", p.get("title"), "mText", p.get("content"), "image", p.get("image"),
                    "video", p.get("video"), "video_covers", p.get("video_covers"), "like_num", p.get("like_num"),
                    "comment", p.get("comment_num"), "share_num", p.get("share_num"),
                    "is_pass", p.has("is_pass") ? p.get("is_pass") : 1, "update_time", p.get("create_time")));
        }
        return ok("请求成功", out);
    }

    /** The user's notices of a type (2 orders, 1 system), newest first, 10 a page; those listed become read. */
    static Object messages(Req q) {
        String uid = Store.s(q.user(true), "uid");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : q.db.list("messages")) {
            if (Store.s(e, "uid").equals(uid) && Store.n(e, "type") == q.num("type", 0)) mine.add(e.getAsJsonObject());
        }
        newest(mine, "create_time");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : q.page(mine, 10)) {
            m.addProperty("is_read", 1);
            JsonObject o = q.db.find("orders", "order_id", Store.s(m, "oid"));
            out.add(obj("msg_title", Store.s(m, "title"), "msg_content", Store.s(m, "content"), "create_time", Store.s(m, "create_time"),
                    "oid", Store.s(m, "oid"), "type", o == null ? "" : Store.s(o, "type")));
        }
        return ok("请求成功", out);
    }

    /** Others' comments on the user's posts (type 1) and replies to the user's comments (type 2), newest first, 12 a page. */
    static Object comments(Req q) {
        String uid = Store.s(q.user(true), "uid");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : q.db.list("comments")) {
            JsonObject parent = q.db.find("comments", "id", Store.s(c, "pid")), post = q.db.find("posts", "id", Store.s(c, "item_id"));
            if (post == null || Store.s(c, "uid").equals(uid) || !Store.s(parent == null ? post : parent, "uid").equals(uid)) continue;
            JsonObject r = about(q, c, post);
            r.addProperty("type", parent == null ? 1 : 2);
            r.addProperty("comment_content", Store.s(c, "content"));
            r.addProperty("time", Store.s(c, "time"));
            out.add(r);
        }
        newest(out, "time");
        return ok("请求成功", q.page(out, 12));
    }

    /** Others' likes of the user's posts, newest first, 12 a page. */
    static Object likes(Req q) {
        String uid = Store.s(q.user(true), "uid");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement l : q.db.list("likes")) {
            JsonObject post = q.db.find("posts", "id", Store.s(l, "item_id"));
            if (post == null || Store.s(l, "uid").equals(uid) || !Store.s(post, "uid").equals(uid)) continue;
            JsonObject r = about(q, l, post);
            r.addProperty("create_time", Store.s(l, "time"));
            out.add(r);
        }
        newest(out, "create_time");
        return ok("请求成功", q.page(out, 12));
    }

    /** Who did it (the record's uid) and the post it was done to; status 0 guide, 1 image post, 2 video. */
    private static JsonObject about(Req q, JsonElement done, JsonObject post) {
        JsonObject who = q.db.find("users", "uid", Store.s(done, "uid"));
        JsonElement images = post.get("image");
        return obj("nickname", who == null ? "" : Store.s(who, "nickname"), "user_icon", who == null ? "" : Store.s(who, "user_icon"),
                "status", Store.n(post, "tag_id") == 0 ? 0 : Store.n(post, "status"), "mid", post.get("id"), "title", Store.s(post, "title"),
                "image", images != null && images.isJsonArray() && images.getAsJsonArray().size() > 0 ? images.getAsJsonArray().get(0) : "",
                "video_covers", Store.s(post, "video_covers"));
    }

    private static List<String> urls(Req q, String field) {
        List<String> out = new ArrayList<>();
        for (String url : q.s(field).split(",")) if (!url.trim().isEmpty()) out.add(url.trim());
        return out;
    }

    private static void newest(List<JsonObject> l, String field) {
        l.sort(Comparator.comparing((JsonObject o) -> Store.s(o, field)).reversed());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
