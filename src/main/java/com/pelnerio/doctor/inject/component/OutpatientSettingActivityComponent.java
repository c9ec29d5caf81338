/*
 * Per-activity Dagger component injecting OutpatientSettingActivity from AppComponent's exposed
 * bindings and ActivityModule.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.home.outpatientsetting.OutpatientSettingActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

/**
 * @see OutpatientSettingActivity
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface OutpatientSettingActivityComponent extends AbstractActivityComponent {
    /**
     * PerActivity-scoped bindings are shared only within one instance of this component.
     */
    void inject(OutpatientSettingActivity activity);
}
