/*
 * Click listener that passes every tap to the search activity's backToPrevious, together with the
 * clicked view.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

final class SearchAddToGroupClickListener implements View.OnClickListener {
    private final SearchPatientAddToGroupActivity activity;

    private SearchAddToGroupClickListener(SearchPatientAddToGroupActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(SearchPatientAddToGroupActivity activity) {
        return new SearchAddToGroupClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        // The activity is held by a strong reference for as long as the view keeps this listener.
        this.activity.backToPrevious(view);
    }
}
