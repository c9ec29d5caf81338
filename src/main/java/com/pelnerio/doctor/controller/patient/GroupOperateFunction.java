/*
 * OperateFunction whose operate call opens the AddToCustomGroupActivity's create-group dialog. It
 * stores only that activity, for any code that accepts an OperateFunction.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.AccountHelper;

final class GroupOperateFunction implements AccountHelper.OperateFunction {
    private final AddToCustomGroupActivity activity;

    private GroupOperateFunction(AddToCustomGroupActivity activity) {
        this.activity = activity;
    }

    public static AccountHelper.OperateFunction create(AddToCustomGroupActivity activity) {
        return new GroupOperateFunction(activity);
    }

    @Override
    public void operate() {
        activity.showCreateGroupDialog();
    }
}
