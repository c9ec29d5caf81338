/*
 * Sends every touch on the medical-type popup's content view to
 * SelectMedicalTypeWindow.onTouchOutside and returns its result, which decides whether the touch
 * is consumed.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.MotionEvent;
import android.view.View;

final class MedicalTypeTouchListener implements android.view.View.OnTouchListener {
  private final SelectMedicalTypeWindow target;

  private MedicalTypeTouchListener(SelectMedicalTypeWindow target) {
    this.target = target;
  }

  public static View.OnTouchListener create(SelectMedicalTypeWindow target) {
    return new MedicalTypeTouchListener(target);
  }

  @Override
  public boolean onTouch(View p0, MotionEvent p1) {
    return target.onTouchOutside(p0, p1);
  }
}
