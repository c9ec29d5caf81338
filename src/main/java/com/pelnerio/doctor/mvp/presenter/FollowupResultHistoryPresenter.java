/*
 * Fetches one page of follow-up result history for a plan and hands the list, or an error message,
 * to the attached FollowupResultView. The API call runs on the io scheduler, the response is
 * unwrapped through RestfulResponseUtils.processorResponse, and the handlers run on the main
 * thread. The subscription field works as an in-flight flag: a new load is ignored until
 * handleResponse or handleError sets it back to null.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.FollowupResultView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.PageResult;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowupResultHistoryPresenter extends BasePresenter<FollowupResultView > {

    @Inject
    ApiService apiService;

    private Context context;
    private Subscription subscription;

    public FollowupResultHistoryPresenter(Context context) {
        this.context = context;
    }

    /**
     * Calls made while a request is pending are dropped, not queued, so their arguments are not
     * used.
     */
    public void loadFollowupResultHistory(long planId,  int pageSize, int totalCount) {
        if (subscription == null) {
            // The second subscribeOn, placed after doOnSubscribe, makes showRefreshing run on the
            // main thread, while the first one keeps the network call on io.
            subscription = apiService.followupResultHistoryGet(planId, pageSize, 0, totalCount)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> showRefreshing())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(r -> RestfulResponseUtils.processorResponse(r))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleResponse(response), throwable -> handleError(throwable));
        }
    }

    private void handleResponse(RestfulResponse restfulResponse) {
        if (getView() != null){

            PageResult pageResult = (PageResult) restfulResponse.getResult();
            getView().showFollowupResults(restfulResponse.getMessage(),pageResult.getDataList());
        }
        // Cleared even when no view is attached, so the next load call can start a new request.
        subscription = null;
    }

    private void handleError(Throwable throwable) {
        if (getView() != null){
            getView().showFollowupResultError(throwable.getMessage());
        }
        subscription = null;
    }

    final void showRefreshing() {
        if (getView() != null){
            getView().showRefreshing();
        }
    }



}
