/*
 * Assigns a PatientGroupApi to patientService and a DoctorAccountManger to accountManager on a
 * MineMemberGroupListFragment. Each is pulled from its provider when injectMembers runs, not when
 * the injector is built.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.PatientGroupApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineMemberGroupListFragmentInjector implements MembersInjector<MineMemberGroupListFragment> {
    private final Provider<PatientGroupApi> service;
    private final Provider<DoctorAccountManger> accountManager;

    public MineMemberGroupListFragmentInjector(Provider<PatientGroupApi> service, Provider<DoctorAccountManger> accountManager) {
        // This is only enforced with assertions enabled; without them a null provider is stored
        // here and surfaces as NullPointerException when injectMembers calls get().
        assert service != null;
        this.service = service;
        assert accountManager != null;
        this.accountManager = accountManager;
    }

    @Override
    public void injectMembers(MineMemberGroupListFragment fragment) {
        // Null targets fail fast, before any provider is touched.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.patientService = service.get();
        fragment.accountManager = accountManager.get();
    }

    public static MembersInjector<MineMemberGroupListFragment> create(Provider<PatientGroupApi> service, Provider<DoctorAccountManger> accountManager) {
        return new MineMemberGroupListFragmentInjector(service, accountManager);
    }
}
