package com.pelnerio.doctor.service;

import android.content.Intent;
import android.os.IBinder;

import com.pelnerio.doctor.inject.InjectService;
import com.pelnerio.doctor.inject.component.ServiceInjector;
import com.pelnerio.doctor.restful.ApiService;

/**
 * Service with the app's ApiService injected. Nothing in the app starts it or binds to it; only
 * its injection (ServiceInjector.injectDiagnoseService) is known.
 */
public class DiagnoseService extends InjectService {

    ApiService apiService;

    @Override
    protected void initInject(ServiceInjector injector) {
        injector.injectDiagnoseService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
