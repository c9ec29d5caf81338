/*
 * An AccountHelper.OperateFunction that holds a MessageFragment.MyOnMessageTopMenuListener rather
 * than the fragment itself. When operate() is invoked it calls that listener's openImSimpleMessage
 * and does nothing else.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.AccountHelper;

final class MessageFragmentImMessageOperation implements AccountHelper.OperateFunction {
    private final MessageFragment.MyOnMessageTopMenuListener fragment;

    private MessageFragmentImMessageOperation(MessageFragment.MyOnMessageTopMenuListener fragment) {
        this.fragment=fragment;
    }

    @Override
    public void operate() {
        this.fragment.openImSimpleMessage();
    }

    public static AccountHelper.OperateFunction create(MessageFragment.MyOnMessageTopMenuListener fragment) {
        return new MessageFragmentImMessageOperation(fragment);
    }
}
