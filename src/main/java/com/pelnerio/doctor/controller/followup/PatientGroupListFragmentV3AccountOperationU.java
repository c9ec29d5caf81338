/*
 * An AccountHelper.OperateFunction whose operate calls startSendRecheckRemind on the V3 fragment
 * captured at creation; holding this object keeps that fragment referenced.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.account.AccountHelper;

final class PatientGroupListFragmentV3AccountOperationU implements AccountHelper.OperateFunction{
    private final PatientGroupListFragmentV3 fragment;

    private PatientGroupListFragmentV3AccountOperationU(PatientGroupListFragmentV3 fragment) {
        this.fragment = fragment;
    }

    public static AccountHelper.OperateFunction create(PatientGroupListFragmentV3 fragment) {
        return new PatientGroupListFragmentV3AccountOperationU(fragment);
    }

	@Override
	public void operate() {
		fragment.startSendRecheckRemind();
	}

}
