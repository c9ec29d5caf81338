/*
 * Stateless mapping function, shared as one instance, that turns a PageResult into its data list
 * in an Rx map step.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PageResult;

import rx.functions.Func1;

/**
 * 获取数据列表
 */
final class DataListFunc2 implements Func1 {
    private static final DataListFunc2 INSTANCE = new DataListFunc2();

    private DataListFunc2() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        PageResult result = (PageResult) o;
        return result.getDataList();
    }
}
