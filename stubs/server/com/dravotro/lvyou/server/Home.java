// Part of the API server stand-in: splash, home page and the circle (tags and posts).
package com.dravotro.lvyou.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.dravotro.lvyou.server.ApiServer.Req;
import static com.dravotro.lvyou.server.ApiServer.obj;
import static com.dravotro.lvyou.server.ApiServer.ok;

final class Home {
    static void add(ApiServer s) {
        s.on("/api/index/start", Home::start);
        s.on("/api/index/index", Home::index);
        s.on("/api/FriendsCircle/getTagList", Home::tags);
        s.on("/api/FriendsCircle/friendsCircle", Home::circle);
    }

    static Object start(Req q) {
        return ok("请求成功", q.db.get("start"));
    }

    /** Banners, ads, message counts and the spots (status 1), hotels (2) and foods (3), stuck ones first. */
    static Object index(Req q) {
        JsonObject u = q.user(false);
        JsonArray list = new JsonArray();
        for (int stick = 1; stick >= 0; stick--) {
            place(list, q.db.list("spots"), stick, 1, "tour_id", "tour_name", "tour_covers");
            place(list, q.db.list("hotels"), stick, 2, "hotel_id", "hotel_name", "hotel_covers");
            place(list, q.db.list("foods"), stick, 3, "food_store_id", "food_store_name", "food_store_cover");
        }
        int order = Accounts.unread(q, u, 2), system = Accounts.unread(q, u, 1), h = Accounts.unread(q, u, 3);
        return ok("请求成功", obj("banner", q.db.list("banners"), "ad", q.db.list("ads"), "list", list,
                "is_read", order + system + h > 0 ? 0 : 1, "order_msg", order, "system_msg", system, "h_msg", h));
    }

    private static void place(JsonArray out, JsonArray from, int stick, int status, String id, String name, String covers) {
        for (JsonElement e : from) {
            if ((Store.n(e, "is_stick") == 1 ? 1 : 0) != stick) continue;
            out.add(obj("id", Store.n(e, id), "name", Store.s(e, name), "covers", Store.s(e, covers), "status", status,
                    "appraise", Store.n(e, "appraise"), "is_stick", stick));
        }
    }

    static Object tags(Req q) {
        return ok("请求成功", unselected(q.db.list("tags")));
    }

    /** Copies of the records, each marked not selected ("sel" "0"), as the app's choice lists read them. */
    static JsonArray unselected(JsonArray records) {
        JsonArray out = new JsonArray();
        for (JsonElement e : records) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("sel", "0");
            out.add(t);
        }
        return out;
    }

    /** Posts of tag_id (0: travel guides), newest first or, for order_by 2, most liked first; 12 a page. */
    static Object circle(Req q) {
        q.user(false);
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement e : q.db.list("posts")) if (Store.n(e, "tag_id") == q.num("tag_id", 0)) posts.add(e.getAsJsonObject());
        posts.sort(q.s("order_by").equals("2") ? Comparator.comparingInt((JsonObject p) -> -Store.n(p, "like_num"))
                : Comparator.comparing((JsonObject p) -> Store.s(p, "create_time")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject p : q.page(posts, 12)) out.add(Community.listed(q, p));
        return ok("请求成功", obj("fcList", out));
    }
}
