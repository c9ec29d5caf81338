/*
 * Binds the three views of AddPatientFragment's layout onto its fields and returns an unbinder
 * that clears them again. bind looks up each view by id in the source, casts it to the field's
 * type and assigns it. The unbinder holds the fragment until unbind nulls those fields and drops
 * it.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class AddPatientFragment$$ViewBinder<T extends AddPatientFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    // Each view is required, and the "field '...'" text is what ButterKnife's Finder puts in the
    // error when the id is absent or the view has the wrong type.
    target.mMobileEditText = finder.castView((View)finder.findRequiredView(source, R.id.mobile_edit_text, "field 'mMobileEditText'"), R.id.mobile_edit_text, "field 'mMobileEditText'");
    target.mNameEditText = finder.castView((View)finder.findRequiredView(source, R.id.name_edit_text, "field 'mNameEditText'"), R.id.name_edit_text, "field 'mNameEditText'");
    target.mErrorTipsTextView = finder.castView((View)finder.findRequiredView(source, R.id.error_tips_text_view, "field 'mErrorTipsTextView'"), R.id.error_tips_text_view, "field 'mErrorTipsTextView'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends AddPatientFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mMobileEditText = null;
      target.mNameEditText = null;
      target.mErrorTipsTextView = null;
      target = null;
    }
  }
}
