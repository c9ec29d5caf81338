/*
 * Per-activity Dagger component that injects AddPatientActivity from AppComponent and
 * ActivityModule bindings.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.common.AddPatientActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

/**
 * This component inject dependencies to the AddPatientActivity.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface AddPatientActivityComponent extends AbstractActivityComponent {
    /**
     * Fills the injectable members of the given AddPatientActivity from this component's bindings.
     */
    void inject(AddPatientActivity addPatientActivity);
}
