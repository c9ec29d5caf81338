/*
 * Shares the entity's link, title and text to QQ through the Tencent SDK and logs the outcome
 * callbacks.
 */
package com.pelnerio.share.library.provider;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.pelnerio.share.library.ShareEntity;

class QQShareProvider implements ShareProvider {

    @Override
    public void share(Activity activity, ShareEntity shareEntity) {
        // The entity is logged only while the shared DEBUG flag is true.
        if (DEBUG) {
            Log.i(TAG, "QQ分享-->" + shareEntity);
        }
        // A Tencent instance is created on each share and bound to the application context, not
        // the activity.
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID",activity.getApplicationContext());
        Log.i(TAG, "isSessionValid->" + tencent.isSessionValid());

        Log.i(TAG, "isReady->" + tencent.isReady());
        Bundle params = new Bundle();

        // The entity's title fills both title and appName, and req_type is set to 1.
        params.putString("targetUrl", shareEntity.getUrl());
        params.putString("title", shareEntity.getTitle());
        params.putString("summary", shareEntity.getText());
        params.putString("appName", shareEntity.getTitle());
        params.putInt("req_type", 1);
        // The listener only logs, so nothing is reported back to the caller on completion, error
        // or cancel.
        tencent.shareToQQ(activity,params,new IUiListener(){

            @Override
            public void onComplete(Object o) {
                Log.i(TAG, "onComplete->" + o);
            }

            @Override
            public void onError(UiError uiError) {
                Log.i(TAG, "onError->" + uiError.errorMessage + "--"  + uiError.errorDetail + "--" + uiError.errorCode );
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "onError");
            }
        });

    }
}
