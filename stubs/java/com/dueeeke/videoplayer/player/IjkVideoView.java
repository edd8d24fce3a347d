/*
 * Stand-in for DKPlayer's IjkVideoView (no registry serves DKPlayer; its renderer and native player can't be had).
 * It keeps its URL, player and progress manager and plays nothing; it shows its controller (thumbnail and title),
 * and a tap on the controller moves it into or out of the window's content view (full screen).
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

public class IjkVideoView extends FrameLayout {

    private final FrameLayout box;
    private String url;
    private IjkPlayer player;
    private ProgressManager progressManager;
    private boolean fullScreen;

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        box = new FrameLayout(context);
        box.setBackgroundColor(Color.BLACK);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoController(StandardVideoController controller) {
        box.removeAllViews();
        box.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.setOnClickListener(v -> toggleFullScreen());
    }

    public void setCustomMediaPlayer(IjkPlayer player) {
        this.player = player;
    }

    public void setProgressManager(ProgressManager progressManager) {
        this.progressManager = progressManager;
    }

    public void addToVideoViewManager() {
        VideoViewManager.instance().add(this);
    }

    public void stopPlayback() {
        if (fullScreen) {
            toggleFullScreen();
        }
    }

    /** Nothing plays here, so there is nothing to pause. */
    public void pause() {
    }

    /** Nothing plays here, so there is nothing to resume. */
    public void resume() {
    }

    /**
     * In this stub release only leaves full screen; DKPlayer's release also frees its media
     * player.
     */
    public void release() {
        stopPlayback();
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    void toggleFullScreen() {
        ViewGroup target = fullScreen ? this : (ViewGroup) getRootView().findViewById(android.R.id.content);
        if (target == null) {
            return;
        }
        ((ViewGroup) box.getParent()).removeView(box);
        target.addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = !fullScreen;
    }
}
