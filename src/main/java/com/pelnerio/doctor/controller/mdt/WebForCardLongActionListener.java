/*
 * Casts each value from an RxJava Action1 callback to Long and passes it to
 * WebForCardActivity.reloadPage; non-Long values throw ClassCastException.
 */
package com.pelnerio.doctor.controller.mdt;


import rx.functions.Action1;

final class WebForCardLongActionListener implements Action1{
    private final WebForCardActivity activity;

    private WebForCardLongActionListener(WebForCardActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(WebForCardActivity activity){
        return new WebForCardLongActionListener(activity);
    }

    @Override
    public void call(Object doctorId) {
        activity.reloadPage((Long)doctorId);
    }
}
