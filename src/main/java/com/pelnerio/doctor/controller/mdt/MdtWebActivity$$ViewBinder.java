/*
 * Binds MdtWebActivity's four view fields to views found in a source, and can later clear them
 * again. bind looks up web_view, toolbar, durian_loading_img and refresh_view, casts each one to
 * its field's type and stores it on the target. It then returns a holder whose unbind sets those
 * same fields back to null.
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

public class MdtWebActivity$$ViewBinder<T extends com.pelnerio.doctor.controller.mdt.MdtWebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The holder comes from the overridable createUnbinder, so a subclass can supply its own. It
    // is returned only if all four lookups succeed.
    ViewBinderHolder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the field, when the id is absent from the source, so a
    // layout without web_view stops binding at this step.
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

  protected ViewBinderHolder<T> createUnbinder(T target) {
    return new ViewBinderHolder<T>(target);
  }

  protected static class ViewBinderHolder<T extends com.pelnerio.doctor.controller.mdt.MdtWebActivity> implements Unbinder {
    private T target;

    protected ViewBinderHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.mWebView = null;
      target.mToolbar = null;
      target.durianLoading = null;
      target.mSwipeRefreshLayout = null;
      // Dropping the target means unbind can run only once; a second call dereferences null and
      // throws NullPointerException.
      target = null;
    }
  }
}
