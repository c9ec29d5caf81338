/*
 * Declares view callbacks for progress, a loading dialog and its dismissal, messages, with or
 * without an int index, page finishing, a DepartmentProfile list, a selected index and the title.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.DepartmentProfile;

import java.util.List;

public interface DepartmentView extends MvpView {
    void hideProgress();
    void showMessage(String message);
    void showMessageIndex(String message, int index);
    void showProgress();
    void showLoadingDialog();
    void dismissDialog();
    void finishPage();
    void showDepartments(List<DepartmentProfile> list);
    void showIndex(int index);
    void updateTitle(String title);
}
