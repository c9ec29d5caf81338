/*
 * Injects a FollowupDailyFragment by setting its accountManager field from a DoctorAccountManger
 * provider. create builds the injector, and injectMembers delegates to injectFragment.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import com.pelnerio.doctor.account.DoctorAccountManger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowupDailyFragmentMembersInjector implements MembersInjector<FollowupDailyFragment> {
  private final Provider<DoctorAccountManger> accountManagerProvider;

  public FollowupDailyFragmentMembersInjector(Provider<DoctorAccountManger> accountManagerProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<FollowupDailyFragment> create(Provider<DoctorAccountManger> accountManagerProvider) {
    return new FollowupDailyFragmentMembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(FollowupDailyFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(FollowupDailyFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called afresh on each injection, so whether fragments share one manager depends on
    // the provider's scope.
    instance.accountManager = accountManagerProvider.get();
  }

}
