/*
 * AccountHelper.OperateFunction that forwards operate() to openSendGuidance on the MessageFragment
 * passed to create. The fragment reference is final, so one instance always targets the same
 * fragment.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.AccountHelper;

final class MessageFragmentSendGuidanceOperation implements AccountHelper.OperateFunction {
    private final MessageFragment fragment;

    private MessageFragmentSendGuidanceOperation(MessageFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void operate() {
        this.fragment.openSendGuidance();
    }

    public static AccountHelper.OperateFunction create(MessageFragment fragment) {
        return new MessageFragmentSendGuidanceOperation(fragment);
    }
}
