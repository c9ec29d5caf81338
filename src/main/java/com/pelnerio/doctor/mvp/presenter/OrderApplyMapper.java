package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.OrderPublishReturnResult;

/**
 * Turns the apply result into a service record via its productApplyId and wxProductId. productType
 * is the productId passed to submitOrderApply.
 */
final class OrderApplyMapper implements f.c.e_2 {

    private final PatientChatPresenter2 presenter;

    private final int productType;

    private OrderApplyMapper(PatientChatPresenter2 presenter, int productType) {
        this.presenter = presenter;
        this.productType = productType;
    }

    public static f.c.e_2 create(PatientChatPresenter2 presenter, int productType) {
        return new OrderApplyMapper(presenter, productType);
    }

    @Override
    public Object call(Object o) {
        return presenter.createProductApply(productType, (OrderPublishReturnResult) o);
    }
}
