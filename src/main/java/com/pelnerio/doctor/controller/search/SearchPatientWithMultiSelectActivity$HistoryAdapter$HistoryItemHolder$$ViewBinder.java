/*
 * Binds the one text view of a search-history row into HistoryItemHolder.historyItemContent and
 * returns an Unbinder that nulls that field and releases the holder. HistoryItemHolder's
 * constructor reaches this through ButterKnife.bind(this, itemView), with the row view as the
 * source.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SearchPatientWithMultiSelectActivity$HistoryAdapter$HistoryItemHolder$$ViewBinder<T extends SearchPatientWithMultiSelectActivity.HistoryAdapter.HistoryItemHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        HistoryItemBinding<T> unbinder = this.createUnbinder(target);
        // findRequiredView fails if the inflated row lacks R.id.history_textview, so
        // item_search_history must keep that id.
        View view = (View)finder.findRequiredView(source, R.id.history_textview, "field 'historyItemContent'");
        target.historyItemContent = (TextView)finder.castView(view, R.id.history_textview, "field 'historyItemContent'");
        return unbinder;
    }

    protected HistoryItemBinding<T> createUnbinder(T target) {
        return new HistoryItemBinding<>(target);
    }

    protected static class HistoryItemBinding<T extends SearchPatientWithMultiSelectActivity.HistoryAdapter.HistoryItemHolder> implements Unbinder {
        private T target;

        protected HistoryItemBinding(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            target.historyItemContent = null;
            target = null;
        }
    }
}
