package com.dravotro.lvyou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.ArticleDetailsActivity;
import com.dravotro.lvyou.dingzhi.activity.GongArticleActivity;
import com.dravotro.lvyou.dingzhi.activity.PingDetailsActivity;
import com.dravotro.lvyou.dingzhi.bean.QuanListBean;
import com.dravotro.lvyou.home.activity.TuWenActivity;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/** The circle: its feed, post details with likes and comments, and publishing. */
public class CircleJobsTest extends AppTest {

    /** The soft keyboard up: the window's visible frame (read on the decor view) ends at half the screen's height. */
    @Implements(className = "com.android.internal.policy.DecorView", isInAndroidSdk = false)
    public static class KeyboardUp extends ShadowViewGroup {
        /**
         * The superclass fills the whole frame first, and only its bottom edge is then halved, so
         * a 1920-pixel-tall frame ends at 960 while top, left and right stay as Robolectric gives
         * them. It applies only to tests that name this shadow in their Config.
         */
        @Implementation
        @Override
        protected void getWindowVisibleDisplayFrame(Rect rect) {
            super.getWindowVisibleDisplayFrame(rect);
            rect.bottom /= 2;
        }
    }

    /** The first visible view under root showing the text, or null. */
    static View find(View root, String text) {
        // A hidden or gone view hides its whole subtree, so text on a page or row that is not
        // showing never matches.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The match is on the whole text, not a substring. The search is depth-first, so the first
        // match in child order wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        // The ViewGroup check sits in the loop condition, so a leaf view simply skips the loop and
        // the method returns null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps the view of the id nearest to the text (in its row). */
    static void tap(View root, String text, int id) {
        // The text must be visible, or find returns null and the climb below fails with a
        // NullPointerException. Climbing parent by parent until an ancestor contains the id makes
        // the tap land on the id inside the text's own row, not the first such id on the screen.
        View v = find(root, text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        // findViewById checks the ancestor itself and then its descendants, taking the first
        // match.
        v.findViewById(id).performClick();
    }

    /** Launches the screen the activity started last. */
    static Activity next(Activity from) throws Exception {
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call returns
        // the one started after it, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The component's class name picks the screen type. launch points the intent at that class
        // and runs the screen up to resumed.
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The circle tab of the launcher (consent given before), on the page of the tag. */
    static MainActivity circle(String tag) {
        // The flag is stored before launch so that the launcher reads it while it is being
        // created.
        UserInfoUtils.setIsfirst(RuntimeEnvironment.getApplication(), "1");
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        main.findViewById(R.id.m_video_click).performClick();
        waitFor("the circle's tags", () -> find(main.getWindow().getDecorView(), tag) != null);
        find(main.getWindow().getDecorView(), tag).performClick();
        return main;
    }

    /**
     * Only FcListBean items are collected. Any other adapter item, such as a header, is skipped,
     * so this count can differ from the list's row count.
     */
    static List<String> titles(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof QuanListBean.DataBean.FcListBean) out.add(((QuanListBean.DataBean.FcListBean) item).getTitle());
        }
        return out;
    }

    /**
     * Reads the latest toast's custom view and joins its texts with "|". It throws if no toast has
     * been shown.
     */
    static String toast() {
        return String.join("|", texts(ShadowToast.getLatestToast().getView()));
    }

    /** Types the text into the comment box that is showing and sends it. */
    static void send(String text) {
        // The comment box must be the most recent popup window the application has shown; an older
        // one would receive the text instead.
        PopupWindow box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((TextView) box.getContentView().findViewById(R.id.edit_dialog_text)).setText(text);
        box.getContentView().findViewById(R.id.edit_dialog_send).performClick();
    }

    /** The circle page's publish menu, on its picture post choice. */
    static Activity writePost(MainActivity main) throws Exception {
        // The publish button becomes visible only after the page has loaded, so clicking it
        // earlier would do nothing.
        waitFor("the publish button", () -> main.findViewById(R.id.fabc).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.fabc).performClick();
        // The right-hand choice of the menu dialog starts the editor screen, which next then
        // launches.
        ShadowDialog.getLatestDialog().findViewById(R.id.menu_right).performClick();
        return next(main);
    }

    @Test
    public void feedShowsTagPostsAndLoadsNextPage() {
        // The copies get ids 101 to 112 and create times rising with i, so post 12 is the newest.
        // The first load of 12 rows therefore runs from 12 down to 1, and post 4 comes after them.
        for (int i = 1; i <= 12; i++) {
            // deepCopy keeps post 4 itself unchanged, while each copy carries over its tag and
            // other fields.
            JsonObject p = server.store().find("posts", "id", "4").deepCopy();
            p.addProperty("id", 100 + i);
            p.addProperty("title", "探店" + i);
            p.addProperty("create_time", "2024-05-" + (10 + i) + " 12:00");
            server.store().list("posts").add(p);
        }
        MainActivity main = circle("美食探店");
        // Index 2 is the page built for this tag, read from its fragment's arguments.
        View page = page(main, 2);
        ListView list = page.findViewById(R.id.m_list);
        waitFor("the tag's first page", () -> titles(list).size() == 12);
        assertEquals("探店12", titles(list).get(0));
        assertTrue(screenText(main), screenText(main).contains("探店12"));
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor("the next page", () -> titles(list).size() == 13);
        assertEquals("老街全鱼宴", titles(list).get(12));
        // Only post 101 is given 99 likes, so under a most-liked order it must come first.
        server.store().find("posts", "id", "101").addProperty("like_num", 99);
        page.findViewById(R.id.m_huifu).performClick();
        // Returning to exactly 12 rows shows that switching the order reloads from page 1 and
        // replaces the list rather than appending to it.
        waitFor("the most liked first, from page 1", () -> titles(list).size() == 12 && titles(list).get(0).equals("探店1"));
    }

    @Test
    public void likingAPostRaisesItsCountAndUnlikingLowersIt() throws Exception {
        signIn("13800000001");
        MainActivity main = circle("景点打卡");
        ListView list = page(main, 1).findViewById(R.id.m_list);
        waitFor("the tag's posts", () -> titles(list).size() == 2);
        // A ListView lays out only the rows on screen, so selecting position 2 brings the picture
        // post's row into view before find searches for it.
        list.setSelection(2);
        waitFor("the picture post", () -> find(list, "翠屏山日出") != null);
        tap(list, "翠屏山日出", R.id.m_jings);
        Activity post = next(main);
        assertTrue(post instanceof ArticleDetailsActivity);
        TextView likes = post.findViewById(R.id.m_zan_num);
        // Both conditions are needed: the body proves the post has loaded, and the count of 30 is
        // the base that the like must raise to 31.
        waitFor("the post", () -> screenText(post).contains("凌晨四点出发，山顶云海很美。") && likes.getText().toString().equals("30"));
        post.findViewById(R.id.m_zan).performClick();
        waitFor("the like", () -> likes.getText().toString().equals("31"));
        assertEquals(31, server.store().find("posts", "id", "2").get("like_num").getAsInt());
        // A second tap on the same button unlikes the post, taking both the label and the stored
        // count back to 30.
        post.findViewById(R.id.m_zan).performClick();
        waitFor("the unlike", () -> likes.getText().toString().equals("30"));
        assertEquals(30, server.store().find("posts", "id", "2").get("like_num").getAsInt());
        comeBackTo(main);
        assertEquals(3, ((QuanListBean.DataBean.FcListBean) list.getItemAtPosition(2)).getShare_num());
    }

    @Test
    public void aCommentAndAReplyShowInTheList() throws Exception {
        signIn("13800000001");
        MainActivity main = circle("旅游攻略");
        waitFor("the guides", () -> find(main.getWindow().getDecorView(), "两天玩转云湖") != null);
        tap(main.getWindow().getDecorView(), "两天玩转云湖", R.id.m_jings);
        Activity guide = next(main);
        assertTrue(guide instanceof GongArticleActivity);
        waitFor("the guide", () -> screenText(guide).contains("云湖湿地公园"));
        guide.findViewById(R.id.m_ping).performClick();
        Activity comments = next(guide);
        // The "|" requires the comment and its reply count to be adjacent visible texts in layout
        // order, which places them in the same row.
        waitFor("the comments", () -> screenText(comments).contains("湿地公园的栈道很适合散步。|共1条回复"));
        comments.findViewById(R.id.m_no).performClick();
        // send types into the popup that m_no opened and taps its send button.
        send("早上去能看到雾。");
        waitFor("the new comment", () -> screenText(comments).contains("早上去能看到雾。|共0条回复"));
        // The m_huifu tap is taken from the new comment's own row, so the reply is tied to that
        // comment.
        tap(comments.getWindow().getDecorView(), "早上去能看到雾。", R.id.m_huifu);
        send("七点前到最好。");
        waitFor("the reply count", () -> screenText(comments).contains("早上去能看到雾。|共1条回复"));
        // After a reply, m_no must start a fresh top-level comment. A count of 0 on the new text
        // shows the box no longer targets the earlier comment.
        comments.findViewById(R.id.m_no).performClick();
        send("傍晚的湖也好看。");
        waitFor("a new comment, not a reply", () -> screenText(comments).contains("傍晚的湖也好看。|共0条回复"));
        tap(comments.getWindow().getDecorView(), "早上去能看到雾。", R.id.m_isgone);
        Activity thread = next(comments);
        assertTrue(thread instanceof PingDetailsActivity);
        // The pattern needs the comment to appear before the reply in the thread's layout order.
        waitFor("the reply", () -> screenText(thread).matches(".*早上去能看到雾。.*七点前到最好。.*"));
    }

    @Test
    @Config(shadows = KeyboardUp.class)
    public void anImagePostPublishedWithAPickedFileAppearsInTheFeed() throws Exception {
        signIn("13800000001");
        MainActivity main = circle("住宿体验");
        Activity write = writePost(main);
        // The screen fetches its upload token asynchronously, and the picture is picked only once
        // the field holds one.
        waitFor("the upload token", () -> ReflectionHelpers.getField(write, "token") != null);
        ((TextView) write.findViewById(R.id.m_seek_edt)).setText("湖景房体验");
        ViewGroup editor = (ViewGroup) ((ViewGroup) write.findViewById(R.id.et_new_content)).getChildAt(0);
        ((TextView) editor.getChildAt(0)).setText("推开窗就是湖。");
        // The picture button lives in a popup window. This test runs with KeyboardUp, so the
        // window's visible frame reads as half covered.
        waitFor("the picture button", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.m_go_photo).performClick();
        // The file has to exist only when the result is delivered, so writing it after the tap is
        // enough.
        File png = new File(write.getCacheDir(), "lake.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(write).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picked file's Uri is delivered as the picker's answer, the same way a real picker
        // result would arrive.
        shadowOf(write).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Three children mark the picture as inserted into the text. Its view is child 1, whose
        // tag holds the URL returned by the upload.
        waitFor("the picture in the text", () -> editor.getChildCount() == 3);
        assertArrayEquals(Files.readAllBytes(png.toPath()), served((String) editor.getChildAt(1).getTag()));
        write.findViewById(R.id.m_right).performClick();
        // The screen finishing is taken as the sign that the publish request has been answered.
        waitFor("the post to go out", write::isFinishing);
        View page = page(main, 3);
        ListView list = page.findViewById(R.id.m_list);
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor("the new post", () -> titles(list).contains("湖景房体验"));
        assertTrue(screenText(main), screenText(main).contains("湖景房体验"));
        String url = ((QuanListBean.DataBean.FcListBean) list.getItemAtPosition(1)).getImage().get(0);
        String prefix = "http://127.0.0.1:" + server.port() + "/files/";
        assertTrue(url, url.startsWith(prefix));
        // The part of the URL after the files prefix is the key under which the store keeps the
        // uploaded bytes.
        assertArrayEquals(Files.readAllBytes(png.toPath()), server.store().file(url.substring(prefix.length())));
    }

    @Test
    public void aPicturePostWithoutTitleIsRefused() throws Exception {
        signIn("13800000001");
        Activity write = writePost(circle("美食探店"));
        assertTrue(write instanceof TuWenActivity);
        // AhTost keeps lastTime as static state shared across tests, and it is zeroed before the
        // tap whose toast is checked.
        ReflectionHelpers.setStaticField(AhTost.class, "lastTime", 0L);
        write.findViewById(R.id.m_right).performClick();
        // The toast is read straight after the click with no wait, so the title check runs
        // synchronously before any request is made.
        assertEquals("请输入标题", toast());
        assertFalse(write.isFinishing());
    }
}
