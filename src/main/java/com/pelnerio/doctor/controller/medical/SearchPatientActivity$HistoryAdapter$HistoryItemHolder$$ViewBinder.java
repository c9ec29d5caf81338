/*
 * Binds the single text view of a search-history row to its holder's historyItemContent field by
 * resource id, and clears that field on unbind. Binding fails if the row layout lacks the id.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnerio.doctor.R;

public class SearchPatientActivity$HistoryAdapter$HistoryItemHolder$$ViewBinder<T extends SearchPatientActivity.HistoryAdapter.HistoryItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.history_textview, "field 'historyItemContent'");
    target.historyItemContent = finder.castView(view, R.id.history_textview, "field 'historyItemContent'");
  }

  @Override public void unbind(T target) {
    target.historyItemContent = null;
  }
}
