package com.pelnerio.common.util;

import android.net.Uri;

import com.facebook.common.util.UriUtil;

/**
 * The Fresco URI of a drawable of the app ("res:///id"), for SimpleDraweeView.setImageURI.
 */
public class ResourceUri {

    private ResourceUri() {
    }

    public static Uri getResourceUri(int resId) {
        return new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(resId)).build();
    }
}
