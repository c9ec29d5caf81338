/*
 * Wraps ImagePreviewLoadingCallback.hideLoadingDialog as a Runnable. run makes only that call,
 * matching the runnable that calls hideLoadingDialogOnFailure.
 */
package com.pelnerio.doctor.controller.common;

/**
 * Runnable for {@link ImagePreviewActivity}
 */
final class ImagePreviewShowRunnable implements Runnable {

    private final ImagePreviewLoadingCallback task;

    private ImagePreviewShowRunnable(ImagePreviewLoadingCallback task) {
        this.task = task;
    }

    public static Runnable create(ImagePreviewLoadingCallback task) {
        return new ImagePreviewShowRunnable(task);
    }

    @Override
    public void run() {
        task.hideLoadingDialog();
    }
}
