/*
 * Injects a DoctorTagsActivity's presenter by delegating to the base MVP activity injector with
 * the stored presenter provider. This class sets no fields of its own.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.DoctorTagsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorTagsActivity_MembersInjector implements MembersInjector<DoctorTagsActivity> {
  private final Provider<DoctorTagsActivityPresenter> presenterProvider;

  public DoctorTagsActivity_MembersInjector(Provider<DoctorTagsActivityPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DoctorTagsActivity> create(Provider<DoctorTagsActivityPresenter> presenterProvider) {  
      return new DoctorTagsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DoctorTagsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than an instance, so the base injector decides when get()
    // is called.
    MvpBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
