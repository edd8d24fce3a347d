package com.dravotro.lvyou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.sendtion.xrichtext.XRichText;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor of the publish screens: a ScrollView over text boxes and pictures in order.
 * insertImage puts a picture at the cursor of the focused box; buildEditData reads the content back
 * as items of text ("data") or picture ("image"), the shape the article screens read (EditBean).
 */
public class WRichTextEditor extends ScrollView {

    /** One item of the content: its text or its picture path, the other one "". */
    public static class EditData {
        /**
         * Each item from buildEditData has exactly one of data and image non-empty.
         */
        private final String data;
        private final String image;

        EditData(String data, String image) {
            this.data = data;
            this.image = image;
        }
    }

    private final LinearLayout allLayout;
    private EditText lastFocus;

    public WRichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The editor always starts with one empty box, so lastFocus is never null.
        lastFocus = addEditText(0, "");
    }

    private EditText addEditText(int index, String text) {
        final EditText edit = new EditText(getContext());
        edit.setBackground(null);
        edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        edit.setText(text);
        edit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lastFocus = edit;
                }
            }
        });
        allLayout.addView(edit, index);
        return edit;
    }

    public void insertImage(String imagePath) {
        String text = lastFocus.getText().toString();
        // getSelectionStart is -1 with no selection. The clamp then puts all of the text after the
        // picture.
        int cursor = Math.max(0, lastFocus.getSelectionStart());
        int index = allLayout.indexOfChild(lastFocus);
        // The focused box is split at the cursor. For example, "abcdef" with the cursor at 2
        // becomes "ab", the picture, then a new box holding "cdef".
        lastFocus.setText(text.substring(0, cursor));
        RelativeLayout box = new RelativeLayout(getContext());
        // buildEditData reads the picture path back from this tag.
        box.setTag(imagePath);
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        box.addView(image, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        allLayout.addView(box, index + 1);
        XRichText.getInstance().getImageLoader().loadImage(imagePath, image,
                (int) (200 * getResources().getDisplayMetrics().density));
        lastFocus = addEditText(index + 2, text.substring(cursor));
        // Focus moves to the new box, so the next picture goes after this one.
        lastFocus.requestFocus();
    }

    /** The items in order; empty text boxes are left out. */
    public List<EditData> buildEditData() {
        List<EditData> list = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString();
                // Whitespace-only text is kept. Two pictures with an empty box between them come
                // out next to each other.
                if (text.length() > 0) {
                    list.add(new EditData(text, ""));
                }
            } else {
                // Every child that is not an EditText is taken to be a picture box.
                list.add(new EditData("", (String) child.getTag()));
            }
        }
        return list;
    }
}
