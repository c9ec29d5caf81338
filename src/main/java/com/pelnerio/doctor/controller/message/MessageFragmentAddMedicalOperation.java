/*
 * Wraps a MessageFragment as an AccountHelper.OperateFunction whose operate() only calls the
 * fragment's openAddMedical, so AccountHelper can hold the call and invoke it later.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.AccountHelper;

final class MessageFragmentAddMedicalOperation implements AccountHelper.OperateFunction {
    private final MessageFragment fragment;

    private MessageFragmentAddMedicalOperation(MessageFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void operate() {
        this.fragment.openAddMedical();
    }

    public static AccountHelper.OperateFunction create(MessageFragment fragment) {
        return new MessageFragmentAddMedicalOperation(fragment);
    }
}
