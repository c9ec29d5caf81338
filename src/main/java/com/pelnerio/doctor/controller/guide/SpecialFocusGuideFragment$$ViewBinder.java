package com.pelnerio.doctor.controller.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SpecialFocusGuideFragment$$ViewBinder<T extends com.pelnerio.doctor.controller.guide.SpecialFocusGuideFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingHolder bindingHolder = newHolder(target);

    View view;
    // getoff_button is the only view bound here, and it gets no field, only the vanish click.
    view = finder.findRequiredView(source, R.id.getoff_button, "method 'vanish'");
    bindingHolder.getoffView = view;
    // Debouncing turns a quick double tap into a single vanish call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vanish(p0);
      }
    });

    return bindingHolder;
  }

  protected BindingHolder<T> newHolder(T fragment) {
    return new BindingHolder<T>(fragment);
  }


  /**
   * Keeps the target and the clicked button view.
   */
  protected static class BindingHolder<T extends com.pelnerio.doctor.controller.guide.SpecialFocusGuideFragment> implements Unbinder {

    private T target;


    View getoffView;

    protected BindingHolder(T target) {
      this.target = target;
    }


    @Override
    public void unbind() {
      getoffView.setOnClickListener(null);
      getoffView = null;
      target = null;
    }

  }

}
