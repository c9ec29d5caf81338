package com.pelnerio.doctor.controller.patient;

import android.view.View;


/**
 * Holds the fragment and forwards each click, with the tapped view, to onAddClick.
 */
final class AddPatientFragmentClickListener implements View.OnClickListener {
  private final AddPatientFragment fragment;

  private AddPatientFragmentClickListener(AddPatientFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onAddClick(view);
  }

  public static View.OnClickListener create(AddPatientFragment fragment) {
    return new AddPatientFragmentClickListener(fragment);
  }
}
