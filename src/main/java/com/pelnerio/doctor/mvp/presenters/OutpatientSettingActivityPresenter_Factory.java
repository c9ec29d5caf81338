/*
 * Builds OutpatientSettingActivityPresenter instances in two steps: get constructs one with a
 * Context taken from the context provider, then hands it to the members injector, which fills its
 * injected fields before the instance is returned. The static create method is the way to obtain
 * the factory. Each get call builds a fresh presenter; nothing is cached here.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutpatientSettingActivityPresenter_Factory implements Factory<OutpatientSettingActivityPresenter> {
    private final MembersInjector<OutpatientSettingActivityPresenter> outpatientSettingActivityPresenterMembersInjector;
    private final Provider<Context> contextProvider;

    public OutpatientSettingActivityPresenter_Factory(MembersInjector<OutpatientSettingActivityPresenter> outpatientSettingActivityPresenterMembersInjector, Provider<Context> contextProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null argument
        // surfaces later, when get dereferences it.
        assert outpatientSettingActivityPresenterMembersInjector != null;
        this.outpatientSettingActivityPresenterMembersInjector = outpatientSettingActivityPresenterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public OutpatientSettingActivityPresenter get() {
        // Construction comes first so the injector has an instance to fill, and the injector's
        // result is what gets returned, so fields are set before any caller sees the presenter.
        return MembersInjectors.injectMembers(outpatientSettingActivityPresenterMembersInjector, new OutpatientSettingActivityPresenter(contextProvider.get()));
    }

    public static Factory<OutpatientSettingActivityPresenter> create(MembersInjector<OutpatientSettingActivityPresenter> outpatientSettingActivityPresenterMembersInjector, Provider<Context> contextProvider) {
        return new OutpatientSettingActivityPresenter_Factory(outpatientSettingActivityPresenterMembersInjector, contextProvider);
    }
}
