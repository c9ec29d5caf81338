/*
 * Wires the views of a GenderSpreadFragment's layout into its fields and clears them again. bind
 * looks up each of five ids in the source view, casts the view to the field's type and stores it.
 * unbind nulls the same five fields so the fragment no longer holds those views.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.pelnerio.doctor.R;

public class GenderSpreadFragment$$ViewBinder<T extends GenderSpreadFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when no view with this id exists under source, and the quoted field
    // name is used in that error message.
    view = finder.findRequiredView(source, R.id.pie_chart_view, "field 'pieChart'");
    target.pieChart = finder.castView(view, R.id.pie_chart_view, "field 'pieChart'");
    view = finder.findRequiredView(source, R.id.text_male_num, "field 'maleNumText'");
    target.maleNumText = finder.castView(view, R.id.text_male_num, "field 'maleNumText'");
    view = finder.findRequiredView(source, R.id.text_female_num, "field 'femaleNumText'");
    target.femaleNumText = finder.castView(view, R.id.text_female_num, "field 'femaleNumText'");
    view = finder.findRequiredView(source, R.id.text_unknow_num, "field 'unknowGenderText'");
    target.unknowGenderText = finder.castView(view, R.id.text_unknow_num, "field 'unknowGenderText'");
    view = finder.findRequiredView(source, R.id.patient_number, "field 'totalNumText'");
    target.totalNumText = finder.castView(view, R.id.patient_number, "field 'totalNumText'");
  }

  @Override
  public void unbind(T target) {
    // Drops every reference taken in bind, so any use of these fields after unbind reads null.
    target.pieChart = null;
    target.maleNumText = null;
    target.femaleNumText = null;
    target.unknowGenderText = null;
    target.totalNumText = null;
  }
}
