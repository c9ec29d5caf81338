/*
 * Per-activity Dagger component for PatientDetailActivity, built on AppComponent and
 * ActivityModule.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.common.PatientDetailActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
        modules = ActivityModule.class)
public interface PatientDetailActivityComponet extends AbstractActivityComponent {
    void inject(PatientDetailActivity mPatientDetailActivity);
}
