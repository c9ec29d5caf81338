package com.pelnerio.doctor.controller.base;

import android.support.v4.app.Fragment;

import com.b.a.b_2;

/**
 * Every subclass passes its class name to b_2 on resume and pause.
 */
public abstract class BaseFragment extends Fragment {

  @Override
  public void onResume() {
    super.onResume();
    b_2.a(this.getClass().getName());
  }

  @Override
  public void onPause() {
    super.onPause();
    b_2.b(this.getClass().getName());
  }
}
