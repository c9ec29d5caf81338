/*
 * Binds the fragment's web view, swipe-refresh layout and loading image from its inflated view
 * into the matching fields, and returns an unbinder that sets them back to null. Each id is a
 * required view cast to the field's type. The FragmentUnbinder holds the fragment only until
 * unbind clears it, and after that another unbind throws.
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

public class SendQuestionNewLeftFragment$$ViewBinder<T extends SendQuestionNewLeftFragment>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first and wraps the same fragment whose fields are filled below.
        Unbinder unbinder = createUnbinder(target);
        // A missing id or a wrong widget type makes findRequiredView or castView fail with the
        // field name given as a description.
        View view = finder.castView(finder.findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'");
        target.mWebView = (WebView) view;
        view = finder.castView(finder.findRequiredView(source, R.id.refresh_view, "field 'mSwipeRefreshLayout'"), R.id.refresh_view, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) view;
        view = finder.castView(finder.findRequiredView(source, R.id.durian_loading_img, "field 'durianLoading'"), R.id.durian_loading_img, "field 'durianLoading'");
        target.durianLoading = (DurianLoading) view;
        return unbinder;
    }

    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<T>(target);
    }

    protected static class FragmentUnbinder<T extends SendQuestionNewLeftFragment> implements Unbinder {
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

    @Override
    public void unbind() {
      // Guards against unbinding twice, because the target is set to null below after the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mWebView = null;
      target.mSwipeRefreshLayout = null;
      target.durianLoading = null;

      // Releasing the target both arms the guard and stops the unbinder from keeping the fragment
      // alive.
      this.target = null;
    }
  }
}
