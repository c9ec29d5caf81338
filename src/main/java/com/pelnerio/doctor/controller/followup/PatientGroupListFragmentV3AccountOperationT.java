/*
 * An AccountHelper.OperateFunction whose operate calls startSendAnnouncement on the V3 fragment
 * captured at creation; holding this object keeps that fragment referenced.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.account.AccountHelper;

final class PatientGroupListFragmentV3AccountOperationT implements AccountHelper.OperateFunction{
    private final PatientGroupListFragmentV3 fragment;

    private PatientGroupListFragmentV3AccountOperationT(PatientGroupListFragmentV3 fragment) {
        this.fragment = fragment;
    }

    public static AccountHelper.OperateFunction create(PatientGroupListFragmentV3 fragment) {
        return new PatientGroupListFragmentV3AccountOperationT(fragment);
    }

	@Override
	public void operate() {
		fragment.startSendAnnouncement();
		
	}

}
