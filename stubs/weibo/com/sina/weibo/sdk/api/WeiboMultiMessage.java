// Stand-in written for this project: the Sina Weibo SDK is served by no package registry.
// A Weibo message: text plus an optional media card.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public BaseMediaObject mediaObject;

    public boolean checkArgs() {
        return (textObject != null && textObject.checkArgs()) || (mediaObject != null && mediaObject.checkArgs());
    }
}
