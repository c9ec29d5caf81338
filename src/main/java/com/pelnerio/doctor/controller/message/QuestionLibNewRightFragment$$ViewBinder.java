/*
 * Butter Knife binding for the question-library fragment: bind finds four required views in the
 * inflated layout by id, casts them to their field types and stores them on the fragment. It
 * returns an unbinder that later nulls the same four fields, and that unbinder may run only once.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.utils.DurianLoading;

public class QuestionLibNewRightFragment$$ViewBinder<T extends QuestionLibNewRightFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is made before any lookup; if a required view is missing, findRequiredView
        // throws and no unbinder is returned.
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        target.mWebView = finder.castView((View) finder.findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'");
        target.mSwipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refresh_view, "field 'mSwipeRefreshLayout'"), R.id.refresh_view, "field 'mSwipeRefreshLayout'");
        target.durianLoading = finder.castView((View) finder.findRequiredView(source, R.id.durian_loading_img, "field 'durianLoading'"), R.id.durian_loading_img, "field 'durianLoading'");
        // No cast is needed here, because the field is a plain View.
        target.mEmptyView = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        return unbinder;
    }

    /**
     * Being protected, this lets a subclassed binder return a different unbinder.
     */
    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<>(target);
    }

    protected static class FragmentUnbinder<T extends QuestionLibNewRightFragment> implements Unbinder {
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

    @Override
    public void unbind() {
      // A second unbind finds target already null and throws, so each binding is cleared exactly
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mWebView = null;
      target.mSwipeRefreshLayout = null;
      target.durianLoading = null;
      target.mEmptyView = null;

      this.target = null;
    }
  }
}
