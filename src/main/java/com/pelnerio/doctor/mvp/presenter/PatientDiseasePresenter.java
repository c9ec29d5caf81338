/*
 * Loads the disease list for the current doctor id and shows it, a progress indicator or error
 * messages on a PatientDiseaseListView. loadPatientDiseases takes each id from accountManager's
 * doctor-id stream and requests the list on an io thread through fetchDiseaseList. It unwraps the
 * result with ArticleResponseFunc and delivers it to showDiseaseList or showError on the main
 * thread. Every view call is skipped while no view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.PatientDiseaseListView;
import com.pelnerio.doctor.restful.ApiService;

import java.util.List;

public class PatientDiseasePresenter extends BasePresenter<PatientDiseaseListView> {

    DoctorAccountManger accountManager;
    ApiService apiService;
    private Context context;

    public PatientDiseasePresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the throwable's message is shown; the stack trace is not logged here.
     */
    void showError(Throwable throwable) {
        if (getView() != null) {
            getView().showMessage(throwable.getMessage());
        }
    }

    void showDiseaseList(List data) {
        if (getView() != null) {
            getView().showDiseases(data);
        }
    }

    rx.Observable fetchDiseaseList(Long doctorId) {
        return apiService.getPatientDiseaseList(doctorId);
    }

    final void showLoading() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    /**
     * Needs accountManager and apiService injected first. Progress is shown only by
     * HidePatientDiseaseLoadingAction, never by the result callbacks.
     */
    public void loadPatientDiseases() {
        // The Subscription is not kept, so each call starts an independent request that this
        // presenter cannot cancel.
        this.accountManager.getDoctorIdObserver()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(HidePatientDiseaseLoadingAction.create(this))
                .flatMap(PatientDiseaseListFunc.create(this))
                .flatMap(ArticleResponseFunc.getInstance())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(SetDiseaseListAction.create(this), HandlePatientDiseaseErrorAction.create(this));
    }
}
