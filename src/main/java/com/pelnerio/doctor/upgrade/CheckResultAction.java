/*
 * Rx success callback that passes each item it receives to the service's check-response handler.
 * The cast is unchecked, so an item that is not a RestfulResponse fails here with
 * ClassCastException.
 */
package com.pelnerio.doctor.upgrade;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.UpgradeInfo;

final class CheckResultAction implements rx.functions.Action1 {

    private final UpgradeService service;

    private CheckResultAction(UpgradeService service) {
        this.service = service;
    }

    public static rx.functions.Action1 create(UpgradeService service) {
        return new CheckResultAction(service);
    }

    @Override
    public void call(Object o) {
        service.handleCheckResponse((RestfulResponse<UpgradeInfo>) o);
    }
}
