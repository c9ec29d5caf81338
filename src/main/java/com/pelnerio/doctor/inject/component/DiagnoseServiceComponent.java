/*
 * Declares the injection point for DiagnoseService. Dagger generates its implementation from
 * AppComponent plus ServiceModule, keeping @PerService bindings per component instance.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.inject.PerService;
import com.pelnerio.doctor.inject.module.ServiceModule;
import com.pelnerio.doctor.service.DiagnoseService;

import dagger.Component;

@PerService
@Component(dependencies = AppComponent.class, modules = ServiceModule.class)
public interface DiagnoseServiceComponent {

    void inject(DiagnoseService diagnoseService);

}
