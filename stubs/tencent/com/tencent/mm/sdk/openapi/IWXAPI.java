// Stand-in written for this project: the old WeChat SDK (com.tencent.mm.sdk) is served by no package
// registry. The calls the app makes on the WeChat API object.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);
}
