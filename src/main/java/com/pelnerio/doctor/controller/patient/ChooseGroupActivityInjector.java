/*
 * Injects a ChooseGroupActivity with three dependencies held as Providers. The first is a
 * RestfulPresenter over a list of PatientGroup, given to MvpActivityInjector. The other two, an
 * ApiService and the account manager, are assigned straight to fields. create exposes the
 * constructor as a typed MembersInjector. injectMembers casts to ChooseGroupActivity and delegates
 * to injectFields, which runs the presenter step first.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChooseGroupActivityInjector implements MembersInjector {
    private final Provider<RestfulPresenter<List<PatientGroup>>> groupViewProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;

    public ChooseGroupActivityInjector(Provider<RestfulPresenter<List<PatientGroup>>> groupViewProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
        // Null providers are caught here only with assertions enabled; otherwise they fail later,
        // when get is called during injection.
        assert groupViewProvider != null;
        this.groupViewProvider = groupViewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<ChooseGroupActivity> create(Provider<RestfulPresenter<List<PatientGroup>>> groupViewProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
        return new ChooseGroupActivityInjector(groupViewProvider, apiServiceProvider, accountManagerProvider);
    }

    public void injectFields(ChooseGroupActivity chooseGroupActivity) {
        // Rejects a null target before touching any provider.
        if (chooseGroupActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter provider is handed over whole, before the direct field assignments below.
        MvpActivityInjector.injectActivity(chooseGroupActivity, groupViewProvider);
        chooseGroupActivity.apiService = apiServiceProvider.get();
        chooseGroupActivity.accountManager = accountManagerProvider.get();
    }

    @Override public void injectMembers(Object instance) {
    // A non-ChooseGroupActivity argument fails here with ClassCastException.
    injectFields((ChooseGroupActivity) instance);
  }
}
