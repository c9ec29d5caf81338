/*
 * Defines the contract the factory returns: a single share call that takes the launching activity
 * and the content.
 */
package com.pelnerio.share.library.handler;

import android.app.Activity;

import com.pelnerio.share.library.ShareEntity;

public interface ShareHandler {
    void share(Activity activity, ShareEntity shareEntity);
}
