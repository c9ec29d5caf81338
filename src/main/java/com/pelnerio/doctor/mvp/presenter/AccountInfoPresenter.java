/*
 * Loads the current user's account, shows it on an AccountView and tracks a profit count next to
 * it. loadAccountInfo asks ApiService for the account in the Doctor role and runs the call on the
 * io scheduler. ProcessResultFunc8 unwraps the response, and AccountInfoAction or
 * AccountErrorAction delivers the result or error on the main thread. subscribeData follows
 * NewProfitRepository's profit count and sets the view's flag. onStart registers with EventBus and
 * onStop unregisters and cancels both streams, so the two calls must come in pairs.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.NewProfitRepository;
import com.pelnerio.doctor.event.UpdateEvent;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.AccountView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.AccountInfo;
import com.pelnerio.doctor.restful.model.UserRole;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountInfoPresenter extends BasePresenter<AccountView> {
    /**
     * AccountPresenterMembersInjector2 fills these package-private fields after the constructor
     * runs, so they are still null inside the constructor.
     */
    ApiService apiService;
    DoctorAccountManger accountManager;
    private Context context;
    NewProfitRepository profileService;
    /**
     * Handle of the running account request. While it is non-null, loadAccountInfo ignores further
     * calls; showAccountInfo, showError or onStop clears it.
     */
    private rx.Subscription subscription;
    private rx.Subscription profitSubscription;

    public AccountInfoPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * These static bridges let the Action classes reach the private handlers.
     */
    static void dispatchAccountInfo(AccountInfoPresenter presenter, AccountInfo info) {
        presenter.showAccountInfo(info);
    }

    static void dispatchProfitCount(AccountInfoPresenter presenter, Long count) {
        presenter.updateLoading(count);
    }

    static void dispatchError(AccountInfoPresenter presenter, Throwable e) {
        presenter.showError(e);
    }

    private void updateLoading(Long count) {
        if (getView() != null) {
            // Any positive count sets the flag: 3 gives true, while 0 or a negative count gives
            // false.
            getView().setFlag(count.longValue() > 0);
        }
    }

    private void showAccountInfo(AccountInfo info) {
        if (getView() != null) {
            getView().showAccount(info);
            getView().hideProgress();
        }
        // Cleared even when no view is attached, so the next loadAccountInfo can start a fresh
        // request.
        this.subscription = null;
    }

    private void showError(Throwable e) {
        if (getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(this.context, e));
            getView().hideProgress();
        }
        this.subscription = null;
    }

    final void refreshView() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        if (this.profitSubscription != null) {
            this.profitSubscription.unsubscribe();
            this.profitSubscription = null;
        }
        if (this.subscription != null) {
            this.subscription.unsubscribe();
            this.subscription = null;
        }
    }

    public void subscribeData() {
        // The returned handle is kept, so a later call replaces this stream and onStop releases it
        // until the screen's onResume subscribes again.
        if (this.profitSubscription != null) {
            this.profitSubscription.unsubscribe();
        }
        this.profitSubscription = this.profileService.observeProfitCount().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(AccountLongAction.create(this));
    }

    public void loadAccountInfo() {
        if (this.subscription == null) {
            // The first subscribeOn puts the request on io. doOnSubscribe sits above
            // subscribeOn(mainThread), so refreshView's showProgress runs on the main thread.
            // Results are then observed on the main thread.
            this.subscription = this.apiService.getAccountInfo(this.accountManager.getUserId(), UserRole.Doctor.code()).subscribeOn(rx.schedulers.Schedulers.io()).doOnSubscribe(AccountRefreshAction.create(this)).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).flatMap(ProcessResultFunc8.getInstance()).subscribe(AccountInfoAction.create(this), AccountErrorAction.create(this));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBNewProfitInfoPushInfoEvent(UpdateEvent event) {
        if (getView() != null) {
            getView().hideRedDot();
        }
    }
}
