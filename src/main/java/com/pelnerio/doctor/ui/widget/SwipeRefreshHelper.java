/*
 * Posts a refresh-state change to a SwipeRefreshLayout's message queue so it is applied on the UI
 * thread. true disables the pull gesture; false stops any running spinner and re-enables the
 * gesture.
 */
package com.pelnerio.doctor.ui.widget;

import android.support.v4.widget.SwipeRefreshLayout;

public class SwipeRefreshHelper {


    public static void postRefreshing(SwipeRefreshLayout layout, boolean refreshing) {
        layout.post(SwipeRefreshRunnable.create(refreshing, layout));
    }


    static void applyRefreshState(boolean refreshing, SwipeRefreshLayout layout) {
        if (!refreshing && layout.isRefreshing()) {
            layout.setRefreshing(false);
        }
        layout.setEnabled(!refreshing);
    }
}
