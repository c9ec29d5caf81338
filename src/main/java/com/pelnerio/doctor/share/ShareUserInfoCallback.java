/*
 * Dialog item listener built by shareUserInfo. create binds the entity, activity, the doctor's
 * trueName and the UserInfo. Each click hands these with the item to
 * ShareHelper.dispatchWithUserInfo and returns its result. The name string is captured when the
 * dialog opens, while the UserInfo is read again at click time.
 */
package com.pelnerio.doctor.share;

import android.app.Activity;

import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.share.library.ShareEntity;
import com.pelnerio.share.library.dialog.ShareDialog;
import com.pelnerio.share.library.widget.ShareMenuItem;

final class ShareUserInfoCallback implements ShareDialog.OnItemClickListener {
  private final Activity activity;
  private final UserInfo info;
  private final String trueName;
  private final ShareEntity share;

  private ShareUserInfoCallback(ShareEntity share, Activity activity, String trueName, UserInfo info) {
    super();
    this.share = share;
    this.activity = activity;
    this.trueName = trueName;
    this.info = info;
  }

  public static ShareDialog.OnItemClickListener create(ShareEntity share, Activity activity, String trueName, UserInfo info) {
    return new ShareUserInfoCallback(share, activity, trueName, info);
  }

  @Override
  public boolean onItemClick(ShareMenuItem item) {
    return ShareHelper.dispatchWithUserInfo(this.share, this.activity, this.trueName, this.info, item);
  }
}
