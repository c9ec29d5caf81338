/*
 * Loads one page of the doctor's orders and marks each order with VIP data before showing it.
 * loadOrders fetches up to 100 orders for the requested page on io and unwraps the response. It
 * then zips the page with a separately fetched VIP subscription list, so applyVipFlags can copy
 * flags onto matching orders, and results arrive on the main thread. The subscription field blocks
 * overlapping loads until a callback or onStop clears it.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.OrderListView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.OrderSimpleInfo;
import com.pelnerio.doctor.restful.model.PageResult;
import com.pelnerio.doctor.restful.model.ServiceSubscriptionInfo;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipPatientPresenter extends BasePresenter<OrderListView> {

    @Inject
    ApiService apiService;

    @Inject
    DoctorAccountManger accountManager;

    private Subscription subscription;
    private Context context;

    public VipPatientPresenter(Context context) {
        // Stores the application context instead of the one passed in, so the presenter holds no
        // reference to a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    void onPageLoaded(PageResult page) {
        if (getView() != null) {
            getView().showOrders(page.getDataList(), page.getTotalPage());
        }
        // Clearing subscription here is what lets the next loadOrders call start a new request.
        subscription = null;
    }

    void onLoadError(Throwable error) {
        if (getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, error));
        }
        subscription = null;
    }

    /**
     * zip emits once both sources have an item. The page is paired with the first unwrapped VIP
     * list, so the result waits for the VIP request.
     */
    Observable buildVipPatientObservable(PageResult pageResult) {
        return Observable.zip(Observable.just(pageResult),
                apiService.getVipPatientList(accountManager.getUserId()).flatMap(ProcessorResultFuncVip.getInstance()),
                ZipVipFlagsFunc.create(this));
    }

    /**
     * Called through doOnSubscribe, so it runs when loadOrders subscribes.
     */
    void handleRefreshState(int page) {
        // Only a load of page 0 shows the progress indicator.
        if (getView() != null && page == 0) {
            getView().showProgress();
        }
    }

    /**
     * Compares every VIP entry with every order, so the work grows with entries times orders. When
     * several entries match one order, the last entry wins, and unmatched orders keep their
     * existing values. The page is modified in place and the same object is returned.
     */
    public PageResult<OrderSimpleInfo> applyVipFlags(PageResult<OrderSimpleInfo> pageResult, List<ServiceSubscriptionInfo> vipPatientList) {
        for (ServiceSubscriptionInfo vip : vipPatientList) {
            for (OrderSimpleInfo order : pageResult.getDataList()) {
                if (vip.getPatientUserId() == order.getOppositeUserId()) {
                    order.setVipFlag(vip.getVipFlag());
                    order.setPeriodFeeType(vip.getPeriodFeeType());
                }
            }
        }
        return pageResult;
    }

    /**
     * Requests up to 100 orders for the given page. A call made while subscription is set is
     * dropped, page included, so a page change during a load must be retried afterwards.
     */
    public void loadOrders(final int page) {
        if (subscription == null) {
            subscription = apiService.getOrderList(accountManager.getUserId(), 2, page, 100)
                    .subscribeOn(Schedulers.io())
                    .flatMap(ProcessorResultFunc3.getInstance())
                    .flatMap(VipListFunc.create(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(PageResetAction.create(this, page))
                    .subscribe(OnPageLoadedAction.create(this), OnPageErrorAction.create(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels any pending load without remembering it, so nothing restarts automatically; a
        // new loadOrders call is needed.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

}
