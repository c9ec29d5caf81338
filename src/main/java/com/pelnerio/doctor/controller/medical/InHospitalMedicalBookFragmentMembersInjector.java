/*
 * Dagger members injector for InHospitalMedicalBookFragment. inject hands the presenter provider
 * to MvpFragmentInjector, then takes one value each from the repository, loading dialog and
 * account manager providers and assigns them to the fragment's fields. The constructor and create
 * take the providers in the order presenter, repository, loading dialog, account manager.
 */
package com.pelnerio.doctor.controller.medical;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.presenter.MedicalBookPresenter;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

public final class InHospitalMedicalBookFragmentMembersInjector implements MembersInjector {
    private final Provider<DoctorAccountManger> accountManagerProvider;
    private final Provider<LoadingDialog> loadingDialogProvider;
    private final Provider<MedicalBookPresenter> presenterProvider;
    private final Provider<DemoDataRepository> repositoryProvider;

    public InHospitalMedicalBookFragmentMembersInjector(Provider<MedicalBookPresenter> provider, Provider<DemoDataRepository> provider2, Provider<LoadingDialog> provider3, Provider<DoctorAccountManger> provider4) {
        // The asserts check only when assertions are enabled at runtime; without them a null
        // provider is accepted here and fails later on get.
        assert provider != null;
        this.presenterProvider = provider;
        assert provider2 != null;
        this.repositoryProvider = provider2;
        assert provider3 != null;
        this.loadingDialogProvider = provider3;
        assert provider4 != null;
        this.accountManagerProvider = provider4;
    }

    public static MembersInjector<InHospitalMedicalBookFragment> create(Provider<MedicalBookPresenter> provider, Provider<DemoDataRepository> provider2, Provider<LoadingDialog> provider3, Provider<DoctorAccountManger> provider4) {
        return new InHospitalMedicalBookFragmentMembersInjector(provider, provider2, provider3, provider4);
    }

    public void inject(InHospitalMedicalBookFragment inHospitalMedicalBookFragment) {
        if (inHospitalMedicalBookFragment == null) {
            // Rejects a null target before any provider's get is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpFragmentInjector.injectFragment(inHospitalMedicalBookFragment, this.presenterProvider);
        // Assigned after MvpFragmentInjector runs, so if that call sets the same field, the
        // repository value is the one that remains.
        inHospitalMedicalBookFragment.presenter = this.repositoryProvider.get();
        inHospitalMedicalBookFragment.loadingDialog = this.loadingDialogProvider.get();
        inHospitalMedicalBookFragment.accountManager = this.accountManagerProvider.get();
    }

    @Override
    public void injectMembers(Object obj) {
        // Casts without a check; an argument that is not this fragment type throws
        // ClassCastException.
        inject((InHospitalMedicalBookFragment) obj);
    }
}
