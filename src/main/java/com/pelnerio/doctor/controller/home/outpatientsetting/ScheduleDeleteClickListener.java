/*
 * Binds one DoctorClinicScheduleInfo to a view click and passes both to the handler's
 * onScheduleDelete. A list row therefore carries its own schedule, and the handler never has to
 * work it out from the clicked view. create makes a new instance for each schedule.
 */
package com.pelnerio.doctor.controller.home.outpatientsetting;

import android.view.View;

import com.pelnerio.doctor.restful.model.DoctorClinicScheduleInfo;

final class ScheduleDeleteClickListener implements View.OnClickListener {
  private final OutpatientSettingActivity.OutpatientItemHandler handler;

  private final DoctorClinicScheduleInfo scheduleInfo;

  private ScheduleDeleteClickListener(OutpatientSettingActivity.OutpatientItemHandler handler,
      DoctorClinicScheduleInfo scheduleInfo) {
    this.handler = handler;
    this.scheduleInfo = scheduleInfo;
  }

  public static View.OnClickListener create(OutpatientSettingActivity.OutpatientItemHandler handler,
      DoctorClinicScheduleInfo scheduleInfo) {
    return new ScheduleDeleteClickListener(handler, scheduleInfo);
  }

  @Override
  public void onClick(View view) {
    handler.onScheduleDelete(scheduleInfo, view);
  }
}
