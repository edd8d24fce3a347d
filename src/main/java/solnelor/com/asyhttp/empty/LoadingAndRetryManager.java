package solnelor.com.asyhttp.empty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import solnelor.com.asyhttp.R;

/**
 * The loading, retry, empty and content states over an anchor view. The first state other than content puts the
 * anchor into a FrameLayout (id id_loading_and_retry) at its place in its parent; each state is one child of that
 * frame. A null anchor, or one without a parent, shows no state.
 */
public class LoadingAndRetryManager {

    private final View anchor;
    private final Runnable retry;

    public LoadingAndRetryManager(View anchor, Runnable retry) {
        this.anchor = anchor;
        this.retry = retry;
    }

    public void showLoading() {
        show(R.layout.base_loading);
    }

    public void showRetry() {
        View view = show(R.layout.base_retry);
        if (view != null) {
            // The click listener is set on every showRetry and runs the retry given to the
            // constructor.
            view.findViewById(R.id.id_btn_retry).setOnClickListener(v -> retry.run());
        }
    }

    public void showEmpty() {
        show(R.layout.base_empty);
    }

    public void showContent() {
        // Until some state has wrapped the anchor, this leaves the anchor's parent untouched.
        if (anchor != null && isFrame(anchor.getParent())) {
            show(0);
        }
    }

    private static boolean isFrame(ViewParent parent) {
        return parent instanceof FrameLayout && ((View) parent).getId() == R.id.id_loading_and_retry;
    }

    /** Shows the state of the given layout (0: the anchor) and hides the others; returns its view. */
    private View show(int layout) {
        if (anchor == null || !(anchor.getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup frame = (ViewGroup) anchor.getParent();
        if (!isFrame(frame)) {
            ViewGroup parent = frame;
            frame = new FrameLayout(anchor.getContext());
            frame.setId(R.id.id_loading_and_retry);
            int index = parent.indexOfChild(anchor);
            // The anchor is removed first, since a view cannot have two parents. The frame takes
            // the anchor's index and layout params, so it sits where the anchor was.
            parent.removeViewAt(index);
            parent.addView(frame, index, anchor.getLayoutParams());
            frame.addView(anchor, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // State views are tagged with their layout id, so each is inflated once and then reused.
        View shown = layout == 0 ? anchor : frame.findViewWithTag(layout);
        if (shown == null) {
            shown = LayoutInflater.from(anchor.getContext()).inflate(layout, frame, false);
            shown.setTag(layout);
            frame.addView(shown);
        }
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            // Exactly one child of the frame stays visible.
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
        return shown;
    }
}
