/*
 * Sends a doctor's confirm or decline decision to the server and reports the outcome to the
 * attached view. Each public method builds a UserConfirmParam from a SyncConfirmInfo and posts it
 * on the io scheduler. It then uses the user id in the confirm result to fetch the doctor's user
 * info, and zips both into a RequestResult that is delivered on the Android main thread. The two
 * methods share this whole chain and differ only in the endpoint called and in the verify code set
 * on the request. mApiService is field-injected after construction, so it must be set before
 * either method is called.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.model.SyncConfirmInfo;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.MatchDoctorActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.UserConfirmParam;
import com.pelnerio.doctor.restful.model.UserConfirmResult;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserRole;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MatchDoctorActivityPresenter extends MvpBasePresenter<MatchDoctorActivityView> {
    /**
     * Holds the application context rather than the one passed in, so the presenter keeps no
     * reference to a shorter-lived context such as an activity. It is used only to turn errors
     * into messages.
     */
    private Context mContext;

    /**
     * Filled in by member injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    ApiService mApiService;


    @Inject
    public MatchDoctorActivityPresenter(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * 用户确认
     */
    public void mathDoctor(SyncConfirmInfo syncInfo, boolean isConfirmed) {

        // Plain confirm with no verify code. The role is always Doctor, and isConfirmed goes both
        // to the server and, unchanged, to onRequestSuccess.
        UserConfirmParam param = new UserConfirmParam();

        param.setUserId(syncInfo.getUserId());

        param.setConfirmed(isConfirmed);

        param.setMobile(syncInfo.getMobile());

        param.setUserRole(UserRole.Doctor);

        param.setUuid(syncInfo.getUuid());

        // The user info request is built inside the flatMap because it needs the user id from the
        // confirm result, so it starts only after the confirm step emits. An error from either
        // request ends the chain in the throwable handler.
        mApiService.userConfirm(param)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> RestfulResponseUtils.processorResponse(response))
                .flatMap(confirmResponse ->

                        //数据组合
                        Observable.zip(
                                //确认答复
                                Observable.just(confirmResponse),


                                //用户信息直接获取
                                mApiService.getUserInfo(((UserConfirmResult) confirmResponse.getResult()).getUserId(), UserRole.Doctor.code())
                                        .subscribeOn(Schedulers.io())
                                        .flatMap(userInfoResponse -> RestfulResponseUtils.processorResult(userInfoResponse)),

                                (confirmResp, userInfo) -> {

                                    // Bundles the two responses so that the single success
                                    // callback can hand the view the user info, the register flag
                                    // and the server message together.
                                    RequestResult requestResult = new RequestResult();
                                    requestResult.userInfo = userInfo;
                                    requestResult.userConfirmResult = (UserConfirmResult) confirmResp.getResult();
                                    requestResult.message = confirmResp.getMessage();
                                    return requestResult;
                                })
                        )

                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    // Runs when subscribe is called, before any network work, so the view can show
                    // progress. Every view call is guarded because the view may have detached by
                    // the time a callback fires, and in that case the result is dropped.
                    if (getView() != null) {
                        getView().onRequestStart();
                    }
                })
                .subscribe(
                        requestResult -> {
                            if (getView() != null) {
                                getView().onRequestSuccess(isConfirmed, requestResult.userInfo, requestResult.userConfirmResult.getRegisterFlag(), requestResult.message);
                            }
                        },

                        throwable -> {
                            if (getView() != null) {
                                // Turns any failure, from either request or from response
                                // processing, into a display string using the stored context.
                                String errorMsg = RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable);
                                getView().onRequestFailed(errorMsg);
                            }
                        });

    }



    /**
     * 同步确认
     */
    public void syncMathDoctor(SyncConfirmInfo syncInfo, boolean isConfirmed, String verifyCode) {

        // Same flow as mathDoctor, but posts to the sync confirm endpoint and also sends the
        // supplied verify code.
        UserConfirmParam param = new UserConfirmParam();

        param.setUserId(syncInfo.getUserId());

        param.setConfirmed(isConfirmed);

        param.setMobile(syncInfo.getMobile());

        param.setUserRole(UserRole.Doctor);

        param.setVerifyCode(verifyCode);

        param.setUuid(syncInfo.getUuid());

        mApiService.syncConfirm(param)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> RestfulResponseUtils.processorResponse(response))
                .flatMap(confirmResponse ->

                        //数据组合
                        Observable.zip(
                                //确认答复
                                Observable.just(confirmResponse),


                                //用户信息直接获取
                                mApiService.getUserInfo(((UserConfirmResult) confirmResponse.getResult()).getUserId(), UserRole.Doctor.code())
                                        .subscribeOn(Schedulers.io())
                                        .flatMap(userInfoResponse -> RestfulResponseUtils.processorResult(userInfoResponse)),

                                (confirmResp, userInfo) -> {

                                    RequestResult requestResult = new RequestResult();
                                    requestResult.userInfo = userInfo;
                                    requestResult.userConfirmResult = (UserConfirmResult) confirmResp.getResult();
                                    requestResult.message = confirmResp.getMessage();
                                    return requestResult;
                                })
                )

                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    if (getView() != null) {
                        getView().onRequestStart();
                    }
                })
                .subscribe(
                        requestResult -> {
                            if (getView() != null) {
                                getView().onRequestSuccess(isConfirmed, requestResult.userInfo, requestResult.userConfirmResult.getRegisterFlag(), requestResult.message);
                            }
                        },

                        throwable -> {
                            if (getView() != null) {
                                String errorMsg = RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable);
                                getView().onRequestFailed(errorMsg);
                            }
                        });

    }


    /**
     * Carrier for the zip result. Its package-private fields are set only by the zip combiners.
     */
    static class RequestResult {
        UserInfo userInfo;
        UserConfirmResult userConfirmResult;
        String message;
    }


}
