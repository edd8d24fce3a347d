/*
 * Shows a UIAlertMeunView as soon as a subclass is constructed. The dialog is full width, anchored
 * at the bottom right, raised above the bottom edge, and has no dimming. Its actions go to three
 * abstract hooks. The left and right actions dismiss the dialog before calling doClickLeft or
 * doClickRight. The dismiss listener means every dismissal, including those two, also calls
 * doClickDisListener.
 */
package com.dravotro.lvyou.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dravotro.lvyou.R;

public abstract class DialogMenuUtils {
    private UIAlertMeunView deslDialog;
    public DialogMenuUtils(Activity activity) {
        deslDialog = new UIAlertMeunView(activity);
     // The window settings are applied before show(), so the dialog first appears already in place
     // with the custom animation.
     Window window = deslDialog.getWindow();
        //设置属性
        //处理遮罩层效果
        window.setDimAmount(0);
        //调整全局位置
        window.setGravity(Gravity.BOTTOM|Gravity.RIGHT);
        //调整动画
        window.setWindowAnimations(R.style.CustomPopWindowStyles);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0; //设置x坐标
        // With Gravity.BOTTOM, y is measured up from the bottom edge. For example, at density 3.0
        // the 130 dp offset becomes 390 px.
        attributes.y = dp2px(activity,130f); //设置y坐标//根据需求调整
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        deslDialog.show();
        deslDialog.setClicklistener(new UIAlertMeunView.ClickListenerInterface() {
            @Override
            public void doLeft() {
                               deslDialog.dismiss();
                doClickLeft();
            }

            @Override
            public void doRight() {
                deslDialog.dismiss();
               doClickRight();
            }

            @Override
            public void DisListener() {
                // This callback does not close the dialog. It only allows a later touch outside
                // the dialog to cancel it, and that cancel then reaches doClickDisListener through
                // the dismiss listener.
                deslDialog.setCanceledOnTouchOutside(true);
            }
        });
        deslDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                doClickDisListener();
            }
        });
    }
    //dp 转 px
    public static int dp2px(Context context, float dpValue) {
        // applyDimension multiplies dpValue by the display density, and the cast truncates the
        // result. For example, 130 dp at density 2.75 is 357.5, which becomes 357 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
    public abstract void doClickLeft();

    public abstract void doClickRight();

    public abstract void doClickDisListener();
}
