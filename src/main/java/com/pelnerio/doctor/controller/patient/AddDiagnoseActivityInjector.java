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
    /**
     * The field names do not follow the types. dialogProvider supplies the DiseaseCallback for
     * dataLoader, and accountManagerProvider supplies the LoadingDialog. accountManagerProvider2
     * supplies the account manager.
     */
    private final Provider<RestfulPresenter<ModifyPatientResult>> presenterProvider;
    private final Provider<DiseaseCallback> dialogProvider;
    private final Provider<LoadingDialog> accountManagerProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider2;

    public AddDiagnoseActivityInjector(
            Provider<RestfulPresenter<ModifyPatientResult>> presenterProvider,
            Provider<DiseaseCallback> dialogProvider,
            Provider<LoadingDialog> accountManagerProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<DoctorAccountManger> accountManagerProvider2) {
        // Asserts run only with assertions enabled. Without them a null provider is accepted here
        // and throws on get() inside inject.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dialogProvider != null;
        this.dialogProvider = dialogProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountManagerProvider2 != null;
        this.accountManagerProvider2 = accountManagerProvider2;
    }

    public static MembersInjector<AddDiagnoseActivity> create(
            Provider<RestfulPresenter<ModifyPatientResult>> presenterProvider,
            Provider<DiseaseCallback> dialogProvider,
            Provider<LoadingDialog> accountManagerProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<DoctorAccountManger> accountManagerProvider2) {
        return new AddDiagnoseActivityInjector(presenterProvider, dialogProvider, accountManagerProvider, apiServiceProvider, accountManagerProvider2);
    }

    @Override
    public void injectMembers(AddDiagnoseActivity instance) {
        inject(instance);
    }

    /**
     * A null activity fails before any provider is used. The presenter goes first, then the four
     * fields, each from one get() call per injection.
     */
    public void inject(AddDiagnoseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpActivityInjector.injectActivity(instance, presenterProvider);
            instance.dataLoader = dialogProvider.get();
            instance.loadingDialog = accountManagerProvider.get();
            instance.apiService = apiServiceProvider.get();
            instance.accountManager = accountManagerProvider2.get();
        }
    }
}
