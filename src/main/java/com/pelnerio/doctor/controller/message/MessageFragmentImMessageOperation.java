package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.AccountHelper;

final class MessageFragmentImMessageOperation implements AccountHelper.OperateFunction {
    private final MessageFragment$1 fragment;

    private MessageFragmentImMessageOperation(MessageFragment$1 fragment) {
        this.fragment=fragment;
    }

    @Override
    public void operate() {
        this.fragment.openImSimpleMessage();
    }

    public static AccountHelper.OperateFunction create(MessageFragment$1 fragment) {
        return new MessageFragmentImMessageOperation(fragment);
    }
}
