/*
 * Gives a SelectDiagnosisOrDiseaseActivity a PatientDiseaseListPresenter and an Icd10Repository,
 * each from a javax.inject Provider. create builds the injector. injectMembers casts its argument
 * and hands it to injectActivity, which throws NullPointerException for null, leaves presenter
 * setup to MvpActivityInjector.injectPresenter and then fills diagnosisSearcher.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.PatientDiseaseListPresenter;
import com.pelnerio.doctor.repository.Icd10Repository;

/**
 * Members injector for {@link SelectDiagnosisOrDiseaseActivity}
 */
public final class SelectDiagnosisOrDiseaseActivityInjector
        implements dagger.MembersInjector {

    private final javax.inject.Provider<PatientDiseaseListPresenter> presenterProvider;

    /**
     * Supplies the repository stored in the activity's diagnosisSearcher field. The field and the
     * provider have different names, so search by type when tracing this value.
     */
    private final javax.inject.Provider<Icd10Repository> dataProvider;

    public SelectDiagnosisOrDiseaseActivityInjector(
            javax.inject.Provider<PatientDiseaseListPresenter> presenterProvider,
            javax.inject.Provider<Icd10Repository> dataProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static dagger.MembersInjector<SelectDiagnosisOrDiseaseActivity>
    create(
            javax.inject.Provider<PatientDiseaseListPresenter> presenterProvider,
            javax.inject.Provider<Icd10Repository> dataProvider) {
        return new SelectDiagnosisOrDiseaseActivityInjector(presenterProvider, dataProvider);
    }

    public void injectActivity(SelectDiagnosisOrDiseaseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // call parent injector
        MvpActivityInjector.injectPresenter(instance, presenterProvider);
        // Set only after the presenter step returns, so on a first injection, code run inside
        // injectPresenter cannot rely on diagnosisSearcher being filled.
        instance.diagnosisSearcher = dataProvider.get();
    }

    @Override
    public void injectMembers(Object o) {
        injectActivity((SelectDiagnosisOrDiseaseActivity) o);
    }
}
