/*
 * Runnable that, when run, calls lambda$uploadFinish$0 on the captured EditMedicalActivity$1
 * instance, with no arguments.
 */
package com.pelnerio.doctor.controller.medical;

final class UploadSuccessRunnable implements Runnable {
    private final EditMedicalActivity$1 arg$1;

    private UploadSuccessRunnable(EditMedicalActivity$1 callback) {
        this.arg$1 = callback;
    }

    /**
     * Returns a new Runnable on each call.
     */
    public static Runnable lambdaFactory$(EditMedicalActivity$1 callback) {
        return new UploadSuccessRunnable(callback);
    }

    @Override
    public void run() {
        this.arg$1.lambda$uploadFinish$0();
    }
}
