/*
 * Routes every touch on ScheduleLimitWindow's content view to its onTouchOutside and returns that
 * result; since onTouchOutside always returns true, the content view consumes every touch.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.MotionEvent;
import android.view.View;

final class ScheduleLimitTouchListener implements android.view.View.OnTouchListener {
  private final ScheduleLimitWindow target;

  private ScheduleLimitTouchListener(ScheduleLimitWindow target) {
    this.target = target;
  }

  public static View.OnTouchListener create(ScheduleLimitWindow target) {
    return new ScheduleLimitTouchListener(target);
  }

  @Override
  public boolean onTouch(View p0, MotionEvent p1) {
    return target.onTouchOutside(p0, p1);
  }
}
