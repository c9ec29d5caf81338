/*
 * Dagger members injector for NewReportPatientListActivity. injectMembers delegates to
 * injectNewReportPatientListActivity, which hands the presenter provider to MvpActivityInjector
 * and then sets the activity's patientRepository field from the second provider. Passing null
 * throws a NullPointerException with a message.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.ReportPatientListPresenter2;
import com.pelnerio.doctor.repository.PatientRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewReportPatientListMembersInjector implements MembersInjector<NewReportPatientListActivity> {
    private final Provider<ReportPatientListPresenter2> presenterProvider;
    private final Provider<PatientRepository> patientRepositoryProvider;

    public NewReportPatientListMembersInjector(Provider<ReportPatientListPresenter2> presenterProvider, Provider<PatientRepository> patientRepositoryProvider) {
        // The assert checks run only when Java assertions are enabled. Without them a null
        // provider is stored, and the failure appears later, at injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert patientRepositoryProvider != null;
        this.patientRepositoryProvider = patientRepositoryProvider;
    }

    public static MembersInjector<NewReportPatientListActivity> create(Provider<ReportPatientListPresenter2> presenterProvider, Provider<PatientRepository> patientRepositoryProvider) {
        return new NewReportPatientListMembersInjector(presenterProvider, patientRepositoryProvider);
    }

    public void injectNewReportPatientListActivity(NewReportPatientListActivity instance) {
        if (instance != null) {
            MvpActivityInjector.injectActivity(instance,presenterProvider);
            // get() is called once per injected activity; whether activities share a repository
            // depends on how the provider is bound.
            instance.patientRepository = patientRepositoryProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    @Override
    public void injectMembers(NewReportPatientListActivity instance) {
        injectNewReportPatientListActivity(instance);
    }
}
