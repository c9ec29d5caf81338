/*
 * Fills apiService and accountManager on a QuestionnaireSendPresenter from two providers, after
 * construction; QuestionnairePresenterFactory runs it on each presenter it builds, so
 * sendQuestionnaire can rely on both fields only once injection has run.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

public final class QuestionnaireMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<ApiService> apiServiceProvider;
  private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

  public QuestionnaireMembersInjector(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
    // These asserts fire only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored and the failure shows up on the first injection.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFields((QuestionnaireSendPresenter) instance);
  }

  public static dagger.MembersInjector<QuestionnaireSendPresenter> create(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
    return new QuestionnaireMembersInjector(
            apiServiceProvider, accountManagerProvider);
  }

  public void injectFields(QuestionnaireSendPresenter instance) {
    // Checked before the providers are touched, so a null target takes nothing from them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
