/*
 * Sends a doctor's confirm or sync-confirm request and reports the outcome to a LoginCheckView.
 * confirmUser and syncConfirm each build a UserConfirmParam, run the request on the io scheduler,
 * pass the response through a processing flatMap and then a second step, and switch to the main
 * thread before the view callbacks. In confirmUser, the second step zips the response with a
 * follow-up user-info request into a ConfirmData, which showConfirmResult unpacks for the view.
 * Every view call is skipped when no view is attached, and apiService must be injected before any
 * request method runs.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.model.SyncConfirmInfo;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.LoginCheckView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.UserConfirmParam;
import com.pelnerio.doctor.restful.model.UserConfirmResult;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserRole;

public class UserConfirmPresenter extends BasePresenter<LoginCheckView> {

    /**
     * The application context, used to turn errors into messages. It is held instead of the passed
     * context so that no Activity is retained.
     */
    private Context context;

    public UserConfirmPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Carries what the view needs after a confirm: the user info fetched afterwards, and the
     * result and message taken from the confirm response.
     */
    static class ConfirmData {
        UserInfo userInfo;
        UserConfirmResult result;
        String message;
    }

    /**
     * Injected after construction. Every request-building method here calls it.
     */
    ApiService apiService;

    /**
     * The user id is read from response.getResult() while this method runs, so a response with a
     * null result throws immediately. Zip emits one ConfirmData once the user-info request has
     * emitted. If that request completes empty, nothing is emitted.
     */
    rx.Observable buildConfirmResult(RestfulResponse<UserConfirmResult> response) {
        return rx.Observable.zip(
                rx.Observable.just(response),
                apiService.getUserInfo(response.getResult().getUserId(), UserRole.Doctor.code())
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .flatMap(ProcessResultFunc5.getInstance()),
                ConfirmResultFunc.getInstance());
    }

    /**
     * Same shape as buildConfirmResult, but using ConfirmProcessResultFunc and ConfirmDataFunc.
     * This is the method PrimaryConfirmFunc calls from confirmUser.
     */
    rx.Observable buildConfirmResultWithDefault(RestfulResponse<UserConfirmResult> response) {

        return rx.Observable.zip(
                rx.Observable.just(response),
                apiService.getUserInfo(response.getResult().getUserId(), UserRole.Doctor.code())
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .flatMap(ConfirmProcessResultFunc.getInstance()),
                ConfirmDataFunc.getInstance());
    }

    /**
     * confirmUser's error path: RestfulResponseUtils turns the Throwable into text using the
     * application context.
     */
    void showErrorMessage(Throwable error) {
        if (getView() != null) {
            String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, error);
            getView().showMessage(message);
        }
    }

    /**
     * syncConfirm's error path. It converts and shows the error the same way as showErrorMessage.
     */
    void showConfirmErrorMessage(Throwable error) {
        if (getView() != null) {
            String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, error);
            getView().showMessage(message);
        }
    }

    /**
     * Used by ConfirmResultFunc. It copies the response's result and message next to the user
     * info, and the response itself must be non-null.
     */
    static ConfirmData createConfirmData(RestfulResponse<UserConfirmResult> response, UserInfo userInfo) {
        ConfirmData data = new ConfirmData();
        data.userInfo = userInfo;
        data.result = response.getResult();
        data.message = response.getMessage();
        return data;
    }

    /**
     * Used by ConfirmDataFunc. It builds the same ConfirmData as createConfirmData.
     */
    static ConfirmData createConfirmDataWithMessage(RestfulResponse<UserConfirmResult> response, UserInfo userInfo) {
        ConfirmData data = new ConfirmData();
        data.userInfo = userInfo;
        data.result = response.getResult();
        data.message = response.getMessage();
        return data;
    }


    /**
     * Success path of confirmUser, reached through ConfirmResultAction on the main thread.
     * data.result must be non-null because its register flag is read.
     */
    final void showConfirmResult(boolean confirmed, ConfirmData data) {
        if (getView() != null) {
            getView().showUserResult(confirmed, data.userInfo, data.result.getRegisterFlag(), data.message);
        }
    }

    /**
     * Makes the same view call as showConfirmResult for the same inputs.
     */
    void showConfirmState(boolean confirmed, ConfirmData data) {
        if (getView() != null) {
            getView().showUserResult(confirmed, data.userInfo, data.result.getRegisterFlag(), data.message);
        }
    }

    final void showSyncLoading() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    /**
     * Called by ConfirmCompleteAction when confirmUser's chain is subscribed. It shows the same
     * progress indicator as showSyncLoading.
     */
    final void showLoading() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    /**
     * The param comes from confirmInfo plus the caller's confirmed flag, with the role fixed to
     * Doctor. No verify code is set, unlike in syncConfirm.
     */
    public void confirmUser(final SyncConfirmInfo confirmInfo, final boolean confirmed) {
        UserConfirmParam confirmParam = new UserConfirmParam();
        confirmParam.setUserId(confirmInfo.getUserId());
        confirmParam.setConfirmed(confirmed);
        confirmParam.setMobile(confirmInfo.getMobile());
        confirmParam.setUserRole(UserRole.Doctor);
        confirmParam.setUuid(confirmInfo.getUuid());
         // PrimaryConfirmFunc adds the user info after the response step. ConfirmCompleteAction
         // shows progress, and the caller's confirmed value, not the server's, reaches the view.
         apiService.userConfirm(confirmParam)
                 .subscribeOn(rx.schedulers.Schedulers.io())
                 .flatMap(ProcessResponseFunc8.getInstance())
                 .flatMap(PrimaryConfirmFunc.create(this))
                 .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                 .doOnSubscribe(ConfirmCompleteAction.create(this))
                 .subscribe(ConfirmResultAction.create(this, confirmed),
                    ConfirmErrorAction.create(this));
    }

    /**
     * Builds the same param as confirmUser plus verifyCode, and sends it to
     * apiService.syncConfirm.
     */
    public void syncConfirm(final SyncConfirmInfo confirmInfo, final boolean confirmed, final String verifyCode) {
        UserConfirmParam confirmParam = new UserConfirmParam();
        confirmParam.setUserId(confirmInfo.getUserId());
        confirmParam.setConfirmed(confirmed);
        confirmParam.setMobile(confirmInfo.getMobile());
        confirmParam.setUserRole(UserRole.Doctor);
        confirmParam.setVerifyCode(verifyCode);
        confirmParam.setUuid(confirmInfo.getUuid());
         // After ConfirmProcessResponseFunc, the processed response goes to SubmitResponseFunc2.
         // SubmitHideLoadingAction2 runs when the chain is subscribed, and results and errors
         // reach SubmitResultAction and UserConfirmErrorAction on the main thread.
         apiService.syncConfirm(confirmParam)
                 .subscribeOn(rx.schedulers.Schedulers.io())
                 .flatMap(ConfirmProcessResponseFunc.getInstance())
                 .flatMap(SubmitResponseFunc2.create(this))
                 .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                 .doOnSubscribe(SubmitHideLoadingAction2.create(this))
                 .subscribe(SubmitResultAction.create(this, confirmed), UserConfirmErrorAction.create(this));
    }
}
