// Stand-in written for this project: the Sina Weibo SDK is served by no package registry.
// A request to the Weibo app, told apart by its transaction id.
package com.sina.weibo.sdk.api.share;

public abstract class BaseRequest {
    public String transaction;

    public abstract boolean check();
}
