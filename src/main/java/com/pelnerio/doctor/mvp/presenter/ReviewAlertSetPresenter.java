/*
 * Presenter that posts review-alert settings through ApiService and reports to a
 * BooleanStringView: success sets the flag to true, failure shows a message built from the
 * throwable. Only one request runs at a time, since reviewSubscription stays set until a handler
 * clears it.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.BooleanStringView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.ReviewAlertSetParam;

public class ReviewAlertSetPresenter extends BasePresenter<BooleanStringView> {

  ApiService apiService;

  DoctorAccountManger accountManager;

  private Context context;

  private rx.Subscription reviewSubscription;

  public ReviewAlertSetPresenter(Context context) {
    this.context = context;
  }

  static void deliverSuccess(ReviewAlertSetPresenter presenter, RestfulResponse response) {
    presenter.onRequestSuccess(response);
  }

  static void deliverError(ReviewAlertSetPresenter presenter, Throwable throwable) {
    presenter.onRequestError(throwable);
  }

  public void setReviewAlert(int serviceId, ReviewAlertSetParam param) {
    if (reviewSubscription == null) {
      reviewSubscription =
          apiService.reviewAlertDetailSet(param).subscribeOn(rx.schedulers.Schedulers.io())
              .flatMap(ReviewAlertSetResponseMapper.getInstance()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .doOnSubscribe(ReviewAlertSetCompleteAction.create(this))
              .subscribe(ReviewAlertSetSuccessAction.create(this), ReviewAlertSetErrorAction.create(this));
    }
  }

  final void showLoading() {
    if (getView() != null) {
      getView().showProgress();
    }
  }

  private void onRequestSuccess(RestfulResponse response) {
    if (getView() != null) {
      // The response is not inspected; any value that reaches this handler counts as success.
      getView().setFlag(true);
    }
    reviewSubscription = null;
  }

  private void onRequestError(Throwable throwable) {
    if (getView() != null) {
      getView()
          .showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
    }
    reviewSubscription = null;
  }
}
