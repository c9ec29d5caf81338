/*
 * Fills the three dependency fields of an AgeSpreadFragment from providers supplied once at
 * construction. injectMembers is the untyped entry point: it casts its argument and hands it to
 * injectFragment, which pulls one value from each provider and writes it straight into the
 * fragment's fields. Those fields must therefore stay visible to this package.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.PatientStatisticRepository;
import com.pelnerio.doctor.repository.DemoDataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AgeSpreadFragmentMembersInjector implements MembersInjector {
  private final Provider<DoctorAccountManger> accountManagerProvider;

  private final Provider<PatientStatisticRepository> statisticRepositoryProvider;

  private final Provider<DemoDataRepository> chartDataServiceProvider;

  public AgeSpreadFragmentMembersInjector(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<PatientStatisticRepository> statisticRepositoryProvider,
      Provider<DemoDataRepository> chartDataServiceProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider is stored silently
    // and fails later inside injectFragment.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert statisticRepositoryProvider != null;
    this.statisticRepositoryProvider = statisticRepositoryProvider;
    assert chartDataServiceProvider != null;
    this.chartDataServiceProvider = chartDataServiceProvider;
  }

  public static MembersInjector<AgeSpreadFragment> create(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<PatientStatisticRepository> statisticRepositoryProvider,
      Provider<DemoDataRepository> chartDataServiceProvider) {
    return new AgeSpreadFragmentMembersInjector(
        accountManagerProvider, statisticRepositoryProvider, chartDataServiceProvider);
  }

  /**
   * An argument of any other type throws ClassCastException at this cast; null passes the cast and
   * is rejected by injectFragment.
   */
  @Override
  public void injectMembers(Object instance) {
    injectFragment((AgeSpreadFragment) instance);
  }

  public void injectFragment(AgeSpreadFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call, so whether fragments share instances depends on
    // how the providers are scoped, not on this class.
    fragment.accountManager = accountManagerProvider.get();
    fragment.statisticService = statisticRepositoryProvider.get();
    fragment.statisticCache = chartDataServiceProvider.get();
  }
}
