/*
 * Function object for AccountHelper: operate() calls openSendQuestion on the MessageFragment
 * captured by create. The private constructor makes create the only way to obtain one.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.AccountHelper;

final class MessageFragmentSendQuestionOperation implements AccountHelper.OperateFunction {
    private final MessageFragment fragment;

    private MessageFragmentSendQuestionOperation(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operate() {
        this.fragment.openSendQuestion();
    }

    public static AccountHelper.OperateFunction create(MessageFragment fragment) {
        return new MessageFragmentSendQuestionOperation(fragment);
    }
}
