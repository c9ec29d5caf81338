/*
 * Declares view callbacks for a search progress and a general progress, dialog dismissal,
 * messages, the title, and separate lists of HospitalProfile and DepartmentProfile.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.DepartmentProfile;
import com.pelnerio.doctor.restful.model.HospitalProfile;

import java.util.List;

public interface HospitalDepartmentView extends MvpView {
    void showMessage(String msg);
    void showSearchProgress();
    void dismissDialog();
    void showProgress();
    void updateDepartments(List<DepartmentProfile> list);
    void showHospitals(List<HospitalProfile> list);
    void updateTitle(String title);
}
