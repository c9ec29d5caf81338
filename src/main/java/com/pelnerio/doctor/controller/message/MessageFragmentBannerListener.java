/*
 * Adapts MessageFragment to BannerView's item-click callback. Each banner tap delivers its
 * OperateInfo, which is passed unchanged to the fragment's openBannerLink; the listener holds only
 * the fragment reference given to create.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.restful.model.OperateInfo;
import com.pelnerio.doctor.ui.widget.BannerView;

final class MessageFragmentBannerListener implements BannerView.OnBannerItemClickListener {
    private final MessageFragment fragment;

    private MessageFragmentBannerListener(MessageFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onBannerItemClick(OperateInfo operateInfo) {
        fragment.openBannerLink(operateInfo);
    }

    public static BannerView.OnBannerItemClickListener create(MessageFragment fragment) {
        return new MessageFragmentBannerListener(fragment);
    }
}
