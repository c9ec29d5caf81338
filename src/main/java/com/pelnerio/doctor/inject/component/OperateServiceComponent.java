/*
 * Per-service Dagger component that injects OperateService using AppComponent's exposed bindings
 * plus ServiceModule.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.inject.PerService;
import com.pelnerio.doctor.inject.module.ServiceModule;
import com.pelnerio.doctor.operate.OperateService;

import dagger.Component;

@PerService
@Component(dependencies = AppComponent.class, modules = ServiceModule.class)
public interface OperateServiceComponent extends AbstractServiceComponent {
    void inject(OperateService service);
}
