package com.pelnerio.doctor.controller.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class AppFirstGuideFragment$$ViewBinder<T extends com.pelnerio.doctor.controller.guide.AppFirstGuideFragment> implements ViewBinder<T> {
  /**
   * Binds the five guide views onto target and wires the two button clicks. The returned holder
   * keeps references to the clickable views.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingHolder bindingHolder = newHolder(target);

    View view;
    view = finder.findRequiredView(source, R.id.button_layout, "field 'mButtonLayout'");
    target.mButtonLayout = view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    // castView casts to the field's type; the description string names the field in any error.
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.indicator_view, "field 'mIndicatorView'");
    target.mIndicatorView = finder.castView(view, R.id.indicator_view, "field 'mIndicatorView'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'onLoginButtonClick'");
    target.mLoginButton = finder.castView(view, R.id.login_button, "field 'mLoginButton'");
    bindingHolder.loginView = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so
    // onLoginButtonClick runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dismiss_button, "field 'mDismissButton' and method 'onDismissButtonClick'");
    target.mDismissButton = finder.castView(view, R.id.dismiss_button, "field 'mDismissButton'");
    bindingHolder.dismissView = view;
    // Same debouncing for the dismiss button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissButtonClick(p0);
      }
    });

    return bindingHolder;
  }

  protected BindingHolder<T> newHolder(T target) {
    return new BindingHolder<T>(target);
  }


  /**
   * Holds the target and the two clickable views that bind wired.
   */
  protected static class BindingHolder<T extends com.pelnerio.doctor.controller.guide.AppFirstGuideFragment> implements Unbinder {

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
      target = null;
    }

  }

}
