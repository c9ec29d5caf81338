/*
 * Stateless zip combiner for loadPendingCount. Given one item from each of the four sources, in
 * zip order, it returns their sum through MainActivityPresenter.sumPendingCount.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.ProductApplyStateInfo;


final class PendingCountFunc implements rx.functions.Func4<Long, Long, Long, ProductApplyStateInfo, Long> {

    private static final PendingCountFunc INSTANCE = new PendingCountFunc();

    private PendingCountFunc() {
    }

    public static rx.functions.Func4<Long, Long, Long, ProductApplyStateInfo, Long> getInstance() {
        return INSTANCE;
    }

    @Override
    public Long call(Long applyCount, Long unreadCount, Long pendingCount, ProductApplyStateInfo applyStateInfo) {
        return MainActivityPresenter.sumPendingCount(applyCount, unreadCount, pendingCount, applyStateInfo);
    }
}
