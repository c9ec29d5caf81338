/*
 * Wires the search screen's views into a SearchHospitalActivity. bind looks up each required view
 * by id in the source, casts it to its field type, stores it on the target and attaches the
 * add-hospital click handler. unbind clears the same five fields.
 */
package com.pelnerio.doctor.controller.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnerio.doctor.R;

public class SearchHospitalActivity$$ViewBinder<T extends com.pelnerio.doctor.controller.home.SearchHospitalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.keyword_textview, "field 'keyword'");
    target.keyword = finder.castView(view, R.id.keyword_textview, "field 'keyword'");
    view = finder.findRequiredView(source, R.id.search_result_recyclerview, "field 'searchResult'");
    target.searchResult = finder.castView(view, R.id.search_result_recyclerview, "field 'searchResult'");
    // The description names both the field and the click method, so a layout without this button
    // reports both bindings in the lookup error.
    view = finder.findRequiredView(source, R.id.add_new_hospital_button, "field 'addNewHospital' and method 'onAddNewHospitalButtonClick'");
    target.addNewHospital = finder.castView(view, R.id.add_new_hospital_button, "field 'addNewHospital'");
    // The listener goes on view while it still holds the button, so it must stay ahead of the next
    // lookup, which reassigns view. DebouncingOnClickListener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddNewHospitalButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.loading_progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.loading_progress_bar, "field 'mProgressBar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.keyword = null;
    target.searchResult = null;
    target.addNewHospital = null;
    target.mProgressBar = null;
  }
}
