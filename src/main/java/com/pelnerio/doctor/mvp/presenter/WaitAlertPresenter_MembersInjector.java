package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

/**
 * Fills the package-private apiService and accountManager fields. Both stay null until this runs,
 * and every load or send call on the presenter uses them.
 */
public final class WaitAlertPresenter_MembersInjector
        implements b.a_2<WaitAlertPresenter> {
    private final c.a.a_2<ApiService> apiServiceProvider;
    private final c.a.a_2<DoctorAccountManger> accountManagerProvider;

    public WaitAlertPresenter_MembersInjector(
            c.a.a_2<ApiService> apiServiceProvider,
            c.a.a_2<DoctorAccountManger> accountManagerProvider) {
        // Checked only when assertions are enabled. Otherwise a null provider fails inside
        // injectMembers.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }


    public static b.a_2<WaitAlertPresenter> create(
            c.a.a_2<ApiService> apiServiceProvider,
            c.a.a_2<DoctorAccountManger> accountManagerProvider) {
        return new WaitAlertPresenter_MembersInjector(apiServiceProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(WaitAlertPresenter instance) {
        // Each injection takes fresh values from both providers.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiServiceProvider.get();
        instance.accountManager = accountManagerProvider.get();
    }

}
