/*
 * A screen that adds no behaviour of its own: it names a layout through AhView, and its onCreate
 * only calls the base class.
 */
package com.dravotro.lvyou.my.activity;

import android.os.Bundle;

import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;

/**
 * 我的名片
 */
@AhView(R.layout.activity_my_ming_pian)
public class MyMingPianActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle mb) {
        super.onCreate(mb);
    }
}
