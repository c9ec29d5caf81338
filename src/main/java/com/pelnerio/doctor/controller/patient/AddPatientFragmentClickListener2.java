/*
 * Turns a View click into a call to the owning fragment's onAddClick and passes the clicked view
 * through unchanged. The constructor is private, so instances come only from create.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;
import android.view.View.OnClickListener;

final class AddPatientFragmentClickListener2 implements OnClickListener {
  private final AddPatientFragment fragment;

  private AddPatientFragmentClickListener2(AddPatientFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onAddClick(view);
  }

  public static OnClickListener create(AddPatientFragment fragment) {
    return new AddPatientFragmentClickListener2(fragment);
  }
}
