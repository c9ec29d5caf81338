/*
 * Injects a FollowupStatisticFragment in two steps. First MvpFragmentInjector receives the
 * fragment and a FollowupStatisticPresenter provider, then the accountManager field is set from a
 * DoctorAccountManger provider. create is the factory, and injectMembers delegates to
 * injectFragment.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.presenter.FollowupStatisticPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowupStatisticFragmentMembersInjector implements MembersInjector<FollowupStatisticFragment> {
  private final Provider<FollowupStatisticPresenter> presenterProvider;

  private final Provider<DoctorAccountManger> accountManagerProvider;

  public FollowupStatisticFragmentMembersInjector(Provider<FollowupStatisticPresenter> presenterProvider, Provider<DoctorAccountManger> accountManagerProvider) {
    // Both providers are checked only by assert, which runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<FollowupStatisticFragment> create(Provider<FollowupStatisticPresenter> presenterProvider, Provider<DoctorAccountManger> accountManagerProvider) {
    return new FollowupStatisticFragmentMembersInjector(presenterProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(FollowupStatisticFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(FollowupStatisticFragment instance) {
    // A null fragment fails here, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes through MvpFragmentInjector, while the account manager is assigned
    // straight to the field.
    MvpFragmentInjector.injectFragment(instance, presenterProvider);
    instance.accountManager = accountManagerProvider.get();
  }

}
