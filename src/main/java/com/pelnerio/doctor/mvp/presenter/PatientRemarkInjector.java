/*
 * Dagger members injector for PatientRemarkPresenter that sets its accountManager and apiService
 * fields from two Providers. Assigning them from here requires those fields to stay non-private.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientRemarkInjector implements MembersInjector<PatientRemarkPresenter> {

    private final Provider<DoctorAccountManger> accountManagerProvider;
    private final Provider<ApiService> apiServiceProvider;

    public PatientRemarkInjector(Provider<DoctorAccountManger> accountManagerProvider,
                                 Provider<ApiService> apiServiceProvider) {
        // Assert checks run only with assertions enabled; otherwise a null provider fails later,
        // at injection time.
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<PatientRemarkPresenter> create(
            Provider<DoctorAccountManger> accountManagerProvider, Provider<ApiService> apiServiceProvider) {
        return new PatientRemarkInjector(accountManagerProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(PatientRemarkPresenter instance) {
        injectFields(instance);
    }

    /**
     * A null instance throws before either field is set. Both Providers are queried on each
     * injection. accountManager must be set before editRemark or addRemark, which call getDoctorId
     * on it without a check.
     */
    public void injectFields(PatientRemarkPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.accountManager = accountManagerProvider.get();
        instance.apiService = apiServiceProvider.get();
    }
}
