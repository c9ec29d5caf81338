/*
 * Callbacks for the home fragment: refreshing user data, a dialog pair, logged-in or logged-out
 * display, the result of an update check, and whether the account red dot shows.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.UpgradeInfo;
import com.pelnerio.doctor.restful.model.UserInfo;

public interface HomeFragmentView extends MvpView {


    void onRefreshDateStart();
    void refreshDateSuccess(UserInfo userInfo);
    void refreshDataFailed(String message);

    void showDialog();
    void dismissDialog();

    void showUnLoginStatus();
    /**
     * Unlike showUnLoginStatus, this receives the UserInfo to display.
     */
    void showLoginStatus(UserInfo userInfo);

    void getCheckUpdateInfoSuccess(UpgradeInfo info);
    void getCheckUpdateInfoFailed(String message);

    void isShowAccountRedDot(boolean isShow);
}
