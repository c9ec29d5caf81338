/*
 * Per-service Dagger component that injects UpgradeService from AppComponent and ServiceModule.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.inject.PerService;
import com.pelnerio.doctor.inject.module.ServiceModule;
import com.pelnerio.doctor.upgrade.UpgradeService;

import dagger.Component;

@PerService
@Component(dependencies = AppComponent.class, modules = ServiceModule.class)
public interface UpgradeServiceComponent {
    void inject(UpgradeService service);
}
