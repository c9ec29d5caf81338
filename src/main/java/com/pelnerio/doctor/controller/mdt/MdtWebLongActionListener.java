/*
 * Casts each Action1 value to Long and passes it to MdtWebActivity.loadCreatePage; values of other
 * types throw ClassCastException.
 */
package com.pelnerio.doctor.controller.mdt;


import rx.functions.Action1;

final class MdtWebLongActionListener implements Action1{
    private final MdtWebActivity activity;

    private MdtWebLongActionListener(MdtWebActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(MdtWebActivity activity){
        return new MdtWebLongActionListener(activity);
    }

    @Override
    public void call(Object doctorId) {
        activity.loadCreatePage((Long)doctorId);
    }
}
