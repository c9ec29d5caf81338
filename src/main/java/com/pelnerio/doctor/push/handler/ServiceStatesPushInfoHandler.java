/*
 * Handles service-state push events: the base constructor injects both fields, then handlerEvent
 * parses the event content, rechecks chat service availability for the user when the product type
 * is 1 or 2, and reloads the apply state for every event.
 */
package com.pelnerio.doctor.push.handler;

import android.content.Context;

import com.pelnerio.doctor.inject.component.AppComponent;
import com.pelnerio.doctor.push.PushEventInfo;
import com.pelnerio.doctor.push.bean.ServiceStatesPushInfo;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;

public class ServiceStatesPushInfoHandler extends PushEventHandler {

    /**
     * Both fields are package-visible so the members injector in this package can assign them
     * during the super constructor call.
     */
    ImChatRepository imMessageProvider;

    ProductApplyStatePresenter mProductApplyStateInfoProvider;

    public ServiceStatesPushInfoHandler(Context context) {
        super(context);
    }

    @Override
    public void handlerEvent(PushEventInfo info) {
        ServiceStatesPushInfo serviceStatesPushInfo = info.getContentObject(ServiceStatesPushInfo.class);
        if (serviceStatesPushInfo.getProductType() == 1 || serviceStatesPushInfo.getProductType() == 2) {
            imMessageProvider.checkServiceAvailability(serviceStatesPushInfo.getUserId());
        }
        mProductApplyStateInfoProvider.loadApplyState();
    }

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
