/*
 * Fills the injected fields of an already built PatientDetailPresenter from the four providers
 * given to create. injectMembers reads a provider afresh for each field on every call, so provider
 * scoping alone decides whether presenters share service and repository instances. Fields are
 * assigned directly, so those presenter fields must stay visible within this package.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterMembersInjector4 implements MembersInjector<PatientDetailPresenter> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;
    private final Provider<PatientRepository> dataProvider;
    private final Provider<DemoDataRepository> dataSourceProvider;

    public PresenterMembersInjector4(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider, Provider<PatientRepository> dataProvider, Provider<DemoDataRepository> dataSourceProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null provider
        // surfaces later as a NullPointerException inside injectMembers.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static MembersInjector<PatientDetailPresenter> create(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider, Provider<PatientRepository> dataProvider, Provider<DemoDataRepository> dataSourceProvider) {
        return new PresenterMembersInjector4(apiServiceProvider, accountManagerProvider, dataProvider, dataSourceProvider);
    }

    @Override
    public void injectMembers(PatientDetailPresenter patientDetailPresenter) {
        // Fails fast with a message instead of an unlabelled NullPointerException on the first
        // field write.
        if (patientDetailPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            patientDetailPresenter.apiService = this.apiServiceProvider.get();
            patientDetailPresenter.accountManager = this.accountManagerProvider.get();
            // Provider and field names differ: dataProvider fills patientRepository and
            // dataSourceProvider fills demoDataRepository, so keep this pairing when editing.
            patientDetailPresenter.patientRepository = this.dataProvider.get();
            patientDetailPresenter.demoDataRepository = this.dataSourceProvider.get();
            // patientInfoApiService comes from the same provider as apiService. Whether both fields hold one
            // instance depends on that provider's scope.
            patientDetailPresenter.patientInfoApiService = this.apiServiceProvider.get();
        }
    }
}
