package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.repository.PatientGroupApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupFragmentInjector implements MembersInjector<CreateGroupFragment> {
    /**
     * Despite its name, this provider supplies the PatientGroupApi written into patientGroupApi.
     */
    private final Provider<PatientGroupApi> fragmentProvider;

    public CreateGroupFragmentInjector(
            Provider<PatientGroupApi> fragmentProvider) {
        // This is checked only when assertions are enabled. A null provider otherwise fails on
        // get() during inject.
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
    }

    public static MembersInjector<CreateGroupFragment> create(
            Provider<PatientGroupApi> fragmentProvider) {
        return new CreateGroupFragmentInjector(fragmentProvider);
    }

    @Override
    public void injectMembers(CreateGroupFragment instance) {
        inject(instance);
    }

    public void inject(CreateGroupFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.groupService = fragmentProvider.get();
        }
    }
}
