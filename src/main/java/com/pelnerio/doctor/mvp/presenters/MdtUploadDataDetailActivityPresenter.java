/*
 * Loads an MDT order's detail for the view and uploads one EMR record, reporting start, success
 * and failure to the attached view. apiService and mdtProvider are set by field injection after
 * the constructor returns, so neither can be used from the constructor. Only one upload runs at a
 * time: uploadMdtEmrSubscription marks it as pending until one of its callbacks or onDestroy
 * clears it.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.MdtUploadDataDetailActivityView;
import com.pelnerio.doctor.provider.MdtProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;
import com.pelnerio.doctor.restful.model.MdtEmrInfo;
import com.pelnerio.doctor.restful.model.UploadMdtEmrParam;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MdtUploadDataDetailActivityPresenter extends MvpBasePresenter<MdtUploadDataDetailActivityView> {

    /**
     * Holds the application context, which is used only to turn errors into messages for the view.
     */
    private Context mContext;
    @Inject
    ApiService apiService;

    @Inject
    MdtProvider mdtProvider;

    /**
     * Set while an upload is pending; uploadMdtEmr checks it as a guard, and both upload callbacks
     * and onDestroy reset it to null.
     */
    private Subscription uploadMdtEmrSubscription;

    @Inject
    public MdtUploadDataDetailActivityPresenter(Context context) {
        // Only the application context is kept, so the presenter does not retain the context
        // passed in.
        mContext = context.getApplicationContext();
    }

    public void getUploadMdtMedicalList(String orderId) {
        // The start event fires when the provider's observable is subscribed, and the result or
        // the error message arrives on the main thread.
        mdtProvider.createMdtDetailInfoObservable(orderId, false)
            .doOnSubscribe(() -> {
                if (getView() != null) getView().onGetMdtMedicalListStart();
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<RestfulResponse<MdtDetailInfo>>() {
                @Override
                public void call(RestfulResponse<MdtDetailInfo> response) {
                    if (getView() != null) getView().onGetMdtMedicalListSuccess(response.getResult());
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    if (getView() != null)
                        getView().onGetMdtMedicalListFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                }
            });

    }

    /**
     * Builds a new UploadMdtEmrParam from productApplyId and four fields of mdtEmrInfo, so
     * mdtEmrInfo must not be null.
     */
    public void uploadMdtEmr(String productApplyId, MdtEmrInfo mdtEmrInfo){
        // A call made while an upload is pending does nothing, so two quick calls send one request
        // and only one success or failure reaches the view.
        if(uploadMdtEmrSubscription == null){
            UploadMdtEmrParam param = new UploadMdtEmrParam();
            param.setProductApplyId(productApplyId);
            param.setPicFileUrl(mdtEmrInfo.getPicFileUrl());
            param.setEmrSubType(mdtEmrInfo.getEmrSubType());
            param.setEmrType(mdtEmrInfo.getEmrType());
            param.setSubdivision(mdtEmrInfo.getSubdivision());

            // The later subscribeOn decides where doOnSubscribe runs, so onUploadMdtEmrStart
            // reaches the view on the main thread, and the earlier one moves the request itself to
            // an io thread. The observable that RestfulResponseUtils.processorResponse returns for
            // each response decides which callback runs.
            uploadMdtEmrSubscription = apiService.uploadMdtEmr(param)
                //网络请求在io线程执行, 开始回调在主线程运行
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {if (getView() != null) getView().onUploadMdtEmrStart();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> RestfulResponseUtils.processorResponse(response))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    if (getView() != null) {getView().onUploadMdtEmrSuccess();}
                    // Clearing the guard lets the next uploadMdtEmr call start a new request, and
                    // the failure branch does the same.
                    uploadMdtEmrSubscription = null;

                }, throwable -> {
                    if (getView() != null) {getView().onUploadMdtEmrFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));}
                    uploadMdtEmrSubscription = null;
                });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a pending upload's callbacks from reaching the view after
        // destruction, and clearing the field reopens the guard.
        if (uploadMdtEmrSubscription != null){
            uploadMdtEmrSubscription.unsubscribe();
            uploadMdtEmrSubscription = null;
        }
    }
}
