/*
 * Deferred action for AccountHelper that stores the MessageFragment.MyOnMessageTopMenuListener
 * given to create. Each operate() call runs that listener's openNewReportPatients with no extra
 * checks or state.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.AccountHelper;

final class MessageFragmentNewReportOperation implements AccountHelper.OperateFunction {
    private final MessageFragment.MyOnMessageTopMenuListener fragment;

    private MessageFragmentNewReportOperation(MessageFragment.MyOnMessageTopMenuListener fragment) {
        this.fragment=fragment;
    }

    @Override
    public void operate() {
        this.fragment.openNewReportPatients();
    }

    public static AccountHelper.OperateFunction create(MessageFragment.MyOnMessageTopMenuListener fragment) {
        return new MessageFragmentNewReportOperation(fragment);
    }
}
