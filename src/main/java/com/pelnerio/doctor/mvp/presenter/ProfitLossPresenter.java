/*
 * Loads one page of the user's profit and loss entries and shows them on a ParticularsListView.
 * loadProfitAndLoss fetches the page and unwraps it with RestfulResponseUtils.processorResult. It
 * then passes the page through the repository's markNewProfits before handing it to
 * handlePageResult on the main thread. The subscription field keeps loads from overlapping: both
 * handlers clear it, and onStop cancels it.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.ParticularsListView;
import com.pelnerio.doctor.repository.NewProfitRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.PageResult;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfitLossPresenter extends BasePresenter<ParticularsListView> {

    /**
     * Assigned by ProfitLossPresenterInjector after construction.
     */
    ApiService apiService;
    DoctorAccountManger accountManager;
    NewProfitRepository repository;

    private Subscription subscription;
    private Context appContext;

    public ProfitLossPresenter(Context context) {
        appContext = context.getApplicationContext();
    }

    private void handlePageResult(PageResult pageResult) {
        if(getView() != null) {
            // The data list and total page count are passed together. hideProgress is called even
            // on a reload, when showProgress was skipped.
            getView().showParticulars(pageResult.getDataList(), pageResult.getTotalPage());
            getView().hideProgress();
        }
        subscription = null;
    }

    private void handleError(Throwable error) {
        if(getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(appContext, error));
            getView().hideProgress();
        }
        subscription = null;
    }

    /**
     * Only a non-reload load calls showProgress; with reload set, the view is left as it is.
     */
    private void updateLoadingState(boolean reload) {
        if(getView() != null && !reload) {
            getView().showProgress();
        }
    }

    /**
     * markNewProfits returns an Observable, so it is applied with flatMap rather than map.
     */
    final Observable<PageResult> mapPage(PageResult pageResult) {
        return repository.markNewProfits(pageResult);
    }

    /**
     * 盈亏
     */
    public void loadProfitAndLoss(int page, boolean reload) {
        // While a load is pending, new calls are ignored, including reloads.
        if (subscription == null) {
            // Sends the user id, the fixed values 2 and 200, and the page. Because
            // observeOn(mainThread) comes after both flatMaps, processorResult and markNewProfits
            // run off the main thread. Only the handlers and the doOnSubscribe progress call run
            // on the main thread.
            subscription = apiService.getProfitAndLossList(accountManager.getUserId(), 2, page, 200)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> updateLoadingState(reload))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(response -> RestfulResponseUtils.processorResult(response))
                    .flatMap(this::mapPage)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handlePageResult, this::handleError);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling keeps handlers from running after stop and clears the guard for the next
        // load.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
