/*
 * Operation callback for the account helper that takes no arguments and, when run, calls
 * openSelectList on the main activity it was built with.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.account.AccountHelper;

final class MainOperateFunction implements AccountHelper.OperateFunction {
	private final MdtMainActivity activity;

	private MainOperateFunction(MdtMainActivity activity) {
		this.activity = activity;
	}

	public static AccountHelper.OperateFunction create(MdtMainActivity activity) {
		return new MainOperateFunction(activity);
	}

	@Override
	public void operate() {
		activity.openSelectList();
	}
}
