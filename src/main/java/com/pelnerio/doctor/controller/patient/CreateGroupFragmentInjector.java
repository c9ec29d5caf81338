/*
 * Sets the groupService field of a CreateGroupFragment from a PatientGroupApi provider stored at
 * construction. injectMembers forwards to inject, which throws on a null target and otherwise
 * makes one get call per injection.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.repository.PatientGroupApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupFragmentInjector implements MembersInjector<CreateGroupFragment> {
    /**
     * This provider supplies the PatientGroupApi written into groupService.
     */
    private final Provider<PatientGroupApi> groupServiceProvider;

    public CreateGroupFragmentInjector(
            Provider<PatientGroupApi> groupServiceProvider) {
        // The assert runs only with assertions enabled, so a null provider may be stored here and
        // then fail at the first inject.
        assert groupServiceProvider != null;
        this.groupServiceProvider = groupServiceProvider;
    }

    public static MembersInjector<CreateGroupFragment> create(
            Provider<PatientGroupApi> groupServiceProvider) {
        return new CreateGroupFragmentInjector(groupServiceProvider);
    }

    @Override
    public void injectMembers(CreateGroupFragment instance) {
        inject(instance);
    }

    public void inject(CreateGroupFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.groupService = groupServiceProvider.get();
        }
    }
}
