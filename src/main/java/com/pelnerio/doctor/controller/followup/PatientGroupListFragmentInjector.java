/*
 * Injects a PatientGroupListFragment's presenter from a PatientListPresenter provider through
 * MvpFragmentInjector; injectMembers and injectFragment do the same work.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.presenter.PatientListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PatientGroupListFragmentInjector
        implements MembersInjector<PatientGroupListFragment> {
    private final Provider<PatientListPresenter> presenterProvider;

    public PatientGroupListFragmentInjector(
            Provider<PatientListPresenter> presenterProvider) {
        // This is enforced only when assertions are enabled, so otherwise a null provider can be
        // stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PatientGroupListFragment> create(
            Provider<PatientListPresenter> presenterProvider) {
        return new PatientGroupListFragmentInjector(
                presenterProvider);
    }

    @Override
    public void injectMembers(PatientGroupListFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(PatientGroupListFragment instance) {
        // A null fragment fails here with a message, before MvpFragmentInjector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is passed, not a presenter, so when and how often get() is called is
        // decided by MvpFragmentInjector.
        MvpFragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
