/*
 * ButterKnife binder for New_MyAccountActivity. bind finds four required views by id, casts each
 * to its field's type and stores it on the target. It returns an unbinder that nulls those four
 * fields, and createUnbinder lets subclasses supply a different one.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.utils.DurianLoading;

public class New_MyAccountActivity$$ViewBinder<T extends New_MyAccountActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    NewActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description if an id is missing, so
    // new_account_activity_web must contain all four ids.
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'");
    target.mProgressBar = finder.castView(finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'"), R.id.progress_bar, "field 'mProgressBar'");
    target.durianLoading = finder.castView(finder.findRequiredView(source, R.id.durian_loading_img, "field 'durianLoading'"), R.id.durian_loading_img, "field 'durianLoading'");
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    return unbinder;
  }

  /** Creates a unbinder for the given target. Override to return subclass. */
  protected NewActivityUnbinder<T> createUnbinder(T target) {
    // Called before any field is bound; the unbinder reads the target only when unbind runs.
    return new NewActivityUnbinder<T>(target);
  }

  /** Clears the bound fields of the target. */
  protected static class NewActivityUnbinder<T extends New_MyAccountActivity> implements Unbinder {
    private T target;

    protected NewActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.mWebView = null;
      target.mProgressBar = null;
      target.durianLoading = null;
      target.mToolbar = null;
      // Clearing the reference means a second unbind throws a NullPointerException at the first
      // field write.
      target = null;
    }
  }
}
