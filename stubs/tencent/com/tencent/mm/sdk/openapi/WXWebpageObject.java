// Stand-in written for this project: the old WeChat SDK (com.tencent.mm.sdk) is served by no package
// registry. A web page link shared to WeChat.
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject implements IMediaObject {
    public String webpageUrl;

    public WXWebpageObject() {
    }

    public WXWebpageObject(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    @Override
    public int type() {
        return TYPE_URL;
    }

    @Override
    public boolean checkArgs() {
        return webpageUrl != null && webpageUrl.length() > 0;
    }
}
