/*
 * Shares to QQ through the Tencent SDK. It creates a Tencent instance for the app id, logs its
 * session and readiness state, packs the entity into a Bundle, and calls shareToQQ with a listener
 * whose callbacks only log the outcome.
 */
package com.pelnerio.share.library.handler;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.pelnerio.share.library.ShareEntity;

class QqShareHandler implements ShareHandler {
    @Override
    public void share(Activity activity, ShareEntity shareEntity) {

        Log.i("ShareProvider", "QQ分享-->" + shareEntity);

        //qq分享
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity.getApplicationContext());

        // These values are logged for diagnosis only; the share goes ahead whether or not the
        // session is valid or the SDK is ready.
        Log.i("ShareProvider", "isSessionValid->" + tencent.isSessionValid());
        Log.i("ShareProvider", "isReady->" + tencent.isReady());

        // The title fills both the title and appName keys, the text becomes the summary, and the
        // URL becomes the target link.
        Bundle params = new Bundle();
        params.putString("targetUrl", shareEntity.getUrl());
        params.putString("title", shareEntity.getTitle());
        params.putString("summary", shareEntity.getText());
        params.putString("appName", shareEntity.getTitle());
        params.putInt("req_type", 1);
        tencent.shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                Log.i("ShareProvider", "onComplete->" + response);
            }

            @Override
            public void onError(UiError uiError) {
                Log.i("ShareProvider", "onError->" + uiError.errorMessage + "--" + uiError.errorDetail + "--" + uiError.errorCode);
            }

            @Override
            public void onCancel() {
                Log.i("ShareProvider", "onError");
            }
        });
    }
}
