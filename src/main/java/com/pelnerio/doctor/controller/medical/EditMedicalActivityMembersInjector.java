/*
 * Dagger members injector for EditMedicalActivity: inject lets MvpActivityInjector handle the
 * presenter provider, then sets loadingDialog from the second provider.
 */
package com.pelnerio.doctor.controller.medical;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.MedicalRecordPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

public final class EditMedicalActivityMembersInjector implements MembersInjector {
    private final Provider<LoadingDialog> loadingDialogProvider;
    private final Provider<MedicalRecordPresenter> presenterProvider;

    public EditMedicalActivityMembersInjector(Provider<MedicalRecordPresenter> provider, Provider<LoadingDialog> provider2) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails on its first get.
        assert provider != null;
        this.presenterProvider = provider;
        assert provider2 != null;
        this.loadingDialogProvider = provider2;
    }

    public static MembersInjector<EditMedicalActivity> create(Provider<MedicalRecordPresenter> provider, Provider<LoadingDialog> provider2) {
        return new EditMedicalActivityMembersInjector(provider, provider2);
    }

    public void inject(EditMedicalActivity editMedicalActivity) {
        if (editMedicalActivity == null) {
            // Checked first, so a null target fails before any provider is consulted.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Presenter injection happens before loadingDialog is assigned.
        MvpActivityInjector.injectActivity(editMedicalActivity, this.presenterProvider);
        editMedicalActivity.loadingDialog = this.loadingDialogProvider.get();
    }

    @Override
    public void injectMembers(Object obj) {
        // Unchecked cast; any other type throws ClassCastException.
        inject((EditMedicalActivity) obj);
    }
}
