/*
 * Fills the three dependency fields of a DiseaseTypeFragment from providers stored once at
 * construction. The untyped injectMembers casts its argument and forwards it to injectFragment,
 * which takes one value from each provider and assigns it directly. Here the repository goes into
 * statisticApi rather than a field named statisticService.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.PatientStatisticRepository;
import com.pelnerio.doctor.repository.DemoDataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiseaseTypeFragmentMembersInjector implements MembersInjector {
  private final Provider<DoctorAccountManger> accountManagerProvider;

  private final Provider<PatientStatisticRepository> statisticRepositoryProvider;

  private final Provider<DemoDataRepository> chartDataServiceProvider;

  public DiseaseTypeFragmentMembersInjector(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<PatientStatisticRepository> statisticRepositoryProvider,
      Provider<DemoDataRepository> chartDataServiceProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider is kept and only
    // fails when injectFragment calls get on it.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert statisticRepositoryProvider != null;
    this.statisticRepositoryProvider = statisticRepositoryProvider;
    assert chartDataServiceProvider != null;
    this.chartDataServiceProvider = chartDataServiceProvider;
  }

  public static MembersInjector<DiseaseTypeFragment> create(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<PatientStatisticRepository> statisticRepositoryProvider,
      Provider<DemoDataRepository> chartDataServiceProvider) {
    return new DiseaseTypeFragmentMembersInjector(
        accountManagerProvider, statisticRepositoryProvider, chartDataServiceProvider);
  }

  /**
   * A wrongly typed argument throws ClassCastException here; null survives the cast and triggers
   * the explicit NullPointerException below.
   */
  @Override
  public void injectMembers(Object instance) {
    injectFragment((DiseaseTypeFragment) instance);
  }

  public void injectFragment(DiseaseTypeFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get anew, so instance sharing between fragments is decided by the
    // providers' scoping.
    fragment.accountManager = accountManagerProvider.get();
    fragment.statisticApi = statisticRepositoryProvider.get();
    fragment.statisticCache = chartDataServiceProvider.get();
  }
}
