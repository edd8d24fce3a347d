/*
 * Stand-in for DKPlayer's ProgressManager (no registry serves DKPlayer): keeps the playback position per URL.
 */
package com.dueeeke.videoplayer.player;

public abstract class ProgressManager {

    public abstract void saveProgress(String url, long progress);

    public abstract long getSavedProgress(String url);
}
