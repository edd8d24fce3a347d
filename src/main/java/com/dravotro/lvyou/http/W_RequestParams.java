/*
 * Builds signed form parameters for HTTP requests. Each public RequestParams factory copies its
 * string arguments into a RequestParams and, under the same keys, into a HashMap. It adds a fresh
 * 16-character nonce_str and a seconds timestamp to both. The map goes to formatUrlMap, which
 * sorts the keys, joins the non-blank pairs as key=value with &, appends the string returned by
 * MyJni.getString(), takes MD5, then takes SHA-1 of the MD5 hex, and returns uppercase hex that is
 * stored under sign. Nothing is shared between calls, so a returned RequestParams must be sent as
 * built: a value changed or added afterwards would not be covered by the sign already computed.
 */
package com.dravotro.lvyou.http;

import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.xrk.woqukaiche.MyJni;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang.StringUtils;

/**
 * Holds no fields and is used only through static calls. Because every builder draws a new nonce
 * and reads the clock, two calls with identical arguments give different nonce_str, timestamp and
 * sign values.
 */
public class W_RequestParams {
    // 发送验证码
    public static RequestParams sendCode(String phone) {
        // Sets the shape that every builder below repeats. The nonce and timestamp are generated
        // once into locals and reused for both the request and the signature map, so the two carry
        // the same values. Signed key order here is nonce_str, phone, timestamp.
        String nonce_str = getRandomString();
        // genTimeStamp returns a long count of seconds, and appending the empty string turns it
        // into plain decimal digits, for example 1234 becomes "1234". The value is therefore never
        // blank and always takes part in the signature.
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        // The signature is computed only from this map, not from params. A key put into params but
        // not here would be sent without being covered by sign, so both maps are filled with the
        // same keys.
        signMap.put("phone", phone);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        // The sign value is computed last and placed only in params, so sign never signs itself.
        // If formatUrlMap returns null because of an exception, that null is what gets passed to
        // params.put here.
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //注册
    public static RequestParams register(String phone,String code,String password) {
        // Signed order is code, nonce_str, password, phone, timestamp. password sorts before phone
        // because at the second character 'a' (0x61) comes before 'h' (0x68). The password enters
        // the hashed string exactly as passed, ahead of the native suffix.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", password);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("phone", phone);
        signMap.put("code", code);
        signMap.put("password", password);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Only nonce_str and timestamp are sent and signed, so the hashed text has the form
     * nonce_str=X&timestamp=Y followed directly by the MyJni string. The same two-key pattern
     * appears in quanTitle and mygenBack.
     */
    public static RequestParams flashAA() {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //投票列表数据
    public static RequestParams mainTou(String uid, String token,String option_id) {
        // Sends uid, token and option_id. The signed order is nonce_str, option_id, timestamp,
        // token, uid: timestamp precedes token because 'i' is below 'o' at the second character,
        // and token precedes uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("option_id", option_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("option_id", option_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //检查积分
    public static RequestParams jianYanzheng(String id) {
        // A single id plus the two generated values; signed order is id, nonce_str, timestamp. A
        // blank id is left out of the signed text but is still put into params.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("id", id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Seven caller strings of the same type, so swapped arguments compile silently and change both
     * the request and the signature. Signed order: address, goods_id, name, nonce_str, pay_type,
     * phone, timestamp, token, uid. name precedes nonce_str on 'a' versus 'o'.
     */
    public static RequestParams jianBuy(String goods_id,String address,String phone,String name,String uid,String token,String pay_type) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("goods_id", goods_id);
        params.put("address", address);
        params.put("phone", phone);
        params.put("name", name);
        params.put("uid", uid);
        params.put("token", token);
        params.put("pay_type", pay_type);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("goods_id", goods_id);
        signMap.put("address", address);
        signMap.put("phone", phone);
        signMap.put("name", name);
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("pay_type", pay_type);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //积分购买
    public static RequestParams TouPiaoBuy(String option_id,String prize_id,String uid,String token,String pay_type) {
        // Signed order: nonce_str, option_id, pay_type, prize_id, timestamp, token, uid. pay_type
        // precedes prize_id because 'a' sorts below 'r' after the shared 'p'.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("option_id", option_id);
        params.put("prize_id", prize_id);
        params.put("uid", uid);
        params.put("token", token);
        params.put("pay_type", pay_type);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("option_id", option_id);
        signMap.put("prize_id", prize_id);
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("pay_type", pay_type);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //登录
    public static RequestParams login(String phone,String password) {
        // Sends phone and password; signed order is nonce_str, password, phone, timestamp,
        // matching the register ordering minus code.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("password", password);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("phone", phone);
        signMap.put("password", password);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    
    //givePass
    public static RequestParams givePass(String phone,String code) {
        // Sends phone and code; signed order is code, nonce_str, phone, timestamp. A blank code
        // drops out of the signature text while params still receives it.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("phone", phone);
        signMap.put("code", code);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //givePhone
    public static RequestParams givePhone(String phone,String code,String token,String uid) {
        // params gets phone, uid, token, code while signMap is filled in the order phone, code,
        // token, uid. The difference does not matter because formatUrlMap sorts: code, nonce_str,
        // phone, timestamp, token, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("uid", uid);
        params.put("token", token);
        params.put("code", code);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("phone", phone);
        signMap.put("code", code);
        signMap.put("token", token);
        signMap.put("uid", uid);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //setPass
    public static RequestParams setPass(String password,String repassword,String phone) {
        // Sends password, repassword and phone without uid or token. Signed order: nonce_str,
        // password, phone, repassword, timestamp.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("password", password);
        params.put("repassword", repassword);
        params.put("phone", phone);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("password", password);
        signMap.put("repassword", repassword);
        signMap.put("phone", phone);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }/*upPass*/
    /**
     * Five caller values plus the generated pair. Signed order: nonce_str, ord_password, password,
     * repassword, timestamp, token, uid. ord_password sorts before password because 'o' is below
     * 'p'.
     */
    public static RequestParams upPass(String password,String repassword,String ord_password,String uid,String token) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("password", password);
        params.put("repassword", repassword);
        params.put("ord_password", ord_password);
        params.put("uid", uid);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("password", password);
        signMap.put("repassword", repassword);
        signMap.put("ord_password", ord_password);
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Arguments arrive as type, page, longitude, latitude, so callers must pass longitude third
     * and latitude fourth. Signed order: latitude, longitude, nonce_str, page, timestamp, type.
     * timestamp precedes type because 'i' is below 'y'.
     */
    public static RequestParams wanSha(String type,String page,String longitude,String latitude) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("page", page);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("type", type);
        signMap.put("page", page);
        signMap.put("latitude", latitude);
        signMap.put("longitude", longitude);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    /**
     * Signed order: content, limit, nonce_str, page, sort, timestamp, type. A blank content or
     * sort value is skipped in the signed text only; params still carries the key.
     */
    public static RequestParams jingList(String type,String page,String sort,String content,String limit) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("page", page);
        params.put("sort", sort);
        params.put("content", content);
        params.put("limit", limit);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("type", type);
        signMap.put("page", page);
        signMap.put("sort", sort);
        signMap.put("content", content);
        signMap.put("limit", limit);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //酒店列表
    public static RequestParams zhuList(String type,String page,String sort,String content,String longtitude,String latitude) {
        // The argument is spelled longtitude but is sent and signed under the key longitude.
        // Signed order: content, latitude, longitude, nonce_str, page, sort, timestamp, type.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("page", page);
        params.put("sort", sort);
        params.put("content", content);
        params.put("longitude", longtitude);
        params.put("latitude", latitude);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("type", type);
        signMap.put("page", page);
        signMap.put("sort", sort);
        signMap.put("content", content);
        signMap.put("longitude", longtitude);
        signMap.put("latitude", latitude);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //美食列表
    public static RequestParams foodList(String type,String page,String sort,String content,String longtitude,String latitude) {
        // Same key set, spelling and ordering as zhuList: content, latitude, longitude, nonce_str,
        // page, sort, timestamp, type. The two builders differ only by name.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("page", page);
        params.put("sort", sort);
        params.put("content", content);
        params.put("longitude", longtitude);
        params.put("latitude", latitude);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("type", type);
        signMap.put("page", page);
        signMap.put("sort", sort);
        signMap.put("content", content);
        signMap.put("longitude", longtitude);
        signMap.put("latitude", latitude);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }


    /**
     * Signed order: gtours_type, keyword, nonce_str, order_by, page, timestamp. An empty keyword
     * drops out of the signature text because formatUrlMap skips blank values.
     */
    public static RequestParams gentuanList(String order_by,String gtours_type,String keyword,String page) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("order_by", order_by);
        params.put("gtours_type", gtours_type);
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("order_by", order_by);
        signMap.put("gtours_type", gtours_type);
        signMap.put("keyword", keyword);
        signMap.put("page", page);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //旅社列表
    public static RequestParams lvSheList(String team_id,String page) {
        // Signed order: nonce_str, page, team_id, timestamp. team_id precedes timestamp because
        // 'e' sorts below 'i' at the second character.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("team_id", team_id);
        params.put("page", page);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("team_id", team_id);
        signMap.put("page", page);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //景点详情
    public static RequestParams jingDetails(String tour_id) {
        // Signed order: nonce_str, timestamp, tour_id. timestamp precedes tour_id because the
        // second characters are 'i' and 'o'.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("tour_id", tour_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("tour_id", tour_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //美食详情
    public static RequestParams foodDetails(String food_store_id) {
        // A single food_store_id; signed order food_store_id, nonce_str, timestamp.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("food_store_id", food_store_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("food_store_id", food_store_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //景点介绍
    public static RequestParams jingJieShao(String item_id,String type,String page,String limit,String eval_status) {
        // Signed order: eval_status, item_id, limit, nonce_str, page, timestamp, type. eval_status
        // leads because 'e' is the lowest first letter among the keys.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("item_id", item_id);
        params.put("type", type);
        params.put("page", page);
        params.put("limit", limit);
        params.put("eval_status", eval_status);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("item_id", item_id);
        signMap.put("type", type);
        signMap.put("page", page);
        signMap.put("limit", limit);
        signMap.put("eval_status", eval_status);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //酒店详情
    public static RequestParams hotelDetails(String hotel_id) {
        // A single hotel_id; signed order hotel_id, nonce_str, timestamp.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("hotel_id", hotel_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("hotel_id", hotel_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //跟团游详情
    public static RequestParams genDetails(String gt_id) {
        // A single gt_id; signed order gt_id, nonce_str, timestamp.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("gt_id", gt_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("gt_id", gt_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //景点下单
    public static RequestParams tourOrder(String linkman,String tel,String ticket_date,String ticket_count,String tid,String uid,String token) {
        // Signed order: linkman, nonce_str, tel, ticket_count, ticket_date, tid, timestamp, token,
        // uid. ticket_date precedes tid ('c' before 'd' at the third character), and tid precedes
        // timestamp ('d' before 'm').
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("linkman", linkman);
        params.put("tel", tel);
        params.put("ticket_date", ticket_date);
        params.put("ticket_count", ticket_count);
        params.put("tid", tid);
        params.put("uid", uid);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("linkman", linkman);
        signMap.put("tel", tel);
        signMap.put("ticket_date", ticket_date);
        signMap.put("ticket_count", ticket_count);
        signMap.put("tid", tid);
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //酒店下单
    public static RequestParams HotelOrder(String room_id,String start_time,String end_time,String uid,String tel,String linkman,String room_amount,String content,String token) {
        // Nine caller strings; content is eighth and token last, and nothing checks their
        // positions. Signed order: content, end_time, linkman, nonce_str, room_amount, room_id,
        // start_time, tel, timestamp, token, uid. room_amount precedes room_id on 'a' versus 'i'.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("room_id", room_id);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("uid", uid);
        params.put("tel", tel);
        params.put("linkman", linkman);
        params.put("room_amount", room_amount);
        params.put("content", content);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("room_id", room_id);
        signMap.put("start_time", start_time);
        signMap.put("end_time", end_time);
        signMap.put("uid", uid);
        signMap.put("tel", tel);
        signMap.put("linkman", linkman);
        signMap.put("room_amount", room_amount);
        signMap.put("content", content);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //跟团拼团按钮
    public static RequestParams selectBanqi(String tg_id) {
        // A single tg_id; signed order nonce_str, tg_id, timestamp, since 'g' sorts below 'i' at
        // the second character.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("tg_id", tg_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("tg_id", tg_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //跟团下单
    public static RequestParams genTuanOrder(String gt_id,String linkman,String tel,String gtour_number,String gtour_start,String uid,String token) {
        // Signed order: gt_id, gtour_number, gtour_start, linkman, nonce_str, tel, timestamp,
        // token, uid. gt_id precedes gtour_number because '_' (0x5F) is below 'o' (0x6F).
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("gt_id", gt_id);
        params.put("linkman", linkman);
        params.put("tel", tel);
        params.put("gtour_number", gtour_number);
        params.put("gtour_start", gtour_start);
        params.put("uid", uid);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("gt_id", gt_id);
        signMap.put("linkman", linkman);
        signMap.put("tel", tel);
        signMap.put("gtour_number", gtour_number);
        signMap.put("gtour_start", gtour_start);
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //待客管理
    public static RequestParams index(String uid,String token) {
        // Only uid and token besides the generated pair; signed order nonce_str, timestamp, token,
        // uid. The same four-key layout recurs in qiandao and myPerson.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //圈列表
    public static RequestParams quanList(String tag_id,String order_by,String uid,String page,String limit,String token) {
        // Signed order: limit, nonce_str, order_by, page, tag_id, timestamp, token, uid. tag_id
        // precedes timestamp on 'a' versus 'i'.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("tag_id", tag_id);
        params.put("order_by", order_by);
        params.put("uid", uid);
        params.put("page", page);
        params.put("limit", limit);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("tag_id", tag_id);
        signMap.put("order_by", order_by);
        signMap.put("uid", uid);
        signMap.put("page", page);
        signMap.put("limit", limit);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //圈标题
    public static RequestParams quanTitle() {
        // Sends and signs only nonce_str and timestamp, identical in effect to flashAA.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }


    //评论收藏 分享
    public static RequestParams publicMethod(String view_id,String view_name,String title,String content,String uid,String token) {
        // Signed order: content, nonce_str, timestamp, title, token, uid, view_id, view_name.
        // timestamp precedes title because after "ti" 'm' is below 't'. view_id precedes view_name
        // on 'i' versus 'n'.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("view_id", view_id);
        params.put("view_name", view_name);
        params.put("title", title);
        params.put("content", content);
        params.put("uid", uid);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("view_id", view_id);
        signMap.put("view_name", view_name);
        signMap.put("title", title);
        signMap.put("content", content);
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //投票发布
    public static RequestParams publicTouPiao(String title,String image,String content,String end_time,String uid,String token,String option) {
        // option travels as one string value. Signed order: content, end_time, image, nonce_str,
        // option, timestamp, title, token, uid. A blank image is skipped in the signature.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("title", title);
        params.put("image", image);
        params.put("content", content);
        params.put("end_time", end_time);
        params.put("uid", uid);
        params.put("token", token);
        params.put("option", option);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("title", title);
        signMap.put("image", image);
        signMap.put("content", content);
        signMap.put("end_time", end_time);
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("option", option);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }


    //评论发布
    public static RequestParams assessCommint(String order_id,String type,String item_id,String content,String uid,String token,String images,String star) {
        // Signed order: content, images, item_id, nonce_str, order_id, star, timestamp, token,
        // type, uid. images precedes item_id on 'm' versus 't'; token precedes type on 'o' versus
        // 'y'.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("order_id", order_id);
        params.put("type", type);
        params.put("item_id", item_id);
        params.put("content", content);
        params.put("uid", uid);
        params.put("token", token);
        params.put("images", images);
        params.put("star", star);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("order_id", order_id);
        signMap.put("type", type);
        signMap.put("item_id", item_id);
        signMap.put("content", content);
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("images", images);
        signMap.put("star", star);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }


    /**
     * Nine caller strings. Signed order: complain_annex, complain_content, nonce_str, object_id,
     * object_name, object_type, order_sn, timestamp, token, type, uid. A blank complain_annex is
     * left out of the signed text.
     */
    public static RequestParams touSuCommint(String object_id,String object_type,String object_name,String complain_content,String uid,String token,String complain_annex,String order_sn,String type) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("object_id", object_id);
        params.put("object_type", object_type);
        params.put("object_name", object_name);
        params.put("complain_content", complain_content);
        params.put("uid", uid);
        params.put("token", token);
        params.put("complain_annex", complain_annex);
        params.put("order_sn", order_sn);
        params.put("type", type);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("object_id", object_id);
        signMap.put("object_type", object_type);
        signMap.put("object_name", object_name);
        signMap.put("complain_content", complain_content);
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("complain_annex", complain_annex);
        signMap.put("order_sn", order_sn);
        signMap.put("type", type);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //FOOD
    public static RequestParams FoodJoin(String uid,String food_store_name,String food_store_tel,String city,String food_store_address,String token,String fs_lagal,String business_license,String m_image,String b_image,String live_action,String food_store_tag,String send_tel,String cardID,String f_name) {
        // Fifteen caller strings plus the generated pair give seventeen signed keys, ordered
        // b_image, business_license, cardID, city, f_name, food_store_address, food_store_name,
        // food_store_tag, food_store_tel, fs_lagal, live_action, m_image, nonce_str, send_tel,
        // timestamp, token, uid. b_image precedes business_license because '_' is below 'u'.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("food_store_name", food_store_name);
        params.put("food_store_tel", food_store_tel);
        params.put("city", city);
        params.put("food_store_address", food_store_address);
        params.put("token", token);
        params.put("fs_lagal", fs_lagal);
        params.put("business_license", business_license);
        params.put("m_image", m_image);
        params.put("b_image", b_image);
        params.put("live_action", live_action);
        params.put("food_store_tag", food_store_tag);
        params.put("send_tel", send_tel);
        params.put("cardID", cardID);
        params.put("f_name", f_name);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("food_store_name", food_store_name);
        signMap.put("food_store_tel", food_store_tel);
        signMap.put("city", city);
        signMap.put("food_store_address", food_store_address);
        signMap.put("token", token);
        signMap.put("fs_lagal", fs_lagal);
        signMap.put("business_license", business_license);
        signMap.put("m_image", m_image);
        signMap.put("b_image", b_image);
        signMap.put("live_action", live_action);
        signMap.put("food_store_tag", food_store_tag);
        signMap.put("send_tel", send_tel);
        signMap.put("cardID", cardID);
        signMap.put("f_name", f_name);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //hotelJoin
    public static RequestParams hotelJoin(String uid,String hotel_name,String hotel_tel,String city,String address,String token,String fs_lagal,String business_license,String m_image,String b_image,String live_action,String send_tel,String cardID,String f_name) {
        // Signed order: address, b_image, business_license, cardID, city, f_name, fs_lagal,
        // hotel_name, hotel_tel, live_action, m_image, nonce_str, send_tel, timestamp, token, uid.
        // f_name precedes fs_lagal on '_' versus 's', and cardID precedes city on 'a' versus 'i'.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("hotel_name", hotel_name);
        params.put("hotel_tel", hotel_tel);
        params.put("city", city);
        params.put("address", address);
        params.put("token", token);
        params.put("fs_lagal", fs_lagal);
        params.put("business_license", business_license);
        params.put("m_image", m_image);
        params.put("b_image", b_image);
        params.put("live_action", live_action);
        params.put("send_tel", send_tel);
        params.put("cardID", cardID);
        params.put("f_name", f_name);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("hotel_name", hotel_name);
        signMap.put("hotel_tel", hotel_tel);
        signMap.put("city", city);
        signMap.put("address", address);
        signMap.put("token", token);
        signMap.put("fs_lagal", fs_lagal);
        signMap.put("business_license", business_license);
        signMap.put("m_image", m_image);
        signMap.put("b_image", b_image);
        signMap.put("live_action", live_action);
        signMap.put("send_tel", send_tel);
        signMap.put("cardID", cardID);
        signMap.put("f_name", f_name);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //lvJoin
    public static RequestParams lvJoin(String uid,String team_name,String team_phone,String city,String team_address,String token,String team_legel_image,String team_license_image,String m_image,String b_image,String team_image,String send_tel,String cardID,String f_name) {
        // Signed order: b_image, cardID, city, f_name, m_image, nonce_str, send_tel, team_address,
        // team_image, team_legel_image, team_license_image, team_name, team_phone, timestamp,
        // token, uid. team_legel_image precedes team_license_image on 'g' versus 'i'.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("team_name", team_name);
        params.put("team_phone", team_phone);
        params.put("city", city);
        params.put("team_address", team_address);
        params.put("token", token);
        params.put("team_legel_image", team_legel_image);
        params.put("team_license_image", team_license_image);
        params.put("m_image", m_image);
        params.put("b_image", b_image);
        params.put("team_image", team_image);
        params.put("send_tel", send_tel);
        params.put("cardID", cardID);
        params.put("f_name", f_name);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("team_name", team_name);
        signMap.put("team_phone", team_phone);
        signMap.put("city", city);
        signMap.put("team_address", team_address);
        signMap.put("token", token);
        signMap.put("team_legel_image", team_legel_image);
        signMap.put("team_license_image", team_license_image);
        signMap.put("m_image", m_image);
        signMap.put("b_image", b_image);
        signMap.put("team_image", team_image);
        signMap.put("send_tel", send_tel);
        signMap.put("cardID", cardID);
        signMap.put("f_name", f_name);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: fc_content, fc_id, fc_title, nonce_str, status, timestamp, token, uid, video,
     * video_content. video precedes video_content because a prefix sorts first. Either video field
     * left blank is skipped in the signature only.
     */
    public static RequestParams publicQuan(String fc_title,String fc_id,String fc_content,String video,String video_content,String status,String uid,String token) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("fc_title", fc_title);
        params.put("fc_id", fc_id);
        params.put("fc_content", fc_content);
        params.put("video", video);
        params.put("video_content", video_content);
        params.put("status", status);
        params.put("uid", uid);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("fc_title", fc_title);
        signMap.put("fc_id", fc_id);
        signMap.put("fc_content", fc_content);
        signMap.put("video", video);
        signMap.put("video_content", video_content);
        signMap.put("status", status);
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //quanDetails
    public static RequestParams quanDetails(String f_id,String uid,String page,String limit,String token) {
        // Signed order: f_id, limit, nonce_str, page, timestamp, token, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("f_id", f_id);
        params.put("uid", uid);
        params.put("page", page);
        params.put("limit", limit);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("f_id", f_id);
        signMap.put("uid", uid);
        signMap.put("page", page);
        signMap.put("limit", limit);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: mid, nonce_str, timestamp, token, uid.
     */
    public static RequestParams gongDetails(String mid,String uid,String token) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("mid", mid);
        params.put("uid", uid);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("mid", mid);
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //评论点赞
    public static RequestParams dianZan(String id,String uid,String type,String token) {
        // Signed order: id, nonce_str, timestamp, token, type, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("uid", uid);
        params.put("type", type);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("id", id);
        signMap.put("uid", uid);
        signMap.put("type", type);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    
    //评论列表
    public static RequestParams pingList(String id,String type,String page,String uid,String token) {
        // Signed order: id, nonce_str, page, timestamp, token, type, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("type", type);
        params.put("uid", uid);
        params.put("token", token);
        params.put("page", page);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("id", id);
        signMap.put("type", type);
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("page", page);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        // The sign is held in a local so the same value can be stored and logged.
        String aa=formatUrlMap(signMap, true, false);
        params.put("sign", aa);
        // Writes the computed sign to the Android log at error level under tag AAA each time the
        // method runs.
        Log.e("AAA", "AAA:::"+aa);

        return params;
    }

    


    //圈排序
    public static RequestParams paixu(String uid,String token,String cid) {
        // Signed order: cid, nonce_str, timestamp, token, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("cid", cid);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("cid", cid);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //圈热门
    public static RequestParams remen(String uid,String token,String type) {
        // Signed order: nonce_str, timestamp, token, type, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("type", type);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("type", type);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //圈列表
    public static RequestParams indexlist(String uid,String token,String page,String cid) {
        // Signed order: cid, nonce_str, page, timestamp, token, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("page", page);
        params.put("token", token);
        params.put("cid", cid);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("page", page);
        signMap.put("token", token);
        signMap.put("cid", cid);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, page, select_content, sid, timestamp, token, uid. select_content
     * precedes sid on 'e' versus 'i'; a blank search text drops out of the signed string.
     */
    public static RequestParams SearchResultlist(String uid,String page,String sid,String select_content,String token) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("page", page);
        params.put("sid", sid);
        params.put("select_content", select_content);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("page", page);
        signMap.put("sid", sid);
        signMap.put("select_content", select_content);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * type is an int, so it can never be null or blank and is always part of the signature.
     */
    public static RequestParams videoindex(String uid,String token,int type,String page) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        // This uses the RequestParams overload that takes an int, while the signature map receives
        // the decimal text of the same number.
        params.put("type", type);
        params.put("page", page);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        // Appending the empty string gives decimal digits, for example 3 becomes "3". Signed
        // order: nonce_str, page, timestamp, token, type, uid.
        signMap.put("type", type+"");
        signMap.put("page", page);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: login_str, nonce_str, timestamp, token, uid.
     */
    public static RequestParams saoOne(String uid,String token,String login_str) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("login_str", login_str);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("login_str", login_str);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: hot, nonce_str, page, timestamp, token, uid.
     */
    public static RequestParams videozhuanti(String uid,String token,String hot,String page) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("hot", hot);
        params.put("page", page);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        // If hot is null, the concatenation yields the four-letter text null, which is non-blank
        // and is therefore included in the signed string. A non-null hot is unchanged.
        signMap.put("hot", hot+"");
        signMap.put("page", page);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: cname, nonce_str, page, time, timestamp, token, uid. time precedes timestamp
     * because a prefix sorts first.
     */
    public static RequestParams eventlist(String uid,String token,String page,String cname,String time) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("page", page);
        params.put("token", token);
        params.put("cname", cname);
        params.put("time", time);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("page", page);
        signMap.put("token", token);
        signMap.put("cname", cname);
        signMap.put("time", time);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: adult, aid, child, name, nonce_str, phone, timestamp, token, uid. adult
     * precedes aid on 'd' versus 'i'.
     */
    public static RequestParams eventbaoming(String uid,String token,String aid,String adult,String child,String name,String phone) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("aid", aid);
        params.put("token", token);
        params.put("adult", adult);
        params.put("child", child);
        params.put("name", name);
        params.put("phone", phone);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("aid", aid);
        signMap.put("token", token);
        signMap.put("adult", adult);
        signMap.put("child", child);
        signMap.put("name", name);
        signMap.put("phone", phone);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    // 投稿列表
    public static RequestParams publicList(String uid,String column_id,String is_pass,String token) {
        // Signed order: column_id, is_pass, nonce_str, timestamp, token, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("column_id", column_id);
        params.put("is_pass", is_pass);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("column_id", column_id);
        signMap.put("is_pass", is_pass);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, page, timestamp, token, type, uid.
     */
    public static RequestParams collectList(String uid,String page,String type,String token) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("page", page);
        params.put("type", type);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("page", page);
        signMap.put("type", type);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //CancleCollection
    public static RequestParams canclecollect(String uid,String id,String type,String token) {
        // Signed order: id, nonce_str, timestamp, token, type, uid. This differs from
        // cancleCollect further down, which sends wid instead of id.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("id", id);
        params.put("type", type);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("id", id);
        signMap.put("type", type);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    // 报名列表
    public static RequestParams baoming(String uid,String type,String token) {
        // Signed order: nonce_str, timestamp, token, type, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("type", type);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("type", type);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: is_income, nonce_str, timestamp, token, uid.
     */
    public static RequestParams jinbi(String uid,String is_income,String token) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("is_income", is_income);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("is_income", is_income);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }


    // 签到
    public static RequestParams qiandao(String uid,String token) {
        // Sends only uid and token with the generated pair; signed order nonce_str, timestamp,
        // token, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    // 下单
    public static RequestParams xiadan(String uid,String token,String gid) {
        // Signed order: gid, nonce_str, timestamp, token, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("gid", gid);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("gid", gid);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Ten caller strings. Signed order: address, city, gid, name, nonce_str, phone, qid,
     * timestamp, token, type, uid, ziqu. Any of these left blank, for example an unused address,
     * disappears from the signed text while params keeps the key.
     */
    public static RequestParams dizhi(String uid,String token,String gid,String qid,String ziqu,String name,String phone,String city,String address,String type) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("gid", gid);
        params.put("qid", qid);
        params.put("ziqu", ziqu);
        params.put("name", name);
        params.put("phone", phone);
        params.put("city", city);
        params.put("address", address);
        params.put("type", type);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("gid", gid);
        signMap.put("qid", qid);
        signMap.put("ziqu", ziqu);
        signMap.put("name", name);
        signMap.put("phone", phone);
        signMap.put("city", city);
        signMap.put("address", address);
        signMap.put("type", type);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }


    /**
     * Signed order: nonce_str, page, timestamp, token, uid.
     */
    public static RequestParams shopList(String uid,String token,String page) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("page", page);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("page", page);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Carries no uid or token. Signed order: id, nonce_str, page, timestamp.
     */
    public static RequestParams pinglunList(String id,String page) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("page", page);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("id", id);
        signMap.put("page", page);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    // 券楼
    public static RequestParams jianLouList(String uid,String type,String page,String token) {
        // Signed order: nonce_str, page, timestamp, token, type, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("page", page);
        params.put("type", type);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("page", page);
        signMap.put("type", type);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //拼单
    public static RequestParams PriceListIndex(String uid,String page,String token) {
        // Signed order: nonce_str, page, timestamp, token, uid, the same layout as shopList and
        // messagePingList.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("page", page);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("page", page);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //TouPiao
    public static RequestParams TouPiao(String id) {
        // A single id; signed order id, nonce_str, timestamp.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("id", id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //PriceCan
    public static RequestParams PriceCan(String uid,String goods_id,String token) {
        // Signed order: goods_id, nonce_str, timestamp, token, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("goods_id", goods_id);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("goods_id", goods_id);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //PriceYidu
    public static RequestParams PriceYidu(String id) {
        // A single id with no uid or token; signed order id, nonce_str, timestamp.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("id", id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, page, real, timestamp, token, uid. real falls between page and
     * timestamp because 'r' sits between 'p' and 't'.
     */
    public static RequestParams PriceYiJian(String real,String uid,String token,String page) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("real", real);
        params.put("uid", uid);
        params.put("token", token);
        params.put("page", page);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("real", real);
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("page", page);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //PriceFriend
    public static RequestParams PriceFriend(String start_id,String user_id,String token) {
        // Uses user_id rather than uid. Signed order: nonce_str, start_id, timestamp, token,
        // user_id.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("start_id", start_id);
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("start_id", start_id);
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //PriceOrder
    public static RequestParams PriceOrder(String name,String phone,String address,String start_id,String pay_type,String uid,String token) {
        // Seven caller strings. Signed order: address, name, nonce_str, pay_type, phone, start_id,
        // timestamp, token, uid. pay_type precedes phone on 'a' versus 'h'.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("name", name);
        params.put("phone", phone);
        params.put("address", address);
        params.put("start_id", start_id);
        params.put("pay_type", pay_type);
        params.put("uid", uid);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("name", name);
        signMap.put("phone", phone);
        signMap.put("address", address);
        signMap.put("start_id", start_id);
        signMap.put("pay_type", pay_type);
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //系统消息
    public static RequestParams messageSystemList(String uid,String type,String page,String token) {
        // Signed order: nonce_str, page, timestamp, token, type, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("page", page);
        params.put("type", type);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("page", page);
        signMap.put("type", type);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //评论消息
    public static RequestParams messagePingList(String uid,String page,String token) {
        // Signed order: nonce_str, page, timestamp, token, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("page", page);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("page", page);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //物流
    public static RequestParams wuliuDetails(String company,String code) {
        // Signed order: code, company, nonce_str, timestamp. code precedes company because 'd' is
        // below 'm' at the third character.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("company", company);
        params.put("code", code);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("company", company);
        signMap.put("code", code);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //TUDI
    public static RequestParams tudiList(String uid,String token,String orderBy) {
        // orderBy keeps its capital B in both maps. Signed order: nonce_str, orderBy, timestamp,
        // token, uid. Only the first differing character matters, so the capital letter does not
        // change the position here.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("orderBy", orderBy);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("orderBy", orderBy);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //验证码登录
    public static RequestParams codeLogin(String phone,String code) {
        // Signed order: code, nonce_str, phone, timestamp, the same key set as givePass.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("phone", phone);
        signMap.put("code", code);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //忘记密码的
    public static RequestParams forgetCommint(String phone,String password,String repassword) {
        // Signed order: nonce_str, password, phone, repassword, timestamp, the same key set as
        // setPass.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("password", password);
        params.put("repassword", repassword);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("phone", phone);
        signMap.put("password", password);
        signMap.put("repassword", repassword);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //loginPass
    public static RequestParams loginPass(String uid,String token,String ordpassword,String password) {
        // Signed order: nonce_str, ordpassword, password, timestamp, token, uid. ordpassword has
        // no underscore, unlike upPass's ord_password.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("ordpassword", ordpassword);
        params.put("password", password);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("ordpassword", ordpassword);
        signMap.put("password", password);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //loginOtherPass
    public static RequestParams loginOtherPass(String uid,String token,String password) {
        // Signed order: nonce_str, password, timestamp, token, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("password", password);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("password", password);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }



    //forGetPass
    public static RequestParams forGetPass(String tel,String code) {
        // Uses tel rather than phone. Signed order: code, nonce_str, tel, timestamp.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("tel", tel);
        params.put("code", code);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("tel", tel);
        signMap.put("code", code);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }


    //myPerson   我的个人信息
    public static RequestParams myPerson(String uid,String token) {
        // Signed order: nonce_str, timestamp, token, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: id, nonce_str, timestamp, token, uid.
     */
    public static RequestParams myPersoncode(String id,String uid,String token) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("uid", uid);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("id", id);
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //jianDetails
    public static RequestParams jianDetails(String uid,String token,String type,String id) {
        // Signed order: id, nonce_str, timestamp, token, type, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("type", type);
        params.put("id", id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("type", type);
        signMap.put("id", id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //priceDetails
    public static RequestParams priceDetails(String uid,String token,String start_id) {
        // Signed order: nonce_str, start_id, timestamp, token, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("start_id", start_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("start_id", start_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //ALI PAY
    public static RequestParams payAli(String order_sn,String order_type) {
        // No uid or token. Signed order: nonce_str, order_sn, order_type, timestamp. order_sn
        // precedes order_type on 's' versus 't'.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("order_sn", order_sn);
        params.put("order_type", order_type);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("order_sn", order_sn);
        signMap.put("order_type", order_type);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //旅社详情
    public static RequestParams myLVShe(String team_id,String orderBy) {
        // Signed order: nonce_str, orderBy, team_id, timestamp.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("team_id", team_id);
        params.put("orderBy", orderBy);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("team_id", team_id);
        signMap.put("orderBy", orderBy);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    /**
     * Signed order: food_store_id, nonce_str, timestamp, token, uid.
     */
    public static RequestParams foodZhanshi(String uid,String token, String food_store_id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("food_store_id", food_store_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("food_store_id", food_store_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, order_id, timestamp, token, type, uid.
     */
    public static RequestParams canOrder(String uid,String token,String order_id,String type) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("order_id", order_id);
        params.put("type", type);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("order_id", order_id);
        signMap.put("type", type);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }


    //订单详情
    public static RequestParams orderDetails(String token,String order_id,String type) {
        // Sends token without uid. Signed order: nonce_str, order_id, timestamp, token, type. This
        // is a separate method from OrderDetails further down, since Java names are
        // case-sensitive.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("order_id", order_id);
        params.put("type", type);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("token", token);
        signMap.put("order_id", order_id);
        signMap.put("type", type);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //newCommint
    public static RequestParams newCommint(String uid,String token,String article_title,String article_content,String image,String cid) {
        // Signed order: article_content, article_title, cid, image, nonce_str, timestamp, token,
        // uid. A blank image is skipped in the signature.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("article_title", article_title);
        params.put("article_content", article_content);
        params.put("image", image);
        params.put("cid", cid);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("article_title", article_title);
        signMap.put("article_content", article_content);
        signMap.put("image", image);
        signMap.put("cid", cid);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //huodongCommint
    public static RequestParams huodongCommint(String uid,String token,String title,String activity_start_time,String activity_end_time,String start_time,String end_time,String city,String address,String limit,String money,String type,String aid,String image,String content) {
        // Fifteen caller strings in a fixed order that nothing checks. Signed order:
        // activity_end_time, activity_start_time, address, aid, city, content, end_time, image,
        // limit, money, nonce_str, start_time, timestamp, title, token, type, uid. activity_
        // precedes address on 'c' versus 'd'.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("title", title);
        params.put("activity_start_time", activity_start_time);
        params.put("activity_end_time", activity_end_time);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("city", city);
        params.put("address", address);
        params.put("limit", limit);
        params.put("money", money);
        params.put("type", type);
        params.put("aid", aid);
        params.put("image", image);
        params.put("content", content);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("title", title);
        signMap.put("activity_start_time", activity_start_time);
        signMap.put("activity_end_time", activity_end_time);
        signMap.put("start_time", start_time);
        signMap.put("end_time", end_time);
        signMap.put("city", city);
        signMap.put("address", address);
        signMap.put("limit", limit);
        signMap.put("money", money);
        signMap.put("type", type);
        signMap.put("aid", aid);
        signMap.put("image", image);
        signMap.put("content", content);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //发布视频
    public static RequestParams videoCommint(String uid,String token,String title,String content,String path) {
        // Signed order: content, nonce_str, path, timestamp, title, token, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("title", title);
        params.put("content", content);
        params.put("path", path);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("title", title);
        signMap.put("content", content);
        signMap.put("path", path);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }


    //myCanOrder
    public static RequestParams myCanOrder(String user_id,String token,String order_id,String order_kinds) {
        // Signed order: nonce_str, order_id, order_kinds, timestamp, token, user_id.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("order_id", order_id);
        params.put("order_kinds", order_kinds);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("order_id", order_id);
        signMap.put("order_kinds", order_kinds);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //myMessageDetais
    public static RequestParams myMessageDetais(String user_id,String token,String message_id) {
        // Signed order: message_id, nonce_str, timestamp, token, user_id.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("message_id", message_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("message_id", message_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //FeedBack
    public static RequestParams myFeedBack(String uid,String token,String content,String phone) {
        // Signed order: content, nonce_str, phone, timestamp, token, uid. A blank phone drops out
        // of the signed text.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("content", content);
        params.put("phone", phone);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("content", content);
        signMap.put("phone", phone);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //zixun
    public static RequestParams zixuDetails(String uid,String aid) {
        // Sends uid without token. Signed order: aid, nonce_str, timestamp, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("aid", aid);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("aid", aid);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //zixuTList
    public static RequestParams zixuTList(String uid,String tid) {
        // Signed order: nonce_str, tid, timestamp, uid. tid precedes timestamp because 'd' is
        // below 'm' at the third character.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("tid", tid);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("tid", tid);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }



    //CancleCollect
    public static RequestParams cancleCollect(String uid,String token,String wid,String type) {
        // Signed order: nonce_str, timestamp, token, type, uid, wid. wid sorts last because 'w' is
        // above 'u'.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("wid", wid);
        params.put("type", type);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("wid", wid);
        signMap.put("type", type);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //pingLun
    public static RequestParams pingLun(String uid,String token,String id,String content,String type) {
        // Signed order: content, id, nonce_str, timestamp, token, type, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("id", id);
        params.put("content", content);
        params.put("type", type);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("id", id);
        signMap.put("content", content);
        signMap.put("type", type);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //shareBack
    public static RequestParams shareBack(String uid,String token,String fid,String type) {
        // Signed order: fid, nonce_str, timestamp, token, type, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("fid", fid);
        params.put("type", type);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("fid", fid);
        signMap.put("type", type);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: content, nonce_str, pid, timestamp, token, type, uid.
     */
    public static RequestParams huifuPingLun(String uid,String token,String content,String pid,String type) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("content", content);
        params.put("pid", pid);
        params.put("type", type);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("content", content);
        signMap.put("pid", pid);
        signMap.put("type", type);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, star_num, store_id, timestamp, tips_id, token, user_id,
     * washcoupon_id. timestamp precedes tips_id because after "ti" 'm' is below 'p'.
     */
    public static RequestParams myAssess(String user_id,String token,String store_id,String washcoupon_id,String star_num,String tips_id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("store_id", store_id);
        params.put("washcoupon_id", washcoupon_id);
        params.put("star_num", star_num);
        params.put("tips_id", tips_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("store_id", store_id);
        signMap.put("washcoupon_id", washcoupon_id);
        signMap.put("star_num", star_num);
        signMap.put("tips_id", tips_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //resuceAssess
    public static RequestParams resuceAssess(String user_id,String token,String rescue_id,String star_num) {
        // Signed order: nonce_str, rescue_id, star_num, timestamp, token, user_id.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("rescue_id", rescue_id);
        params.put("star_num", star_num);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("rescue_id", rescue_id);
        signMap.put("star_num", star_num);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, requestKinds, timestamp, token, user_id.
     */
    public static RequestParams myYueList(String user_id,String token,String requestKinds) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("requestKinds", requestKinds);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("requestKinds", requestKinds);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: bankcard_id, nonce_str, timestamp, token, user_id, user_paypass,
     * withdraw_money. user_id precedes user_paypass on 'i' versus 'p'.
     */
    public static RequestParams myYueTixian(String user_id,String token,String withdraw_money,String bankcard_id,String user_paypass) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("withdraw_money", withdraw_money);
        params.put("bankcard_id", bankcard_id);
        params.put("user_paypass", user_paypass);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("withdraw_money", withdraw_money);
        signMap.put("bankcard_id", bankcard_id);
        signMap.put("user_paypass", user_paypass);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, order_id, timestamp, token, user_id.
     */
    public static RequestParams taocanA(String user_id,String token,String order_id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("order_id", order_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("order_id", order_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Arguments come as order_kinds then order_id. Signed order: nonce_str, order_id, order_kinds,
     * timestamp, token, user_id.
     */
    public static RequestParams OrderDetails(String user_id,String token,String order_kinds,String order_id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("order_kinds", order_kinds);
        params.put("order_id", order_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("order_kinds", order_kinds);
        signMap.put("order_id", order_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Seventeen caller strings plus the generated pair give nineteen signed keys, starting
     * business_card_img, car_card_img, car_img, car_kinds, car_number, company_name and ending
     * user_car_img, user_card_otherside, user_card_positive, user_id, user_name, user_tel.
     * user_car_img precedes user_card_otherside because '_' (0x5F) is below 'd' (0x64).
     */
    public static RequestParams myEtcCommit(String user_id,String token,String car_kinds,String handle_kinds,String company_name,String user_name,String user_tel,String car_number,String car_card_img,String user_card_positive,String user_card_otherside,String car_img,String user_car_img,String hangup_img,String business_card_img,String pay_money,String is_invoice) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("car_kinds", car_kinds);
        params.put("handle_kinds", handle_kinds);
        params.put("company_name", company_name);
        params.put("user_name", user_name);
        params.put("user_tel", user_tel);
        params.put("car_number", car_number);
        params.put("car_card_img", car_card_img);
        params.put("user_card_positive", user_card_positive);
        params.put("user_card_otherside", user_card_otherside);
        params.put("car_img", car_img);
        params.put("user_car_img", user_car_img);
        params.put("hangup_img", hangup_img);
        params.put("business_card_img", business_card_img);
        params.put("pay_money", pay_money);
        params.put("is_invoice", is_invoice);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("car_kinds", car_kinds);
        signMap.put("handle_kinds", handle_kinds);
        signMap.put("company_name", company_name);
        signMap.put("user_name", user_name);
        signMap.put("user_tel", user_tel);
        signMap.put("car_number", car_number);
        signMap.put("car_card_img", car_card_img);
        signMap.put("user_card_positive", user_card_positive);
        signMap.put("user_card_otherside", user_card_otherside);
        signMap.put("car_img", car_img);
        signMap.put("user_car_img", user_car_img);
        signMap.put("hangup_img", hangup_img);
        signMap.put("business_card_img", business_card_img);
        signMap.put("pay_money", pay_money);
        signMap.put("is_invoice", is_invoice);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //myJiaYou
    public static RequestParams myJiaYou(String user_id,String token) {
        // Signed order: nonce_str, timestamp, token, user_id.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, order_money, setmeal_id, timestamp, token, user_id.
     */
    public static RequestParams myJiaYouCoupon(String user_id,String token,String setmeal_id,String order_money) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("setmeal_id", setmeal_id);
        params.put("order_money", order_money);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("setmeal_id", setmeal_id);
        signMap.put("order_money", order_money);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, pay_id, timestamp, token, user_id.
     */
    public static RequestParams myaliPay(String user_id,String token,String pay_id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("pay_id", pay_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("pay_id", pay_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: etcorder_id, nonce_str, timestamp, token, user_id.
     */
    public static RequestParams myaliEtcPay(String user_id,String token,String etcorder_id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("etcorder_id", etcorder_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("etcorder_id", etcorder_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, recharge_id, timestamp, token, user_id.
     */
    public static RequestParams yuepayEtcPay(String user_id,String token,String recharge_id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("recharge_id", recharge_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("recharge_id", recharge_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: coupon_id, nonce_str, order_money, order_monthmoney, order_oil_id, order_pay,
     * paystyle, setmeal_id, timestamp, token, user_id. order_money precedes order_monthmoney
     * because after "order_mon" 'e' is below 't'.
     */
    public static RequestParams myJiaYouCommit(String user_id,String token,String setmeal_id,String order_monthmoney,String order_money,String order_pay,String coupon_id,String order_oil_id,String paystyle) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("setmeal_id", setmeal_id);
        params.put("order_monthmoney", order_monthmoney);
        params.put("order_money", order_money);
        params.put("order_pay", order_pay);
        params.put("coupon_id", coupon_id);
        params.put("order_oil_id", order_oil_id);
        params.put("paystyle", paystyle);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("setmeal_id", setmeal_id);
        signMap.put("order_monthmoney", order_monthmoney);
        signMap.put("order_money", order_money);
        signMap.put("order_pay", order_pay);
        signMap.put("coupon_id", coupon_id);
        signMap.put("order_oil_id", order_oil_id);
        signMap.put("paystyle", paystyle);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, pay_id, timestamp, token, user_id, user_paypass.
     */
    public static RequestParams aYuePay(String user_id,String token,String pay_id,String user_paypass) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("pay_id", pay_id);
        params.put("user_paypass", user_paypass);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("pay_id", pay_id);
        signMap.put("user_paypass", user_paypass);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, order_id, order_kinds, paystyle, timestamp, token, user_id,
     * user_paypass. A blank user_paypass is left out of the signed text.
     */
    public static RequestParams orderPay(String user_id,String token,String order_id,String order_kinds,String paystyle,String user_paypass) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("order_id", order_id);
        params.put("order_kinds", order_kinds);
        params.put("paystyle", paystyle);
        params.put("user_paypass", user_paypass);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("order_id", order_id);
        signMap.put("order_kinds", order_kinds);
        signMap.put("paystyle", paystyle);
        signMap.put("user_paypass", user_paypass);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: etcorder_id, nonce_str, paystyle, timestamp, token, user_id, user_paypass.
     */
    public static RequestParams etcPay(String user_id,String token,String paystyle,String etcorder_id,String user_paypass) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("paystyle", paystyle);
        params.put("etcorder_id", etcorder_id);
        params.put("user_paypass", user_paypass);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("paystyle", paystyle);
        signMap.put("etcorder_id", etcorder_id);
        signMap.put("user_paypass", user_paypass);
        // A HashMap keeps one entry per key, so the repeated paystyle and user_paypass puts
        // replace entries with identical values. The signed set still has the seven keys sent in
        // params.
        signMap.put("paystyle", paystyle);
        signMap.put("user_paypass", user_paypass);
        signMap.put("user_paypass", user_paypass);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: etcorder_id, nonce_str, paystyle, timestamp, token, user_id.
     */
    public static RequestParams etcAliPay(String user_id,String token,String paystyle,String etcorder_id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("paystyle", paystyle);
        params.put("etcorder_id", etcorder_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("paystyle", paystyle);
        signMap.put("etcorder_id", etcorder_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, paystyle, recharge_money, timestamp, token, user_id.
     */
    public static RequestParams yuePay(String user_id,String token,String paystyle,String recharge_money) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("paystyle", paystyle);
        params.put("recharge_money", recharge_money);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("paystyle", paystyle);
        signMap.put("recharge_money", recharge_money);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: code, nonce_str, phone, timestamp, token, uid.
     */
    public static RequestParams SafeCenterPhone(String uid,String token,String phone,String code) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("phone", phone);
        params.put("code", code);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("phone", phone);
        signMap.put("code", code);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: code, nonce_str, tel, timestamp, token, user_id.
     */
    public static RequestParams SafePayPassCode(String user_id,String token,String tel,String code) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("tel", tel);
        params.put("code", code);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("tel", tel);
        signMap.put("code", code);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, timestamp, token, user_id, user_paypass.
     */
    public static RequestParams SafePayPassTi(String user_id,String token,String user_paypass) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("user_paypass", user_paypass);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("user_paypass", user_paypass);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    //changePhone
    public static RequestParams changePhone(String uid,String token,String phone,String code) {
        // Same key set and signed order as SafeCenterPhone: code, nonce_str, phone, timestamp,
        // token, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("phone", phone);
        params.put("code", code);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("phone", phone);
        signMap.put("code", code);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //changeOtherPhone
    public static RequestParams changeOtherPhone(String uid,String phone,String code) {
        // Sends uid without token. Signed order: code, nonce_str, phone, timestamp, uid.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("phone", phone);
        params.put("code", code);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("phone", phone);
        signMap.put("code", code);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //身份认证
    public static RequestParams SafeRenZheng(String uid,String token,String uname,String idcardNum) {
        // Signed order: idcardNum, nonce_str, timestamp, token, uid, uname. uid precedes uname on
        // 'i' versus 'n'.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("uname", uname);
        params.put("idcardNum", idcardNum);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("uname", uname);
        signMap.put("idcardNum", idcardNum);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, timestamp, token, user_id.
     */
    public static RequestParams bankList(String user_id,String token) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Same keys and order as bankList: nonce_str, timestamp, token, user_id.
     */
    public static RequestParams DaijinList(String user_id,String token) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * A single store_id; signed order nonce_str, store_id, timestamp.
     */
    public static RequestParams XiCheXiangQing(String store_id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("store_id", store_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("store_id", store_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Coordinates are passed as strings and signed exactly as given. Signed order: nonce_str,
     * timestamp, user_latitude, user_longitude.
     */
    public static RequestParams xicheList(String user_longitude,String user_latitude) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_longitude", user_longitude);
        params.put("user_latitude", user_latitude);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_longitude", user_longitude);
        signMap.put("user_latitude", user_latitude);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: bankcard_id, nonce_str, timestamp, token, user_id, user_paypass.
     */
    public static RequestParams jiebangBank(String user_id,String token,String bankcard_id,String user_paypass) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("bankcard_id", bankcard_id);
        params.put("user_paypass", user_paypass);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("bankcard_id", bankcard_id);
        signMap.put("user_paypass", user_paypass);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, oil_id, timestamp, token, user_id, user_paypass.
     */
    public static RequestParams jiebangJia(String user_id,String token,String oil_id,String user_paypass) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("oil_id", oil_id);
        params.put("user_paypass", user_paypass);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("oil_id", oil_id);
        signMap.put("user_paypass", user_paypass);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * signMap receives oil_id before order_id, the reverse of params, which has no effect because
     * formatUrlMap sorts. Signed order: nonce_str, oil_id, order_id, timestamp, token, user_id.
     */
    public static RequestParams detailsChange(String user_id,String token,String order_id,String oil_id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("order_id", order_id);
        params.put("oil_id", oil_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("oil_id", oil_id);
        signMap.put("order_id", order_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: bankcard_number, nonce_str, tel, timestamp, token, user_cardid, user_id,
     * user_name. user_cardid precedes user_id on 'c' versus 'i'.
     */
    public static RequestParams bankYanZheng(String user_id,String token,String user_name,String bankcard_number,String user_cardid,String tel) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("user_name", user_name);
        params.put("bankcard_number", bankcard_number);
        params.put("user_cardid", user_cardid);
        params.put("tel", tel);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("user_name", user_name);
        signMap.put("bankcard_number", bankcard_number);
        signMap.put("user_cardid", user_cardid);
        signMap.put("tel", tel);
        signMap.put("nonce_str",nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nickname, nonce_str, timestamp, token, uid. nickname precedes nonce_str on 'i'
     * versus 'o'.
     */
    public static RequestParams alertNickname(String uid,String token,String nickname) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("nickname", nickname);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("nickname", nickname);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: job, name, nonce_str, phone, rename, timestamp, token, type, uid.
     */
    public static RequestParams shenQingMingpian(String uid,String token,String name,String job,String rename,String phone,String type) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("name", name);
        params.put("job", job);
        params.put("rename", rename);
        params.put("phone", phone);
        params.put("type", type);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("name", name);
        signMap.put("job", job);
        signMap.put("rename", rename);
        signMap.put("phone", phone);
        signMap.put("type", type);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: food_people_money, food_store_id, nonce_str, timestamp, token, uid.
     */
    public static RequestParams alertRenJun(String uid,String token,String food_store_id,String food_people_money) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("food_store_id", food_store_id);
        params.put("food_people_money", food_people_money);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("food_store_id", food_store_id);
        signMap.put("food_people_money", food_people_money);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * No uid or token. Signed order: id, nonce_str, timestamp, type.
     */
    public static RequestParams shareBe(String type,String id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("id", id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("type", type);
        signMap.put("id", id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: food_store_id, food_store_time, nonce_str, timestamp, token, uid.
     * food_store_id precedes food_store_time on 'i' versus 't'.
     */
    public static RequestParams alertTime(String uid,String token,String food_store_id,String food_store_time) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("food_store_id", food_store_id);
        params.put("food_store_time", food_store_time);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("food_store_id", food_store_id);
        signMap.put("food_store_time", food_store_time);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: food_store_id, food_tag, nonce_str, timestamp, token, uid. food_store_id
     * precedes food_tag on 's' versus 't'.
     */
    public static RequestParams alertBiao(String uid,String token,String food_store_id,String food_tag) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("food_store_id", food_store_id);
        params.put("food_tag", food_tag);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("food_store_id", food_store_id);
        signMap.put("food_tag", food_tag);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: food_store_content, food_store_id, nonce_str, timestamp, token, uid.
     */
    public static RequestParams alertJieshao(String uid,String token,String food_store_id,String food_store_content) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("food_store_id", food_store_id);
        params.put("food_store_content", food_store_content);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("food_store_id", food_store_id);
        signMap.put("food_store_content", food_store_content);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * A single id; signed order id, nonce_str, timestamp.
     */
    public static RequestParams qianshou(String id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("id", id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, timestamp, token, uid, wid.
     */
    public static RequestParams zixun20(String uid,String token,String wid) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("wid", wid);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("wid", wid);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, timestamp, token, uid, vid.
     */
    public static RequestParams video20(String uid,String token,String vid) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("vid", vid);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("vid", vid);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: id, nonce_str, timestamp, token, uid.
     */
    public static RequestParams videoDetails(String uid,String token,String id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("id", id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("id", id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, timestamp, token, type, uid, wid. This is the same key set as
     * cancleCollect.
     */
    public static RequestParams shoucang(String uid,String token,String wid,String type) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("wid", wid);
        params.put("type", type);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("wid", wid);
        signMap.put("type", type);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
    //Bangding
    public static RequestParams Bangding(String user_id,String token,String salesman_id) {
        // Signed order: nonce_str, salesman_id, timestamp, token, user_id.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("salesman_id", salesman_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("salesman_id", salesman_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, sex, timestamp, token, uid.
     */
    public static RequestParams alertSex(String uid,String token,String sex) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("sex", sex);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("sex", sex);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, timestamp, token, uid, user_icon. uid precedes user_icon on 'i'
     * versus 's'.
     */
    public static RequestParams alertIcon(String uid,String token,String user_icon) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("user_icon", user_icon);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("user_icon", user_icon);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: food_cover, food_store_id, food_title, nonce_str, timestamp, token, uid.
     */
    public static RequestParams addMeiShi(String uid,String token,String food_store_id,String food_title,String food_cover) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("food_store_id", food_store_id);
        params.put("food_title", food_title);
        params.put("food_cover", food_cover);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("food_store_id", food_store_id);
        signMap.put("food_title", food_title);
        signMap.put("food_cover", food_cover);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: food_store_id, img_path, nonce_str, timestamp, token, uid.
     */
    public static RequestParams addShopPhoto(String uid,String token,String food_store_id,String img_path) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("food_store_id", food_store_id);
        params.put("img_path", img_path);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("food_store_id", food_store_id);
        signMap.put("img_path", img_path);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: id, image, nonce_str, status, timestamp, token, type, uid. id precedes image
     * on 'd' versus 'm'.
     */
    public static RequestParams addQIANGShopPhoto(String uid,String token,String type,String image,String id,String status) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("type", type);
        params.put("image", image);
        params.put("id", id);
        params.put("status", status);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("type", type);
        signMap.put("image", image);
        signMap.put("id", id);
        signMap.put("status", status);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: icon, id, nonce_str, timestamp, token, uid. icon precedes id on 'c' versus
     * 'd'.
     */
    public static RequestParams addPersonalIcon(String uid,String token,String id,String icon) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("id", id);
        params.put("icon", icon);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("id", id);
        signMap.put("icon", icon);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Like addMeiShi but keyed by food_id. Signed order: food_cover, food_id, food_title,
     * nonce_str, timestamp, token, uid.
     */
    public static RequestParams alterMeiShi(String uid,String token,String food_id,String food_title,String food_cover) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("food_id", food_id);
        params.put("food_title", food_title);
        params.put("food_cover", food_cover);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("food_id", food_id);
        signMap.put("food_title", food_title);
        signMap.put("food_cover", food_cover);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: food_store_cover, food_store_id, nonce_str, timestamp, token, uid.
     */
    public static RequestParams foodFeng(String uid,String token,String food_store_cover,String food_store_id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("food_store_cover", food_store_cover);
        params.put("food_store_id", food_store_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("food_store_cover", food_store_cover);
        signMap.put("food_store_id", food_store_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: food_store_id, nonce_str, timestamp, token, uid, the same set as foodZhanshi.
     */
    public static RequestParams foodIndexList(String uid,String token,String food_store_id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("food_store_id", food_store_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("food_store_id", food_store_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: id, nonce_str, status, timestamp, token, type, uid.
     */
    public static RequestParams shopMingIndexList(String uid,String token,String type,String status,String id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("type", type);
        params.put("status", status);
        params.put("id", id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("type", type);
        signMap.put("status", status);
        signMap.put("id", id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, timestamp, token, type, uid.
     */
    public static RequestParams selDian(String uid,String token,String type) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("type", type);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("type", type);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: food_id, nonce_str, timestamp, token, uid.
     */
    public static RequestParams delectFoodList(String uid,String token,String food_id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("food_id", food_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("food_id", food_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: id, nonce_str, timestamp, token, uid.
     */
    public static RequestParams delectPhotoList(String uid,String token,String id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("id", id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("id", id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Same key set and signed order as shopMingIndexList: id, nonce_str, status, timestamp, token,
     * type, uid.
     */
    public static RequestParams delectQiangPhotoList(String uid,String token,String id,String type,String status) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("id", id);
        params.put("type", type);
        params.put("status", status);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("id", id);
        signMap.put("type", type);
        signMap.put("status", status);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: food_store_icon, food_store_id, nonce_str, timestamp, token, uid.
     * food_store_icon precedes food_store_id on 'c' versus 'd'.
     */
    public static RequestParams foodHead(String uid,String token,String food_store_icon,String food_store_id) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("food_store_icon", food_store_icon);
        params.put("food_store_id", food_store_id);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("food_store_icon", food_store_icon);
        signMap.put("food_store_id", food_store_id);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: nonce_str, over_img, rescue_id, timestamp, token, user_id.
     */
    public static RequestParams commintImg(String user_id,String token,String rescue_id,String over_img) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("rescue_id", rescue_id);
        params.put("over_img", over_img);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("rescue_id", rescue_id);
        signMap.put("over_img", over_img);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: birthday, nonce_str, timestamp, token, uid.
     */
    public static RequestParams alertBrithday(String uid,String token,String birthday) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("birthday", birthday);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("uid", uid);
        signMap.put("token", token);
        signMap.put("birthday", birthday);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: cardholder_name, nonce_str, oil_kinds1, oil_kinds2, oil_number, timestamp,
     * token, user_id. oil_kinds1 precedes oil_kinds2 on '1' versus '2', and both precede
     * oil_number on 'k' versus 'n'.
     */
    public static RequestParams addJaiyou(String user_id,String token,String cardholder_name,String oil_kinds1,String oil_kinds2,String oil_number) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("cardholder_name", cardholder_name);
        params.put("oil_kinds1", oil_kinds1);
        params.put("oil_kinds2", oil_kinds2);
        params.put("oil_number", oil_number);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("cardholder_name", cardholder_name);
        signMap.put("oil_kinds1", oil_kinds1);
        signMap.put("oil_kinds2", oil_kinds2);
        signMap.put("oil_number", oil_number);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: bank_name, bankcard_number, code, nonce_str, tel, timestamp, token,
     * user_cardid, user_id. bank_name precedes bankcard_number because '_' (0x5F) is below 'c'
     * (0x63).
     */
    public static RequestParams addBank(String user_id,String token,String user_cardid,String bank_name,String tel,String code,String bankcard_number) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("user_cardid", user_cardid);
        params.put("bank_name", bank_name);
        params.put("tel", tel);
        params.put("code", code);
        params.put("bankcard_number", bankcard_number);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("user_cardid", user_cardid);
        signMap.put("bank_name", bank_name);
        signMap.put("tel", tel);
        signMap.put("code", code);
        signMap.put("bankcard_number", bankcard_number);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: code, nonce_str, tel, timestamp, token, user_id, the same set as
     * SafePayPassCode.
     */
    public static RequestParams addPhoneYanzheng(String user_id,String token,String tel,String code) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("tel", tel);
        params.put("code", code);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("tel", tel);
        signMap.put("code", code);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }

    /**
     * Signed order: newpassword, nonce_str, oldpassword, timestamp, token, user_id. newpassword
     * precedes nonce_str on 'e' versus 'o'.
     */
    public static RequestParams alertPass(String user_id,String token,String oldpassword,String newpassword) {
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        params.put("token", token);
        params.put("oldpassword", oldpassword);
        params.put("newpassword", newpassword);
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("user_id", user_id);
        signMap.put("token", token);
        signMap.put("oldpassword", oldpassword);
        signMap.put("newpassword", newpassword);
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }


    // urlEncode is accepted but not applied to the values
    public static String formatUrlMap(Map<String, String> paraMap, boolean urlEncode, boolean keyToLower) {
        // Returns the signature in three possible ways: uppercase 40-character hex when at least
        // one value is non-blank, the empty string when none is, or null if anything inside
        // throws. A null map, a failure in MyJni.getString() and a missing digest algorithm all
        // end in the catch below.
        try {
            // HashMap iteration order is unspecified, so the entries are copied into a list and
            // sorted. That way the same pairs give the same string whatever order the builder
            // inserted them in.
            List<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String, String>>(paraMap.entrySet());
            // 对所有传入的参数按照字段名的 ASCII 码从小到大排序（字典序）  
            Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> entry1, Map.Entry<String, String> entry2) {
                    // String.compareTo compares UTF-16 units one by one, so for these ASCII keys
                    // digits sort below uppercase, uppercase below '_', and '_' below lowercase,
                    // and a prefix sorts first. For example gt_id precedes gtour_number, and time
                    // precedes timestamp.
                    return (entry1.getKey()).toString().compareTo(entry2.getKey());
                }
            });
            // 构造URL 键值对的格式 
            StringBuilder buf = new StringBuilder();
            for (Map.Entry<String, String> item : infoIds) {
                // isNotBlank is false for null, for "" and for whitespace-only text, so such a
                // pair is left out entirely, key included. A value like " a" is kept untrimmed.
                // This is why empty optional arguments do not appear in the signed text.
                if (StringUtils.isNotBlank(item.getValue())) {
                    String key = item.getKey();
                    String val = item.getValue();
                    // Every caller in this class passes false. With true, a key such as cardID
                    // would be written as cardid, but the order would still come from the original
                    // keys, since sorting happens before lowercasing.
                    if (keyToLower) {
                        buf.append(key.toLowerCase() + "=" + val);
                    } else {
                        buf.append(key + "=" + val);
                    }
                    // Every kept pair is followed by &, so the buffer ends with one extra & that
                    // is stripped before hashing.
                    buf.append("&");
                }

            }
            String buff = buf.toString();
            // Only when every value is blank is this branch taken, and the empty string is
            // returned unhashed. The builders here always supply a 16-character nonce and a digit
            // timestamp, so they never reach it.
            if (buff.isEmpty()) {
                return buff;
            }
            // Example: sorted pairs give "nonce_str=abc&phone=123&timestamp=1000&". The trailing &
            // is removed and the MyJni string is appended with no separator. MD5 of that text
            // gives 32 lowercase hex characters, SHA-1 over those characters gives 40, and the
            // result is uppercased.
            return encryptToSHA(getMD5(buff.substring(0, buff.length() - 1) + MyJni.getString())).toUpperCase();
        } catch (Exception e) {
            // Any exception yields null instead of propagating, and the builders pass that null on
            // to params.put unchanged.
            return null;
        }
    }

    // 产生一个随机字符串
    public static String getRandomString() {
        // A new SecureRandom is created on every call and is not kept in a field.
        Random random = new SecureRandom();
        // The alphabet has 62 characters: 26 lowercase, 26 uppercase and 10 digits.
        final String sources = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuffer flag = new StringBuffer();
        // Sixteen characters from 62 give 62^16, about 4.8e28, possible strings, which is roughly
        // 95 bits.
        int length = 16;
        for (int j = 0; j < length; j++) {
            // nextInt(62) returns an index from 0 to 61 with equal chance, so each position is
            // independent and uniform over the alphabet.
            flag.append(sources.charAt(random.nextInt(sources.length())));
        }
        return flag.toString();
    }

    // 获得时间戳
    public static long genTimeStamp() {
        // Integer division truncates the milliseconds, so 1999 ms becomes 1 second. The builders
        // then turn the long into decimal text.
        return System.currentTimeMillis() / 1000;
    }

    // 获取MD5值
    public static String getMD5(String info) throws NoSuchAlgorithmException {
        MessageDigest md5 = null;
        try {
            // If MD5 were unavailable, md5 would stay null. The digest call below would then throw
            // NullPointerException, which formatUrlMap's catch turns into a null sign despite the
            // throws clause on this method.
            md5 = MessageDigest.getInstance("MD5");
            // The text is encoded as UTF-8, so non-ASCII values such as Chinese content hash to
            // the same bytes on any device. A null info throws here, outside both catch clauses.
            md5.update(info.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // MD5 yields 16 bytes, which the loop turns into 32 hex characters.
        byte[] encryption = md5.digest();

        StringBuffer strBuf = new StringBuffer("");
        for (int i = 0; i < encryption.length; i++) {
            // Masking with 0xFF keeps negative bytes from sign-extending, so byte -85 prints as
            // "ab" and not "ffffffab". One-digit results get a leading zero, so 0x05 becomes "05".
            if (Integer.toHexString(0xFF & encryption[i]).length() == 1) {
                strBuf.append("0").append(
                        Integer.toHexString(0xFF & encryption[i]));
            } else {
                strBuf.append(Integer.toHexString(0xFF & encryption[i]));
            }
        }
        // Returns lowercase hex, because Integer.toHexString emits lowercase letters. formatUrlMap
        // feeds this text straight into encryptToSHA.
        return strBuf.toString();
    }

    /* 
     * 二进制转十六进制
     */
    public static String byte2hex(byte[] b) {
        // Builds the result by string concatenation, two hex characters per input byte.
        String hs = "";
        String stmp = "";
        for (int n = 0; n < b.length; n++) {
            // The same 0xFF mask as in getMD5, so a byte of -1 gives "ff".
            stmp = (Integer.toHexString(b[n] & 0XFF));
            // A single hex digit is padded with "0", which keeps the output exactly twice the
            // array length. A null array throws at the length check in the loop.
            if (stmp.length() == 1)
                hs = hs + "0" + stmp;
            else
                hs = hs + stmp;
        }
        // Lowercase hex; for a 20-byte SHA-1 digest this is 40 characters.
        return hs;
    }

    /**
     * sha加密
     * @param strSrc 明文
     * @return String 加密后的字符串
     */
    public static String encryptToSHA(String strSrc) {
        MessageDigest md = null;
        byte[] digest = null;
        try {
            // If SHA-1 were unavailable, digest would stay null and byte2hex would throw, which
            // formatUrlMap catches and turns into a null sign.
            md = MessageDigest.getInstance("SHA-1");
            // getBytes() uses the platform default charset. Here the input is the MD5 hex, which
            // is plain ASCII, so the bytes are the same under any common default.
            md.update(strSrc.getBytes());
            digest = md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Returns lowercase hex; formatUrlMap applies toUpperCase to get the final sign.
        return byte2hex(digest);     //to HexString  
    }



    //mygenBack
    public static RequestParams mygenBack() {
        // Sends and signs only nonce_str and timestamp, like flashAA and quanTitle.
        String nonce_str = getRandomString();
        String timestamp = genTimeStamp() + "";
        RequestParams params = new RequestParams();
        params.put("nonce_str", nonce_str);
        params.put("timestamp", timestamp);

        //sign
        Map<String, String> signMap = new HashMap<String, String>();
        signMap.put("nonce_str", nonce_str);
        signMap.put("timestamp", timestamp);
        params.put("sign", formatUrlMap(signMap, true, false));
        return params;
    }
}
