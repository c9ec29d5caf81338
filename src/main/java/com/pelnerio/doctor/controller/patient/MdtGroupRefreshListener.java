/*
 * Adapts SwipeRefreshLayout.OnRefreshListener so that a pull-to-refresh calls loadPatients on the
 * captured MdtGroupListFragment; no other state is held.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;

final class MdtGroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final MdtGroupListFragment fragment;

    private MdtGroupRefreshListener(MdtGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
      public void onRefresh() {
        fragment.loadPatients();
      }

    public static SwipeRefreshLayout.OnRefreshListener create(MdtGroupListFragment fragment) {
        return new MdtGroupRefreshListener(fragment);
    }
}
