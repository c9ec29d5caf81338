/*
 * Injects ImPatientMessageActivity and ImMessageFragment from AppComponent and ActivityModule.
 * Injecting both from one instance lets them share @PerActivity-scoped objects; overloads are
 * chosen by argument type.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.message.ImMessageFragment;
import com.pelnerio.doctor.controller.message.ImPatientMessageActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = ActivityModule.class
)
public interface ImPatientMessageActivityComponent {
    void inject(ImPatientMessageActivity imPatientMessageActivity);

    void inject(ImMessageFragment imMessageFragment);
}
