/*
 * Looks up the views of a New_MedicalBookFragment by resource id, casts each to its field type and
 * stores it on the fragment, then wires the upload button to takeMedical. The returned unbinder
 * holds the only reference kept to that button, so that unbind can later clear its click listener.
 * The fragment's own view fields are not cleared by unbind.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

import com.pelnerio.doctor.R;

public class New_MedicalBookFragment$$ViewBinder<T extends com.pelnerio.doctor.controller.medical.New_MedicalBookFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the id is absent from source, and castView fails if the view is
    // not of the declared class. The quoted field name only feeds those error messages.
    target.medicalList = ((android.support.v7.widget.RecyclerView) (finder.castView(finder.findRequiredView(source, R.id.medical_recyclerview, "field 'medicalList'"), R.id.medical_recyclerview, "field 'medicalList'")));
    target.out_hospital_none_pic = ((android.widget.ImageView) (finder.castView(finder.findRequiredView(source, R.id.out_hosital_medical_book_none_pic, "field 'out_hospital_none_pic'"), R.id.out_hosital_medical_book_none_pic, "field 'out_hospital_none_pic'")));
    // The header and footer are only shown or hidden, so they stay plain View and skip the cast
    // check.
    target.out_hospital_none_pic_header = (View) finder.findRequiredView(source, R.id.out_hosital_medical_book_none_header, "field 'out_hospital_none_pic_header'");
    target.out_hospital_none_pic_footer = (View) finder.findRequiredView(source, R.id.out_hosital_medical_book_none_footer, "field 'out_hospital_none_pic_footer'");
    target.progressBar = ((android.widget.ProgressBar) (finder.castView(finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'")));
    unbinder.uploadButton = finder.findRequiredView(source, R.id.upload_medical_button, "method 'takeMedical'");
    // DebouncingOnClickListener ignores clicks that follow too closely on one it has just
    // accepted, so a quick double tap runs takeMedical once.
    unbinder.uploadButton.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View view) {
          target.takeMedical();
        }
      });
    return unbinder;
  }

  protected static class FragmentUnbinder<T extends com.pelnerio.doctor.controller.medical.New_MedicalBookFragment> implements butterknife.Unbinder {
    private T fragment;
    View uploadButton;
    protected FragmentUnbinder(T fragment) {
      this.fragment = fragment;
    }

    @Override
    public void unbind() {
      uploadButton.setOnClickListener(null);
      uploadButton = null;
    }
  }

  protected FragmentUnbinder<T> createUnbinder(T fragment) {
    return new FragmentUnbinder<T>(fragment);
  }
}
