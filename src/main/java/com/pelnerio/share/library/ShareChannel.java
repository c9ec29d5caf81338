/*
 * Names the share targets, giving each an integer code that fromCode maps back to its channel.
 */
package com.pelnerio.share.library;

public enum ShareChannel {
    SinaWeibo(0), TencentWeibo(1), Wechat(2), WechatMoments(3), QQ(4), QZone(5), SMS(6);

    int code;

    ShareChannel(int code) {
        this.code = code;
    }

    /**
     * Scans linearly and returns null for an unmatched code such as 7.
     */
    public static ShareChannel fromCode(int code) {
        ShareChannel result = null;
        for (ShareChannel channel : ShareChannel.values()) {
            if (channel.code == code) {
                result = channel;
                break;
            }
        }
        return result;
    }
}
