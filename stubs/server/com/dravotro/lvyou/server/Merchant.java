// Part of the API server stand-in: merchant applications (food shop, hotel, travel agency) and food shop management.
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

final class Merchant {
    static void add(ApiServer s) {
        s.on("/api/my/enter_status", Merchant::status);
        s.on("/api/move/food", q -> apply(q, "food", "food_store_name,food_store_tel,city,food_store_address,fs_lagal,"
                + "business_license,m_image,b_image,live_action,food_store_tag,send_tel,cardID,f_name"));
        s.on("/api/move/insertHotel", q -> apply(q, "hotel", "hotel_name,hotel_tel,city,address,fs_lagal,business_license,"
                + "m_image,b_image,live_action,send_tel,cardID,f_name"));
        s.on("/api/move/insertTeam", q -> apply(q, "team", "team_name,team_phone,city,team_address,team_legel_image,"
                + "team_license_image,m_image,b_image,team_image,send_tel,cardID,f_name"));
        s.on("/api/food/foodManage", Merchant::manage);
        s.on("/api/food/foodInfo", Merchant::info);
        s.on("/api/food_manage/edit_food_icon", q -> edit(q, "food_store_icon", "food_store_cover"));
        s.on("/api/food_manage/edit_tag", q -> edit(q, "food_tag", "food_tag"));
        s.on("/api/food_manage/food_content", q -> edit(q, "food_store_content", "food_store_content"));
        s.on("/api/food_manage/food_people_money", q -> edit(q, "food_people_money", "food_people_money"));
        s.on("/api/food_manage/food_time", q -> edit(q, "food_store_time", "food_store_time"));
        s.on("/api/food_manage/food_show", q -> list(q, "dishes", "food_id", "food_title", "food_cover"));
        s.on("/api/food_manage/food_insert", Merchant::addDish);
        s.on("/api/food_manage/food_update", Merchant::updateDish);
        s.on("/api/food_manage/food_delete", q -> delete(q, "dishes", "food_id", q.s("food_id")));
        s.on("/api/food_manage/store_img_show", q -> list(q, "shop_photos", "id", "img_path"));
        s.on("/api/food_manage/store_upload_img", Merchant::addPhoto);
        s.on("/api/food_manage/store_delete_img", q -> delete(q, "shop_photos", "id", q.s("id")));
    }

    /** The status (0 under review, 1 passed, 2 refused) of the user's latest application of each kind; "" for none. */
    static Object status(Req q) {
        JsonObject u = q.user(true);
        String[] kinds = {"food", "hotel", "team"}, st = {"", "", ""};
        for (JsonElement e : q.db.list("enters")) {
            for (int i = 0; i < 3; i++) {
                if (Store.s(e, "uid").equals(Store.s(u, "uid")) && Store.s(e, "kind").equals(kinds[i])) st[i] = Store.s(e, "status");
            }
        }
        return ok("请求成功", obj("food_enter_status", st[0], "hotel_enter_status", st[1], "team_enter_status", st[2]));
    }

    /** Stores an application under review; every field (each part of a comma-joined photo pair) is required. */
    static Object apply(Req q, String kind, String fields) {
        JsonObject u = q.user(true);
        for (JsonElement e : q.db.list("enters")) {
            if (Store.s(e, "uid").equals(Store.s(u, "uid")) && Store.s(e, "kind").equals(kind) && Store.n(e, "status") != 2) {
                throw new No("400", "您已提交过入驻申请");
            }
        }
        JsonObject a = obj("id", q.db.nextId("enters", "id"), "uid", u.get("uid"), "kind", kind, "status", 0);
        for (String f : fields.split(",")) {
            List<String> parts = new ArrayList<>();
            for (String p : q.s(f).split(",", -1)) {
                if (p.trim().isEmpty()) throw new No("400", "请完整填写入驻资料");
                parts.add(p.trim());
            }
            a.addProperty(f, String.join(",", parts));
        }
        q.db.list("enters").add(a);
        return ok("提交成功", null);
    }

    /** The food shop of the id, if the user owns it. */
    static JsonObject shop(Req q, String id) {
        JsonObject u = q.user(true), f = q.db.find("foods", "food_store_id", id);
        if (f == null || !Store.s(f, "uid").equals(Store.s(u, "uid"))) throw new No("400", "店铺不存在");
        return f;
    }

    static Object manage(Req q) {
        JsonObject f = q.db.find("foods", "uid", Store.s(q.user(true), "uid"));
        if (f == null) throw new No("400", "您还没有美食店铺");
        List<String> tags = new ArrayList<>();
        for (String t : Store.s(f, "food_tag").split(",")) if (!t.isEmpty()) tags.add(t);
        return ok("请求成功", obj("food_store_id", Store.s(f, "food_store_id"), "food_store_name", Store.s(f, "food_store_name"),
                "food_store_icon", Store.s(f, "food_store_cover"), "food_tag", tags));
    }

    static Object info(Req q) {
        JsonObject f = shop(q, q.s("food_store_id"));
        return ok("请求成功", obj("food_store_name", Store.s(f, "food_store_name"), "food_store_tel", Store.s(f, "food_store_tel"),
                "city", Store.s(f, "city"), "food_store_address", Store.s(f, "address"), "app_time", Store.s(f, "food_store_time"),
                "food_store_time", Store.s(f, "food_store_time"), "food_people_money", Store.s(f, "food_people_money"),
                "food_tag", Store.s(f, "food_tag"), "food_store_content", Store.s(f, "food_store_content")));
    }

    /** Sets one field of the user's shop from the request field; the per-person price must be an amount. */
    static Object edit(Req q, String field, String stored) {
        JsonObject f = shop(q, q.s("food_store_id"));
        String v = q.s(field).trim();
        if (v.isEmpty()) throw new No("400", "请填写内容");
        if (field.equals("food_people_money") && !v.matches("\\d+(\\.\\d{1,2})?")) throw new No("400", "请输入正确的人均消费");
        f.addProperty(stored, v);
        return ok("修改成功", null);
    }

    /** A shop's dishes or photos (anyone may look), type 0 being "not ticked" for the edit screens. */
    static Object list(Req q, String kind, String... fields) {
        q.user(false);
        if (q.db.find("foods", "food_store_id", q.s("food_store_id")) == null) throw new No("400", "店铺不存在");
        JsonArray out = new JsonArray();
        for (JsonElement e : q.db.list(kind)) {
            if (!Store.s(e, "food_store_id").equals(q.s("food_store_id"))) continue;
            JsonObject o = obj("type", 0);
            for (String f : fields) o.addProperty(f, Store.s(e, f));
            out.add(o);
        }
        return ok("请求成功", out);
    }

    static String need(Req q, String field, String msg) {
        String v = q.s(field).trim();
        if (v.isEmpty()) throw new No("400", msg);
        return v;
    }

    static Object addDish(Req q) {
        JsonObject f = shop(q, q.s("food_store_id"));
        String title = need(q, "food_title", "请输入美食名称"), cover = need(q, "food_cover", "请添加美食图片");
        q.db.list("dishes").add(obj("food_id", q.db.nextId("dishes", "food_id"), "food_store_id", f.get("food_store_id"),
                "food_title", title, "food_cover", cover));
        return ok("添加成功", null);
    }

    static Object updateDish(Req q) {
        JsonObject d = q.db.find("dishes", "food_id", q.s("food_id"));
        if (d == null) throw new No("400", "美食不存在");
        shop(q, Store.s(d, "food_store_id"));
        d.addProperty("food_title", need(q, "food_title", "请输入美食名称"));
        d.addProperty("food_cover", need(q, "food_cover", "请添加美食图片"));
        return ok("修改成功", null);
    }

    static Object addPhoto(Req q) {
        JsonObject f = shop(q, q.s("food_store_id"));
        q.db.list("shop_photos").add(obj("id", q.db.nextId("shop_photos", "id"), "food_store_id", f.get("food_store_id"),
                "img_path", need(q, "img_path", "请选择图片")));
        return ok("上传成功", null);
    }

    /** Removes the records of the comma-joined ids, all of which must belong to the user's shop. */
    static Object delete(Req q, String kind, String idField, String ids) {
        List<JsonObject> gone = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject e = q.db.find(kind, idField, id.trim());
            if (e == null) throw new No("400", "内容不存在");
            shop(q, Store.s(e, "food_store_id"));
            gone.add(e);
        }
        for (JsonObject e : gone) q.db.list(kind).remove(e);
        return ok("删除成功", null);
    }
}
