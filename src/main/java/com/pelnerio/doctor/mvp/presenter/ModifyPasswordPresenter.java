/*
 * Drives a password change and local account removal for a TwoStepStringView. modifyPassword
 * builds the request from the mobile number, the verification code, the encrypted new password and
 * the account manager's user id. It waits for the account manager's user id observable, sends the
 * request on io and reports the result on the main thread. Each operation keeps its Subscription
 * in a field that blocks repeat calls until a callback resets it. apiService and accountManager
 * are set by field injection after construction and must be present before either public method is
 * called.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.common.util.PasswordUtils;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.TwoStepStringView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.ModifyPasswordParam;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyPasswordPresenter extends BasePresenter<TwoStepStringView> {

    private Context context;

    ApiService apiService;

    DoctorAccountManger accountManager;

    private Subscription modifySubscription;

    private Subscription deleteSubscription;

    public ModifyPasswordPresenter(Context context) {
        super();
        this.context = context.getApplicationContext();
    }

    public void modifyPassword(String mobileNumber, String vcode, String upassword) {
        if (modifySubscription == null) {
            ModifyPasswordParam item = new ModifyPasswordParam();
            item.setMobile(mobileNumber);
            item.setVerifyCode(vcode);
            // Only the result of PasswordUtils.encrypt goes into the request, not the raw text.
            item.setNewPassword(PasswordUtils.encrypt(upassword));
            item.setUserId(accountManager.getUserId());
            // The request goes out only after the user id observable emits, and flatMap issues one
            // modifyPassword call per emitted id. doOnSubscribe follows observeOn with no later
            // subscribeOn, so showLoading runs on the thread that called modifyPassword.
            modifySubscription = accountManager.getUserIdObserverWithDefaultId(1L)
                    .subscribeOn(Schedulers.io())
                    .flatMap(uId -> requestModifyPassword(item, uId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::showLoading)
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .subscribe(this::onModifySuccess, this::onModifyError);
        }
    }

    final Observable<RestfulResponse<Void>> requestModifyPassword(ModifyPasswordParam modifyPasswordParam,
                                                            Long userId) {
        return apiService.modifyPassword(modifyPasswordParam);
    }

    public void deleteLocalAccount() {
        if (deleteSubscription == null) {
            // The third callback runs on completion and clears deleteSubscription, so deletion can
            // be requested again.
            deleteSubscription = accountManager.deleteLocalAccount()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onDeleteSuccess, this::onDeleteError, this::onDeleteTerminated);
        }
    }

    private void onModifySuccess(RestfulResponse restfulResponse) {
        if(getView() != null) {
            getView().showMessage(restfulResponse.getMessage());
        }
        modifySubscription = null;
    }

    final void onModifyError(Throwable throwable) {
        if(getView() != null) {
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
        modifySubscription = null;
    }

    final void showLoading() {
        if(getView() != null) {
            getView().showLoadingDialog();
        }
    }

    private void onDeleteSuccess(Boolean aBoolean) {
        if(getView() != null) {
            getView().showProgress();
        }
    }

    private void onDeleteError(Throwable throwable) {
        if(getView() != null) {
            getView().showEmpty();
            deleteSubscription = null;
        }
    }

    final void onDeleteTerminated(){
        deleteSubscription = null;
    }

}
