/*
 * A plain mutable model of one tag: SingleTagView flips checked on it, and TagView reads title,
 * background and checked to draw it.
 */
package com.dravotro.lvyou.view.singletagview;

/**
 * One entry of a SingleTagView: its id, text, background and checked state.
 */
public class Tag {
    private int id;
    private String title;
    private int backgroundResId;
    /**
     * The tag list and its TagView share this object, so a change shows once showChecked runs.
     */
    private boolean checked;

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
