package com.pelnerio.doctor.controller.message;

/**
 * Captures the message and code at creation and passes exactly those values to sendArticle() when
 * run, however much later that is.
 */
final class SendGuidanceActivityRunnable implements Runnable {

    private final SendGuidanceArticleCallback activity;
    private final String message;
    private final int code;

    private SendGuidanceActivityRunnable(final SendGuidanceArticleCallback activity, final String msg, final int code) {
        this.activity = activity;
        this.message = msg;
        this.code = code;
    }

    public static Runnable create(final SendGuidanceArticleCallback activity, final String msg, final int code) {
        return new SendGuidanceActivityRunnable(activity, msg, code);
    }

    @Override
    public void run() {
        activity.sendArticle(message, code);
    }
}
