package com.pelnerio.doctor.repository;

import android.content.Context;

/**
 * Each get() builds a new ProductApplyStatePresenter, which keeps only the application context of
 * the provided Context.
 */
public final class ProductApplyStatePresenterFactory implements b.a.a_2<ProductApplyStatePresenter> {
    private final b.a_2<ProductApplyStatePresenter> membersInjector;
    private final c.a.a_2<Context> contextProvider;

    public ProductApplyStatePresenterFactory(b.a_2<ProductApplyStatePresenter> membersInjector, c.a.a_2<Context> contextProvider) {
        // These asserts are skipped unless assertions are enabled, so null providers otherwise
        // fail only in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static b.a.a_2<ProductApplyStatePresenter> create(b.a_2<ProductApplyStatePresenter> membersInjector, c.a.a_2<Context> contextProvider) {
        return new ProductApplyStatePresenterFactory(membersInjector, contextProvider);
    }

    @Override
    public ProductApplyStatePresenter get() {
        return b.a.b_2.a(membersInjector, new ProductApplyStatePresenter(contextProvider.get()));
    }
}
