/*
 * Declares view callbacks for progress and messages; showUserResult delivers the success flag, a
 * UserInfo, an error number and an error text together in one call.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.UserInfo;

public interface LoginCheckView extends MvpView {
    void showMessage(String message);
    void showUserResult(boolean success, UserInfo userInfo, int errorNumber, String errorMessage);
    void showProgress();
}
