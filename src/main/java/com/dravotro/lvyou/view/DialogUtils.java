package com.dravotro.lvyou.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravotro.lvyou.R;

/**
 * Shows a two-button dialog as soon as it is constructed: title, message, an extra line and the
 * words of the left and right buttons. "" hides the title or the extra line. Either button
 * dismisses the dialog before its callback runs.
 */
public abstract class DialogUtils {

    /**
     * Subclasses supply the two callbacks, and creating the object is what shows the dialog.
     */
    public DialogUtils(Activity activity, String title, String message, String info, String left, String right) {
        final Dialog dialog = new Dialog(activity, R.style.UIAlertViewStyle);
        // The view is inflated without a parent, so its root's layout width is lost; setLayout
        // below supplies it.
        View view = activity.getLayoutInflater().inflate(R.layout.view_alert_dialog, null);
        dialog.setContentView(view);
        setText((TextView) view.findViewById(R.id.alert_title), title);
        setText((TextView) view.findViewById(R.id.alert_message), message);
        setText((TextView) view.findViewById(R.id.alert_info), info);
        TextView leftView = view.findViewById(R.id.alert_left);
        TextView rightView = view.findViewById(R.id.alert_right);
        leftView.setText(left);
        rightView.setText(right);
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so a callback that opens another dialog or
                // finishes the activity doesn't leave this one on screen.
                dialog.dismiss();
                doClickLeft();
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                doClickRight();
            }
        });
        // The width is 80% of the screen, so 1080px gives 864px. The height follows the content.
        dialog.getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private static void setText(TextView view, String text) {
        // The message goes through this too, so "" hides it as well.
        if ("".equals(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
    }

    public abstract void doClickLeft();

    public abstract void doClickRight();
}
