/*
 * Per-activity Dagger component for SearchHospitalActivity, backed by AppComponent and
 * ActivityModule.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.home.SearchHospitalActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
    modules = ActivityModule.class)
public interface SearchHospitalActivityComponent {
    /**
     * With no supertype interface, this inject method is the component's only member.
     */
    void inject(SearchHospitalActivity activity);
}
