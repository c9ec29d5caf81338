/*
 * Sends clicks to the V3 adapter's loadMore with a position fixed when the listener is made.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;

final class GroupPositionV3ClickListener implements View.OnClickListener {
    private final PatientGroupListFragmentV3.GroupAdapter adapter;
    private final int position;

    private GroupPositionV3ClickListener(PatientGroupListFragmentV3.GroupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(PatientGroupListFragmentV3.GroupAdapter adapter, int position) {
        return new GroupPositionV3ClickListener(adapter, position);
    }
    @Override
    public void onClick(View view) {
        // The position is an int copied at creation, so if the adapter's rows move later, this
        // same old value is still passed.
        adapter.loadMore(position, view);
    }

}
