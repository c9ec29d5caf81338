/*
 * Binds ChooseGroupActivity's toolbar, swipe-refresh layout and group list to their views by id;
 * each must exist in the layout with the field's type, or binding throws. No click handlers are
 * bound, so the returned Unbinder only drops its reference to the target.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class ChooseGroupActivity$$ViewBinder<T extends ChooseGroupActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ChooseGroupBinding<T> binding = createBinding(target);
    // castView checks the found view against the field's type; the string names the field in
    // failure messages.
    target.toolbar = finder.castView((View)(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'")), R.id.toolbar, "field 'toolbar'");
    target.refreshLayout = finder.castView((View)(finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'")), R.id.swipe_refresh_layout, "field 'refreshLayout'");
    target.patientGroupList = finder.castView((View)(finder.findRequiredView(source, R.id.group_recycler_view, "field 'patientGroupList'")), R.id.group_recycler_view, "field 'patientGroupList'");
    return binding;
  }

  protected ChooseGroupBinding<T> createBinding(T target) {
    return new ChooseGroupBinding<>(target);
  }

  protected static class ChooseGroupBinding<T extends ChooseGroupActivity> implements Unbinder {
    private T target;

    protected ChooseGroupBinding(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // The bound views stay set on the target; only this binding's own reference is cleared.
      target = null;
    }

  }
}
