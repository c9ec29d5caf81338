/*
 * Dagger members injector for MyAccountActivity. injectMembers rejects a null activity with a
 * NullPointerException, then hands the AccountInfoPresenter provider to MvpActivityInjector, which
 * is its only injection step.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.AccountInfoPresenter;

public final class MyAccountMembersInjector implements MembersInjector<MyAccountActivity> {
  private final Provider<AccountInfoPresenter> presenterProvider;

  public MyAccountMembersInjector(Provider<AccountInfoPresenter> presenterProvider) {
    // The assert checks only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAccountActivity> create(Provider<AccountInfoPresenter> presenterProvider) {
    return new MyAccountMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, presenterProvider);

  }
}
