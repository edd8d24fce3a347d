// Part of the API server stand-in: what to play (spots, hotels, foods by type) and a travel agency's group tours.
package com.dravotro.lvyou.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.dravotro.lvyou.server.ApiServer.Req;
import static com.dravotro.lvyou.server.ApiServer.obj;
import static com.dravotro.lvyou.server.ApiServer.ok;

final class Discover {
    static void add(ApiServer s) {
        s.on("/api/index/play", Discover::play);
        s.on("/api/Customization/getTeamGtourList", Discover::teamTours);
    }

    /** Type 1 spots, 2 hotels, anything else foods; 10 a page; hotels and foods with their distance from the user. */
    static Object play(Req q) {
        String type = q.s("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : q.db.list(type.equals("1") ? "spots" : type.equals("2") ? "hotels" : "foods")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            String tag = type.equals("1") ? "tour_tag" : type.equals("2") ? "hotel_tag" : "food_tag";
            o.add(tag, tags(e, tag));
            if (!type.equals("1")) o.addProperty("range", range(q, e));
            out.add(o);
        }
        return ok("请求成功", q.page(out, 10));
    }

    /** Kilometres from the request's latitude/longitude to the record's, one decimal; "" when either is unknown. */
    static String range(Req q, JsonElement e) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(q.s("latitude"))), lo1 = Math.toRadians(Double.parseDouble(q.s("longitude")));
            double la2 = Math.toRadians(Double.parseDouble(Store.s(e, "latitude"))), lo2 = Math.toRadians(Double.parseDouble(Store.s(e, "longitude")));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
            return String.format(Locale.ROOT, "%.1f", 2 * 6371 * Math.asin(Math.sqrt(h)));
        } catch (NumberFormatException ex) {
            return "";
        }
    }

    /** The tags of the field: a list as it is, a comma-separated text split. */
    static JsonArray tags(JsonElement e, String field) {
        JsonElement v = e.getAsJsonObject().get(field);
        if (v != null && v.isJsonArray()) return v.getAsJsonArray();
        JsonArray out = new JsonArray();
        for (String t : Store.s(e, field).split(",")) if (!t.trim().isEmpty()) out.add(t.trim());
        return out;
    }

    /** The group tours of team_id (all teams' when none is given): orderBy "2" best-selling first, "1" cheapest first, else as stored. */
    static Object teamTours(Req q) {
        List<JsonObject> tours = new ArrayList<>();
        for (JsonElement e : q.db.list("tours")) {
            if (q.s("team_id").isEmpty() || q.s("team_id").equals(Store.s(e, "team_id"))) tours.add(e.getAsJsonObject());
        }
        if (q.s("orderBy").equals("2")) tours.sort(Comparator.comparingInt((JsonObject t) -> -Store.n(t, "sale_sum")));
        if (q.s("orderBy").equals("1")) tours.sort(Comparator.comparing((JsonObject t) -> new BigDecimal(Store.s(t, "price"))));
        JsonArray out = new JsonArray();
        for (JsonObject t : tours) {
            out.add(obj("id", t.get("gtours_id"), "gtour_title", t.get("gtours_name"), "gtour_covers", t.get("gtours_covers"),
                    "gtour_days", t.get("days"), "gtour_label", tags(t, "gtour_label"), "gtour_price", t.get("price"),
                    "app_sum", Store.n(t, "app_sum"), "sale_sum", Store.n(t, "sale_sum")));
        }
        return ok("请求成功", obj("gtour_list", out));
    }
}
