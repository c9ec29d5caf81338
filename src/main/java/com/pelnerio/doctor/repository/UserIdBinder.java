/*
 * zipWith combiner in loadApplyState. It pairs each server ProductApplyStateInfo with the next id
 * from the second user-id subscription and sets that id on the record before the record is saved.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.ProductApplyStateInfo;

final class UserIdBinder implements rx.functions.Func2 {
    private static final UserIdBinder INSTANCE = new UserIdBinder();

    private UserIdBinder() {}

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }
    @Override
    public Object call(Object stateInfo, Object userId) {
        return ProductApplyStatePresenter.bindUserId((ProductApplyStateInfo) stateInfo, (Long) userId);
    }
}
