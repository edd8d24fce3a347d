/*
 * A dialog that shows the inflated publish menu layout and forwards taps on its left and right
 * items, and the moment it appears, to one ClickListenerInterface. Each handler reads the field
 * when it fires, so the listener may be set after construction. Until one is set, these events are
 * dropped.
 */
package com.dravotro.lvyou.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.dravotro.lvyou.R;

/**
 * The publish menu of DialogMenuUtils: a video choice (left) and an image-and-text choice (right).
 * Taps outside are ignored until the menu is on screen, when DisListener is called.
 */
public class UIAlertMeunView extends android.app.Dialog {
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doLeft();

        void doRight();

        void DisListener();
    }

    public UIAlertMeunView(Context context) {
        super(context, R.style.UIAlertViewStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_menu, null);
        setContentView(view);
        // A touch outside the dialog leaves it open.
        setCanceledOnTouchOutside(false);
        view.findViewById(R.id.menu_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doLeft();
                }
            }
        });
        view.findViewById(R.id.menu_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doRight();
                }
            }
        });
        // Calls DisListener each time the dialog is shown. Nothing is called on dismissal.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.DisListener();
                }
            }
        });
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
