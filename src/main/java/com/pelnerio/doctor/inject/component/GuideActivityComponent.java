/*
 * Injects GuideActivity from AppComponent and ActivityModule under @PerActivity scope; it extends
 * no other component interface, so inject is its only method.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.guide.GuideActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = ActivityModule.class
)
public interface GuideActivityComponent {

    void inject(GuideActivity guideActivity);

}
