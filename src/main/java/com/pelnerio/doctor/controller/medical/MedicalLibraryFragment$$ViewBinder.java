/*
 * Assigns the patient list and its pull-to-refresh container to the library fragment's fields from
 * the given view source, then returns an unbinder that clears both. Each lookup fails with a
 * message naming the field if its id is missing or the view has the wrong type. unbind nulls the
 * two fields and then its own target, so calling it a second time throws.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MedicalLibraryFragment$$ViewBinder<T extends MedicalLibraryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.medical_library_list_recyclerview, "field 'medicalList'");
    target.medicalList = finder.castView(view, R.id.medical_library_list_recyclerview, "field 'medicalList'");
    view = finder.findRequiredView(source, R.id.refresh_swiperefreshlayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_swiperefreshlayout, "field 'refreshLayout'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends MedicalLibraryFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.medicalList = null;
      target.refreshLayout = null;
      target = null;
    }
  }
}
