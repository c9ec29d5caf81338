/*
 * Dialog item listener built by shareApp. It holds the entity and activity passed to create, in
 * that order, and forwards each click to ShareHelper.dispatchWithDefaultText, which rewrites the
 * entity's texts for the chosen channel before sharing.
 */
package com.pelnerio.doctor.share;

import android.app.Activity;

import com.pelnerio.share.library.ShareEntity;
import com.pelnerio.share.library.dialog.ShareDialog;
import com.pelnerio.share.library.widget.ShareMenuItem;

final class ShareAppCallback implements ShareDialog.OnItemClickListener {
  private final Activity activity;
  private final ShareEntity share;

  private ShareAppCallback(ShareEntity share, Activity activity) {
    super();
    this.share = share;
    this.activity = activity;
  }

  public static ShareDialog.OnItemClickListener create(ShareEntity share, Activity activity) {
    return new ShareAppCallback(share, activity);
  }

  @Override
  public boolean onItemClick(ShareMenuItem item) {
    return ShareHelper.dispatchWithDefaultText(this.share,this.activity ,item);
  }
}
