// Part of the API server stand-in: personal business cards (apply, info, avatar) and the photo walls of cards.
package com.dravotro.lvyou.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.dravotro.lvyou.server.ApiServer.No;
import static com.dravotro.lvyou.server.ApiServer.Req;
import static com.dravotro.lvyou.server.ApiServer.obj;
import static com.dravotro.lvyou.server.ApiServer.ok;

final class Card {
    /** The shops of SelectDianPuActivity's tabs 1 to 4: kind, name field, address field. */
    private static final String[][] SHOPS = {{"spots", "tour_name", "address"}, {"hotels", "hotel_name", "address"},
            {"foods", "food_store_name", "address"}, {"enters", "team_name", "team_address"}};

    static void add(ApiServer s) {
        s.on("/api/card/card_zw", Card::positions);
        s.on("/api/card/merchant", Card::shops);
        s.on("/api/card/insert_card", Card::apply);
        s.on("/api/card/card_info", Card::info);
        s.on("/api/card/update_icon", Card::icon);
        s.on("/api/card/card_img_show", Card::photos);
        s.on("/api/card/card_img_insert", Card::addPhoto);
        s.on("/api/card/card_img_delete", Card::deletePhotos);
    }

    static Object positions(Req q) {
        JsonArray out = new JsonArray();
        for (JsonElement e : q.db.list("positions")) out.add(obj("name", Store.s(e, "name"), "sel", "0"));
        return ok("请求成功", out);
    }

    /** The shops of a tab (travel agencies: passed applications), as names to pick from. */
    static List<JsonObject> places(Req q) {
        List<JsonObject> out = new ArrayList<>();
        int t = q.num("type", 0);
        if (t < 1 || t > 4) return out;
        String[] k = SHOPS[t - 1];
        for (JsonElement e : q.db.list(k[0])) {
            if (Store.s(e, k[1]).isEmpty() || e.getAsJsonObject().has("status") && Store.n(e, "status") != 1) continue;
            out.add(obj("name", Store.s(e, k[1]), "address", Store.s(e, k[2])));
        }
        return out;
    }

    static Object shops(Req q) {
        q.user(true);
        JsonArray out = new JsonArray();
        for (JsonObject o : places(q)) out.add(obj("name", Store.s(o, "name"), "type", "0"));
        return ok("请求成功", out);
    }

    /** A card for the user at a shop of the tab (type) by its name, in a listed position; granted at once. */
    static Object apply(Req q) {
        JsonObject u = q.user(true), shop = null;
        if (q.db.find("cards", "uid", Store.s(u, "uid")) != null) throw new No("400", "您已有电子名片");
        String rename = q.s("rename").trim(), phone = q.s("phone");
        if (rename.isEmpty()) throw new No("400", "请填写真实姓名");
        if (!phone.matches("1[3-9]\\d{9}")) throw new No("400", "请填写正确有效的手机号");
        for (JsonObject o : places(q)) if (Store.s(o, "name").equals(q.s("name"))) shop = o;
        if (shop == null) throw new No("400", "请选择关联店铺");
        if (q.db.find("positions", "name", q.s("job")) == null) throw new No("400", "请选择职位关系");
        q.db.list("cards").add(obj("id", q.db.nextId("cards", "id"), "uid", u.get("uid"), "store_name", q.s("name"),
                "type", q.num("type", 0), "zhiwei", q.s("job"), "rename", rename, "phone", phone,
                "address", Store.s(shop, "address"), "icon", ""));
        u.addProperty("type", 3);
        return ok("申请成功", null);
    }

    static Object info(Req q) {
        JsonObject c = q.db.find("cards", "uid", Store.s(q.user(true), "uid"));
        if (c == null) throw new No("400", "暂无电子名片");
        JsonArray images = new JsonArray();
        for (JsonElement e : wall(q, "1", Store.s(c, "id"))) images.add(obj("image", Store.s(e, "image")));
        JsonObject d = obj("image", images);
        for (String f : new String[]{"id", "store_name", "rename", "zhiwei", "phone", "address", "icon"}) d.addProperty(f, Store.s(c, f));
        return ok("请求成功", d);
    }

    /** The user's personal (type 1) or shop (type 2) card of the id. */
    static JsonObject card(Req q, String type, String id) {
        JsonObject u = q.user(true), c = q.db.find(type.equals("2") ? "shop_cards" : "cards", "id", id);
        if (c == null || !Store.s(c, "uid").equals(Store.s(u, "uid"))) throw new No("400", "名片不存在");
        return c;
    }

    static Object icon(Req q) {
        JsonObject c = card(q, "1", q.s("id"));
        if (q.s("icon").isEmpty()) throw new No("400", "请选择头像");
        c.addProperty("icon", q.s("icon"));
        return ok("修改成功", null);
    }

    static List<JsonObject> wall(Req q, String type, String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : q.db.list("card_images")) {
            if (Store.s(e, "card_type").equals(type) && Store.s(e, "card_id").equals(id)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static Object photos(Req q) {
        card(q, q.s("type"), q.s("id"));
        JsonArray out = new JsonArray();
        for (JsonObject e : wall(q, q.s("type"), q.s("id"))) out.add(obj("id", Store.s(e, "id"), "image", Store.s(e, "image"), "type", 0));
        return ok("请求成功", out);
    }

    static Object addPhoto(Req q) {
        card(q, q.s("type"), q.s("id"));
        if (q.s("image").isEmpty()) throw new No("400", "请选择图片");
        q.db.list("card_images").add(obj("id", q.db.nextId("card_images", "id"), "card_type", q.s("type").equals("2") ? "2" : "1",
                "card_id", q.s("id"), "image", q.s("image")));
        return ok("上传成功", null);
    }

    /** Removes the wall photos of the comma-joined ids, each on a card of the user. */
    static Object deletePhotos(Req q) {
        List<JsonObject> gone = new ArrayList<>();
        for (String id : q.s("id").split(",")) {
            JsonObject e = q.db.find("card_images", "id", id.trim());
            if (e == null) throw new No("400", "图片不存在");
            card(q, Store.s(e, "card_type"), Store.s(e, "card_id"));
            gone.add(e);
        }
        for (JsonObject e : gone) q.db.list("card_images").remove(e);
        return ok("删除成功", null);
    }
}
