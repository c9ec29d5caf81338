package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

/**
 * Shows the final service state of an order apply; does nothing without a view.
 */
final class ServiceStateConsumer implements f.c.b_2 {

    private final PatientChatPresenter2 presenter;

    private ServiceStateConsumer(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(PatientChatPresenter2 presenter) {
        return new ServiceStateConsumer(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.notifyServiceState((DBPatientServiceStateInfo) o);
    }
}
