/*
 * Drives the settings screen: it shows or hides the logout option according to login state and
 * performs logout. onStart pushes the current login state to the view and registers with the
 * default EventBus, and onStop unregisters. Between the two, each LoginStatusChangedEvent updates
 * the view. logout deletes the local account on an IO thread while a loading dialog is shown, and
 * logoutSubscription blocks overlapping logouts until the stream ends.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.LoginStatusChangedEvent;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.SettingActivityView;
import com.pelnerio.doctor.restful.ApiService;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SettingActivityPresenter extends MvpBasePresenter<SettingActivityView> {

    @Inject
    DoctorAccountManger mDoctorAccountManger;

    @Inject
    ApiService mApiService;

    /**
     * Set while a logout runs; reset on error or completion.
     */
    private Subscription logoutSubscription;

    private Context mContext;

    @Inject
    public SettingActivityPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getView() != null) {
            // Sends the state known now, so the view is right before any event arrives.
            getView().showLogoutView(mDoctorAccountManger.isLogin());
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Pairs with the register in onStart; without it the bus keeps a reference to this
        // presenter and keeps driving a stopped view.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * EventBus delivers onEventMainThread methods on the main thread, so the view can be touched
     * directly.
     */
    public void onEventMainThread(LoginStatusChangedEvent event) {
        if (getView() != null) {
            getView().showLogoutView(event.isLogin());
        }
    }

    public void logout() {
        // Ignores logout requests while one is already running.
        if (logoutSubscription != null) {
            return;
        }

        logoutSubscription = mDoctorAccountManger.deleteLocalAccount()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (getView() != null) {
                            getView().showLoadingDialog();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (getView() != null) {
                            // The success callback clears neither logoutSubscription nor the
                            // dialog; the completion callback does both once the stream ends.
                            getView().onLogoutSuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (getView() != null) {
                            getView().dismissLoadingDialog();
                        }
                        // Clearing on error lets the user try again.
                        logoutSubscription = null;
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        if (getView() != null) {
                            getView().dismissLoadingDialog();
                        }
                        logoutSubscription = null;
                    }
                });
    }
}
