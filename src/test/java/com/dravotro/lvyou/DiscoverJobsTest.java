/*
 * Tests screens that are opened from a hosted fragment, from a list or from an intent the test
 * builds. Data comes from the server's seeded store, which some tests extend before launching so
 * paging and sorting have enough rows. Rows are read through each list adapter's getView, so rows
 * the ListView has not laid out count too. waitFor polls until the asynchronous replies have
 * filled them.
 */
package com.dravotro.lvyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravotro.lvyou.dingzhi.activity.GuideListActivity;
import com.dravotro.lvyou.dingzhi.activity.LvSheActivity;
import com.dravotro.lvyou.fragment.DingZhiFragment;
import com.dravotro.lvyou.home.activity.FollowActivity;
import com.dravotro.lvyou.home.activity.GongLueDetailsActivity;
import com.dravotro.lvyou.home.activity.GonglueActivity;
import com.dravotro.lvyou.home.activity.SearchActivity;
import com.dravotro.lvyou.home.activity.SearchResultActivity;
import com.dravotro.lvyou.home.activity.WanShaActivity;
import com.dravotro.lvyou.utils.UserInfoUtils;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Custom tour, what to play, search and guides: screens no other screen starts, run from their own start. */
public class DiscoverJobsTest extends AppTest {

    /** The screen the activity started last, checked to be of the class. */
    private static Intent started(Activity from, Class<?> screen) {
        // Takes the next started intent off the queue and fails with both class names when a click
        // opened a different screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The text of view id in each data row of the list, as its adapter binds it. */
    private static List<String> rows(ListView list, int id) {
        List<String> out = new ArrayList<>();
        // Binding each position afresh through the adapter reads every row, not only those on
        // screen. Positions whose item is null are left out.
        ListAdapter a = list.getAdapter();
        // A list with no adapter yet yields an empty list, which keeps waitFor polling instead of
        // throwing.
        for (int i = 0; a != null && i < a.getCount(); i++) {
            if (a.getItem(i) != null) out.add(((TextView) a.getView(i, null, list).findViewById(id)).getText().toString());
        }
        return out;
    }

    @Test
    public void customTourOptionsOpenTheGuideListAndAnAgencysToursSortedByTab() {
        // DingZhiFragment is hosted in a bare FragmentActivity; commitNow attaches it
        // synchronously, so its views can be found right away.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DingZhiFragment()).commitNow();
        host.findViewById(R.id.m_look).performClick();
        // With no option picked yet, m_look opens FollowActivity.
        started(host, FollowActivity.class);
        host.findViewById(R.id.m_siren).performClick();
        // Picking m_siren hides m_yusuan; the same m_look button then opens GuideListActivity
        // instead.
        assertEquals(View.GONE, host.findViewById(R.id.m_yusuan).getVisibility());
        host.findViewById(R.id.m_look).performClick();
        assertTrue(screenText(launch(GuideListActivity.class, started(host, GuideListActivity.class))).contains("大西瓜0"));

        // A third tour for team 1 is added before the agency screen requests its tours, so each
        // tab has three rows to order.
        server.store().list("tours").add(JsonParser.parseString("{gtours_id:3,gtours_name:'湖畔露营',price:'259.00',days:1,team_id:1,sale_sum:100}"));
        host.findViewById(R.id.mshe_1).performClick();
        LvSheActivity agency = launch(LvSheActivity.class, started(host, LvSheActivity.class));
        // One expected order per tab, indexed by the tab fragment's index argument and read from
        // each row's m_price view.
        String[] byTab = {"[云湖翠屏山两日游, 古街美食一日游, 湖畔露营]", "[古街美食一日游, 云湖翠屏山两日游, 湖畔露营]",
                "[古街美食一日游, 湖畔露营, 云湖翠屏山两日游]"};
        // Each tab loads its own list, so the wait lasts until all three fragments hold three
        // rows.
        waitFor("three tabs of tours", () -> agency.getSupportFragmentManager().getFragments().stream()
                .filter(f -> rows(f.getView().findViewById(R.id.m_list), R.id.m_price).size() == 3).count() == 3);
        for (Fragment f : agency.getSupportFragmentManager().getFragments()) {
            assertEquals(byTab[f.getArguments().getInt("index")], rows(f.getView().findViewById(R.id.m_list), R.id.m_price).toString());
        }
    }

    @Test
    public void whatToPlayListsTheTypeAskedAndPagesOn() {
        // Nine extra spots push type 1 past one page: the first load stops at 10 rows and loading
        // more brings the total to 12, with the last added spot at the end.
        for (int i = 4; i <= 12; i++) {
            server.store().list("spots").add(JsonParser.parseString("{tour_id:" + i + ",tour_name:'景点" + i + "',tour_tag:'自然',price:'10.00'}"));
        }
        WanShaActivity play = launch(WanShaActivity.class, new Intent().putExtra("type", "1"));
        ListView list = play.findViewById(R.id.m_list);
        waitFor("the first page", () -> rows(list, R.id.m_price).size() == 10);
        assertEquals("云湖湿地公园", rows(list, R.id.m_price).get(0));
        ((SmartRefreshLayout) play.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor("the second page", () -> rows(list, R.id.m_price).size() == 12);
        assertEquals("景点12", rows(list, R.id.m_price).get(11));

        // The saved position feeds the distance shown in each hotel row: 0.0km for the first hotel
        // and 2.2km for the second.
        UserInfoUtils.saveLat(RuntimeEnvironment.getApplication(), "30.251");
        UserInfoUtils.saveLng(RuntimeEnvironment.getApplication(), "120.152");
        // Type 2 lists hotels on a second screen of the same class.
        ListView stay = launch(WanShaActivity.class, new Intent().putExtra("type", "2")).findViewById(R.id.m_list);
        waitFor("the hotels with their distance", () -> rows(stay, R.id.m_juli).equals(Arrays.asList("距离0.0km", "距离2.2km")));
        assertEquals(Arrays.asList("云湖度假酒店", "石门客栈"), rows(stay, R.id.m_price));
    }

    @Test
    public void aSearchTagOpensTheResults() {
        SearchActivity search = launch(SearchActivity.class, new Intent());
        ViewGroup hot = search.findViewById(R.id.m_hot_grid);
        for (int i = 0; i < hot.getChildCount(); i++) {
            // Each child of the hot grid whose visible texts include the tag is clicked.
            if (texts(hot.getChildAt(i)).contains("林青")) hot.getChildAt(i).performClick();
        }
        Intent open = started(search, SearchResultActivity.class);
        // The tag's text is handed to the results screen as the key extra.
        assertEquals("林青", open.getStringExtra("key"));
        SearchResultActivity results = launch(SearchResultActivity.class, open);
        // Both a tab title and a row must appear, so the wait covers the tabs and the reply that
        // fills them.
        waitFor("the result tabs and rows", () -> screenText(results).contains("跟团游") && screenText(results).contains("浅海圣剑0"));
    }

    @Test
    public void aGuideOpensItsDetails() {
        GonglueActivity guides = launch(GonglueActivity.class, new Intent());
        RecyclerView grid = guides.findViewById(R.id.m_seckill_list);
        // RecyclerView children exist only after the reply is bound and laid out, so the count
        // doubles as the load signal.
        waitFor("the guides", () -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        GongLueDetailsActivity details = launch(GongLueDetailsActivity.class, started(guides, GongLueDetailsActivity.class));
        waitFor("the details", () -> screenText(details).contains("附近住宿0"));
    }
}
