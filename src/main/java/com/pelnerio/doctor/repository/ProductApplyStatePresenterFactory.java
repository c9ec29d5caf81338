/*
 * Dagger factory that builds a ProductApplyStatePresenter from the provider's Context and then
 * runs the members injector on it. Each get() therefore returns a fresh presenter whose apiService
 * and accountManager are already set.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

public final class ProductApplyStatePresenterFactory implements dagger.internal.Factory<ProductApplyStatePresenter> {
    private final dagger.MembersInjector<ProductApplyStatePresenter> membersInjector;
    private final javax.inject.Provider<Context> contextProvider;

    public ProductApplyStatePresenterFactory(dagger.MembersInjector<ProductApplyStatePresenter> membersInjector, javax.inject.Provider<Context> contextProvider) {
        // These null checks run only when the JVM has assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.internal.Factory<ProductApplyStatePresenter> create(dagger.MembersInjector<ProductApplyStatePresenter> membersInjector, javax.inject.Provider<Context> contextProvider) {
        return new ProductApplyStatePresenterFactory(membersInjector, contextProvider);
    }

    @Override
    public ProductApplyStatePresenter get() {
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ProductApplyStatePresenter(contextProvider.get()));
    }
}
