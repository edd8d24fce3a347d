package com.dravotro.lvyou.utils;

import com.dueeeke.videoplayer.player.ProgressManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each video's play position by URL for the life of the process, shared by all players.
 */
public class ProgressManagerImpl extends ProgressManager {

    /**
     * The map is static, so every instance sees the same positions. Entries are never removed.
     */
    private static final Map<String, Long> PROGRESS = new HashMap<>();

    @Override
    public void saveProgress(String url, long progress) {
        synchronized (PROGRESS) {
            PROGRESS.put(url, progress);
        }
    }

    @Override
    public long getSavedProgress(String url) {
        synchronized (PROGRESS) {
            Long progress = PROGRESS.get(url);
            // An unknown URL gives 0, so playback starts from the beginning.
            return progress == null ? 0 : progress;
        }
    }
}
