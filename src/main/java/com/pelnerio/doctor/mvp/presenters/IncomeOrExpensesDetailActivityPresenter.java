/*
 * Fetches one page of profit-and-loss entries for the signed-in user and hands them to the
 * attached view. getIncomeOrExpensesDetail builds a single request chain: the API call runs on the
 * io scheduler, RestfulResponseUtils unwraps the response, NewProfitInfoProvider converts the
 * page, and the result arrives on the main thread. The getDataListSubscription field is the
 * in-flight guard that ties the methods together: it is set when a request starts, cleared on
 * success or failure, and unsubscribed in onDestroy so no callback reaches a destroyed view.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.IncomeOrExpensesDetailActivityView;
import com.pelnerio.doctor.provider.NewProfitInfoProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IncomeOrExpensesDetailActivityPresenter extends MvpBasePresenter<IncomeOrExpensesDetailActivityView> {

    /**
     * Non-null only while a request is pending; any call made during that time returns without
     * doing anything.
     */
    private Subscription getDataListSubscription;
    /**
     * Keeps the application context rather than the one passed in, so an activity is not held; it
     * is used only to turn errors into messages.
     */
    private Context context;
    @Inject
    ApiService apiService;
    @Inject
    DoctorAccountManger accountManger;
    /**
     * Page size sent with every request, so each call asks for up to 200 entries.
     */
    private static final int NUM_OF_PAGE = 200;
    @Inject
    NewProfitInfoProvider mNewProfitInfoProvider;

    @Inject
    public IncomeOrExpensesDetailActivityPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * With isTouch true no loading dialog is shown, but dismissLoadingDialog is still called when
     * the request ends; a call made while another is pending is dropped along with its
     * currentPage.
     */
    public void getIncomeOrExpensesDetail(int currentPage,final boolean isTouch) {
        if (getDataListSubscription == null) {
            getDataListSubscription = apiService.getProfitAndLossList(accountManger.getUserId(), 2, currentPage, NUM_OF_PAGE).subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            if(!isTouch){
                                getView().showLoadingDialog();
                            }
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(restfulResponse -> RestfulResponseUtils.processorResult(restfulResponse))
                    .flatMap(newParticularsInfoPageResult -> mNewProfitInfoProvider.handlerNewParticularsInfo(newParticularsInfoPageResult))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(profitInfoPageResult -> {
                        if (getView() != null) {
                            getView().getDataListSuccess(profitInfoPageResult.getDataList(), profitInfoPageResult.getTotalPage());
                            getView().dismissLoadingDialog();
                        }
                        // Cleared here and in the error branch so the next call can start a new
                        // request; without this reset every later call would be ignored.
                        getDataListSubscription = null;
                    }, throwable -> {
                        if (getView() != null) {
                            // The message shown is derived from the throwable using the
                            // application context.
                            getView().onNetRequestFailed(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
                            getView().dismissLoadingDialog();
                        }
                        getDataListSubscription = null;
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(getDataListSubscription != null){
            // Stops the pending chain from calling back after destruction; nulling keeps the guard
            // consistent.
            getDataListSubscription.unsubscribe();
            getDataListSubscription = null;
        }
    }
}
