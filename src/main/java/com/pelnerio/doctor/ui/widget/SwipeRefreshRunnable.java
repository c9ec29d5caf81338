/*
 * Runnable that holds a SwipeRefreshLayout and a refreshing flag, fixed when it is posted, and
 * applies them through SwipeRefreshHelper.applyRefreshState when the layout's message queue runs
 * it.
 */
package com.pelnerio.doctor.ui.widget;

import android.support.v4.widget.SwipeRefreshLayout;

final class SwipeRefreshRunnable implements Runnable {
  private final boolean refreshing;
  private final SwipeRefreshLayout layout;

  private SwipeRefreshRunnable(boolean refreshing, SwipeRefreshLayout layout) {
    this.refreshing = refreshing;
    this.layout = layout;
  }

  public static Runnable create(boolean refreshing, SwipeRefreshLayout layout) {
    return new SwipeRefreshRunnable(refreshing, layout);
  }

  @Override
  public void run() {
    SwipeRefreshHelper.applyRefreshState(refreshing, layout);
  }
}
