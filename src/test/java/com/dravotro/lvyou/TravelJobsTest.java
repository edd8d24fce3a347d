/*
 * End-to-end tests of the travel screens, from home and lists through details to booking and
 * payment. Each test launches a screen and waits with shows until its texts appear. It taps a
 * button in the row found by that row's text, then follows the started intent to the next screen.
 * Orders are checked in the server's store through lastOrder. next waits for the started intent,
 * because some screens are opened only after the server answers.
 */
package com.dravotro.lvyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravotro.lvyou.home.MyWebActivity;
import com.dravotro.lvyou.home.activity.BuyGenTuanActivity;
import com.dravotro.lvyou.home.activity.BuyJiuDianActivity;
import com.dravotro.lvyou.home.activity.BuyPiaoActivity;
import com.dravotro.lvyou.home.activity.FollowActivity;
import com.dravotro.lvyou.home.activity.FoodActivity;
import com.dravotro.lvyou.home.activity.FoodDetailsActivity;
import com.dravotro.lvyou.home.activity.GenTuanDetailsActivity;
import com.dravotro.lvyou.home.activity.HotelDetailsActivity;
import com.dravotro.lvyou.home.activity.HotelTypeDetailsActivity;
import com.dravotro.lvyou.home.activity.HtoelActivity;
import com.dravotro.lvyou.home.activity.JingDetailsActivity;
import com.dravotro.lvyou.home.activity.JingDianJieshaoActivity;
import com.dravotro.lvyou.home.activity.PayActivity;
import com.dravotro.lvyou.home.activity.ScenicActivity;
import com.dravotro.lvyou.my.activity.AssessSuActivity;
import com.dravotro.lvyou.my.activity.FoodShowActivity;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import solnelor.com.payment.weixin.pay.PayUtils;
import solnelor.com.payment.zhifubao.ALPayClass;

/** Home, scenic spots, food, hotels, group tours, booking and paying, through the screens against the API stand-in. */
public class TravelJobsTest extends AppTest {

    /**
     * The payment classes keep their answerPaidForTest switch between tests, so both are set back
     * to unpaid after each one.
     */
    @After
    public void answerUnpaid() {
        PayUtils.answerPaidForTest(false);
        ALPayClass.answerPaidForTest(false);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void homeShowsBannersAndListsAndAnEntryOpensItsScreen() {
        // Granted before launch, so the home screen runs its location path with the permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        shows(main, "云湖湿地公园", "石门客栈", "湖边小馆", "好评率96%");
        // The banner's ViewPager is the first child of act_home_banner, and its adapter holds one
        // page per stored banner.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.act_home_banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        // Clicking the first page opens MyWebActivity with the first stored banner's link as the
        // url extra.
        assertEquals(server.store().list("banners").get(0).getAsJsonObject().get("banner_link").getAsString(),
                next(main, MyWebActivity.class).getStringExtra("url"));
        tap(main, "石门客栈", R.id.m_jings);
        // The hotel row's m_jings button opens the details, passing the hotel id 2.
        assertEquals("2", next(main, HotelDetailsActivity.class).getStringExtra("id"));
        RecyclerView rows = main.findViewById(R.id.m_seckill_list);
        // Waits until all seven rows are laid out, so the food row further down can be found by
        // its text.
        waitFor("every home row laid out", () -> rows.getChildCount() == 7);
        tap(main, "老街煎饼铺", R.id.m_jings);
        assertEquals("2", next(main, FoodDetailsActivity.class).getStringExtra("id"));
        // m_jing_ok opens the scenic list, which is then launched and checked for its rows and
        // sales.
        main.findViewById(R.id.m_jing_ok).performClick();
        shows(launch(ScenicActivity.class, next(main, ScenicActivity.class)), "云湖湿地公园", "翠屏山风景区", "已售1200");
    }

    @Test
    public void aSpotsDetailsComeFromItsRowAndItsTicketOrderReachesTheStandIn() {
        signIn("13800000001");
        // A review for item 1 by uid 1 is added first, so the details count one review and show
        // its text.
        server.store().list("reviews").add(JsonParser.parseString("{type:1,item_id:1,uid:1,content:'栈道干净',star:5,images:[],time:'2024-04-21 16:00'}"));
        ScenicActivity list = launch(ScenicActivity.class, new Intent());
        shows(list, "云湖湿地公园");
        tap(list, "云湖湿地公园", R.id.m_jings);
        JingDetailsActivity details = launch(JingDetailsActivity.class, next(list, JingDetailsActivity.class));
        shows(details, "开放时间：08:00-18:00", "好评率98%", "成人票", "儿童票", "半价", "云湖度假酒店", "距离0.3km", "1条评论", "山水行者", "栈道干净");
        details.findViewById(R.id.m_jing_jieshao).performClick();
        shows(launch(JingDianJieshaoActivity.class, next(details, JingDianJieshaoActivity.class)), "湖面开阔，栈道环湖，适合观鸟。");
        // The child ticket row's buy button opens the ticket order screen.
        tap(details, "儿童票", R.id.m_buy);
        BuyPiaoActivity buy = launch(BuyPiaoActivity.class, next(details, BuyPiaoActivity.class));
        // One tap on m_add raises the count to 2, as ticket_count in the stored order confirms.
        buy.findViewById(R.id.m_add).performClick();
        fill(buy, R.id.m_name_ru, "李雷", R.id.m_phone, "13800000001");
        buy.findViewById(R.id.m_look).performClick();
        PayActivity pay = launch(PayActivity.class, next(buy, PayActivity.class));
        JsonObject order = lastOrder();
        // The order holds the child ticket, two tickets, 60.00 in all, today's date and status 0.
        // The payment test shows the status stays 0 while unpaid.
        assertEquals("儿童票|2|60.00|" + LocalDate.now() + "|0", order.get("tname").getAsString() + "|" + order.get("ticket_count")
                + "|" + order.get("order_price").getAsString() + "|" + order.get("time").getAsString() + "|" + order.get("order_status"));
        shows(pay, "云湖湿地公园", "购买类型：儿童票X2", "60.00元");
    }

    @Test
    public void theFoodListFiltersBySortAndSearchAndAStoreShowsItsDishes() {
        // From this point the two food rows read 2.2km and 0.7km.
        UserInfoUtils.saveLat(RuntimeEnvironment.getApplication(), "30.249");
        UserInfoUtils.saveLng(RuntimeEnvironment.getApplication(), "120.150");
        FoodActivity list = launch(FoodActivity.class, new Intent());
        // The list starts sorted by price; before compares positions in the joined screen text.
        waitFor("cheapest first", () -> before(list, "老街煎饼铺", "湖边小馆"));
        shows(list, "距离2.2km", "距离0.7km");
        // m_ping_pai switches the order to the rated one, which swaps the two shops.
        list.findViewById(R.id.m_ping_pai).performClick();
        waitFor("best rated first", () -> before(list, "湖边小馆", "老街煎饼铺"));
        EditText search = list.findViewById(R.id.m_seek_edt);
        search.setText("湖边");
        // The search runs on the enter key, so a key-down event follows the typed text.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor("the search", () -> !screenText(list).contains("老街煎饼铺"));
        tap(list, "湖边小馆", R.id.m_jings);
        FoodDetailsActivity details = launch(FoodDetailsActivity.class, next(list, FoodDetailsActivity.class));
        shows(details, "人均 ¥ 80", "店铺地址：云湖镇湖滨路3号", "清蒸湖鱼", "云湖度假酒店", "距离0.4km", "云湖湿地公园");
        // m_cha_hotel opens the food show screen, as next checks.
        details.findViewById(R.id.m_cha_hotel).performClick();
        FoodShowActivity show = launch(FoodShowActivity.class, next(details, FoodShowActivity.class));
        shows(show, "美食展示", "清蒸湖鱼");
    }

    @Test
    public void aHotelsDetailsAndARoomOrder() {
        signIn("13800000001");
        HtoelActivity list = launch(HtoelActivity.class, new Intent());
        shows(list, "云湖度假酒店");
        tap(list, "云湖度假酒店", R.id.m_jings);
        HotelDetailsActivity details = launch(HotelDetailsActivity.class, next(list, HotelDetailsActivity.class));
        shows(details, "好评率96%", "酒店地址：云湖镇湖滨路8号", "湖景大床房", "¥398.00");
        // The room's m_room_details opens its type details. The test then returns to the same
        // details screen to book a different room.
        tap(details, "湖景大床房", R.id.m_room_details);
        shows(launch(HotelTypeDetailsActivity.class, next(details, HotelTypeDetailsActivity.class)), "1.8米大床", "免费WiFi", "含双早");
        tap(details, "湖景双床房", R.id.m_buy);
        BuyJiuDianActivity buy = launch(BuyJiuDianActivity.class, next(details, BuyJiuDianActivity.class));
        // m_add raises the rooms to 2, so the total is 2 × 398.00 = 796.00.
        buy.findViewById(R.id.m_add).performClick();
        fill(buy, R.id.m_name_ru, "韩梅梅", R.id.m_phone, "13800000001");
        buy.findViewById(R.id.m_look).performClick();
        shows(launch(PayActivity.class, next(buy, PayActivity.class)), "预订间数 ：2间", "796.00元");
        JsonObject order = lastOrder();
        // The order holds type 2, the room name, an amount of 2 and a time running from today to
        // tomorrow.
        assertEquals("2|湖景双床房|2|" + LocalDate.now() + "至" + LocalDate.now().plusDays(1), order.get("type") + "|"
                + order.get("room_name").getAsString() + "|" + order.get("room_amount") + "|" + order.get("time").getAsString());
    }

    @Test
    public void aGroupTourJoinedOnASchedule() {
        signIn("13800000001");
        FollowActivity list = launch(FollowActivity.class, new Intent());
        shows(list, "云湖翠屏山两日游", "2日游");
        tap(list, "云湖翠屏山两日游", R.id.m_jings);
        GenTuanDetailsActivity details = launch(GenTuanDetailsActivity.class, next(list, GenTuanDetailsActivity.class));
        shows(details, "¥399.00起", "行程天数：2天");
        details.findViewById(R.id.m_look).performClick();
        BuyGenTuanActivity buy = launch(BuyGenTuanActivity.class, next(details, BuyGenTuanActivity.class));
        // m_sel_two picks the schedule whose start date the pay screen and the order then show.
        buy.findViewById(R.id.m_sel_two).performClick();
        fill(buy, R.id.m_name_ru, "王芳", R.id.m_authentication, "13800000001");
        buy.findViewById(R.id.m_look).performClick();
        shows(launch(PayActivity.class, next(buy, PayActivity.class)), "开团日期：2027-01-16", "399.00元");
        JsonObject order = lastOrder();
        // Here the order holds type 3, the tour title as title and the chosen start date as time.
        assertEquals("3|云湖翠屏山两日游|2027-01-16", order.get("type") + "|" + order.get("title").getAsString() + "|" + order.get("time").getAsString());
    }

    @Test
    public void payingAsksForAMethodKeepsTheOrderUnpaidAndWhenPaidShowsTheResult() {
        signIn("13800000001");
        // Launched directly with the extras a details screen passes, so the test starts at the
        // order form.
        BuyPiaoActivity buy = launch(BuyPiaoActivity.class, new Intent().putExtra("id", "1").putExtra("name", "成人票")
                .putExtra("price", "60.00").putExtra("titles", "云湖湿地公园"));
        fill(buy, R.id.m_name_ru, "李雷", R.id.m_phone, "13800000001");
        buy.findViewById(R.id.m_look).performClick();
        PayActivity pay = launch(PayActivity.class, next(buy, PayActivity.class));
        // With no method chosen, the tap must raise its toast, so any earlier toast's gap is
        // waited out first.
        tapAfterToastGap(pay.findViewById(R.id.m_go));
        assertEquals("请选择支付方式", toast());
        pay.findViewById(R.id.m_alipay).performClick();
        // Alipay was not told to answer paid, so the tap ends in the cancel toast and the screen
        // stays open.
        tapAfterToastGap(pay.findViewById(R.id.m_go));
        waitFor("the cancelled payment", () -> "取消支付".equals(toast()));
        assertFalse(pay.isFinishing());
        assertEquals(0, lastOrder().get("order_status").getAsInt());
        // From here WeChat pay answers paid, so the next tap completes the payment.
        PayUtils.answerPaidForTest(true);
        pay.findViewById(R.id.m_weixin).performClick();
        pay.findViewById(R.id.m_go).performClick();
        AssessSuActivity result = launch(AssessSuActivity.class, next(pay, AssessSuActivity.class));
        // Success finishes both the pay screen and the order screen behind it.
        assertTrue(pay.isFinishing() && buy.isFinishing());
        shows(result, "支付成功", "请前往订单中心查看订单", "查看订单");
        // The result screen receives the new order's id as its sid extra.
        assertEquals(lastOrder().get("order_id").getAsString(), result.getIntent().getStringExtra("sid"));
    }

    private JsonObject lastOrder() {
        JsonArray orders = server.store().list("orders");
        // Orders are appended, so the last element is the one just placed; an empty list makes get
        // throw.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    private static void shows(Activity screen, String... parts) {
        // Polls until every part is in the screen text and names all the parts in the timeout
        // message.
        waitFor(String.join(", ", parts), () -> {
            String shown = screenText(screen);
            for (String p : parts) if (!shown.contains(p)) return false;
            return true;
        });
    }

    private static boolean before(Activity screen, String first, String second) {
        String shown = screenText(screen);
        // contains guards the first text; if only the second is missing, its indexOf is -1, so
        // first < -1 is false.
        return shown.contains(first) && shown.indexOf(first) < shown.indexOf(second);
    }

    private static void fill(Activity screen, int name, String nameText, int phone, String phoneText) {
        ((TextView) screen.findViewById(name)).setText(nameText);
        ((TextView) screen.findViewById(phone)).setText(phoneText);
    }

    /** Clicks the view of the id in the row (the nearest ancestor holding one) of the shown text. */
    private static void tap(Activity screen, String text, int id) {
        // The assertion shows the whole screen text when the row text is not found.
        View v = find(screen.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + screenText(screen), v);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        v.findViewById(id).performClick();
    }

    private static View find(View v, String text) {
        // Hidden branches are skipped, so only visible text matches; the search is depth first,
        // and the first match in layout order wins.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The intent of the screen that the last tap (or the stand-in's answer to it) started, which must be of the class. */
    private static Intent next(Activity from, Class<?> screen) {
        // A one-element array lets the lambda keep the intent it polled.
        Intent[] started = new Intent[1];
        waitFor(screen.getSimpleName() + " from " + from.getLocalClassName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The failure message carries the screen text and the last toast, showing what was on
        // screen when the wrong screen opened.
        assertEquals(screenText(from) + " " + toast(), screen.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** AhTost drops a toast within a second of the last one: taps once that long has passed. */
    private static void tapAfterToastGap(View view) {
        long now = System.currentTimeMillis();
        // 1100 ms leaves 100 ms beyond the one-second window.
        waitFor("the toasts' gap", () -> System.currentTimeMillis() - now > 1100);
        view.performClick();
    }

    private static String toast() {
        // Null before any toast in the test; otherwise the text of the custom toast's toast_text
        // view.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
