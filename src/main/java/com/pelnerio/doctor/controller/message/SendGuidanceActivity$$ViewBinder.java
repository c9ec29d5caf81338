/*
 * Binds the activity's web view, toolbar, loading image and swipe-refresh layout from its layout
 * into the matching fields, and returns an unbinder that sets them back to null. bind looks up
 * each id as a required view, casts it and assigns it. The returned ActivityUnbinder keeps the
 * target only until unbind runs.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.utils.DurianLoading;

public class SendGuidanceActivity$$ViewBinder<T extends SendGuidanceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and holds the same target whose fields are filled
    // below.
    Unbinder unbinder = createUnbinder(target);
    // findRequiredView takes the field name as a description, and castView checks the view against
    // the field's declared type, so a missing id or a wrong widget type fails here rather than at
    // first use.
    View view = finder.castView(finder.findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'");
    target.mWebView = (WebView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.castView(finder.findRequiredView(source, R.id.durian_loading_img, "field 'durianLoading'"), R.id.durian_loading_img, "field 'durianLoading'");
    target.durianLoading = (DurianLoading) view;
    view = finder.castView(finder.findRequiredView(source, R.id.refresh_view, "field 'mSwipeRefreshLayout'"), R.id.refresh_view, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) view;
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends SendGuidanceActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind on the same instance throws, because the target is dropped below after the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mWebView = null;
      target.toolbar = null;
      target.durianLoading = null;
      target.mSwipeRefreshLayout = null;

      // Clearing the reference lets the target be collected and arms the guard above against
      // repeat calls.
      this.target = null;
    }
  }
}
