/*
 * Wraps a PreviewPagerAdapter so that its showLoading step can be passed anywhere a Runnable is
 * accepted and run later. run makes that single call and nothing else.
 */
package com.pelnerio.doctor.controller.common;

/**
 * Callback for {@link ImagePreviewActivity.PreviewPagerAdapter}
 */
final class ImagePreviewCallbackRunnable implements Runnable {

    private final ImagePreviewActivity.PreviewPagerAdapter callback;

    private ImagePreviewCallbackRunnable(ImagePreviewActivity.PreviewPagerAdapter callback) {
        this.callback = callback;
    }

    public static Runnable create(ImagePreviewActivity.PreviewPagerAdapter callback) {
        return new ImagePreviewCallbackRunnable(callback);
    }

    @Override
    public void run() {
        callback.showLoading();
    }
}
