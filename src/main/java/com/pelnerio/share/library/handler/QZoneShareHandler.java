/*
 * Handles the QZone channel by logging the share entity at info level under the ShareProvider tag.
 */
package com.pelnerio.share.library.handler;

import android.app.Activity;
import android.util.Log;

import com.pelnerio.share.library.ShareEntity;

class QZoneShareHandler implements ShareHandler {
    @Override
    public void share(Activity activity, ShareEntity shareEntity) {
        Log.i("ShareProvider", "QQ空间分享-->" + shareEntity);
    }
}
