package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.AccountHelper;

final class MessageFragmentMdtOperation implements AccountHelper.OperateFunction {
    private final MessageFragment$1 fragment;

    private MessageFragmentMdtOperation(MessageFragment$1 fragment) {
        this.fragment=fragment;
    }

    @Override
    public void operate() {
        this.fragment.openMdtMain();
    }

    public static AccountHelper.OperateFunction create(MessageFragment$1 fragment) {
        return new MessageFragmentMdtOperation(fragment);
    }
}
