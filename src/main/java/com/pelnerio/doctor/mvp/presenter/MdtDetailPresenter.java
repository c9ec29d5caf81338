/*
 * Shows a detail record and uploads EMR entries for it. loadDetail fetches the record through the
 * injected MdtApplyManager and passes the result, or an error message, to the view. uploadEmr
 * copies fields from an MdtEmrInfo into an UploadMdtEmrParam and sends it through ApiService.
 * Every callback checks getView() for null, so results that arrive after the view detaches are
 * dropped. The subscription field tracks only the upload in flight, and both injected fields must
 * be set before either method runs.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.MdtDetailView;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;
import com.pelnerio.doctor.restful.model.MdtEmrInfo;
import com.pelnerio.doctor.restful.model.UploadMdtEmrParam;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MdtDetailPresenter extends BasePresenter<MdtDetailView> {
    private Context context;

    @Inject
    MdtApplyManager fileRepository;
    @Inject
    ApiService apiService;

    private Subscription subscription;

    public MdtDetailPresenter(Context context) {
        // Keeps the application context instead of the one passed in, so the presenter holds no
        // shorter-lived context; it is used only to turn throwables into messages.
        this.context = context.getApplicationContext();
    }

    private void onUploadSuccess(RestfulResponse restfulResponse) {
        if (getView() != null) {
            getView().refreshDetail();
        }
        // Clearing the field lets the next uploadEmr call start a new upload.
        subscription = null;
    }

    private void onUploadError(Throwable throwable) {
        if (getView() != null) {
            // A failed upload's message goes to selectItem; the field is then cleared just as on
            // success, so the user can retry.
            getView().selectItem(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
        subscription = null;
    }

    private void showDetail(RestfulResponse restfulResponse) {
        if (getView() != null) {
            // Casts the result to MdtDetailInfo, so a response carrying another type throws
            // ClassCastException here.
            getView().updateDetail((MdtDetailInfo) restfulResponse.getResult());
        }
    }

    private void showDetailError(Throwable throwable) {
        if (getView() != null) {
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
    }

    final void showLoading() {
        if (getView() != null) {
            getView().showDialog();
        }
    }

    final void showRefreshing() {
        if (getView() != null) {
            getView().showRefreshing();
        }
    }

    public void loadDetail(String productApplyId) {
        // Unlike uploadEmr, this subscription is not kept, so overlapping calls are not blocked
        // and onStop does not cancel it. The refreshing indicator is shown on subscribe and
        // results are delivered on the main thread.
        fileRepository.fetchMdtDetail(productApplyId, false)
                .doOnSubscribe(this::showRefreshing)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MdtDetailPresenter.this::showDetail, MdtDetailPresenter.this::showDetailError);
    }

    public void uploadEmr(String productApplyId, MdtEmrInfo mdtEmrInfo) {
        // While an upload is pending, further calls are ignored without notice.
        if (subscription == null) {
            UploadMdtEmrParam mdtemrParam = new UploadMdtEmrParam();
            mdtemrParam.setProductApplyId(productApplyId);
            mdtemrParam.setPicFileUrl(mdtEmrInfo.getPicFileUrl());
            mdtemrParam.setEmrSubType(mdtEmrInfo.getEmrSubType());
            mdtemrParam.setEmrType(mdtEmrInfo.getEmrType());
            mdtemrParam.setSubdivision(mdtEmrInfo.getSubdivision());
            // The lower subscribeOn(mainThread) makes doOnSubscribe's showLoading run on the main
            // thread, and the upper subscribeOn(io) moves the network call to the io scheduler.
            // flatMap passes each response through RestfulResponseUtils.processorResponse before
            // onUploadSuccess sees it.
            subscription = apiService.uploadMdtEmr(mdtemrParam)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(this::showLoading)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MdtDetailPresenter.this::onUploadSuccess, MdtDetailPresenter.this::onUploadError);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels a pending upload so no callback reaches a stopped view, and resets the field so
        // a later uploadEmr can run.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

}
