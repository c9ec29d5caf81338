package com.pelnerio.doctor.controller.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class DetailMoreGuideFragment$$ViewBinder<T extends com.pelnerio.doctor.controller.guide.DetailMoreGuideFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingHolder bindingHolder = newHolder(target);

    View view;
    // Two separate views in the layout get click handlers: detail_guide_more_view_click calls
    // vanish1, detail_guide_more_img_click calls vanish.
    view = finder.findRequiredView(source, R.id.detail_guide_more_view_click, "method 'vanish1'");
    bindingHolder.vanish1View = view;
    // The debouncing listener collapses rapid repeated taps into one call, so vanish1 runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vanish1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_guide_more_img_click, "method 'vanish'");
    bindingHolder.vanishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vanish(p0);
      }
    });

    return bindingHolder;
  }

  protected BindingHolder<T> newHolder(T target) {
    return new BindingHolder<T>(target);
  }


  /**
   * Keeps the target and both clickable views.
   */
  protected static class BindingHolder<T extends com.pelnerio.doctor.controller.guide.DetailMoreGuideFragment> implements Unbinder {

    private T target;


    View vanish1View;
    View vanishView;

    protected BindingHolder(T target) {
      this.target = target;
    }


    @Override
    public void unbind() {
      vanish1View.setOnClickListener(null);
      vanishView.setOnClickListener(null);
      vanish1View = null;
      vanishView = null;
      target = null;
    }

  }

}
