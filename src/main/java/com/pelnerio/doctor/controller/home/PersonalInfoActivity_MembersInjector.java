/*
 * Provides a PersonalInfoActivity with a presenter, an account manager, a loading dialog and a
 * professional-rank provider, with one Provider per dependency captured at construction.
 * injectMembers rejects a null activity and delegates the presenter to the base MVP activity
 * injector. It then sets accountManger, loadingDialog and mDoctorProfessionalRankProvider in that
 * order. Each of the three static helpers sets one of those fields from a provider the caller
 * passes. None exists for the presenter, which is set only through the base injector.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.PersonalInfoActivityPresenter;
import com.pelnerio.doctor.provider.DoctorProfessionalRankProvider;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final Provider<PersonalInfoActivityPresenter> presenterProvider;
  private final Provider<DoctorAccountManger> accountMangerProvider;
  private final Provider<LoadingDialog> loadingDialogProvider;
  private final Provider<DoctorProfessionalRankProvider> mDoctorProfessionalRankProvider;

  public PersonalInfoActivity_MembersInjector(Provider<PersonalInfoActivityPresenter> presenterProvider, Provider<DoctorAccountManger> accountMangerProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<DoctorProfessionalRankProvider> mDoctorProfessionalRankProvider) {  
    // These asserts take effect only with assertions enabled. Without them, a null provider is
    // stored and fails on its first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
    assert loadingDialogProvider != null;
    this.loadingDialogProvider = loadingDialogProvider;
    assert mDoctorProfessionalRankProvider != null;
    this.mDoctorProfessionalRankProvider = mDoctorProfessionalRankProvider;
  }

  public static MembersInjector<PersonalInfoActivity> create(Provider<PersonalInfoActivityPresenter> presenterProvider, Provider<DoctorAccountManger> accountMangerProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<DoctorProfessionalRankProvider> mDoctorProfessionalRankProvider) {  
      return new PersonalInfoActivity_MembersInjector(presenterProvider, accountMangerProvider, loadingDialogProvider, mDoctorProfessionalRankProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passing the provider rather than an instance leaves the presenter's get() call to the base
    // injector.
    MvpBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    // If a provider throws here, injection stops with the later fields unset, although the
    // presenter step has already run.
    instance.accountManger = accountMangerProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
    instance.mDoctorProfessionalRankProvider = mDoctorProfessionalRankProvider.get();
  }

  /**
   * Unlike injectMembers, this does no check on instance. Each call asks the given provider again,
   * so whether the field gets a new object depends on that provider.
   */
  public static void injectAccountManger(PersonalInfoActivity instance, Provider<DoctorAccountManger> accountMangerProvider) {  
    instance.accountManger = accountMangerProvider.get();
  }

  public static void injectLoadingDialog(PersonalInfoActivity instance, Provider<LoadingDialog> loadingDialogProvider) {  
    instance.loadingDialog = loadingDialogProvider.get();
  }

  public static void injectMDoctorProfessionalRankProvider(PersonalInfoActivity instance, Provider<DoctorProfessionalRankProvider> mDoctorProfessionalRankProvider) {  
    instance.mDoctorProfessionalRankProvider = mDoctorProfessionalRankProvider.get();
  }
}
