/*
 * RxJava Action1 bound to one FollowupDailyFragment. Each emitted value is cast to Long and passed
 * to loadWebPage, so a value of any other type throws ClassCastException.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import rx.functions.Action1;

final class FollowupDailyCallback implements Action1 {
  private final FollowupDailyFragment fragment;

  private FollowupDailyCallback(FollowupDailyFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(FollowupDailyFragment fragment) {
    return new FollowupDailyCallback(fragment);
  }

  @Override
  public void call(Object value) {
    fragment.loadWebPage((Long)value);
  }
}
