/*
 * Last map step of observeApplyState. A null database result becomes a new empty
 * ProductApplyStateInfo, so subscribers never receive null, and non-null records pass through
 * unchanged.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.ProductApplyStateInfo;

final class NullToEmptyMapper implements rx.functions.Func1 {
    private static final NullToEmptyMapper INSTANCE = new NullToEmptyMapper();

    private NullToEmptyMapper() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object stateInfo) {
        return ProductApplyStatePresenter.orEmptyInfo((ProductApplyStateInfo) stateInfo);
    }
}
