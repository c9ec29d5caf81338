/*
 * Func2 that zip in buildVipPatientObservable uses to combine an order page with the VIP
 * subscription list. It casts both items and returns the result of applyVipFlags, which is the
 * same page with VIP flags and fee types copied onto matching orders.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PageResult;

import java.util.List;

import rx.functions.Func2;

final class ZipVipFlagsFunc implements Func2 {
    private final VipPatientPresenter presenter;

    private ZipVipFlagsFunc(VipPatientPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func2 create(VipPatientPresenter presenter) {
        return new ZipVipFlagsFunc(presenter);
    }

    @Override
    public Object call(Object pageResult, Object vipInfoList) {
        return presenter.applyVipFlags((PageResult) pageResult, (List) vipInfoList);
    }
}
