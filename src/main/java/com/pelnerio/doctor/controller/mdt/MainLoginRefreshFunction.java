/*
 * Login callback sharing the interface of MainLoginFunction but ending in a different activity
 * method: the user info from the account helper goes unchanged to openUploadData on the main
 * activity.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.restful.model.UserInfo;

final class MainLoginRefreshFunction implements AccountHelper.LoginFunction {
	private final MdtMainActivity activity;

	private MainLoginRefreshFunction(MdtMainActivity activity) {
		this.activity = activity;
	}

	public static AccountHelper.LoginFunction create(MdtMainActivity activity) {
		return new MainLoginRefreshFunction(activity);
	}

	@Override
	public void isLoginFunc(UserInfo userInfo) {
		activity.openUploadData(userInfo);
	}
}
