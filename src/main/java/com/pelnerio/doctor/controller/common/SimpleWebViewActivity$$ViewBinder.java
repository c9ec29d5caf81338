/*
 * Connects SimpleWebViewActivity's layout to its fields when the activity calls ButterKnife.bind.
 * bind looks up each required view by id, casts it to the field's type and stores it, and attaches
 * debounced click listeners to the two bottom buttons that forward to the activity's click
 * methods. The returned unbinder later sets those same fields back to null.
 */
package com.pelnerio.doctor.controller.common;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.utils.DurianLoading;

public class SimpleWebViewActivity$$ViewBinder<T extends SimpleWebViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so that each clickable view can be recorded on it as soon as it
    // is found.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string goes into the error raised when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.durian_loading_img, "field 'durianLoading'");
    target.durianLoading = finder.castView(view, R.id.durian_loading_img, "field 'durianLoading'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The bottom bar is stored as a plain View, so no cast step is needed.
    target.bottomLayout = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.free_phone_layout, "field 'freePhone' and method 'onFreePhoneClick'");
    target.freePhone = finder.castView(view, R.id.free_phone_layout, "field 'freePhone'");
    unbinder.freePhoneView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first one has
    // been handled, so one quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFreePhoneClick();
      }
    });
    view = finder.findRequiredView(source, R.id.followup_inform_layout, "field 'followupInformLayout' and method 'onFollowupInformLayoutClick'");
    target.followupInformLayout = finder.castView(view, R.id.followup_inform_layout, "field 'followupInformLayout'");
    unbinder.followupInformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowupInformLayoutClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a binder for a subclass of the activity can return its own unbinder type.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends SimpleWebViewActivity> implements Unbinder {
    private T target;

    View freePhoneView;

    View followupInformView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Once this has run, every bound view field on the activity is null again, so any activity
      // code that runs afterwards and touches these fields sees null.
      target.mWebView = null;
      target.mProgressBar = null;
      target.durianLoading = null;
      target.mToolbar = null;
      target.bottomLayout = null;
      target.freePhone = null;
      target.followupInformLayout = null;
      target = null;
    }
  }
}
