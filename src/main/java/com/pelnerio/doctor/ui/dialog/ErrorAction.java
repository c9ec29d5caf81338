/*
 * RxJava error callback that casts the emitted value to Throwable and passes it, with the stored
 * context, to UserInfoQRCodeDialog.showErrorToast.
 */
package com.pelnerio.doctor.ui.dialog;

import android.content.Context;

import rx.functions.Action1;

final class ErrorAction implements Action1 {

    private final Context context;

    private ErrorAction(Context context) {
        this.context = context;
    }

    public static Action1 create(Context context) { return new ErrorAction(context);}

    @Override
    public void call(Object error) {
        // A value that is not a Throwable makes this cast throw ClassCastException.
        UserInfoQRCodeDialog.showErrorToast(context, (Throwable) error);
    }
}
