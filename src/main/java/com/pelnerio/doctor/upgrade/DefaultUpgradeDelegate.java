/*
 * Shows the default prompt for a new version: a dialog that cannot be cancelled and shows the
 * upgrade description. Its download button starts the download through UpgradeService; its cancel
 * button tells UpgradeProcessor to stop automatic checks until the day delay passes.
 */
package com.pelnerio.doctor.upgrade;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.UpgradeInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;

public class DefaultUpgradeDelegate extends UpgradeDelegate {
    private final Activity activity;

    public DefaultUpgradeDelegate(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNewVersion(final UpgradeInfo upgradeInfo) {
        CustomDialog.builder(activity)
                .setCancelable(false)
                .setTitle(R.string.upgrade_dialog_title)
                .setMessage(upgradeInfo.getDescribe())
                .setRightButton(R.string.upgrade_dialog_download, (dialog, which) -> {
                    UpgradeService.startDownload(activity, upgradeInfo);
                    dialog.dismiss();
                })
                .setLeftButton(R.string.upgrade_dialog_cancel, (dialog, which) -> {
                    // Clearing the need-check flag means autoCheckVersion skips the check until
                    // the day delay since the last recorded check has passed.
                    UpgradeProcessor.getInstance(activity).setCheckVersionDelay();
                    dialog.dismiss();
                })
                .show();
    }
}
