/*
 * Drives the home screen: shows the logged-in or logged-out state, checks for an app update,
 * reloads the doctor's user info and decides whether the account red dot appears. Login state is
 * read from DoctorAccountManger on onStart and again whenever a LoginStatusChangedEvent arrives,
 * which needs the EventBus registration made in onCreate. The update check and the user-info
 * reload run on the io scheduler and report back on the main thread. Each keeps its Subscription
 * in a field while it runs, and onDestroy cancels whichever is still pending.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.LoginStatusChangedEvent;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.HomeFragmentView;
import com.pelnerio.doctor.provider.NewProfitInfoProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.UpgradeInfo;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserRole;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragmentPresenter extends MvpBasePresenter<HomeFragmentView> {
    /**
     * Used only to turn a failure into a message for the view.
     */
    private Context mContext;

    @Inject
    DoctorAccountManger doctorAccountManger;

    @Inject
    NewProfitInfoProvider newProfitInfoProvider;

    @Inject
    ApiService apiService;

    /**
     * Non-null only while an update check is in flight, so a second call in that time is ignored
     * rather than starting a duplicate request.
     */
    private Subscription checkUpdateSubscription;

    /**
     * Non-null only while a user-info reload is in flight, which blocks overlapping reloads in the
     * same way.
     */
    private Subscription getUserInfoSubscription;

    @Inject
    public HomeFragmentPresenter(Context context) {
        // Keeps the application context, so the presenter does not hold on to a shorter-lived
        // context passed in.
        mContext = context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before any login event can be posted, or onEventMainThread would miss it;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Repaints the login state each time the screen starts, in case it changed while the view
        // was stopped.
        final HomeFragmentView view = getView();
        if (getView() != null) {
            if (doctorAccountManger.isLogin()) {
                view.showLoginStatus(doctorAccountManger.getUserInfo());
            } else {
                view.showUnLoginStatus();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * With greenrobot EventBus, the onEventMainThread name makes delivery happen on the main
     * thread, so the view can be touched directly here.
     */
    public void onEventMainThread(LoginStatusChangedEvent event) {
        final HomeFragmentView view = getView();
        if (view != null) {
            if (event.isLogin()) {
                view.showLoginStatus(doctorAccountManger.getUserInfo());
            } else {
                view.showUnLoginStatus();
            }
        }
    }

    public void checkUpdate() {
        if (checkUpdateSubscription == null) {
            // With RxJava 1, the subscribeOn nearest the source (io) runs the request, while the
            // later mainThread subscribeOn decides where doOnSubscribe runs, so the dialog opens
            // on the main thread.
            checkUpdateSubscription = apiService.checkAppVersion(1, 1, "3.4.6", 35, 3)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().showDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .subscribe(upgradeInfoRestfulResponse -> {
                        if (getView() != null) {
                            getView().dismissDialog();
                            getView().getCheckUpdateInfoSuccess((UpgradeInfo) ((RestfulResponse) upgradeInfoRestfulResponse).getResult());
                        }
                        // Cleared on success as on failure, so the next call can start a fresh
                        // check.
                        checkUpdateSubscription = null;
                    }, throwable -> {
                        if (getView() != null) {
                            getView().dismissDialog();
                            getView().getCheckUpdateInfoFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                        }
                        checkUpdateSubscription = null;
                    });
        }
    }

    public void refreshData() {
        if (getUserInfoSubscription == null) {
            // Results pass through processorResponse before the cast to RestfulResponse, and a
            // failure anywhere goes to the error callback below.
            getUserInfoSubscription = apiService.getUserInfo(doctorAccountManger.getUserId(), UserRole.Doctor.code())
                    .subscribeOn(Schedulers.io())
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .doOnNext(userInfoRestfulResponse -> {
                        // Runs on the io thread before observeOn, so the user info is saved before
                        // the view is told; a null result is not saved but is still passed on to
                        // refreshDateSuccess.
                        UserInfo info = (UserInfo) ((RestfulResponse) userInfoRestfulResponse).getResult();
                        if (info != null) {
                            doctorAccountManger.saveUserInfo(info);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> {
                        // Placed after observeOn with no subscribeOn below it, so this runs on
                        // whichever thread calls refreshData.
                        if (getView() != null) {
                            getView().onRefreshDateStart();
                        }
                    })
                    .subscribe(userInfoRestfulResponse -> {
                        if (getView() != null) {
                            getView().refreshDateSuccess((UserInfo) ((RestfulResponse) userInfoRestfulResponse).getResult());
                        }
                        getUserInfoSubscription = null;
                    }, throwable -> {
                        if (getView() != null) {
                            getView().refreshDataFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                        }
                        getUserInfoSubscription = null;
                    });
        }
    }

    /**
     * The subscription is not stored, so onDestroy does not cancel it; the null view check keeps
     * late results from reaching a detached view.
     */
    public void checkIsShowAccountRedDot() {
        newProfitInfoProvider.getNewProfitCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    if (getView() != null) {
                        // A count of 0 hides the dot, while any positive count, such as 3, shows
                        // it.
                        getView().isShowAccountRedDot(count > 0L);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no login event can reach the presenter while it tears down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (checkUpdateSubscription != null) {
            checkUpdateSubscription.unsubscribe();
            checkUpdateSubscription = null;
        }
        if (getUserInfoSubscription != null) {
            getUserInfoSubscription.unsubscribe();
            getUserInfoSubscription = null;
        }
    }
}
