// Stand-in written for this project: the old WeChat SDK (com.tencent.mm.sdk) is served by no package
// registry. The API it makes answers as a device without WeChat: isWXAppInstalled() is false and no
// request is delivered (sendReq answers false).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new NotInstalledWXAPI();
    }

    private static class NotInstalledWXAPI implements IWXAPI {
        @Override
        public boolean isWXAppInstalled() {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            return false;
        }
    }
}
