/*
 * Fills the accountManger field of a ReportPatientStatiesDetailInfo with a DoctorAccountManger
 * from a Provider, through either an injector built by create or the static injectAccountManger.
 */
package com.pelnerio.doctor.restful.model;

import dagger.MembersInjector;

import com.pelnerio.doctor.account.DoctorAccountManger;

public final class ReportPatientStatiesDetailInfo_MembersInjector implements MembersInjector<ReportPatientStatiesDetailInfo> {
  private final javax.inject.Provider<DoctorAccountManger> accountMangerProvider;

  public ReportPatientStatiesDetailInfo_MembersInjector(javax.inject.Provider<DoctorAccountManger> accountMangerProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is accepted
    // and fails later at get().
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
  }

  public static MembersInjector<ReportPatientStatiesDetailInfo> create(javax.inject.Provider<DoctorAccountManger> accountMangerProvider) {
    return new ReportPatientStatiesDetailInfo_MembersInjector(accountMangerProvider);
  }

  /**
   * Unlike injectMembers, this does not check for a null instance first.
   */
  public static void injectAccountManger(ReportPatientStatiesDetailInfo instance, javax.inject.Provider<DoctorAccountManger> accountMangerProvider) {
    instance.accountManger = accountMangerProvider.get();
  }

  @Override
  public void injectMembers(ReportPatientStatiesDetailInfo instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManger = accountMangerProvider.get();
  }

}
