/*
 * Routes the SwipeRefreshLayout pull-to-refresh gesture to the fragment. Each onRefresh calls
 * refresh() on the SendQuestionNewLeftFragment captured when create was called.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;

final class SendQuestionNewLeftFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final SendQuestionNewLeftFragment fragment;

  private SendQuestionNewLeftFragmentRefreshListener(SendQuestionNewLeftFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onRefresh() {
    fragment.refresh();
  }

  /**
   * The constructor is private, so create is the only way to obtain one.
   */
  public static SwipeRefreshLayout.OnRefreshListener create(SendQuestionNewLeftFragment fragment) {
    return new SendQuestionNewLeftFragmentRefreshListener(fragment);
  }
}
