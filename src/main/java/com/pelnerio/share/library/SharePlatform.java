/*
 * Share targets, each with the integer code that menu XML uses to pick one.
 */
package com.pelnerio.share.library;

public enum SharePlatform {

    SinaWeibo(0),
    TencentWeibo(1),
    Wechat(2),
    WechatMoments(3),
    QQ(4),
    QZone(5),
    SMS(6);

    int code;

    SharePlatform(int code) {
        this.code = code;
    }

    /**
     * Linear search over values(); returns null for an unmatched code such as -1.
     */
    public static SharePlatform valueOfCode(int code) {
        for (SharePlatform sharePlatform : values()) {
            if (sharePlatform.code == code) {
                return sharePlatform;
            }
        }
        return null;
    }
}
