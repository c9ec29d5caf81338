/*
 * Per-activity Dagger component injecting SummaryActivity via AppComponent and ActivityModule.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.message.SummaryActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface SummaryActivityComponent {
    /**
     * This injection method is the interface's only member.
     */
    void inject(SummaryActivity summaryActivity);
}
