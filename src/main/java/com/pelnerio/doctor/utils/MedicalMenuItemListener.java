/*
 * Bottom menu callback for the camera, album and medical record menu. It stores the launching
 * Activity, three request codes and two ids at creation, then forwards them with the chosen item
 * to PickerDialogs.onMedicalItemSelected.
 */
package com.pelnerio.doctor.utils;

import android.app.Activity;
import android.view.MenuItem;

import com.pelnerio.doctor.ui.widget.BaseMenuWidget;

final class MedicalMenuItemListener implements BaseMenuWidget.OnMenuItemSelectedListener {

    /**
     * All fields are final, so one instance serves every selection made from its menu.
     */
    private final int cameraRequestCode;
    private final int albumRequestCode;
    private final Activity activity;
    private final int requestCode;
    private final long patientId;
    private final long groupId;
    private final int medicalRequestCode;

    private MedicalMenuItemListener(
            Activity activity,
            int cameraRequestCode,
            int albumRequestCode,
            int requestCode,
            long patientId,
            long groupId,
            int medicalRequestCode
    ) {
        this.activity = activity;
        this.cameraRequestCode = cameraRequestCode;
        this.albumRequestCode = albumRequestCode;
        this.requestCode = requestCode;
        this.patientId = patientId;
        this.groupId = groupId;
        this.medicalRequestCode = medicalRequestCode;
    }

    public static BaseMenuWidget.OnMenuItemSelectedListener create(
            Activity activity,
            int cameraRequestCode,
            int albumRequestCode,
            int requestCode,
            long patientId,
            long groupId,
            int medicalRequestCode
    ) {
        return new MedicalMenuItemListener(activity, cameraRequestCode, albumRequestCode,
                requestCode, patientId, groupId, medicalRequestCode);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // Arguments go by position: requestCode fills the choose slot, patientId the doctorId slot
        // and groupId the patientId slot, matching how showMedicalMenu feeds its doctorId and
        // patientId into create.
        return PickerDialogs.onMedicalItemSelected(activity, cameraRequestCode, albumRequestCode,
                requestCode, patientId, groupId, medicalRequestCode, menuItem);
    }
}
