/*
 * Fills the injectable fields of an OutpatientSettingActivity from the three providers given at
 * construction. injectMembers delegates to injectActivity. injectActivity rejects a null activity,
 * lets MvpActivityInjector set the presenter from the presenter provider, and then assigns the
 * results of get() on the loading-dialog and prefs providers. The providers are stored, not
 * resolved, so each injection asks them again.
 */
package com.pelnerio.doctor.controller.home.outpatientsetting;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.ClinicSchedulePresenter;
import com.pelnerio.doctor.repository.ServiceStatePrefs;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OutpatientSettingActivityInjector implements MembersInjector<OutpatientSettingActivity> {
  private final Provider<ClinicSchedulePresenter> presenterProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<ServiceStatePrefs> helperProvider;

  public OutpatientSettingActivityInjector(Provider<ClinicSchedulePresenter> presenterProvider, Provider<LoadingDialog> dialogProvider, Provider<ServiceStatePrefs> helperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and surfaces only when get() is called on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<OutpatientSettingActivity> create(Provider<ClinicSchedulePresenter> presenterProvider, Provider<LoadingDialog> dialogProvider, Provider<ServiceStatePrefs> helperProvider) {
    return new OutpatientSettingActivityInjector(presenterProvider, dialogProvider, helperProvider);
  }

  public void injectActivity(OutpatientSettingActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(activity, presenterProvider);
    activity.loadingDialog = dialogProvider.get();
    activity.serviceStatePrefs = helperProvider.get();
  }

  @Override
  public void injectMembers(OutpatientSettingActivity instance) {
    injectActivity(instance);
  }
}
