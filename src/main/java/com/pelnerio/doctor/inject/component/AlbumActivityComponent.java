/*
 * Per-activity Dagger component that injects AlbumActivity from AppComponent and ActivityModule
 * bindings.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.common.AlbumActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

/**
 * This component inject dependencies to the AlbumActivity.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface AlbumActivityComponent extends AbstractActivityComponent {
    /**
     * Fills the injectable members of the given AlbumActivity from this component's bindings.
     */
    void inject(AlbumActivity albumActivity);
}
