/*
 * Runs the password-change request for the set-password screen and reports its progress to the
 * attached view. doModifyPassword builds the request with a hashed password and waits on the
 * account manager's user-id stream. It then calls the API on an IO thread, passes the reply
 * through RestfulResponseUtils on the main thread, and calls the view's start, success or failure
 * callback. mModifyPasswordSubscription is shared by those callbacks and onDestroy: while it is
 * non-null a request is in flight and new calls are ignored.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.common.utils.Codec;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.SetPasswordActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.ModifyPasswordParam;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SetPasswordActivityPresenter extends MvpBasePresenter<SetPasswordActivityView> {

    @Inject
    ApiService mApiService;

    @Inject
    DoctorAccountManger mDoctorAccountManger;

    /**
     * Non-null only while a request runs; the success and failure callbacks clear it, and so does
     * onDestroy.
     */
    private Subscription mModifyPasswordSubscription;

    private Context mContext;

    @Inject
    public SetPasswordActivityPresenter(Context context) {
        // Keeps the application context rather than the caller's, so a presenter that outlives an
        // activity does not hold on to it; it is used only to build error text.
        mContext = context.getApplicationContext();
    }

    public void doModifyPassword(String phone, String code, String password) {
        // A second call while one request is pending is dropped instead of sending the request
        // twice.
        if (mModifyPasswordSubscription != null) {
            return;
        }

        final ModifyPasswordParam param = new ModifyPasswordParam();
        param.setMobile(phone);
        param.setVerifyCode(code);
        // The password goes into the request as the Codec.hexMD5 of the input, not as entered.
        param.setNewPassword(Codec.hexMD5(password));

        // The id this stream emits is not put into the request; the API call starts once the
        // account manager emits, with 1L passed as the default id.
        mModifyPasswordSubscription = mDoctorAccountManger.getUserIdObserverWithDefaultId(1L)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<Long, Observable<RestfulResponse>>() {
                    @Override
                    public Observable<RestfulResponse> call(Long userId) {
                        return mApiService.modifyPassword(param);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (getView() != null) {
                            getView().onModifyPasswordStart();
                        }
                    }
                })
                .flatMap(new Func1<RestfulResponse, Observable<RestfulResponse>>() {
                    @Override
                    public Observable<RestfulResponse> call(RestfulResponse restfulResponse) {
                        // Each reply goes through processorResponse; any error its observable
                        // emits lands in the failure callback below rather than the success one.
                        return RestfulResponseUtils.processorResponse(restfulResponse);
                    }
                })
                .subscribe(new Action1<RestfulResponse>() {
                    @Override
                    public void call(RestfulResponse restfulResponse) {
                        if (getView() != null) {
                            getView().onModifyPasswordSuccess(restfulResponse.getMessage());
                        }
                        // Reset even when no view is attached, so the next call is not blocked.
                        mModifyPasswordSubscription = null;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (getView() != null) {
                            getView().onModifyPasswordFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                        }
                        // Cleared on failure too, so the user can retry.
                        mModifyPasswordSubscription = null;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unsubscribing drops any pending callback, so no view method runs after the presenter is
        // destroyed.
        super.onDestroy();
        if (mModifyPasswordSubscription != null) {
            mModifyPasswordSubscription.unsubscribe();
            mModifyPasswordSubscription = null;
        }
    }
}
