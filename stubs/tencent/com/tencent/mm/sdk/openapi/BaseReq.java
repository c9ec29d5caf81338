// Stand-in written for this project: the old WeChat SDK (com.tencent.mm.sdk) is served by no package
// registry. A request to WeChat, told apart by its transaction id.
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }
}
