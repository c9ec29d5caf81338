/*
 * Callbacks for the main screen: a long count for the message red dot, a boolean for the medical
 * library red dot, and the UpgradeInfo of an update check.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.UpgradeInfo;

public interface MainActivityView extends MvpView {
    void onMessageRedDotChanged(long count);

    void onMedicalLibraryRedDotChanged(boolean exist);

    void checkUpdateInfoSuccess(UpgradeInfo upgradeInfo);


}
