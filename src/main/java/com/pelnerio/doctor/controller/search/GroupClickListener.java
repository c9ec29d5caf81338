/*
 * Hands ExpandableListView group-header clicks to the select-patient activity's
 * onGroupHeaderClicked, with all four callback arguments unchanged.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;
import android.widget.ExpandableListView;

final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
  private final BaseSelectPatientActivity activity;

  private GroupClickListener(BaseSelectPatientActivity activity) {
    this.activity = activity;
  }

  public static ExpandableListView.OnGroupClickListener create(BaseSelectPatientActivity activity) {
    return new GroupClickListener(activity);
  }

  @Override
  public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
      long id) {
    // Under the ExpandableListView contract, returning true marks the click as handled and stops
    // the group's default expand or collapse.
    return activity.onGroupHeaderClicked(parent, v, groupPosition, id);
  }
}
