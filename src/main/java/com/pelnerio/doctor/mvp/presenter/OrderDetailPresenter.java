/*
 * Loads one order's detail for the signed-in user and pushes it to an OrderDetailView.
 * loadOrderDetail starts a single request chain whose subscription also acts as a busy flag.
 * OrderDetailLoadAction, OrderDetailSuccessAction and OrderDetailErrorAction call back into
 * onLoadStarted, onOrderDetailLoaded and onOrderDetailError, and those callbacks or onStop reset
 * the flag.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.OrderDetailView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.OrderDetailInfo;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

    ApiService apiService;

    DoctorAccountManger accountManager;

    private Subscription orderDetailSubscription;
    private Context context;

    public OrderDetailPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    void onOrderDetailLoaded(RestfulResponse<OrderDetailInfo> response){
        if(getView() != null){
            getView().showOrderDetail(response.getResult());
            getView().hideProgress();

        }
        // Cleared after the view update, with or without a view, so the next loadOrderDetail call
        // is not ignored.
        orderDetailSubscription = null;
    }

    void onOrderDetailError(Throwable throwable){
        // Logs the full throwable at info level before the user-facing message is built.
        Log.i("morn","------",throwable);
        if(getView() != null){
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
            getView().hideProgress();
        }

       orderDetailSubscription = null;
    }

    final void onLoadStarted(){
        if(getView() != null){
            getView().showProgress();
        }
    }

    /**
     * A call made while a request is pending is dropped. The order id is passed through as a
     * String together with the user id.
     */
    public void loadOrderDetail(String orderId){
        if(orderDetailSubscription == null){
            // the subscribe callback is moved to the main thread so it can touch the view
            orderDetailSubscription = apiService.getOrderDetailInfo(accountManager.getUserId(),orderId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(OrderDetailLoadAction.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(ProcessorResponseMapper.getInstance())
                    .subscribe(OrderDetailSuccessAction.create(this),OrderDetailErrorAction.create(this));
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Unsubscribing suppresses both callbacks, so the field must be nulled here or later loads
        // would stay blocked.
        if (orderDetailSubscription != null) {
            orderDetailSubscription.unsubscribe();
            orderDetailSubscription = null;
        }
    }
}
