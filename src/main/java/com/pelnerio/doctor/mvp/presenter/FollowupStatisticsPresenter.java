/*
 * Turns the signed-in doctor's id into a statistics web page for the view, and falls back to a
 * sample-data page when the id stream reports an error. observeDoctorId subscribes to the account
 * manager's id stream. It runs again on each login-status event, which arrives only between
 * onStart and onStop, while the presenter is registered on the default EventBus.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.FlagHolder;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.LegacyView;

import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class FollowupStatisticsPresenter extends BasePresenter<LegacyView> {
    DoctorAccountManger accountManager;

    private Context context;

    public FollowupStatisticsPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Example: a doctor id of 42 fills the doctorId query parameter as 42, and upgrade is always
     * 1; nothing is shown while no view is attached.
     */
    void showStatisticsPage(Long doctorId) {
        if (getView() != null) {
            String url = String.format(
                    "https://app.doctor.example/public/html/followup/followup_statistics.html?doctorId=%1$d&upgrade=1",
                    doctorId
            );
            getView().showPage(url);
        }
    }

    void showSampleDataPage(Throwable throwable) {
        if (getView() != null) {
            getView().showPage(
                    "https://app.doctor.example/public/html/followup/sample_data.html"
            );
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * accountManager is set by injection, so this must not be called before the injector has run.
     */
    public void observeDoctorId() {
        accountManager.getDoctorIdObserver().subscribe(StatisticsConsumer.create(this),
                StatisticsErrorConsumer.create(this)
        );
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChanged(FlagHolder flagHolder) {
        observeDoctorId();
    }
}
