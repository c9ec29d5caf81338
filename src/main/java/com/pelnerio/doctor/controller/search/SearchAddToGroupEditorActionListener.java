/*
 * Editor action listener for the search field that passes every IME action to the activity's
 * onEditorAction with the same three arguments.
 */
package com.pelnerio.doctor.controller.search;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchAddToGroupEditorActionListener implements TextView.OnEditorActionListener {
    private final SearchPatientAddToGroupActivity activity;

    private SearchAddToGroupEditorActionListener(SearchPatientAddToGroupActivity activity) {
        this.activity = activity;
    }

    public static TextView.OnEditorActionListener create(SearchPatientAddToGroupActivity activity) {
        return new SearchAddToGroupEditorActionListener(activity);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // The activity's result is returned unchanged: true tells the TextView the action was
        // consumed, and false lets the default handling run.
        return this.activity.onEditorAction(view, actionId, keyEvent);
    }
}
