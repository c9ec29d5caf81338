package com.pelnerio.doctor.controller.medical;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * A click passes the index fixed at construction and the view to lambda$onBindViewHolder$0.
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
    @LambdaForm$Hidden
    public void onClick(View view) {
        this.arg$1.lambda$onBindViewHolder$0(this.arg$2, view);
    }
}
