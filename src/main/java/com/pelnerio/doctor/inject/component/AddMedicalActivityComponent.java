/*
 * Per-activity Dagger component that injects AddMedicalActivity from AppComponent and
 * ActivityModule bindings.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.medical.AddMedicalActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

/**
 * This component inject dependencies to the AddMedicalActivity.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface AddMedicalActivityComponent extends AbstractActivityComponent {
    /**
     * Fills the injectable members of the given AddMedicalActivity from this component's bindings.
     */
    void inject(AddMedicalActivity addMedicalActivity);
}
