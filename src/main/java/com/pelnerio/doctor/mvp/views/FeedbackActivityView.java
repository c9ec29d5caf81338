/*
 * View callbacks for a feedback screen: send succeeded, send failed with an error message, and
 * show or dismiss a dialog.
 */
package com.pelnerio.doctor.mvp.views;

public interface FeedbackActivityView extends MvpView {

    void sendFeedbackContentSuccess();
    void sendFeedbackContentFailed( String error );

    void showDialog();
    void dismissDialog();
}
