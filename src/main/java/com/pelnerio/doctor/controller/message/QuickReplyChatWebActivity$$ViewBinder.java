/*
 * Butter Knife binding for the quick-reply activity: bind finds the WebView, progress bar, loading
 * image and toolbar by id, casts each to its field type and stores it on the activity. The
 * returned unbinder nulls those four fields and may run only once.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.utils.DurianLoading;

public class QuickReplyChatWebActivity$$ViewBinder<T extends QuickReplyChatWebActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is made before any lookup; if a required view is missing, findRequiredView
        // throws and no unbinder is returned.
        ActivityUnbinder<T> unbinder = createUnbinder(target);
        target.mWebView = finder.castView((View) finder.findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'");
        target.mProgressBar = finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'"), R.id.progress_bar, "field 'mProgressBar'");
        target.durianLoading = finder.castView((View) finder.findRequiredView(source, R.id.durian_loading_img, "field 'durianLoading'"), R.id.durian_loading_img, "field 'durianLoading'");
        target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        return unbinder;
    }

    /**
     * Being protected, this lets a subclassed binder return a different unbinder.
     */
    protected ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<>(target);
    }

    protected static class ActivityUnbinder<T extends QuickReplyChatWebActivity> implements Unbinder {
        private T target;

        protected ActivityUnbinder(T target) {
            this.target = target;
        }

    @Override
    public void unbind() {
      // A second unbind finds target already null and throws, so each binding is cleared exactly
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mWebView = null;
      target.mProgressBar = null;
      target.durianLoading = null;
      target.mToolbar = null;

      this.target = null;
    }
  }
}
