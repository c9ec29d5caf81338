/*
 * Field injector for ImChatRepository: injectMembers writes an ApiService and a
 * DoctorAccountManger, each taken from its provider, straight into the repository's api and
 * accountManager fields.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatPresenterMembersInjector
    implements MembersInjector<ImChatRepository> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;

  public ChatPresenterMembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<ImChatRepository> create(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    return new ChatPresenterMembersInjector(apiServiceProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(ImChatRepository repository) {
    // A null target is rejected before any provider is queried.
    if (repository == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked anew on every call; whether they hand back shared instances depends on
    // how they are bound.
    repository.api = apiServiceProvider.get();
    repository.accountManager = accountManagerProvider.get();
  }
}
