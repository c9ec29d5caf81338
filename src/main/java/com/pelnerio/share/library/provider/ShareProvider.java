/*
 * Contract each platform provider implements, plus the log tag and debug switch those providers
 * read.
 */
package com.pelnerio.share.library.provider;

import android.app.Activity;

import com.pelnerio.share.library.ShareEntity;

public interface ShareProvider {

    String TAG = "ShareProvider";
    boolean DEBUG = true;

    void share(Activity activity, ShareEntity shareEntity);
}
