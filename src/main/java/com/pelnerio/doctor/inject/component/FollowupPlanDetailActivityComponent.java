/*
 * Injects FollowupPlanDetailActivity from AppComponent and ActivityModule; it extends no other
 * component interface, so inject is its only method.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.followup.FollowupPlanDetailActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = ActivityModule.class
)
public interface FollowupPlanDetailActivityComponent {
    void inject(FollowupPlanDetailActivity followupPlanDetailActivity);
}
