/*
 * Sets the patientService field of a ModifyGroupFragment from a PatientGroupApi provider; create
 * is the factory form of the constructor.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.repository.PatientGroupApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyGroupFragmentInjector implements MembersInjector<ModifyGroupFragment> {
    private final Provider<PatientGroupApi> service;

    public ModifyGroupFragmentInjector(Provider<PatientGroupApi> service) {
        assert service != null;
        this.service = service;
    }

    @Override
    public void injectMembers(ModifyGroupFragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injectMembers call, so whether fragments share one
        // PatientGroupApi depends on how the provider is bound.
        fragment.patientService = service.get();
    }

    public static MembersInjector<ModifyGroupFragment> create(Provider<PatientGroupApi> service) {
        return new ModifyGroupFragmentInjector(service);
    }
}
