/*
 * Wires the four views that MdtUntreatedActivity declares with @BindView. Each view is looked up
 * by id in source and cast into the matching field of target, and bind returns an unbinder that
 * later clears those fields. The quoted strings only name the field each lookup is for.
 * createUnbinder is the one place the unbinder is made, so a subclass can return its own subclass
 * of UntreatedUnbinder.
 */
package com.pelnerio.doctor.controller.mdt;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.utils.DurianLoading;

public class MdtUntreatedActivity$$ViewBinder<T extends MdtUntreatedActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    UntreatedUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.durian_loading_img, "field 'durianLoading'");
    target.durianLoading = finder.castView(view, R.id.durian_loading_img, "field 'durianLoading'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.refresh_view, "field 'mSwipeRefreshLayout'");
    return unbinder;
  }

  protected UntreatedUnbinder<T> createUnbinder(T target) {
    return new UntreatedUnbinder<T>(target);
  }

  protected static class UntreatedUnbinder<T extends MdtUntreatedActivity> implements Unbinder {
    private T target;

    protected UntreatedUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.mWebView = null;
      target.mToolbar = null;
      target.durianLoading = null;
      target.mSwipeRefreshLayout = null;
      // target is dropped as well, so each unbinder is good for one unbind call.
      target = null;
    }
  }
}
