/*
 * Runs two server requests for a hospital search screen: a keyword search for hospitals and a
 * department-list lookup for one hospital. Both do their network work on the io scheduler and
 * report back to the attached view on the main thread. Each request is held in its own
 * Subscription field, which is non-null only while that request is pending. A new search cancels
 * the pending one, while a department request is ignored while another is pending. onDestroy
 * cancels whatever is still pending.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.SearchHospitalActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.SearchHospitalParam;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchHospitalActivityPresenter extends MvpBasePresenter<SearchHospitalActivityView> {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; it is package-private so the members injector in this package can assign it.
     */
    @Inject
    ApiService apiService;

    /**
     * Only the application context is kept, so pending requests hold no reference to the context
     * that was passed in.
     */
    private Context mContext;

    /**
     * Non-null only while a search is in flight; it is cleared again in both callbacks and in
     * onDestroy.
     */
    private Subscription searchHospitalSubscription;

    private Subscription getDepartmentListSubscription;

    @Inject
    public SearchHospitalActivityPresenter(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public void searchHospital(String hospitalName) {
        SearchHospitalParam param = new SearchHospitalParam();
        param.setKeyword(hospitalName);
        // Cancels any pending search, so only the newest keyword's result reaches the view: typing
        // "ab" then "abc" quickly drops the "ab" request.
        if (searchHospitalSubscription != null) {
            searchHospitalSubscription.unsubscribe();
            searchHospitalSubscription = null;
        }

        searchHospitalSubscription = apiService.searchHospitalByKKeyword(param)
                .subscribeOn(Schedulers.io())
                .flatMap(result -> {
                    return RestfulResponseUtils.processorResponse(result);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    // This doOnSubscribe comes after subscribeOn, so the start callback runs on
                    // the thread that called searchHospital, before the request is sent.
                    if (getView() != null) {
                        getView().onSearchHospitalStart();
                    }
                })
                .subscribe(
                        result -> {
                            if (getView() != null) {
                                getView().searchHospitalSuccess(result.getResult());
                            }
                            // Clearing the field records that no search is pending, so the next
                            // call has nothing to unsubscribe.
                            searchHospitalSubscription = null;
                        },
                        throwable -> {
                            if (getView() != null) {
                                getView().searchHospitalFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                            }
                            searchHospitalSubscription = null;
                        }
                );
    }

    public void getDepartmentList(long hospitalId) {
        // Unlike searchHospital, a call made while a request is pending is simply ignored, even if
        // it passes a different hospitalId.
        if (getDepartmentListSubscription == null) {
            getDepartmentListSubscription = apiService.getDepartmentList(hospitalId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() ->{
                        // The subscribeOn(mainThread) just below makes this dialog call run on the
                        // main thread, while the earlier subscribeOn(io) still puts the request
                        // itself on io.
                        if (getView() != null) {
                            getView().showGetDataDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(result -> {
                        return RestfulResponseUtils.processorResponse(result);
                    })
                    .subscribe(
                            result -> {
                                if (getView() != null) {
                                    getView().getDepartmentListSuccess(result.getResult());
                                    // The dialog is dismissed only after the result is delivered,
                                    // and only if a view is attached.
                                    getView().dismissGetDataDialog();
                                }
                                // Resetting the field reopens the guard above, so the next call
                                // starts a new request.
                                getDepartmentListSubscription = null;
                            },
                            throwable -> {
                                if (getView() != null) {
                                    getView().getDepartmentListFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                                    getView().dismissGetDataDialog();
                                }
                                getDepartmentListSubscription = null;
                            }
                    );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing here stops either callback from reaching the view after destruction.
        if (searchHospitalSubscription != null) {
            searchHospitalSubscription.unsubscribe();
            searchHospitalSubscription = null;
        }
        if (getDepartmentListSubscription != null) {
            getDepartmentListSubscription.unsubscribe();
            getDepartmentListSubscription = null;
        }
    }
}
