package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.PatientDetailPresenter;
import com.pelnerio.doctor.repository.FirstLaunchPrefs;
import com.pelnerio.doctor.repository.PatientRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of New_PatientDetailActivity from four providers. The presenter is
 * wired first, through MvpActivityInjector.
 */
public final class PatientDetailActivityMembersInjector implements MembersInjector {
    private final Provider<FirstLaunchPrefs> firstLaunchPrefsProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;
    private final Provider<PatientRepository> patientRepositoryProvider;
    private final Provider<PatientDetailPresenter> presenterProvider;

    /**
     * Parameter order is presenter, repository, prefs, account manager. The asserts only run with
     * assertions enabled, so otherwise null providers get through.
     */
    public PatientDetailActivityMembersInjector(Provider<PatientDetailPresenter> provider, Provider<PatientRepository> provider2, Provider<FirstLaunchPrefs> provider3, Provider<DoctorAccountManger> provider4) {
        assert provider != null;
        this.presenterProvider = provider;
        assert provider2 != null;
        this.patientRepositoryProvider = provider2;
        assert provider3 != null;
        this.firstLaunchPrefsProvider = provider3;
        assert provider4 != null;
        this.accountManagerProvider = provider4;
    }

    public static MembersInjector<New_PatientDetailActivity> create(Provider<PatientDetailPresenter> provider, Provider<PatientRepository> provider2, Provider<FirstLaunchPrefs> provider3, Provider<DoctorAccountManger> provider4) {
        return new PatientDetailActivityMembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * A null activity fails fast here. Each call asks every provider again, so whether instances
     * are fresh or shared depends on provider scoping.
     */
    public void injectActivity(New_PatientDetailActivity patientDetailActivity) {
        if (patientDetailActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectActivity(patientDetailActivity, presenterProvider);
        patientDetailActivity.patientImHelper = patientRepositoryProvider.get();
        patientDetailActivity.focusGuideHelper = firstLaunchPrefsProvider.get();
        patientDetailActivity.accountManager = accountManagerProvider.get();
    }

    @Override
    public void injectMembers(Object obj) {
        injectActivity((New_PatientDetailActivity) obj);
    }
}
