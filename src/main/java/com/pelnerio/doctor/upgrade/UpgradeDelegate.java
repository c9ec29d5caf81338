/*
 * Lets a subclass react to the new-version local broadcast. The nested receiver checks the action,
 * reads the "upgradeInfo" parcelable extra and calls onNewVersion on its delegate.
 */
package com.pelnerio.doctor.upgrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelnerio.doctor.restful.model.UpgradeInfo;

public abstract class UpgradeDelegate {
    public class UpgradeReceiver extends BroadcastReceiver {
        /**
         * Must be set before any broadcast arrives, because onReceive dereferences it directly.
         */
        UpgradeDelegate delegate;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (UpgradeService.LOCAL_ACTION_NEW_VERSION_EXIST.equals(intent.getAction())) {
                UpgradeInfo upgradeInfo = intent.getParcelableExtra("upgradeInfo");
                delegate.onNewVersion(upgradeInfo);
            }
        }
    }
    public abstract void onNewVersion(UpgradeInfo upgradeInfo);
}
