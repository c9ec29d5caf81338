/*
 * Dagger members injector for PatientListPresenter2 that sets its accountManager, apiService and
 * repository fields from three providers. injectMembers delegates to injectChatPresenter, which
 * rejects a null instance and then calls each provider's get once per injection, so whether
 * instances are shared between presenters depends on how those providers are scoped.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.ApiService;

public final class ChatPresenterMembersInjector2 implements dagger.MembersInjector<PatientListPresenter2> {

    private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;
    private final javax.inject.Provider<ApiService> apiServiceProvider;
    private final javax.inject.Provider<DemoDataRepository> repositoryProvider;

    public ChatPresenterMembersInjector2(javax.inject.Provider<DoctorAccountManger> accountManagerProvider,
                                         javax.inject.Provider<ApiService> apiServiceProvider,
                                         javax.inject.Provider<DemoDataRepository> repositoryProvider) {
        // The asserts take effect only with assertions enabled; without them a null provider is
        // kept and fails with NullPointerException at injection time.
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static dagger.MembersInjector<PatientListPresenter2> create(javax.inject.Provider<DoctorAccountManger> accountManagerProvider,
                                                              javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<DemoDataRepository> repositoryProvider) {
        return new ChatPresenterMembersInjector2(accountManagerProvider, apiServiceProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(PatientListPresenter2 instance) {
        injectChatPresenter(instance);
    }

    public void injectChatPresenter(PatientListPresenter2 instance) {
        // Checked up front so that no provider is called for a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this fixed order; a provider that throws leaves the later fields
        // unset.
        instance.accountManager = accountManagerProvider.get();
        instance.apiService = apiServiceProvider.get();
        instance.repository = repositoryProvider.get();
    }
}
