/*
 * Per-activity Dagger component for ServiceSettingActivity over AppComponent and ActivityModule.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.home.ServiceSettingActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ServiceSettingActivityComponent extends AbstractActivityComponent {
    /**
     * Injects fields; PerActivity objects are reused only within this component instance.
     */
    void inject(ServiceSettingActivity serviceSettingActivity);
}
