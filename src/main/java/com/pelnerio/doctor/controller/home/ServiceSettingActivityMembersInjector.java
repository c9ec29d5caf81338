/*
 * Supplies a ServiceSettingActivity with its dependencies from four providers. inject first hands
 * the presenter provider to MvpActivityInjector.injectActivity, then writes a LoadingDialog, a
 * ServiceStatePrefs and a DoctorAccountManger straight into the activity's package-visible fields.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.ClinicProductPresenter;
import com.pelnerio.doctor.repository.ServiceStatePrefs;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServiceSettingActivityMembersInjector implements MembersInjector {
    private final Provider<ClinicProductPresenter> presenterProvider;

    private final Provider<LoadingDialog> dialogProvider;

    /**
     * Supplies ServiceStatePrefs, which inject stores in the activity's serviceStateHelper field.
     */
    private final Provider<ServiceStatePrefs> dataManagerProvider;

    private final Provider<DoctorAccountManger> accountManagerProvider;

  public ServiceSettingActivityMembersInjector(Provider<ClinicProductPresenter> presenterProvider, Provider<LoadingDialog> dialogProvider, Provider<ServiceStatePrefs> dataManagerProvider, Provider<DoctorAccountManger> accountManagerProvider){
	  // These asserts run only with assertions enabled. Without them a null provider is stored,
	  // and any of the last three then throws NullPointerException when inject calls get on it.
	  assert presenterProvider != null;
      this.presenterProvider = presenterProvider;
      assert dialogProvider != null;
      this.dialogProvider = dialogProvider;
      assert dataManagerProvider != null;
      this.dataManagerProvider = dataManagerProvider;
      assert accountManagerProvider != null;
      this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<ServiceSettingActivity> create(Provider<ClinicProductPresenter> presenterProvider, Provider<LoadingDialog> dialogProvider, Provider<ServiceStatePrefs> dataManagerProvider, Provider<DoctorAccountManger> accountManagerProvider){
	  return new ServiceSettingActivityMembersInjector(presenterProvider, dialogProvider, dataManagerProvider, accountManagerProvider);
  }

  public void inject(ServiceSettingActivity instance) {
        // A null instance fails before any provider is asked for a value.
        if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectActivity(instance, presenterProvider);
        // Each get runs once per inject, so whether activities share one dialog, prefs or account
        // manager depends on each provider's scoping.
        instance.loadingDialog = dialogProvider.get();
        instance.serviceStateHelper = dataManagerProvider.get();
        instance.accountManager = accountManagerProvider.get();
  }
  
  @Override
  public void injectMembers(Object instance) {	 
	 	// The cast is unchecked; anything other than a ServiceSettingActivity throws
	 	// ClassCastException.
	 	inject((ServiceSettingActivity) instance);
  }
}
