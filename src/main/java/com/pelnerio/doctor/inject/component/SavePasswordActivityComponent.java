/*
 * Per-activity Dagger component injecting SavePasswordActivity from AppComponent's bindings and
 * ActivityModule.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.home.login.SavePasswordActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

/**
 * 保存密码
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface SavePasswordActivityComponent extends AbstractActivityComponent {
    void inject(SavePasswordActivity savePasswordActivity);
}
