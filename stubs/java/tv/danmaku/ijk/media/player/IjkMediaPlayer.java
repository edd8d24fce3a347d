/*
 * Stand-in for ijkplayer's IjkMediaPlayer, a native player (.so) that no registry serves. Nothing is decoded or
 * played, so an option has nothing to apply to.
 */
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {

    public static final int OPT_CATEGORY_PLAYER = 4;

    public void setOption(int category, String name, long value) {
    }
}
