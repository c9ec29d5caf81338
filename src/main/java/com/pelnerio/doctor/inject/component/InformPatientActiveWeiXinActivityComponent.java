/*
 * Injects InvitePatientActiveWeiXinOrCompleteInfoActivity from AppComponent and ActivityModule,
 * adding AbstractActivityComponent's members; @PerActivity-scoped bindings last per component
 * instance.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.common.InvitePatientActiveWeiXinOrCompleteInfoActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface InformPatientActiveWeiXinActivityComponent extends AbstractActivityComponent {
    void inject(InvitePatientActiveWeiXinOrCompleteInfoActivity activity);
}
