/*
 * Raw Action1 that, when called, passes the Context, file and file name bound at creation, plus
 * the emitted value cast to Void, to QRCodeFragment.notifySaveSuccess.
 */
package com.pelnerio.doctor.controller.message;

import android.content.Context;

import java.io.File;

import rx.functions.Action1;

final class QRCodeFragmentSaveAction implements Action1 {

    private final Context context;
    private final File file;
    private final String fileName;

    private QRCodeFragmentSaveAction(final Context context, final File file, final String fileName) {
        this.context = context;
        this.file = file;
        this.fileName = fileName;
    }

    public static Action1 create(final Context context, final File file, final String fileName) {
        return new QRCodeFragmentSaveAction(context, file, fileName);
    }

    @Override
    public void call(Object voids) {
        // Void has no instances, so only null passes this cast; any other value throws
        // ClassCastException.
        QRCodeFragment.notifySaveSuccess(context, file, fileName, (Void) voids);
    }
}
