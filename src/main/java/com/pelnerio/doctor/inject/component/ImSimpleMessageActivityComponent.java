/*
 * Injects ImSimpleMessageActivity and ImMessageFragment, so that fragment can also be filled from
 * this host's component. Using one instance for both shares its @PerActivity-scoped objects.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.message.ImMessageFragment;
import com.pelnerio.doctor.controller.message.ImSimpleMessageActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = ActivityModule.class
)
public interface ImSimpleMessageActivityComponent {
    void inject(ImSimpleMessageActivity imSimpleMessageActivity);

    void inject(ImMessageFragment imMessageFragment);
}
