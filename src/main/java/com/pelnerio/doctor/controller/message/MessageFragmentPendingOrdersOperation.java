package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.AccountHelper;

final class MessageFragmentPendingOrdersOperation implements AccountHelper.OperateFunction {
    private final MessageFragment$1 fragment;

    private MessageFragmentPendingOrdersOperation(MessageFragment$1 fragment) {
        this.fragment=fragment;
    }

    @Override
    public void operate() {
        this.fragment.openPendingOrders();
    }

    public static AccountHelper.OperateFunction create(MessageFragment$1 fragment) {
        return new MessageFragmentPendingOrdersOperation(fragment);
    }
}
