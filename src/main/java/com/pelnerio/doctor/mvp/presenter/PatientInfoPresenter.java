/*
 * Loads one patient's summary for the logged-in doctor and shows it in a PatientSimpleCallView.
 * loadPatientInfo starts a repository query and delivers its results on the main thread through
 * small action objects. Those callbacks write back into the shared subscription field, which lets
 * only one request run at a time. onStop cancels any request that is still in flight.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.PatientSimpleCallView;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class PatientInfoPresenter extends BasePresenter<PatientSimpleCallView> {

  private Context appContext;

  /**
   * Non-null while a load is pending; the result callbacks and onStop reset it, so that a new load
   * can start.
   */
  private Subscription subscription;

  DoctorAccountManger doctorAccountManager;

  ApiService apiService;

  PatientRepository patientDataSource;

  DemoDataRepository listDataSource;

  public PatientInfoPresenter(Context appContext) {
    // Only the application context is kept, so the presenter does not hold on to the Context that
    // was passed in.
    this.appContext = appContext.getApplicationContext();
  }

  void showPatientInfo(PatientSimpleInfo info) {
    if (getView() != null) {
      getView().showPatient(info);
    }
    subscription = null;
  }

  void showError(Throwable throwable) {
    if (getView() != null) {
      getView().showError(RestfulResponseUtils.getErrorMessageFromThrowable(appContext, throwable));
    }
    subscription = null;
  }

  final void hideLoading() {
    if (getView() != null) {
      getView().hideProgress();
    }
  }

  public void loadPatientInfo(long patientId) {
    // A second call while a load is pending is ignored, not queued.
    if (subscription == null) {
      // On error, doOnTerminate hides the progress before showError runs; on success, the item
      // reaches showPatientInfo first and the progress is hidden when the stream completes.
      subscription = patientDataSource.searchPatientSimpleInfo(doctorAccountManager.getDoctorId(),
          patientId, "patient")
          .observeOn(AndroidSchedulers.mainThread())
          .doOnTerminate(HideLoadingAction6.create(this))
          .subscribe(PatientLoadedAction2.create(this), PatientErrorAction.create(this));
    }
  }

  @Override public void onStop() {
    // Unsubscribing drops any late callback, so the view is not updated after stop.
    super.onStop();
    if (subscription != null) {
      subscription.unsubscribe();
      subscription = null;
    }
  }
}
