/*
 * Adapts an ExpandableListView group click to CustomGroupListFragment.access$3700, passing the
 * captured fragment and every callback argument. Its boolean result goes back to the list, which
 * treats true as the click being handled and then skips its own expand or collapse.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;
import android.widget.ExpandableListView;

final class CustomGroupListGroupClickListener implements ExpandableListView.OnGroupClickListener {
    private final CustomGroupListFragment fragment;

    private CustomGroupListGroupClickListener(CustomGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return CustomGroupListFragment.access$3700(fragment, parent, v, groupPosition, id);
    }

    public static ExpandableListView.OnGroupClickListener create(CustomGroupListFragment fragment) {
        return new CustomGroupListGroupClickListener(fragment);
    }
}
