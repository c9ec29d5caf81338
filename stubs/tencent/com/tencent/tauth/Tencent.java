// Stand-in written for this project: the Tencent QQ SDK is served by no package registry. It answers
// as a device without the QQ app: there is never a session, and every share request ends at once
// with an error "QQ is not installed" on the caller's listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {

    /** Error code of a request that needs the QQ app when it is not installed. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context.getApplicationContext());
    }

    public String getAppId() {
        return appId;
    }

    public boolean isSessionValid() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            String target = params == null ? null : params.getString("targetUrl");
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", "share of " + target + " not sent"));
        }
    }
}
