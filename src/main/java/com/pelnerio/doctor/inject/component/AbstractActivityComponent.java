package com.pelnerio.doctor.inject.component;

import android.app.Activity;

import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

/**
 * A base component with sole purpose of exposing Activity to sub components. 
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface AbstractActivityComponent {
    /**
     * Every activity component extends this, so each one also provides the Activity from
     * ActivityModule.
     */
    Activity activity();
}
