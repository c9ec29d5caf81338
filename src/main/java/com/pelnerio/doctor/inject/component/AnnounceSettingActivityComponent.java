/*
 * Per-activity Dagger component that injects AnnounceSettingActivity from AppComponent and
 * ActivityModule bindings.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.home.myannouncement.AnnounceSettingActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

/**
 * This component inject dependencies to the AnnounceSettingActivity.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface AnnounceSettingActivityComponent extends AbstractActivityComponent {
    /**
     * Fills the injectable members of the given AnnounceSettingActivity from this component's
     * bindings.
     */
    void inject(AnnounceSettingActivity announceSettingActivity);
}
