// Part of the API server stand-in: the payment requests of an unpaid order, Alipay's order string and WeChat Pay's
// prepay; no money moves here (the payment stand-ins in the app answer unpaid).
package com.dravotro.lvyou.server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.UUID;

import static com.dravotro.lvyou.server.ApiServer.No;
import static com.dravotro.lvyou.server.ApiServer.Req;
import static com.dravotro.lvyou.server.ApiServer.hex;
import static com.dravotro.lvyou.server.ApiServer.obj;
import static com.dravotro.lvyou.server.ApiServer.ok;
import static java.nio.charset.StandardCharsets.UTF_8;

final class Pay {
    static void add(ApiServer s) {
        s.on("/api/Alipays/getalipays", Pay::alipay);
        s.on("/api/Wxpays/getWxpays", Pay::wxpay);
    }

    /** The unpaid order of order_sn; PayActivity's order_type 2 is a ticket (order type 1), 1 a hotel (2), 3 a group tour. */
    static JsonObject order(Req q) {
        int t = q.num("order_type", 0), type = t == 1 ? 2 : t == 2 ? 1 : t;
        JsonObject o = q.db.find("orders", "order_sn", q.s("order_sn"));
        if (o == null || Store.n(o, "type") != type) throw new No("400", "订单不存在");
        if (Store.n(o, "order_status") != 0) throw new No("400", "订单已支付");
        return o;
    }

    static Object alipay(Req q) throws Exception {
        JsonObject o = order(q);
        String info = "out_trade_no=" + Store.s(o, "order_sn") + "&subject=" + URLEncoder.encode(Store.s(o, "title"), "UTF-8")
                + "&total_amount=" + Store.s(o, "order_price");
        return ok("请求成功", obj("order_id", Store.n(o, "order_id"), "payments_url", info));
    }

    static Object wxpay(Req q) {
        JsonObject o = order(q);
        String prepay = "wx" + Store.s(o, "order_sn"), nonce = UUID.randomUUID().toString().replace("-", "");
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        // WeChat Pay signs appid, partnerid and package too, plus the merchant key; this stub
        // hashes only these three fields.
        String sign = hex("MD5", ("noncestr=" + nonce + "&prepayid=" + prepay + "&timestamp=" + time).getBytes(UTF_8)).toUpperCase();
        return ok("请求成功", obj("order_id", Store.n(o, "order_id"), "prepay_id", prepay, "noncestr", nonce, "timestamp", time, "sign", sign));
    }
}
