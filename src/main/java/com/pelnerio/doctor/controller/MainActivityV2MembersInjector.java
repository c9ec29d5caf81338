/*
 * Fills a MainActivityV2 with its dependencies through Dagger's MembersInjector contract. It holds
 * five providers given once at construction. On each injection it first sets the presenter through
 * MvpActivityInjector. Then it sets four fields, calling get on each provider once.
 */
package com.pelnerio.doctor.controller;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.MainActivityPresenter;
import com.pelnerio.doctor.repository.FirstLaunchPrefs;
import com.pelnerio.doctor.repository.Icd03Repository;
import com.pelnerio.doctor.repository.Icd10Repository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivityV2MembersInjector implements MembersInjector<MainActivityV2> {
    private final Provider<MainActivityPresenter> presenterProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;
    private final Provider<FirstLaunchPrefs> guideManagerProvider;
    private final Provider<Icd10Repository> icd10RepositoryProvider;
    private final Provider<Icd03Repository> icd03RepositoryProvider;

    public MainActivityV2MembersInjector(Provider<MainActivityPresenter> presenterProvider,
                                         Provider<DoctorAccountManger> accountManagerProvider,
                                         Provider<FirstLaunchPrefs> guideManagerProvider,
                                         Provider<Icd10Repository> icd10RepositoryProvider,
                                         Provider<Icd03Repository> icd03RepositoryProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider is
        // stored and fails later at get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert guideManagerProvider != null;
        this.guideManagerProvider = guideManagerProvider;
        assert icd10RepositoryProvider != null;
        this.icd10RepositoryProvider = icd10RepositoryProvider;
        assert icd03RepositoryProvider != null;
        this.icd03RepositoryProvider = icd03RepositoryProvider;
    }

    /**
     * Static factory that returns the same injector as the constructor.
     */
    public static MembersInjector<MainActivityV2> create(Provider<MainActivityPresenter> presenterProvider,
                                                         Provider<DoctorAccountManger> accountManagerProvider,
                                                         Provider<FirstLaunchPrefs> guideManagerProvider,
                                                         Provider<Icd10Repository> icd10RepositoryProvider,
                                                         Provider<Icd03Repository> icd03RepositoryProvider) {
        return new MainActivityV2MembersInjector(presenterProvider, accountManagerProvider, guideManagerProvider, icd10RepositoryProvider, icd03RepositoryProvider);
    }

    @Override
    public void injectMembers(MainActivityV2 instance) {
        injectFields(instance);
    }

    /**
     * A null instance throws NullPointerException before any provider is used.
     */
    public void injectFields(MainActivityV2 instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {

            MvpActivityInjector.injectActivity(instance, presenterProvider);

            instance.accountManager = accountManagerProvider.get();
            // Mapping goes by position: the guide provider sets guideHelper, the Icd10 provider
            // sets pushStartup and the Icd03 provider sets updateStartup.
            instance.guideHelper = guideManagerProvider.get();
            instance.pushStartup = icd10RepositoryProvider.get();
            instance.updateStartup = icd03RepositoryProvider.get();

        }
    }

}
