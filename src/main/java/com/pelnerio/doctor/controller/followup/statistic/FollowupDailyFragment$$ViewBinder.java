/*
 * Connects FollowupDailyFragment's four views to its fields and wires the login button to
 * onLoginButtonClick when the fragment calls ButterKnife.bind(this, view) in onViewCreated. Views
 * are looked up by id within source and cast to each field's type. The button is not a field of
 * the fragment, so the unbinder keeps it in its own loginButton field. unbind nulls the four
 * fields, removes the button's click listener and drops both references.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.utils.DurianLoading;

public class FollowupDailyFragment$$ViewBinder<T extends FollowupDailyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FollowupDailyFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.un_login_layout, "field 'unLoginLayout'");
    target.unLoginLayout = (LinearLayout) finder.castView(view, R.id.un_login_layout, "field 'unLoginLayout'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = (WebView) finder.castView(view, R.id.web_view, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.durian_loading_img, "field 'durianLoading'");
    target.durianLoading = (DurianLoading) finder.castView(view, R.id.durian_loading_img, "field 'durianLoading'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.refresh_view, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.login_button, "method 'onLoginButtonClick'");
    unbinder.loginButton = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onLoginButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClick();
      }
    });
    return unbinder;
  }

  protected FollowupDailyFragmentUnbinder<T> createUnbinder(T target) {
    return new FollowupDailyFragmentUnbinder<T>(target);
  }

  protected static class FollowupDailyFragmentUnbinder<T extends FollowupDailyFragment> implements Unbinder {
    private T target;

    View loginButton;

    protected FollowupDailyFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      T target = this.target;
      target.unLoginLayout = null;
      target.mWebView = null;
      target.durianLoading = null;
      target.mSwipeRefreshLayout = null;
      // Removing the listener lets go of the anonymous listener, which captures the fragment
      // through target.
      loginButton.setOnClickListener(null);
      loginButton = null;
      this.target = null;
    }
  }
}
