/*
 * Runs a patient keyword search for a PatientListView. The request goes out on io, its response
 * passes through processorResponse, and the result or an error message reaches the view on the
 * main thread. searchSubscription marks a search in flight; both callbacks clear it and onStop
 * unsubscribes it. apiService is injected into its field after construction.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.PatientListView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.SearchPatientInfoParam;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PatientSearchPresenter extends BasePresenter<PatientListView> {

    private Context context;

    ApiService apiService;

    private Subscription searchSubscription;

    public PatientSearchPresenter(Context context) {
        super();
        this.context = context.getApplicationContext();
    }

    public void searchPatient(SearchPatientInfoParam param) {
        // While a search is pending, further calls are ignored, even with a different param.
        if (searchSubscription == null) {
            // The later subscribeOn(mainThread) sets where doOnSubscribe runs, so showLoading
            // touches the view on the main thread while the request itself still runs on io.
            searchSubscription = apiService.searchPatientInfoByKeyword(param)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSearchSuccess, this::onSearchError);
        }
    }

    private void onSearchSuccess(RestfulResponse restfulResponse) {
        if(getView() != null) {
            List patientInfos = (List) restfulResponse.getResult();
            getView().showPatients(patientInfos);
            getView().dismissDialog();
        }

        searchSubscription = null;
    }

    private void onSearchError(Throwable throwable) {
        if (getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
            getView().dismissDialog();
        }

        searchSubscription = null;
    }

    final void showLoading(){
        if(getView() != null){
            // While loading, the view is put into its empty state.
            getView().showEmpty();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if(searchSubscription != null){
            searchSubscription.unsubscribe();
            searchSubscription = null;
        }
    }
}
