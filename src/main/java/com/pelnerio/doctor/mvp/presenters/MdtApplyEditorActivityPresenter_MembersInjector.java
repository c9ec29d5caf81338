/*
 * Sets the presenter's three injected fields from providers. injectMembers fills all of them in
 * one call, and the static inject methods each fill one field. Each provider's get() is called at
 * every injection, so whether presenters share an instance depends on how that provider is bound.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.provider.MakeDraftProvider;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MdtApplyEditorActivityPresenter_MembersInjector
    implements MembersInjector<MdtApplyEditorActivityPresenter> {
  /**
   * Despite its name this holds a Provider, not the draft provider itself.
   */
  private final Provider<MakeDraftProvider> mMakeDraftProvider;
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public MdtApplyEditorActivityPresenter_MembersInjector(
      Provider<MakeDraftProvider> mMakeDraftProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    assert mMakeDraftProvider != null;
    this.mMakeDraftProvider = mMakeDraftProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  public static MembersInjector<MdtApplyEditorActivityPresenter> create(
      Provider<MakeDraftProvider> mMakeDraftProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    return new MdtApplyEditorActivityPresenter_MembersInjector(
        mMakeDraftProvider, mApiServiceProvider, mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(MdtApplyEditorActivityPresenter instance) {
    // A null instance is rejected at once with a clear message instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order does not matter here, because the three fields are independent.
    instance.mMakeDraftProvider = mMakeDraftProvider.get();
    instance.mApiService = mApiServiceProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  /**
   * The static setters write one field without an injector instance; they do not check instance
   * for null, so a null fails at the write.
   */
  public static void injectMMakeDraftProvider(
      MdtApplyEditorActivityPresenter instance,
      Provider<MakeDraftProvider> mMakeDraftProvider) {
    instance.mMakeDraftProvider = mMakeDraftProvider.get();
  }

  public static void injectMApiService(
      MdtApplyEditorActivityPresenter instance,
      Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMDoctorAccountManger(
      MdtApplyEditorActivityPresenter instance,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }
}
