/*
 * Injects a SelectDiagnoseActivity whose only injected member is the presenter. The stored
 * provider is passed unchanged to MvpBaseActivity_MembersInjector.injectPresenter each time
 * injectMembers runs.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.SelectDiagnoseActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDiagnoseActivity_MembersInjector implements MembersInjector<SelectDiagnoseActivity> {
  private final Provider<SelectDiagnoseActivityPresenter> presenterProvider;

  public SelectDiagnoseActivity_MembersInjector(Provider<SelectDiagnoseActivityPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, but callers receive the MembersInjector
   * interface type rather than this class.
   */
  public static MembersInjector<SelectDiagnoseActivity> create(Provider<SelectDiagnoseActivityPresenter> presenterProvider) {  
      return new SelectDiagnoseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectDiagnoseActivity instance) {  
    // Null is refused here, before the base-activity helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpBaseActivity_MembersInjector.<SelectDiagnoseActivityPresenter>injectPresenter(instance, presenterProvider);
  }
}
