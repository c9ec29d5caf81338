/*
 * Bottom menu callback for showPictureMenu. It captures the output uri, the Activity and the
 * camera and album request codes at creation, then passes them with each chosen item to
 * PickerDialogs.onPictureItemSelected, which launches the system camera or gallery.
 */
package com.pelnerio.doctor.utils;

import android.app.Activity;
import android.net.Uri;
import android.view.MenuItem;

import com.pelnerio.doctor.ui.widget.BaseMenuWidget;

final class UriMenuItemListener implements BaseMenuWidget.OnMenuItemSelectedListener {

    private final int cameraRequestCode;
    private final int albumRequestCode;
    private final Activity activity;
    private final Uri uri;

    private UriMenuItemListener(
            Uri uri,
            Activity activity,
            int cameraRequestCode,
            int albumRequestCode
    ) {
        this.uri = uri;
        this.activity = activity;
        this.cameraRequestCode = cameraRequestCode;
        this.albumRequestCode = albumRequestCode;
    }

    public static BaseMenuWidget.OnMenuItemSelectedListener create(
            Uri uri,
            Activity activity,
            int cameraRequestCode,
            int albumRequestCode
    ) {
        return new UriMenuItemListener(uri, activity, cameraRequestCode, albumRequestCode);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // Only the camera item uses uri, as the location the capture app writes to; album
        // selections ignore it.
        return PickerDialogs.onPictureItemSelected(uri, activity, cameraRequestCode,
                albumRequestCode, menuItem);
    }
}
