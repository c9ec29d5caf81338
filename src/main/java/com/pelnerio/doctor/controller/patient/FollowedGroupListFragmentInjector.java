/*
 * Populates a FollowedGroupListFragment: the PatientGroupApi provider feeds its patientService
 * field and the DoctorAccountManger provider feeds accountManager. Each is resolved through get()
 * at injection time rather than at construction.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.PatientGroupApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowedGroupListFragmentInjector implements MembersInjector<FollowedGroupListFragment> {
    private final Provider<PatientGroupApi> service;
    private final Provider<DoctorAccountManger> accountManager;

    public FollowedGroupListFragmentInjector(Provider<PatientGroupApi> service, Provider<DoctorAccountManger> accountManager) {
        assert service != null;
        this.service = service;
        assert accountManager != null;
        this.accountManager = accountManager;
    }

    @Override
    public void injectMembers(FollowedGroupListFragment fragment) {
        // Rejecting a null target before either provider is consulted means no instance is
        // requested for a call that cannot store it.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written in this order, so if the first get() throws, accountManager stays
        // unset.
        fragment.patientService = service.get();
        fragment.accountManager = accountManager.get();
    }

    public static MembersInjector<FollowedGroupListFragment> create(Provider<PatientGroupApi> service, Provider<DoctorAccountManger> accountManager) {
        return new FollowedGroupListFragmentInjector(service, accountManager);
    }
}
