/*
 * Runnable that, when run, passes the message captured at creation to the JsBridge's handleBack,
 * so whatever thread executes it later sees exactly the text fixed at construction.
 */
package com.pelnerio.doctor.controller.message;

final class QuickReplyChatWebMessageRunnable implements Runnable {

    private final QuickReplyChatWebActivity.JsBridge activityCallback;
    private final String message;

    private QuickReplyChatWebMessageRunnable(QuickReplyChatWebActivity.JsBridge callback, String msg) {
        activityCallback = callback;
        message = msg;
    }

    public static Runnable create(QuickReplyChatWebActivity.JsBridge callback, String msg) {
        return new QuickReplyChatWebMessageRunnable(callback, msg);
    }

    @Override
    public void run() {
        activityCallback.handleBack(message);
    }
}
