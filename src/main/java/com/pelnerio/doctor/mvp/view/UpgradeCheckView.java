/*
 * Declares callbacks that receive an UpgradeInfo, a boolean flag and a long timestamp.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.UpgradeInfo;

public interface UpgradeCheckView extends MvpView {
    void showUpgrade(UpgradeInfo info);
    void setFlag(boolean flag);
    void showTime(long timestamp);
}
