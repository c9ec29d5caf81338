/*
 * Per-activity Dagger component injecting SetPasswordActivity from AppComponent and ActivityModule
 * bindings.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.home.login.SetPasswordActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface SetPasswordActivityComponent extends AbstractActivityComponent {
    void inject(SetPasswordActivity setPasswordActivity);
}
