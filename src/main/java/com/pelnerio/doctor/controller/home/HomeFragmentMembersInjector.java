/*
 * Fills the dependency fields of a HomeFragment from four Dagger providers. create wraps the
 * providers in an injector. injectMembers casts its argument to HomeFragment and passes it to
 * injectFragment. injectFragment rejects null, hands the presenter provider to
 * MvpFragmentInjector, then sets the account manager, loading dialog and rank repository fields
 * with one get() call each.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.presenter.HomePresenter;
import com.pelnerio.doctor.repository.ProfessionalRankRepository;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragmentMembersInjector
    implements MembersInjector {
  private final Provider<HomePresenter> presenter;

  private final Provider<DoctorAccountManger> accountManager;

  private final Provider<LoadingDialog> dialogHelper;

  private final Provider<ProfessionalRankRepository> commonHelper;

  public HomeFragmentMembersInjector(
      Provider<HomePresenter> presenter,
      Provider<DoctorAccountManger> accountManager,
      Provider<LoadingDialog> dialogHelper,
      Provider<ProfessionalRankRepository> commonHelper) {
    // These asserts run only when assertions are enabled at run time. With them off, a null
    // provider is stored and fails later with a NullPointerException at its get() call.
    assert presenter != null;
    this.presenter = presenter;
    assert accountManager != null;
    this.accountManager = accountManager;
    assert dialogHelper != null;
    this.dialogHelper = dialogHelper;
    assert commonHelper != null;
    this.commonHelper = commonHelper;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> presenter,
      Provider<DoctorAccountManger> accountManager,
      Provider<LoadingDialog> dialogHelper,
      Provider<ProfessionalRankRepository> commonHelper) {
    return new HomeFragmentMembersInjector(
        presenter, accountManager, dialogHelper, commonHelper);
  }

  /**
   * Injects the presenter and the other dependencies into the given fragment.
   */
  public void injectFragment(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter provider itself, not a resolved presenter, is handed to the MVP helper, unlike
    // the three fields below.
    MvpFragmentInjector.injectFragment(instance, presenter);
    instance.accountManager = accountManager.get();
    instance.loadingDialog = dialogHelper.get();
    instance.homeDataHelper = commonHelper.get();
  }

  @Override
  public void injectMembers(Object instance){
    // An argument that is not a HomeFragment throws ClassCastException here, before any field is
    // set.
    injectFragment((HomeFragment) instance);
  }
}
