package com.pelnerio.doctor.controller.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientNumberGuideFragment$$ViewBinder<T extends com.pelnerio.doctor.controller.guide.PatientNumberGuideFragment> implements ViewBinder<T> {
  /**
   * Binds the two fields and wires no clicks, so the holder stores no views.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingHolder bindingHolder = newHolder(target);

    View view;
    view = finder.findRequiredView(source, R.id.guide_layout, "field 'guideLayout'");
    target.guideLayout = finder.castView(view, R.id.guide_layout, "field 'guideLayout'");
    view = finder.findRequiredView(source, R.id.ring_image_view, "field 'ringImageView'");
    target.ringImageView = finder.castView(view, R.id.ring_image_view, "field 'ringImageView'");

    return bindingHolder;
  }

  protected BindingHolder<T> newHolder(T fragment) {
    return new BindingHolder<T>(fragment);
  }


  /**
   * Holds only the target; no click views are bound for this fragment.
   */
  protected static class BindingHolder<T extends com.pelnerio.doctor.controller.guide.PatientNumberGuideFragment> implements Unbinder {

    private T target;


    protected BindingHolder(T target) {
      this.target = target;
    }


    @Override
    public void unbind() {
      target.guideLayout = null;
      target.ringImageView = null;
      target = null;
    }

  }

}
