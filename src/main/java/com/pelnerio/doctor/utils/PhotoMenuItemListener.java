/*
 * Bottom menu callback for the app's camera and album screens. It stores the Activity and three
 * request codes at creation and forwards them with the chosen item to
 * PickerDialogs.onCameraAlbumSelected.
 */
package com.pelnerio.doctor.utils;

import android.app.Activity;
import android.view.MenuItem;

import com.pelnerio.doctor.ui.widget.BaseMenuWidget;

final class PhotoMenuItemListener implements BaseMenuWidget.OnMenuItemSelectedListener {

    private final int cameraRequestCode;
    private final int albumRequestCode;
    private final Activity activity;
    private final int medicalRequestCode;

    private PhotoMenuItemListener(
            Activity activity,
            int cameraRequestCode,
            int albumRequestCode,
            int medicalRequestCode
    ) {
        this.activity = activity;
        this.cameraRequestCode = cameraRequestCode;
        this.albumRequestCode = albumRequestCode;
        this.medicalRequestCode = medicalRequestCode;
    }

    public static BaseMenuWidget.OnMenuItemSelectedListener create(
            Activity activity,
            int cameraRequestCode,
            int albumRequestCode,
            int medicalRequestCode
    ) {
        return new PhotoMenuItemListener(activity, cameraRequestCode, albumRequestCode, medicalRequestCode);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // medicalRequestCode lands in the startChooseRequestCode slot, so the crop code passed to
        // showCameraMenu becomes the second request code handed to AlbumActivity.start.
        return PickerDialogs.onCameraAlbumSelected(activity, cameraRequestCode, albumRequestCode, medicalRequestCode, menuItem);
    }
}
