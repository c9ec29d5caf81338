/*
 * Connects the views of SelectDiagnosisOrDiseaseActivity's layout to its fields and wires the
 * show-more checkbox to onShowMoreChanged. bind looks up each view by id in source, casts it,
 * assigns it to the target, and returns an unbinder that later nulls those same fields. Every
 * lookup is required, so a missing id stops binding with an error naming the field, and fields
 * assigned before that point stay set.
 */
package com.pelnerio.doctor.controller.common;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.FoldLayout;
import com.pelnerio.doctor.ui.widget.SearchView;

public class SelectDiagnosisOrDiseaseActivity$$ViewBinder<T extends SelectDiagnosisOrDiseaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first, through the overridable createUnbinder, so a subclass can supply
    // its own unbinder type.
    ViewBinderUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.disease_layout, "field 'mDiseaseLayout'"), R.id.disease_layout, "field 'mDiseaseLayout'");
    target.mDiseaseLayout = (ViewGroup) view;
    // The empty view and the space view are typed as plain View, so they skip the castView step.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.disease_content, "field 'mDiseaseContent'"), R.id.disease_content, "field 'mDiseaseContent'");
    target.mDiseaseContent = (FoldLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'"), R.id.search_view, "field 'mSearchView'");
    target.mSearchView = (SearchView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.space_view, "field 'mSpaceView'");
    target.mSpaceView = view;
    // This lookup's description names both the field and the listener method, because the same
    // view serves both.
    view = finder.findRequiredView(source, R.id.show_more_button, "field 'mShowMoreButton' and method 'onShowMoreChanged'");
    target.mShowMoreButton = finder.castView(view, R.id.show_more_button, "field 'mShowMoreButton'");
    unbinder.view = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Each checked change is forwarded to the activity with the button and its new state.
        target.onShowMoreChanged(button, isChecked);
      }
    });
    return unbinder;
  }

  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder(target);
  }

  /**
   * Holds the target until unbind runs. unbind clears target at its end, so it may run only once;
   * a second call would dereference null.
   */
  protected static class ViewBinderUnbinder<T extends SelectDiagnosisOrDiseaseActivity> implements Unbinder {
    private T target;

    View view;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.mToolbar = null;
      target.mDiseaseLayout = null;
      target.mEmptyView = null;
      target.mDiseaseContent = null;
      target.mSearchView = null;
      target.mRecyclerView = null;
      target.mSpaceView = null;
      target.mShowMoreButton = null;
      target = null;
    }
  }
}
