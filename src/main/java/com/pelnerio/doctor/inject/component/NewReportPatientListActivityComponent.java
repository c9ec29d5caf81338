/*
 * Dagger component for NewReportPatientListActivity, taking bindings from AppComponent and
 * ActivityModule, scoped per activity.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.message.NewReportPatientListActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

/**
 * @see com.pelnerio.doctor.controller.message.NewReportPatientListActivity
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface NewReportPatientListActivityComponent {
    void inject(NewReportPatientListActivity activity);
}
