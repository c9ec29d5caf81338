/*
 * Wraps InvitePatientActiveWeiXinOrCompleteInfoActivity.activate as an
 * AccountHelper.OperateFunction, so AccountHelper can run the activation whenever it calls
 * operate. operate makes only that call and keeps no state beyond the activity.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.account.AccountHelper;

/**
 * Operation for {@link InvitePatientActiveWeiXinOrCompleteInfoActivity}
 */
final class InvitePatientActivateOperation implements AccountHelper.OperateFunction {

    private final InvitePatientActiveWeiXinOrCompleteInfoActivity activity;

    private InvitePatientActivateOperation(InvitePatientActiveWeiXinOrCompleteInfoActivity
                                                   activity) {
        this.activity = activity;
    }

    public static AccountHelper.OperateFunction create(InvitePatientActiveWeiXinOrCompleteInfoActivity activity) {
        return new InvitePatientActivateOperation(activity);
    }

    @Override
    public void operate() {
        activity.activate();
    }
}
