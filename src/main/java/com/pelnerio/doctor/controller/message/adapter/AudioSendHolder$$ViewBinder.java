/*
 * Butter Knife binder for AudioSendHolder. bind resolves the six views of an outgoing audio row by
 * resource id into the holder's fields: time, progress bar, send-failed view, icon, audio text and
 * name. The returned Unbinder nulls all six of them again.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.AudioTextView;

public class AudioSendHolder$$ViewBinder<T extends AudioSendHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The unbinder is created first through the protected createUnbinder, so a subclass can supply
    // its own unbinder type.
    AudioSendUnbinder<T> unbinder = createUnbinder(target);
    target.timeTextView = finder.findRequiredView(finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'"), R.id.time_text_view, "field 'timeTextView'");
    target.progressBar = finder.findRequiredView(finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
    target.sendFailedView = finder.findRequiredView(source, R.id.send_failed_view, "field 'sendFailedView'");
    target.iconImageView = finder.findRequiredView(finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'"), R.id.icon_image_view, "field 'iconImageView'");
    target.audioTextView = finder.findRequiredView(finder.findRequiredView(source, R.id.audio_text_view, "field 'audioTextView'"), R.id.audio_text_view, "field 'audioTextView'");
    target.nameTextView = finder.findRequiredView(finder.findRequiredView(source, R.id.im_name_text_view, "field 'nameTextView'"), R.id.im_name_text_view, "field 'nameTextView'");
    return unbinder;
  }

  protected AudioSendUnbinder<T> createUnbinder(T target) {
    return new AudioSendUnbinder<T>(target);
  }

  /**
   * Keeps a reference to the bound holder until unbind, so one Unbinder clears the fields exactly
   * once.
   */
  protected static class AudioSendUnbinder<T extends AudioSendHolder> implements Unbinder {
    private T target;

    protected AudioSendUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Unbinding twice throws IllegalStateException because the first call sets target to null
      // after clearing the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.timeTextView = null;
      target.progressBar = null;
      target.sendFailedView = null;
      target.iconImageView = null;
      target.audioTextView = null;
      target.nameTextView = null;

      this.target = null;
    }
  }
}
