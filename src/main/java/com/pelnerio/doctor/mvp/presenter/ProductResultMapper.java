/*
 * Field-free singleton Func1 that casts each item to RestfulResponse and returns
 * RestfulResponseUtils.processorResult for it. The same instance serves every subscription.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProductResultMapper implements Func1 {
    private static final ProductResultMapper INSTANCE = new ProductResultMapper();

    private ProductResultMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RestfulResponseUtils.processorResult((RestfulResponse) o);
    }
}
