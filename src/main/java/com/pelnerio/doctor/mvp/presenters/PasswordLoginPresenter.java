/*
 * Runs password login for a doctor account and reports progress to an attached view. doLogin
 * builds the request, sends it through the API service, unwraps the result, then fetches the
 * user's profile with the returned user id and pairs both. The pair is stored through the account
 * manager and the profile goes to the view on the main thread. mLoginSubscription is shared state:
 * it is set while a login is running and cleared on success or failure, which blocks overlapping
 * attempts. The injected fields must be set before doLogin is called.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.common.utils.AppUtils;
import com.pelnerio.common.utils.Codec;
import com.pelnerio.common.utils.Tuple;
import com.pelnerio.common.utils.Tuple2;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.PasswordLoginActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.LoginParam;
import com.pelnerio.doctor.restful.model.LoginResult;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.utils.DeviceInfoUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PasswordLoginPresenter extends MvpBasePresenter<PasswordLoginActivityView> {
    @Inject
    ApiService mApiService;

    @Inject
    DoctorAccountManger mDoctorAccountManger;

    private Context mContext;

    private Subscription mLoginSubscription;

    @Inject
    public PasswordLoginPresenter(Context context) {
        // Keeping the application context rather than the passed one avoids holding on to an
        // activity after it is gone.
        mContext = context.getApplicationContext();
    }

    public void doLogin(final String username, final String password) {
        // A call made while a login is still in flight is ignored; no callback reaches the view
        // for it.
        if (mLoginSubscription == null) {
            LoginParam loginParam = new LoginParam();
            loginParam.setUserName(username);
            loginParam.setRole(UserRole.Doctor);
            // Only the MD5 hex digest of the password goes into the request; the plain value is
            // still what addAccount receives below.
            loginParam.setPassword(Codec.hexMD5(password));
            loginParam.setDeviceId(AppUtils.getAndroidId(mContext));
            loginParam.setDeviceInfo(DeviceInfoUtils.getDeviceInfo(mContext));
            mLoginSubscription = mApiService.loginByPassword(loginParam)
                    .subscribeOn(Schedulers.io())
                    .flatMap(RestfulResponseUtils::<LoginResult>processorResult)
                    .flatMap(loginResult -> Observable.just(loginResult)
                            .zipWith(mApiService.getUserInfo(loginResult.getUserId(), UserRole.Doctor.code()).subscribeOn(Schedulers.io()).flatMap(RestfulResponseUtils::<UserInfo>processorResult), (result, userInfo) -> Tuple.create(result, userInfo))
                    )
                    .map(tuple -> {
                        // This runs on a background thread, before observeOn switches to the main
                        // thread, so storing the account does not block the UI.
                        mDoctorAccountManger.addAccount(username, password, tuple.getItem1().getLuid(), "", DoctorAccountManger.LoginType.Password, tuple.getItem2());
                        return tuple.getItem2();
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> {
                        // The view is checked for null in each callback because it may have been
                        // detached while the request ran.
                        if (getView() != null) {
                            getView().onLoginStart();
                        }
                    })
                    .subscribe(userInfo -> {
                        if (getView() != null) {
                            getView().onLoginSuccess("登录成功", userInfo);
                        }
                        // Push registration happens only after a successful login, once the
                        // account has been stored.
                        mLoginSubscription = null;
                        mDoctorAccountManger.registerPushService();
                    }, throwable -> {
                        // An error at any stage, including one thrown by addAccount, ends here as
                        // a readable message.
                        if (getView() != null) {
                            getView().onLoginFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                        }
                        mLoginSubscription = null;

                    });
        }
    }
}
