/*
 * Click listener that binds one OperateInfo to a banner item view. On a click it hands that info
 * and the clicked view to the adapter's dispatchItemClick.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.View;

import com.pelnerio.doctor.restful.model.OperateInfo;

final class BannerItemClickListener implements View.OnClickListener {
    private final OperateInfo operateInfo;
    /**
     * The OperateInfo is fixed at creation, so each banner item needs its own listener instance.
     */
    private final BannerView.BannerPagerAdapter operateListener;

    private BannerItemClickListener(BannerView.BannerPagerAdapter operateListener, OperateInfo operateInfo) {
        this.operateListener = operateListener;
        this.operateInfo = operateInfo;
    }

    public static View.OnClickListener create(BannerView.BannerPagerAdapter operateListener, OperateInfo operateInfo) {
        return new BannerItemClickListener(operateListener, operateInfo);
    }

    @Override
    public void onClick(View view) {
        operateListener.dispatchItemClick(operateInfo, view);
    }
}
