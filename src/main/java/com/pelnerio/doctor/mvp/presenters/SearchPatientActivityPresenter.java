/*
 * Runs a patient keyword search for a search screen. It shows a loading dialog when the request
 * starts, performs the network call on io, and delivers either the results or an error message to
 * the view on the main thread. A single Subscription field marks a pending search, and onDestroy
 * cancels it.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.SearchPatientActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.SearchPatientInfoParam;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPatientActivityPresenter extends MvpBasePresenter<SearchPatientActivityView> {

    @Inject
    ApiService apiService;

    /**
     * Holds the application context, which is used only to turn a failure into an error message.
     */
    private Context context;

    /**
     * Non-null only while a search is pending; this is the guard checked by searchPatient.
     */
    private Subscription searchSubscription;

    @Inject
    public SearchPatientActivityPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    public void searchPatient(SearchPatientInfoParam param) {
        // A call made while a search is pending is ignored, even if its param differs, so the
        // first request's result is the one shown.
        if (searchSubscription == null) {
            searchSubscription = apiService.searchPatientInfoByKeyword(param)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        // Runs on the main thread because of the subscribeOn(mainThread) below it;
                        // the earlier subscribeOn(io) still places the network call on io.
                        if (getView() != null) {
                            getView().showLoadingDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(result -> RestfulResponseUtils.processorResponse(result))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                if (getView() != null) {
                                    getView().showSearchResult(result.getResult());
                                    // The loading dialog is dismissed after the results are shown,
                                    // and only if a view is still attached.
                                    getView().dismissLoadingDialog();
                                }
                                // Clearing the field in both callbacks lets the next searchPatient
                                // call start a new request.
                                searchSubscription = null;
                            },
                            throwable -> {
                                if (getView() != null) {
                                    getView().showOnNetRequestErrorMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
                                    getView().dismissLoadingDialog();
                                }
                                searchSubscription = null;
                            }
                    );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unsubscribing, neither callback runs, so a destroyed view gets no late result.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
            searchSubscription = null;
        }
    }
}
