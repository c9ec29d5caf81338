/*
 * Rx error callback that passes each error it receives to the service's check-error handler,
 * casting the untyped argument to Throwable.
 */
package com.pelnerio.doctor.upgrade;

final class CheckErrorAction implements rx.functions.Action1 {

    private final UpgradeService service;

    private CheckErrorAction(UpgradeService service) {
        this.service = service;
    }

    public static rx.functions.Action1 create(UpgradeService service) {
        return new  CheckErrorAction(service);
    }

    @Override
    public void call(Object o) {
        service.handleCheckError((Throwable) o);
    }
}
