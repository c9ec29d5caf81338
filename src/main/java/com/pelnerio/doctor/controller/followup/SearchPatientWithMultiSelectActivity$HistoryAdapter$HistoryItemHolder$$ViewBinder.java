/*
 * Binds the one text view of a search-history row: bind finds history_textview in source and
 * stores it in historyItemContent, and unbind sets that field back to null.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnerio.doctor.R;

public class SearchPatientWithMultiSelectActivity$HistoryAdapter$HistoryItemHolder$$ViewBinder<T extends SearchPatientWithMultiSelectActivity.HistoryAdapter.HistoryItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.history_textview, "field 'historyItemContent'");
    target.historyItemContent = finder.castView(view, R.id.history_textview, "field 'historyItemContent'");
  }

  @Override public void unbind(T target) {
    target.historyItemContent = null;
  }
}
