package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.restful.ApiService;

public final class ImChatPresenterMembersInjector implements b.a_2 {
  private final c.a.a_2<ImChatRepository> imServiceProvider;
  private final c.a.a_2<DoctorAccountManger> accountManagerProvider;
  private final c.a.a_2<ApiService> apiServiceProvider;

  public ImChatPresenterMembersInjector(c.a.a_2<ImChatRepository> imServiceProvider, c.a.a_2<DoctorAccountManger> accountManagerProvider, c.a.a_2<ApiService> apiServiceProvider) {
    assert imServiceProvider != null;
    this.imServiceProvider = imServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public void injectImChatPresenter(ImChatPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imService = imServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  public static b.a_2<ImChatPresenter> create(c.a.a_2<ImChatRepository> imServiceProvider, c.a.a_2<DoctorAccountManger> accountManagerProvider, c.a.a_2<ApiService> apiServiceProvider) {
    return new ImChatPresenterMembersInjector(imServiceProvider, accountManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectImChatPresenter((ImChatPresenter) instance);
  }
}
