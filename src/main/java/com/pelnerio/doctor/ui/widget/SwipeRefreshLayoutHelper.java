/*
 * Turns a SwipeRefreshLayout's spinner on or off and blocks the pull gesture while it spins.
 */
package com.pelnerio.doctor.ui.widget;

import android.support.v4.widget.SwipeRefreshLayout;

public class SwipeRefreshLayoutHelper {
    public static void setSwipeRefreshLayout(final SwipeRefreshLayout swipeRefreshLayout, final boolean refresh) {
        // Posting queues the change on the view's UI-thread message queue, so it runs after any
        // work already pending there.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (refresh) {
                    if (swipeRefreshLayout.isRefreshing() == false) {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                } else {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                // 加载中，禁用刷新，防止重复刷新
                swipeRefreshLayout.setEnabled(refresh ? false : true);
            }
        });
    }
}
