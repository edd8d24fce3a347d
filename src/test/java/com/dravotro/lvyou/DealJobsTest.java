package com.dravotro.lvyou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.home.activity.CodeDetailsActivity;
import com.dravotro.lvyou.home.activity.JianIndexActivity;
import com.dravotro.lvyou.home.activity.price.PriceDoingActivity;
import com.dravotro.lvyou.home.activity.price.PriceIndexActivity;
import com.dravotro.lvyou.home.activity.toupiao.TouPiaoCommintActivity;
import com.dravotro.lvyou.home.activity.toupiao.TouPiaoDetailsActivity;
import com.dravotro.lvyou.home.activity.toupiao.TouPiaoIndexActivity;
import com.dravotro.lvyou.my.activity.JianLouDetailsActivity;
import com.dravotro.lvyou.my.activity.JianLouDingDanActivity;
import com.dravotro.lvyou.server.Jianlou;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Year;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import solnelor.com.payment.zhifubao.ALPayClass;

/** Bargains, votes and pick-up deals, each from the screen that starts it. */
public class DealJobsTest extends AppTest {

    @After
    public void unpaid() {
        // The answer is static, so it outlives the test. Turning it off here keeps a paid answer
        // from reaching later tests.
        ALPayClass.answerPaidForTest(false);
    }

    /** The screen the activity starts next, once it has started one. */
    static Intent started(Activity a) {
        // A one-slot array lets the lambda store the intent it sees, since a lambda cannot assign
        // a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue. It is kept at the moment it turns
        // non-null, because asking again would return the following intent or null.
        waitFor("a started screen", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The view with the id nearest around the first visible text under root (id 0: the text's own view). */
    static View find(View root, String text, int id) {
        // The climb moves up through parents and stops once a parent is no longer a View. At that
        // point it fails and lists the visible texts under root, which helps when reading a failed
        // test.
        for (View v = find(root, text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // With id 0 the text's own view is returned on the first pass. Otherwise findViewById
            // also searches descendants, so the nearest ancestor holding the id wins and the match
            // stays within the row.
            View in = id == 0 ? v : v.findViewById(id);
            if (in != null) return in;
        }
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    /**
     * Depth-first and limited to visible views; only a TextView whose whole text is equal matches.
     */
    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /**
     * Unlike find, first does not check visibility. It stops descending once root matches and
     * otherwise returns the first matching descendant in child order.
     */
    static View first(View root, Class<?> type) {
        for (int i = 0; !type.isInstance(root) && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = first(((ViewGroup) root).getChildAt(i), type);
            if (v != null) return v;
        }
        return type.isInstance(root) ? root : null;
    }

    static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A popup that has been dismissed counts as none, so waits on popup() see only the one
        // currently showing.
        return p != null && p.isShowing() ? p.getContentView() : null;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A friend opening the shared bargain cuts it once; the owner then sees the lower price and who cut. */
    @Test
    public void aFriendsCutLowersTheBargainPrice() {
        signIn("13800000001");
        PriceIndexActivity index = launch(PriceIndexActivity.class, new Intent());
        waitFor("the goods", () -> screenText(index).contains("云湖湿地公园门票"));
        find(index.getWindow().getDecorView(), "云湖湿地公园门票", R.id.m_buy).performClick();
        // The confirm dialog's right button starts the bargain screen, and its intent is reused
        // later so the owner can open the same bargain again.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_right).performClick();
        Intent bargain = started(index);
        PriceDoingActivity mine = launch(PriceDoingActivity.class, bargain);
        // 40.00 is the remaining price after the owner's own first cut, and it is the base the
        // friend's cut lowers.
        waitFor("the own first cut", () -> text(mine, R.id.m_price_yu).equals("40.00"));

        // Signing in stores a new id and token, so the same app now sends its requests as the
        // friend.
        signIn("13800000002");
        // The friend's intent carries only the bargain's mId, the way a shared link would.
        PriceDoingActivity friend = launch(PriceDoingActivity.class, new Intent().putExtra("mId", bargain.getStringExtra("mId")));
        // The remaining price must drop from 40.00 to 26.67 and a popup must show, whose texts
        // hold the cut amount: 40.00 − 26.67 = 13.33.
        waitFor("the friend's cut", () -> text(friend, R.id.m_price_yu).equals("26.67") && popup() != null);
        assertTrue(texts(popup()).contains("13.33"));
        assertTrue(screenText(friend).contains("您已帮好友砍过价"));

        signIn("13800000001");
        // The owner's original intent is reused, so the screen loads the same bargain under the
        // owner's token.
        PriceDoingActivity again = launch(PriceDoingActivity.class, bargain);
        waitFor("the lower price", () -> text(again, R.id.m_price_yu).equals("26.67") && popup() != null);
        assertTrue(texts(popup()).contains("湖边小馆帮你砍了一刀"));
    }

    @Test
    public void aVoteRaisesTheOptionsCount() {
        signIn("13800000001");
        TouPiaoIndexActivity index = launch(TouPiaoIndexActivity.class, new Intent());
        waitFor("the votes", () -> screenText(index).contains("最美春景评选"));
        // find climbs from the vote's title to the m_grid_click view in its own cell.
        find(index.getWindow().getDecorView(), "最美春景评选", R.id.m_grid_click).performClick();
        TouPiaoDetailsActivity details = launch(TouPiaoDetailsActivity.class, started(index));
        waitFor("the options", () -> screenText(details).contains("21票"));
        // go_toupiao is taken from the 云湖湿地 option's row, so that option's count is the one that
        // must rise from 21.
        find(details.getWindow().getDecorView(), "云湖湿地", R.id.go_toupiao).performClick();
        waitFor("the gifts", () -> popup() != null && popup().findViewById(R.id.m_food_list) != null);
        // This go_toupiao lives in the popup, not on the screen, and tapping it casts the vote.
        popup().findViewById(R.id.go_toupiao).performClick();
        waitFor("the thanks", () -> popup() != null && popup().findViewById(R.id.m_price_yu) != null);
        // The count is checked on the screen after the thanks popup is closed.
        popup().findViewById(R.id.m_can).performClick();
        waitFor("the new count", () -> screenText(details).contains("22票"));
    }

    @Test
    public void aNewVotesPhotoIsStoredAndServed() throws Exception {
        signIn("13800000001");
        TouPiaoIndexActivity index = launch(TouPiaoIndexActivity.class, new Intent());
        index.findViewById(R.id.go_toupiao).performClick();
        TouPiaoCommintActivity form = launch(TouPiaoCommintActivity.class, shadowOf(index).getNextStartedActivity());
        // The upload token arrives asynchronously, and the form is filled only once the field
        // holds one.
        waitFor("the upload token", () -> ReflectionHelpers.getField(form, "token") != null);
        ((TextView) form.findViewById(R.id.m_seek_edt)).setText("周末去哪儿");
        ((TextView) form.findViewById(R.id.m_seek_content)).setText("选一个周末目的地");
        ViewGroup options = form.findViewById(R.id.m_list);
        ((TextView) options.getChildAt(0).findViewById(R.id.m_seek_edt)).setText("云湖夜游");
        // The added row is left blank, so the next submit must be refused with the options toast.
        form.findViewById(R.id.m_add_item).performClick();
        ReflectionHelpers.setStaticField(AhTost.class, "lastTime", 0L);
        form.findViewById(R.id.go_toupiao).performClick();
        assertEquals("请完整填写选项内容", texts(ShadowToast.getLatestToast().getView()).get(0));
        // The refused submit must leave both rows in place, and the blank second one is then
        // deleted.
        waitFor("the blank option's row", () -> options.getChildCount() == 2);
        options.getChildAt(1).findViewById(R.id.m_delete_item).performClick();
        form.findViewById(R.id.m_tuwen).performClick();
        // Row 0 is fetched again after the m_tuwen tap instead of reusing an earlier reference,
        // and its text is typed again.
        View option = options.getChildAt(0);
        ((TextView) option.findViewById(R.id.m_seek_edt)).setText("云湖夜游");
        option.findViewById(R.id.m_add_img).performClick();
        popup().findViewById(R.id.item_popupwindows_Photo).performClick();
        File photo = new File(form.getCacheDir(), "photo.png");
        // Files.copy throws if the target already exists, so this relies on the cache directory
        // holding no photo.png at that point.
        Files.copy(new File("stubs/server/com/dravotro/lvyou/server/files/spot.png").toPath(), photo.toPath());
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The option's image view gets its tag only when the upload finishes. m_list is looked up
        // afresh on each check.
        waitFor("the uploaded photo", () -> ((ViewGroup) form.findViewById(R.id.m_list)).getChildAt(0).findViewById(R.id.m_add_img).getTag() != null);
        form.findViewById(R.id.m_sel_time).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first WheelView in depth-first order is the one whose value decides the end year,
        // which is checked against the store below.
        View years = first(picker, WheelView.class);
        // The tap lands at the wheel's centre plus 40 scaled units in pixels. With a height of 400
        // and a scaledDensity of 1, y = 200 + 40 = 240.
        float nextRow = years.getHeight() / 2f + 40 * form.getResources().getDisplayMetrics().scaledDensity;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A DOWN and an UP at the same spot make a tap with no drag. x is 10 pixels, and 0 is
            // both the down time and the meta state.
            years.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, nextRow, 0));
        }
        // Id 0 returns the 确定 text view itself, which is the view clicked.
        find(picker, "确定", 0).performClick();
        form.findViewById(R.id.go_toupiao).performClick();
        waitFor("the published note", () -> popup() != null && popup().findViewById(R.id.m_can) != null);

        JsonObject stored = server.store().find("votes", "title", "周末去哪儿");
        // The wheel tap must have moved the year forward by one, so the stored end time begins
        // with next year's number.
        assertTrue(stored.get("end_time").getAsString().startsWith(String.valueOf(Year.now().getValue() + 1)));
        String url = stored.getAsJsonArray("option").get(0).getAsJsonObject().get("vote_image").getAsString();
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/files/toupiao/"));
        // The stored URL must serve back exactly the bytes of the copied photo over HTTP.
        try (InputStream served = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.readAllBytes());
        }
    }

    /** Coming back to the deals shows their first page again, once, in place of the pages loaded. */
    @Test
    public void comingBackToTheDealsShowsTheFirstPageWithoutDoubles() {
        // Ids 3 to 13 add 11 copies of pickup 1, each keeping its other fields, so enough running
        // deals exist for a second page.
        for (int i = 3; i <= 13; i++) {
            JsonObject p = server.store().find("pickups", "id", "1").deepCopy();
            p.addProperty("id", i);
            server.store().list("pickups").add(p);
        }
        signIn("13800000001");
        JianIndexActivity index = launch(JianIndexActivity.class, new Intent());
        View running = page(index, 0);
        ListView list = running.findViewById(R.id.m_recy);
        // The first page holds 10 rows, and loading more brings the list to 12.
        waitFor("the first page", () -> rows(list) == 10);
        ((SmartRefreshLayout) running.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor("the second page", () -> rows(list) == 12);
        comeBackTo(index);
        // Going back to 10 rather than 12, or a larger number, shows that resuming reloads page 1
        // and replaces the rows instead of appending them.
        waitFor("the first page again", () -> rows(list) == 10);
    }

    /** Deals left before their answers come (the codes tab of a user not signed in answers 500) ignore them. */
    @Test
    public void dealsLeftBeforeTheirAnswersIgnoreThem() {
        // No sign-in happens here, so the codes tab's request is answered with 500.
        JianIndexActivity index = launch(JianIndexActivity.class, new Intent());
        // settle returns only once no request is under way and the main looper is idle.
        settle();
        comeBackTo(index); // asks again
        // The screen is destroyed while the requests made on resume may still be under way.
        close(index);
        // Their answers are then handled after destroy, and the test passes if that throws
        // nothing.
        settle();
    }

    /** The order form first asks for the missing address; paid, the buyer sees the period's code. */
    @Test
    public void buyingAPickUpDealGivesItsCode() {
        signIn("13800000001");
        JianIndexActivity index = launch(JianIndexActivity.class, new Intent());
        waitFor("the running period", () -> screenText(index).contains("翠屏山双人票"));
        find(index.getWindow().getDecorView(), "翠屏山双人票", R.id.m_buy).performClick();
        JianLouDetailsActivity details = launch(JianLouDetailsActivity.class, started(index));
        // 0/50 is the progress shown before anyone has joined the period.
        waitFor("the period", () -> text(details, R.id.m_jindu).equals("0/50"));
        details.findViewById(R.id.m_canyu).performClick();
        JianLouDingDanActivity order = launch(JianLouDingDanActivity.class, started(details));
        order.findViewById(R.id.m_alipay).performClick();
        // AhTost's static lastTime is zeroed before the tap whose toast is read.
        ReflectionHelpers.setStaticField(AhTost.class, "lastTime", 0L);
        order.findViewById(R.id.m_bottom).performClick();
        assertEquals("请填写收货地址", texts(ShadowToast.getLatestToast().getView()).get(0));
        assertNull(server.store().find("jlou_orders", "uid", "1"));

        ((TextView) order.findViewById(R.id.m_adress_xie)).setText("云湖镇湖滨路1号");
        ((TextView) order.findViewById(R.id.m_authentication)).setText("林山");
        ((TextView) order.findViewById(R.id.m_phone)).setText("13800000001");
        // With the payment answer switched on, tapping the pay button lets the order complete and
        // close the screen.
        ALPayClass.answerPaidForTest(true);
        order.findViewById(R.id.m_bottom).performClick();
        waitFor("the payment", order::isFinishing);
        // Jianlou.paid is called on the store with the new order's order_sn before the codes are
        // opened.
        Jianlou.paid(server.store(), server.store().find("jlou_orders", "uid", "1").get("order_sn").getAsString());
        details.findViewById(R.id.m_looke_code).performClick();
        CodeDetailsActivity codes = launch(CodeDetailsActivity.class, started(details));
        waitFor("the code", () -> screenText(codes).contains("10000001"));
    }
}
