package com.pelnerio.doctor.inject;

import android.app.Service;

import com.pelnerio.doctor.DoctorApplication;
import com.pelnerio.doctor.inject.component.ServiceComponent;
import com.pelnerio.doctor.inject.component.ServiceInjector;
import com.pelnerio.doctor.inject.module.ServiceModule;

/**
 * Base of the services that take their members from the app graph. The injector is built in
 * onCreate, before a subclass's own onCreate code runs past super.onCreate().
 */
public abstract class InjectService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        initInject(ServiceComponent.newBuilder()
                .appComponent(DoctorApplication.getAppComponent(this))
                .serviceModule(new ServiceModule(this))
                .build());
    }

    /**
     * Called once, from onCreate, with the injector for this service.
     */
    protected abstract void initInject(ServiceInjector injector);
}
