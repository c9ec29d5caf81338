/*
 * Runs the editor screen for an application: it loads, saves and deletes locally kept drafts
 * through the draft provider and submits the finished application to the server. Results reach the
 * attached view through its callbacks, and each callback first checks getView() so that a detached
 * view is skipped. The draft provider, API service and account manager are set by field injection
 * after the constructor runs, so no method may be called before injection has finished.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.model.MdtApplyDraftInfo;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.MdtApplyEditorActivityView;
import com.pelnerio.doctor.provider.MakeDraftProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.ProductApplyParam;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MdtApplyEditorActivityPresenter extends MvpBasePresenter<MdtApplyEditorActivityView>{


    private Context mContext;

    @Inject
    MakeDraftProvider mMakeDraftProvider;

    @Inject
    ApiService mApiService;

    @Inject
    DoctorAccountManger mDoctorAccountManger;

    @Inject
    public MdtApplyEditorActivityPresenter(Context context){
        // The application context is kept instead of the one passed in, so the presenter never
        // holds an activity; it is used only for toasts and error text.
        this.mContext = context.getApplicationContext();
    }

    public void getDraftById(String draftId){

        // Only delivery is moved to the main thread; where the load itself runs is up to the
        // provider. A null draft or a detached view produces no callback at all.
        mMakeDraftProvider.getFromDraft(MdtApplyDraftInfo.class, draftId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MdtApplyDraftInfo>() {
                    @Override
                    public void call(MdtApplyDraftInfo mdtApplyDraftInfo) {
                        if(mdtApplyDraftInfo != null){
                            if(getView() != null){
                                getView().onGetDraftByIdSuccess(mdtApplyDraftInfo);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed load is only printed, and the view gets no failure callback.
                        throwable.printStackTrace();
                    }
                });
    }

    public void saveToDraft(String draftId, MdtApplyDraftInfo draftInfo){
        // There is no observeOn here, so the toast runs on whichever thread the provider emits on.
        // Errors are swallowed silently.
        mMakeDraftProvider.saveToDraft(draftInfo, draftId)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isSuccess) {
                        ToastUtils.show(mContext, isSuccess ? "保存成功" : "保存失败");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    public void deleteDraftById(String draftId){
        // Both the outcome and any error are ignored, so callers get no signal either way.
        mMakeDraftProvider.deleteDraft(MdtApplyDraftInfo.class, draftId)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isSuccess) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    public void submitApply(ProductApplyParam productApplyParam){

        // The user id is fetched first and written into the caller's ProductApplyParam as agent
        // applicant, so the passed object is changed before the request is sent.
        mDoctorAccountManger.getUserIdObserver()
                .flatMap( userId -> {
                    productApplyParam.getOrderPublishInfo().setAgentApplicant(userId);
                    return mApiService.applyProduct(productApplyParam);
                })
                .subscribeOn(Schedulers.io())
                .flatMap(productApplyResultRestfulResponse -> RestfulResponseUtils.processorResult(productApplyResultRestfulResponse))
                .map( productApplyResult -> {return productApplyResult.getOrderId();})
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    if(getView() != null){
                        getView().onSubmitApplyStart();
                    }
                }).subscribe(orderId -> {
                    if(getView() != null){
                        getView().onSubmitApplySuccess(orderId);
                    }
                }, throwable -> {
                    if(getView() != null){
                        // The error text is built from the throwable with the application context,
                        // and it is only built while a view is attached.
                        String error = RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable);
                        getView().onSubmitApplyFailed(error);
                    }
                });
    }
}
