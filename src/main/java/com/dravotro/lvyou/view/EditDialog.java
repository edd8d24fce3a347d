/*
 * A bottom-anchored PopupWindow with a text field and a send button. builder() must run first: it
 * inflates the layout and creates the window, the field and the button that setHint,
 * setCanceledOnTouchOutside, setPositiveButton and show all use. The two listeners share one
 * EditText, so both read the same typed text.
 */
package com.dravotro.lvyou.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravotro.lvyou.R;

/**
 * A comment box shown at the bottom of the given view's window: a text field and a send button.
 * The send button hands the text to OnEditListener and closes the box unless the text is empty;
 * whenever the box closes, OnDisListener gets the text typed so far.
 */
public class EditDialog {
    private final Activity activity;
    /**
     * Used only for its window when showing; the box always opens at the bottom of that window.
     */
    private final View parent;
    private PopupWindow popupWindow;
    private EditText editText;
    private TextView sendView;

    public interface OnEditListener {
        void onEdit(String content);
    }

    public interface OnDisListener {
        void onDis(String content);
    }

    public EditDialog(Activity activity, View parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public EditDialog builder() {
        View view = activity.getLayoutInflater().inflate(R.layout.view_edit_dialog, null);
        editText = view.findViewById(R.id.edit_dialog_text);
        sendView = view.findViewById(R.id.edit_dialog_send);
        // The focusable flag (true) lets the window take keyboard input and key events.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // The keyboard opens with the box, and resize mode keeps the field above it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return this;
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setCanceledOnTouchOutside(boolean cancel, final OnDisListener listener) {
        popupWindow.setOutsideTouchable(cancel);
        // The dismiss listener fires on every close, including after a successful send, so onDis
        // also receives text that onEdit already got.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDis(editText.getText().toString());
            }
        });
    }

    public void setPositiveButton(String text, final OnEditListener listener) {
        sendView.setText(text);
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                // The listener also gets an empty string. The box then stays open, and callers can
                // react, for example with a hint.
                listener.onEdit(content);
                if (content.length() > 0) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    public void show() {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Focus goes to the field so the keyboard's input lands there straight away.
        editText.requestFocus();
    }
}
