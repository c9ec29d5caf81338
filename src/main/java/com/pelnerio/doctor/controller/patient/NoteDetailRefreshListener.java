package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh hook that holds only the activity. Every pull becomes one refreshNotes call
 * with no arguments.
 */
final class NoteDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final NoteDetailListActivity activity;

    private NoteDetailRefreshListener(NoteDetailListActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(NoteDetailListActivity activity) {
        return new NoteDetailRefreshListener(activity);
    }

    @Override // android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        activity.refreshNotes();
    }
}
