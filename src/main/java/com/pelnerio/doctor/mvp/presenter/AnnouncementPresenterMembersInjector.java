/*
 * Sets an AnnouncementPresenter's apiService and accountManager fields from two providers, calling
 * get on each provider every time a presenter is injected.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

public final class AnnouncementPresenterMembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;
    private final javax.inject.Provider<ApiService> apiServiceProvider;

    /**
     * Parameters come in the order ApiService, then DoctorAccountManger. The asserts reject null
     * only when Java assertions are enabled.
     */
    public AnnouncementPresenterMembersInjector(javax.inject.Provider<ApiService> pvdr, javax.inject.Provider<DoctorAccountManger> pvdr2) {
        assert pvdr != null;
        this.apiServiceProvider = pvdr;
        assert pvdr2 != null;
        this.accountManagerProvider = pvdr2;
    }

    public static dagger.MembersInjector<AnnouncementPresenter> create(javax.inject.Provider<ApiService> pvdr, javax.inject.Provider<DoctorAccountManger> pvdr2) {
        return new AnnouncementPresenterMembersInjector(pvdr, pvdr2);
    }

    public void injectFields(AnnouncementPresenter instance) {
        // A null target fails at once with a fixed message rather than on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = this.apiServiceProvider.get();
        instance.accountManager = this.accountManagerProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        injectFields((AnnouncementPresenter) instance);
    }
}
