/*
 * Intent action name and extra key for announcing a new version with its upgrade info.
 */
package com.pelnerio.doctor.upgrade;

public class UpgradeActions {
    public static final String ACTIONS_NEW_VERSION_EXIST = "com.pelnerio.doctor.NewVersionExist";
    public static final String ARGS_UPGRADE_INFO = "upgradeInfo";
}
