/*
 * Loads one order's details for the attached view. getOrderDetailInfo calls ApiService with the
 * current user id from DoctorAccountManger and the given order id, shows a loading dialog while
 * waiting, and hands either the result or an error message back to the view. The single
 * subscription field both marks a request as in flight and lets onDestroy cancel it.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;
import android.util.Log;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.OrderDetailActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailActivityPresenter extends MvpBasePresenter<OrderDetailActivityView> {

    @Inject
    ApiService apiService;

    @Inject
    DoctorAccountManger accountManger;

    private Context context;

    private Subscription getOrderDetailInfoSubscription;

    @Inject
    public OrderDetailActivityPresenter(Context mContext) {
        // Only the application context is stored, never the one passed in; it is used just to
        // build error messages.
        context = mContext.getApplicationContext();
    }

    public void getOrderDetailInfo(String orderId) {
        // The field stays non-null while a request runs, so repeated calls, such as a double tap,
        // are ignored until a callback clears it.
        if (getOrderDetailInfoSubscription == null) {
            getOrderDetailInfoSubscription = apiService.getOrderDetailInfo(accountManger.getUserId(), orderId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().showGetDataDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .subscribe(orderDetailInfoRestfulResponse -> {
                                // The view may have been detached before the response arrives, so
                                // each callback checks it first and otherwise just drops the
                                // result.
                                if (getView() != null) {
                                    getView().getOrderDetailSuccess(orderDetailInfoRestfulResponse.getResult());
                                    getView().dismissGetDataDialog();
                                }
                                // Clearing the field on both the success and error paths
                                // re-enables getOrderDetailInfo for the next request.
                                getOrderDetailInfoSubscription = null;
                            },
                            throwable -> {
                                Log.i("morn", "------", throwable);
                                if (getView() != null) {
                                    getView().getOrderDetailFailed(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
                                    getView().dismissGetDataDialog();
                                }
                                getOrderDetailInfoSubscription = null;
                            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps callbacks from reaching a destroyed view, and resetting the field
        // means a later call is not blocked.
        if (getOrderDetailInfoSubscription != null) {
            getOrderDetailInfoSubscription.unsubscribe();
            getOrderDetailInfoSubscription = null;
        }
    }
}
