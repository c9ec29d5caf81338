/*
 * Drives the two server calls of a password-reset screen: asking for an SMS verification code for
 * a mobile number, and checking a code the user typed. Each call runs the request on an I/O thread
 * and passes the raw response through RestfulResponseUtils.processorResponse. It then reports
 * start, success or failure to the attached view on the main thread. Each call keeps its own
 * Subscription field as an in-flight guard: while that field is non-null, a repeat call is
 * ignored, and it is cleared when the call finishes or when onDestroy cancels it.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.ForgetPasswordActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPasswordActivityPresenter extends MvpBasePresenter<ForgetPasswordActivityView> {
    @Inject
    ApiService mApiService;
    @Inject
    DoctorAccountManger mDoctorAccountManger;

    private Context mContext;
    private Subscription mGetVerifyCodeSubscription;
    private Subscription mCheckVerifyCodeSubscription;

    @Inject
    public ForgetPasswordActivityPresenter(Context context) {
        // Only the application context is stored, so holding it for error-message lookups does not
        // tie the presenter to a shorter-lived context.
        this.mContext = context.getApplicationContext();

    }

    //获取验证码
    public void doGetVerifyCode(String mobileNum) {
        // A non-null subscription means a request is still pending, so a second tap while waiting
        // is silently dropped and the view gets no callback for it.
        if (mGetVerifyCodeSubscription == null) {
            mGetVerifyCodeSubscription = mApiService.getSMSVerifyCode(1, 1, mobileNum)
                    .subscribeOn(Schedulers.io())
                    .flatMap(response -> RestfulResponseUtils.processorResponse(response))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().onGetVerifyCodeStart();
                        }
                    })
                    .subscribe(restfulResponse -> {
                                // The view may have detached while the request was running, so
                                // every callback checks for null first.
                                ForgetPasswordActivityView view = getView();
                                if (view != null) {
                                    view.onGetVerifyCodeSuccess(restfulResponse.getMessage());
                                }

                                // Clearing the guard here lets the next doGetVerifyCode call start
                                // a new request.
                                mGetVerifyCodeSubscription = null;
                            },
                            throwable -> {
                                if (getView() != null) {
                                    getView().onGetVerifyCodeFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                                }
                                // Failure clears the guard as well, so the user can retry after an
                                // error.
                                mGetVerifyCodeSubscription = null;
                            });
        }
    }

    //校验验证码
    public void checkSMSVerifyCode(String mobileNum, String verifyCode) {
        // This guard is independent of the get-code guard, so a check and a code request can be in
        // flight at the same time.
        if (mCheckVerifyCodeSubscription == null) {
            mCheckVerifyCodeSubscription = mApiService.checkSMSVerifyCode(1, 1, mobileNum, verifyCode)
                    .subscribeOn(Schedulers.io())
                    .flatMap(response -> RestfulResponseUtils.processorResponse(response))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().onCheckVerifyCodeStart();
                        }
                    })
                    .subscribe(restfulResponse -> {
                                if (getView() != null) {
                                    getView().checkVerifyCodeSuccess(restfulResponse.getMessage());
                                }
                                mCheckVerifyCodeSubscription = null;
                            },
                            throwable -> {
                                if (getView() != null) {
                                    getView().checkVerifyCodeFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                                }
                                mCheckVerifyCodeSubscription = null;

                            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing cancels a pending request so that its callbacks never reach a destroyed
        // view, and resetting the field to null keeps the guard consistent.
        if (mGetVerifyCodeSubscription != null) {
            mGetVerifyCodeSubscription.unsubscribe();
            mGetVerifyCodeSubscription = null;
        }
        if (mCheckVerifyCodeSubscription != null) {
            mCheckVerifyCodeSubscription.unsubscribe();
            mCheckVerifyCodeSubscription = null;
        }

    }
}
