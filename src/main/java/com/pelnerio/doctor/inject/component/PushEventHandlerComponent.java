/*
 * Per-service Dagger component that injects the push handlers, drawing every dependency from
 * AppComponent alone because it declares no module. Handlers injected through the same component
 * instance share its PerService-scoped objects.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.inject.PerService;
import com.pelnerio.doctor.push.handler.NewFollowupResultHandler;
import com.pelnerio.doctor.push.handler.NewMedicalHandler;
import com.pelnerio.doctor.push.handler.NewMessageHandler;
import com.pelnerio.doctor.push.handler.NewPatientHandler;
import com.pelnerio.doctor.push.handler.NewProfitEventHandler;
import com.pelnerio.doctor.push.handler.ServiceStatesPushInfoHandler;

import dagger.Component;

/**
 * 推送事件处理组件
 */
@PerService
@Component(dependencies = AppComponent.class)
public interface PushEventHandlerComponent {
    /**
     * Overloads are picked by the argument's declared type, so each handler must be passed as its
     * own class.
     */
    void inject(NewMessageHandler messageHandler);
    void inject(NewFollowupResultHandler messageHandler);
    void inject(NewProfitEventHandler messageHandler);
    void inject(NewPatientHandler messageHandler);
    void inject(NewMedicalHandler headHealthFlagUpdateHandler);
    void inject(ServiceStatesPushInfoHandler serviceStatesPushInfoHandler);
}
