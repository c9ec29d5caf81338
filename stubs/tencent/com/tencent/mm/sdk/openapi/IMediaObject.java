// Stand-in written for this project: the old WeChat SDK (com.tencent.mm.sdk) is served by no package
// registry. The content carried by a WXMediaMessage.
package com.tencent.mm.sdk.openapi;

public interface IMediaObject {
    int TYPE_URL = 5;

    int type();

    boolean checkArgs();
}
