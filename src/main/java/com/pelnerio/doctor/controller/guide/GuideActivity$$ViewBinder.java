package com.pelnerio.doctor.controller.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class GuideActivity$$ViewBinder<T extends com.pelnerio.doctor.controller.guide.GuideActivity> implements ViewBinder<T> {
  /**
   * Same wiring as the fragment binder, plus mLoginSpace. The layout must contain login_space as
   * well as the other four ids.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingHolder bindingHolder = newHolder(target);

    View view;
    view = finder.findRequiredView(source, R.id.button_layout, "field 'mButtonLayout'");
    target.mButtonLayout = view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.indicator_view, "field 'mIndicatorView'");
    target.mIndicatorView = finder.castView(view, R.id.indicator_view, "field 'mIndicatorView'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'onLoginButtonClick'");
    target.mLoginButton = finder.castView(view, R.id.login_button, "field 'mLoginButton'");
    bindingHolder.loginView = view;
    // Debouncing collapses a fast double tap into one call. That call opens MainActivityV2 and
    // finishes this activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dismiss_button, "field 'mDismissButton' and method 'onDismissButtonClick'");
    target.mDismissButton = finder.castView(view, R.id.dismiss_button, "field 'mDismissButton'");
    bindingHolder.dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissButtonClick(p0);
      }
    });
    // Bound last and given no click handler, so the holder keeps no reference to it.
    view = finder.findRequiredView(source, R.id.login_space, "field 'mLoginSpace'");
    target.mLoginSpace = view;

    return bindingHolder;
  }

  protected BindingHolder<T> newHolder(T activity) {
    return new BindingHolder<T>(activity);
  }


  /**
   * Keeps the target and the two clickable button views.
   */
  protected static class BindingHolder<T extends com.pelnerio.doctor.controller.guide.GuideActivity> implements Unbinder {

    private T target;


    View loginView;
    View dismissView;

    protected BindingHolder(T target) {
      this.target = target;
    }


    @Override
    public void unbind() {
      loginView.setOnClickListener(null);
      dismissView.setOnClickListener(null);
      loginView = null;
      dismissView = null;
      target.mButtonLayout = null;
      target.mViewPager = null;
      target.mIndicatorView = null;
      target.mLoginButton = null;
      target.mDismissButton = null;
      target.mLoginSpace = null;
      target = null;
    }

  }

}
