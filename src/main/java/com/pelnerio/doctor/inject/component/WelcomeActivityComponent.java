/*
 * Per-activity Dagger component that injects both WelcomeActivity and AppFirstGuideFragment from
 * AppComponent and ActivityModule.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.WelcomeActivity;
import com.pelnerio.doctor.controller.guide.AppFirstGuideFragment;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

/**
 *
 * @see WelcomeActivity
 * @see AppFirstGuideFragment
 */
@PerActivity
@Component(dependencies = AppComponent.class,modules = ActivityModule.class)
public interface WelcomeActivityComponent extends AbstractActivityComponent {
    void inject(WelcomeActivity activity);
    /**
     * Injecting the fragment through the activity's component instance gives both the same
     * PerActivity-scoped objects.
     */
    void inject(AppFirstGuideFragment fragment);
}
