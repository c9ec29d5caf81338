/*
 * Runs a two-step SMS login: it asks the server for a verification code, then logs in with that
 * code and reports each stage to an attached view. Each request does its network work on the IO
 * scheduler, unwraps responses through RestfulResponseUtils, and delivers results on the Android
 * main thread, checking getView() every time because the view may have detached. A non-null
 * subscription field marks a request in flight, and further calls are ignored until its success or
 * error handler clears the field. onDestroy unsubscribes both requests so no callbacks arrive
 * afterwards.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.pelnerio.common.utils.Tuple;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.QuickLoginActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.LoginParam;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.utils.DeviceInfoUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuickLoginPresenter extends MvpBasePresenter<QuickLoginActivityView> {

    /**
     * Non-null only while a code request is running; doGetVerifyCode uses it as its re-entry
     * guard.
     */
    private Subscription mGetVerifyCodeSubscription;
    /**
     * Same in-flight guard for doLogin.
     */
    private Subscription mLoginSubscription;
    @Inject
    DoctorAccountManger mDoctorAccountManger;
    @Inject
    ApiService          mApiService;
    private Context     mContext;

    @Inject
    public QuickLoginPresenter(Context context) {
        super();
        // Keeps the application context rather than the caller's, so the presenter does not hold
        // on to a short-lived context; it is used for error text and device info.
        this.mContext = context.getApplicationContext();
    }


    public void doGetVerifyCode(String mobile) {
        // A second tap while a request is pending is dropped, not queued.
        if (mGetVerifyCodeSubscription == null) {
            mGetVerifyCodeSubscription = mApiService
                    .getSMSVerifyCode(1,1, mobile)
                    .subscribeOn(Schedulers.io())
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> {
                        // doOnSubscribe fires when subscribe() is called, on the calling thread,
                        // so the start callback comes before the IO work begins.
                        if (getView() != null) {
                            getView().onGetVerifyCodeStart();
                        }
                    }).subscribe((it) -> {
                                if (getView() != null) {
                                    getView().onGetVerifyCodeSuccess(it.getMessage());
                                }
                                // Cleared in both handlers; if either path skipped this, the guard
                                // would block every later request.
                                mGetVerifyCodeSubscription = null;
                            }
                            , (throwable) -> {
                                if (getView() != null) {
                                    getView().onGetVerifyCodeFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                                }
                                mGetVerifyCodeSubscription = null;
                            }
                    );
        }
    }

    /**
     * Sends the login, then uses the returned user id to fetch user info, and emits both results
     * together as one Tuple.
     */
    public void doLogin(@NonNull String userName, @NonNull String verifyCode,@Nullable String inviteCode) {
        if (mLoginSubscription == null) {
            LoginParam loginParam = new LoginParam();
            loginParam.setUserName(userName);
            loginParam.setRole(UserRole.Doctor);
            loginParam.setLoginType(1);
            loginParam.setVerifyCode(verifyCode);
            loginParam.setInvitationCode(inviteCode);
            // Device info is read from the stored application context at call time.
            loginParam.setDeviceInfo(DeviceInfoUtils.getDeviceInfo(mContext));
            mLoginSubscription = mApiService
                    .loginByVerifyCode(loginParam)
                    .subscribeOn(Schedulers.io())
                    .flatMap(RestfulResponseUtils::processorResult)
                    .flatMap(loginResult -> {
                        // The user-info call needs loginResult's user id, so it runs only after
                        // login succeeds; zip with just(loginResult) pairs the one login result
                        // with the one user-info result.
                        return Observable.zip(Observable.just(loginResult), mApiService
                                        .getUserInfo(loginResult.getUserId(), UserRole.Doctor.code())
                                        .flatMap(RestfulResponseUtils::processorResult)
                                , (result, userInfo) -> {
                                    return Tuple.create(result, userInfo);
                                });
                    })
                    .doOnNext(tuple -> {
                        // Runs on the IO thread before observeOn, so storing the account happens
                        // off the main thread. A registerFlag of -1 skips storing the account, but
                        // the tuple still reaches the view.
                        if (tuple.getItem1().getRegisterFlag() != -1) {
                            mDoctorAccountManger.addAccount(userName, verifyCode, "", tuple.getItem1().getLuid(), DoctorAccountManger.LoginType.Captcha, tuple.getItem2());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().onLoginStart();
                        }
                    }).subscribe((it) -> {
                                if (getView() != null) {
                                    // The view receives both raw results whatever the registerFlag
                                    // was.
                                    getView().onLoginSuccess(it.getItem1(), it.getItem2(), "登录成功");
                                }
                                mLoginSubscription = null;
                                // Push registration happens only on success, after the guard is
                                // cleared.
                                mDoctorAccountManger.registerPushService();
                            }
                            , (throwable) -> {
                                // The full stack trace is logged before the error is mapped to a
                                // user-facing message.
                                Log.e("morn", "---", throwable);
                                if (getView() != null) {
                                    getView().onLoginFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                                }
                                mLoginSubscription = null;
                            }
                    );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing here stops a pending response from calling back into a destroyed view;
        // nulling the fields resets the guards.
        if (mLoginSubscription != null) {
            mLoginSubscription.unsubscribe();
            mLoginSubscription = null;
        }
        if (mGetVerifyCodeSubscription != null) {
            mGetVerifyCodeSubscription.unsubscribe();
            mGetVerifyCodeSubscription = null;
        }
    }
}
