/*
 * Sends an add-patient-by-mobile request through apiService and reports the outcome to an attached
 * StringPairView. addPatient builds one RxJava chain: the call is subscribed on the io scheduler,
 * and showLoading runs when the chain is subscribed. The response is then unwrapped by
 * RestfulResponseUtils.processorResponse, and the result or error is delivered on the Android main
 * thread to showSuccess or showFailure. The subscription field guards against overlap and is
 * shared by all three methods: addPatient does nothing while the field is set, and each terminal
 * handler clears it so that the next call can start.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.StringPairView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.AddPatientByMobileParam;
import com.pelnerio.doctor.restful.model.AddPatientResult;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AddPatientPresenter extends BasePresenter<StringPairView> {

    /**
     * This class never assigns apiService, so it must be set from outside before addPatient runs;
     * otherwise building the chain throws a NullPointerException.
     */
    ApiService apiService;

    private Subscription subscription;

    private Context context;

    public AddPatientPresenter(Context context) {
        this.context = context;
    }

    /**
     * A call made while a request is pending is dropped, not queued, so its param is never sent.
     */
    public void addPatient(AddPatientByMobileParam param) {
        if (subscription == null) {
            subscription = apiService.addPatientByMobile(param)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            showLoading();
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Func1<RestfulResponse<AddPatientResult>, Observable<RestfulResponse<AddPatientResult>>>() {
                        @Override
                        public Observable<RestfulResponse<AddPatientResult>> call(RestfulResponse<AddPatientResult> voidRestfulResponse) {
                            // processorResponse returns the Observable that flatMap continues
                            // with; if that Observable errors, the chain ends in showFailure
                            // instead of showSuccess.
                            return RestfulResponseUtils.processorResponse(voidRestfulResponse);
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RestfulResponse>() {
                        @Override
                        public void call(RestfulResponse response) {
                            showSuccess(response);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            showFailure(throwable);
                        }
                    });
        }
    }

    void showSuccess(RestfulResponse response) {
        if (getView() != null) {
            //显示结果
            getView().showMessage(response.getMessage());
        }
        // Clearing the guard here and in showFailure is what lets addPatient send again. It
        // happens even when no view is attached.
        subscription = null;
    }

    void showFailure(Throwable throwable) {
        if (getView() != null) {
            getView().showError(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
        subscription = null;
    }

    final void showLoading() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

}
