/*
 * Fills five fields of a MessageFragmentPresenter (API service, demo data, doctor account manager,
 * patient provider and IM message provider) from Dagger providers kept since construction.
 * injectMembers writes all five in a fixed order onto a presenter that already exists, calling
 * get() once per provider on each call. The factory in this package applies a MembersInjector of
 * this type right after the constructor. The static single-field methods let a caller inject one
 * dependency with its own provider.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.provider.ImMessageProvider;
import com.pelnerio.doctor.provider.PatientProvider;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragmentPresenter_MembersInjector
        implements MembersInjector<MessageFragmentPresenter> {
    /**
     * Each field holds a provider rather than a value, so every injection calls get() again, and
     * what it returns depends on the provider's binding.
     */
    private final Provider<ApiService> mApiServiceProvider;

    private final Provider<DemoDataProvider> mDemoDataProvider;
    private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;
    private final Provider<PatientProvider> mPatientProvider;
    private final Provider<ImMessageProvider> mImMessageProvider;

    public MessageFragmentPresenter_MembersInjector(Provider<ApiService> mApiServiceProvider,
                                                    Provider<DemoDataProvider> mDemoDataProvider,
                                                    Provider<DoctorAccountManger> mDoctorAccountMangerProvider,
                                                    Provider<PatientProvider> mPatientProvider, Provider<ImMessageProvider> mImMessageProvider) {
        // These asserts run only when assertions are enabled. Without them, a null provider is
        // stored and fails at the first injection.
        assert mApiServiceProvider != null;
        this.mApiServiceProvider = mApiServiceProvider;
        assert mDemoDataProvider != null;
        this.mDemoDataProvider = mDemoDataProvider;
        assert mDoctorAccountMangerProvider != null;
        this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
        assert mPatientProvider != null;
        this.mPatientProvider = mPatientProvider;
        assert mImMessageProvider != null;
        this.mImMessageProvider = mImMessageProvider;
    }

    /**
     * Static alternative to the constructor; it passes the five providers through in the same
     * order.
     */
    public static MembersInjector<MessageFragmentPresenter> create(
            Provider<ApiService> mApiServiceProvider,
            Provider<DemoDataProvider> mDemoDataProvider,
            Provider<DoctorAccountManger> mDoctorAccountMangerProvider,
            Provider<PatientProvider> mPatientProvider, Provider<ImMessageProvider> mImMessageProvider) {
        return new MessageFragmentPresenter_MembersInjector(mApiServiceProvider, mDemoDataProvider, mDoctorAccountMangerProvider, mPatientProvider, mImMessageProvider);
    }

    @Override
    public void injectMembers(MessageFragmentPresenter instance) {
        // A null target is refused before any provider is asked for a value, so no dependency gets
        // created for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each assignment replaces whatever the field held, so calling injectMembers twice puts in
        // fresh values from the providers.
        instance.mApiService = mApiServiceProvider.get();
        instance.mDemoDataProvider = mDemoDataProvider.get();
        instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
        instance.mPatientProvider = mPatientProvider.get();
        instance.mImMessageProvider = mImMessageProvider.get();
    }

    /**
     * Single-field variants. Unlike injectMembers, they do not check instance for null and leave
     * the other four fields as they are.
     */
    public static void injectMApiService(MessageFragmentPresenter instance,
                                         Provider<ApiService> mApiServiceProvider) {
        instance.mApiService = mApiServiceProvider.get();
    }

    public static void injectMDemoDataProvider(MessageFragmentPresenter instance,
                                               Provider<DemoDataProvider> mDemoDataProvider) {
        instance.mDemoDataProvider = mDemoDataProvider.get();
    }

    public static void injectMDoctorAccountManger(MessageFragmentPresenter instance,
                                                  Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
        instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
    }

    public static void injectMPatientProvider(MessageFragmentPresenter instance,
                                              Provider<PatientProvider> mPatientProvider) {
        instance.mPatientProvider = mPatientProvider.get();
    }

    public static void injectMImMessageProvider(MessageFragmentPresenter instance,
                                                Provider<ImMessageProvider> mImMessageProvider) {
        instance.mImMessageProvider = mImMessageProvider.get();
    }
}
