/*
 * Fills the accountManager and apiService fields of an MdtApplyListPresenter after it is built,
 * taking a value from each Provider on every injectMembers call. PcProvider applies such an
 * injector right after constructing the presenter. Null providers are checked only by assert, so
 * with assertions off a null provider fails later inside injectMembers, while a null instance
 * throws NullPointerException at once.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PcMembersInjector<T> implements MembersInjector<MdtApplyListPresenter<T>> {
  private final Provider<DoctorAccountManger> doctorAccountManagerProvider;
  private final Provider<ApiService> apiServiceProvider;

  public PcMembersInjector(Provider<DoctorAccountManger> doctorAccountManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    assert doctorAccountManagerProvider != null;
    this.doctorAccountManagerProvider = doctorAccountManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override public void injectMembers(MdtApplyListPresenter<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = doctorAccountManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  public static <T> MembersInjector<MdtApplyListPresenter<T>> create(
      Provider<DoctorAccountManger> doctorAccountManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new PcMembersInjector<T>(doctorAccountManagerProvider, apiServiceProvider);
  }
}
