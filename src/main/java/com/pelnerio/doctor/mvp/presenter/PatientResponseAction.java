/*
 * Success callback bound to a FollowupReportPresenter: it casts each emitted item to
 * RestfulResponse and forwards it to onReportRequested, keeping no state besides the presenter.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

/**
 * 描述: 请求返回后的回调方法的lambda表达式
 */
final class PatientResponseAction implements rx.functions.Action1 {

  private final FollowupReportPresenter presenter;

  private PatientResponseAction(FollowupReportPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(FollowupReportPresenter presenter) {
    return new PatientResponseAction(presenter);
  }

  @Override public void call(Object o) {
    presenter.onReportRequested((RestfulResponse) o);
  }
}
