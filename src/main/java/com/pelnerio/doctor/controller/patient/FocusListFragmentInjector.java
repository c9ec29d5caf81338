/*
 * Fills the injectable fields of a FocusListFragment from two providers: a PatientGroupApi goes
 * into patientGroupLoader and a DoctorAccountManger into accountManager. The static create factory
 * builds the injector once, and injectMembers can then be called for each fragment instance.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.PatientGroupApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusListFragmentInjector implements MembersInjector<FocusListFragment> {
    private final Provider<PatientGroupApi> service;
    private final Provider<DoctorAccountManger> accountManager;

    public FocusListFragmentInjector(Provider<PatientGroupApi> service, Provider<DoctorAccountManger> accountManager) {
        // The assert only checks when Java assertions are enabled; otherwise a null provider is
        // kept and fails with NullPointerException on the first injectMembers call.
        assert service != null;
        this.service = service;
        assert accountManager != null;
        this.accountManager = accountManager;
    }

    @Override
    public void injectMembers(FocusListFragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.patientGroupLoader = service.get();
        fragment.accountManager = accountManager.get();
    }

    public static MembersInjector<FocusListFragment> create(Provider<PatientGroupApi> service, Provider<DoctorAccountManger> accountManager) {
        return new FocusListFragmentInjector(service, accountManager);
    }
}
