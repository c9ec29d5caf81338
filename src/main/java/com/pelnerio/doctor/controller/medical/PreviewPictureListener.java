/*
 * Click listener that calls previewPicture on EditMedicalActivity's MedicalImagesAdapter with the
 * index fixed at construction and the clicked view.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

final class PreviewPictureListener implements View.OnClickListener {
    private final EditMedicalActivity.MedicalImagesAdapter arg$1;
    /**
     * Does not follow its item if the list changes; a listener built earlier passes its original
     * index.
     */
    private final int arg$2;

    private PreviewPictureListener(EditMedicalActivity.MedicalImagesAdapter adapter, int i) {
        this.arg$1 = adapter;
        this.arg$2 = i;
    }

    public static View.OnClickListener lambdaFactory$(EditMedicalActivity.MedicalImagesAdapter adapter, int i) {
        return new PreviewPictureListener(adapter, i);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.previewPicture(this.arg$2, view);
    }
}
