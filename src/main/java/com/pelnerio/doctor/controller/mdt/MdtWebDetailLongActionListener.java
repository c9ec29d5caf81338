/*
 * Casts each value from an RxJava Action1 callback to Long and calls
 * MdtWebDetailActivity.loadDetailPage with it; a value of any other type throws
 * ClassCastException.
 */
package com.pelnerio.doctor.controller.mdt;


import rx.functions.Action1;

final class MdtWebDetailLongActionListener implements Action1{
    private final MdtWebDetailActivity activity;

    private MdtWebDetailLongActionListener(MdtWebDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(MdtWebDetailActivity activity){
        return new MdtWebDetailLongActionListener(activity);
    }

    @Override
    public void call(Object doctorId) {
        activity.loadDetailPage((Long)doctorId);
    }
}
