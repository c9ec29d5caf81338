/*
 * Supplies an MdtGroupListFragment with a PatientGroupApi taken from the given provider and stored
 * in its patientGroupService field; create wraps the constructor for callers.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.repository.PatientGroupApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MdtGroupListFragmentInjector implements MembersInjector<MdtGroupListFragment> {
    private final Provider<PatientGroupApi> service;

    public MdtGroupListFragmentInjector(Provider<PatientGroupApi> service) {
        assert service != null;
        this.service = service;
    }

    @Override
    public void injectMembers(MdtGroupListFragment fragment) {
        // A null fragment is refused with NullPointerException before the provider is asked for an
        // instance.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.patientGroupService = service.get();
    }

    public static MembersInjector<MdtGroupListFragment> create(Provider<PatientGroupApi> service) {
        return new MdtGroupListFragmentInjector(service);
    }
}
