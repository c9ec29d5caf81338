/*
 * Dagger members injector for MedicalBookActivity. inject lets MvpActivityInjector handle the
 * presenter provider, then assigns one value each from the repository, loading dialog and account
 * manager providers to exampleChecker, loadingDialog and accountManager. The constructor and
 * create take the providers in that same order.
 */
package com.pelnerio.doctor.controller.medical;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.MedicalRecordListPresenter;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

public final class MedicalBookActivityMembersInjector implements MembersInjector {
    private final Provider<DoctorAccountManger> accountManagerProvider;
    private final Provider<LoadingDialog> loadingDialogProvider;
    private final Provider<MedicalRecordListPresenter> presenterProvider;
    private final Provider<DemoDataRepository> repositoryProvider;

    public MedicalBookActivityMembersInjector(Provider<MedicalRecordListPresenter> provider, Provider<DemoDataRepository> provider2, Provider<LoadingDialog> provider3, Provider<DoctorAccountManger> provider4) {
        // The asserts are checked only when assertions are enabled; otherwise nulls are stored and
        // fail on the first get.
        assert provider != null;
        this.presenterProvider = provider;
        assert provider2 != null;
        this.repositoryProvider = provider2;
        assert provider3 != null;
        this.loadingDialogProvider = provider3;
        assert provider4 != null;
        this.accountManagerProvider = provider4;
    }

    public static MembersInjector<MedicalBookActivity> create(Provider<MedicalRecordListPresenter> provider, Provider<DemoDataRepository> provider2, Provider<LoadingDialog> provider3, Provider<DoctorAccountManger> provider4) {
        return new MedicalBookActivityMembersInjector(provider, provider2, provider3, provider4);
    }

    public void inject(MedicalBookActivity medicalBookActivity) {
        if (medicalBookActivity == null) {
            // Fails fast on a null target before MvpActivityInjector or any provider is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectActivity(medicalBookActivity, this.presenterProvider);
        // Each get runs on every inject call, so whether activities share instances depends on the
        // providers' scope.
        medicalBookActivity.exampleChecker = this.repositoryProvider.get();
        medicalBookActivity.loadingDialog = this.loadingDialogProvider.get();
        medicalBookActivity.accountManager = this.accountManagerProvider.get();
    }

    @Override
    public void injectMembers(Object obj) {
        // Unchecked cast; passing another type throws ClassCastException.
        inject((MedicalBookActivity) obj);
    }
}
