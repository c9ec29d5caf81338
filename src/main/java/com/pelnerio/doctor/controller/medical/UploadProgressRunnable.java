/*
 * Runnable that, when run, calls lambda$uploadStart$2 on the captured EditMedicalActivity$1
 * instance, with no arguments.
 */
package com.pelnerio.doctor.controller.medical;

final class UploadProgressRunnable implements Runnable {
    private final EditMedicalActivity$1 arg$1;

    private UploadProgressRunnable(EditMedicalActivity$1 callback) {
        this.arg$1 = callback;
    }

    /**
     * Returns a new Runnable on each call.
     */
    public static Runnable lambdaFactory$(EditMedicalActivity$1 callback) {
        return new UploadProgressRunnable(callback);
    }

    @Override
    public void run() {
        this.arg$1.lambda$uploadStart$2();
    }
}
