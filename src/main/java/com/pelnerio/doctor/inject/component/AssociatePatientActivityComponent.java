/*
 * Per-activity Dagger component that injects AssociatePatientActivity from AppComponent and
 * ActivityModule bindings.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.medical.AssociatePatientActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

/**
 * This component inject dependencies to the AssociatePatientActivity.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface AssociatePatientActivityComponent extends AbstractActivityComponent {
    /**
     * Fills the injectable members of the given AssociatePatientActivity from this component's
     * bindings.
     */
    void inject(AssociatePatientActivity associatePatientActivity);
}
