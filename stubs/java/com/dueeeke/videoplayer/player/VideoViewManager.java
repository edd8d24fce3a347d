/*
 * Stand-in for DKPlayer's VideoViewManager (no registry serves DKPlayer): tracks the players that called
 * addToVideoViewManager(); back leaves a full-screen player's full screen; release stops and forgets them all.
 */
package com.dueeeke.videoplayer.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class VideoViewManager {

    private static final VideoViewManager INSTANCE = new VideoViewManager();
    private final Set<IjkVideoView> players = Collections.newSetFromMap(new WeakHashMap<IjkVideoView, Boolean>());

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    void add(IjkVideoView player) {
        players.add(player);
    }

    public void releaseVideoPlayer() {
        for (IjkVideoView player : new ArrayList<>(players)) {
            player.stopPlayback();
        }
        players.clear();
    }

    public boolean onBackPressed() {
        for (IjkVideoView player : players) {
            if (player.isFullScreen()) {
                player.toggleFullScreen();
                return true;
            }
        }
        return false;
    }
}
