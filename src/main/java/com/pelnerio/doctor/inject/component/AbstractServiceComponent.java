package com.pelnerio.doctor.inject.component;

import android.app.Service;

import com.pelnerio.doctor.inject.PerService;
import com.pelnerio.doctor.inject.module.ServiceModule;

import dagger.Component;

/**
 * A base component with sole purpose of exposing Service to sub components.
 */
@PerService
@Component(dependencies = AppComponent.class, modules = ServiceModule.class)
public interface AbstractServiceComponent {
    /**
     * Every service component extends this, so each one also provides the Service from
     * ServiceModule.
     */
    Service service();
}
