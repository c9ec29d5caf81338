package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class ResponseConsumer2 implements rx.functions.Action1 {
  private final ClinicSchedulePresenter presenter;

  private ResponseConsumer2(ClinicSchedulePresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(ClinicSchedulePresenter presenter) {
    return new ResponseConsumer2(presenter);
  }

  @Override
  public void call(Object object) {
    // Forwards the RestfulResponse of a schedule save without inspecting it; any other argument
    // type throws ClassCastException.
    presenter.onScheduleSaved((RestfulResponse<Integer>) object);
  }
}
