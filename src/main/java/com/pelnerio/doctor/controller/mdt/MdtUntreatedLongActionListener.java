/*
 * Receives a value through an RxJava Action1 callback, casts it to Long and passes it to
 * MdtUntreatedActivity.loadRecordPage; a value of any other type throws ClassCastException.
 */
package com.pelnerio.doctor.controller.mdt;


import rx.functions.Action1;

final class MdtUntreatedLongActionListener implements Action1{
    private final MdtUntreatedActivity activity;

    private MdtUntreatedLongActionListener(MdtUntreatedActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(MdtUntreatedActivity activity){
        return new MdtUntreatedLongActionListener(activity);
    }

    @Override
    public void call(Object doctorId) {
        activity.loadRecordPage((Long)doctorId);
    }
}
