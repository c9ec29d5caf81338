package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.OrderSimpleInfo;

import java.util.List;

/**
 * View contract for the order list. Success passes the orders and a separate total, so the list
 * size and total need not match.
 */
public interface MyOrderActivityView extends MvpView {
    /**
     * 获取订单数据开始
     */
    void getOrderDataStart();

    /**
     * 获取订单数据成功
     * @param orders 订单内容
     * @param total 订单总数
     */
    void getOrderDataSuccess(List<OrderSimpleInfo> orders, int total);

    /**
     * 获取订单数据失败
     * @param message 失败信息
     */
    void getOrderDataFailure(String message);
}
