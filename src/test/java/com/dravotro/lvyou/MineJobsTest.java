/*
 * Drives the signed-in user's my page and the screens it leads to through Robolectric, against the
 * test server's store. Each test launches a screen, clicks through it, polls with waitFor until
 * the asynchronous answers show, then checks both the screen text and what the store now holds.
 * Orders are made by really booking a ticket (order), after which the test rewrites order_status
 * so the order list shows the wanted state. Private helpers follow started intents (next, open),
 * read the latest popup or toast, find list rows by their text and answer the image picker with a
 * PNG. Every store lookup by uid 1 expects the user signed in before each test.
 */
package com.dravotro.lvyou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.fragment.MyFragment;
import com.dravotro.lvyou.home.activity.BuyPiaoActivity;
import com.dravotro.lvyou.home.activity.PayActivity;
import com.dravotro.lvyou.my.activity.AssessActivity;
import com.dravotro.lvyou.my.activity.AssessSuActivity;
import com.dravotro.lvyou.my.activity.InformationActivity;
import com.dravotro.lvyou.my.activity.MessageActivity;
import com.dravotro.lvyou.my.activity.MyOrderActivity;
import com.dravotro.lvyou.my.activity.OrderDetailsActivity;
import com.dravotro.lvyou.my.activity.PublicActivity;
import com.dravotro.lvyou.my.activity.RequestActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import solnelor.com.payment.weixin.pay.PayUtils;

/** The my page and its jobs: profile, orders with review and complaint, my posts and messages. */
public class MineJobsTest extends AppTest {

    /**
     * Runs before every test, so each screen sees a logged-in user; the lookups below by uid 1
     * rely on this.
     */
    @Before
    public void signedIn() {
        signIn("13800000001");
    }

    @Test
    public void myPageShowsTheUserAndFollowsTheMyEvent() {
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // Switches to the my tab so MyFragment is created and its view can be found below.
        main.findViewById(R.id.m_my_click).performClick();
        View my = fragment(main, MyFragment.class);
        waitFor("the user's nickname", () -> texts(my).contains("山水行者"));
        // Only the store changes here; the screen updates only because the "my" event is posted on
        // the default EventBus next, which is what the second wait proves.
        server.store().find("users", "uid", "1").addProperty("nickname", "湖畔旅人");
        EventBus.getDefault().post("my");
        waitFor("the new nickname", () -> texts(my).contains("湖畔旅人"));
        my.findViewById(R.id.my_message).performClick();
        // The message screen gets its unread counts from the my page as string extras, not from
        // its own request.
        Intent messages = next(main, MessageActivity.class);
        assertEquals("1", messages.getStringExtra("order_msg"));
        assertEquals("0", messages.getStringExtra("system_msg"));
    }

    @Test
    public void sexAndAvatarShowAfterReload() throws Exception {
        InformationActivity info = launch(InformationActivity.class, new Intent());
        // Waits for the upload token as well as the profile, since the avatar upload below needs
        // the token.
        waitFor("the profile and upload token", () -> screenText(info).contains("男") && field(info, "token") != null);
        info.findViewById(R.id.m_sex).performClick();
        View wheel = popup().findViewById(R.id.wheelview);
        // Touch point below the wheel's centre, so the tap lands on an item under the centred one.
        // With a 200 px wheel and scaledDensity 2, y is 100 + 80 = 180.
        float below = wheel.getHeight() / 2f + 40 * info.getResources().getDisplayMetrics().scaledDensity;
        // A down followed by an up at one point makes a tap on the wheel.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, below, 0));
        }
        popup().findViewById(R.id.tv_finish).performClick();
        JsonObject user = server.store().find("users", "uid", "1");
        // The store object is live, so each poll sees the server's write of the newly chosen
        // value.
        waitFor("the sex stored", () -> user.get("sex").getAsInt() == 2);
        info.findViewById(R.id.m_icon).performClick();
        File png = pick(info);
        waitFor("the avatar stored", () -> user.get("user_icon").getAsString().contains("/files/head/"));
        // A fresh screen instance shows that the new sex comes back from the server, not from the
        // first screen's state.
        InformationActivity again = launch(InformationActivity.class, new Intent());
        waitFor("女 after reload", () -> screenText(again).contains("女"));
        // The bytes served under the stored avatar path must equal the picked file, which checks
        // the upload end to end.
        assertArrayEquals(Files.readAllBytes(png.toPath()), served(user.get("user_icon").getAsString()));
        settle(); // the screen's reload after the avatar has come back
        // Opening the wheel again and finishing without moving it must store 1, so the wheel has
        // to be rebuilt from the reloaded value.
        info.findViewById(R.id.m_sex).performClick();
        popup().findViewById(R.id.tv_finish).performClick(); // the new wheel stands on 男
        waitFor("男 shown and stored", () -> screenText(info).contains("男") && user.get("sex").getAsInt() == 1);
    }

    @Test
    public void bookedOrderIsListedCancelledAndDeleted() {
        // Status 0 is the state the list shows as unpaid.
        JsonObject order = order(0);
        // The index extra selects the tab the screen opens on; tab 1 lists unpaid orders.
        MyOrderActivity orders = launch(MyOrderActivity.class, new Intent().putExtra("index", 1));
        waitFor("the unpaid tab's order", () -> texts(page(orders, 1)).contains("[景点门票]-翠屏山风景区"));
        View all = page(orders, 0);
        waitFor("the order, unpaid", () -> texts(row(all, "翠屏山风景区")).contains("待付款"));
        assertTrue(texts(row(all, "翠屏山风景区")).contains("¥80.00"));
        // On an unpaid row the first button cancels after the dialog's right button confirms; on
        // the cancelled row the same button then deletes.
        row(all, "翠屏山风景区").findViewById(R.id.m_butto_1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_right).performClick();
        waitFor("the order, cancelled", () -> texts(row(all, "翠屏山风景区")).contains("已取消"));
        assertEquals(5, order.get("order_status").getAsInt());
        row(all, "翠屏山风景区").findViewById(R.id.m_butto_1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_right).performClick();
        waitFor("the order gone", () -> !texts(all).contains("[景点门票]-翠屏山风景区"));
        // find returns null once the store holds no order for uid 1.
        assertNull(server.store().find("orders", "uid", "1"));
    }

    @Test
    public void unpaidOrderIsPaidFromTheOrderListWithNoBuyScreenOpen() {
        order(0);
        // Clearing the static buy-screen reference makes sure paying from the list does not depend
        // on it.
        BuyPiaoActivity.mPiao = null; // the app restarted since the booking: no buy screen is open
        MyOrderActivity orders = launch(MyOrderActivity.class, new Intent().putExtra("index", 1));
        View unpaid = page(orders, 1);
        waitFor("the unpaid order", () -> texts(unpaid).contains("立即付款"));
        row(unpaid, "翠屏山风景区").findViewById(R.id.m_butto_2).performClick();
        PayActivity pay = open(PayActivity.class, orders);
        // Makes the payment utility answer as paid; the finally block turns this off so later
        // tests get the normal answer.
        PayUtils.answerPaidForTest(true);
        try {
            pay.findViewById(R.id.m_weixin).performClick();
            pay.findViewById(R.id.m_go).performClick();
            assertTrue(screenText(open(AssessSuActivity.class, pay)).contains("支付成功"));
        } finally {
            PayUtils.answerPaidForTest(false);
        }
    }

    @Test
    public void reviewWithPhotoReachesTheStoreButNotWithoutText() throws Exception {
        JsonObject order = order(3);
        // Status 3 with tab index 3 shows the order on the to-review page.
        MyOrderActivity orders = launch(MyOrderActivity.class, new Intent().putExtra("index", 3));
        View toReview = page(orders, 3);
        waitFor("the order to review", () -> texts(toReview).contains("去评价"));
        row(toReview, "翠屏山风景区").findViewById(R.id.m_butto_2).performClick();
        AssessActivity assess = open(AssessActivity.class, orders);
        waitFor("the upload token", () -> field(assess, "token") != null);
        Field shown = AhTost.class.getDeclaredField("lastTime"); // AhTost drops a toast within 1 s of the last one
        shown.setAccessible(true);
        // Setting lastTime to 0 puts the last toast far enough in the past that the next one is
        // shown and toast() can read it.
        shown.set(null, 0L);
        assess.findViewById(R.id.m_determine).performClick();
        // Submitting with no text only shows this toast; the review is sent only on the second
        // submit.
        assertEquals("请输入评价内容", toast());
        ((ViewGroup) assess.findViewById(R.id.ratingbar)).getChildAt(3).performClick();
        ((EditText) assess.findViewById(R.id.m_seek_content)).setText("山顶视野开阔，步道好走");
        ((RecyclerView) assess.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.grid_image).performClick();
        // The grid's first cell opens the photo popup, which pick answers.
        File png = pick(assess);
        assess.findViewById(R.id.m_determine).performClick();
        assertTrue(screenText(open(AssessSuActivity.class, assess)).contains("评论成功"));
        JsonObject review = server.store().list("reviews").get(0).getAsJsonObject();
        assertEquals("山顶视野开阔，步道好走", review.get("content").getAsString());
        // Clicking the fourth rating child (index 3) must be stored as 4 stars.
        assertEquals(4, review.get("star").getAsInt());
        assertArrayEquals(Files.readAllBytes(png.toPath()), served(review.getAsJsonArray("images").get(0).getAsString()));
        // Reviewing moves the order from status 3 to 4.
        assertEquals(4, order.get("order_status").getAsInt());
    }

    @Test
    public void complaintAboutADoneOrderReachesTheStore() {
        JsonObject order = order(4);
        MyOrderActivity orders = launch(MyOrderActivity.class, new Intent());
        View all = page(orders, 0);
        waitFor("the done order", () -> texts(all).contains("已完成"));
        // This row view opens the order's details screen, where the complaint button lives.
        row(all, "翠屏山风景区").findViewById(R.id.m_jings).performClick();
        OrderDetailsActivity details = open(OrderDetailsActivity.class, orders);
        waitFor("the details", () -> screenText(details).contains("已完成"));
        details.findViewById(R.id.m_tousu).performClick();
        RequestActivity request = open(RequestActivity.class, details);
        request.findViewById(R.id.m_sel_type).performClick();
        // Finishing the type picker without scrolling keeps its first type, which the store must
        // then hold as object_type.
        popup().findViewById(R.id.tv_finish).performClick();
        ((EditText) request.findViewById(R.id.m_seek_content)).setText("检票口排队太久");
        request.findViewById(R.id.m_go).performClick();
        assertTrue(screenText(open(AssessSuActivity.class, request)).contains("投诉成功"));
        JsonObject complaint = server.store().list("complaints").get(0).getAsJsonObject();
        // The complaint carries the order number of the order it was filed from.
        assertEquals(order.get("order_sn"), complaint.get("order_sn"));
        assertEquals("服务态度差", complaint.get("object_type").getAsString());
        assertEquals("检票口排队太久", complaint.get("complain_content").getAsString());
    }

    @Test
    public void myPostsListWhatTheUserPublished() {
        PublicActivity posts = launch(PublicActivity.class, new Intent());
        // Page 0 lists guides and page 1 image posts; each title must land on its own page only.
        waitFor("the guide and the image post", () -> texts(page(posts, 0)).contains("两天玩转云湖")
                && texts(page(posts, 1)).contains("翠屏山日出"));
        assertFalse(texts(page(posts, 1)).contains("两天玩转云湖"));
        // This title must not show anywhere on the screen.
        assertFalse(screenText(posts).contains("老街全鱼宴"));
    }

    @Test
    public void myPostsLoadTheirNextPage() {
        // Ten copies of post 1 with ids 101 to 110 give eleven rows; a first page of ten leaves
        // one for the next page.
        for (int i = 1; i <= 10; i++) {
            JsonObject p = server.store().find("posts", "id", "1").deepCopy();
            p.addProperty("id", 100 + i);
            server.store().list("posts").add(p);
        }
        PublicActivity posts = launch(PublicActivity.class, new Intent());
        View guides = page(posts, 0);
        ListView list = guides.findViewById(R.id.m_recy);
        waitFor("the first page", () -> rows(list) == 10);
        ((SmartRefreshLayout) guides.findViewById(R.id.refreshLayout)).autoLoadMore();
        // autoLoadMore runs the refresh layout's load-more path, which must append the one
        // remaining row.
        waitFor("the next page", () -> rows(list) == 11);
    }

    @Test
    public void myPostsShowAPhotoAndGoBackAfterASecondCopyOfTheScreenCloses() {
        PublicActivity posts = launch(PublicActivity.class, new Intent());
        // A second copy is opened and closed first, so the closing copy's teardown must leave the
        // first one working.
        close(launch(PublicActivity.class, new Intent()));
        comeBackTo(posts);
        View images = page(posts, 1);
        waitFor("the image post", () -> texts(images).contains("翠屏山日出"));
        row(images, "翠屏山日出").findViewById(R.id.m_img2).performClick();
        posts.onBackPressed(); // closes the photo
        assertFalse(posts.isFinishing());
        // With no photo shown, the second back press finishes the screen.
        posts.onBackPressed();
        assertTrue(posts.isFinishing());
    }

    @Test
    public void likeOnTheUsersPostShowsInMessages() {
        // The like is put straight into the store before the screen loads, so the first fetch
        // already includes it.
        server.store().list("likes").add(JsonParser.parseString("{\"id\":2,\"uid\":3,\"type\":\"2\",\"item_id\":2,\"time\":\"2024-05-03 10:00\"}"));
        MessageActivity messages = launch(MessageActivity.class, new Intent()
                .putExtra("order_msg", "1").putExtra("system_msg", "0").putExtra("h_msg", "0"));
        waitFor("the order notice", () -> texts(page(messages, 0)).contains("预订提醒"));
        View engage = page(messages, 2);
        // The engagement page's list is loaded only after m_huifu is clicked.
        engage.findViewById(R.id.m_huifu).performClick();
        waitFor("the like", () -> texts(engage).contains("云湖度假酒店") && texts(engage).contains("翠屏山日出"));
    }

    /** A ticket made on the booking screen as a user books it; the test then sets its status (paid, travelled...). */
    private JsonObject order(int status) {
        // Books through the real screen, so the order holds the fields the app itself sends.
        BuyPiaoActivity buy = launch(BuyPiaoActivity.class, new Intent().putExtra("id", "3").putExtra("name", "成人票")
                .putExtra("price", "80.00").putExtra("titles", "翠屏山风景区"));
        ((EditText) buy.findViewById(R.id.m_name_ru)).setText("李明");
        ((EditText) buy.findViewById(R.id.m_phone)).setText("13900000009");
        buy.findViewById(R.id.m_look).performClick();
        // Waiting for the pay screen means the booking has been answered and stored before the
        // lookup below.
        next(buy, PayActivity.class);
        JsonObject order = server.store().find("orders", "uid", "1");
        // The returned object is the store's own entry, so callers can read later server changes
        // from it.
        order.addProperty("order_status", status);
        return order;
    }

    /** Picks "from album" in the open popup and answers the picker with a PNG written to the cache. */
    private static File pick(Activity screen) throws Exception {
        popup().findViewById(R.id.item_popupwindows_Photo).performClick();
        // The popup item must start a picker for a result with ACTION_GET_CONTENT.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File png = new File(screen.getCacheDir(), "picked.png");
        // The copy replaces any earlier picked.png, so a second pick in one test does not fail.
        Files.copy(Paths.get("stubs/server/com/dravotro/lvyou/server/files/post.png"), png.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Answers the picker with a file URI, as if the user chose that image.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        return png;
    }

    /** The intent of the next screen of that kind the app starts (after a click, or once an answer has come). */
    private static Intent next(Activity from, Class<?> screen) {
        // One-slot array, since the lambda can only use effectively final locals.
        Intent[] found = new Intent[1];
        waitFor("the " + screen.getSimpleName(), () -> {
            // Each poll takes the next started intent off the queue, so screens of other kinds
            // started before are skipped and dropped.
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    private static <T extends Activity> T open(Class<T> screen, Activity from) {
        // Launches the found intent itself, since Robolectric does not start the next activity by
        // itself.
        return launch(screen, next(from, screen));
    }

    private static View popup() {
        // Reads the latest popup from the application's shadow, whichever screen showed it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static View fragment(FragmentActivity screen, Class<?> type) {
        // Returns the view of the first fragment of that type, failing the test when none is
        // attached.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type);
    }

    /** The row of the list on the page that shows the text. */
    private static View row(View page, String text) {
        ListView list = page.findViewById(R.id.m_recy);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Joins the row's texts with a separator so a title is matched within one row.
            if (String.join("|", texts(list.getChildAt(i))).contains(text)) return list.getChildAt(i);
        }
        // With no matching row the list itself is returned, so the caller's findViewById searches
        // the whole list.
        return list;
    }

    private static Object field(Object o, String name) {
        try {
            // Only fields declared on the object's own class are found, not inherited ones.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String toast() {
        // Reads the app's custom toast view through toast_text; null when no toast has been shown.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
