/*
 * Lets a SimpleWebViewActivity.JsBridge close its activity through a Runnable. run calls
 * finishActivity and nothing else, so the call can be handed to anything that runs Runnables
 * later.
 */
package com.pelnerio.doctor.controller.common;

/**
 * Runnable for {@link SimpleWebViewActivity.JsBridge}
 */
final class SimpleWebViewCallbackRunnable implements Runnable {

    private final SimpleWebViewActivity.JsBridge callback;

    private SimpleWebViewCallbackRunnable(SimpleWebViewActivity.JsBridge callback) {
        this.callback = callback;
    }

    public static Runnable create(SimpleWebViewActivity.JsBridge callback) {
        return new SimpleWebViewCallbackRunnable(callback);
    }

    @Override
    public void run() {
        callback.finishActivity();
    }
}
