/*
 * Loads one patient's follow-up plan detail and hands it to the attached view. When the patient is
 * flagged as demo, the detail comes from local demo data; otherwise the current doctor id is
 * fetched first and then used for the network request. A single subscription field acts as an
 * in-flight guard: it is set when a request starts, cleared on success or error, and unsubscribed
 * and cleared in onDestroy. Results and errors arrive on the Android main thread, and every view
 * call is skipped when no view is attached.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.FollowupPlanDetailActivityView;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.FollowupPlanDetailInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowupPlanDetailActivityPresenter extends MvpBasePresenter<FollowupPlanDetailActivityView> {

    /**
     * Non-null only while a request is pending; while it is set, new calls do nothing.
     */
    private Subscription mSubscription;

    private Context mContext;

    @Inject
    ApiService mApiService;

    @Inject
    DoctorAccountManger mDoctorAccountManger;

    @Inject
    DemoDataProvider mDemoDataProvider;

    @Inject
    public FollowupPlanDetailActivityPresenter(Context context) {
        // Stores the application context rather than the passed one, and uses it only to turn
        // errors into messages.
        mContext = context.getApplicationContext();
    }

    public void getFollowupPlanDetailFromNet(final PatientSimpleInfo patientSimpleInfo) {
        // A call made while an earlier request is still pending is dropped, and the view gets no
        // start callback for it.
        if (mSubscription == null) {
            Observable<FollowupPlanDetailInfo> observable;
            if (patientSimpleInfo.isDemo()){
                // defer waits until subscription to read the demo data, and that read happens on
                // the io scheduler.
                observable = Observable.defer(() -> Observable.just(mDemoDataProvider.followupPlanDetailInfo())).subscribeOn(Schedulers.io());
            } else {
                // Each emitted doctor id starts the request for this patient, and the reply passes
                // through processorResult before it reaches the subscriber.
                observable = mDoctorAccountManger.getDoctorIdObserver().subscribeOn(Schedulers.io())
                        .flatMap((doctorId) -> mApiService.getFollowupPlanDetailByPatient(doctorId, patientSimpleInfo.getId()))
                        .flatMap(RestfulResponseUtils::processorResult);
            }
            // doOnSubscribe runs on the thread that calls this method, so the start callback fires
            // before any work moves to io.
            mSubscription = observable.observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().onGetFollowupPlanDetailStart();
                        }
                    })
                    .subscribe((followupPlanDetailInfo) -> {
                        // The guard is reset before the view check, so a later call can start a
                        // new request even when no view is attached.
                        mSubscription = null;
                        if (getView() != null) {
                            getView().onGetFollowupPlanDetailSuccess(followupPlanDetailInfo);
                        }
                    }, (throwable) -> {
                        mSubscription = null;
                        if (getView() != null) {
                            getView().onGetFollowupPlanDetailFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                        }
                    });
        }
    }

    /**
     * Cancels a pending request so that no success or failure callback reaches the view after
     * destruction, and resets the guard.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }
}
