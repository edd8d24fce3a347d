/*
 * Lets the user type a new nickname and save it with the right-hand label. A tap trims the input
 * and refuses an empty result locally; otherwise it posts the user's id, token and nickname. A
 * "200" reply closes the screen, and a "500" reply also clears the stored user and opens login.
 */
package com.dravotro.lvyou.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import solnelor.com.asyhttp.AsyHttpClicenUtils;
import solnelor.com.asyhttp.ExceptionType;
import solnelor.com.asyhttp.IUpdateUI;
import solnelor.com.asyhttp.empty.LoadingAndRetryManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.dravotro.lvyou.R;
import com.dravotro.lvyou.base.baseactivity.AhView;
import com.dravotro.lvyou.base.baseactivity.BaseActivity;
import com.dravotro.lvyou.base.hint.AhTost;
import com.dravotro.lvyou.dingzhi.activity.LoginActivity;
import com.dravotro.lvyou.dingzhi.bean.BaseBean;
import com.dravotro.lvyou.http.W_RequestParams;
import com.dravotro.lvyou.http.W_Url;
import com.dravotro.lvyou.utils.UserInfoUtils;

/**
 * Nickname editor opened from InformationActivity, which reloads the profile when it comes back.
 */
@AhView(R.layout.activity_up_nick)
public class UpNickActivity extends BaseActivity {

    @InjectView(R.id.m_return)
    ImageView mReturn;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.m_right)
    TextView mRight;
    @InjectView(R.id.m_nick)
    EditText mNick;
    @InjectView(R.id.m_line)
    LinearLayout mLine;
    /**
     * Reused for the login intent in the "500" branch.
     */
    private Intent mIntent;
    private int mColor = Color.WHITE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        title.setText("修改昵称");
        // The right-hand title label doubles as the save button handled in onClick.
        mRight.setText("保存");
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, mColor, 0);
    }

    @OnClick({R.id.m_return, R.id.m_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_return:
                finish();
                break;
            case R.id.m_right:
                // Because of trimming, "  Tom " is saved as "Tom", and input of only spaces
                // becomes empty and is refused.
                String nickname = mNick.getText().toString().trim();
                if (nickname.length() == 0) {
                    // No request is made for an empty name, and the screen stays open.
                    toast(this, "请输入昵称");
                } else {
                    // Only a non-empty, trimmed name reaches the server.
                    upNick(nickname);
                }
                break;
        }
    }

    private void upNick(String nickname) {
        AsyHttpClicenUtils.getNewInstance(mLine).asyHttpClicenUtils(this, BaseBean.class, mLine, false, new IUpdateUI<BaseBean>() {
            @Override
            public void update(BaseBean result, LoadingAndRetryManager manager) {
                // On success the server's message is shown and the screen closes, returning to the
                // caller.
                if (result.getCode().equals("200")) {
                    AhTost.toast(UpNickActivity.this, result.getMsg());
                    finish();
                } else {
                    if ((result.getCode() + "").equals("500")) {
                        // The stored user is cleared before login opens, and this screen stays
                        // open beneath it.
                        UserInfoUtils.clearAll(UpNickActivity.this);
                        mIntent = new Intent(UpNickActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    }
                    AhTost.toast(UpNickActivity.this, result.getMsg());
                }
            }

            // On a failed request nothing happens, and the typed name stays in the field.
            @Override
            public void sendFail(ExceptionType type, LoadingAndRetryManager manager) {
            }
        }).post(W_Url.URL_NICKNAME, W_RequestParams.alertNickname(UserInfoUtils.getId(this),
                UserInfoUtils.getUserToken(this), nickname), false);
    }
}
