/*
 * Binds the one hospital-name text view of a search-result row to its holder, so a row layout
 * without it fails in findRequiredView. unbind clears the field again.
 */
package com.pelnerio.doctor.controller.home;

import android.view.View;

import butterknife.ButterKnife;

import com.pelnerio.doctor.R;

public class SearchHospitalActivity$SearchHospitalAdapter$ItemHolder$$ViewBinder<T extends com.pelnerio.doctor.controller.home.SearchHospitalActivity.SearchHospitalAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hospital_name_textview, "field 'hospitalName'");
    target.hospitalName = finder.castView(view, R.id.hospital_name_textview, "field 'hospitalName'");
  }

  @Override public void unbind(T target) {
    target.hospitalName = null;
  }
}
