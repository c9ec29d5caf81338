/*
 * Injects a DiseasesDetailActivity by handing it, together with a SurvivalRatePresenter provider,
 * to MvpActivityInjector. create is the factory, and injectMembers just delegates to
 * injectActivity.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.SurvivalRatePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiseasesDetailActivityMembersInjector implements MembersInjector<DiseasesDetailActivity> {
  private final Provider<SurvivalRatePresenter> presenterProvider;

  public DiseasesDetailActivityMembersInjector(Provider<SurvivalRatePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiseasesDetailActivity> create(Provider<SurvivalRatePresenter> presenterProvider) {
    return new DiseasesDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiseasesDetailActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(DiseasesDetailActivity instance) {
    // A null target fails fast with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on rather than a presenter instance.
    MvpActivityInjector.injectActivity(instance, presenterProvider);
  }

}
