/*
 * Func1 for sendQuestionnaire's flatMap. It calls processorResponse on the cast RestfulResponse
 * and keeps no state, so one instance serves every chain.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessReviewResultFunc implements Func1 {
    private static final ProcessReviewResultFunc INSTANCE = new ProcessReviewResultFunc();

    private ProcessReviewResultFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) o);
    }
}
