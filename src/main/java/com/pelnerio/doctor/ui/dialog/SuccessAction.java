/*
 * RxJava success callback that passes the emitted value, cast to Void, with the stored context to
 * UserInfoQRCodeDialog.showSuccessToast.
 */
package com.pelnerio.doctor.ui.dialog;

import android.content.Context;

import rx.functions.Action1;

final class SuccessAction implements Action1 {

    private final Context context;

    private SuccessAction(Context context) {
        this.context = context;
    }

    public static Action1 create(Context context) {
        return new SuccessAction(context);
    }

    @Override
    public void call(Object result) {
        // The Void cast accepts only null; any other value throws ClassCastException.
        UserInfoQRCodeDialog.showSuccessToast(context, (Void) result);
    }
}
