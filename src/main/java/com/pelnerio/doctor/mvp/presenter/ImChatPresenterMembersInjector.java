/*
 * Fills the injected fields of an existing ImChatPresenter. injectMembers casts its argument and
 * delegates to injectImChatPresenter, which takes one object from each of the three providers and
 * writes it to the presenter's imService, accountManager and apiService fields. The providers are
 * read at injection time, not at construction, so each injection gets whatever its provider
 * returns at that moment.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.restful.ApiService;

public final class ImChatPresenterMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<ImChatRepository> imServiceProvider;
  private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public ImChatPresenterMembersInjector(javax.inject.Provider<ImChatRepository> imServiceProvider, javax.inject.Provider<DoctorAccountManger> accountManagerProvider, javax.inject.Provider<ApiService> apiServiceProvider) {
    assert imServiceProvider != null;
    this.imServiceProvider = imServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public void injectImChatPresenter(ImChatPresenter instance) {
    // A null target fails at once with an explicit message, before any provider is read or any
    // field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imService = imServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  public static dagger.MembersInjector<ImChatPresenter> create(javax.inject.Provider<ImChatRepository> imServiceProvider, javax.inject.Provider<DoctorAccountManger> accountManagerProvider, javax.inject.Provider<ApiService> apiServiceProvider) {
    return new ImChatPresenterMembersInjector(imServiceProvider, accountManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException if the object passed in is not an ImChatPresenter.
    injectImChatPresenter((ImChatPresenter) instance);
  }
}
