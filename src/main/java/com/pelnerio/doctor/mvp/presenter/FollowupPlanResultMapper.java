/*
 * Shared, stateless flatMap step that ends the non-demo follow-up load: it unwraps the
 * RestfulResponse with RestfulResponseUtils.processorResult, whose Observable must carry a
 * FollowupPlanDetailInfo.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class FollowupPlanResultMapper implements Func1 {
    private static final FollowupPlanResultMapper INSTANCE = new FollowupPlanResultMapper();

    private FollowupPlanResultMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResult((RestfulResponse) o);
    }
}
