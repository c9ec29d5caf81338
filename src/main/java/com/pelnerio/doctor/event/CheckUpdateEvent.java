/*
 * Wraps one UpgradeInfo, which is set in the constructor and returned unchanged by its getter.
 */
package com.pelnerio.doctor.event;

import com.pelnerio.doctor.restful.model.UpgradeInfo;

public class CheckUpdateEvent {
    private UpgradeInfo upgradeInfo;

    public CheckUpdateEvent(UpgradeInfo upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }


    public UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }
}
