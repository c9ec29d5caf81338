/*
 * Hands each DBPatientServiceStateInfo it receives to the static
 * ImChatRepository.postServiceChanged. It keeps no state, so one instance is shared.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

final class PatientStateAction implements rx.functions.Action1 {

    private static final PatientStateAction INSTANCE = new PatientStateAction();

    private PatientStateAction() {
    }

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object serviceState) {
        // Arguments of any other type fail this cast.
        ImChatRepository.postServiceChanged((DBPatientServiceStateInfo) serviceState);
    }
}
