/*
 * Click listener for a foot row in RecheckItemsAdapter: it captures the adapter, a
 * ReviewItemFootHolder and a position, and each click passes those and the clicked view to
 * onReviewItemClick.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

final class SelectLinkManFootClickListener implements View.OnClickListener {

    private final SelectLinkManActivity.RecheckItemsAdapter adapter;
    private final SelectLinkManActivity.RecheckItemsAdapter.ReviewItemFootHolder holder;
    /**
     * The position is fixed at creation, so if items are inserted or removed without rebinding,
     * clicks report the old index.
     */
    private final int position;

    private SelectLinkManFootClickListener(final SelectLinkManActivity.RecheckItemsAdapter adapter, final SelectLinkManActivity.RecheckItemsAdapter.ReviewItemFootHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public static View.OnClickListener create(final SelectLinkManActivity.RecheckItemsAdapter adapter, final SelectLinkManActivity.RecheckItemsAdapter.ReviewItemFootHolder holder, int position) {
        return new SelectLinkManFootClickListener(adapter, holder, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onReviewItemClick(holder, position, v);
    }
}
