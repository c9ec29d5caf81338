/*
 * Dialog item listener built by shareOperateInfo. It keeps the activity and share entity given to
 * create and, on each click, hands them with the clicked item to ShareHelper.dispatchToPlatform,
 * returning that method's result.
 */
package com.pelnerio.doctor.share;

import android.app.Activity;

import com.pelnerio.share.library.ShareEntity;
import com.pelnerio.share.library.dialog.ShareDialog;
import com.pelnerio.share.library.widget.ShareMenuItem;

final class ShareActivityCallback implements ShareDialog.OnItemClickListener {
  private final Activity activity;
  private final ShareEntity share;

  private ShareActivityCallback(Activity activity, ShareEntity share) {
    super();
    this.activity = activity;
    this.share = share;
  }

  public static ShareDialog.OnItemClickListener create(Activity activity, ShareEntity entity) {
    return new ShareActivityCallback(activity, entity);
  }

  @Override
  public boolean onItemClick(ShareMenuItem item) {
    return ShareHelper.dispatchToPlatform(activity, share, item);
  }
}
