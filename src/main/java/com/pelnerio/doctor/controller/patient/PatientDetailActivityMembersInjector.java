/*
 * Dagger members injector that fills the injected fields of a New_PatientDetailActivity from four
 * providers. create builds it, and injectMembers casts the raw instance and passes it to
 * injectActivity. injectActivity first hands the presenter provider to MvpActivityInjector, then
 * assigns the repository, the first-launch prefs and the account manager, in that order.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.PatientDetailPresenter;
import com.pelnerio.doctor.repository.FirstLaunchPrefs;
import com.pelnerio.doctor.repository.PatientRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PatientDetailActivityMembersInjector implements MembersInjector {
    private final Provider<FirstLaunchPrefs> firstLaunchPrefsProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;
    private final Provider<PatientRepository> patientRepositoryProvider;
    private final Provider<PatientDetailPresenter> presenterProvider;

    /**
     * The parameter order differs from the field order: callers pass the presenter, repository,
     * prefs and account manager, in that sequence.
     */
    public PatientDetailActivityMembersInjector(Provider<PatientDetailPresenter> presenterProvider, Provider<PatientRepository> patientRepositoryProvider, Provider<FirstLaunchPrefs> firstLaunchPrefsProvider, Provider<DoctorAccountManger> accountManagerProvider) {
        // These asserts run only when assertions are enabled; with them off, a null provider is
        // stored and fails later at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert patientRepositoryProvider != null;
        this.patientRepositoryProvider = patientRepositoryProvider;
        assert firstLaunchPrefsProvider != null;
        this.firstLaunchPrefsProvider = firstLaunchPrefsProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<New_PatientDetailActivity> create(Provider<PatientDetailPresenter> presenterProvider, Provider<PatientRepository> patientRepositoryProvider, Provider<FirstLaunchPrefs> firstLaunchPrefsProvider, Provider<DoctorAccountManger> accountManagerProvider) {
        return new PatientDetailActivityMembersInjector(presenterProvider, patientRepositoryProvider, firstLaunchPrefsProvider, accountManagerProvider);
    }

    public void injectActivity(New_PatientDetailActivity patientDetailActivity) {
        // A null activity is rejected before any provider is asked for a value.
        if (patientDetailActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectActivity(patientDetailActivity, presenterProvider);
        // The field named patientImHelper receives the PatientRepository, and the next line puts
        // the FirstLaunchPrefs into focusGuideHelper.
        patientDetailActivity.patientImHelper = patientRepositoryProvider.get();
        patientDetailActivity.focusGuideHelper = firstLaunchPrefsProvider.get();
        patientDetailActivity.accountManager = accountManagerProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        // An object of any other type throws ClassCastException here.
        injectActivity((New_PatientDetailActivity) instance);
    }
}
