/*
 * Binds the toolbar and the PhotoDraweeView of SingleImagePreviewActivity to its fields. bind
 * looks up each one by required id, casts it and assigns it, and returns an unbinder that sets
 * both fields and its own target reference to null. A missing view stops binding at that lookup.
 */
package com.pelnerio.doctor.controller.common;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.photodraweeview.PhotoDraweeView;

public class SingleImagePreviewActivity$$ViewBinder<T extends SingleImagePreviewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewBinderUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.picture_image_view, "field 'mPictureImageView'"), R.id.picture_image_view, "field 'mPictureImageView'");
    target.mPictureImageView = (PhotoDraweeView) view;
    return unbinder;
  }

  /**
   * Overridable so that a subclass can supply its own unbinder.
   */
  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder(target);
  }

  /**
   * Holds its target only until unbind runs once.
   */
  protected static class ViewBinderUnbinder<T extends SingleImagePreviewActivity> implements Unbinder {
    private T target;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.mToolbar = null;
      target.mPictureImageView = null;
      target = null;
    }
  }
}
