/*
 * Stand-in for ShareSDK's QQ platform (MobTech's SDK, which no registry serves): its name, for sharing to QQ.
 */
package cn.sharesdk.tencent.qq;

public final class QQ {

    public static final String NAME = "QQ";

    private QQ() {
    }
}
