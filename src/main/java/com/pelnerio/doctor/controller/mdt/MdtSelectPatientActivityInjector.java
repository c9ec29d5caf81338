/*
 * Populates an MdtSelectPatientActivity with four dependencies. The presenter provider for a list
 * of ProductSubscriptionSimpleInfo is passed to the shared MvpActivityInjector helper. The
 * MdtApplyManager, ApiService and DoctorAccountManger providers are each read once and written
 * into the helper, apiService and accountManager fields. injectMembers forwards to injectActivity,
 * which rejects a null activity before touching any provider.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ProductSubscriptionSimpleInfo;

import java.util.List;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MdtSelectPatientActivityInjector
    implements MembersInjector<MdtSelectPatientActivity> {
  private final Provider<RestfulPresenter<List<ProductSubscriptionSimpleInfo>>> presenterProvider;
  private final Provider<MdtApplyManager> helperProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;

  public MdtSelectPatientActivityInjector(
      Provider<RestfulPresenter<List<ProductSubscriptionSimpleInfo>>> presenterProvider,
      Provider<MdtApplyManager> helperProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    // Each assert runs only when assertions are enabled, so in a normal run a null provider is
    // kept and fails at its get() call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<MdtSelectPatientActivity> create(
      Provider<RestfulPresenter<List<ProductSubscriptionSimpleInfo>>> presenterProvider,
      Provider<MdtApplyManager> helperProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    return new MdtSelectPatientActivityInjector(
        presenterProvider, helperProvider, apiServiceProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(MdtSelectPatientActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(MdtSelectPatientActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter step runs before the three field writes; if it throws, none of those fields
    // are set.
    MvpActivityInjector.injectActivity(
        instance, presenterProvider);
    // Each get() is called once per injection, so whether two activities share an instance depends
    // on how the provider is scoped.
    instance.helper = helperProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
