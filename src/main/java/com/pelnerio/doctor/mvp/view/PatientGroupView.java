/*
 * Declares view callbacks for progress, messages, an empty state and the title.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

public interface PatientGroupView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void hideProgress();
    void showEmpty();
    /**
     * Takes two separate PatientGroup lists, and updateGroups takes the same pair of lists.
     */
    void showGroups(List<PatientGroup> myList, List<PatientGroup> otherList);
    void updateGroups(List<PatientGroup> myList, List<PatientGroup> otherList);
    void updateTitle(String title);
}
