/*
 * A single callback that passes a DBPatientServiceStateInfo whenever the patient's service state
 * changes.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;
import com.pelnerio.doctor.mvp.core.MvpView;

public interface ImPatientMessageActivityView extends MvpView {
    void onPatientServiceStateChanged(DBPatientServiceStateInfo info);
}
