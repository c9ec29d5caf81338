/*
 * Keeps the main view's count, flag and upgrade prompt updated from app events. Between onStart
 * and onStop it is registered on the default EventBus. Login, reset, apply-state, reload and empty
 * events each trigger loadPendingCount, which zips four counts on the database scheduler, sums
 * them with PendingCountFunc and shows the total through showTime. Toggle events and
 * loadFollowupCount drive the view's flag instead, and upgrade events go straight to showUpgrade.
 * Every view call is skipped when no view is attached. The repositories arrive by field injection,
 * which must happen before onStart.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.EmptyEvent;
import com.pelnerio.doctor.event.FlagHolder;
import com.pelnerio.doctor.event.ReloadEvent;
import com.pelnerio.doctor.event.ResetEvent;
import com.pelnerio.doctor.event.ToggleHolder;
import com.pelnerio.doctor.event.UpgradeInfoHolder;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.UpgradeCheckView;
import com.pelnerio.doctor.operate.OperateManager;
import com.pelnerio.doctor.push.bean.NewFollowupDailyPushInfo;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.repository.NewMedicalStore;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;
import com.pelnerio.doctor.restful.model.ProductApplyStateInfo;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivityPresenter extends BasePresenter<UpgradeCheckView> {

    private Context context;
    /**
     * After the base teardown it starts both count loads. Each load checks getView() first and
     * subscribes to nothing when no view is attached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        loadPendingCount();
        loadFollowupCount();
    }

    /**
     * These handlers run on the main thread (ThreadMode.MAIN), and only while the presenter is
     * registered, between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChanged(FlagHolder flag) {
        loadPendingCount();
        Log.i("morn", "mainActivityPresenter------->onLoginStatusChanged");
    }

    /**
     * Passes the upgrade info carried by the event straight to the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckUpdate(UpgradeInfoHolder upgradeFlag) {
        if(getView()!= null){
            getView().showUpgrade(upgradeFlag.getUpgradeInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBNewPatientPushInfoEvent(final ResetEvent event) {
        loadPendingCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductApplyStateChangedEvent(final ProductApplyStatePresenter.ApplyStateEvent event) {
        loadPendingCount();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMdtChanged(final ReloadEvent event) {
        loadPendingCount();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBImChatInfoListChangedEvent(final EmptyEvent event) {
        loadPendingCount();
    }

    /**
     * Sets the flag from the event's own value without querying any counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBNewFollowupDailyChangeEvent(final ToggleHolder holder) {
        if (getView() != null) {
            getView().setFlag(holder.getFlag());
        }
    }

    /**
     * Only the application context is kept, so a passed Activity is not retained. A null context
     * throws here.
     */
    public MainActivityPresenter(Context context) {
        this.context = context.getApplicationContext();
    }


    @Override
    public void onStart() {
        super.onStart();
        OperateManager.getInstance(context).startOperateService();
        // accountManager must already be injected, because registerPushService is called on it
        // right after registration.
        EventBus.getDefault().register(this);
        accountManager.registerPushService();
    }

    @Override
    public void onStop() {
        // Undoes onStart before the base onStop runs, so events posted afterwards no longer reach
        // this presenter.
        OperateManager.getInstance(context).stopOperateService();
        EventBus.getDefault().unregister(this);
        super.onStop();

    }

    /**
     * These fields are set by MainActivityPresenterMembersInjector after construction. They are
     * package-private so that injector, in the same package, can assign them.
     */
    DoctorAccountManger accountManager;
    NewMedicalStore newMedicalStore;
    PatientRepository patientRepository;
    ImChatRepository imChatRepository;
    ProductApplyStatePresenter productApplyStatePresenter;
    MdtApplyManager mdtApplyManager;

    /**
     * Success path of loadPendingCount, reached through UnreadCountConsumer on the main thread. It
     * passes the summed total to the view's showTime.
     */
    final void showUnreadCount(Long countLong) {
        if (getView() != null) {
            getView().showTime(countLong);
        }
    }

    /**
     * Turns a count into a flag: 0 gives false, and any other value, such as 3, gives true.
     * Unboxing means a null state throws.
     */
    void showPendingState(Long state) {
        if(getView()!= null){
            getView().setFlag(!(state.longValue() == 0));
        }
    }

    /**
     * Zip waits for one item from each of the four sources and emits one sum per complete set. If
     * any source ends without emitting, nothing is shown. For example, 2 push infos, 5 unread
     * messages, 1 mdt apply and a pendingNum of 4 give 12.
     */
    public void loadPendingCount() {
        if (getView() != null) {
            rx.Observable.zip(
                patientRepository.countPushInfo(),
                imChatRepository.loadUnreadCount(),
                mdtApplyManager.observeApplyCount(),
                productApplyStatePresenter.observeApplyState(),
                PendingCountFunc.getInstance())
                .subscribeOn(DatabaseScheduler.scheduler())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    UnreadCountConsumer.create(this),
                    LogFailureAction.getInstance());
        }
    }

    /**
     * Counts the rows of NewFollowupDailyPushInfo and passes the count through UnreadCountAction
     * to showPendingState, so any nonzero count sets the view's flag to true.
     */
    public void loadFollowupCount() {
        if (getView() != null) {
            rx.Observable.just(Long.valueOf(SQLite.selectCountOf().from(NewFollowupDailyPushInfo.class).count()))
                            .subscribeOn(DatabaseScheduler.scheduler())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(
                                    UnreadCountAction.create(this),
                                    LogErrorAction.getInstance());
        }
    }

    /**
     * Logs at error level with the stack trace under the same tag that logFailure below uses.
     */
    static void logError(Throwable throwable) {
        Log.e("morn", throwable.getMessage(), throwable);
    }

    static void logFailure(Throwable throwable) {
        Log.e("morn", throwable.getMessage(), throwable);
    }

    /**
     * The arguments follow loadPendingCount's zip order: push-info count, unread chat count,
     * mdtApplyManager's apply count, then the apply state, whose pending number is added last.
     * Each Long is unboxed, so a null count or a null applyStateInfo throws NullPointerException,
     * which zip delivers to LogFailureAction.
     */
    static Long sumPendingCount(Long applyCount, Long unreadCount, Long pendingCount, ProductApplyStateInfo applyStateInfo) {
        return applyCount + unreadCount + pendingCount + applyStateInfo.getPendingNum();
    }


}
