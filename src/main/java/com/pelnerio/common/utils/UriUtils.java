/*
 * Forwards getFileFromUri to FileUtils, which may copy the content into the cache folder and
 * returns null when the URI cannot be resolved.
 */
package com.pelnerio.common.utils;

import android.content.Context;
import android.net.Uri;

import com.pelnerio.common.util.FileUtils;

import java.io.File;

/**
 * The older name of FileUtils.getFileFromUri.
 */
public class UriUtils {

    private UriUtils() {
    }

    public static File getFileFromUri(Context context, Uri uri) {
        return FileUtils.getFileFromUri(context, uri);
    }
}
