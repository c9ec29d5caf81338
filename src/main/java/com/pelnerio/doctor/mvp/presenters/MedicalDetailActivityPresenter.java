/*
 * Loads one medical record's detail through the API service and reports the outcome to the
 * attached view. getMedicalRecordDetail runs at most one request at a time, tracked in a
 * subscription field. The error and completion callbacks clear that field, and onDestroy cancels
 * any request still running.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.MedicalDetailActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.model.MedicalRecordDetailInfo;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MedicalDetailActivityPresenter extends MvpBasePresenter<MedicalDetailActivityView> {

    private Context context;
    private Subscription getMedicalDetailSubscription;
    @Inject
    ApiService apiService;

    @Inject
    public MedicalDetailActivityPresenter(Context context) {
        // Keeps only the application context, so the presenter never holds on to the Activity that
        // created it.
        this.context = context.getApplicationContext();
    }


    /**
     * A call made while a request is in flight is ignored, because the field stays non-null until
     * error, completion or onDestroy.
     */
    public void getMedicalRecordDetail(String medicalId) {
        if (getMedicalDetailSubscription == null) {
            // The view is read once here, so every callback reports to the view that was attached
            // when the call was made.
            final MedicalDetailActivityView view = getView();
            getMedicalDetailSubscription = apiService.getDetailMedicalRecord(medicalId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        if (view != null) {
                            view.showLoadingDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(restfulResponse -> {

                        ResultCode resultCode = restfulResponse.getCode();

                        // Any code other than Success goes to the failure callback with the
                        // server's message, and the dialog is still dismissed later on completion.
                        if (ResultCode.Success == resultCode) {

                            if (view != null) {
                                view.getMedicalDetailSuccess(((MedicalRecordDetailInfo) restfulResponse.getResult()));
                            }
                        } else {
                            if (view != null) {
                                view.getMedicalDetailFailure(restfulResponse.getMessage());
                            }
                        }

                    }, throwable -> {
                        if (view != null) {
                            view.getMedicalDetailFailure(throwable.getMessage());
                            view.dismissLoadingDialog();
                        }
                        // Clearing the field lets the next call start a fresh request.
                        getMedicalDetailSubscription = null;

                    }, () -> {
                        if (view != null) {
                            view.dismissLoadingDialog();
                        }
                        getMedicalDetailSubscription = null;
                    });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops later callbacks from reaching a view that is being destroyed.
        if (getMedicalDetailSubscription != null) {
            getMedicalDetailSubscription.unsubscribe();
            getMedicalDetailSubscription = null;
        }
    }

}
