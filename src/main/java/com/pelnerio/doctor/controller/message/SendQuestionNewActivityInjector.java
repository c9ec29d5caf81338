/*
 * Dagger members injector for ActivitySendQuestionNewActivity that sets two fields straight from
 * their providers: questionService receives a ProductApplyStatePresenter and accountManager
 * receives the account manager.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SendQuestionNewActivityInjector implements MembersInjector<ActivitySendQuestionNewActivity> {
  /**
   * Named activityProvider, but it supplies the ProductApplyStatePresenter written to
   * questionService.
   */
  private final Provider<ProductApplyStatePresenter> activityProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;

  /**
   * The assertions reject null providers only when they are enabled at run time.
   */
  public SendQuestionNewActivityInjector(Provider<ProductApplyStatePresenter> activityProvider, Provider<DoctorAccountManger> accountManagerProvider) {  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<ActivitySendQuestionNewActivity> create(Provider<ProductApplyStatePresenter> activityProvider, Provider<DoctorAccountManger> accountManagerProvider) {
    return new SendQuestionNewActivityInjector(activityProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(ActivitySendQuestionNewActivity instance) {  
    injectFields(instance);
  }

  public void injectFields(ActivitySendQuestionNewActivity instance) {
    // A null target throws before any provider is read.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // Each get() is called once per injection, so sharing across activities depends on how the
    // binding is scoped.
    instance.questionService = activityProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
