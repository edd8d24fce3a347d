package com.dravotro.lvyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.home.activity.MingPianCodeActivity;
import com.dravotro.lvyou.my.activity.DianPhotoActivity;
import com.dravotro.lvyou.my.activity.EditorFoodActivity;
import com.dravotro.lvyou.my.activity.FoodGuanLiActivity;
import com.dravotro.lvyou.my.activity.FoodInforUpActivity;
import com.dravotro.lvyou.my.activity.FoodShowActivity;
import com.dravotro.lvyou.my.activity.FoodTypeActivity;
import com.dravotro.lvyou.my.activity.GeMingActivity;
import com.dravotro.lvyou.my.activity.JoinDaoActivity;
import com.dravotro.lvyou.my.activity.JoinFoodActivity;
import com.dravotro.lvyou.my.activity.JoinIndexActivity;
import com.dravotro.lvyou.my.activity.SelZhiActivity;
import com.dravotro.lvyou.my.activity.SelectDianPuActivity;
import com.dravotro.lvyou.my.activity.ShenMingActivity;
import com.dravotro.lvyou.my.activity.ShopInforActivity;
import com.dravotro.lvyou.my.activity.ShopShowActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Merchant join, food shop management and business cards, through their screens against the API stand-in. */
public class MerchantJobsTest extends AppTest {

    /**
     * Written anew before each test. showsPicture recognises it by its width of 8.
     */
    private File picture;

    @Before
    public void makePicture() throws Exception {
        picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void foodShopApplicationWithPhotosIsStoredAndUnderReview() {
        signIn("13800000001");
        JoinIndexActivity index = launch(JoinIndexActivity.class, new Intent());
        index.findViewById(R.id.m_food).performClick();
        JoinFoodActivity form = next(index, JoinFoodActivity.class);
        type(form, R.id.m_name, "湖畔茶馆", R.id.m_phone, "0571-8800", R.id.m_details_phone, "云湖镇湖滨路9号",
                R.id.m_si_phone, "13900000001", R.id.m_fa_name, "张三", R.id.m_si_id, "11010519491231002X");
        // Each pass opens the address picker again and confirms it, retrying until the field holds
        // more than four characters. Retrying covers picker data that is not ready on the first
        // pass.
        waitFor("the address picker", () -> {
            form.findViewById(R.id.m_olc_adress).performClick();
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            return text(form, R.id.m_adress_aa).length() > 4;
        });
        form.findViewById(R.id.m_olc_type).performClick();
        FoodTypeActivity types = next(form, FoodTypeActivity.class);
        // The chosen type comes back to the form once m_right is tapped, so text(form, ...) can
        // read it straight away.
        types.findViewById(R.id.m_jiu).performClick();
        types.findViewById(R.id.m_right).performClick();
        assertEquals("酒吧茶馆", text(form, R.id.m_food_type));
        // Seven slots each receive the same picture through the popup and picker steps.
        for (int slot : new int[]{R.id.m_idcard_zheng, R.id.m_idcard_fan, R.id.m_yingye, R.id.m_shop, R.id.m_shop_2, R.id.m_shop_3, R.id.m_shop_4}) {
            pick(form, form.findViewById(slot));
        }
        submit(form, R.id.m_determine);
        assertEquals(3, server.store().list("enters").size());
        JsonObject sent = server.store().find("enters", "food_store_name", "湖畔茶馆");
        // uid and status are read with get, not getAsString. A JSON number renders bare, as in
        // "1", while a string would render with quotes, so both must be stored as numbers. The
        // city must equal the address text the picker filled in.
        assertEquals("1|0|4|" + text(form, R.id.m_adress_aa), sent.get("uid") + "|" + sent.get("status") + "|"
                + sent.get("food_store_tag").getAsString() + "|" + sent.get("city").getAsString());
        String files = "http://127.0.0.1:" + server.port() + "/files/join/";
        // The pattern needs at least two URLs under /files/join/ joined by a comma.
        assertTrue(sent.toString(), sent.get("fs_lagal").getAsString().matches(files + ".*,"+ files + ".*"));
        JoinIndexActivity again = launch(JoinIndexActivity.class, new Intent());
        // Each pass taps the food entry again. The wait ends once no screen has been started and
        // the custom toast has shown.
        waitFor("the status under review", () -> {
            again.findViewById(R.id.m_food).performClick();
            return shadowOf(again).getNextStartedActivity() == null && ShadowToast.showedCustomToast("正在审核中……", R.id.toast_text);
        });
    }

    @Test
    public void openingHoursEditedShowOnTheShopInfo() {
        FoodGuanLiActivity manage = manage();
        manage.findViewById(R.id.m_infor).performClick();
        // The intent is kept so the shop info screen can later be launched anew and load its data
        // fresh.
        Intent info = shadowOf(manage).getNextStartedActivity();
        ShopInforActivity shop = launch(ShopInforActivity.class, info);
        waitFor("the shop info", () -> screenText(shop).contains("10:00-21:00"));
        shop.findViewById(R.id.m_olc_adress).performClick();
        FoodInforUpActivity hours = next(shop, FoodInforUpActivity.class);
        type(hours, R.id.m_time1, "9:00", R.id.m_time2, "22:30");
        hours.findViewById(R.id.m_right).performClick();
        waitFor("the hours saved", hours::isFinishing);
        ShopInforActivity back = launch(ShopInforActivity.class, info);
        // The two times typed separately come back joined with "~".
        waitFor("the new hours", () -> text(back, R.id.m_si_time).equals("9:00~22:30"));
        back.findViewById(R.id.m_biaoqian).performClick();
        FoodInforUpActivity tags = next(back, FoodInforUpActivity.class);
        type(tags, R.id.m_biao1, "湖鲜", R.id.m_biao2, "家常菜", R.id.m_biao3, "包厢");
        tags.findViewById(R.id.m_right).performClick();
        waitFor("the tags saved", tags::isFinishing);
        comeBackTo(manage);
        // The three tags must appear as adjacent visible texts in layout order.
        waitFor("every tag", () -> screenText(manage).contains("湖鲜|家常菜|包厢"));
    }

    @Test
    public void dishIsAddedEditedAndDeleted() {
        FoodGuanLiActivity manage = manage();
        manage.findViewById(R.id.m_lvxing).performClick();
        Intent dishes = shadowOf(manage).getNextStartedActivity();
        FoodShowActivity list = launch(FoodShowActivity.class, dishes);
        waitFor("the dishes", () -> screenText(list).contains("清蒸湖鱼"));
        list.findViewById(R.id.m_determine).performClick();
        EditorFoodActivity add = next(list, EditorFoodActivity.class);
        // The photo is picked before the name is typed, and submit retries while a busy dialog
        // shows.
        pick(add, add.findViewById(R.id.m_photo));
        type(add, R.id.m_name, "红烧鱼头");
        submit(add, R.id.m_right);
        FoodShowActivity added = launch(FoodShowActivity.class, dishes);
        waitFor("the new dish", () -> screenText(added).contains("红烧鱼头"));
        // The dish's cover must point at an upload stored under /files/food/.
        assertTrue(server.store().find("dishes", "food_title", "红烧鱼头").get("food_cover").getAsString()
                .startsWith("http://127.0.0.1:" + server.port() + "/files/food/"));
        tap(added.getWindow().getDecorView(), "红烧鱼头");
        EditorFoodActivity edit = next(added, EditorFoodActivity.class);
        type(edit, R.id.m_name, "糖醋鱼头");
        submit(edit, R.id.m_right);
        FoodShowActivity edited = launch(FoodShowActivity.class, dishes);
        // The list's texts must be exactly these two, which shows the rename replaced the dish
        // rather than adding one.
        waitFor("the edited dish", () -> texts(edited.findViewById(R.id.m_list)).toString().equals("[清蒸湖鱼, 糖醋鱼头]"));
        // m_right is tapped before choosing the dish and again after it, and the second tap brings
        // up the confirm dialog.
        edited.findViewById(R.id.m_right).performClick();
        tap(edited.getWindow().getDecorView(), "糖醋鱼头");
        edited.findViewById(R.id.m_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_right).performClick();
        waitFor("the dish gone", () -> !screenText(edited).contains("糖醋鱼头") && screenText(edited).contains("清蒸湖鱼"));
        assertEquals(1, server.store().list("dishes").size());
    }

    @Test
    public void shopPhotoIsUploadedAndDeleted() {
        FoodGuanLiActivity manage = manage();
        manage.findViewById(R.id.m_feng).performClick();
        ShopShowActivity show = next(manage, ShopShowActivity.class);
        show.findViewById(R.id.m_photo).performClick();
        DianPhotoActivity album = next(show, DianPhotoActivity.class);
        RecyclerView grid = album.findViewById(R.id.m_seckill_list);
        // The grid holds one child before the upload and two after it.
        waitFor("the album", () -> grid.getChildCount() == 1);
        pick(album, album.findViewById(R.id.m_determine));
        waitFor("the photo added", () -> grid.getChildCount() == 2);
        // Entry 1 is the newly appended photo, which must point at /files/shop/.
        assertTrue(server.store().list("shop_photos").get(1).toString().contains("/files/shop/"));
        album.findViewById(R.id.m_right).performClick();
        // Child 1 is the uploaded photo, chosen between the two m_right taps.
        grid.getChildAt(1).performClick();
        album.findViewById(R.id.m_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_right).performClick();
        // Both the store and the grid must drop back to one photo.
        waitFor("the photo deleted", () -> server.store().list("shop_photos").size() == 1 && grid.getChildCount() == 1);
    }

    @Test
    public void cardAppliedForWithShopAndPositionShowsInfoAndCode() throws Exception {
        signIn("13800000004");
        ShenMingActivity apply = launch(ShenMingActivity.class, new Intent().putExtra("type", "2"));
        type(apply, R.id.m_si_name, "王小二", R.id.m_si_phone, "13900000004");
        apply.findViewById(R.id.m_dianpu).performClick();
        SelectDianPuActivity shops = next(apply, SelectDianPuActivity.class);
        shops.findViewById(R.id.m_food).performClick();
        waitFor("the food shops", () -> screenText(shops).contains("湖边小馆"));
        tap(shops.getWindow().getDecorView(), "湖边小馆");
        // Switching to the hotel tab after choosing 湖边小馆 checks that the choice survives, as the
        // later assert on m_adress_aa shows.
        shops.findViewById(R.id.m_hotel).performClick();
        waitFor("the hotels", () -> screenText(shops).contains("石门客栈"));
        shops.findViewById(R.id.m_right).performClick();
        apply.findViewById(R.id.m_zhiwei).performClick();
        SelZhiActivity jobs = next(apply, SelZhiActivity.class);
        waitFor("the positions", () -> screenText(jobs).contains("前台"));
        tap(jobs.getWindow().getDecorView(), "前台");
        jobs.findViewById(R.id.m_right).performClick();
        assertEquals("湖边小馆|前台", text(apply, R.id.m_adress_aa) + "|" + text(apply, R.id.m_zhiwei_aa));
        apply.findViewById(R.id.m_button).performClick();
        // The request is accepted when m_line is gone and the message shows.
        waitFor("the application accepted", () -> apply.findViewById(R.id.m_line).getVisibility() == View.GONE
                && screenText(apply).contains("申请已提交，请等待审核"));
        // The user's stored type changes to "3" once the application is accepted.
        assertEquals("3", server.store().find("users", "uid", "4").get("type").getAsString());
        GeMingActivity card = launch(GeMingActivity.class, new Intent());
        waitFor("the card", () -> screenText(card).contains("王小二|前台") && screenText(card).contains("湖边小馆|13900000004|云湖镇湖滨路3号"));
        card.findViewById(R.id.m_look_code).performClick();
        MingPianCodeActivity code = next(card, MingPianCodeActivity.class);
        ImageView qr = code.findViewById(R.id.m_code);
        waitFor("the code", () -> qr.getDrawable() != null);
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // getPixels copies the bitmap's ARGB values row by row into px, with a stride of one row's
        // width.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // RGBLuminanceSource turns the pixels into brightness values, HybridBinarizer turns those
        // into black and white, and QRCodeReader decodes the result, throwing if no code is found.
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        assertEquals("湖边小馆", text(code, R.id.m_code_num));
        // get("id") without getAsString renders a JSON number bare, so the card's id must be
        // stored as a number to match the URL.
        assertTrue(url, url.endsWith("?id=" + server.store().find("cards", "uid", "4").get("id") + "&uid=4"));
    }

    @Test
    public void aRefusedCardIconClosesTheUploadDialog() {
        signIn("13800000002");
        GeMingActivity card = launch(GeMingActivity.class, new Intent());
        waitFor("the card", () -> screenText(card).contains("李湖"));
        server.store().list("cards").remove(0); // the card is gone when its new icon comes
        ReflectionHelpers.setStaticField(AhTost.class, "lastTime", 0L);
        pick(card, card.findViewById(R.id.m_icon));
        waitFor("the refusal", () -> ShadowToast.showedCustomToast("名片不存在", R.id.toast_text));
        // Every dialog shown in the test must be closed, the upload's dialog included.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing());
        }
    }

    @Test
    public void guideApplicationShowsEachPickedPhotoInItsSlotAndBackCloses() {
        JoinDaoActivity join = launch(JoinDaoActivity.class, new Intent());
        ImageView front = join.findViewById(R.id.m_idcard_zheng), back = join.findViewById(R.id.m_idcard_fan);
        // No sign-in is needed, because only the local picture slots are checked.
        pick(join, front);
        waitFor("the front photo", () -> showsPicture(front));
        pick(join, back);
        waitFor("the back photo", () -> showsPicture(back));
        // The front slot must still show its picture after the back slot is picked, which shows
        // each pick lands in its own slot.
        assertTrue(showsPicture(front));
        join.findViewById(R.id.m_return).performClick();
        assertTrue(join.isFinishing());
    }

    @Test
    public void cardApplicationWithoutNameIsRefusedBeforeSending() {
        signIn("13800000004");
        ShenMingActivity apply = launch(ShenMingActivity.class, new Intent().putExtra("type", "2"));
        type(apply, R.id.m_si_phone, "13900000004");
        // The tap is repeated until the custom toast shows.
        waitFor("the refusal", () -> {
            apply.findViewById(R.id.m_button).performClick();
            return ShadowToast.showedCustomToast("请填写真实姓名", R.id.toast_text);
        });
        assertNull(server.store().find("cards", "uid", "4"));
        // m_line stays visible, unlike the accepted case where it is gone.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.m_line).getVisibility());
    }

    /** The food management screen of 湖边小馆's owner, loaded. */
    private FoodGuanLiActivity manage() {
        // The shop owner is signed in, and the screen's shop and dish text confirms the load.
        signIn("13800000002");
        FoodGuanLiActivity manage = launch(FoodGuanLiActivity.class, new Intent());
        waitFor("the shop", () -> screenText(manage).contains("湖边小馆|全鱼宴"));
        return manage;
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails here, naming what is missing, rather than launching the wrong screen. The intent
        // is taken off the queue.
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return launch(screen, intent);
    }

    private boolean showsPicture(ImageView slot) {
        // Width 8 tells the test's picture apart from any other bitmap in the slot.
        return slot.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) slot.getDrawable()).getBitmap().getWidth() == 8;
    }

    /** Opens the photo popup of the slot, chooses the album and answers the picker with the test's picture. */
    private void pick(Activity screen, View slot) {
        // The slot's click must open the photo popup, and its album choice must start an
        // ACTION_GET_CONTENT request for a result.
        slot.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // The result is delivered at once, carrying the picture's file Uri.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Taps the button, again while no request is under way (uploads wait for their token), until the screen closes. */
    private static void submit(Activity screen, int button) {
        // Tapping waits while the latest dialog is showing and stops once the screen is finishing.
        // With no dialog yet, latest is null and the tap goes ahead, with up to ten seconds for
        // the whole exchange.
        waitFor("the form sent", () -> {
            Dialog busy = ShadowDialog.getLatestDialog();
            if (!screen.isFinishing() && (busy == null || !busy.isShowing())) screen.findViewById(button).performClick();
            return screen.isFinishing();
        });
    }

    /**
     * Arguments come as id and text pairs. An odd count runs past the array's end, and a wrong
     * type fails the cast.
     */
    private static void type(Activity screen, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) screen.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks the visible text's nearest clickable view. */
    private static void tap(View root, String text) {
        // The text must be visible. The climb stops at the first clickable view, which may be the
        // text view itself.
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        // Only visible views are searched, depth-first, and only a TextView whose whole text is
        // equal matches.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
