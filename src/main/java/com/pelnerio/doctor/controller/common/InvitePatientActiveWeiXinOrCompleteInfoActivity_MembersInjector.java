/*
 * Prepares an InvitePatientActiveWeiXinOrCompleteInfoActivity by injecting its presenter and its
 * doctor account manager. The presenter provider is typed
 * InformPatientActiveWeiXinActivityPresenter, so the pairing comes from this declaration and not
 * from matching class names. injectMembers delegates the presenter to
 * MvpBaseActivity_MembersInjector.injectPresenter and then writes accountManger from its provider.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.InformPatientActiveWeiXinActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePatientActiveWeiXinOrCompleteInfoActivity_MembersInjector implements MembersInjector<InvitePatientActiveWeiXinOrCompleteInfoActivity> {
  private final Provider<InformPatientActiveWeiXinActivityPresenter> presenterProvider;
  /**
   * Source for the accountManger field, read once per injectMembers call or per
   * injectAccountManger call.
   */
  private final Provider<DoctorAccountManger> accountMangerProvider;

  public InvitePatientActiveWeiXinOrCompleteInfoActivity_MembersInjector(Provider<InformPatientActiveWeiXinActivityPresenter> presenterProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
  }

  public static MembersInjector<InvitePatientActiveWeiXinOrCompleteInfoActivity> create(Provider<InformPatientActiveWeiXinActivityPresenter> presenterProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
      return new InvitePatientActiveWeiXinOrCompleteInfoActivity_MembersInjector(presenterProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(InvitePatientActiveWeiXinOrCompleteInfoActivity instance) {  
    // Null is refused up front with an explicit message, so the failure does not surface later as
    // a bare NullPointerException at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpBaseActivity_MembersInjector.<InformPatientActiveWeiXinActivityPresenter>injectPresenter(instance, presenterProvider);
    instance.accountManger = accountMangerProvider.get();
  }

  /**
   * Lets a caller set accountManger alone from any provider, leaving the presenter untouched.
   * There is no null check on instance here.
   */
  public static void injectAccountManger(InvitePatientActiveWeiXinOrCompleteInfoActivity instance, Provider<DoctorAccountManger> accountMangerProvider) {
    instance.accountManger = accountMangerProvider.get();
  }
}
