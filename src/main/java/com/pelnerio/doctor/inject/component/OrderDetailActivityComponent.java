/*
 * Per-activity Dagger component for OrderDetailActivity; building it needs an AppComponent
 * instance and uses ActivityModule.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.home.myorder.OrderDetailActivity;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

/**
 *  @see OrderDetailActivity
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface OrderDetailActivityComponent extends AbstractActivityComponent {
    void inject(OrderDetailActivity activity);
}
