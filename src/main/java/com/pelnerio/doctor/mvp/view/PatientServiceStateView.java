/*
 * Declares view callbacks for completion, dialog dismissal, page finishing, an IMChatGetInfo that
 * is shown or updated, a PatientSimpleInfo and a DBPatientServiceStateInfo.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;
import com.pelnerio.doctor.model.IMChatGetInfo;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

public interface PatientServiceStateView extends MvpView {
    void onComplete();
    void dismissDialog();
    void showChat(IMChatGetInfo info);
    void updateChat(IMChatGetInfo chat);
    /**
     * The flag is a boxed Boolean, so it can be null, unlike the primitive boolean flags in the
     * other views.
     */
    void setFlag(Boolean flag);

    void finishPage();
    void showPatient(PatientSimpleInfo patientProfile);

    void showServiceState(DBPatientServiceStateInfo pss);
}
