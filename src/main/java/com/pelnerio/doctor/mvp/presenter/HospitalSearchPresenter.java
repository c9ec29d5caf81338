/*
 * Shows hospital keyword search results and a hospital's department list on a
 * HospitalDepartmentView. Each API call runs on the io scheduler and delivers its result on the
 * Android main thread. Each request keeps its Subscription in a field that marks it as in flight:
 * the callbacks reset the field to null, and onStop unsubscribes and clears both fields.
 * apiService is set by field injection after construction, so it must be present before either
 * load method is called; every view call first checks that a view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.HospitalDepartmentView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.SearchHospitalParam;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HospitalSearchPresenter extends BasePresenter<HospitalDepartmentView> {

    private Context context;

    ApiService apiService;

    private Subscription searchSubscription;

    private Subscription departmentSubscription;

    public HospitalSearchPresenter(Context context) {
        super();
        // Holding the application context avoids keeping an Activity alive; it is used only to
        // build error messages.
        this.context = context.getApplicationContext();
    }

    public void loadDepartments(long hospitalId) {
        // A second call while a load is pending is dropped, even for a different hospitalId.
        if (departmentSubscription == null) {
            // The first subscribeOn puts the network call on io. The later subscribeOn(mainThread)
            // decides where doOnSubscribe runs, so showLoading touches the view on the main
            // thread.
            departmentSubscription = apiService.getDepartmentList(hospitalId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .subscribe(this::onDepartmentSuccess, this::onDepartmentError);
        }
    }

    private void onDepartmentSuccess(RestfulResponse restfulResponse) {
        if(getView() != null) {
            List departmentList = (List) restfulResponse.getResult();
            getView().updateDepartments(departmentList);

            // dismissDialog is called on success as well as on error.
            getView().dismissDialog();
        }

        // Clearing the marker lets the next loadDepartments call start a new request.
        departmentSubscription = null;
    }

    private void onDepartmentError(Throwable throwable) {
        if(getView() != null) {
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
            getView().dismissDialog();
        }

        departmentSubscription = null;
    }

    public void searchHospital(String text) {
        SearchHospitalParam param = new SearchHospitalParam();
        param.setKeyword(text);

        // Unlike department loading, a new search cancels any pending one, so only the latest
        // keyword's results reach the view.
        if (null != searchSubscription) {
            searchSubscription.unsubscribe();
            searchSubscription = null;
        }

        // doOnSubscribe follows observeOn with no later subscribeOn, so showSearchLoading runs on
        // the thread that called searchHospital.
        searchSubscription = apiService.searchHospitalByKKeyword(param)
                .subscribeOn(Schedulers.io())
                .flatMap(RestfulResponseUtils::processorResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showSearchLoading)
                .subscribe(this::onHospitalSuccess, this::onHospitalError);
    }

    private void onHospitalSuccess(RestfulResponse restfulResponse) {
        if(getView() != null) {
            List hospitals = (List) restfulResponse.getResult();
            getView().showHospitals(hospitals);
        }

        searchSubscription = null;
    }

    private void onHospitalError(Throwable throwable) {
        if (getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }

        searchSubscription = null;
    }

    final void showLoading(){
        if(getView() != null){
            getView().showProgress();
        }
    }

    final void showSearchLoading(){
        if(getView() != null){
            getView().showSearchProgress();
        }
    }


    @Override
    public void onStop() {
        super.onStop();

        if(searchSubscription != null){
            searchSubscription.unsubscribe();
            searchSubscription = null;
        }

        if (departmentSubscription != null) {
            departmentSubscription.unsubscribe();
            departmentSubscription = null;
        }
    }
}
