/*
 * Presenter for the account view. It loads the doctor's account info through the API and tells the
 * view whether to show or clear a red dot for new profit entries. onCreate registers it on the
 * default EventBus, and onDestroy unregisters it and cancels any pending account request, so the
 * two calls must be paired. getAccountInfo keeps at most one request in flight through a shared
 * subscription field, which both result callbacks reset.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.DBNewProfitInfoPushInfoEvent;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.MyAccountActivityView;
import com.pelnerio.doctor.provider.NewProfitInfoProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.AccountInfo;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyAccountActivityPresenter extends MvpBasePresenter<MyAccountActivityView> {

    /**
     * Application context, used only to turn a failed request's throwable into an error message.
     */
    private Context context;

    @Inject
    ApiService apiService;
    @Inject
    DoctorAccountManger accountManger;
    @Inject
    NewProfitInfoProvider newProfitInfoProvider;
    /**
     * Non-null exactly while an account request is running; this field is the guard against
     * duplicate requests.
     */
    private Subscription getAccountInfoSubscription;

    @Inject
    public MyAccountActivityPresenter(Context context) {
        // Keeps the application context instead of the one passed in, so the presenter does not
        // hold on to a shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus calls this on the main thread for each profit push event. It only hides the red dot
     * and does not query the count again.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(DBNewProfitInfoPushInfoEvent event) {
        if (getView() != null) {
            getView().dismissAccountDetailRedDot();
        }
    }

    public void checkIsShowRedDot(){
        // Shows the dot when the count is above zero, so 3 gives true and 0 gives false. observeOn
        // makes the callback run on the main thread, where the view can be touched.
        newProfitInfoProvider.getNewProfitCount().observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            if (getView() != null) {
                getView().isShowRedDot(count > 0);
            }
        });
    }

    public void getAccountInfo() {
        // A non-null subscription means a request is still running, so a second call is ignored
        // instead of starting a duplicate.
        if (getAccountInfoSubscription == null) {
            // With two subscribeOn calls, the first one (io) decides where the request runs. The
            // later main-thread one makes doOnSubscribe show the loading dialog on the UI thread.
            getAccountInfoSubscription = apiService.getAccountInfo(accountManger.getUserId(),2)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().showLoadingDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap((Func1<RestfulResponse<AccountInfo>, Observable<AccountInfo>>) response -> RestfulResponseUtils.processorResult(response))
                    .subscribe(accountInfo -> {
                        if (getView() != null) {
                            getView().getAccountInfoSuccess(accountInfo);
                            getView().dismissLoadingDialog();
                        }
                        // Cleared on both success and failure so that the next getAccountInfo call
                        // can start a new request.
                        getAccountInfoSubscription = null;
                    }, throwable -> {
                        if (getView() != null) {
                            getView().onNetRequestFailed(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
                            getView().dismissLoadingDialog();
                        }
                        getAccountInfoSubscription = null;
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unsubscribing drops the pending callbacks, so neither result handler runs after the
        // presenter is destroyed, and the field is cleared for consistency with the guard.
        if (getAccountInfoSubscription != null) {
            getAccountInfoSubscription.unsubscribe();
            getAccountInfoSubscription = null;
        }
    }
}
