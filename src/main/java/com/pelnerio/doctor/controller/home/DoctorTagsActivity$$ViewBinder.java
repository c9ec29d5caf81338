/*
 * ButterKnife view binder for DoctorTagsActivity. bind looks up four views in the source by
 * resource id, casts each to its field type and assigns it to the target, then returns an unbinder
 * that holds the target. That unbinder may be used once, because unbind clears its reference.
 */
package com.pelnerio.doctor.controller.home;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.DiseaseTypeLayout;

public class DoctorTagsActivity$$ViewBinder<T extends DoctorTagsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BoundUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field in
    // that error; castView likewise fails if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.select_tags_layout, "field 'selectTagsLayout'");
    target.selectTagsLayout = (DiseaseTypeLayout) finder.castView(view, R.id.select_tags_layout, "field 'selectTagsLayout'");
    view = finder.findRequiredView(source, R.id.un_selected_tags_layout, "field 'unSelectedTagsLayout'");
    target.unSelectedTagsLayout = (DiseaseTypeLayout) finder.castView(view, R.id.un_selected_tags_layout, "field 'unSelectedTagsLayout'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    return unbinder;
  }

  /**
   * A subclass may override this to return a BoundUnbinder whose unbind(T) clears more state.
   */
  protected BoundUnbinder<T> createUnbinder(T target) {
    return new BoundUnbinder<T>(target);
  }

  protected static class BoundUnbinder<T extends DoctorTagsActivity> implements Unbinder {
    private T target;

    protected BoundUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Empty hook, so the activity's view fields stay assigned after unbinding.
     */
    protected void unbind(T target) {
    }
  }
}
