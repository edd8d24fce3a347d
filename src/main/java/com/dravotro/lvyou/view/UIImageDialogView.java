/*
 * A modal dialog showing an optional title, an image given as a drawable resource id, an optional
 * count line and one button. The constructor only stores the values. onCreate calls inite, which
 * inflates the layout, fills or hides each part and widens the window to 80% of the screen width.
 * A tap on the button goes to the ClickListenerInterface registered through setClicklistener,
 * which must be set before the button is tapped because onClick calls doRight on it without a
 * check.
 */
package com.dravotro.lvyou.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravotro.lvyou.R;

/**
 * 带标题、图片、数量提示和一个按钮的弹窗
 */
public class UIImageDialogView extends Dialog {
    private Context context;
    private String buttonRightText;//按钮文字
    private String title;
    /**
     * Drawable resource id for the picture, not text; inite passes it to setImageResource.
     */
    private int message;
    private String num;
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        public void doRight();
    }

    public UIImageDialogView(Context context, String title, int message, String num, String buttonRightText) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        this.title = title;
        this.message = message;
        this.num = num;
        this.buttonRightText = buttonRightText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inite();
    }

    public void inite() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.ui_image_view, null);
        setContentView(view);
        ImageView tvMessage = view.findViewById(R.id.tvMessage);
        TextView tvBtnRight = view.findViewById(R.id.tvBtnRight);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView m_num = view.findViewById(R.id.m_num);
        // Only an exactly empty title or count hides its view; null is not equal to "" and goes to
        // setText instead.
        if ("".equals(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        if ("".equals(num)) {
            m_num.setVisibility(View.GONE);
        } else {
            m_num.setText(num);
        }
        tvMessage.setImageResource(message);
        tvBtnRight.setText(buttonRightText);
        tvBtnRight.setOnClickListener(new clickListener());
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: a screen 1080 pixels wide gives a dialog width of (int)(1080 * 0.8) = 864
        // pixels. Only the width changes; the height keeps the window's existing value.
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕80%
        dialogWindow.setAttributes(lp);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                // Only the button's id is handled, so clicks from any other view do nothing.
                case R.id.tvBtnRight:
                    clickListenerInterface.doRight();
                    break;
            }
        }
    }

}
