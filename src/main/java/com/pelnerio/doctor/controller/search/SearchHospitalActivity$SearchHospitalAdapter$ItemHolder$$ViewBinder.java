/*
 * Binds the hospital row holder's hospitalName field to the TextView with id
 * hospital_name_textview and returns a single-use unbinder. Its unbind nulls hospitalName before
 * dropping the holder, and a second call throws.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SearchHospitalActivity$SearchHospitalAdapter$ItemHolder$$ViewBinder<T extends SearchHospitalActivity.SearchHospitalAdapter.ItemHolder>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source)
  {
    // The unbinder is made before the lookup, through a protected factory that a subclass may
    // override.
    HospitalItemHolderUnbinder<T> unbinder = createUnbinder(target);
    // A missing id, or a view that is not a TextView, makes the lookup fail with an error naming
    // hospitalName.
    target.hospitalName = ((TextView)finder.castView(
      (View)finder.findRequiredView(source, R.id.hospital_name_textview, "field 'hospitalName'"), R.id.hospital_name_textview, "field 'hospitalName'"));
    return unbinder;
  }

  protected HospitalItemHolderUnbinder<T> createUnbinder(T target)
  {
    return new HospitalItemHolderUnbinder<>(target);
  }

  protected static class HospitalItemHolderUnbinder<T extends SearchHospitalActivity.SearchHospitalAdapter.ItemHolder>
    implements Unbinder
  {
    private T target;

    protected HospitalItemHolderUnbinder(T target)
    {
      this.target = target;
    }

    public void unbind()
    {
      if (this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      this.target.hospitalName = null;
      this.target = null;
    }
  }
}
