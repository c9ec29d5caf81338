/*
 * Swipe-to-refresh hook whose pull-down calls loadOlderMessages on the ImMessageFragment captured
 * by create.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;

final class ImMessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final ImMessageFragment fragment;

  /**
   * Private, so instances come only from create.
   */
  private ImMessageRefreshListener(ImMessageFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(ImMessageFragment fragment) {
    return new ImMessageRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.loadOlderMessages();
  }
}
