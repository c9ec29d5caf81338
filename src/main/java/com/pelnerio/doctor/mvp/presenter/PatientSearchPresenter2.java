/*
 * Presenter that loads a doctor's patient list and checks a service, showing progress, results and
 * errors on a PatientListStatusView. Each request is guarded by its own Subscription field: a call
 * is ignored while that field is non-null, and the success and error handlers set it back to null
 * so the next call can run. The static deliver methods let the Rx callback classes in this package
 * reach the private handlers. While started, the presenter listens for ResetEvent on the event bus
 * and reruns the search.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.ResetEvent;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.PatientListStatusView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.SearchPatientInfoParam;
import com.pelnerio.doctor.restful.model.ServiceCheckResult;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class PatientSearchPresenter2 extends BasePresenter<PatientListStatusView> {
  ApiService apiService;

  DoctorAccountManger accountManager;

  private Context context;

  private rx.Subscription checkSubscription;

  private rx.Subscription searchSubscription;

  public PatientSearchPresenter2(Context context) {
    // Keeps the application context rather than the one passed in, so a presenter that outlives
    // its screen does not hold that screen's context.
    this.context = context.getApplicationContext();
  }

  static void deliverCheckResult(PatientSearchPresenter2 presenter, ServiceCheckResult result) {
    presenter.onCheckServiceSuccess(result);
  }

  static void deliverPatients(PatientSearchPresenter2 presenter, List data) {
    presenter.onSearchSuccess(data);
  }

  static void deliverCheckError(PatientSearchPresenter2 presenter, Throwable throwable) {
    presenter.onCheckServiceError(throwable);
  }

  public void searchPatients() {
    if (searchSubscription == null) {
      SearchPatientInfoParam param = new SearchPatientInfoParam();
      param.setDoctorId(accountManager.getDoctorId());
      param.setKeyword("");
      param.setSearchType(0);
      // The request runs on the io scheduler, since that subscribeOn is nearest the source; the
      // later subscribeOn(mainThread) only decides where the doOnSubscribe action runs. observeOn
      // comes before flatMap, so the mapping and both callbacks run on the main thread.
      searchSubscription = apiService.searchPatientInfoByKeyword(param).subscribeOn(rx.schedulers.Schedulers.io())
          .doOnSubscribe(ShowProgressAction.create(this)).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .flatMap(ProcessResultFunc3.getInstance())
          .subscribe(ListLoadedAction.create(this), ServiceCheckErrorHandler.create(this));
    }
  }

  final void onSearchStart() {
    if (getView() != null) {
      getView().showProgress();
    }
  }

  private void onSearchSuccess(List data) {
    if (getView() != null) {
      getView().hideProgress();
      getView().showPatients(data);
    }
    searchSubscription = null;
  }

  final void onSearchError(Throwable throwable) {
    if (getView() != null) {
      getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
      getView().hideProgress();
    }
    searchSubscription = null;
  }

  public void checkService(long id, String destId) {
    if (checkSubscription == null) {
      checkSubscription =
          apiService.checkService(id, 9L, 0, destId)
              .subscribeOn(rx.schedulers.Schedulers.io()).doOnSubscribe(CompleteAction.create(this)).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(ProcessResultMapper.getInstance())
              .subscribe(ServiceCheckAction2.create(this), ServiceCheckErrorAction.create(this));
    }
  }

  private void onCheckServiceSuccess(ServiceCheckResult result) {
    if (getView() != null) {
      // The flag is true only when the state equals -1; a state of 2, for example, gives
      // setFlag(false).
      getView().setFlag(result.getState() == -1);
      getView().hideProgress();
    }
    checkSubscription = null;
  }

  private void onCheckServiceError(Throwable throwable) {
    if (getView() != null) {
      getView()
          .showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
      getView().hideProgress();
    }
    checkSubscription = null;
  }

  final void onCheckServiceStart() {
    if (getView() != null) {
      getView().showProgress();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    org.greenrobot.eventbus.EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    // Unregisters before the base class stops, the reverse of onStart, which registers after the
    // base class has started.
    org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
  public void onNewPatientPushInfo(ResetEvent event) {
    searchPatients();
  }

}
