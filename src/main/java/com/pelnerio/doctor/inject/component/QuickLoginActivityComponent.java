/*
 * Per-activity Dagger component for QuickLoginActivity using AppComponent and ActivityModule.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.home.login.QuickLoginActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface QuickLoginActivityComponent {
    /**
     * With no supertype interface, this injection method is the component's only member.
     */
    void inject(QuickLoginActivity quickLoginActivity);
}
