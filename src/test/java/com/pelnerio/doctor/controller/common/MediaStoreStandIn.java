/*
 * A ContentProvider registered in Robolectric's content resolver under MediaStore.AUTHORITY, so
 * queries made by the app for media reach it. Every query, whatever its uri, projection or
 * selection, returns one row per given path in list order under the DATA column. onCreate returns
 * true, getType always returns "image/png", and insert, delete and update change nothing and
 * return null or 0. install must run before the screen that queries the media store opens.
 */
package com.pelnerio.doctor.controller.common;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;

/** Test stand-in for the device's media store: answers image queries with the given files' paths. */
final class MediaStoreStandIn extends ContentProvider {

    /**
     * Held by reference as passed to install; the rows come from it at each query.
     */
    private final List<String> paths;

    private MediaStoreStandIn(List<String> paths) {
        this.paths = paths;
    }

    static void install(List<String> paths) {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreStandIn(paths));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The projection is ignored: the cursor always has just the DATA column.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        for (String path : paths) {
            cursor.addRow(new Object[]{path});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
