/*
 * Presenter that runs one REST request at a time and reports start, success or failure to an
 * attached SimpleRestfulView. request unwraps each response through
 * RestfulResponseUtils.processorResponse on the IO scheduler and delivers the result on the main
 * thread. mSubscription marks a request in flight and is cleared on success or error; onDestroy
 * cancels any request still running.
 */
package com.pelnerio.doctor.mvp.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SimpleRestfulPresenter<T> extends MvpBasePresenter<SimpleRestfulView<T>> {

  private Context mContext;

  private Subscription mSubscription;

  @Inject
  public SimpleRestfulPresenter(Context context) {
    // Keeps the application context, so the presenter holds no activity context.
    mContext = context.getApplicationContext();
  }

  public void request(@NonNull Observable<RestfulResponse<T>> observable,
                      @Nullable RestfulIntercept<T> intercept) {
    // While a request is in flight, further calls are ignored, not queued, and the observable
    // passed in is dropped.
    if (mSubscription == null) {
      mSubscription = observable
              .subscribeOn(Schedulers.io())//网络工作线程
              .flatMap(response -> RestfulResponseUtils.processorResponse(response))
              .doOnNext(response -> {
                // Runs before observeOn, so on a background thread; the intercept must not touch
                // views.
                if (intercept != null) {
                  intercept.handler(response);
                }
              })//拦截交由观察者处理
              .observeOn(AndroidSchedulers.mainThread())//观察者在UI线程
              .doOnSubscribe(() -> {
                if (getView() != null) {
                  getView().onGetRequestStart();
                }
              }).subscribe(response -> {
                // getView can be null once the view is detached, so a late result is dropped
                // without error.
                if (getView() != null) {
                  getView().onGetRequestSuccess(response.getMessage(), response.getResult());
                }
                mSubscription = null;
              }, error -> {
                // The context is needed to turn the throwable into user-facing text.
                String errorMessage = RestfulResponseUtils.getErrorMessageFromThrowable(mContext, error);
                if (getView() != null) {
                  getView().onGetRequestFailed(errorMessage);
                }
                mSubscription = null;
              });
    }
  }

  public void request(@NonNull Observable<RestfulResponse<T>> observable) {
    request(observable, null);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mSubscription != null) {
      mSubscription.unsubscribe();
    }
  }

  public interface RestfulIntercept<T> {
    void handler(RestfulResponse<T> response);
  }

}
