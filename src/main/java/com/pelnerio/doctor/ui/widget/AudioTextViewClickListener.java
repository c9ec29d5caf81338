/*
 * Forwards each click on the view it is attached to to the AudioTextView's playAudio, passing the
 * clicked view along.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.View;

final class AudioTextViewClickListener implements android.view.View.OnClickListener {
  private final AudioTextView target;

  private AudioTextViewClickListener(AudioTextView target) {
    this.target = target;
  }

  /**
   * Each call returns a new listener bound to the given view.
   */
  public static View.OnClickListener create(AudioTextView target) {
    return new AudioTextViewClickListener(target);
  }

  @Override
  public void onClick(View p0) {
    target.playAudio(p0);
  }
}
