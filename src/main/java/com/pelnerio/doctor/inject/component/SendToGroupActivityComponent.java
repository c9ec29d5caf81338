/*
 * Per-activity Dagger component for SendToGroupActivity, combining AppComponent's bindings with
 * ActivityModule.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.home.myannouncement.SendToGroupActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

/**
 * 送到指定分组
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface SendToGroupActivityComponent extends AbstractActivityComponent {
    void inject(SendToGroupActivity activity);
}
