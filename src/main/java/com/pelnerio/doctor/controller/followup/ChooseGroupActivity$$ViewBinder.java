/*
 * Puts ChooseGroupActivity's toolbar, swipe-refresh layout and group list into the activity's
 * fields. bind looks up each required view by id in the source and casts it to the field's type,
 * using the field name as the description. unbind clears those same three fields, so the activity
 * stops holding the views.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.pelnerio.doctor.R;

public class ChooseGroupActivity$$ViewBinder<T extends com.pelnerio.doctor.controller.followup.ChooseGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.group_recycler_view, "field 'patientGroupList'");
    target.patientGroupList = finder.castView(view, R.id.group_recycler_view, "field 'patientGroupList'");
  }

  /**
   * Must mirror bind: every field that bind sets is set back to null here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.refreshLayout = null;
    target.patientGroupList = null;
  }
}
