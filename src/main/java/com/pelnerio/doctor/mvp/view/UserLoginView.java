/*
 * Declares callbacks for progress, messages, and a telephone string passed together with a
 * UserInfo.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.UserInfo;

public interface UserLoginView extends MvpView {
    void showMessage(String msg);
    void showProgress();
    void showUserResult(String telephone, UserInfo info);
}
