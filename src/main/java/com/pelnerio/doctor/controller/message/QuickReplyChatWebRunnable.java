/*
 * Runnable that calls closeActivity on the stored JsBridge when run; it carries no other data, so
 * it can be queued and executed later without arguments.
 */
package com.pelnerio.doctor.controller.message;

final class QuickReplyChatWebRunnable implements Runnable {

    private final QuickReplyChatWebActivity.JsBridge activityCallback;

    private QuickReplyChatWebRunnable(QuickReplyChatWebActivity.JsBridge callback) {
        activityCallback = callback;
    }

    public static Runnable create(QuickReplyChatWebActivity.JsBridge callback) {
        return new QuickReplyChatWebRunnable(callback);
    }

    @Override
    public void run() {
        activityCallback.closeActivity();
    }
}
