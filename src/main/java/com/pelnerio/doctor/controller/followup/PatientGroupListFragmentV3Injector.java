/*
 * Fills a PatientGroupListFragmentV3's injectable members from two providers. A
 * PatientGroupListPresenter provider goes to MvpFragmentInjector, and a DoctorAccountManger is
 * written to the fragment's accountManager field. create wraps the providers, and injectMembers
 * only forwards to injectFragment.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.presenter.PatientGroupListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PatientGroupListFragmentV3Injector
        implements MembersInjector<PatientGroupListFragmentV3> {
    private final Provider<PatientGroupListPresenter> presenterProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;

    public PatientGroupListFragmentV3Injector(
            Provider<PatientGroupListPresenter> presenterProvider,
            Provider<DoctorAccountManger> accountManagerProvider) {
        // These asserts are checked only when assertions are enabled; otherwise a null provider is
        // stored silently.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<PatientGroupListFragmentV3> create(
            Provider<PatientGroupListPresenter> presenterProvider,
            Provider<DoctorAccountManger> accountManagerProvider) {
        return new PatientGroupListFragmentV3Injector(
                presenterProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(PatientGroupListFragmentV3 instance) {
        injectFragment(instance);
    }

    public void injectFragment(PatientGroupListFragmentV3 instance) {
        // Null is rejected before either provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpFragmentInjector.injectPresenter(instance, presenterProvider);
        // This is set after the presenter step, so if injectPresenter throws, accountManager stays
        // unset; each injection calls get() again, so sharing depends on the provider's binding.
        instance.accountManager = accountManagerProvider.get();
    }
}
