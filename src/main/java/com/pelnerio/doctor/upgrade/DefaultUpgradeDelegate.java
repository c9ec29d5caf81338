package com.pelnerio.doctor.upgrade;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.UpgradeInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;

public class DefaultUpgradeDelegate extends UpgradeDelegate {
    public DefaultUpgradeDelegate(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public void onUpgradeExist(final UpgradeInfo upgradeInfo) {
        CustomDialog.builder(getActivity())
                .setCancelable(false)
                .setTitle(R.string.upgrade_dialog_title)
                .setMessage(upgradeInfo.getDescribe())
                .setRightButton(R.string.upgrade_dialog_download, (dialog, which) -> {
                    UpgradeService.startDownload(getActivity(), upgradeInfo);
                    dialog.dismiss();
                })
                .setLeftButton(R.string.upgrade_dialog_cancel, (dialog, which) -> {
                    UpgradeProcessor.getInstance(getActivity()).setCheckVersionDelay();
                    dialog.dismiss();
                })
                .show();
    }
}
