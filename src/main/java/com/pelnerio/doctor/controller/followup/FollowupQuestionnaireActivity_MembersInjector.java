/*
 * Fills a FollowupQuestionnaireActivity with its presenter, a demo data provider and an account
 * manager, each drawn from a provider passed to the constructor or create in that order.
 * injectMembers hands the presenter to the shared activity injector and then assigns the other two
 * fields. Each of the two static methods assigns one of those fields alone, with no null check on
 * the instance.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.FollowupQuestionnaireActivityPresenter;
import com.pelnerio.doctor.provider.DemoDataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class FollowupQuestionnaireActivity_MembersInjector implements MembersInjector<FollowupQuestionnaireActivity> {
  private final Provider<FollowupQuestionnaireActivityPresenter> presenterProvider;
  private final Provider<DemoDataProvider> demoDataProvider;
  private final Provider<DoctorAccountManger> accountMangerProvider;

  /**
   * This parameter order differs from the phone activity injector, which takes the account manager
   * before the demo data provider, so callers must follow this order.
   */
  public FollowupQuestionnaireActivity_MembersInjector(
      Provider<FollowupQuestionnaireActivityPresenter> presenterProvider,
      Provider<DemoDataProvider> demoDataProvider,
      Provider<DoctorAccountManger> accountMangerProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert demoDataProvider != null;
    this.demoDataProvider = demoDataProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
  }

  public static MembersInjector<FollowupQuestionnaireActivity> create(
      Provider<FollowupQuestionnaireActivityPresenter> presenterProvider,
      Provider<DemoDataProvider> demoDataProvider,
      Provider<DoctorAccountManger> accountMangerProvider) {  
    return new FollowupQuestionnaireActivity_MembersInjector(presenterProvider, demoDataProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(FollowupQuestionnaireActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    // Here demo data is assigned before the account manager, the reverse of the phone activity
    // injector; neither assignment reads the other here.
    instance.demoDataProvider = demoDataProvider.get();
    instance.accountManger = accountMangerProvider.get();
  }

  public static void injectDemoDataProvider(
      FollowupQuestionnaireActivity instance,
      Provider<DemoDataProvider> demoDataProvider) {
    instance.demoDataProvider = demoDataProvider.get();
  }

  public static void injectAccountManger(
      FollowupQuestionnaireActivity instance,
      Provider<DoctorAccountManger> accountMangerProvider) {
    instance.accountManger = accountMangerProvider.get();
  }
}
