package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.AccountHelper;

final class MessageFragmentNewReportOperation implements AccountHelper.OperateFunction {
    private final MessageFragment$1 fragment;

    private MessageFragmentNewReportOperation(MessageFragment$1 fragment) {
        this.fragment=fragment;
    }

    @Override
    public void operate() {
        this.fragment.openNewReportPatients();
    }

    public static AccountHelper.OperateFunction create(MessageFragment$1 fragment) {
        return new MessageFragmentNewReportOperation(fragment);
    }
}
