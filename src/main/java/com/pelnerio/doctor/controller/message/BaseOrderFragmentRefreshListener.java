/*
 * Swipe-to-refresh hook for a BaseOrderFragment: each pull-down calls loadPage with
 * RefreshDirection.New on the fragment captured by create.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;

final class BaseOrderFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final BaseOrderFragment fragment;

  /**
   * Private, so instances come only from create.
   */
  private BaseOrderFragmentRefreshListener(BaseOrderFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(BaseOrderFragment fragment) {
    return new BaseOrderFragmentRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.loadPage(com.pelnerio.doctor.model.RefreshDirection.New);
  }
}
