/*
 * Click listener that calls openImagePreview on MedicalBookActivity's MedicalImageAdapter with the
 * index captured at construction and the clicked view.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

final class ImagePreviewClickListener implements View.OnClickListener {
    private final MedicalBookActivity.MedicalImageAdapter arg$1;
    /**
     * Fixed at build time; if items shift afterward, this listener still passes its old index.
     */
    private final int arg$2;

    private ImagePreviewClickListener(MedicalBookActivity.MedicalImageAdapter adapter, int i) {
        this.arg$1 = adapter;
        this.arg$2 = i;
    }

    public static View.OnClickListener lambdaFactory$(MedicalBookActivity.MedicalImageAdapter adapter, int i) {
        return new ImagePreviewClickListener(adapter, i);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.openImagePreview(this.arg$2, view);
    }
}
