package com.pelnerio.doctor.controller.medical;

import android.view.View;

/**
 * A click passes the index fixed at construction and the view to onImageClick.
 * lambdaFactory$ builds a new instance on every call.
 */
final class ImageClickListenerFactory implements View.OnClickListener {
    private final MedicalDetailActivity.MedicalImagesAdapter arg$1;
    private final int arg$2;

    private ImageClickListenerFactory(MedicalDetailActivity.MedicalImagesAdapter adapter, int i) {
        this.arg$1 = adapter;
        this.arg$2 = i;
    }

    public static View.OnClickListener lambdaFactory$(MedicalDetailActivity.MedicalImagesAdapter adapter, int i) {
        return new ImageClickListenerFactory(adapter, i);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.onImageClick(this.arg$2, view);
    }
}
