/*
 * Fills the four text fields of one follow-up result row holder from its item view and returns an
 * Unbinder that later sets them back to null. bind creates the unbinder, then for each id finds
 * the required view, casts it to the field's type and assigns it. The adapter's onBindViewHolder
 * reads these fields, so they must be bound before any row is bound.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class FollowupResultActivity$FollowupResultAdapter$ItemHolder$$ViewBinder<T extends FollowupResultActivity.FollowupResultAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each id must exist in the row layout, since findRequiredView is used for every field.
    view = finder.findRequiredView(source, R.id.type_text, "field 'typeText'");
    target.typeText = finder.castView(view, R.id.type_text, "field 'typeText'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.time_text, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.way_text, "field 'wayText'");
    target.wayText = finder.castView(view, R.id.way_text, "field 'wayText'");
    view = finder.findRequiredView(source, R.id.from_text, "field 'fromText'");
    target.fromText = finder.castView(view, R.id.from_text, "field 'fromText'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<>(target);
  }

  protected static class HolderUnbinder<T extends FollowupResultActivity.FollowupResultAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Because target is nulled below, a second unbind call fails here rather than clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.typeText = null;
      target.timeText = null;
      target.wayText = null;
      target.fromText = null;
      target = null;
    }
  }
}
