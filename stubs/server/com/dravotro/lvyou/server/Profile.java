// Part of the API server stand-in: nickname and login-password changes, and the user's shop card.
package com.dravotro.lvyou.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.dravotro.lvyou.server.ApiServer.No;
import static com.dravotro.lvyou.server.ApiServer.Req;
import static com.dravotro.lvyou.server.ApiServer.obj;
import static com.dravotro.lvyou.server.ApiServer.ok;

final class Profile {
    static void add(ApiServer s) {
        s.on("/api/my/update_nickname", Profile::nickname);
        s.on("/api/set/editpassword", Profile::password);
        s.on("/api/card/is_merchant", Profile::shopCard);
    }

    static Object nickname(Req q) {
        JsonObject u = q.user(true);
        String name = q.s("nickname").trim();
        if (name.isEmpty()) throw new No("400", "请输入昵称");
        u.addProperty("nickname", name);
        return ok("修改成功", null);
    }

    /** Needs the old password (ord_password) and the new one twice (password, repassword). */
    static Object password(Req q) {
        JsonObject u = q.user(true);
        String pass = q.s("password");
        if (!Store.s(u, "password").equals(q.s("ord_password"))) throw new No("400", "原密码错误");
        if (pass.isEmpty()) throw new No("400", "请输入新密码");
        if (!pass.equals(q.s("repassword"))) throw new No("400", "两次密码不一致");
        u.addProperty("password", pass);
        return ok("修改成功", null);
    }

    static Object shopCard(Req q) {
        JsonObject u = q.user(true);
        for (JsonElement c : q.db.list("shop_cards")) {
            if (Store.s(c, "uid").equals(Store.s(u, "uid"))) {
                return ok("请求成功", obj("id", Store.n(c, "id"), "store_name", Store.s(c, "store_name")));
            }
        }
        throw new No("400", "暂无店铺名片");
    }
}
