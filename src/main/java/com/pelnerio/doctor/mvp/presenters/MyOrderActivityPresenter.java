/*
 * Loads one page of the user's orders and marks orders that belong to VIP patients before handing
 * the page to the view. getOrders fetches the order page, then fetches the VIP patient list and
 * zips both into handler, which copies VIP data onto matching orders; results are observed on the
 * main thread. getOrderSubscription prevents overlapping loads. A call is ignored while one is
 * pending, and the guard is reset on success, failure or onDestroy.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.MyOrderActivityView;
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

public class MyOrderActivityPresenter extends MvpBasePresenter<MyOrderActivityView> {

    @Inject
    ApiService apiService;

    @Inject
    DoctorAccountManger accountManger;
    private Subscription getOrderSubscription;

    private Context context;
    /**
     * Page size sent with every order request, so each page holds at most 100 orders.
     */
    private static final int NUM_OF_PAGE = 100;

    @Inject
    public MyOrderActivityPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    public void getOrders(int currentPage){
            if (getOrderSubscription == null){
                getOrderSubscription = apiService.getOrderList(accountManger.getUserId(), 2, currentPage, NUM_OF_PAGE)
                        .subscribeOn(Schedulers.io())
                        .flatMap(voidRestfulResponse -> RestfulResponseUtils.processorResult(voidRestfulResponse))
                        .flatMap(orderSimpleInfoPageResult -> Observable.zip(Observable.just(orderSimpleInfoPageResult),
                                apiService.getVipPatientList(accountManger.getUserId())
                                        .flatMap(o -> RestfulResponseUtils.processorResult(o)),
                                (resultPage, vipList)->handler(resultPage, vipList)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> {
                            // Only a first-page load (currentPage 0) signals the view that loading
                            // has started; later pages load without that signal.
                            if (getView() != null && currentPage == 0){
                                getView().getOrderDataStart();
                            }
                        })
                        .subscribe(orderSimpleInfoPageResult -> {
                            if (getView() != null) {
                                getView().getOrderDataSuccess(orderSimpleInfoPageResult.getDataList(), orderSimpleInfoPageResult.getTotalPage());
                            }
                            getOrderSubscription = null;
                        }, throwable -> {
                            if (getView() != null) {
                                getView().getOrderDataFailure(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
                            }
                            getOrderSubscription = null;
                        });

            }
    }

    /**
     * Updates the page's orders in place and returns the same page. For each VIP entry it scans
     * every order and copies vipFlag and periodFeeType onto orders whose opposite user id matches
     * the entry's patient user id by ==. If two entries share a patient, the later one wins. For
     * example, entries for patients 7 and 9 and orders for users 7, 7 and 3 update both orders for
     * 7 and leave the order for 3 unchanged.
     */
    public PageResult<OrderSimpleInfo> handler(PageResult<OrderSimpleInfo> orderSimpleInfoPageResult, List<ServiceSubscriptionInfo> listRestfulResponse){
        for (ServiceSubscriptionInfo serviceSubscriptionInfo : listRestfulResponse) {
            for (OrderSimpleInfo orderSimpleInfo : orderSimpleInfoPageResult.getDataList()) {
                if (serviceSubscriptionInfo.getPatientUserId() == orderSimpleInfo.getOppositeUserId()){
                    orderSimpleInfo.setVipFlag(serviceSubscriptionInfo.getVipFlag());
                    orderSimpleInfo.setPeriodFeeType(serviceSubscriptionInfo.getPeriodFeeType());
                }
            }
        }
        return orderSimpleInfoPageResult;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getOrderSubscription != null){
            // Cancelling keeps the callbacks from reaching a destroyed view, and clearing the
            // guard means a later getOrders call is not ignored.
            getOrderSubscription.unsubscribe();
            getOrderSubscription = null;
        }
    }


}
