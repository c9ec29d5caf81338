package com.pelnerio.doctor.controller.medical;

import android.view.View;

/**
 * Forwards the clicked view to the adapter's pickPictures. It captures only the
 * adapter, so no position travels with the click.
 */
final class AddPictureListener implements View.OnClickListener {
    private final EditMedicalActivity.MedicalImagesAdapter arg$1;

    private AddPictureListener(EditMedicalActivity.MedicalImagesAdapter adapter) {
        this.arg$1 = adapter;
    }

    public static View.OnClickListener lambdaFactory$(EditMedicalActivity.MedicalImagesAdapter adapter) {
        return new AddPictureListener(adapter);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.pickPictures(view);
    }
}
