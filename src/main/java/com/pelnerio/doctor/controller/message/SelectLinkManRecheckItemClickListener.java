/*
 * Click listener for a recheck row in RecheckItemsAdapter: it binds the adapter, a
 * RecheckItemHolder and a position, and each click hands them with the clicked view to
 * onRecheckItemClick.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

final class SelectLinkManRecheckItemClickListener implements View.OnClickListener {

    private final SelectLinkManActivity.RecheckItemsAdapter adapter;

    private final SelectLinkManActivity.RecheckItemsAdapter.RecheckItemHolder holder;

    /**
     * Captured once, so a list change that is not followed by rebinding leaves this index pointing
     * at the old slot.
     */
    private final int position;

    private SelectLinkManRecheckItemClickListener(final SelectLinkManActivity.RecheckItemsAdapter adapter, final SelectLinkManActivity.RecheckItemsAdapter.RecheckItemHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public static View.OnClickListener create(final SelectLinkManActivity.RecheckItemsAdapter adapter, final SelectLinkManActivity.RecheckItemsAdapter.RecheckItemHolder holder, int position) {
        return new SelectLinkManRecheckItemClickListener(adapter, holder, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onRecheckItemClick(holder, position, v);
    }
}
