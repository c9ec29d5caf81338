/*
 * Serves as an RxJava Action1 success callback. call casts the emitted value to Void, which can
 * only be null, and passes it with the stored Context to ImagePreviewActivity.showSaveSuccess.
 */
package com.pelnerio.doctor.controller.common;

import android.content.Context;

/**
 * Success action for {@link ImagePreviewActivity}
 */
final class ImagePreviewSuccessAction implements rx.functions.Action1 {

    private final Context context;

    private ImagePreviewSuccessAction(Context context) {
        this.context = context;
    }

    public static rx.functions.Action1 create(Context context) {
        return new ImagePreviewSuccessAction(context);
    }

    @Override
    public void call(Object aVoid) {
        ImagePreviewActivity.showSaveSuccess(context, (Void) aVoid);
    }
}
