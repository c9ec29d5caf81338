/*
 * Resolves a URI to a local path by trying several sources in order. It first takes the plain path
 * of a file or scheme-less URI, then the storage path behind a documents-provider URI, then the
 * media store's data column, and last a copy in the cache folder. getPathFromUri drives that
 * order. getDocumentPath and queryDataColumn return null rather than fail, so each null falls
 * through to the next step. Other schemes give null.
 */
package com.pelnerio.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked content or file URI into a local file path. A content URI with no file behind it
 * (a cloud document, a provider without a _data column) is copied into the cache folder.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Null whenever getPathFromUri finds no path; the File is not checked for existence.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        String path = getPathFromUri(context, uri);
        return path == null ? null : new File(path);
    }

    /**
     * The local path of the URI, or null for a null URI or one that cannot be read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A URI without a scheme, such as "/sdcard/a.jpg", is taken as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String path = null;
        // Document URIs exist only from KitKat on; on older versions this step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            path = getDocumentPath(context, uri);
        }
        if (path == null) {
            path = queryDataColumn(context, uri, null, null);
        }
        // A column path that this process cannot read is also replaced by a cached copy.
        if (path == null || !new File(path).canRead()) {
            path = copyToCache(context, uri);
        }
        return path;
    }

    private static String getDocumentPath(Context context, Uri uri) {
        String authority = uri.getAuthority();
        String documentId = DocumentsContract.getDocumentId(uri);
        // A document id has the form "type:rest". For example, "primary:DCIM/a.jpg" gives
        // ["primary", "DCIM/a.jpg"], and the limit 2 keeps any further colons in the second part.
        String[] parts = documentId.split(":", 2);
        if ("com.android.externalstorage.documents".equals(authority) && parts.length == 2
                && "primary".equalsIgnoreCase(parts[0])) {
            // Only the primary volume is mapped; other volumes fall through to null.
            return Environment.getExternalStorageDirectory() + "/" + parts[1];
        }
        if ("com.android.providers.media.documents".equals(authority) && parts.length == 2) {
            Uri contentUri;
            if ("image".equals(parts[0])) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(parts[0])) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(parts[0])) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            } else {
                return null;
            }
            // The second part of a media document id is the row _id in the matching media table.
            return queryDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{parts[1]});
        }
        return null;
    }

    /**
     * Reads the _data column of the first row; it gives null for no row, an empty value, a missing
     * column or a provider that throws.
     */
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                    selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    String path = cursor.getString(index);
                    return TextUtils.isEmpty(path) ? null : path;
                }
            }
        } catch (RuntimeException e) {
            // a provider without the _data column
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            String name = uri.getLastPathSegment();
            if (TextUtils.isEmpty(name)) {
                name = "picked";
            }
            // new File(name).getName() drops any directory part of the segment. The time prefix
            // keeps repeated picks of one URI apart.
            File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + new File(name).getName());
            out = new FileOutputStream(file);
            StreamUtils.copyStream(in, out);
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
