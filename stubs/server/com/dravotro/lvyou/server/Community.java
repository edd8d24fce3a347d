// Part of the API server stand-in: the circle's posts and guides (details, likes, publishing) and their comments.
package com.dravotro.lvyou.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
        s.on("/api/comment/circleComment", Community::comments);
        s.on("/api/comment/addCircleComment", Community::addComment);
        s.on("/api/FriendsCircle/friendsCircleInfo", Community::postInfo);
        s.on("/api/Method/methodInfo", Community::methodInfo);
        s.on("/api/FriendsCircle/addLikeNum", q -> like(q, true));
        s.on("/api/FriendsCircle/cancelLikeNum", q -> like(q, false));
        s.on("/api/FriendsCircle/getTourList", Community::spots);
        s.on("/api/FriendsCircle/addFriendsCircle", Community::addPost);
        s.on("/api/Method/addMethod", Community::addMethod);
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
        store(q, u, Store.n(c, "id"), Store.s(c, "type"), Store.n(c, "item_id"));
        return ok("回复成功", null);
    }

    /** A page (10) of the top-level comments on item "id" of "type", newest first, with their reply counts. */
    static Object comments(Req q) {
        q.user(false);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : q.db.list("comments")) {
            if (Store.n(e, "pid") != 0 || !on(e, q.s("type"), q.s("id"))) continue;
            int replies = 0;
            for (JsonElement r : q.db.list("comments")) if (Store.s(r, "pid").equals(Store.s(e, "id"))) replies++;
            JsonObject o = shown(q, e);
            o.addProperty("id", Store.s(e, "id"));
            o.addProperty("c_comment_num", replies);
            out.add(0, o);
        }
        return ok("请求成功", q.page(out, 10));
    }

    static Object addComment(Req q) {
        JsonObject u = q.user(true), p = item(q, q.s("type"), q.s("id"));
        store(q, u, 0, q.s("type"), Store.n(p, "id"));
        return ok("评论成功", null);
    }

    /** Stores the comment (pid 0) or reply; the post's comment count counts both. */
    private static void store(Req q, JsonObject u, int pid, String type, int item) {
        String content = q.s("content").trim();
        if (content.isEmpty()) throw new No("400", "请输入评论内容");
        q.db.list("comments").add(obj("id", q.db.nextId("comments", "id"), "pid", pid, "type", type, "item_id", item,
                "uid", u.get("uid"), "content", content, "time", now()));
        JsonObject p = q.db.find("posts", "id", String.valueOf(item));
        if (p != null) p.addProperty("comment_num", Store.n(p, "comment_num") + 1);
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

    /** Whether the comment or like is on item "id" of "type" ("1" a guide, "2" a circle post). */
    private static boolean on(JsonElement e, String type, String id) {
        return Store.s(e, "type").equals(type) && Store.s(e, "item_id").equals(id);
    }

    /** The type of a post: "1" for a guide (tag 0), "2" for a circle post (any other tag). */
    private static String type(JsonElement p) {
        return Store.n(p, "tag_id") == 0 ? "1" : "2";
    }

    private static JsonObject item(Req q, String type, String id) {
        JsonObject p = q.db.find("posts", "id", id);
        if (p == null || !type.equals(type(p))) throw new No("400", "内容不存在");
        return p;
    }

    /** A post as the lists show it: its author's name and icon added. */
    static JsonObject listed(Req q, JsonObject p) {
        JsonObject o = p.deepCopy(), author = q.db.find("users", "uid", Store.s(p, "uid"));
        o.addProperty("nickname", author == null ? "" : Store.s(author, "nickname"));
        o.addProperty("user_icon", author == null ? "" : Store.s(author, "user_icon"));
        return o;
    }

    /** Whether the signed-in user (if any) likes the item. */
    private static int liked(Req q, String type, String id) {
        JsonObject u = q.user(false);
        if (u != null) for (JsonElement e : q.db.list("likes")) if (on(e, type, id) && Store.s(e, "uid").equals(Store.s(u, "uid"))) return 1;
        return 0;
    }

    /** The rich text (EditBean items) of a post: as published, or for a seeded one its text then its pictures. */
    private static String rich(JsonObject p) {
        if (p.has("fc_content")) return Store.s(p, "fc_content");
        JsonArray a = new JsonArray();
        a.add(obj("data", Store.s(p, "content"), "image", ""));
        for (JsonElement i : p.getAsJsonArray("image")) a.add(obj("data", "", "image", i.getAsString()));
        return a.toString();
    }

    /** A circle post "f_id" with the user's like and a page (10) of the other posts of its tag, latest first. */
    static Object postInfo(Req q) {
        JsonObject p = listed(q, item(q, "2", q.s("f_id"))), tag = q.db.find("tags", "id", Store.s(p, "tag_id"));
        List<JsonObject> more = new ArrayList<>();
        for (JsonElement e : q.db.list("posts")) {
            if (Store.n(e, "tag_id") == Store.n(p, "tag_id") && Store.n(e, "id") != Store.n(p, "id")) more.add(0, listed(q, e.getAsJsonObject()));
        }
        return ok("请求成功", obj("f_id", Store.s(p, "id"), "fc_title", Store.s(p, "title"), "fc_content", rich(p),
                "data_name", tag == null ? "" : Store.s(tag, "data_name"), "nickname", p.get("nickname"), "user_icon", p.get("user_icon"),
                "create_time", Store.s(p, "create_time"), "like_num", Store.n(p, "like_num"), "like_status", liked(q, "2", Store.s(p, "id")),
                "comment_num", Store.n(p, "comment_num"), "share_num", Store.n(p, "share_num"), "video", Store.s(p, "video"),
                "video_content", Store.s(p, "video_content"), "video_covers", Store.s(p, "video_covers"), "fcList", q.page(more, 10)));
    }

    /** A guide "mid" with the user's like and the scenic spots it names. */
    static Object methodInfo(Req q) {
        JsonObject p = listed(q, item(q, "1", q.s("mid")));
        JsonArray tours = new JsonArray();
        for (String id : Store.s(p, "view_id").split(",")) {
            JsonObject t = q.db.find("spots", "tour_id", id);
            if (t != null) tours.add(obj("tour_id", Store.s(t, "tour_id"), "tour_name", Store.s(t, "tour_name"), "tour_covers", Store.s(t, "tour_covers")));
        }
        return ok("请求成功", obj("title", Store.s(p, "title"), "content", rich(p), "nickname", p.get("nickname"),
                "user_icon", p.get("user_icon"), "create_time", Store.s(p, "create_time"), "like_num", Store.n(p, "like_num"),
                "like_status", liked(q, "1", Store.s(p, "id")), "comment_num", Store.n(p, "comment_num"),
                "share_num", Store.n(p, "share_num"), "tour", tours));
    }

    /** The user likes (or no longer likes) item "id" of "type"; the item's like count follows. */
    static Object like(Req q, boolean add) {
        JsonObject u = q.user(true), p = item(q, q.s("type"), q.s("id"));
        JsonArray likes = q.db.list("likes");
        for (int i = 0; i < likes.size(); i++) {
            if (!on(likes.get(i), q.s("type"), q.s("id")) || !Store.s(likes.get(i), "uid").equals(Store.s(u, "uid"))) continue;
            if (add) throw new No("400", "您已经点过赞了");
            likes.remove(i);
            p.addProperty("like_num", Store.n(p, "like_num") - 1);
            return ok("已取消点赞", null);
        }
        if (!add) throw new No("400", "您还没有点赞");
        likes.add(obj("id", q.db.nextId("likes", "id"), "uid", u.get("uid"), "type", q.s("type"), "item_id", Store.n(p, "id"), "time", now()));
        p.addProperty("like_num", Store.n(p, "like_num") + 1);
        return ok("点赞成功", null);
    }

    static Object spots(Req q) {
        JsonArray out = new JsonArray();
        for (JsonElement e : q.db.list("spots")) out.add(obj("tour_id", Store.s(e, "tour_id"), "tour_name", Store.s(e, "tour_name"), "sel", "0"));
        return ok("请求成功", out);
    }

    /** A picture post (status 1, rich text fc_content) or a video post (2) of tag "fc_id". */
    static Object addPost(Req q) {
        JsonObject u = q.user(true), tag = q.db.find("tags", "id", q.s("fc_id"));
        if (tag == null) throw new No("400", "请选择话题");
        boolean video = q.s("status").equals("2");
        if (video && q.s("video").isEmpty()) throw new No("400", "请上传视频");
        JsonObject p = post(q, u, q.s("fc_title"), items(q, video ? "" : q.s("fc_content"), video ? null : "请输入内容"), Store.n(tag, "id"));
        if (video) {
            p.addProperty("status", 2);
            p.addProperty("video", q.s("video"));
            p.addProperty("video_content", q.s("video_content"));
        }
        return ok("发布成功", null);
    }

    /** A guide: a post of tag 0 naming the scenic spots "view_id" (comma separated). */
    static Object addMethod(Req q) {
        JsonObject u = q.user(true);
        if (q.s("view_id").isEmpty()) throw new No("400", "请选择相关景点");
        for (String id : q.s("view_id").split(",")) if (q.db.find("spots", "tour_id", id) == null) throw new No("400", "景点不存在");
        post(q, u, q.s("title"), items(q, q.s("content"), "请输入攻略内容"), 0).addProperty("view_id", q.s("view_id"));
        return ok("发布成功", null);
    }

    /** The rich text's items; refused with the message when there are none. */
    private static JsonArray items(Req q, String content, String empty) {
        JsonArray items = content.isEmpty() ? new JsonArray() : JsonParser.parseString(content).getAsJsonArray();
        if (items.size() == 0 && empty != null) throw new No("400", empty);
        return items;
    }

    /** Stores a post of the user; its feed text and pictures come from the rich text. */
    private static JsonObject post(Req q, JsonObject u, String title, JsonArray items, int tag) {
        if (title.trim().isEmpty()) throw new No("400", "请输入标题");
        JsonArray images = new JsonArray();
        StringBuilder text = new StringBuilder();
        for (JsonElement e : items) {
            if (!Store.s(e, "image").isEmpty()) images.add(Store.s(e, "image"));
            if (!Store.s(e, "data").isEmpty()) text.append(text.length() > 0 ? "\n" : "").append(Store.s(e, "data"));
        }
        JsonObject p = obj("id", q.db.nextId("posts", "id"), "tag_id", tag, "uid", u.get("uid"), "status", 1, "title", title.trim(),
                "content", text.toString(), "image", images, "fc_content", items.toString(), "video", "", "video_covers", "",
                "like_num", 0, "comment_num", 0, "share_num", 0, "create_time", now());
        q.db.list("posts").add(p);
        return p;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
