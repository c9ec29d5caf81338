/*
 * Callback contract for an order detail screen: a pair to show and hide the request dialog, then
 * either an OrderDetailInfo on success or a failure message.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.OrderDetailInfo;

public interface OrderDetailActivityView extends MvpView {
    /**
     * 显示网络请求时Dialog
     */
    void showGetDataDialog();

    /**
     * 隐藏网络请求时Dialog
     */
    void dismissGetDataDialog();

    /**
     * 获取订单详情成功
     * @param orderDetailInfo 订单详情
     */
    void getOrderDetailSuccess(OrderDetailInfo orderDetailInfo);

    /**
     * 获取订单详情失败
     * @param message 失败信息
     */
    void getOrderDetailFailed(String message);
}
