/*
 * Runnable that calls scheduleScroll on the BannerView captured at creation each time it is run.
 */
package com.pelnerio.doctor.ui.widget;

final class BannerRunnable implements Runnable {
  private final BannerView target;

  private BannerRunnable(BannerView target) {
    this.target = target;
  }

  public static Runnable create(BannerView target) {
    return new BannerRunnable(target);
  }

  @Override
  public void run() {
    target.scheduleScroll();
  }
}
