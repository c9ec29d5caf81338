/*
 * Deferred action for AccountHelper built around a MessageFragment.MyOnMessageTopMenuListener.
 * Each operate() call runs that listener's openMdtMain, and the instance keeps no other state.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.AccountHelper;

final class MessageFragmentMdtOperation implements AccountHelper.OperateFunction {
    private final MessageFragment.MyOnMessageTopMenuListener fragment;

    private MessageFragmentMdtOperation(MessageFragment.MyOnMessageTopMenuListener fragment) {
        this.fragment=fragment;
    }

    @Override
    public void operate() {
        this.fragment.openMdtMain();
    }

    public static AccountHelper.OperateFunction create(MessageFragment.MyOnMessageTopMenuListener fragment) {
        return new MessageFragmentMdtOperation(fragment);
    }
}
