/*
 * Adapts an untyped Action1 error callback to a MedicalPresenter by casting the received object to
 * Throwable.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

/**
 * Rx error callback that forwards the Throwable to its presenter's
 * MedicalPresenter.onMedicalRecordUploadError.
 */
final class HandleErrorAction3 implements Action1 {
  private final MedicalPresenter presenter;

  private HandleErrorAction3(MedicalPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Each call returns a new instance bound to the given presenter.
   */
  public static Action1 create(MedicalPresenter presenter) {
      return new HandleErrorAction3(presenter);
  }

  @Override public void call(Object throwable) {
    presenter.onMedicalRecordUploadError((Throwable) throwable);
  }
}
