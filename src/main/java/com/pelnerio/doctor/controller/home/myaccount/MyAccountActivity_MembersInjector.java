/*
 * Dagger members injector for MyAccountActivity whose only job is the presenter. injectMembers
 * rejects a null activity and passes the stored provider to the shared
 * MvpBaseActivity_MembersInjector helper; no other activity fields are written.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.MyAccountActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  private final Provider<MyAccountActivityPresenter> presenterProvider;

  public MyAccountActivity_MembersInjector(
      Provider<MyAccountActivityPresenter> presenterProvider) {
    // Assertions are checked only when enabled at runtime, so this line does not stop a null
    // provider in a normal run.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAccountActivity> create(
      Provider<MyAccountActivityPresenter> presenterProvider) {
    return new MyAccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpBaseActivity_MembersInjector.<MyAccountActivityPresenter>injectPresenter(instance, presenterProvider);
  }
}
