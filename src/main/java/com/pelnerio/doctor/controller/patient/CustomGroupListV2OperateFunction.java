/*
 * Adapts AccountHelper.OperateFunction so that operate calls showCreateGroupDialog on the captured
 * CustomGroupListFragmentV2. The AccountHelper code that receives this object decides whether
 * operate ever runs.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.AccountHelper;

final class CustomGroupListV2OperateFunction implements AccountHelper.OperateFunction {
    private final CustomGroupListFragmentV2 fragment;

    private CustomGroupListV2OperateFunction(CustomGroupListFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operate() {
        fragment.showCreateGroupDialog();
    }

    public static AccountHelper.OperateFunction create(CustomGroupListFragmentV2 fragment) {
        return new CustomGroupListV2OperateFunction(fragment);
    }
}
