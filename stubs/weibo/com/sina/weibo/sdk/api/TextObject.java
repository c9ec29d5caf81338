// Stand-in written for this project: the Sina Weibo SDK is served by no package registry.
// The text of a Weibo message.
package com.sina.weibo.sdk.api;

public class TextObject extends BaseMediaObject {
    public String text;

    @Override
    public boolean checkArgs() {
        return text != null && text.length() > 0;
    }
}
