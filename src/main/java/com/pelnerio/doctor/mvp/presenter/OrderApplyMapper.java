/*
 * Used inside flatMap to turn the processed order-apply result, cast to OrderPublishReturnResult,
 * into the observable from the presenter's createProductApply. The product type is fixed when the
 * mapper is created.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.OrderPublishReturnResult;

final class OrderApplyMapper implements rx.functions.Func1 {

    private final PatientChatPresenter2 presenter;

    private final int productType;

    private OrderApplyMapper(PatientChatPresenter2 presenter, int productType) {
        this.presenter = presenter;
        this.productType = productType;
    }

    public static rx.functions.Func1 create(PatientChatPresenter2 presenter, int productType) {
        return new OrderApplyMapper(presenter, productType);
    }

    @Override
    public Object call(Object o) {
        return presenter.createProductApply(productType, (OrderPublishReturnResult) o);
    }
}
