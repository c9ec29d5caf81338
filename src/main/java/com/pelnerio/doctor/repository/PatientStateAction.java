package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

/**
 * Shared stateless action. Each DBPatientServiceStateInfo goes to postServiceChanged, and nothing
 * is returned.
 */
final class PatientStateAction implements f.c.b_2 {

    private static final PatientStateAction INSTANCE = new PatientStateAction();

    private PatientStateAction() {
    }

    public static f.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        ImChatRepository.postServiceChanged((DBPatientServiceStateInfo) throwable);
    }
}
