// Part of the API server stand-in: hotel and group tour details, group tour schedules, and the ticket, hotel and group tour orders.
package com.dravotro.lvyou.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static com.dravotro.lvyou.server.ApiServer.No;
import static com.dravotro.lvyou.server.ApiServer.Req;
import static com.dravotro.lvyou.server.ApiServer.obj;
import static com.dravotro.lvyou.server.ApiServer.ok;

/**
 * Answers hotel, group tour and schedule lookups, and checks three order forms that each end in
 * order(). order() appends an unpaid record to the store's "orders" list, with an id from nextId
 * and an order number made of the current time and that id padded to four digits. need() turns a
 * missing or empty parameter into a "400" refusal. contact() requires a linkman, an 11-digit tel
 * starting with 1 and a count of at least 1. day() accepts only yyyy-MM-dd dates from today on. A
 * hotel's price is multiplied by both the room count and the nights.
 */
final class Booking {
    static void add(ApiServer s) {
        s.on("/api/Hotel/getHotelInfo", Booking::hotel);
        s.on("/api/Hotelorder/submitHotelOrder", Booking::hotelOrder);
        s.on("/api/TourOrder/submit", Booking::ticketOrder);
        s.on("/api/GroupTour/getGroupTourInfo", Booking::groupTour);
        s.on("/api/Grouptour/gtourGscheduleList", Booking::schedules);
        s.on("/api/Gtourorder/submitGtourOrder", Booking::groupTourOrder);
    }

    /** The record of the kind whose field equals the request's param, else refused with msg. */
    static JsonObject need(Req q, String kind, String field, String param, String msg) {
        JsonObject o = q.s(param).isEmpty() ? null : q.db.find(kind, field, q.s(param));
        if (o == null) throw new No("400", msg);
        return o;
    }

    static Object hotel(Req q) {
        JsonObject h = need(q, "hotels", "hotel_id", "hotel_id", "酒店不存在");
        JsonArray rooms = new JsonArray();
        for (JsonElement r : q.db.list("rooms")) if (Store.s(r, "hotel_id").equals(Store.s(h, "hotel_id"))) rooms.add(r);
        return ok("请求成功", obj("hotel_name", h.get("hotel_name"), "hotel_covers", h.get("hotel_covers"),
                "address", h.get("address"), "appraise", h.get("appraise"), "rooms", rooms));
    }

    static Object groupTour(Req q) {
        JsonObject t = need(q, "tours", "gtours_id", "gt_id", "跟团游不存在");
        return ok("请求成功", obj("id", t.get("gtours_id"), "gtour_title", t.get("gtours_name"), "gtour_covers", t.get("gtours_covers"),
                "gtour_price", t.get("price"), "gtour_days", t.get("days"), "gtour_content", t.get("content")));
    }

    /** The schedules of the tour tg_id, earliest first. */
    static Object schedules(Req q) {
        String id = Store.s(need(q, "tours", "gtours_id", "tg_id", "跟团游不存在"), "gtours_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : q.db.list("schedules")) if (Store.s(e, "gtours_id").equals(id)) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparing((JsonObject e) -> Store.s(e, "gtour_start")));
        return ok("请求成功", out);
    }

    static Object ticketOrder(Req q) {
        JsonObject u = q.user(true);
        int n = contact(q, "ticket_count");
        JsonObject t = need(q, "tickets", "tid", "tid", "门票不存在");
        JsonObject spot = q.db.find("spots", "tour_id", Store.s(t, "tour_id"));
        String price = Store.s(t, Store.n(t, "is_discount") == 0 ? "price" : "discount_price");
        return order(q, u, 1, spot.get("tour_id"), Store.s(spot, "tour_name"), day(q, "ticket_date").toString(), money(price, n),
                "tname", Store.s(t, "tname"), "ticket_count", n);
    }

    static Object hotelOrder(Req q) {
        JsonObject u = q.user(true);
        int n = contact(q, "room_amount");
        JsonObject r = need(q, "rooms", "room_id", "room_id", "房型不存在");
        JsonObject h = q.db.find("hotels", "hotel_id", Store.s(r, "hotel_id"));
        if (Store.n(h, "is_rest") == 1) throw new No("400", "该酒店已休息");
        LocalDate start = day(q, "start_time"), end = day(q, "end_time");
        long nights = ChronoUnit.DAYS.between(start, end);
        if (nights < 1) throw new No("400", "离店日期须晚于入住日期");
        return order(q, u, 2, h.get("hotel_id"), Store.s(h, "hotel_name"), start + "至" + end, money(Store.s(r, "price"), n * nights),
                "room_name", Store.s(r, "room_name"), "room_amount", n, "content", q.s("content"));
    }

    static Object groupTourOrder(Req q) {
        JsonObject u = q.user(true);
        int n = contact(q, "gtour_number");
        JsonObject t = need(q, "tours", "gtours_id", "gt_id", "跟团游不存在");
        JsonObject s = null;
        for (JsonElement e : q.db.list("schedules")) {
            if (Store.s(e, "gtours_id").equals(Store.s(t, "gtours_id")) && Store.s(e, "gtour_start").equals(q.s("gtour_start"))) s = e.getAsJsonObject();
        }
        if (s == null) throw new No("400", "该日期暂无班期");
        return order(q, u, 3, t.get("gtours_id"), Store.s(t, "gtours_name"), Store.s(s, "gtour_start"), money(Store.s(s, "price"), n),
                "gtour_number", n);
    }

    /** Checks the contact fields the order forms share; answers the count in countField (1 or more). */
    static int contact(Req q, String countField) {
        if (q.s("linkman").trim().isEmpty()) throw new No("400", "请填写联系人姓名");
        if (!q.s("tel").matches("1\\d{10}")) throw new No("400", "请填写正确有效的手机号");
        int n = q.num(countField, 0);
        if (n < 1) throw new No("400", "数量至少为1");
        return n;
    }

    /** The day in the field, yyyy-MM-dd, today or later. */
    static LocalDate day(Req q, String field) {
        try {
            LocalDate d = LocalDate.parse(q.s(field));
            if (!d.isBefore(LocalDate.now())) return d;
        } catch (DateTimeParseException ignored) {
        }
        throw new No("400", "请选择正确的日期");
    }

    static String money(String price, long times) {
        return new BigDecimal(price).multiply(BigDecimal.valueOf(times)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Stores an unpaid order (order_status 0) of the user: type 1 ticket, 2 hotel, 3 group tour; id is the spot,
     * hotel or tour, title its name. Answers the order's id, number and money.
     */
    static Object order(Req q, JsonObject u, int type, JsonElement id, String title, String time, String price, Object... more) {
        int orderId = q.db.nextId("orders", "order_id");
        String sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", orderId);
        JsonObject o = obj("order_id", orderId, "order_sn", sn, "uid", u.get("uid"), "type", type, "id", id, "title", title,
                "time", time, "order_price", price, "order_status", 0, "linkman", q.s("linkman").trim(), "tel", q.s("tel"),
                "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        for (int i = 0; i < more.length; i += 2) o.add((String) more[i], ApiServer.GSON.toJsonTree(more[i + 1]));
        q.db.list("orders").add(o);
        return ok("下单成功", obj("order_id", orderId, "order_sn", sn, "order_price", price));
    }
}
