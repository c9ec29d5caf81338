/*
 * Per-activity Dagger component that injects SearchPatientActivity from AppComponent and
 * ActivityModule bindings.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.medical.SearchPatientActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

/**
 * 搜索患者列表
 */
@PerActivity
@Component(dependencies = AppComponent.class,
        modules = ActivityModule.class)
public interface SearchPatientActivityComponent extends AbstractActivityComponent {
    void inject(SearchPatientActivity patientActivity);
}
