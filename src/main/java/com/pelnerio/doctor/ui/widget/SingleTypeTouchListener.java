/*
 * Passes every touch on SelectSingleTypeWindow's content view to its onTouchOutside, which always
 * returns true, so the content view consumes each touch.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.MotionEvent;
import android.view.View;

final class SingleTypeTouchListener implements android.view.View.OnTouchListener {
  private final SelectSingleTypeWindow target;

  private SingleTypeTouchListener(SelectSingleTypeWindow target) {
    this.target = target;
  }

  public static View.OnTouchListener create(SelectSingleTypeWindow target) {
    return new SingleTypeTouchListener(target);
  }

  @Override
  public boolean onTouch(View p0, MotionEvent p1) {
    return target.onTouchOutside(p0, p1);
  }
}
