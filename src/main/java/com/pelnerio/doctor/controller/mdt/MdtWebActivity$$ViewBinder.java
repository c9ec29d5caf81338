package com.pelnerio.doctor.controller.mdt;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.utils.DurianLoading;

public class MdtWebActivity$$ViewBinder<T extends com.pelnerio.doctor.controller.mdt.MdtWebActivity> implements c_2<T> {
  @Override
  public Unbinder a(final b_2 finder, final T target, Object source) {
    // The holder only keeps a reference to the target.
    ViewBinderHolder<T> unbinder = createUnbinder(target);
    View view;
    // Each description string repeats the field name it fills. Keep it in step when a field is
    // renamed.
    view = finder.a(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = finder.a(view, R.id.web_view, "field 'mWebView'");
    view = finder.a(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.a(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.a(source, R.id.durian_loading_img, "field 'durianLoading'");
    target.durianLoading = finder.a(view, R.id.durian_loading_img, "field 'durianLoading'");
    view = finder.a(source, R.id.refresh_view, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.a(view, R.id.refresh_view, "field 'mSwipeRefreshLayout'");
    return unbinder;
  }

  protected ViewBinderHolder<T> createUnbinder(T target) {
    return new ViewBinderHolder<T>(target);
  }

  /**
   * Holds the bound activity for the Unbinder returned from the binding call.
   */
  protected static class ViewBinderHolder<T extends com.pelnerio.doctor.controller.mdt.MdtWebActivity> implements Unbinder {
    private T target;

    protected ViewBinderHolder(T target) {
      this.target = target;
    }

  }
}
