/*
 * Search entry screen with two single-select tag grids, one for search history and one for hot
 * searches, filled from fixed lists held in memory. onCreate sets a light status bar, then calls
 * initView, which sets the Enter-key listener and fills both grids, and only then calls
 * ButterKnife.inject. Tapping any tag in either grid opens SearchResultActivity with the tag title
 * as the "key" extra. Return closes the screen, while the cancel and delete-history clicks have no
 * action.
 */
package com.dravotro.lvyou.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.adapter.CommonAdapter;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.view.singletagview.SingleTagView;
import com.dravotro.lvyou.view.singletagview.Tag;
import com.dravotro.lvyou.view.singletagview.TagView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */

@AhView(R.layout.activity_search)
public class SearchActivity extends BaseActivity {
    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.m_seek_edt)
    EditText mSeekEdt;
    @InjectView(R.id.act_course_suosu)
    LinearLayout actCourseSuosu;
    @InjectView(R.id.m_cancle)
    TextView mCancle;
    @InjectView(R.id.m_history_grid)
    SingleTagView mHistoryGrid;
    @InjectView(R.id.m_hot_grid)
    SingleTagView mHotGrid;
    @InjectView(R.id.m_delete_jilu)
    LinearLayout mDeleteJilu;
    @InjectView(R.id.m_parent_view)
    LinearLayout mParentView;

    //热门历史
    private List<String> mHotList = new ArrayList();
    /**
     * Entries for the history grid; showHistoryData turns each one into a tag by its position.
     */
    private List<String> mHistoryList = new ArrayList();

    private CommonAdapter<String> mAdapter = null;

    //状态栏颜色
    private int mColor = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setLightMode(this);

        initView();

        ButterKnife.inject(this);

    }

    @Override
    protected void setStatusBar() {
        // Applies mColor to the status bar with alpha 0.
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    //初始化页面
    private void initView() {
        editListener();// 输入框监听

        initData();

    }

    //输入框监听
    private void editListener() {

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        mSeekEdt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // There is no check on the key action, so this branch runs on both the press and
                // the release of Enter. It returns false, so the event also goes on to the default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    String searchWord = mSeekEdt.getText().toString().trim();// 获取搜索栏内容


                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE); //隐藏软键盘
                    // HIDE_NOT_ALWAYS hides the keyboard unless it was opened with a forced show
                    // request.
                    imm.hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                }
                return false;
            }
        });

    }

    //初始化数据
    private void initData() {

        // Both lists are fixed in code. The history list repeats some titles, and each repeat
        // becomes its own tag, since tag ids come from the list position.
        List<String> hotList = new ArrayList<>();

        hotList.add("丧尸");
        hotList.add("T病毒");
        hotList.add("CGTV报道");
        hotList.add("活下去！！");
        hotList.add("林青");
        hotList.add("先行者");
        hotList.add("开元纪年");
        mHotList.addAll(hotList);

        List<String> historyList = new ArrayList<>();
        historyList.add("军队");
        historyList.add("进化");
        historyList.add("吞噬者");
        historyList.add("先行者");
        historyList.add("开元纪年");
        historyList.add("先行者");
        historyList.add("开元纪年");
        mHistoryList.addAll(historyList);

        showHistoryData();

        showHotData();

    }

    /**
     * Makes one unchecked tag per history entry, with id equal to its index and the seek_hot
     * background, then hands the tags to the grid in single-select mode.
     */
    private void showHistoryData() {
        List<Tag> tags = new ArrayList<>();
        // sets single chose
        mHistoryGrid.setIsSingle(true);
        // add tags data in loop
        for (int i = 0; i < mHistoryList.size(); i++) {
            Tag tag = new Tag();
            tag.setId(i);
            tag.setTitle(mHistoryList.get(i));
            tag.setBackgroundResId(R.drawable.seek_hot);//无选中背景
            tag.setChecked(false);

            tags.add(tag);
        }
        // sets tags list to singletagview to display
        mHistoryGrid.setTags(tags, R.drawable.seek_hot, R.layout.item_seek_hot);
        // click listener
        mHistoryGrid.setOnTagClickListener(new SingleTagView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView view, Tag tag, boolean isDeselect) {
                //item的点击事件

                Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                intent.putExtra("key", tag.getTitle());
                startActivity(intent);
            }

        });

    }

    /**
     * Works like showHistoryData but for mHotList and mHotGrid, and its taps also open
     * SearchResultActivity.
     */
    private void showHotData() {
        List<Tag> tags = new ArrayList<>();
        // sets single chose
        mHotGrid.setIsSingle(true);
        // add tags data in loop
        for (int i = 0; i < mHotList.size(); i++) {
            Tag tag = new Tag();
            tag.setId(i);
            tag.setTitle(mHotList.get(i));
            tag.setBackgroundResId(R.drawable.seek_hot);//无选中背景
            tag.setChecked(false);

            tags.add(tag);
        }
        // sets tags list to singletagview to display
        mHotGrid.setTags(tags, R.drawable.seek_hot, R.layout.item_seek_hot);
        // click listener
        mHotGrid.setOnTagClickListener(new SingleTagView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView view, Tag tag, boolean isDeselect) {
                //item的点击事件

                Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                intent.putExtra("key", tag.getTitle());
                startActivity(intent);

            }

        });

    }


    /**
     * Only return does anything: it closes the screen.
     */
    @OnClick({R.id.m_return,  R.id.m_cancle, R.id.m_delete_jilu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;

            case R.id.m_cancle:

                break;
            case R.id.m_delete_jilu:

                break;

        }
    }


    private InputMethodManager imm = null;
}
