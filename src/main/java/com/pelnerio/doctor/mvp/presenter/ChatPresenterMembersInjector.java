/*
 * Fills the five dependency fields of a PatientChatPresenter from providers handed in once at
 * construction. The constructor or the static create factory stores the providers. Each
 * injectMembers call then calls get() on every provider, so whether two presenters share an
 * instance depends on how each provider is scoped. The presenter's fields are package-private,
 * which lets this class in the same package assign them directly.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatPresenterMembersInjector implements MembersInjector<PatientChatPresenter> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ImChatRepository> chatRepositoryProvider;
    private final Provider<DemoDataRepository> localRepositoryProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;
    private final Provider<PatientRepository> serviceRepositoryProvider;

    public ChatPresenterMembersInjector(
            Provider<ApiService> apiServiceProvider,
            Provider<ImChatRepository> chatRepositoryProvider,
            Provider<DemoDataRepository> localRepositoryProvider,
            Provider<DoctorAccountManger> accountManagerProvider,
            Provider<PatientRepository> serviceRepositoryProvider) {
        // These checks reject null providers only when Java assertions are enabled; otherwise a
        // null provider is stored and fails later with a NullPointerException inside
        // injectMembers.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert chatRepositoryProvider != null;
        this.chatRepositoryProvider = chatRepositoryProvider;
        assert localRepositoryProvider != null;
        this.localRepositoryProvider = localRepositoryProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert serviceRepositoryProvider != null;
        this.serviceRepositoryProvider = serviceRepositoryProvider;
    }

    @Override
    public void injectMembers(PatientChatPresenter instance) {
        // A null target fails fast here, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are filled in declaration order; if a provider's get() throws, the fields
        // after it stay null.
        instance.apiService = apiServiceProvider.get();
        instance.chatRepository = chatRepositoryProvider.get();
        instance.localRepository = localRepositoryProvider.get();
        instance.accountManager = accountManagerProvider.get();
        instance.serviceRepository = serviceRepositoryProvider.get();
    }

    /**
     * Static entry point with the same effect as the constructor; it exposes the instance only as
     * a MembersInjector.
     */
    public static MembersInjector<PatientChatPresenter> create(
            Provider<ApiService> apiServiceProvider,
            Provider<ImChatRepository> chatRepositoryProvider,
            Provider<DemoDataRepository> localRepositoryProvider,
            Provider<DoctorAccountManger> accountManagerProvider,
            Provider<PatientRepository> serviceRepositoryProvider) {
        return new ChatPresenterMembersInjector(
                apiServiceProvider,
                chatRepositoryProvider,
                localRepositoryProvider,
                accountManagerProvider,
                serviceRepositoryProvider
        );
    }
}
