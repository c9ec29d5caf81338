/*
 * Fills a FollowupPhoneActivity's presenter, account manager and demo data provider from three
 * providers captured at construction. injectMembers sets the presenter through the shared activity
 * injector first and then the two fields, calling get() on each provider at the moment of
 * injection. The static inject methods each set a single field and skip the null check that
 * injectMembers performs.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.FollowupPhoneActivityPresenter;
import com.pelnerio.doctor.provider.DemoDataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class FollowupPhoneActivity_MembersInjector implements MembersInjector<FollowupPhoneActivity> {
  private final Provider<FollowupPhoneActivityPresenter> presenterProvider;
  private final Provider<DoctorAccountManger> accountMangerProvider;
  /**
   * Named like the field it fills, but it holds the provider, not a DemoDataProvider itself.
   */
  private final Provider<DemoDataProvider> demoDataProvider;

  public FollowupPhoneActivity_MembersInjector(
      Provider<FollowupPhoneActivityPresenter> presenterProvider,
      Provider<DoctorAccountManger> accountMangerProvider,
      Provider<DemoDataProvider> demoDataProvider) {  
    // These asserts are checked only when assertions are enabled; otherwise a null provider is
    // stored as it is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
    assert demoDataProvider != null;
    this.demoDataProvider = demoDataProvider;
  }

  public static MembersInjector<FollowupPhoneActivity> create(
      Provider<FollowupPhoneActivityPresenter> presenterProvider,
      Provider<DoctorAccountManger> accountMangerProvider,
      Provider<DemoDataProvider> demoDataProvider) {  
    return new FollowupPhoneActivity_MembersInjector(presenterProvider, accountMangerProvider, demoDataProvider);
  }

  @Override
  public void injectMembers(FollowupPhoneActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    // get() runs on every injection, so how that provider is scoped decides whether two activities
    // share one account manager.
    instance.accountManger = accountMangerProvider.get();
    instance.demoDataProvider = demoDataProvider.get();
  }

  public static void injectAccountManger(
      FollowupPhoneActivity instance, Provider<DoctorAccountManger> accountMangerProvider) {
    instance.accountManger = accountMangerProvider.get();
  }

  /**
   * Like injectAccountManger, this sets one field and leaves the presenter untouched.
   */
  public static void injectDemoDataProvider(
      FollowupPhoneActivity instance, Provider<DemoDataProvider> demoDataProvider) {
    instance.demoDataProvider = demoDataProvider.get();
  }
}
