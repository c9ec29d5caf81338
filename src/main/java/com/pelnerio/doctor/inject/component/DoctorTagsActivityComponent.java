/*
 * Dagger builds this from AppComponent and ActivityModule to inject DoctorTagsActivity, adding
 * whatever AbstractActivityComponent declares; @PerActivity bindings live per component instance.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.home.DoctorTagsActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = ActivityModule.class
)
public interface DoctorTagsActivityComponent extends AbstractActivityComponent {
    void inject(DoctorTagsActivity doctorTagsActivity);
}
