// Stand-in written for this project: the Sina Weibo SDK is served by no package registry.
// Content attached to a Weibo message.
package com.sina.weibo.sdk.api;

public abstract class BaseMediaObject {
    public String actionUrl;
    public String identify;
    public String title;
    public String description;

    public abstract boolean checkArgs();
}
