/*
 * Wraps a BottomShowWebViewActivity.WebViewTask as a Runnable whose run just calls the task's
 * execute on whichever thread runs it.
 */
package com.pelnerio.doctor.controller.patient;

final class WebViewTaskRunnable implements Runnable {
    private final BottomShowWebViewActivity.WebViewTask task;

    private WebViewTaskRunnable(BottomShowWebViewActivity.WebViewTask task) {
        this.task = task;
    }

    public static Runnable create(BottomShowWebViewActivity.WebViewTask task) {
        return new WebViewTaskRunnable(task);
    }

    @Override
    public void run() {
        task.execute();
    }
}
