/*
 * Stand-in for DKPlayer's IjkPlayer (no registry serves DKPlayer): wraps the IjkMediaPlayer stand-in; subclasses
 * override setOptions() to set options on mMediaPlayer. Nothing is played.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayer {

    protected IjkMediaPlayer mMediaPlayer = new IjkMediaPlayer();

    public IjkPlayer(Context context) {
    }

    public void setOptions() {
    }
}
