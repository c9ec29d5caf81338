/*
 * flatMap step of loadReviewNum on the io thread. Each RestfulResponse is replaced by the
 * observable from RestfulResponseUtils.processorResponse, whose items ReviewNumSuccessConsumer
 * then casts back to RestfulResponse.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ReviewResponseMapper implements rx.functions.Func1 {
    private static final ReviewResponseMapper INSTANCE = new ReviewResponseMapper();

    private ReviewResponseMapper() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) response);
    }
}
