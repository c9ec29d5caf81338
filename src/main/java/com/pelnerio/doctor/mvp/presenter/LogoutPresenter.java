/*
 * Signs the doctor out. It first deletes the locally stored account and then sends the server the
 * device and user that are logging out, with a loading state shown while this runs. The view's
 * flag tracks login state: it is set from accountManager in onDestroy and afterwards from
 * FlagHolder events the presenter receives through EventBus while registered. logoutSubscription
 * stops a second logout from starting while one is under way.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.common.util.DeviceInfo2;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.FlagHolder;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.BooleanTreatmentView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.LogoutParam;
import com.pelnerio.doctor.restful.model.UserRole;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LogoutPresenter extends BasePresenter<BooleanTreatmentView> {

    private Context context;
    private Subscription logoutSubscription;
    DoctorAccountManger accountManager;
    ApiService apiService;

    public LogoutPresenter(Context context) {
        this.context = context;
    }

    /**
     * delResult, the value emitted by deleteLocalAccount, is accepted but not used. The request is
     * built only from the LogoutParam fields, and the role is sent as its code.
     */
    final Observable<RestfulResponse<Void>> requestLogout(LogoutParam params, Boolean delResult) {
        return apiService.logout(params.getDeviceId(), params.getUserRole().code(),
                params.getLuid(), params.getDeviceType(), params.getUserId());
    }

    private void onLogoutSuccess(RestfulResponse result) {
        if (getView() != null) {
            getView().hideLoading();
            getView().showEmpty();
        }
    }

    /**
     * Success and failure update the view the same way, so the screen ends in its empty state
     * whether or not the server call worked.
     */
    private void onLogoutError(Throwable e) {
        if (getView() != null) {
            getView().hideLoading();
            getView().showEmpty();
        }
    }

    /**
     * Called when the chain completes; clearing the field lets logout() start a new request.
     */
    final void onLogoutCleanup() {
        if (getView() != null) getView().hideLoading();
        logoutSubscription = null;
    }

    final void showLoading() {
        if (getView() != null) getView().showLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag shows the login state as accountManager reports it each time the screen shows.
        if (getView() != null)
            getView().setFlag(accountManager.isLogin());
        // This EventBus call pairs with the one made in onResume (the screen leaving).
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        EventBus.getDefault().unregister(this);
        super.onResume();
    }

    public void logout() {
        if (logoutSubscription == null) {
            LogoutParam logoutParam = new LogoutParam();
            // The Android id fills both the device id here and the luid below.
            logoutParam.setDeviceId(DeviceInfo2.getAndroidId(context));
            logoutParam.setUserId(accountManager.getUserId());
            logoutParam.setUserRole(UserRole.Doctor);
            logoutParam.setLuid(DeviceInfo2.getAndroidId(context));
            // The local account is deleted on the io scheduler, and the server call is chained
            // after it, so the request is sent only for a value that deletion emits. Results
            // return on the main thread. Because doOnSubscribe comes after observeOn, showLoading
            // runs on whichever thread calls logout().
            logoutSubscription = accountManager.deleteLocalAccount()
                    .subscribeOn(Schedulers.io())
                    .flatMap(delResult -> requestLogout(logoutParam, delResult))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> showLoading()).subscribe(
                            response -> onLogoutSuccess(response),
                            error -> onLogoutError(error),
                            () -> onLogoutCleanup());
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread, so the view can be updated
     * directly; events arrive only while the presenter is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangedEvent(FlagHolder holder) {
        if (getView() != null) {
            getView().setFlag(holder.getFlag());
        }
    }

}
