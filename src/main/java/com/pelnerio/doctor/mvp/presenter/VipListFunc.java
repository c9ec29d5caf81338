/*
 * Func1 in a flatMap of VipPatientPresenter.loadOrders. It casts the unwrapped order page to
 * PageResult and returns the zipped Observable from buildVipPatientObservable, which adds VIP
 * flags to that page.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PageResult;

import rx.functions.Func1;

final class VipListFunc implements Func1 {
    private final VipPatientPresenter presenter;

    private VipListFunc(VipPatientPresenter presenter) {

        this.presenter = presenter;
    }

    public static Func1 create(VipPatientPresenter presenter) {
        return new VipListFunc(presenter);
    }

    @Override
    public Object call(Object pageResult) {
        return presenter.buildVipPatientObservable((PageResult) pageResult);
    }
}
