/*
 * Wraps the given MessageFragment as an AccountHelper.OperateFunction. operate() calls the
 * fragment's openRecheckRemind, so AccountHelper can hold and run that call as a plain function
 * object.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.AccountHelper;

final class MessageFragmentRecheckRemindOperation implements AccountHelper.OperateFunction {
    private final MessageFragment fragment;

    private MessageFragmentRecheckRemindOperation(MessageFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void operate() {
        this.fragment.openRecheckRemind();
    }

    public static AccountHelper.OperateFunction create(MessageFragment fragment) {
        return new MessageFragmentRecheckRemindOperation(fragment);
    }
}
