/*
 * Stand-in for ShareSDK's entry point (MobTech's SDK, which no registry serves): gives the platform of a name
 * (Wechat.NAME, QQ.NAME); see Platform for what sharing does.
 */
package cn.sharesdk.framework;

public final class ShareSDK {

    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
