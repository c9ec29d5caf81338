/*
 * Binds the two CreateGroupFragment views onto the target's fields: the group-name edit text and
 * the error-tips text. It returns an unbinder that sets both fields back to null. bind has to run
 * before the fragment uses either field. The unbinder keeps the target until its single unbind
 * call.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class CreateGroupFragment$$ViewBinder<T extends CreateGroupFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup, so it is ready to return as soon as both fields are
    // set.
    ButterKnifeFragmentUnbinder<T> unbinder = createUnbinder(target);
    // The view found in source is passed to findRequiredView again with the same id and
    // description, and that result is cast to EditText.
    target.mGroupNameEditText = ((EditText) finder.findRequiredView(
        (View) finder.findRequiredView(source, R.id.group_name_edit_text, "field 'mGroupNameEditText'"),
        R.id.group_name_edit_text, "field 'mGroupNameEditText'"));
    target.mErrorTipsTextView = ((TextView) finder.findRequiredView(
        (View) finder.findRequiredView(source, R.id.error_tips_text_view, "field 'mErrorTipsTextView'"),
        R.id.error_tips_text_view, "field 'mErrorTipsTextView'"));
    return unbinder;
  }

  protected ButterKnifeFragmentUnbinder<T> createUnbinder(T target) {
    return new ButterKnifeFragmentUnbinder<T>(target);
  }

  protected static class ButterKnifeFragmentUnbinder<T extends CreateGroupFragment> implements Unbinder {
    private T target;

    protected ButterKnifeFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind call finds target already null and throws, so each unbinder clears the
      // bindings only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mGroupNameEditText = null;
      target.mErrorTipsTextView = null;
      target = null;
    }
  }
}
