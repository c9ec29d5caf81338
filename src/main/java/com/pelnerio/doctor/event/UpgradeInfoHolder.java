/*
 * Carries one UpgradeInfo reference, set in the constructor and returned unchanged by
 * getUpgradeInfo.
 */
package com.pelnerio.doctor.event;

import com.pelnerio.doctor.restful.model.UpgradeInfo;

public class UpgradeInfoHolder {

    private UpgradeInfo upgradeInfo;

    public UpgradeInfoHolder(UpgradeInfo upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    public UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }
}
