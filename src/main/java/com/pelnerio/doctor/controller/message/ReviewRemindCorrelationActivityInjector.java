/*
 * Dagger members injector for ReviewRemindCorrelationActivity that sets the account manager and a
 * ProductApplyStatePresenter, stored in the field reviewNumHelper, directly from their providers,
 * with no MVP presenter step.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReviewRemindCorrelationActivityInjector implements MembersInjector<ReviewRemindCorrelationActivity> {
  private final Provider<DoctorAccountManger> accountManagerProvider;
  /**
   * Supplies the ProductApplyStatePresenter that is written to reviewNumHelper.
   */
  private final Provider<ProductApplyStatePresenter> repositoryProvider;

  /**
   * Null providers are rejected here only when assertions are enabled.
   */
  public ReviewRemindCorrelationActivityInjector(Provider<DoctorAccountManger> accountManagerProvider, Provider<ProductApplyStatePresenter> repositoryProvider) {  
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ReviewRemindCorrelationActivity> create(Provider<DoctorAccountManger> accountManagerProvider, Provider<ProductApplyStatePresenter> repositoryProvider) {
    return new ReviewRemindCorrelationActivityInjector(accountManagerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ReviewRemindCorrelationActivity instance) {  
    injectFields(instance);
  }

  public void injectFields(ReviewRemindCorrelationActivity instance) {
    // A null activity throws before either provider's get() is called.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // The fields are written in a fixed order, account manager first and then reviewNumHelper.
    instance.accountManager = accountManagerProvider.get();
    instance.reviewNumHelper = repositoryProvider.get();
  }
}
