/*
 * Per-activity Dagger component for SettingActivity, relying on AppComponent and ActivityModule.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.home.SettingActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

/**
 * @see com.pelnerio.doctor.controller.home.SettingActivity
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface SettingActivityComponent {
    /**
     * Does not extend AbstractActivityComponent, so only this inject method is declared.
     */
    void inject(SettingActivity settingActivity);
}
