/*
 * Serves as an RxJava Action1 error callback. call casts the emitted object to Throwable and
 * passes it, with the stored Context, to ImagePreviewActivity.showError. An argument that is not a
 * Throwable fails the cast with ClassCastException.
 */
package com.pelnerio.doctor.controller.common;

import android.content.Context;

/**
 * Error action for {@link ImagePreviewActivity}
 */
final class ImagePreviewErrorAction implements rx.functions.Action1 {

    private final Context context;

    private ImagePreviewErrorAction(Context context) {
        this.context = context;
    }

    public static rx.functions.Action1 create(Context context) {
        return new ImagePreviewErrorAction(context);
    }

    @Override
    public void call(Object throwable) {
        ImagePreviewActivity.showError(context, (Throwable) throwable);
    }
}
