/*
 * Runs phone-number login with an SMS verification code for a doctor account. sendVerifyCode and
 * login each keep their request in a Subscription field, and new calls are ignored while that
 * field is non-null. The success and error handlers, reached through action classes in this
 * package, reset the field, and onStop unsubscribes both. A login passes through the request, a
 * result mapper and a user-info fetch zipped into a LoginResult and UserInfo pair. It then runs an
 * account-storing step before the hop to the main thread, and finally reaches the success handler.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.pelnerio.doctor.BuildConfig;
import com.pelnerio.common.util.Tuple2;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.LoginResultView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.LoginParam;
import com.pelnerio.doctor.restful.model.LoginResult;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.utils.DeviceInfoFactory;

/**
 * Desc:登录View控制类
 */
public class LoginPresenter extends BasePresenter<LoginResultView> {

  /**
   * apiService and accountManager are set by members injection after construction, not by the
   * constructor.
   */
  ApiService apiService;
  private rx.Subscription loginSubscription;
  private rx.Subscription smsSubscription;
  DoctorAccountManger accountManager;
  private Context context;

  public LoginPresenter(Context context) {
    this.context = context.getApplicationContext();
  }

  /**
   * zip pairs the single LoginResult from just with the first UserInfo from the user-info request,
   * so at most one pair is emitted, and none if that request emits nothing. An error in either
   * source fails the whole login chain.
   */
  rx.Observable fetchUserInfo(LoginResult loginResult) {
    return rx.Observable.zip(rx.Observable.just(loginResult),
        apiService.getUserInfo(loginResult.getUserId(), UserRole.Doctor.code()).flatMap(
            UserInfoMapper.getInstance()),
        LoginUserCombiner.getInstance());
  }

  void handleLoginSuccess(Tuple2<LoginResult, UserInfo> data) {
    if (getView() != null) {
      getView().showLoginResult(data.getFirst(), data.getSecond(), "登录成功");
    }
    loginSubscription = null;
    // Push registration runs whether or not a view is attached, after the login slot has been
    // freed.
    accountManager.registerPushService();
  }

  void handleSmsSent(RestfulResponse response) {
    if (getView() != null) {
      getView().showMessage(response.getMessage());
    }

    smsSubscription = null;
  }

  void registerAccount(String userName, String verifyCode, Tuple2<LoginResult, UserInfo> data) {
    // A register flag of -1 skips storing the account; any other value stores it with the login
    // result's luid, an empty token and captcha login type.
    if (data.getFirst().getRegisterFlag() != -1) {
      accountManager.addAccount(userName, verifyCode, data.getFirst().getLuid(), "",
          DoctorAccountManger.LoginType.Captcha,
          data.getSecond());
    }
  }

  void handleLoginError(Throwable throwable) {
    Log.e("morn", "---", throwable);
    if (getView() != null) {
      getView().selectItem(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
    }

    loginSubscription = null;
  }

  final void handleSmsError(Throwable throwable) {
    if (getView() != null) {
      getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
    }

    smsSubscription = null;
  }

  final void showLoading() {
    if (getView() != null) {
      getView().showProgress();
    }
  }

  final void showVerifyCodeLoading() {
    if (getView() != null) {
      getView().showVerifyCodeProgress();
    }
  }

  /**
   * 发送验证码
   */
  public void sendVerifyCode(String phone) {
    // No subscribeOn follows doOnSubscribe in this chain, so the verify-code progress is shown on
    // the thread that calls sendVerifyCode.
    if (smsSubscription == null) {
      smsSubscription =
          apiService.getSMSVerifyCode(BuildConfig.BUSINESS_ID, BuildConfig.PRODUCT_ID, phone).subscribeOn(rx.schedulers.Schedulers.io())
              .flatMap(SmsResponseMapper.getInstance())
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .doOnSubscribe(LoginHideLoadingAction.create(this))
              .subscribe(SmsSuccessAction.create(this), SmsErrorAction.create(this));
    }
  }

  /**
   * 使用手机号+验证码方式登陆 傳輸LoginParam
   */
  public void login(String phone, String verifyCode, String invitationCode) {
    if (loginSubscription == null) {
      // The parameter object always uses the doctor role and the verify-code login type; device
      // info is gathered from the application context.
      final LoginParam loginParam = new LoginParam();
      loginParam.setUserName(phone);
      loginParam.setRole(UserRole.Doctor);
      loginParam.setLoginType(LoginParam.TYPE_VERIFY_CODE);
      loginParam.setVerifyCode(verifyCode);
      loginParam.setInvitationCode(invitationCode);
      loginParam.setDeviceInfo(DeviceInfoFactory.build(context));
      // doOnNext sits upstream of observeOn, so registerAccount finishes for an item before that
      // item is handed to the main thread for handleLoginSuccess. The loading hook, placed after
      // observeOn, runs on the thread that calls login.
      loginSubscription = apiService.loginByVerifyCode(loginParam)
          .subscribeOn(rx.schedulers.Schedulers.io())
          .flatMap(LoginResultMapper.getInstance())
          .flatMap(UserInfoFetchAction.create(this))
          .doOnNext(LoginRegisterAction.create(this, phone, verifyCode))
          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .doOnSubscribe(LoginShowLoadingAction.create(this))
          .subscribe(LoginSuccessAction.create(this), LoginErrorAction.create(this));
    }
  }

  @Override public void onStop() {
    super.onStop();

    if (loginSubscription != null) {
      loginSubscription.unsubscribe();
      loginSubscription = null;
    }

    if (smsSubscription != null) {
      smsSubscription.unsubscribe();
      smsSubscription = null;
    }
  }
}
