/*
 * Puts the rename dialog's group name input and error text views into the fragment's fields by id,
 * and nulls them on unbind. bind() finds each view by id and casts it to the field type. The
 * returned ModifyGroupUnbinder holds the fragment only until unbind() clears both fields.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class ModifyGroupFragment$$ViewBinder<T extends ModifyGroupFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ModifyGroupUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both views are required, so a layout without either id stops binding with that field named
    // in the error.
    view = finder.findRequiredView(source, R.id.group_name_edit_text, "field 'mGroupNameEditText'");
    target.mGroupNameEditText = finder.castView(view, R.id.group_name_edit_text, "field 'mGroupNameEditText'");
    view = finder.findRequiredView(source, R.id.error_tips_text_view, "field 'mErrorTipsTextView'");
    target.mErrorTipsTextView = finder.castView(view, R.id.error_tips_text_view, "field 'mErrorTipsTextView'");
    return unbinder;
  }

  protected ModifyGroupUnbinder<T> createUnbinder(T target) {
    return new ModifyGroupUnbinder<T>(target);
  }

  protected static class ModifyGroupUnbinder<T extends ModifyGroupFragment> implements Unbinder {
    private T target;

    protected ModifyGroupUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // The unbinder is single-use: the first unbind() nulls target, and any later call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mGroupNameEditText = null;
      target.mErrorTipsTextView = null;
      target = null;
    }
  }
}
