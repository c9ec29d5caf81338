/*
 * AccountHelper.OperateFunction built through create around a
 * MessageFragment.MyOnMessageTopMenuListener. Every operate() call is forwarded to the listener's
 * openPendingOrders, so the listener, not this class, holds any state involved.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.AccountHelper;

final class MessageFragmentPendingOrdersOperation implements AccountHelper.OperateFunction {
    private final MessageFragment.MyOnMessageTopMenuListener fragment;

    private MessageFragmentPendingOrdersOperation(MessageFragment.MyOnMessageTopMenuListener fragment) {
        this.fragment=fragment;
    }

    @Override
    public void operate() {
        this.fragment.openPendingOrders();
    }

    public static AccountHelper.OperateFunction create(MessageFragment.MyOnMessageTopMenuListener fragment) {
        return new MessageFragmentPendingOrdersOperation(fragment);
    }
}
