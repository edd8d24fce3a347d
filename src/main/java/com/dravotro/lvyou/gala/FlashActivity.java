/*
 * Splash activity whose layout is supplied through the AhView annotation. Its only change to
 * BaseActivity is making the status bar fully translucent, with alpha 0 and no offset view.
 */
package com.dravotro.lvyou.gala;

import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;

@AhView(R.layout.activity_flash)
public class FlashActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }
}
