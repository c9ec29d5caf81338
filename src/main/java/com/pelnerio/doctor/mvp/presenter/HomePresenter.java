/*
 * Drives the home screen: it asks the server for an app upgrade and for the doctor's profile,
 * watches a repository count of new profit entries, and passes EventBus login and profit events on
 * to the view. The three dependency fields are filled in after construction by
 * HomePresenterMembersInjector, so no request method may run before injection. Each network
 * request has its own Subscription field, which also marks the request as in flight: a call is
 * ignored while its field is non-null, and the field is cleared when the request ends or the
 * lifecycle cancels it. View calls check getView() for null because results can arrive after the
 * view is detached.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.BuildConfig;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.FlagHolder;
import com.pelnerio.doctor.event.UpdateEvent;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.UserProfileView;
import com.pelnerio.doctor.repository.NewProfitRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.UpgradeInfo;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserRole;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HomePresenter extends BasePresenter<UserProfileView> {

    /**
     * Package-private and not final so the members injector can assign it; onDestroy and the login
     * event handler read the stored login state through it.
     */
    DoctorAccountManger accountManager;

    NewProfitRepository profitManager;

    /**
     * Source of both network calls; it must be injected before checkAppVersion or loadUserInfo is
     * called.
     */
    ApiService apiService;

    /**
     * Non-null while an upgrade check is running; checkAppVersion ignores calls until it is
     * cleared.
     */
    private Subscription versionSubscription;
    /**
     * Non-null while a profile request is running; loadUserInfo ignores calls until it is cleared.
     */
    private Subscription userInfoSubscription;
    /**
     * Long-lived watcher of the profit count; each checkNewProfit call replaces it, and it is
     * cancelled only in onDestroy, so it keeps running across stop and start.
     */
    private Subscription profitSubscription;


    private Context context;

    public HomePresenter(Context context) {
        // The application context is kept instead of the caller's, so holding it does not keep an
        // Activity alive; it is used only to turn throwables into error text.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration must pair with the unregister in onStop, since EventBus rejects a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
        // In-flight requests are cancelled and their fields nulled, so the next checkAppVersion or
        // loadUserInfo after a restart starts a fresh request instead of being blocked by a dead
        // subscription.
        if (versionSubscription != null) {
            versionSubscription.unsubscribe();
            versionSubscription = null;
        }
        if (userInfoSubscription != null) {
            userInfoSubscription.unsubscribe();
            userInfoSubscription = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The profit watcher is cancelled here and not in onStop, so reminder updates go on while
        // the screen is stopped.
        if (profitSubscription != null) {
            profitSubscription.unsubscribe();
            profitSubscription = null;
        }
        UserProfileView view = getView();
        if (view != null) {
            if (accountManager.isLogin()) {
                view.showUserInfo(accountManager.getUserInfo());
            } else {
                view.onLogoutSuccess();
            }
        }
    }

    public void checkAppVersion() {
        // Guard that drops a second upgrade check while one is pending.
        if (versionSubscription == null) {
            // The fixed client arguments go to the server as given; processorResponse returns the
            // Observable that decides whether the success or the error action below fires, and
            // both actions hide the progress indicator and clear the field.
            versionSubscription = apiService
                    .checkAppVersion(BuildConfig.BUSINESS_ID, BuildConfig.PRODUCT_ID, "3.7.8", 57, 3)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            showLoading();
                        }
                    })
                    // the loading indicator above must be shown on the main thread
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Func1<RestfulResponse<UpgradeInfo>, Observable<RestfulResponse<UpgradeInfo>>>() {
                        @Override
                        public Observable<RestfulResponse<UpgradeInfo>> call(RestfulResponse<UpgradeInfo> response) {
                            // This runs on the main thread because the observeOn above comes
                            // before the flatMap.
                            return RestfulResponseUtils.processorResponse(response);
                        }
                    })
                    .subscribe(new Action1<RestfulResponse<UpgradeInfo>>() {
                        @Override
                        public void call(RestfulResponse<UpgradeInfo> upgradeInfoRestfulResponse) {
                            if (getView() != null) {
                                getView().hideProgress();
                                getView().showUpgradeInfo(upgradeInfoRestfulResponse.getResult());
                            }
                            // Clearing the field is what lets a later checkAppVersion call issue a
                            // new request.
                            versionSubscription = null;
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            if (getView() != null) {
                                getView().hideProgress();
                                getView().showUserError(RestfulResponseUtils
                                    .getErrorMessageFromThrowable(context, throwable));
                            }
                            versionSubscription = null;
                        }
                    });
        }
    }


    /**
     * Used by loadUserInfo, while showLoading serves checkAppVersion; both skip silently when no
     * view is attached.
     */
    final void showRefreshing() {
        if (getView() != null) {
            getView().showRefreshing();
        }
    }

    final void showLoading() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    public void loadUserInfo() {
        if (userInfoSubscription == null) {
            // The request is made on the io scheduler for the stored user id with the doctor role
            // code, and its result reaches the view on the main thread.
            userInfoSubscription = apiService
                    .getUserInfo(accountManager.getUserId(), UserRole.Doctor.code())
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Func1<RestfulResponse<UserInfo>, Observable<RestfulResponse<UserInfo>>>() {
                        @Override
                        public Observable<RestfulResponse<UserInfo>> call(RestfulResponse<UserInfo> response) {
                            return RestfulResponseUtils.processorResponse(response);
                        }
                    })
                    .doOnNext(new Action1<RestfulResponse<UserInfo>>() {
                        @Override
                        public void call(RestfulResponse<UserInfo> response) {
                            // Runs on the io thread before observeOn, so the account manager
                            // stores the profile off the main thread and before the view receives
                            // it; a null result is not saved.
                            UserInfo userInfo = response.getResult();
                            if (userInfo != null) {
                                accountManager.saveUserInfo(userInfo);
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // No subscribeOn follows this doOnSubscribe, so it runs on the thread
                            // that calls loadUserInfo.
                            showRefreshing();
                        }
                    })
                    .subscribe(new Action1<RestfulResponse<UserInfo>>() {
                        @Override
                        public void call(RestfulResponse<UserInfo> response) {
                            if (getView() != null) {
                                getView().saveUserInfo(response.getResult());
                            }
                            // Both the success and the error path reset the field, which
                            // re-enables loadUserInfo.
                            userInfoSubscription = null;
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            if (getView() != null) {
                                getView().showLogoutError(RestfulResponseUtils
                                    .getErrorMessageFromThrowable(context, throwable));
                            }
                            userInfoSubscription = null;
                        }
                    });
        }
    }

    public void checkNewProfit() {
        // Cancels any earlier watcher, so repeated calls keep one subscription instead of stacking
        // several.
        if (profitSubscription != null) {
            profitSubscription.unsubscribe();
        }
        // Each emitted count is handled on the main thread, and the view is updated only while one
        // is attached.
        profitSubscription = profitManager.observeProfitCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long count) {
                        if (getView() != null) {
                            updateNewProfitState(count);
                        }
                    }
                });
    }

    private void updateNewProfitState(Long count)  {
        if (getView() != null) {
            // Any positive count turns the reminder on: a count of 3 gives true, and 0 gives
            // false.
            getView().setRemindState(count > 0);
        }
    }

    /**
     * EventBus delivers this on the main thread while the presenter is registered between onStart
     * and onStop; any UpdateEvent turns the reminder off, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBNewProfitInfoPushInfoEvent(UpdateEvent event) {
        if (getView() != null) {
            getView().setRemindState(false);
        }
    }

    /**
     * A true flag shows the stored profile and a false one reports logout, the same branching as
     * in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChanged(FlagHolder flagHolder) {
        if (getView() != null) {
            if (flagHolder.getFlag()) {
                getView().showUserInfo(accountManager.getUserInfo());
            } else {
                getView().onLogoutSuccess();
            }
        }
    }
}
