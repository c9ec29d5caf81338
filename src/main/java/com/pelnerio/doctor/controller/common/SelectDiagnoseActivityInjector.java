/*
 * Gives a SelectDiagnoseActivity its Icd10ListPresenter and nothing else. create wraps a
 * javax.inject Provider, and injectMembers casts its argument and calls injectActivity. That
 * method throws NullPointerException for null and otherwise passes the activity and the provider
 * to MvpActivityInjector.injectPresenter, so all field setup happens in that shared helper.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.Icd10ListPresenter;

/**
 * Members injector for {@link SelectDiagnoseActivity}
 */
public final class SelectDiagnoseActivityInjector
        implements dagger.MembersInjector {

    private final javax.inject.Provider<Icd10ListPresenter> presenterProvider;

    public SelectDiagnoseActivityInjector(
            javax.inject.Provider<Icd10ListPresenter> presenterProvider) {
        // The null check on the provider runs only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<SelectDiagnoseActivity>
    create(
            javax.inject.Provider<Icd10ListPresenter> presenterProvider) {
        return new SelectDiagnoseActivityInjector(presenterProvider);
    }

    public void injectActivity(SelectDiagnoseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // call parent injector
        MvpActivityInjector.injectPresenter(instance, presenterProvider);
    }

    @Override
    public void injectMembers(Object o) {
        injectActivity((SelectDiagnoseActivity) o);
    }
}
