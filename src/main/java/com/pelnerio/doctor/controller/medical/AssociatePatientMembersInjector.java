/*
 * Fills the injected members of an AssociatePatientActivity from two providers. The presenter
 * provider goes to MvpActivityInjector first, and then accountManager is set from
 * accountManagerProvider.get() on every injectMembers call.
 */
package com.pelnerio.doctor.controller.medical;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.PatientSearchPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociatePatientMembersInjector implements MembersInjector<AssociatePatientActivity> {

    private final Provider<PatientSearchPresenter2> presenterProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;

    public AssociatePatientMembersInjector(Provider<PatientSearchPresenter2> presenterProvider, Provider<DoctorAccountManger> accountManagerProvider) {
        // These asserts only run when the JVM has assertions enabled. Without that, a null
        // provider is stored as is and only surfaces when injectMembers calls it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<AssociatePatientActivity> create(Provider<PatientSearchPresenter2> presenterProvider, Provider<DoctorAccountManger> accountManagerProvider) {
        return new AssociatePatientMembersInjector(presenterProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(AssociatePatientActivity activity) {
        // A null activity is rejected before either provider is used.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpActivityInjector.injectActivity(activity, presenterProvider);
            activity.accountManager = accountManagerProvider.get();
        }
    }
}
