/*
 * Declares view callbacks for a general progress and a verify-code progress, messages, the title
 * and a tag selection, and showLoginResult, which passes a LoginResult, a UserInfo and a tag
 * together.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.LoginResult;
import com.pelnerio.doctor.restful.model.UserInfo;

public interface LoginResultView extends MvpView {
    void showMessage(String msg);
    void showVerifyCodeProgress();
    void updateTitle(String title);
    void selectItem(String tag);
    void showProgress();
    void showLoginResult(LoginResult result, UserInfo info, String tag);
}
