/*
 * Submits a product application and keeps a locally stored draft of it for an MdtApplyDraftView,
 * working through apiService, DraftStore and the account manager. The Rx callbacks are small
 * classes in this package that forward into this presenter's package-private methods. No
 * Subscription is stored, so each call starts its own request. Every handler that touches the view
 * first checks that one is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.model.MdtApplyDraftInfo;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.MdtApplyDraftView;
import com.pelnerio.doctor.repository.DraftStore;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.ProductApplyParam;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductApplyPresenter extends BasePresenter<MdtApplyDraftView> {

    /**
     * These three fields are filled by ProductApplyPresenterMembersInjector after construction.
     * The public methods use them, so none of those methods can run before injection.
     */
    DraftStore draftStore;

    ApiService apiService;

    DoctorAccountManger accountManager;

    private Context context;

    public ProductApplyPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    public void applyProduct(ProductApplyParam param) {
        // Steps in order: user id, submit with it, response check, order id. The loading call runs
        // when the request is subscribed. The order id then goes to showMessage and failures go to
        // showError.
        accountManager.getUserIdObserver().flatMap(ApplyProductFunc.create(this, param)).subscribeOn(Schedulers.io())
                .flatMap(ProcessResultFunc6.getInstance()).map(OrderIdFunc.getInstance()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ProductApplyHideLoadingAction.create(this))
                .subscribe(DraftKeyAction.create(this), ProductApplyErrorAction.create(this));
    }

    /**
     * The userId is written into the param's order publish info before sending, so the caller's
     * param is changed. getOrderPublishInfo() must not return null.
     */
    Observable submitProduct(ProductApplyParam param, Long userId) {
        param.getOrderPublishInfo().setAgentApplicant(userId);
        return apiService.applyProduct(param);
    }

    public void loadDraft(String tag) {
        // Only loading switches to the main thread. saveDraft and deleteDraft apply no observeOn,
        // so their callbacks run on whatever thread DraftStore emits on.
        draftStore.loadDraft(MdtApplyDraftInfo.class, tag).observeOn(AndroidSchedulers.mainThread())
                .subscribe(DraftInfoAction.create(this), StackTraceAction.getInstance());
    }

    void showDraft(MdtApplyDraftInfo mdtApplyDraftInfo) {
        if (null != mdtApplyDraftInfo && null != getView()) getView().showDraft(mdtApplyDraftInfo);
    }

    public void saveDraft(String tag, MdtApplyDraftInfo product) {
        draftStore.saveDraft(product, tag).subscribe(SaveResultAction.create(this), IgnoreApplyErrorAction.getInstance());
    }

    public void deleteDraft(String tag) {
        draftStore.deleteDraft(MdtApplyDraftInfo.class, tag).subscribe(IgnoreDraftResultAction.getInstance(),
                IgnoreDraftErrorAction.getInstance());
    }

    static void ignoreDraftResult(Boolean pass) {
        //do nothing!
    }

    void showSaveResult(Boolean pass) {
        // The toast uses the application context, so it appears whether or not a view is attached.
        // pass must be non-null because it is unboxed.
        ToastUtils.showToast(context, pass ? "保存成功" : "保存失败");
    }

    void showMessage(String message) {
        if (null != getView()) getView().updateTitle(message);
    }

    static void ignoreDraftError(Throwable throwable) {
        //do nothing!
    }

    static void ignoreSaveError(Throwable throwable) {
        //do nothing!
    }

    void showError(Throwable throwable) {
        if (getView() != null) {
            String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);
            getView().showMessage(message);
        }
    }

    final void showLoading() {
        if (null != getView()) getView().showProgress();
    }
}
