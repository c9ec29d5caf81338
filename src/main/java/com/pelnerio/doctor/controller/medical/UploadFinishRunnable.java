/*
 * Runnable that, when run, calls lambda$uploadFinish$1 on the captured EditMedicalActivity$1
 * instance, with no arguments.
 */
package com.pelnerio.doctor.controller.medical;

final class UploadFinishRunnable implements Runnable {
    private final EditMedicalActivity$1 arg$1;

    private UploadFinishRunnable(EditMedicalActivity$1 callback) {
        this.arg$1 = callback;
    }

    /**
     * Returns a new Runnable on each call.
     */
    public static Runnable lambdaFactory$(EditMedicalActivity$1 callback) {
        return new UploadFinishRunnable(callback);
    }

    @Override
    public void run() {
        this.arg$1.lambda$uploadFinish$1();
    }
}
