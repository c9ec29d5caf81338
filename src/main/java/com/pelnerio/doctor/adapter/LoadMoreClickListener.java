/*
 * Forwards a click to GroupAdapter.loadMoreGroup together with a position that is fixed when the
 * listener is created.
 */
package com.pelnerio.doctor.adapter;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {
    private final GroupAdapter adapter;
    /**
     * Not updated if rows move afterwards; the click reports the position from creation time.
     */
    private final int position;

    private LoadMoreClickListener(GroupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(GroupAdapter adapter, int position) {
        return new LoadMoreClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.loadMoreGroup(position, v);
    }
}
