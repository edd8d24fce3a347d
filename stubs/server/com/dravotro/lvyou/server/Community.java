// Part of the API server stand-in: a comment with its replies, and replying to a comment.
package com.dravotro.lvyou.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.dravotro.lvyou.server.ApiServer.No;
import static com.dravotro.lvyou.server.ApiServer.Req;
import static com.dravotro.lvyou.server.ApiServer.obj;
import static com.dravotro.lvyou.server.ApiServer.ok;

final class Community {
    static void add(ApiServer s) {
        s.on("/api/comment/replyDetail", Community::replyDetail);
        s.on("/api/comment/addCircleReplay", Community::addReply);
    }

    /** The comment "id" as "louzhu" and a page (10) of its replies, oldest first. */
    static Object replyDetail(Req q) {
        JsonObject c = comment(q, q.s("id"));
        List<JsonObject> replies = new ArrayList<>();
        for (JsonElement e : q.db.list("comments")) {
            if (Store.s(e, "pid").equals(Store.s(c, "id"))) replies.add(shown(q, e));
        }
        return ok("请求成功", obj("louzhu", shown(q, c), "list", q.page(replies, 10)));
    }

    /** Stores the user's reply to comment "pid", on the same item as that comment. */
    static Object addReply(Req q) {
        JsonObject u = q.user(true), c = comment(q, q.s("pid"));
        String content = q.s("content").trim();
        if (content.isEmpty()) throw new No("400", "请输入评论内容");
        q.db.list("comments").add(obj("id", q.db.nextId("comments", "id"), "pid", Store.n(c, "id"),
                "type", Store.s(c, "type"), "item_id", Store.n(c, "item_id"), "uid", u.get("uid"), "content", content,
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
        return ok("回复成功", null);
    }

    private static JsonObject comment(Req q, String id) {
        JsonObject c = q.db.find("comments", "id", id);
        if (c == null) throw new No("400", "评论不存在");
        return c;
    }

    private static JsonObject shown(Req q, JsonElement c) {
        JsonObject author = q.db.find("users", "uid", Store.s(c, "uid"));
        return obj("content", Store.s(c, "content"), "time", Store.s(c, "time"),
                "nickname", author == null ? "" : Store.s(author, "nickname"),
                "user_icon", author == null ? "" : Store.s(author, "user_icon"));
    }
}
