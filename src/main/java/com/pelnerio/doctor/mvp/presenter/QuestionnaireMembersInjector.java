package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

/**
 * Fills apiService and accountManager on QuestionnaireSendPresenter. Those fields must stay
 * non-private within this package, or these assignments stop compiling.
 */
public final class QuestionnaireMembersInjector implements b.a_2 {
  private final c.a.a_2<ApiService> apiServiceProvider;
  private final c.a.a_2<DoctorAccountManger> accountManagerProvider;

  public QuestionnaireMembersInjector(c.a.a_2<ApiService> apiServiceProvider,
      c.a.a_2<DoctorAccountManger> accountManagerProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any instance that is not a QuestionnaireSendPresenter throws ClassCastException here.
    injectFields((QuestionnaireSendPresenter) instance);
  }

  public static b.a_2<QuestionnaireSendPresenter> create(c.a.a_2<ApiService> apiServiceProvider,
      c.a.a_2<DoctorAccountManger> accountManagerProvider) {
    return new QuestionnaireMembersInjector(
            apiServiceProvider, accountManagerProvider);
  }

  public void injectFields(QuestionnaireSendPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried on every injection, so each presenter gets their current values.
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
