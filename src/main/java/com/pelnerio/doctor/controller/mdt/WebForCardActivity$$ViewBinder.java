/*
 * ButterKnife view binder for WebForCardActivity. bind creates the unbinder first, then looks up
 * four required views by id, casts them and stores them on the activity. The unbinder's unbind
 * later nulls the same four fields and drops its own target reference.
 */
package com.pelnerio.doctor.controller.mdt;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class WebForCardActivity$$ViewBinder<T extends WebForCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    WebForCardActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails at bind time when the id is absent from the layout, and the field
    // description lets that error name the missing field.
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.durianLoading = finder.castView(finder.findRequiredView(source, R.id.durian_loading_img, "field 'durianLoading'"), R.id.durian_loading_img, "field 'durianLoading'");
    target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_view, "field 'mSwipeRefreshLayout'"), R.id.refresh_view, "field 'mSwipeRefreshLayout'");
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can return its own unbinder type.
   */
  protected WebForCardActivityUnbinder<T> createUnbinder(T target) {
    return new WebForCardActivityUnbinder<T>(target);
  }

  protected static class WebForCardActivityUnbinder<T extends WebForCardActivity> implements Unbinder {
    private T target;

    protected WebForCardActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.mWebView = null;
      target.toolbar = null;
      target.durianLoading = null;
      target.mSwipeRefreshLayout = null;
      // With target cleared, a second unbind call throws a NullPointerException instead of running
      // again.
      target = null;
    }
  }
}
