package com.pelnerio.common.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The file behind a picked URI; same as FileUtils.getFileFromUri.
 */
public class UriFileUtils {

    private UriFileUtils() {
    }

    public static File getFileFromUri(Context context, Uri uri) {
        return FileUtils.getFileFromUri(context, uri);
    }
}
