/*
 * Touch listener that forwards each event on the banner's pager to BannerView.onViewPagerTouch and
 * returns its result; a true result marks the event as consumed.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.MotionEvent;
import android.view.View;

final class BannerTouchListener implements View.OnTouchListener {
    private final BannerView banner;

    private BannerTouchListener(BannerView banner) {
        this.banner = banner;
    }

    public static View.OnTouchListener create(BannerView banner) {
        return new BannerTouchListener(banner);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return banner.onViewPagerTouch(view, event);
    }
}
