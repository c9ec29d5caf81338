/*
 * Supplies SettingActivity with its dependencies. inject hands the LogoutPresenter provider to
 * MvpActivityInjector.injectActivity, then sets loadingDialog and accountManager from their
 * providers; these fields stay null until inject has run.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.LogoutPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector  {
	
	private final Provider<LogoutPresenter> presenterProvider;
	
	private final Provider<LoadingDialog> dialogProvider;
	
	private final Provider<DoctorAccountManger> accountManagerProvider;
	
	public SettingActivityMembersInjector(
			Provider<LogoutPresenter> presenterProvider,
			Provider<LoadingDialog> dialogProvider,
			Provider<DoctorAccountManger> accountManagerProvider) {
			// The asserts run only with assertions enabled; without them a null dialog or account
			// provider shows up as NullPointerException at get.
			assert presenterProvider != null;
		    this.presenterProvider = presenterProvider;
		    assert dialogProvider != null;
		    this.dialogProvider = dialogProvider;
		    assert accountManagerProvider != null;
		    this.accountManagerProvider = accountManagerProvider;
		}

	public static MembersInjector<SettingActivity> create(
			Provider<LogoutPresenter> presenterProvider,
			Provider<LoadingDialog> dialogProvider,
			Provider<DoctorAccountManger> accountManagerProvider) {
				return new SettingActivityMembersInjector(presenterProvider, dialogProvider, accountManagerProvider);
	}

	public void inject(SettingActivity instance) {
		 if (instance == null) {
	          throw new NullPointerException("Cannot inject members into a null reference");
		 }
	     // The presenter is set up first, then the two fields, each from one get call per inject.
	     MvpActivityInjector.injectActivity(instance, presenterProvider);
	     instance.loadingDialog = dialogProvider.get();
	     instance.accountManager = accountManagerProvider.get();

	}

	@Override
	public void injectMembers(Object instance) {
		 // The cast is unchecked: any other type throws ClassCastException.
		 inject((SettingActivity) instance);
	}

}
