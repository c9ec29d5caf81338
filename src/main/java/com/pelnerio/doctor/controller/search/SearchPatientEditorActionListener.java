/*
 * Editor action listener that passes every IME action from a text field to
 * SearchPatientActivity.onEditorAction and returns its boolean, which tells the TextView whether
 * the action was consumed.
 */
package com.pelnerio.doctor.controller.search;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchPatientEditorActionListener implements TextView.OnEditorActionListener {
    private final SearchPatientActivity activity;

    private SearchPatientEditorActionListener(SearchPatientActivity activity) {
        this.activity = activity;
    }

    public static TextView.OnEditorActionListener create(SearchPatientActivity activity) {
        return new SearchPatientEditorActionListener(activity);
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return this.activity.onEditorAction(v, actionId, event);
    }
}
