/*
 * Sends a password change made with a mobile number and a verification code, encrypting the new
 * password before it is sent. modifyPassword builds the request, waits for a user id from
 * accountManager, posts the change on the io scheduler and returns the result on the main thread.
 * The handlers then show the server's message or an error title. passwordSubscription blocks
 * overlapping requests until a handler or onStop clears it.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.common.util.PasswordUtil;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.StringOperationTwoView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.ModifyPasswordParam;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyPasswordPresenter2 extends BasePresenter<StringOperationTwoView> {
    private Subscription passwordSubscription;
    private Context context;
    ApiService apiService;
    DoctorAccountManger accountManager;

    public ModifyPasswordPresenter2(Context context) {
        // Only the application context is kept; it is used to turn errors into readable text.
        this.context = context.getApplicationContext();
    }

    /**
     * doctorId is accepted but not sent; only passwordParam goes to the server.
     */
    final Observable<RestfulResponse<Void>> requestModifyPassword(ModifyPasswordParam passwordParam, Long doctorId) {
        return apiService.modifyPassword(passwordParam);
    }

    private void onPasswordModified(RestfulResponse result) {
        if (getView() != null) getView().showMessage(result.getMessage());
        passwordSubscription = null;
    }

    private void onPasswordError(Throwable e) {
        if (getView() != null) {
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, e));
        }
        passwordSubscription = null;
    }

    final void showLoading() {
        if (getView() != null) getView().showProgress();
    }

    public void modifyPassword(String mobile, String verifyCode, String password) {
        if (passwordSubscription == null) {
            ModifyPasswordParam passwordParam = new ModifyPasswordParam();
            passwordParam.setMobile(mobile);
            passwordParam.setVerifyCode(verifyCode);
            // Only the password is encrypted; mobile and verifyCode are sent as given.
            passwordParam.setNewPassword(PasswordUtil.encrypt(password));
            // 1L is the default id passed to accountManager, and the emitted id only triggers the
            // request. Because doOnSubscribe follows observeOn, showLoading runs on the thread
            // calling modifyPassword.
            passwordSubscription = accountManager.getUserIdObserverWithDefaultId(1L)
                    .subscribeOn(Schedulers.io())
                    .flatMap(userId -> requestModifyPassword(passwordParam, userId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> showLoading())
                    .flatMap(response -> RestfulResponseUtils.processorResponse(response))
                    .subscribe(response -> onPasswordModified(response),
                            error -> onPasswordError(error));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After unsubscribing, neither handler runs for the pending request, so the field is
        // cleared here instead.
        if (passwordSubscription != null) {
            passwordSubscription.unsubscribe();
            passwordSubscription = null;
        }
    }
}
