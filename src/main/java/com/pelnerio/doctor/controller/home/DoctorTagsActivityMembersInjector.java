/*
 * Fills a DoctorTagsActivity's dependencies. It keeps one DoctorTagPresenter provider, and inject
 * hands the activity and that provider to MvpActivityInjector.injectActivity.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.DoctorTagPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DoctorTagsActivityMembersInjector implements MembersInjector{
  private final Provider<DoctorTagPresenter> presenterProvider;
  
  public DoctorTagsActivityMembersInjector(
	      Provider<DoctorTagPresenter> presenterProvider) {
	       // The assert runs only when assertions are enabled; otherwise a null provider is stored
	       // as given.
	       assert presenterProvider != null;
	       this.presenterProvider = presenterProvider;
	  }
  
  public static MembersInjector<DoctorTagsActivity> create(
	      Provider<DoctorTagPresenter> presenterProvider) {
	    return new DoctorTagsActivityMembersInjector(presenterProvider);
  }
  
  public void inject(DoctorTagsActivity instance) {
	    // A null instance fails fast, before the provider is used.
	    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }
	    MvpActivityInjector.injectActivity(instance, presenterProvider);
  }
  
  @Override
  public void injectMembers(Object instance){
	  // The cast is unchecked, so any object that is not a DoctorTagsActivity throws
	  // ClassCastException.
	  inject((DoctorTagsActivity) instance);
  }
}
