/*
 * Login callback that, once the account helper hands it the logged-in user's info, forwards that
 * info unchanged to the main activity's openApplyRecord method.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.restful.model.UserInfo;

final class MainLoginFunction implements AccountHelper.LoginFunction {
	private final MdtMainActivity activity;

	private MainLoginFunction(MdtMainActivity activity) {
		this.activity = activity;
	}

	public static AccountHelper.LoginFunction create(MdtMainActivity activity) {
		return new MainLoginFunction(activity);
	}

	@Override
	public void isLoginFunc(UserInfo userInfo) {
		activity.openApplyRecord(userInfo);
	}
}
