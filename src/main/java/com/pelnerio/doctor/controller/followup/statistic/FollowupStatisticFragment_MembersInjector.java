/*
 * Dagger members injector that supplies a FollowupStatisticFragment's presenter from a provider.
 * create wraps the provider in a new injector. injectMembers rejects a null fragment with a
 * NullPointerException and then hands the fragment and provider to
 * MvpBaseFragment_MembersInjector.injectPresenter.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import com.pelnerio.doctor.mvp.MvpBaseFragment_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.FollowupStatisticFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupStatisticFragment_MembersInjector
    implements MembersInjector<FollowupStatisticFragment> {
  private final Provider<FollowupStatisticFragmentPresenter> presenterProvider;

  public FollowupStatisticFragment_MembersInjector(
      Provider<FollowupStatisticFragmentPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowupStatisticFragment> create(
      Provider<FollowupStatisticFragmentPresenter> presenterProvider) {
    return new FollowupStatisticFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowupStatisticFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
