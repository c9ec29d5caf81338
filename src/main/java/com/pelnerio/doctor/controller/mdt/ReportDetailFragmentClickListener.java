/*
 * Click listener for one attachment item: each click passes the stored position and the clicked
 * view to the adapter's openImagePreview.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;

final class ReportDetailFragmentClickListener implements View.OnClickListener {
  private final MdtReportDetailFragment.AttachmentAdapter fragment;

  /**
   * Captured at creation and never re-read from the view, so it is the item's position at the time
   * the listener was made.
   */
  private final int position;

  private ReportDetailFragmentClickListener(MdtReportDetailFragment.AttachmentAdapter fragment,
      int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(MdtReportDetailFragment.AttachmentAdapter fragment,
      int position) {
    return new ReportDetailFragmentClickListener(fragment, position);
  }

  @Override public void onClick(View view) {
    fragment.openImagePreview(position, view);
  }
}
