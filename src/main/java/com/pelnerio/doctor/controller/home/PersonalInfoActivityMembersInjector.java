/*
 * Fills the dependency fields of a PersonalInfoActivity from four Dagger providers. create wraps
 * the providers in an injector, and injectMembers casts its argument to PersonalInfoActivity and
 * calls injectActivity. That method rejects null, hands the DepartmentPresenter provider to
 * MvpActivityInjector, then sets accountManager, dialogHelper and commonHelper from one get() call
 * each.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.DepartmentPresenter;
import com.pelnerio.doctor.repository.ProfessionalRankRepository;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PersonalInfoActivityMembersInjector
    implements MembersInjector {
  private final Provider<DepartmentPresenter> presenter;

  private final Provider<DoctorAccountManger> accountManager;

  private final Provider<LoadingDialog> dialogHelper;

  private final Provider<ProfessionalRankRepository> commonHelper;

  public PersonalInfoActivityMembersInjector(
      Provider<DepartmentPresenter> presenter,
      Provider<DoctorAccountManger> accountManager,
      Provider<LoadingDialog> dialogHelper,
      Provider<ProfessionalRankRepository> commonHelper) {
    // Assertions are checked only when enabled at run time. With them off, a null provider is kept
    // and shows up as a NullPointerException at its get() call.
    assert presenter != null;
    this.presenter = presenter;
    assert accountManager != null;
    this.accountManager = accountManager;
    assert dialogHelper != null;
    this.dialogHelper = dialogHelper;
    assert commonHelper != null;
    this.commonHelper = commonHelper;
  }

  public static MembersInjector<PersonalInfoActivity> create(
      Provider<DepartmentPresenter> presenter,
      Provider<DoctorAccountManger> accountManager,
      Provider<LoadingDialog> dialogHelper,
      Provider<ProfessionalRankRepository> commonHelper) {
    return new PersonalInfoActivityMembersInjector(
        presenter, accountManager, dialogHelper, commonHelper);
  }

  /**
   * Injects the presenter and the other dependencies into the given activity.
   */
  public void injectActivity(PersonalInfoActivity instance) {
    // A null target is rejected before any provider is touched, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, presenter);
    instance.accountManager = accountManager.get();
    instance.dialogHelper = dialogHelper.get();
    instance.commonHelper = commonHelper.get();
  }

  @Override
  public void injectMembers(Object instance){
    // Any other type throws ClassCastException here, before injection starts.
    injectActivity((PersonalInfoActivity) instance);
  }
}
