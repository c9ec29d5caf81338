/*
 * Per-activity Dagger component that injects PasswordLoginActivity, combining AppComponent's
 * bindings with ActivityModule.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.home.login.PasswordLoginActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

/**
 * 密码登录
 */
@PerActivity
@Component(dependencies = AppComponent.class,
        modules = ActivityModule.class)
public interface PasswordLoginComponent extends AbstractActivityComponent {
    void inject(PasswordLoginActivity passwordLoginActivity);
}
