// Part of the API server stand-in: the lists of scenic spots, foods, hotels and group tours, the details of a spot and
// of a food store, and a spot's introduction tabs.
package com.dravotro.lvyou.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.dravotro.lvyou.server.ApiServer.GSON;
import static com.dravotro.lvyou.server.ApiServer.Req;
import static com.dravotro.lvyou.server.ApiServer.obj;
import static com.dravotro.lvyou.server.ApiServer.ok;

final class Travel {
    /** The list headers' categories after the first (all): type n keeps the records tagged LABELS[n - 2]. */
    private static final String[] LABELS = {"人文", "自然", "温泉", "亲子"};

    static void add(ApiServer s) {
        s.on("/api/tour/tourList", Travel::spots);
        s.on("/api/Tour/getTourInfo", Travel::spot);
        s.on("/api/Introduce/getStoreIntroduce", Travel::introduce);
        s.on("/api/food/foodList", Travel::foods);
        s.on("/api/Food/getFoodStoreInfo", Travel::food);
        s.on("/api/hotel/hotelList", Travel::hotels);
        s.on("/api/GroupTour/groupTourList", Travel::groupTours);
    }

    /** Sort 1 most sold, 2 cheapest, 3 best rated. */
    static Object spots(Req q) {
        return ok("请求成功", list(q, "spots", "tour_name", "tour_tag", by("sale_sum", false), by("price", true), by("appraise", false)));
    }

    /** Sort 1 cheapest, 2 best rated. */
    static Object foods(Req q) {
        return ok("请求成功", list(q, "foods", "food_store_name", "food_tag", by("food_people_money", true), by("appraise", false)));
    }

    /** Sort 1 most sold, 2 cheapest, 3 best rated, 4 nearest. */
    static Object hotels(Req q) {
        return ok("请求成功", list(q, "hotels", "hotel_name", "hotel_tag", by("sum_sale", false), by("price", true), by("appraise", false), by("range", true)));
    }

    /**
     * A page of 10 records of the kind of the header's type whose name holds the search text (content), each with its
     * range from the user (longitude, latitude), in the order of the sort'th comparator.
     */
    @SafeVarargs
    static List<JsonObject> list(Req q, String kind, String name, String tag, Comparator<JsonObject>... sorts) {
        int type = q.num("type", 1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : q.db.list(kind)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            JsonArray tags = Discover.tags(o, tag);
            if (!Store.s(o, name).contains(q.s("content").trim()) || type > 1 && (type - 2 >= LABELS.length || !tags.contains(new JsonPrimitive(LABELS[type - 2])))) continue;
            o.add(tag, tags);
            o.addProperty("range", range(o, q.s("latitude"), q.s("longitude")));
            out.add(o);
        }
        out.sort(sorts[Math.max(1, Math.min(sorts.length, q.num("sort", 1))) - 1]);
        return q.page(out, 10);
    }

    static Comparator<JsonObject> by(String field, boolean up) {
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> {
            try {
                return Double.parseDouble(Store.s(o, field));
            } catch (NumberFormatException e) {
                return up ? Double.MAX_VALUE : -Double.MAX_VALUE;
            }
        });
        return up ? c : c.reversed();
    }

    /** Kilometres from the record's latitude and longitude to the point, one decimal; "" when either is unknown. */
    static String range(JsonObject o, String lat, String lng) {
        try {
            double a = Math.toRadians(Double.parseDouble(lat)), b = Math.toRadians(Double.parseDouble(Store.s(o, "latitude")));
            double d = Math.toRadians(Double.parseDouble(Store.s(o, "longitude")) - Double.parseDouble(lng));
            return String.format(Locale.ROOT, "%.1f", 6371 * Math.acos(Math.min(1, Math.sin(a) * Math.sin(b) + Math.cos(a) * Math.cos(b) * Math.cos(d))));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** The three records of the kind nearest to the place, each with its range and tags as a list. */
    static List<JsonObject> near(Req q, String kind, String tag, JsonObject place) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : q.db.list(kind)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.add(tag, Discover.tags(o, tag));
            o.addProperty("range", range(o, Store.s(place, "latitude"), Store.s(place, "longitude")));
            out.add(o);
        }
        out.sort(by("range", true));
        return out.subList(0, Math.min(3, out.size()));
    }

    /** A spot with its tickets, nearby hotels, review count and two newest reviews; its rating is evaluat_rate. */
    static Object spot(Req q) {
        JsonObject t = Booking.need(q, "spots", "tour_id", "tour_id", "景点不存在").deepCopy();
        JsonArray tickets = new JsonArray();
        for (JsonElement e : q.db.list("tickets")) if (Store.s(e, "tour_id").equals(Store.s(t, "tour_id"))) tickets.add(e);
        List<JsonObject> reviews = reviews(q, 1, Store.s(t, "tour_id"), "0");
        t.add("tour_tag", Discover.tags(t, "tour_tag"));
        t.addProperty("evaluat_rate", Store.s(t, "appraise"));
        t.add("appraise", GSON.toJsonTree(reviews.subList(0, Math.min(2, reviews.size()))));
        t.addProperty("count", reviews.size());
        t.add("tickets", tickets);
        t.add("nearby_hotel", GSON.toJsonTree(near(q, "hotels", "hotel_tag", t)));
        return ok("请求成功", t);
    }

    /**
     * The reviews (type of order, item_id, uid, content, images, star 1-5, time) of the item, newest first, kept by
     * status: "1" good (3 stars or more), "2" bad, "3" with pictures, else all.
     */
    static List<JsonObject> reviews(Req q, int type, String id, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : q.db.list("reviews")) {
            if (Store.n(e, "type") != type || !Store.s(e, "item_id").equals(id)) continue;
            JsonObject a = e.getAsJsonObject(), u = q.db.find("users", "uid", Store.s(a, "uid"));
            int good = Store.n(a, "star") >= 3 ? 1 : 2;
            JsonArray images = Discover.tags(a, "images");
            if (status.equals("1") && good != 1 || status.equals("2") && good != 2 || status.equals("3") && images.size() == 0) continue;
            out.add(obj("content", Store.s(a, "content"), "create_time", Store.s(a, "time"), "images", images, "eval_status", good,
                    "nickname", u == null ? "" : Store.s(u, "nickname"), "user_icon", u == null ? "" : Store.s(u, "user_icon")));
        }
        out.sort(Comparator.comparing((JsonObject a) -> Store.s(a, "create_time")).reversed());
        return out;
    }

    /** The spot item_id's introduction, pictures, review counts and a page of its reviews of eval_status (the app sends type 1 only). */
    static Object introduce(Req q) {
        JsonObject o = Booking.need(q, "spots", "tour_id", "item_id", "景点不存在");
        String id = Store.s(o, "tour_id");
        return ok("请求成功", obj("introduce", Store.s(o, "content"), "images", Discover.tags(o, "images"),
                "all_count", reviews(q, 1, id, "0").size(), "good_count", reviews(q, 1, id, "1").size(),
                "bad_count", reviews(q, 1, id, "2").size(), "images_count", reviews(q, 1, id, "3").size(),
                "app", q.page(reviews(q, 1, id, q.s("eval_status")), 10)));
    }

    /** A food store with its dishes, photos, place and the hotels and spots nearest to it. */
    static Object food(Req q) {
        JsonObject f = Booking.need(q, "foods", "food_store_id", "food_store_id", "店铺不存在").deepCopy();
        JsonArray dishes = new JsonArray(), photos = new JsonArray();
        for (JsonElement e : q.db.list("dishes")) if (Store.s(e, "food_store_id").equals(Store.s(f, "food_store_id"))) dishes.add(e);
        for (JsonElement e : q.db.list("shop_photos")) if (Store.s(e, "food_store_id").equals(Store.s(f, "food_store_id"))) photos.add(Store.s(e, "img_path"));
        f.add("food_tag", Discover.tags(f, "food_tag"));
        f.add("food_store_address", f.get("address"));
        f.add("food_store_latitude", f.get("latitude"));
        f.add("food_store_longitude", f.get("longitude"));
        f.add("food_list", dishes);
        f.add("food_store_image", photos);
        f.add("nearby_hotel", GSON.toJsonTree(near(q, "hotels", "hotel_tag", f)));
        f.add("nearby_tours", GSON.toJsonTree(near(q, "spots", "tour_tag", f)));
        return ok("请求成功", f);
    }

    /**
     * Group tours of gtours_type (0 all, 1 domestic, 2 abroad) whose name holds keyword, order_by 1 cheapest, 2 most
     * sold, as GentuanListBean reads them.
     */
    static Object groupTours(Req q) {
        int type = q.num("gtours_type", 0), sort = q.num("order_by", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : q.db.list("tours")) {
            if (type != 0 && Store.n(e, "gtours_type") != type || !Store.s(e, "gtours_name").contains(q.s("keyword").trim())) continue;
            out.add(obj("id", Store.n(e, "gtours_id"), "gtour_title", Store.s(e, "gtours_name"), "gtour_covers", Store.s(e, "gtours_covers"),
                    "gtour_days", Store.s(e, "days"), "gtour_label", Discover.tags(e, "gtour_label"), "gtour_price", Store.s(e, "price"),
                    "app_sum", Store.n(e, "app_sum"), "sale_sum", Store.n(e, "sale_sum")));
        }
        if (sort == 1) out.sort(by("gtour_price", true));
        else if (sort == 2) out.sort(by("sale_sum", false));
        return ok("请求成功", q.page(out, 10));
    }
}
