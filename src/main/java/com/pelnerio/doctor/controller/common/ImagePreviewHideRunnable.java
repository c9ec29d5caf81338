/*
 * Wraps ImagePreviewLoadingCallback.hideLoadingDialogOnFailure as a Runnable, so the dialog hiding
 * for the failure case can be scheduled and run later. run makes only that call.
 */
package com.pelnerio.doctor.controller.common;

/**
 * Runnable for {@link ImagePreviewActivity}
 */
final class ImagePreviewHideRunnable implements Runnable {

    private final ImagePreviewLoadingCallback task;

    private ImagePreviewHideRunnable(ImagePreviewLoadingCallback task) {
        this.task = task;
    }

    public static Runnable create(ImagePreviewLoadingCallback task) {
        return new ImagePreviewHideRunnable(task);
    }

    @Override
    public void run() {
        task.hideLoadingDialogOnFailure();
    }
}
