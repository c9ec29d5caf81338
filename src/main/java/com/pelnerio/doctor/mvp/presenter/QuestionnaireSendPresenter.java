/*
 * Presenter that sends a questionnaire through ApiService and reports the outcome on a
 * StringPatientCallView. sendQuestionnaire starts at most one request at a time, because
 * sendSubscription stays set until the success or error handler clears it. The callback classes
 * reach the private handlers through the static deliver methods.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.StringPatientCallView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.QuestionnaireReceiver;

public class QuestionnaireSendPresenter extends BasePresenter<StringPatientCallView> {

  ApiService apiService;

  DoctorAccountManger accountManager;

  private Context context;

  private rx.Subscription sendSubscription;

  public QuestionnaireSendPresenter(Context context) {
    this.context = context;
  }

  static void deliverSuccess(QuestionnaireSendPresenter presenter, RestfulResponse response) {
    presenter.onRequestSuccess(response);
  }

  static void deliverError(QuestionnaireSendPresenter presenter, Throwable throwable) {
    presenter.onRequestError(throwable);
  }

  public void sendQuestionnaire(QuestionnaireReceiver receiver) {
    if (sendSubscription == null) {
      // The response mapper sits before observeOn, so it runs on the io thread that emits the
      // response, and only the two callbacks move to the main thread.
      sendSubscription =
          apiService.doctorSendQuestionnaire(receiver)
              .subscribeOn(rx.schedulers.Schedulers.io())
              .doOnSubscribe(QuestionnaireCompleteAction.create(this))
              .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .flatMap(QuestionnaireResponseMapper.getInstance())
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(QuestionnaireSuccessAction.create(this), QuestionnaireErrorAction.create(this));
    }
  }

  final void showLoading() {
    if (getView() != null) {
      getView().showProgress();
    }
  }

  private void onRequestSuccess(RestfulResponse response) {
    if (getView() != null) {
      getView().showMessage(response.getMessage());
    }
    sendSubscription = null;
  }

  private void onRequestError(Throwable throwable) {
    if (getView() != null) {
      // The throwable's own message goes into the title, not a text built by RestfulResponseUtils;
      // Throwable allows that message to be null.
      getView().updateTitle(throwable.getMessage());
    }
    sendSubscription = null;
  }
}
