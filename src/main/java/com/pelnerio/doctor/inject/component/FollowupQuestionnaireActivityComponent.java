/*
 * Injects FollowupQuestionnaireActivity from AppComponent and ActivityModule, inheriting
 * AbstractActivityComponent's members; @PerActivity-scoped bindings are kept for the life of one
 * component instance.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.followup.FollowupQuestionnaireActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = ActivityModule.class
)
public interface FollowupQuestionnaireActivityComponent extends AbstractActivityComponent {
    void inject(FollowupQuestionnaireActivity followupQuestionnaireActivity);
}
