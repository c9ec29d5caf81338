package com.pelnerio.doctor.controller.home.myorder;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.VipPatientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter into MyOrderActivity, through MvpActivityInjector.
 */
public final class MyOrderActivityMembersInjector implements MembersInjector<MyOrderActivity> {
  private final Provider<VipPatientPresenter> presenterProvider;

  public MyOrderActivityMembersInjector(Provider<VipPatientPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyOrderActivity> create(Provider<VipPatientPresenter> presenterProvider) {
    return new MyOrderActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, presenterProvider);
  }
}
