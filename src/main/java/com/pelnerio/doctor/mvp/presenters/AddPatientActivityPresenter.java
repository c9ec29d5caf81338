/*
 * Sends an add-patient-by-mobile request through the injected ApiService and reports start,
 * success or failure to the attached view. The subscription field is an in-flight guard:
 * addPatient does nothing while a request is pending, and both result callbacks clear the field so
 * the next call can send again. Responses pass through RestfulResponseUtils.processorResponse
 * before the success callback, and errors become a message built with the stored Context.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.AddPatientActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.AddPatientByMobileParam;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddPatientActivityPresenter extends MvpBasePresenter<AddPatientActivityView> {

    @Inject
    ApiService mApiService;

    private Context mContext;
    private Subscription addPatientSubscription;

    @Inject
    public AddPatientActivityPresenter(Context context) {
        this.mContext = context;
    }

    public void addPatient(AddPatientByMobileParam params) {
        // Calls made while a request is still pending are ignored, so a double tap yields one
        // request.
        if (addPatientSubscription == null) {

            // The later subscribeOn, placed after doOnSubscribe, makes onStartAddPatient run on
            // the main thread, while the earlier one keeps the network call on the io scheduler.
            addPatientSubscription = mApiService.addPatientByMobile(params).subscribeOn(Schedulers.io()).doOnSubscribe(() -> {
                if (getView() != null) {
                    getView().onStartAddPatient();
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).flatMap(RestfulResponseUtils::processorResponse).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRestfulResponse -> {
                // The view may have been detached before the result arrives, so each callback
                // checks getView before using it.
                if (getView() != null) {
                    getView().onAddPatientSuccess(baseRestfulResponse.getMessage());
                }
                addPatientSubscription = null;
            }, throwable -> {
                if (getView() != null) {
                    getView().onAddPatientFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                }
                addPatientSubscription = null;
            });
        }
    }
}
