package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.AudioTextView;

public class AudioSendHolder$$ViewBinder<T extends AudioSendHolder> implements butterknife.a.c_2<T> {
  /**
   * Most fields are looked up through two nested calls. sendFailedView is the exception.
   */
  @Override public Unbinder a(final butterknife.a.b_2 finder, final T target, Object source) {
    AudioSendUnbinder<T> unbinder = createUnbinder(target);
    target.timeTextView = finder.a(finder.a(source, R.id.time_text_view, "field 'timeTextView'"), R.id.time_text_view, "field 'timeTextView'");
    target.progressBar = finder.a(finder.a(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
    // sendFailedView takes a single lookup, unlike the other fields.
    target.sendFailedView = finder.a(source, R.id.send_failed_view, "field 'sendFailedView'");
    target.iconImageView = finder.a(finder.a(source, R.id.icon_image_view, "field 'iconImageView'"), R.id.icon_image_view, "field 'iconImageView'");
    target.audioTextView = finder.a(finder.a(source, R.id.audio_text_view, "field 'audioTextView'"), R.id.audio_text_view, "field 'audioTextView'");
    target.nameTextView = finder.a(finder.a(source, R.id.im_name_text_view, "field 'nameTextView'"), R.id.im_name_text_view, "field 'nameTextView'");
    return unbinder;
  }

  protected AudioSendUnbinder<T> createUnbinder(T target) {
    return new AudioSendUnbinder<T>(target);
  }

  protected static class AudioSendUnbinder<T extends AudioSendHolder> implements Unbinder {
    private T target;

    protected AudioSendUnbinder(T target) {
      this.target = target;
    }

  }
}
