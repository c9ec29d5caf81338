/*
 * Sends an SMS verification code to a phone number and later checks a code the user typed,
 * reporting each outcome to the attached view. Each request runs its network call on the io
 * scheduler, flatMaps the response through RestfulResponseUtils.processorResponse and delivers
 * results on the Android main thread. One subscription field per request kind acts as an in-flight
 * marker: a request starts only while its field is null, the success and error callbacks reset it,
 * and onStop cancels and clears both.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.BuildConfig;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.PatientActionView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

public class SmsVerifyPresenter extends BasePresenter<PatientActionView> {
    ApiService apiService;
    DoctorAccountManger accountManager;

    private Context context;

    private rx.Subscription sendCodeSubscription;
    private rx.Subscription checkCodeSubscription;

    public SmsVerifyPresenter(Context context) {
        this.context  = context.getApplicationContext();
    }

    void onSendCodeSuccess(RestfulResponse restfulResponse) {
        PatientActionView view = getView();
        if (view != null) {
            view.showAddError(restfulResponse.getMessage());
        }

        // Clearing the marker here is what lets the next sendSmsCode call through; without it
        // every later call would be ignored until onStop.
        sendCodeSubscription = null;
    }

    void onSendCodeError(Throwable throwable) {
        if (getView() != null) {
            getView().showDeleteError(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }

        sendCodeSubscription = null;
    }

    final void showLoading() {
        if (getView() != null) {
            getView().showCheckCodeLoading();
        }
    }

    final void showSendCodeLoading() {
        if (getView() != null) {
            getView().showSendCodeLoading();
        }
    }

    public void sendSmsCode(String phone) {
        if (sendCodeSubscription == null) {
            // doOnSubscribe sits below subscribeOn, so the loading hook runs on the calling thread
            // at subscription, before the io work starts. Example: two taps before a reply send
            // one request, because the second tap finds the field already set.
            sendCodeSubscription = apiService.getSMSVerifyCode(BuildConfig.BUSINESS_ID, BuildConfig.PRODUCT_ID, phone)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .flatMap(SmsResponseMapper2.instance())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(SmsShowLoadingAction.create(this))
                    .subscribe(SendCodeConsumer.create(this), SendCodeErrorConsumer.create(this));
        }
    }

    void onCheckCodeSuccess(RestfulResponse restfulResponse) {
        PatientActionView view = getView();
        if (view != null) {
            view.showUpdateError(restfulResponse.getMessage());
        }

        checkCodeSubscription = null;
    }

    void onCheckCodeError(Throwable e) {
        if (getView() != null) {
            getView().showQueryError(RestfulResponseUtils.getErrorMessageFromThrowable(context, e));
        }

        checkCodeSubscription = null;
    }

    public void checkSmsCode(String phone, String code) {
        if (checkCodeSubscription == null) {
            checkCodeSubscription = apiService.checkSMSVerifyCode(BuildConfig.BUSINESS_ID, BuildConfig.PRODUCT_ID, phone, code)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .flatMap(CheckCodeMapper.instance())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(CheckCodeStartAction.create(this))
                    .subscribe(CheckCodeConsumer.create(this), CheckCodeErrorConsumer.create(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Unsubscribing stops a reply that arrives later from being delivered, and nulling the
        // fields lets new requests start once the presenter is used again.
        if (sendCodeSubscription != null) {
            sendCodeSubscription.unsubscribe();
            sendCodeSubscription = null;
        }
        if (checkCodeSubscription != null) {
            checkCodeSubscription.unsubscribe();
            checkCodeSubscription = null;
        }
    }
}
