/*
 * Sets the package-private apiService of LinkManChatPresenter from a provider; the field is
 * written directly, so both classes must stay in the same package.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkManChatPresenterMembersInjector
    implements MembersInjector<LinkManChatPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public LinkManChatPresenterMembersInjector(Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<LinkManChatPresenter> create(
            Provider<ApiService> apiServiceProvider) {
        return new LinkManChatPresenterMembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(LinkManChatPresenter instance) {
        if (instance == null) {
            // Injecting into null fails at once instead of at the field write.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiServiceProvider.get();
    }
}
