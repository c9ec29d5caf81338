package com.pelnerio.doctor.controller.medical;

import android.view.View;

final class DeletePictureListener implements View.OnClickListener {
    private final EditMedicalActivity.MedicalImagesAdapter arg$1;
    /**
     * The index is fixed at construction and passed first to deletePicture. A
     * listener built earlier keeps its old index after items shift.
     */
    private final int arg$2;

    private DeletePictureListener(EditMedicalActivity.MedicalImagesAdapter adapter, int i) {
        this.arg$1 = adapter;
        this.arg$2 = i;
    }

    public static View.OnClickListener lambdaFactory$(EditMedicalActivity.MedicalImagesAdapter adapter, int i) {
        return new DeletePictureListener(adapter, i);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.deletePicture(this.arg$2, view);
    }
}
