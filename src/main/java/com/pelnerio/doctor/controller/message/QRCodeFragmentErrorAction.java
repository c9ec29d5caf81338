/*
 * Raw RxJava Action1 used as an error callback: call() casts its argument to Throwable and passes
 * it, with the stored Context, to QRCodeFragment.showError, so a non-Throwable value throws
 * ClassCastException.
 */
package com.pelnerio.doctor.controller.message;

import android.content.Context;

import rx.functions.Action1;

final class QRCodeFragmentErrorAction implements Action1 {
    private final Context context;

    private QRCodeFragmentErrorAction(final Context context) {
        this.context = context;
    }

    public static Action1 create(final Context context) {
        return new QRCodeFragmentErrorAction(context);
    }

    @Override
    public void call(Object throwable) {
        QRCodeFragment.showError(context, (Throwable) throwable);
    }
}
