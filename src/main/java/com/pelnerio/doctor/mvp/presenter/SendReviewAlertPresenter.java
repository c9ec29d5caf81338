/*
 * Presenter that sends a review alert through ApiService and reports to a StringOperationView: the
 * response message on success, the throwable's message as the title on failure. sendReviewAlert
 * starts nothing while sendSubscription is set, and each handler clears that field so a later call
 * can send again.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.StringOperationView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.SendReviewAlertParam;

public class SendReviewAlertPresenter extends BasePresenter<StringOperationView> {

  ApiService apiService;

  DoctorAccountManger accountManager;

  private rx.Subscription sendSubscription;

  private Context context;

  public SendReviewAlertPresenter(Context context) {
    this.context = context;
  }

  static void deliverSuccess(SendReviewAlertPresenter presenter, RestfulResponse response) {
    presenter.onRequestSuccess(response);
  }

  static void deliverError(SendReviewAlertPresenter presenter, Throwable throwable) {
    presenter.onRequestError(throwable);
  }

  public void sendReviewAlert(SendReviewAlertParam param){
    if (sendSubscription == null){
      sendSubscription =
          apiService.sendReviewAlert(param)
              .subscribeOn(rx.schedulers.Schedulers.io())
              .doOnSubscribe(SendReviewAlertCompleteAction.create(this))
              .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .flatMap(SendReviewAlertResponseMapper.getInstance())
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(SendReviewAlertSuccessAction.create(this), SendReviewAlertErrorAction.create(this));
    }
  }

  final void showLoading(){
    if (getView()!=null){
      getView().showProgress();
    }
  }

  private void onRequestSuccess(RestfulResponse response) {
    if (getView() != null) {
      getView().showMessage(response.getMessage());
    }
    sendSubscription = null;
  }
  private void onRequestError(Throwable throwable){
    if (getView() != null) {
      // The raw throwable message is used, which Throwable allows to be null, rather than a text
      // from RestfulResponseUtils.
      getView().updateTitle(throwable.getMessage());
    }
    sendSubscription = null;
  }
}
