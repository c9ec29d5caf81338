/*
 * Forwards getUriByResId to ResourceUri.getResourceUri, giving the same URI for a drawable id.
 */
package com.pelnerio.common.utils;

import android.net.Uri;

import com.pelnerio.common.util.ResourceUri;

/**
 * The older name of ResourceUri.
 */
public class ImageUtils {

    private ImageUtils() {
    }

    public static Uri getUriByResId(int resId) {
        return ResourceUri.getResourceUri(resId);
    }
}
