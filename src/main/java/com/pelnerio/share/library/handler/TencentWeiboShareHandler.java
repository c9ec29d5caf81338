/*
 * Handles the Tencent Weibo channel by logging the share entity at info level under the
 * ShareProvider tag.
 */
package com.pelnerio.share.library.handler;

import android.app.Activity;
import android.util.Log;

import com.pelnerio.share.library.ShareEntity;

class TencentWeiboShareHandler implements ShareHandler {
    @Override
    public void share(Activity activity, ShareEntity shareEntity) {

        Log.i("ShareProvider", "腾讯微博分享-->" + shareEntity);

    }
}
