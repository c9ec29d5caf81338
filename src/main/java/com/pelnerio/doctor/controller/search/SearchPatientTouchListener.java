/*
 * Touch listener that sends every touch event on its view to SearchPatientActivity.onInputTouch;
 * the returned boolean tells Android whether the event was consumed.
 */
package com.pelnerio.doctor.controller.search;

import android.view.MotionEvent;
import android.view.View;

final class SearchPatientTouchListener implements View.OnTouchListener {
    private final SearchPatientActivity activity;

    private SearchPatientTouchListener(SearchPatientActivity activity) {
        this.activity = activity;
    }

    public static View.OnTouchListener create(SearchPatientActivity activity) {
        return new SearchPatientTouchListener(activity);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.onInputTouch(v, event);
    }
}
