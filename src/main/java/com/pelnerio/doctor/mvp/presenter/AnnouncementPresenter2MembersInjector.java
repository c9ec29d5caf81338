/*
 * Dagger members injector for AnnouncementPresenter2. It writes the ApiService and
 * DoctorAccountManger taken from its providers straight into the presenter's fields. Because this
 * class assigns those fields directly, they cannot be private.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the two @Inject fields of AnnouncementPresenter2; both providers are asked on every
 * injection.
 */
public final class AnnouncementPresenter2MembersInjector implements MembersInjector<AnnouncementPresenter2> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;

    public AnnouncementPresenter2MembersInjector(Provider<ApiService> apiServiceProvider,
                                                 Provider<DoctorAccountManger> accountManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<AnnouncementPresenter2> create(Provider<ApiService> apiServiceProvider,
                                                                 Provider<DoctorAccountManger> accountManagerProvider) {
        return new AnnouncementPresenter2MembersInjector(apiServiceProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(AnnouncementPresenter2 instance) {
        // A null instance fails fast with a NullPointerException before either provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are assigned directly, not through setters. Whether the same object comes
        // back on each injection depends on how the provider is bound.
        instance.apiService = apiServiceProvider.get();
        instance.accountManager = accountManagerProvider.get();
    }
}
