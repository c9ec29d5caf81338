/*
 * Flat-maps each Void result to the presenter's deleteChatRecords, which ignores that value and
 * returns the repository's service-state stream for the id captured at creation. In
 * submitOrderApply that id is the patient id.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ProductApplyMapper implements rx.functions.Func1 {

    private final PatientChatPresenter2 presenter;

    private final long serviceId;

    private ProductApplyMapper(PatientChatPresenter2 presenter, long serviceId) {
        this.presenter = presenter;
        this.serviceId = serviceId;
    }

    public static rx.functions.Func1 create(PatientChatPresenter2 presenter, long serviceId) {
        return new ProductApplyMapper(presenter, serviceId);
    }

    @Override
    public Object call(Object o) {
        return presenter.deleteChatRecords(serviceId, (Void) o);
    }
}
