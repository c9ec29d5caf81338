package com.pelnerio.doctor.controller.patient;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Group header click listener. The boolean returned by the fragment's onGroupClick decides
 * whether the list's default expand or collapse still runs.
 */
final class DiseaseGroupClickListener implements ExpandableListView.OnGroupClickListener {
    private final DiseaseGroupListFragment fragment;

    private DiseaseGroupClickListener(DiseaseGroupListFragment fragment) {
        this.fragment = fragment;
    }

    public static ExpandableListView.OnGroupClickListener create(DiseaseGroupListFragment fragment) {
        return new DiseaseGroupClickListener(fragment);
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int position, long id) {
        return fragment.onGroupClick(parent, view, position, id);
    }
}
