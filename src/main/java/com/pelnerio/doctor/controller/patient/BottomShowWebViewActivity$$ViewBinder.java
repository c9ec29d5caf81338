/*
 * Connects BottomShowWebViewActivity's fields to views in its layout and wires the two clickable
 * rows in the bottom bar to their handlers. Each view is looked up by id and must exist and have
 * the field's type, or binding fails. The two click targets are also stored in the returned
 * Unbinder, whose unbind clears their listeners and drops the views and the target.
 */
package com.pelnerio.doctor.controller.patient;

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

public class BottomShowWebViewActivity$$ViewBinder<T extends BottomShowWebViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BottomShowWebViewBinding<T> binding = createBinding(target);
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not of the field's declared type; the string names the field in those messages.
    target.mWebView = finder.castView((View)(finder.findRequiredView(source, R.id.web_view, "field 'mWebView'")), R.id.web_view, "field 'mWebView'");
    target.mProgressBar = finder.castView((View)(finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'")), R.id.progress_bar, "field 'mProgressBar'");
    target.durianLoading = finder.castView((View)(finder.findRequiredView(source, R.id.durian_loading_img, "field 'durianLoading'")), R.id.durian_loading_img, "field 'durianLoading'");
    target.mToolbar = finder.castView((View)(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'")), R.id.toolbar, "field 'mToolbar'");
    target.bottomLayout = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    View view;
    // One view serves both the field and the click handler, so it is kept in the binding where
    // unbind can reach it.
    view = finder.findRequiredView(source, R.id.free_phone_layout, "field 'freePhone' and method 'onFreePhoneClick'");
    target.freePhone = finder.castView(view, R.id.free_phone_layout, "field 'freePhone'");
    binding.freePhoneView = view;
    // DebouncingOnClickListener drops further clicks posted in the same frame, so a quick double
    // tap does not run onFreePhoneClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFreePhoneClick();
      }
    });
    view = finder.findRequiredView(source, R.id.followup_inform_layout, "field 'followupInformLayout' and method 'onFollowupInformLayoutClick'");
    target.followupInformLayout = finder.castView(view, R.id.followup_inform_layout, "field 'followupInformLayout'");
    binding.followupInformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowupInformLayoutClick();
      }
    });
    return binding;
  }

  protected BottomShowWebViewBinding<T> createBinding(T target) {
    return new BottomShowWebViewBinding<>(target);
  }

  protected static class BottomShowWebViewBinding<T extends BottomShowWebViewActivity> implements Unbinder {
    private T target;

    View freePhoneView;

    View followupInformView;

    protected BottomShowWebViewBinding(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Clearing the listeners releases the anonymous classes that capture target.
      freePhoneView.setOnClickListener(null);
      freePhoneView = null;
      followupInformView.setOnClickListener(null);
      followupInformView = null;
      target = null;
    }

  }
}
