/*
 * Fills the account manager, API service and demo data fields of a MedicalLibraryFragmentPresenter
 * from Dagger providers kept since construction. injectMembers asks each provider for one value
 * per call and writes it straight into the presenter's fields, so the presenter must already
 * exist. The static inject methods do the same for a single field, using a provider the caller
 * passes in.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicalLibraryFragmentPresenter_MembersInjector
        implements MembersInjector<MedicalLibraryFragmentPresenter> {
    /**
     * Providers are stored instead of values, so every injection calls get() again, and what comes
     * back depends on how the provider is bound.
     */
    private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<DemoDataProvider> demoDataProvider;

    public MedicalLibraryFragmentPresenter_MembersInjector(Provider<DoctorAccountManger> mDoctorAccountMangerProvider,
                                                           Provider<ApiService> apiServiceProvider, Provider<DemoDataProvider> demoDataProvider) {
        // These null checks are assert statements, so they run only when assertions are enabled.
        // Otherwise a null provider is stored and fails at its first get().
        assert mDoctorAccountMangerProvider != null;
        this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert demoDataProvider != null;
        this.demoDataProvider = demoDataProvider;
    }

    /**
     * Static entry point that passes its three providers to the constructor in the same order and
     * returns the result as the MembersInjector interface.
     */
    public static MembersInjector<MedicalLibraryFragmentPresenter> create(
            Provider<DoctorAccountManger> mDoctorAccountMangerProvider,
            Provider<ApiService> apiServiceProvider, Provider<DemoDataProvider> demoDataProvider) {
        return new MedicalLibraryFragmentPresenter_MembersInjector(mDoctorAccountMangerProvider, apiServiceProvider, demoDataProvider);
    }

    @Override
    public void injectMembers(MedicalLibraryFragmentPresenter instance) {
        // A null target is rejected before any provider is asked for a value, so no dependency is
        // created for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
        instance.apiService = apiServiceProvider.get();
        instance.demoDataProvider = demoDataProvider.get();
    }

    /**
     * Sets only this one field and, unlike injectMembers, does not check instance for null.
     */
    public static void injectMDoctorAccountManger(MedicalLibraryFragmentPresenter instance,
                                                  Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
        instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
    }

    public static void injectApiService(MedicalLibraryFragmentPresenter instance,
                                        Provider<ApiService> apiServiceProvider) {
        instance.apiService = apiServiceProvider.get();
    }

    public static void injectDemoDataProvider(MedicalLibraryFragmentPresenter instance,
                                              Provider<DemoDataProvider> demoDataProvider) {
        instance.demoDataProvider = demoDataProvider.get();
    }
}
