/*
 * Dagger members injector for PatientDetailPresenter2: it holds four providers and, on each
 * injection, takes one value from each and writes it into a field of the given presenter.
 * Construction checks every provider with an assert, create is the static entry point, and
 * injectMembers delegates to injectPresenter. The fields are set only after the presenter has been
 * constructed, so they are still unset while its constructor runs.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.ApiService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterMembersInjector6 implements MembersInjector<PatientDetailPresenter2> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;
    private final Provider<PatientRepository> patientRepositoryProvider;
    private final Provider<DemoDataRepository> demoDataRepositoryProvider;

    public PresenterMembersInjector6(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider, Provider<PatientRepository> patientRepositoryProvider, Provider<DemoDataRepository> demoDataRepositoryProvider) {
        // These asserts only run when the JVM has assertions enabled; without them a null provider
        // is stored and only fails when its get is called during injection.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert patientRepositoryProvider != null;
        this.patientRepositoryProvider = patientRepositoryProvider;
        assert demoDataRepositoryProvider != null;
        this.demoDataRepositoryProvider = demoDataRepositoryProvider;
    }

    /**
     * Static factory with the same argument order as the constructor; callers must pass the
     * providers in this order because the types alone tell them apart.
     */
    public static MembersInjector<PatientDetailPresenter2> create(Provider<ApiService> apiServiceProvider,
                                                                  Provider<DoctorAccountManger> accountManagerProvider,
                                                                  Provider<PatientRepository> patientRepositoryProvider,
                                                                  Provider<DemoDataRepository> demoDataRepositoryProvider) {
        return new PresenterMembersInjector6(apiServiceProvider,
                accountManagerProvider, patientRepositoryProvider, demoDataRepositoryProvider);
    }

    @Override
    public void injectMembers(PatientDetailPresenter2 instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(PatientDetailPresenter2 instance) {
        // A null target is rejected with this message before any provider is asked for a value, so
        // no provider work is done for a bad call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get is called once per injection, so whether two presenters share an
        // instance depends on how that provider is bound.
        instance.apiService = apiServiceProvider.get();
        instance.accountManager = accountManagerProvider.get();
        // The field names differ from the provider names: the PatientRepository value goes into
        // patientService and the DemoDataRepository value into patientCacheStore.
        instance.patientService = this.patientRepositoryProvider.get();
        instance.patientCacheStore = this.demoDataRepositoryProvider.get();
    }
}
