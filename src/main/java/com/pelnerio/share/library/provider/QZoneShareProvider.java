/*
 * QZone provider that logs the entity when DEBUG is true and performs no other action.
 */
package com.pelnerio.share.library.provider;

import android.app.Activity;
import android.util.Log;

import com.pelnerio.share.library.ShareEntity;

class QZoneShareProvider implements ShareProvider {

    @Override
    public void share(Activity activity, ShareEntity shareEntity) {
        if (DEBUG) {
            Log.i(TAG, "QQ空间分享-->" + shareEntity );
        }
    }
}
