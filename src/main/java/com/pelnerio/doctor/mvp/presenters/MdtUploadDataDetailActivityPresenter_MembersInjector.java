/*
 * Fills the presenter's two injected fields, apiService and mdtProvider, from their providers once
 * the presenter exists. injectMembers sets both fields in one step, and the factory passes each
 * new presenter through it. The static helpers set one field each. The fields are package-private,
 * which lets this class assign them directly.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.provider.MdtProvider;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MdtUploadDataDetailActivityPresenter_MembersInjector
    implements MembersInjector<MdtUploadDataDetailActivityPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MdtProvider> mdtProvider;

  public MdtUploadDataDetailActivityPresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider, Provider<MdtProvider> mdtProvider) {
    // These are assert-only checks like the factory's, so with assertions off a null provider
    // surfaces as a NullPointerException inside injectMembers.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert mdtProvider != null;
    this.mdtProvider = mdtProvider;
  }

  public static MembersInjector<MdtUploadDataDetailActivityPresenter> create(
      Provider<ApiService> apiServiceProvider, Provider<MdtProvider> mdtProvider) {
    return new MdtUploadDataDetailActivityPresenter_MembersInjector(
        apiServiceProvider, mdtProvider);
  }

  @Override
  public void injectMembers(MdtUploadDataDetailActivityPresenter instance) {
    // Fails fast with a clear message on a null presenter, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether a presenter gets a shared or a new ApiService
    // and MdtProvider depends on how those providers are bound.
    instance.apiService = apiServiceProvider.get();
    instance.mdtProvider = mdtProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do not check instance for null, so a null instance
   * throws a NullPointerException at the assignment.
   */
  public static void injectApiService(
      MdtUploadDataDetailActivityPresenter instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectMdtProvider(
      MdtUploadDataDetailActivityPresenter instance, Provider<MdtProvider> mdtProvider) {
    instance.mdtProvider = mdtProvider.get();
  }
}
