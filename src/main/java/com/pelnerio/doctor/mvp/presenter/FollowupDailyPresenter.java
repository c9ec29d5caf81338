/*
 * Keeps a switch view in step with whether any NewFollowupDailyPushInfo rows are stored.
 * loadFollowupCount counts the rows and sets the switch from that count. clearFollowupPushInfo
 * deletes the rows and posts ToggleHolder(false) on EventBus. Between onStart and onStop the
 * presenter is registered, and the EventBus subscriber applies any posted flag to the view.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.event.ToggleHolder;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.SwitchView;
import com.pelnerio.doctor.push.bean.NewFollowupDailyPushInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

public class FollowupDailyPresenter extends BasePresenter<SwitchView> {

    private Context context;

    public FollowupDailyPresenter(Context context) {
        this.context = context;
    }

    void showNewFollowupBadge(Long followupCount) {
        if (getView() != null) {
            // For example, 3 stored rows turn the switch on and 0 rows turn it off; a null count
            // would fail on unboxing.
            getView().setSwitchState(followupCount != 0L);
        }
    }

    static void logError(Throwable throwable) {
        Log.e("morn", throwable.getMessage(), throwable);
    }

    @Override
    public void onStart() {
        super.onStart();
        // greenrobot EventBus throws if an object registers twice, so each onStart must be matched
        // by an onStop before the next onStart.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reloads the count after teardown; this does nothing if getView() already returns null.
        loadFollowupCount();
    }


    public void clearFollowupPushInfo() {
        SQLite.delete().from(NewFollowupDailyPushInfo.class).execute();
        // Posted after the delete has executed, so subscribers, including this presenter if it is
        // registered, switch off only once the rows are gone.
        EventBus.getDefault().post(new ToggleHolder(false));
    }

    public void loadFollowupCount() {
        if (getView() != null) {
            Observable.just(SQLite.selectCountOf()
                    .from(NewFollowupDailyPushInfo.class).count())
                    .subscribeOn(DatabaseScheduler.scheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FollowupDailyLoadAction.create(this),
                            FollowupDailyErrorAction.getInstance());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBNewFollowupDailyChangeEvent(ToggleHolder holder) {
        if (getView() != null) {
            getView().setSwitchState(holder.getFlag());
        }
    }
}
