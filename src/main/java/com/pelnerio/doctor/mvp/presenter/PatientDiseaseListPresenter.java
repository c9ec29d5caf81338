/*
 * Loads the patient disease list for the signed-in doctor and hands it to a PatientDiseaseView.
 * loadDiseaseList takes each id from accountManager's doctor-id stream and requests the list on an
 * io thread. It unwraps the response with PatientDiseaseResponseFunc and shows the result on the
 * main thread. Both accountManager and apiService must be injected before it runs.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.PatientDiseaseView;
import com.pelnerio.doctor.restful.ApiService;

import java.util.List;

public class PatientDiseaseListPresenter extends BasePresenter<PatientDiseaseView> {

    DoctorAccountManger accountManager;
    ApiService apiService;
    private Context context;

    public PatientDiseaseListPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    void showDiseaseList(List data) {
        if (getView() != null) {
            getView().showDiseases(data);
        }
    }

    rx.Observable fetchDiseaseList(Long patientId) {
        return apiService.getPatientDiseaseList(patientId);
    }

    /**
     * The returned Subscription is not stored, and errors go only to
     * PrintPatientDiseaseErrorAction's stack trace print, never to the view.
     */
    public void loadDiseaseList() {
        this.accountManager.getDoctorIdObserver()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(DoctorIdToDiseaseListFunc.create(this))
                .flatMap(PatientDiseaseResponseFunc.getInstance())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(SetPatientDiseaseListAction.create(this), PrintPatientDiseaseErrorAction.getInstance());
    }
}
