/*
 * Declares callbacks for showing progress and messages, and showOrders, which passes an
 * OrderSimpleInfo list together with an int state.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.OrderSimpleInfo;

import java.util.List;

public interface OrderListView extends MvpView {
    void showMessage(String message);
    void showProgress();
    void showOrders(List<OrderSimpleInfo> list, int state);
}
