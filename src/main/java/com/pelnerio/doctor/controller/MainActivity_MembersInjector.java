/*
 * Dagger members injector for MainActivity. The create factory takes three providers: the
 * presenter, the doctor account manager and the guide provider. injectMembers then sets the
 * activity's fields from them. The presenter is handed to the MVP base activity's injector, and
 * the other two are assigned directly. The static per-field helpers set one field at a time from a
 * given provider.
 */
package com.pelnerio.doctor.controller;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.MainActivityPresenter;
import com.pelnerio.doctor.provider.GuideProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainActivityPresenter> presenterProvider;

  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  private final Provider<GuideProvider> mGuideProvider;

  public MainActivity_MembersInjector(
      Provider<MainActivityPresenter> presenterProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider,
      Provider<GuideProvider> mGuideProvider) {
    // These null checks run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
    assert mGuideProvider != null;
    this.mGuideProvider = mGuideProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainActivityPresenter> presenterProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider,
      Provider<GuideProvider> mGuideProvider) {
    return new MainActivity_MembersInjector(presenterProvider, mDoctorAccountMangerProvider, mGuideProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      // A null target fails at once, before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected first, through the base class's injector, and then the fields
    // declared on MainActivity.
    MvpBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    // Each injection calls get() again; whether the same instance comes back depends on the
    // binding's scope.
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
    instance.mGuideProvider = mGuideProvider.get();
  }

  public static void injectMDoctorAccountManger(MainActivity instance,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  public static void injectMGuideProvider(MainActivity instance,
      Provider<GuideProvider> mGuideProvider) {
    instance.mGuideProvider = mGuideProvider.get();
  }
}
