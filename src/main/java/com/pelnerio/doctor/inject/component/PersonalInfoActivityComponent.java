/*
 * Per-activity Dagger component injecting PersonalInfoActivity with bindings from AppComponent and
 * ActivityModule.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.home.PersonalInfoActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

/**
 * @see com.pelnerio.doctor.controller.home.PersonalInfoActivity
 */
@PerActivity
@Component(dependencies = AppComponent.class,
        modules = ActivityModule.class)
public interface PersonalInfoActivityComponent extends AbstractActivityComponent {
    /**
     * PerActivity-scoped objects are created once per component instance and reused by each call
     * to this method.
     */
    void inject(PersonalInfoActivity activity);
}
