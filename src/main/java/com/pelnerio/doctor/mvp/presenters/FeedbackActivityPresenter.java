/*
 * Presenter that sends a doctor's feedback text to the server and reports the outcome to its
 * FeedbackActivityView. sendFeedback builds the request from the account manager's user id and
 * fixed product values, and shows a dialog on subscribe. On success or error it notifies the view,
 * dismisses the dialog and clears the stored subscription. That field doubles as an in-flight
 * guard, and onDestroy unsubscribes it so no callback runs afterwards.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.views.FeedbackActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.UploadsSystemFeedbackParam;
import com.pelnerio.doctor.restful.model.UserRole;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FeedbackActivityPresenter extends MvpBasePresenter<FeedbackActivityView> {
  @Inject ApiService apiService;
  @Inject DoctorAccountManger accountManger;
  private Context context;
  /**
   * Non-null only while a request is pending.
   */
  private Subscription sendFeedbackContentSubscription;

  @Inject public FeedbackActivityPresenter(Context context) {
    this.context = context.getApplicationContext();
  }

  public void sendFeedback(String content) {
    // Calls made while a request is pending are ignored.
    if (sendFeedbackContentSubscription == null) {
      UploadsSystemFeedbackParam param = new UploadsSystemFeedbackParam();
      param.setUserId(accountManger.getUserId());
      param.setUserRole(UserRole.Doctor);
      param.setBusinessId(1);
      param.setProductId(1);
      param.setAppVersion("3.4.0");
      param.setDescription(content);
      // The io subscribeOn, nearest the source, runs the request; the later mainThread subscribeOn
      // makes the doOnSubscribe dialog show on the main thread.
      sendFeedbackContentSubscription = apiService.uploadsSystemFeedback(param).subscribeOn(Schedulers.io()).doOnSubscribe(() -> {
        if (getView() != null) {
          getView().showDialog();
        }
      }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<RestfulResponse<Void>, Observable<RestfulResponse<Void>>>() {
        @Override public Observable<RestfulResponse<Void>> call(RestfulResponse<Void> voidRestfulResponse) {
          return RestfulResponseUtils.processorResponse(voidRestfulResponse);
        }
      }).subscribe(new Action1<RestfulResponse<Void>>() {
        @Override public void call(RestfulResponse<Void> voidRestfulResponse) {
          if (getView() != null) {
            getView().sendFeedbackContentSuccess();
            getView().dismissDialog();
          }
          // Clearing the guard lets the next sendFeedback call go out.
          sendFeedbackContentSubscription = null;
        }
      }, new Action1<Throwable>() {
        @Override public void call(Throwable throwable) {
          if (getView() != null) {
            // Error text is resolved with the application context kept by the constructor.
            getView().sendFeedbackContentFailed(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
            getView().dismissDialog();
          }
          sendFeedbackContentSubscription = null;
        }
      });
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (sendFeedbackContentSubscription != null) {
      sendFeedbackContentSubscription.unsubscribe();
      sendFeedbackContentSubscription = null;
    }
  }
}
