/*
 * Touch listener that sends every touch event on its view to the activity's onClearButtonTouch.
 */
package com.pelnerio.doctor.controller.search;

import android.view.MotionEvent;
import android.view.View;

final class SearchAddToGroupTouchListener implements View.OnTouchListener {
    private final SearchPatientAddToGroupActivity activity;

    private SearchAddToGroupTouchListener(SearchPatientAddToGroupActivity activity) {
        this.activity = activity;
    }

    public static View.OnTouchListener create(SearchPatientAddToGroupActivity activity) {
        return new SearchAddToGroupTouchListener(activity);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the event so the view's own touch handling is skipped, and false
        // lets that handling go ahead.
        return this.activity.onClearButtonTouch(view, motionEvent);
    }
}
