/*
 * Dagger factory that creates a new FollowupPresenter from the current Context on each get(), then
 * has membersInjector fill the presenter's injected fields. It keeps no instance.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class PatientPresenterFactory2 implements dagger.internal.Factory<FollowupPresenter> {
    private final dagger.MembersInjector<FollowupPresenter> membersInjector;
    private final javax.inject.Provider<Context> contextProvider;

    public PatientPresenterFactory2(dagger.MembersInjector<FollowupPresenter> membersInjector, javax.inject.Provider<Context> contextProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored as is, and a null contextProvider fails on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * contextProvider.get() is read on every call, and the new presenter is passed to dagger.internal.MembersInjectors.injectMembers
     * together with membersInjector before it is returned.
     */
    public FollowupPresenter createPresenter() {
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new FollowupPresenter(contextProvider.get()));
    }

    @Override
    public FollowupPresenter get() {
        // get() simply delegates, so each injection site that asks for a FollowupPresenter
        // receives its own instance.
        return createPresenter();
    }

    public static dagger.internal.Factory<FollowupPresenter> presenterProvider(
            dagger.MembersInjector<FollowupPresenter> membersInjector, javax.inject.Provider<Context> contextProvider) {
        // Static entry point that only wraps the constructor and returns the result typed as the
        // Factory interface.
        return new PatientPresenterFactory2(membersInjector, contextProvider);
    }
}
