/*
 * Sends a summary for a product application to the API and reports the outcome to a
 * StringOperationThreeView. submitSummary builds the request parameter and starts an Rx chain
 * whose callbacks run on the main thread. Those callbacks reset the shared subscription field,
 * which lets only one submit run at a time. onStop cancels a submit that is still pending.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.StringOperationThreeView;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.SubmitSummaryParam;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitSummaryPresenter extends BasePresenter<StringOperationThreeView> {

  private Context appContext;

  ApiService apiService;

  ImChatRepository summaryDataSource;

  /**
   * Non-null while a submit is pending; a new submit is allowed only after a callback or onStop
   * clears it.
   */
  private Subscription subscription;

  public SubmitSummaryPresenter(Context appContext) {
    this.appContext = appContext;
  }

  void showSubmitSuccess(RestfulResponse result) {
    // Cleared before the view check, so a new submit is allowed even when no view is attached.
    subscription = null;
    if (getView() != null) {
      getView().showMessage("提交成功!");
    }
  }

  void showSubmitError(Throwable throwable) {
    subscription = null;
    if (getView() != null) {
      // The error text is shown through updateTitle, not showMessage.
      getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(appContext, throwable));
    }
  }

  final void hideLoading() {
    if (getView() != null) {
      getView().hideProgress();
    }
  }

  public void submitSummary(String productApplyId, String content) {
    // A submit made while one is pending is ignored, not queued.
    if (subscription == null) {
      SubmitSummaryParam param = new SubmitSummaryParam();
      param.setProductApplyId(productApplyId);
      param.setContent(content);
      // The request runs on the io scheduler and its response is checked by ProcessResponseFunc6.
      // On error, the progress is hidden before SubmitErrorAction runs; on success, the progress
      // is hidden after the success callback.
      subscription = apiService.submitSummary(param)
          .subscribeOn(Schedulers.io())
          .flatMap(ProcessResponseFunc6.getInstance())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnTerminate(SubmitHideLoadingAction.create(this))
          .subscribe(SubmitSuccessAction.create(this),
              SubmitErrorAction.create(this));
    }
  }

  @Override
  public void onStop() {
    // Cancelling drops any late callback and frees the guard, so a later submit can start.
    if (subscription != null) {
      subscription.unsubscribe();
      subscription = null;
    }
    super.onStop();
  }
}
