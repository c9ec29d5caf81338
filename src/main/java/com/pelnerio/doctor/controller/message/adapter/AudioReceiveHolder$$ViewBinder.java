/*
 * Butter Knife binder for AudioReceiveHolder. bind looks up the time, icon, audio and name views
 * by resource id and assigns them to the holder's package-visible fields. It returns an Unbinder
 * that later nulls those same four fields. findRequiredView names the field in its error when a
 * view is missing.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.AudioTextView;

public class AudioReceiveHolder$$ViewBinder<T extends AudioReceiveHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The unbinder is created before any field is set, and the protected createUnbinder lets a
    // subclass binder return its own unbinder type.
    AudioReceiveUnbinder<T> unbinder = createUnbinder(target);
    target.timeTextView = finder.findRequiredView(finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'"), R.id.time_text_view, "field 'timeTextView'");
    target.iconImageView = finder.findRequiredView(finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'"), R.id.icon_image_view, "field 'iconImageView'");
    target.audioTextView = finder.findRequiredView(finder.findRequiredView(source, R.id.audio_text_view, "field 'audioTextView'"), R.id.audio_text_view, "field 'audioTextView'");
    target.nameTextView = finder.findRequiredView(finder.findRequiredView(source, R.id.im_name_text_view, "field 'nameTextView'"), R.id.im_name_text_view, "field 'nameTextView'");
    return unbinder;
  }

  protected AudioReceiveUnbinder<T> createUnbinder(T target) {
    return new AudioReceiveUnbinder<T>(target);
  }

  protected static class AudioReceiveUnbinder<T extends AudioReceiveHolder> implements Unbinder {
    /**
     * Holds the holder until unbind, so the fields can be cleared only once.
     */
    private T target;

    protected AudioReceiveUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind throws because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.timeTextView = null;
      target.iconImageView = null;
      target.audioTextView = null;
      target.nameTextView = null;

      this.target = null;
    }
  }
}
