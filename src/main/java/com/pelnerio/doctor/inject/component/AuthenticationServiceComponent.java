/*
 * Per-service Dagger component that injects AuthenticationService from AppComponent and
 * ServiceModule bindings.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.account.AuthenticationService;
import com.pelnerio.doctor.inject.PerService;
import com.pelnerio.doctor.inject.module.ServiceModule;

import dagger.Component;

/**
 * This component inject dependencies to the AuthenticationService.
 */
@PerService
@Component(dependencies = AppComponent.class, modules = ServiceModule.class)
public interface AuthenticationServiceComponent extends AbstractServiceComponent {
    /**
     * Fills the injectable members of the given AuthenticationService from this component's
     * bindings.
     */
    void inject(AuthenticationService authenticationService);
}
