/*
 * Adapts AccountHelper.OperateFunction to the captured fragment: operate simply calls
 * runAccountOperation. The AccountHelper code that receives this object decides when, and whether,
 * operate is called.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.AccountHelper;

final class CustomGroupListOperateFunction implements AccountHelper.OperateFunction {
    private final CustomGroupListFragment fragment;

    private CustomGroupListOperateFunction(CustomGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operate() {
        fragment.runAccountOperation();
    }

    public static AccountHelper.OperateFunction create(CustomGroupListFragment fragment) {
        return new CustomGroupListOperateFunction(fragment);
    }
}
