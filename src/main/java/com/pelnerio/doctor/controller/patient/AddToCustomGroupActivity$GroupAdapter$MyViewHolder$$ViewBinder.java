/*
 * Binds the group-name and patient-count text views of one list row onto a MyViewHolder, and
 * returns an unbinder that nulls both fields. MyViewHolder calls ButterKnife.bind on its own item
 * view in its constructor, so each row gets a separate binding. unbind throws if it is called
 * twice.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class AddToCustomGroupActivity$GroupAdapter$MyViewHolder$$ViewBinder<T extends AddToCustomGroupActivity.GroupAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    // Both views are required, so a row layout missing either id fails here at bind time rather
    // than at the first setText in bindHolder.
    target.groupNameView = finder.castView((View)finder.findRequiredView(source, R.id.name_text_view, "field 'groupNameView'"), R.id.name_text_view, "field 'groupNameView'");
    target.containNumberView = finder.castView((View)finder.findRequiredView(source, R.id.patient_number_text_view, "field 'containNumberView'"), R.id.patient_number_text_view, "field 'containNumberView'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<>(target);
  }

  protected static class HolderUnbinder<T extends AddToCustomGroupActivity.GroupAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.groupNameView = null;
      target.containNumberView = null;
      target = null;
    }
  }
}
