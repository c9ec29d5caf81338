/*
 * Binds the activity's bottom navigation view from its layout into the target field and returns an
 * unbinder that clears it again. bind looks the view up by id, casts it and stores it;
 * createUnbinder can be overridden to supply another unbinder.
 */
package com.pelnerio.doctor.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MainActivityV2$$ViewBinder<T extends MainActivityV2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MainActivityV2$$ViewBinder.UnbinderImpl<T> unbinder = createUnbinder(target);
    View view;
    // If the id is absent from source, findRequiredView fails with the quoted field description in
    // its message.
    view = finder.findRequiredView(source, R.id.bottom_navigation, "field 'mBottomNavigation'");
    target.mBottomNavigation = finder.castView(view, R.id.bottom_navigation, "field 'mBottomNavigation'");
    return unbinder;
  }

  protected MainActivityV2$$ViewBinder.UnbinderImpl<T> createUnbinder(T target) {
    return new MainActivityV2$$ViewBinder.UnbinderImpl<>(target);
  }

  protected static class UnbinderImpl<T extends MainActivityV2> implements Unbinder {
    private T target;

    protected UnbinderImpl(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Nulling the field and then the target lets the views and the activity be released after
      // unbinding.
      target.mBottomNavigation = null;
      target = null;
    }
  }
}
