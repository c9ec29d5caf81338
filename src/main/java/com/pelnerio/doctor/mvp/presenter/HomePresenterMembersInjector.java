/*
 * Fills the three dependency fields of HomePresenter from providers. The fields are written
 * directly, which works only because HomePresenter declares them package-private and this class
 * sits in the same package; making those fields private or renaming them breaks injection.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.NewProfitRepository;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;
    private final Provider<NewProfitRepository> profitManagerProvider;

    public HomePresenterMembersInjector(
            Provider<ApiService> apiServiceProvider,
            Provider<DoctorAccountManger> accountManagerProvider,
            Provider<NewProfitRepository> profitManagerProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert profitManagerProvider != null;
        this.profitManagerProvider = profitManagerProvider;
    }

    /**
     * Static creator with the same effect as the constructor, returned as the MembersInjector
     * interface.
     */
    public static MembersInjector<HomePresenter> create(
            Provider<ApiService> apiServiceProvider,
            Provider<DoctorAccountManger> accountManagerProvider,
            Provider<NewProfitRepository> profitManagerProvider) {
        return new HomePresenterMembersInjector(
                apiServiceProvider, accountManagerProvider, profitManagerProvider);
    }

    @Override
    public void injectMembers(HomePresenter instance) {
        // A null instance fails at once with a clear message instead of at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection; whether presenters share the returned objects
        // depends on how the providers are bound.
        instance.apiService = apiServiceProvider.get();
        instance.accountManager = accountManagerProvider.get();
        instance.profitManager = profitManagerProvider.get();
    }
}
