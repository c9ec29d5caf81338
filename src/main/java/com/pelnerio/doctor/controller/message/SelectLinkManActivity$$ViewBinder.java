/*
 * Binds the loading view, toolbar and list of SelectLinkManActivity into its fields and returns an
 * unbinder that clears them again. bind looks up each id with findRequiredView, then castView
 * gives it the field's type. The ActivityUnbinder it returns keeps the same target and nulls those
 * three fields when unbind is called.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.utils.DurianLoading;

public class SelectLinkManActivity$$ViewBinder<T extends SelectLinkManActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field, and ButterKnife puts it in the exception thrown when
    // the id is absent from the layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.durian_loading_img, "field 'durianLoading'");
    target.durianLoading = finder.<DurianLoading>castView(view, R.id.durian_loading_img, "field 'durianLoading'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.select_linkman_item_recycle_view, "field 'recheckItemList'");
    target.recheckItemList = finder.<RecyclerView>castView(view, R.id.select_linkman_item_recycle_view, "field 'recheckItemList'");
    return unbinder;
  }

  /**
   * Because this is protected, a subclass binder can return its own unbinder type.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends SelectLinkManActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // The target is set to null at the end of the first unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.durianLoading = null;
      target.toolbar = null;
      target.recheckItemList = null;

      this.target = null;
    }
  }
}
