/*
 * Shows a UIImageDialogView as soon as a subclass is constructed. The dialog's right action
 * dismisses it first and then calls the subclass's doClickRight.
 */
package com.dravotro.lvyou.view;

import android.app.Activity;

public abstract class DialogImageUtils {
    public DialogImageUtils(Activity activity, String Title,int TitleIcon,String houseInfo,String choseInfo) {
        // Declared final so the anonymous listener can refer to it and dismiss it.
        final UIImageDialogView deslDialog = new UIImageDialogView(activity,Title,TitleIcon,houseInfo,choseInfo);
        deslDialog.show();
        deslDialog.setClicklistener(new UIImageDialogView.ClickListenerInterface() {
            @Override
            public void doRight() {
                deslDialog.dismiss();
                doClickRight();
            }
        });
    }

    public abstract void doClickRight();
}
