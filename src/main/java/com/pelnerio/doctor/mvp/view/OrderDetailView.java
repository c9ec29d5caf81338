/*
 * Declares view callbacks that toggle progress, show a message and receive one OrderDetailInfo.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.OrderDetailInfo;

public interface OrderDetailView extends MvpView {
    void showMessage(String msg);
    void hideProgress();
    void showProgress();
    void showOrderDetail(OrderDetailInfo info);
}
