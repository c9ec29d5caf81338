/*
 * Callbacks for the IM message fragment: the start of a request, separate results for a refresh
 * and for other requests, a login-dependent bottom margin, and each new list of DBImMessageInfo.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.mvp.core.MvpView;

import java.util.List;

public interface ImMessageFragmentView extends MvpView {


    void onNetRequestStart();

    void onRefreshSuccess();
    void onRefreshFailed(String message);

    void onNetRequestSuccess(String message);
    void onNetRequestFailed(String message);

    void onListMarginBottomChanged(boolean isLogin);

    void onImMessageListChanged(List<DBImMessageInfo> list);

}
