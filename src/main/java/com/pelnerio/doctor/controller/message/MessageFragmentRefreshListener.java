/*
 * Swipe-to-refresh listener for MessageFragment. Each pull-to-refresh gesture reported by
 * SwipeRefreshLayout triggers the fragment's refreshNewMessages; the listener stores only the
 * fragment passed to create.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;

final class MessageFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final MessageFragment fragment;

    private MessageFragmentRefreshListener(MessageFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshNewMessages();
    }

    public static SwipeRefreshLayout.OnRefreshListener create(MessageFragment fragment) {
        return new MessageFragmentRefreshListener(fragment);
    }
}
