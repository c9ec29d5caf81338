/*
 * Loads one patient's follow-up plan detail for a FollowupPlanView. loadFollowupPlanDetail picks
 * the source: demo patients are read from DemoDataRepository through a deferred supplier, while
 * other patients get their plan fetched from apiService by doctor id and the response unwrapped.
 * Either way the result reaches the main thread, the loading indicator is hidden on termination,
 * and a success or error action calls back into the handlers here. A single subscription field
 * blocks overlapping loads.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.FollowupPlanView;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.FollowupPlanDetailInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;

public class FollowupPlanDetailPresenter extends BasePresenter<FollowupPlanView> {
    /**
     * These package-private fields are null until assigned from outside; a load on a path that
     * needs one of them throws NullPointerException.
     */
    DemoDataRepository followupRepository;
    private Subscription subscription;
    ApiService apiService;
    DoctorAccountManger accountManager;
    private Context context;

    public FollowupPlanDetailPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    final Observable requestFollowupPlanDetail(PatientSimpleInfo patient, Long doctorId) {
        return apiService
                .getFollowupPlanDetailByPatient(doctorId, patient.getId());
    }

    void handleFollowupPlanDetail(FollowupPlanDetailInfo info) {
        // The guard is cleared before the view is touched, so the next load can start even if the
        // view has gone.
        subscription = null;
        if (getView() != null) {
            getView().showFollowupPlan(info);
        }
    }

    void handleFollowupPlanError(Throwable throwable) {
        subscription = null;
        if (getView() != null) {
            getView().showFollowupError(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
    }

    final void hideLoading() {
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    final Observable queryFollowupCount() {
        // Reached through Observable.defer, so the repository is read at subscription time on the
        // io scheduler, not when the chain is built.
        return Observable.just(followupRepository.getFollowupPlanDetail());
    }

    public void loadFollowupPlanDetail(PatientSimpleInfo patientSimpleInfo) {
        if (subscription == null) {
            // demo patients are served from local demo data instead of the server
            Observable<FollowupPlanDetailInfo> count = patientSimpleInfo.isDemo()
                    ? Observable.defer(FollowupPlanDetailSupplier.create(this))
                    .subscribeOn(Schedulers.io())
                    : accountManager.getDoctorIdObserver()
                    .subscribeOn(Schedulers.io())
                    .flatMap(FollowupPlanDetailMapper
                            .create(this, patientSimpleInfo))
                    .flatMap(FollowupPlanResultMapper.getInstance());
            // doOnTerminate sits after observeOn, so hideLoading runs on the main thread: after
            // the success handler on completion, and before the error handler on failure.
            subscription = count
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(FollowupPlanDetailFinishAction.create(this))
                    .subscribe(FollowupPlanDetailSuccessAction.create(this),
                            FollowupPlanDetailErrorAction.create(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After unsubscribe no callback runs, so the guard is reset here instead.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
