/*
 * Stateless singleton map function that returns a PageResult's data list; a null item throws
 * NullPointerException, and an item of any other type throws ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PageResult;

final class PageDataListFunc2 implements rx.functions.Func1 {

    private static final PageDataListFunc2 INSTANCE = new PageDataListFunc2();

    private PageDataListFunc2() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object pageResult) {
        return ((PageResult) pageResult).getDataList();
    }
}
