/*
 * Runs one Rx request at a time for a RestfulView: each request method subscribes on the io
 * scheduler, observes on the Android main thread, and routes results, errors and termination
 * through the small action classes back into this presenter, which forwards to the view only while
 * one is attached. The subscription field acts as a busy flag: set when a request starts, cleared
 * by each result or error handler, and unsubscribed and cleared by onStop. requestData takes plain
 * results; requestWithCallback and requestResponse take RestfulResponse streams.
 */
package com.pelnerio.doctor.mvp.core;

import android.content.Context;
import android.util.Log;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能：处理Restful请求
 * 简化Rx请求
 */
public class RestfulPresenter<T> extends BasePresenter<RestfulView<T>> {

    /**
     * Used only to turn throwables into readable error messages.
     */
    private Context context;

    /**
     * Non-null while a request is pending; while it is set, a further request call is ignored
     * rather than queued.
     */
    private Subscription subscription;

    public RestfulPresenter(Context context) {
        // Keeping the application context means the presenter holds no reference to an Activity
        // passed in; context must not be null.
        this.context = context.getApplicationContext();
    }

    public interface ResponseCallback<T> {

        void onResponse(RestfulResponse<T> restfulResponse);
    }

    /**
     * Static so DeliverResponseAction can call it without a presenter instance; in
     * requestWithCallback it runs on the io thread.
     */
    static void deliverResponse(ResponseCallback responseCallback, RestfulResponse restfulResponse) {
        if(responseCallback != null) {
            responseCallback.onResponse(restfulResponse);
        }
    }

    /**
     * Clearing subscription lets the next request call start a new one; it does not unsubscribe
     * anything.
     */
    final void handleResult(T result) {
        if(getView() !=null) {
            getView().onSuccess("", result);
        }

        this.subscription = null;
    }

    final void handleResponse(RestfulResponse<T> restfulResponse) {
        if(getView() !=null) {
            getView().onSuccess(restfulResponse.getMessage(), restfulResponse.getResult());
        }
        this.subscription = null;
    }

    /**
     * The text shown comes from RestfulResponseUtils using the stored application context.
     */
    final void handleError(Throwable throwable) {
        String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);

        if(getView() !=null) {
            getView().onError(message);
        }
        this.subscription = null;
    }

    /**
     * Same path as handleError, plus an error-level log entry carrying the full stack trace.
     */
    void logError(Throwable throwable) {

        Log.e("morn", throwable.getMessage(), throwable);

        String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);

        if(getView() !=null) {
            getView().onError(message);
        }
        this.subscription = null;
    }

    /**
     * onRequestEnd and onRequestFinish have identical bodies; requestData reaches the first and
     * requestWithCallback the second.
     */
    final void onRequestEnd() {
        if(getView() != null) {
            getView().onFinish();
        }
    }

    final void onRequestFinish() {
        if(getView() != null) {
            getView().onFinish();
        }
    }

    /**
     * 请求并处理结果
     * subscribeOn() 指定发送请求事件的线程 (在下面就是网络io)
     * observeOn()   指定subscriber的执行线程(在下面就是主线程---即handleResult的线程)
     */
    public  void requestData(Observable<T> observable) {

        // Trace: on success handleResult calls onSuccess and then doOnTerminate calls onFinish; on
        // error doOnTerminate fires first, so onFinish precedes handleError's onError.
        if(subscription == null) {
            subscription = observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(RequestStartAction.create(this))
                    .subscribe(ResultAction.create(this), HandleErrorAction.create(this));
        }

    }

    public void requestWithCallback(Observable<RestfulResponse<T>> requestWork, ResponseCallback<T> callback) {

        if(subscription == null) {
            // flatMap and doOnNext sit before observeOn, so processing and the callback run on the io
            // thread; an exception thrown by the processor reaches logError.
            subscription = requestWork
                    .subscribeOn(Schedulers.io())
                    .flatMap(ResponseProcessor.getInstance())
                    .doOnNext(DeliverResponseAction.create(callback))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(RequestFinishAction.create(this))
                    .subscribe(ResponseAction.create(this), LogErrorAction.create(this));

        }

    }

    /**
     * 请求并处理，无需回调
     */
    public void requestResponse(Observable<RestfulResponse<T>> requestWork) {

        // A null callback is accepted because deliverResponse checks for it.
        requestWithCallback(requestWork, null);
    }


    @Override
    public void onStop() {
        super.onStop();

        // After unsubscribing, pending results, errors and onFinish no longer reach the view;
        // resetting the field lets a request start again later.
        if(subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
