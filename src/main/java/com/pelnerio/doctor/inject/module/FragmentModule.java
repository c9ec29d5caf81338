/*
 * Keeps one support-library Fragment and reports its current host Activity on request, rather than
 * storing the Activity itself.
 */
package com.pelnerio.doctor.inject.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class FragmentModule {
  private final Fragment fragment;

  public FragmentModule(Fragment fragment) {
    this.fragment = fragment;
  }

  Activity getActivity() {
    return fragment.getActivity();
  }
}
