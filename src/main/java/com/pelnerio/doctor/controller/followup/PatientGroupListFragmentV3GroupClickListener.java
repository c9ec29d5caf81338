/*
 * Forwards each group click of an ExpandableListView to the captured V3 fragment's onGroupClick,
 * passing on all four arguments.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;
import android.widget.ExpandableListView;

final class PatientGroupListFragmentV3GroupClickListener implements ExpandableListView.OnGroupClickListener{
    private final PatientGroupListFragmentV3 fragment;

    private PatientGroupListFragmentV3GroupClickListener(PatientGroupListFragmentV3 fragment) {
        this.fragment = fragment;
    }

    public static ExpandableListView.OnGroupClickListener create(PatientGroupListFragmentV3 fragment) {
        return new PatientGroupListFragmentV3GroupClickListener(fragment);
    }
	
	@Override
	public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition,	long id) {
		// The fragment's boolean is returned unchanged; for ExpandableListView, true marks the
		// click as handled and skips the default expand or collapse.
		return fragment.onGroupClick(parent, view, groupPosition, id);
	}

}
