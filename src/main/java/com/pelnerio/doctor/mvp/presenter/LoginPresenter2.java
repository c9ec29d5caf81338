/*
 * Runs a doctor's password login and reports the outcome to an attached UserLoginView. login
 * builds a LoginParam and starts one RxJava chain: the password request on the io scheduler,
 * unwrapping of its result, a zip with the fetched user info, saving the account, then delivery on
 * the main thread to onLoginSuccess or onLoginError. The subscription field is non-null while a
 * login is in flight, and both callbacks reset it, which is what lets a later login start.
 * apiService and accountManager are set by field injection and must be present before login is
 * called.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.common.util.DeviceInfo2;
import com.pelnerio.common.util.PasswordEncoder;
import com.pelnerio.common.util.Tuple2;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.UserLoginView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.LoginParam;
import com.pelnerio.doctor.restful.model.LoginResult;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.utils.DeviceInfoFactory;

public class LoginPresenter2 extends BasePresenter<UserLoginView> {

    ApiService apiService;

    DoctorAccountManger accountManager;
    /**
     * Non-null only while a login request is pending; login ignores calls made in that window.
     */
    private rx.Subscription subscription;
    private Context context;

    public LoginPresenter2(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Called from the chain's map step before observeOn, so it runs off the main thread; it stores
     * the account with the returned luid, then yields the user info.
     */
    final UserInfo saveAccount(String username, String password, Tuple2<LoginResult, UserInfo> tuple) {
        accountManager.addAccount(username, password, tuple.getFirst().getLuid(), "", DoctorAccountManger.LoginType.Password, tuple.getSecond());
        return tuple.getSecond();
    }

    rx.Observable fetchUserInfo(LoginResult result) {
        // zipWith pairs the single login result with the single user info response; if the user
        // info request fails, the whole chain errors.
        return rx.Observable.just(result)
                .zipWith(apiService.getUserInfo(result.getUserId(), UserRole.Doctor.code())
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .flatMap(ResultMapper22.getInstance()), LoginResultCombiner.getInstance());
    }

    void onLoginSuccess(UserInfo userInfo) {
        if(getView() != null) {
            getView().showUserResult("登录成功", userInfo);
        }

        subscription = null;
        accountManager.registerPushService();
    }

    void onLoginError(Throwable throwable) {

        if(getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }

        subscription = null;
    }

    final void showLoading() {
        if (getView() != null) getView().showProgress();
    }

    public void login(String account, String pass) {

        if(subscription == null) {
            LoginParam loginParam = new LoginParam();
            loginParam.setUserName(account);
            loginParam.setRole(UserRole.Doctor);
            loginParam.setPassword(PasswordEncoder.encode(pass));
            loginParam.setDeviceId(DeviceInfo2.getAndroidId(context));
            loginParam.setDeviceInfo(DeviceInfoFactory.build(context));

            subscription = (apiService.loginByPassword(loginParam)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .flatMap(ResultMapper2.getInstance())
                    .flatMap(LoginResultFlatMapper.create(this)))
                    .map(PasswordLoginFunc.create(this, account, pass))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(HideLoadingAction13.create(this))
                    .subscribe(LoginSuccessAction2.create(this), LoginErrorAction2.create(this));
        }
    }
}
