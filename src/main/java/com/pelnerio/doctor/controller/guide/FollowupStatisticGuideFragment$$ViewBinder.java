package com.pelnerio.doctor.controller.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class FollowupStatisticGuideFragment$$ViewBinder<T extends com.pelnerio.doctor.controller.guide.FollowupStatisticGuideFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingHolder bindingHolder = newHolder(target);

    View view;
    // The whole guide image is the click target for onIKnowClick.
    view = finder.findRequiredView(source, R.id.guide_image_view, "method 'onIKnowClick'");
    bindingHolder.iKnowView = view;
    // Debouncing keeps a fast double tap from running onIKnowClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIKnowClick();
      }
    });

    return bindingHolder;
  }

  protected BindingHolder<T> newHolder(T target) {
    return new BindingHolder<T>(target);
  }


  /**
   * Keeps the target and the single clicked view.
   */
  protected static class BindingHolder<T extends com.pelnerio.doctor.controller.guide.FollowupStatisticGuideFragment> implements Unbinder {

    private T target;


    View iKnowView;

    protected BindingHolder(T target) {
      this.target = target;
    }


    @Override
    public void unbind() {
      iKnowView.setOnClickListener(null);
      iKnowView = null;
      target = null;
    }

  }

}
