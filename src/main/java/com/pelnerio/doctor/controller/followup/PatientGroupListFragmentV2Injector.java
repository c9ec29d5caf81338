/*
 * Injects a PatientGroupListFragmentV2's presenter from a GroupPatientPresenter provider through
 * MvpFragmentInjector; injectMembers and injectFragment do the same work.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.presenter.GroupPatientPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PatientGroupListFragmentV2Injector
        implements MembersInjector<PatientGroupListFragmentV2> {
    private final Provider<GroupPatientPresenter> presenterProvider;

    public PatientGroupListFragmentV2Injector(
            Provider<GroupPatientPresenter> presenterProvider) {
        // This is enforced only when assertions are enabled, so otherwise a null provider can be
        // stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PatientGroupListFragmentV2> create(
            Provider<GroupPatientPresenter> presenterProvider) {
        return new PatientGroupListFragmentV2Injector(
                presenterProvider);
    }

    @Override
    public void injectMembers(PatientGroupListFragmentV2 instance) {
        injectFragment(instance);
    }

    public void injectFragment(PatientGroupListFragmentV2 instance) {
        // A null fragment fails here with a message, before MvpFragmentInjector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is passed, not a presenter, so when and how often get() is called is
        // decided by MvpFragmentInjector.
        MvpFragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
