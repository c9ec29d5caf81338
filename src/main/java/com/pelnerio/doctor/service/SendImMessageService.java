/*
 * An InjectService subclass that requests nothing from the injector in initInject and returns null
 * from onBind, so clients cannot bind to it.
 */
package com.pelnerio.doctor.service;

import android.content.Intent;
import android.os.IBinder;

import com.pelnerio.doctor.inject.InjectService;
import com.pelnerio.doctor.inject.component.ServiceInjector;

public class SendImMessageService extends InjectService {


    @Override
    protected void initInject(ServiceInjector injector) {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
