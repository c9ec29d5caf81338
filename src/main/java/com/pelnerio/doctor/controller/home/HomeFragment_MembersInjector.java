/*
 * Fills four dependencies of a HomeFragment: its presenter, account manager, loading dialog and
 * professional-rank provider. The constructor keeps one provider per dependency. injectMembers
 * first hands the presenter provider to the base MVP fragment injector, then assigns the other
 * three fields from fresh get() calls. Each static helper sets one field from a provider the
 * caller passes, so one dependency can be set again without touching the rest.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseFragment_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.HomeFragmentPresenter;
import com.pelnerio.doctor.provider.DoctorProfessionalRankProvider;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragmentPresenter> presenterProvider;
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;
  private final Provider<LoadingDialog> loadingDialogProvider;
  private final Provider<DoctorProfessionalRankProvider> professionalRankProvider;

  public HomeFragment_MembersInjector(Provider<HomeFragmentPresenter> presenterProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<DoctorProfessionalRankProvider> professionalRankProvider) {  
    // Each assert checks only when assertions are enabled. In a normal run a null provider passes
    // here and surfaces later as a NullPointerException in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
    assert loadingDialogProvider != null;
    this.loadingDialogProvider = loadingDialogProvider;
    assert professionalRankProvider != null;
    this.professionalRankProvider = professionalRankProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomeFragmentPresenter> presenterProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<DoctorProfessionalRankProvider> professionalRankProvider) {  
      return new HomeFragment_MembersInjector(presenterProvider, mDoctorAccountMangerProvider, loadingDialogProvider, professionalRankProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter step runs first, and the other fields follow in the order written. If a get()
    // throws, the fields after it stay unset.
    MvpBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
    instance.professionalRankProvider = professionalRankProvider.get();
  }

  /**
   * These helpers skip the null check on instance that injectMembers performs.
   */
  public static void injectMDoctorAccountManger(HomeFragment instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  public static void injectLoadingDialog(HomeFragment instance, Provider<LoadingDialog> loadingDialogProvider) {  
    instance.loadingDialog = loadingDialogProvider.get();
  }

  public static void injectProfessionalRankProvider(HomeFragment instance, Provider<DoctorProfessionalRankProvider> professionalRankProvider) {  
    instance.professionalRankProvider = professionalRankProvider.get();
  }
}
