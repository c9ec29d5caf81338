/*
 * Runnable that advances the wrapped BannerView one page each time it runs, by calling
 * scrollToNextPage; instances come only from create.
 */
package com.pelnerio.doctor.ui.widget;

final class BannerAutoPlayTask implements Runnable {
    private final BannerView banner;

    private BannerAutoPlayTask(BannerView banner) {
        this.banner = banner;
    }

    public static Runnable create(BannerView view) {
        return new BannerAutoPlayTask(view);
    }

    @Override
    public void run() {
        banner.scrollToNextPage();
    }
}
