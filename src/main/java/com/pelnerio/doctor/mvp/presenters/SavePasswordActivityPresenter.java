/*
 * Drives a password-change screen and its logout action with RxJava chains that do their work on
 * the io scheduler, then report to the view on the Android main thread. Each chain's Subscription
 * is kept in a field that makes repeat calls do nothing while that chain is running. Every
 * callback checks getView() for null, because the view may be gone when a result arrives.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.common.utils.Codec;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.SavePasswordActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.ModifyPasswordParam;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SavePasswordActivityPresenter extends MvpBasePresenter<SavePasswordActivityView> {

    @Inject
    ApiService mApiService;
    @Inject
    DoctorAccountManger mDoctorAccountManger;
    /**
     * Set to the application context by the constructor; it is used only to turn a failure into a
     * message for the view.
     */
    private Context mContext;
    /**
     * Non-null while a password change is running; the callbacks below clear it so a later call
     * can start a new request.
     */
    private Subscription mModifyPasswordSubscription;
    private Subscription logoutSubscription;

    @Inject
    public SavePasswordActivityPresenter(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * 修改密码
     */
    public void doModifyPassword(String mobile, String verifyCode, String newPassword) {
        if (mModifyPasswordSubscription == null) {
            ModifyPasswordParam param = new ModifyPasswordParam();
            param.setMobile(mobile);
            param.setVerifyCode(verifyCode);
            // The request carries the Codec.hexMD5 form of the new password, not the text as
            // typed.
            param.setNewPassword(Codec.hexMD5(newPassword));
            param.setUserId(mDoctorAccountManger.getUserId());
            mModifyPasswordSubscription = mDoctorAccountManger.getUserIdObserverWithDefaultId(1L)
                    .subscribeOn(Schedulers.io())
                    .flatMap(id -> mApiService.modifyPassword(param))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().onModifyPasswordStart();
                        }
                    })
                    .flatMap(result -> RestfulResponseUtils.processorResponse(result))
                    .subscribe((response) -> {
                        if (getView() != null) {
                            getView().onModifyPasswordSuccess(response.getMessage());
                        }
                        // The guard is cleared on both success and failure, so the user can retry
                        // after either.
                        mModifyPasswordSubscription = null;
                    }, throwable -> {
                        if (getView() != null) {
                            getView().onModifyPasswordFailed(RestfulResponseUtils
                                    .getErrorMessageFromThrowable(mContext, throwable));
                        }
                        mModifyPasswordSubscription = null;
                    });
        }
    }

    public void logout() {
        if (logoutSubscription == null) {
            // Deleting the local account runs off the main thread; a second logout call does
            // nothing until this chain clears the guard.
            logoutSubscription = mDoctorAccountManger.deleteLocalAccount()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (getView() != null) {
                            getView().onLogoutSuccess();
                        }
                    }, (e) -> {
                        if (getView() != null) {
                            getView().onLogoutFailed();
                            logoutSubscription = null;
                        }
                    }, () -> {
                        // After a successful delete, the guard is cleared here on completion
                        // rather than in the result handler.
                        logoutSubscription = null;
                    });
        }
    }
}
