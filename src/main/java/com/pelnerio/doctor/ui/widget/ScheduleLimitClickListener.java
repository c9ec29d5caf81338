/*
 * Passes clicks on the popup's confirm text to ScheduleLimitWindow.onSureClick, which reports the
 * picked item and closes the window.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.View;

final class ScheduleLimitClickListener implements android.view.View.OnClickListener {
  private final ScheduleLimitWindow target;

  private ScheduleLimitClickListener(ScheduleLimitWindow target) {
    this.target = target;
  }

  public static View.OnClickListener create(ScheduleLimitWindow target) {
    return new ScheduleLimitClickListener(target);
  }

  @Override
  public void onClick(View p0) {
    target.onSureClick(p0);
  }
}
