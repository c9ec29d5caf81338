/*
 * Dagger factory that builds a new MedicalRecordPresenter on every get. It takes a Context from
 * its provider, constructs the presenter and runs the members injector on it before returning it.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PatientProfilePresenterProvider implements Factory<MedicalRecordPresenter> {
    private final MembersInjector<MedicalRecordPresenter> presenterProvider;

    private final Provider<Context> contextProvider;

    public PatientProfilePresenterProvider(MembersInjector<MedicalRecordPresenter> presenterProvider, Provider<Context> contextProvider) {
        // These asserts check nothing unless assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<MedicalRecordPresenter> create(MembersInjector<MedicalRecordPresenter> presenterProvider, Provider<Context> contextProvider) {
        return new PatientProfilePresenterProvider(presenterProvider, contextProvider);
    }

    @Override
    public MedicalRecordPresenter get() {
        return newPresenter();
    }

    /**
     * MembersInjectors.injectMembers applies the injector and returns the same instance, so the
     * returned presenter has already been through injection.
     */
    public MedicalRecordPresenter newPresenter() {
        return MembersInjectors.injectMembers(
                presenterProvider, new MedicalRecordPresenter(contextProvider.get()));
    }
}
