/*
 * Fills the dependency fields of an AddDiagnoseActivity from five providers stored at
 * construction. injectMembers, the MembersInjector entry point, forwards to inject. inject rejects
 * a null target, hands the presenter provider to MvpActivityInjector.injectActivity, then writes
 * one value from each remaining provider into dataLoader, loadingDialog, apiService and
 * accountManager. Each inject call asks every provider afresh, so how the providers were built
 * decides whether two activities share a value.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.repository.DiseaseCallback;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ModifyPatientResult;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDiagnoseActivityInjector
        implements MembersInjector<AddDiagnoseActivity> {
    private final Provider<RestfulPresenter<ModifyPatientResult>> presenterProvider;
    private final Provider<DiseaseCallback> dataLoaderProvider;
    private final Provider<LoadingDialog> loadingDialogProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;

    public AddDiagnoseActivityInjector(
            Provider<RestfulPresenter<ModifyPatientResult>> presenterProvider,
            Provider<DiseaseCallback> dataLoaderProvider,
            Provider<LoadingDialog> loadingDialogProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<DoctorAccountManger> accountManagerProvider) {
        // The asserts check only when Java assertions are enabled. Without them a null provider is
        // stored here and fails with a NullPointerException the first time inject calls get on it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataLoaderProvider != null;
        this.dataLoaderProvider = dataLoaderProvider;
        assert loadingDialogProvider != null;
        this.loadingDialogProvider = loadingDialogProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<AddDiagnoseActivity> create(
            Provider<RestfulPresenter<ModifyPatientResult>> presenterProvider,
            Provider<DiseaseCallback> dataLoaderProvider,
            Provider<LoadingDialog> loadingDialogProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<DoctorAccountManger> accountManagerProvider) {
        return new AddDiagnoseActivityInjector(presenterProvider, dataLoaderProvider, loadingDialogProvider, apiServiceProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(AddDiagnoseActivity instance) {
        inject(instance);
    }

    public void inject(AddDiagnoseActivity instance) {
        // A null target throws before any provider is asked, so no get call runs for a rejected
        // injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The presenter step runs first; if it throws, none of the four field writes below
            // happen.
            MvpActivityInjector.injectActivity(instance, presenterProvider);
            instance.dataLoader = dataLoaderProvider.get();
            instance.loadingDialog = loadingDialogProvider.get();
            instance.apiService = apiServiceProvider.get();
            instance.accountManager = accountManagerProvider.get();
        }
    }
}
